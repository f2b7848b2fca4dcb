/*
 * Gson model of a created appointment: its server id, which the repository keeps, and Adyen's
 * payment state.
 */
package com.renmenia.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AppointmentCreatedResponse {
    @Expose
    var id: Int? = null
    @SerializedName("adyen_payment_data")
    @Expose
    var adyenPaymentData: AdyenPaymentDataResponse? = null
}
