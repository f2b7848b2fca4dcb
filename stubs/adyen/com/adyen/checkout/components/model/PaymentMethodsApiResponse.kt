// Stand-in for the Adyen Checkout drop-in SDK (a billing service, not rebuilt here): only what the
// app calls, so that its payment code runs. It talks to no payment service and checks no key.
package com.adyen.checkout.components.model

import java.io.Serializable
import org.json.JSONObject

/**
 * The payment methods offered, read from the /paymentMethods JSON.
 */
class PaymentMethodsApiResponse(val paymentMethods: List<PaymentMethod>) : Serializable {

    class PaymentMethod(val type: String?, val name: String?) : Serializable

    object SERIALIZER {
        fun deserialize(jsonObject: JSONObject): PaymentMethodsApiResponse {
            val methods = jsonObject.optJSONArray("paymentMethods")
            return PaymentMethodsApiResponse((0 until (methods?.length() ?: 0)).map {
                val method = methods!!.getJSONObject(it)
                PaymentMethod(method.optString("type", null), method.optString("name", null))
            })
        }
    }
}
