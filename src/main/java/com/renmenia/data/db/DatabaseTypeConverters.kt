package com.renmenia.data.db

import androidx.room.TypeConverter
import com.google.gson.Gson
import org.joda.time.DateTime

/**
 * Times are stored as epoch milliseconds, string lists as a JSON array. Null stays null both ways.
 */
class DatabaseTypeConverters {
    private val gson = Gson()

    @TypeConverter
    fun dateToTimestamp(dateTime: DateTime?): Long? = dateTime?.millis

    @TypeConverter
    fun fromTimestamp(timestamp: Long?): DateTime? = timestamp?.let { DateTime(it) }

    @TypeConverter
    fun fromStringList(list: List<String>?): String? = list?.let { gson.toJson(it) }

    @TypeConverter
    fun toStringList(json: String?): List<String>? = json?.let { gson.fromJson(it, Array<String>::class.java).toList() }
}
