package com.renmenia.data.services

import com.google.gson.JsonObject
import io.reactivex.Single
import retrofit2.http.GET

interface PaymentService {

    /**
     * The payment methods response the Adyen drop-in reads, as the server passes it on.
     */
    @GET("patients/payment_methods.json")
    fun getPaymentMethods(): Single<JsonObject>
}
