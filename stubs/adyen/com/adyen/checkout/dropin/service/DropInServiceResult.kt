// Stand-in for the Adyen Checkout drop-in SDK (a billing service, not rebuilt here): only what the
// app calls, so that its payment code runs. It talks to no payment service and checks no key.
package com.adyen.checkout.dropin.service

/**
 * What the app's service answers to a payments or details call.
 */
sealed class DropInServiceResult {
    class Finished(val result: String) : DropInServiceResult()
    class Action(val action: String) : DropInServiceResult()
    class Error(val reason: String? = null) : DropInServiceResult()
}
