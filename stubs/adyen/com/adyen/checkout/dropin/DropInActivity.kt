// Stand-in for the Adyen Checkout drop-in SDK (a billing service, not rebuilt here): only what the
// app calls, so that its payment code runs. It talks to no payment service and checks no key.
package com.adyen.checkout.dropin

import android.app.Activity
import android.os.Bundle
import android.widget.TextView
import com.adyen.checkout.components.model.PaymentMethodsApiResponse

/**
 * A plain drop-in screen: the amount to pay and the methods offered.
 */
class DropInActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val methods = intent.getSerializableExtra(DropIn.PAYMENT_METHODS) as PaymentMethodsApiResponse
        val amount = (intent.getSerializableExtra(DropIn.CONFIGURATION) as DropInConfiguration).amount
        setContentView(TextView(this).apply {
            text = "Pay %.2f %s\n%s".format(amount.value / 100.0, amount.currency, methods.paymentMethods.joinToString("\n") { it.name ?: "" })
        })
    }
}
