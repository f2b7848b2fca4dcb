/*
 * Gson model of a specialty's translated name. It is Serializable, so it can travel in a Bundle.
 */
package com.renmenia.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class SpecialtyResponse : Serializable {
    @SerializedName("translated_name")
    @Expose
    var translatedName: String = ""
}
