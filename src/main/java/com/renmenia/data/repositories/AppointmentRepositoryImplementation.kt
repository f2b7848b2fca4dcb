/*
 * Doctors, categories and payment methods come straight from the API, while booking goes through
 * the single appointment row. saveCurrentAppointment writes the row, and createAppointment posts
 * it with the payment method and stores the server's id back into it. getPaymentDetails then pays
 * against that id. Called out of order, the Single fails with IllegalStateException.
 * mapPaymentData turns Adyen's data from both payment calls into AdyenPaymentData.
 */
package com.renmenia.data.repositories

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.renmenia.data.db.KnokDatabase
import com.renmenia.data.db.entities.AppointmentEntity
import com.renmenia.data.mappers.AppointmentMapper
import com.renmenia.data.mappers.DoctorMapper
import com.renmenia.data.models.AdyenPaymentDataResponse
import com.renmenia.data.remote.ApiManager
import com.renmenia.domain.models.AdyenPaymentData
import com.renmenia.domain.models.Appointment
import com.renmenia.domain.models.AppointmentCreated
import com.renmenia.domain.models.Category
import com.renmenia.domain.models.Doctors
import com.renmenia.domain.repositories.AppointmentRepository
import com.renmenia.domain.useCases.GetDoctorsUseCase
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import org.joda.time.DateTimeZone

/**
 * The appointment being booked lives in the database (one row) until it is created on the
 * server; the payment calls then work on the appointment the server created.
 */
class AppointmentRepositoryImplementation @Inject constructor(
    private val apiManager: ApiManager,
    private val database: KnokDatabase
) : AppointmentRepository {

    /**
     * Nulls in params pass through. Each doctor is mapped with the device's default time zone, and
     * the server's order is kept.
     */
    override fun getDoctors(params: GetDoctorsUseCase.Params): Single<Doctors> {
        return apiManager.getDoctorService()
            .getDoctors(params.lat, params.lng, params.serviceType, params.categoryId, params.dependentId)
            .map { doctors -> Doctors(doctors.map { DoctorMapper.mapFromRemote(it, DateTimeZone.getDefault()) }) }
    }

    override fun getCategories(): Single<List<Category>> {
        return apiManager.getDoctorService()
            .getCategories()
            .map { categories -> categories.map { Category(it.id, it.name) } }
    }

    override fun saveCurrentAppointment(appointment: Appointment): Completable {
        return database.appointmentDAO().insertAppointment(AppointmentMapper.mapToDatabase(appointment))
    }

    override fun createAppointment(paymentMethod: String): Single<AppointmentCreated> {
        return currentAppointment()
            .flatMap { current ->
                apiManager.getAppointmentService()
                    .createAppointment(createAppointmentParams(current).apply {
                        // The payment method is parsed from JSON text, so it is sent nested:
                        // {"type":"scheme"} goes as an object, not as a quoted string.
                        add("payment_method", JsonParser().parse(paymentMethod))
                    })
                    .doAfterSuccess {
                        // doAfterSuccess runs only after the result has passed downstream, so the
                        // row gets the server id once the subscriber's onSuccess has returned. The
                        // update is synchronous and runs on the thread that delivered the
                        // response.
                        database.appointmentDAO().updateAppointment(current.copy(appointmentId = it.id))
                    }
            }
            .map { AppointmentCreated(mapPaymentData(it.adyenPaymentData)) }
    }

    override fun getPaymentDetails(details: String, paymentData: String): Single<AdyenPaymentData> {
        // Fails with IllegalStateException when no row exists, when createAppointment stored no
        // id, or when the answer has no payment data.
        return currentAppointment()
            .flatMap { current ->
                val appointmentId = current.appointmentId
                    ?: throw IllegalStateException("The current appointment has not been created")
                apiManager.getAppointmentService()
                    .payAppointment(appointmentId, JsonObject().apply {
                        // details is nested as parsed JSON, while payment_data goes as a plain
                        // string.
                        add("details", JsonParser().parse(details))
                        addProperty("payment_data", paymentData)
                    })
            }
            .map { mapPaymentData(it.adyenPaymentData) ?: throw IllegalStateException("No payment data in the answer") }
    }

    override fun getPaymentMethods(): Single<String> {
        // The JsonObject goes back to compact JSON text, with its content unchanged.
        return apiManager.getPaymentService()
            .getPaymentMethods()
            .map { it.toString() }
    }

    /**
     * Room emits an empty list rather than an error when the table is empty, so that case is
     * turned into an error here.
     */
    private fun currentAppointment(): Single<AppointmentEntity> {
        return database.appointmentDAO().getAppointment()
            .map { it.firstOrNull() ?: throw IllegalStateException("No appointment is being booked") }
    }

    /**
     * A null value is added as JSON null, and the keys follow the server's snake_case names.
     */
    private fun createAppointmentParams(appointment: AppointmentEntity) = JsonObject().apply {
        addProperty("service_type", appointment.serviceType)
        addProperty("request_type", appointment.requestType)
        addProperty("category_id", appointment.categoryId)
        addProperty("personal", appointment.personal)
        addProperty("remote", appointment.isRemoteAppointment)
        addProperty("scheduled", appointment.isScheduledAppointment)
        addProperty("lat", appointment.lat)
        addProperty("lng", appointment.lng)
        addProperty("address", appointment.address)
        addProperty("address_details", appointment.addressDetails)
        addProperty("age", appointment.age)
        addProperty("dependent_id", appointment.dependentId)
        addProperty("child_auth_id", appointment.childEntity?.AuthID)
        addProperty("doctor_id", appointment.doctorEntity?.id)
        // ISO 8601 text with the zone offset, from DateTime.toString; null when unset.
        addProperty("start_time", appointment.startTime?.toString())
        addProperty("symptoms", appointment.symptoms)
        addProperty("voucher_code", appointment.voucherCode)
    }

    /**
     * With no payment object the result is null. An action sent as JSON null becomes the text
     * "null", and an absent action stays null.
     */
    private fun mapPaymentData(response: AdyenPaymentDataResponse?): AdyenPaymentData? =
        response?.let { AdyenPaymentData(it.action?.toString(), it.resultCode) }
}
