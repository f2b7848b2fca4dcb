package com.renmenia.domain.useCases

import com.renmenia.domain.repositories.AppointmentRepository
import io.reactivex.Single
import javax.inject.Inject

/**
 * The payment methods the drop-in offers, as the JSON the server gives.
 */
class GetAdyenPaymentMethodsUseCase @Inject constructor(private val appointmentRepository: AppointmentRepository) {
    fun execute(): Single<String> = appointmentRepository.getPaymentMethods()
}
