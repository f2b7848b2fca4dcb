/*
 * Room database for the appointment and patient tables, handing out one DAO for each.
 */
package com.renmenia.data.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.renmenia.data.db.entities.AppointmentEntity
import com.renmenia.data.db.entities.PatientEntity

/**
 * Version 1; changing an entity's columns needs a new version number.
 */
@Database(entities = [AppointmentEntity::class, PatientEntity::class], version = 1, exportSchema = false)
@TypeConverters(DatabaseTypeConverters::class)
abstract class KnokDatabase : RoomDatabase() {
    abstract fun appointmentDAO(): AppointmentDAO
    abstract fun patientDAO(): PatientDAO
}
