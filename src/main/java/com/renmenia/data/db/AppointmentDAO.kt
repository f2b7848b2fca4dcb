/*
 * Room DAO for the appointment table. The repository saves the booking with insertAppointment,
 * reads it back with getAppointment and writes the server's id into it with updateAppointment.
 */
package com.renmenia.data.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.renmenia.data.db.entities.AppointmentEntity
import io.reactivex.Completable
import io.reactivex.Single

/**
 * The appointment being booked. Rows take id 1 unless told otherwise, so inserting replaces it.
 */
@Dao
interface AppointmentDAO {
    /**
     * Returns a Completable, so nothing is written until it is subscribed.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAppointment(appointmentEntity: AppointmentEntity): Completable

    @Delete
    fun deleteAppointment(appointmentEntity: AppointmentEntity)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateAppointment(appointmentEntity: AppointmentEntity)

    @Query("SELECT * FROM appointment")
    fun getAppointment(): Single<List<AppointmentEntity>>
}
