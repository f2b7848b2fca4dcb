/*
 * Gson model of one slot: its start time as text, empty when the key is absent.
 */
package com.renmenia.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AppointmentSlotsResponse {
    @SerializedName("start_time")
    @Expose
    var startTime: String = ""
}
