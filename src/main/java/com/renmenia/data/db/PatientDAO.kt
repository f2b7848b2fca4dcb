/*
 * Room DAO that writes patient rows; inserting with an existing id replaces that row.
 */
package com.renmenia.data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import com.renmenia.data.db.entities.PatientEntity

@Dao
interface PatientDAO {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertPatient(patientEntity: PatientEntity)
}
