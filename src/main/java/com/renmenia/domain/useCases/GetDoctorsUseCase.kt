/*
 * Forwards a doctor search to the appointment repository, which passes Params field by field to
 * DoctorService.getDoctors.
 */
package com.renmenia.domain.useCases

import com.renmenia.domain.models.Doctors
import com.renmenia.domain.repositories.AppointmentRepository
import io.reactivex.Single
import javax.inject.Inject

class GetDoctorsUseCase @Inject constructor(private val appointmentRepository: AppointmentRepository) {
    fun execute(params: Params): Single<Doctors> = appointmentRepository.getDoctors(params)

    /**
     * categoryId is a String and serviceType is non-null, so both are always sent.
     */
    class Params(
        val lat: Double?,
        val lng: Double?,
        val serviceType: String,
        val categoryId: String,
        val dependentId: Int?
    )
}
