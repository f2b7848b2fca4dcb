/*
 * Retrofit interface for account endpoints. Paths are relative and resolve against ApiManager's
 * base URL, and no request is made until a call is subscribed.
 */
package com.renmenia.data.services

import com.google.gson.JsonObject
import com.renmenia.data.models.AuthResponse
import com.renmenia.data.models.InsurerResponse
import com.renmenia.domain.models.RecoverPassword
import com.renmenia.domain.models.ResetPassword
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

/**
 * Account calls: the ones made before a patient is signed in, and the password ones.
 */
interface AuthService {

    @POST("patients.json")
    fun signUp(@Body params: JsonObject): Single<AuthResponse>

    @POST("patients/sign_in.json")
    fun login(@Body params: JsonObject): Single<AuthResponse>

    /**
     * Shares its path with recoverPassword; the verb decides which runs. PUT resets the password
     * with the token as a query parameter, and POST asks for the e-mail.
     */
    @PUT("patients/password.json")
    fun resetPassword(@Body params: JsonObject, @Query("token") token: String): Single<ResetPassword>

    @POST("patients/password.json")
    fun recoverPassword(@Body params: JsonObject): Single<RecoverPassword>

    @GET("health_insurers.json")
    fun getInsurers(): Single<List<InsurerResponse>>

    /**
     * Completable: the response body is not read.
     */
    @POST("devices.json")
    fun registerDevice(@Body params: JsonObject): Completable

    /**
     * Answers like login and signUp, with a token and the patient.
     */
    @PUT("patients/invitation.json")
    fun setPassword(@Body params: JsonObject): Single<AuthResponse>
}
