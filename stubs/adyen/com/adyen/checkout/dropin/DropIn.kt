// Stand-in for the Adyen Checkout drop-in SDK (a billing service, not rebuilt here): only what the
// app calls, so that its payment code runs. It talks to no payment service and checks no key.
package com.adyen.checkout.dropin

import android.content.Context
import android.content.Intent
import com.adyen.checkout.components.model.PaymentMethodsApiResponse

object DropIn {
    const val PAYMENT_METHODS = "PAYMENT_METHODS"
    const val CONFIGURATION = "DROP_IN_CONFIGURATION"
    const val RESULT_INTENT = "DROP_IN_RESULT_INTENT"

    /**
     * Opens the drop-in screen with the methods to offer; it opens resultHandlerIntent when done.
     */
    fun startPayment(
        context: Context,
        paymentMethodsApiResponse: PaymentMethodsApiResponse,
        dropInConfiguration: DropInConfiguration,
        resultHandlerIntent: Intent
    ) {
        context.startActivity(
            Intent(context, DropInActivity::class.java)
                .putExtra(PAYMENT_METHODS, paymentMethodsApiResponse)
                .putExtra(CONFIGURATION, dropInConfiguration)
                .putExtra(RESULT_INTENT, resultHandlerIntent)
        )
    }
}
