package com.renmenia.data.models

import com.google.gson.JsonElement
import com.google.gson.annotations.Expose

/**
 * The payment's state as Adyen gives it. action is kept as JSON: a JSON null reads as JsonNull.
 */
class AdyenPaymentDataResponse {
    @Expose
    var action: JsonElement? = null
    @Expose
    var resultCode: String? = null
}
