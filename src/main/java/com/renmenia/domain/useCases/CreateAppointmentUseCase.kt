package com.renmenia.domain.useCases

import com.renmenia.domain.models.AppointmentCreated
import com.renmenia.domain.repositories.AppointmentRepository
import io.reactivex.Single
import javax.inject.Inject

/**
 * Creates the current appointment on the server, paid with the given payment method (JSON).
 */
class CreateAppointmentUseCase @Inject constructor(private val appointmentRepository: AppointmentRepository) {
    fun execute(paymentMethod: String): Single<AppointmentCreated> = appointmentRepository.createAppointment(paymentMethod)
}
