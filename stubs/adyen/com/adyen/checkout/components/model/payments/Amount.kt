// Stand-in for the Adyen Checkout drop-in SDK (a billing service, not rebuilt here): only what the
// app calls, so that its payment code runs. It talks to no payment service and checks no key.
package com.adyen.checkout.components.model.payments

import java.io.Serializable

/**
 * An amount in minor units (cents) of the currency.
 */
class Amount : Serializable {
    var currency: String? = null
    var value: Int = 0
}
