// Stand-in for the Adyen Checkout drop-in SDK (a billing service, not rebuilt here): only what the
// app calls, so that its payment code runs. It talks to no payment service and checks no key.
package com.adyen.checkout.dropin.service

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import org.json.JSONObject

/**
 * The app's side of a payment: the drop-in binds to it and hands it the shopper's input.
 */
abstract class DropInService : Service() {

    inner class DropInBinder : Binder() {
        val service: DropInService get() = this@DropInService
    }

    override fun onBind(intent: Intent?): IBinder = DropInBinder()

    abstract fun makePaymentsCall(paymentComponentData: JSONObject): DropInServiceResult

    abstract fun makeDetailsCall(actionComponentData: JSONObject): DropInServiceResult
}
