/*
 * Retrofit interface for the signed-in patient's profile: reading and updating it, listing sex
 * types, dependents and children. Every call returns an RxJava Single, so the request runs on
 * subscription and yields one response or an error.
 */
package com.renmenia.data.services

import com.google.gson.JsonObject
import com.renmenia.data.models.ChildResponse
import com.renmenia.data.models.DependentsResponse
import com.renmenia.data.models.GetPatientsResponse
import com.renmenia.data.models.SexTypeResponse
import com.renmenia.data.models.UpdatePatientResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Query

interface PatientService {

    @GET("patients.json")
    fun getPatient(): Single<GetPatientsResponse>

    @PUT("patients.json")
    fun updatePatient(@Body params: JsonObject): Single<UpdatePatientResponse>

    @GET("sex_types.json")
    fun getSexTypes(): Single<List<SexTypeResponse>>

    @GET("patients/dependents.json")
    fun getDependents(): Single<DependentsResponse>

    /**
     * The token is appended to the URL as the "token" query parameter, not sent in the body.
     */
    @GET("patients/get_children.json")
    fun getChildren(@Query("token") token: String): Single<List<ChildResponse>>
}
