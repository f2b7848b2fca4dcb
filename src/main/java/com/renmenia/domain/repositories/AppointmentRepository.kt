/*
 * Contract the appointment use cases call for doctors, categories and paying for a booking. In
 * AppointmentRepositoryImplementation, createAppointment sends the row that saveCurrentAppointment
 * saved, and getPaymentDetails needs the id that createAppointment stored.
 */
package com.renmenia.domain.repositories

import com.renmenia.domain.models.AdyenPaymentData
import com.renmenia.domain.models.Appointment
import com.renmenia.domain.models.AppointmentCreated
import com.renmenia.domain.models.Category
import com.renmenia.domain.models.Doctors
import com.renmenia.domain.useCases.GetDoctorsUseCase
import io.reactivex.Completable
import io.reactivex.Single

interface AppointmentRepository {
    fun getDoctors(params: GetDoctorsUseCase.Params): Single<Doctors>
    fun getCategories(): Single<List<Category>>
    fun saveCurrentAppointment(appointment: Appointment): Completable
    fun createAppointment(paymentMethod: String): Single<AppointmentCreated>
    fun getPaymentDetails(details: String, paymentData: String): Single<AdyenPaymentData>
    fun getPaymentMethods(): Single<String>
}
