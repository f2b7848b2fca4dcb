/*
 * Saves the given appointment as the current one through the repository and returns that
 * Completable unchanged, so the caller subscribes to it and picks its threads.
 */
package com.renmenia.domain.useCases

import com.renmenia.domain.models.Appointment
import com.renmenia.domain.repositories.AppointmentRepository
import io.reactivex.Completable
import javax.inject.Inject

class SaveCurrentAppointmentUseCase @Inject constructor(private val appointmentRepository: AppointmentRepository) {
    fun execute(appointment: Appointment): Completable = appointmentRepository.saveCurrentAppointment(appointment)
}
