/*
 * Gson model of an appointment from the server. SerializedName maps the snake_case keys onto the
 * fields, and a key left out keeps its default.
 */
package com.renmenia.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AppointmentResponse {
    @Expose
    var id: Int? = null
    @Expose
    var status: String? = null
    /**
     * The status as a number, next to the status text above.
     */
    @SerializedName("status_code")
    @Expose
    var statusCode: Int? = null
    @SerializedName("service_type")
    @Expose
    var serviceType: String? = null
    @SerializedName("request_type")
    @Expose
    var requestType: String? = null
    @SerializedName("doctor_id")
    @Expose
    var doctorId: Int? = null
    @Expose
    var doctor: DoctorResponse? = null
    @Expose
    var lat: Double? = null
    @Expose
    var lng: Double? = null
    /**
     * Any JSON the server sends; only whether it is there is read.
     */
    @Expose
    var review: Any? = null
    /**
     * Kept as the server's text; an absent key leaves it empty rather than null.
     */
    @SerializedName("start_time")
    @Expose
    var startTime: String = ""
    @SerializedName("amount_with_currency")
    @Expose
    var amountWithCurrency: String? = null
}
