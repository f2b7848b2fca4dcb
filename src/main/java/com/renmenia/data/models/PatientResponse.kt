/*
 * Gson model of a patient. PatientMapper copies its four fields, all nullable, into Patient.
 */
package com.renmenia.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PatientResponse {
    @Expose
    var id: Int? = null
    @Expose
    var email: String? = null
    @Expose
    var birthdate: String? = null
    @SerializedName("health_insurer")
    @Expose
    var healthInsurer: String? = null
}
