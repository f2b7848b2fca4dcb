package com.renmenia.domain.useCases

import com.renmenia.domain.models.AdyenPaymentData
import com.renmenia.domain.repositories.AppointmentRepository
import io.reactivex.Single
import javax.inject.Inject

/**
 * Sends the details the shopper's action gave (JSON) for the appointment just created.
 */
class GetAdyenPaymentDetailsUseCase @Inject constructor(private val appointmentRepository: AppointmentRepository) {
    fun execute(details: String, paymentData: String): Single<AdyenPaymentData> =
        appointmentRepository.getPaymentDetails(details, paymentData)
}
