/*
 * Retrofit interface declaring the patient appointment endpoints: creating and paying for
 * appointments, reading the list, one record or the active one, fetching a video session, and
 * posting reviews or uploading and listing files. Most calls return an RxJava Single or
 * Completable, so a request is sent only when subscribed and delivers one result or an error.
 * Paths are relative to the Retrofit base URL.
 */
package com.renmenia.data.services

import com.google.gson.JsonObject
import com.renmenia.data.models.AppointmentCreatedResponse
import com.renmenia.data.models.AppointmentFileResponse
import com.renmenia.data.models.AppointmentResponse
import com.renmenia.data.models.VideoSessionResponse
import io.reactivex.Completable
import io.reactivex.Single
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path

interface AppointmentService {

    @POST("patients/appointments")
    fun createAppointment(@Body params: JsonObject): Single<AppointmentCreatedResponse>

    /**
     * The appointmentId fills the {appointmentId} path segment, and the reply reuses the type
     * returned by createAppointment.
     */
    @POST("patients/appointments/{appointmentId}/request_payment")
    fun payAppointment(
        @Path("appointmentId") appointmentId: Int,
        @Body params: JsonObject
    ): Single<AppointmentCreatedResponse>

    @GET("patients/appointments/{appointmentId}/session.json")
    fun getSessionToken(@Path("appointmentId") appointmentId: Int): Single<VideoSessionResponse>

    @GET("patients/appointments.json")
    fun getAppointments(): Single<ArrayList<AppointmentResponse>>

    @GET("patients/appointments/current_active.json")
    fun getCurrentActiveAppointment(): Single<AppointmentResponse>

    @GET("patients/appointments/{appointmentId}.json")
    suspend fun getAppointment(@Path("appointmentId") appointmentId: Int): AppointmentResponse

    @POST("patients/appointments/{appointmentId}/reviews.json")
    fun postAppointmentReview(
        @Path("appointmentId") appointmentId: Int,
        @Body params: JsonObject
    ): Completable

    @Multipart
    @PUT("patients/appointments/{appointmentId}/upload")
    fun putAppointmentFiles(
        @Path("appointmentId") appointmentId: Int,
        @Part asset: MultipartBody.Part
    ): Completable

    @GET("patients/appointments/{appointmentId}/files")
    fun getAppointmentFiles(@Path("appointmentId") appointmentId: Int): Single<List<AppointmentFileResponse>>
}
