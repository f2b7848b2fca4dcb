/*
 * Room row for the patient table; a null id lets Room generate one on insert.
 */
package com.renmenia.data.db.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "patient")
data class PatientEntity(
    @PrimaryKey(autoGenerate = true) var id: Int?,
    var email: String?,
    var birthdate: String?,
    @ColumnInfo(name = "health_insurer") var healthInsurer: String?
)
