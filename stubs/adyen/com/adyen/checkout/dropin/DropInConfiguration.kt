// Stand-in for the Adyen Checkout drop-in SDK (a billing service, not rebuilt here): only what the
// app calls, so that its payment code runs. It talks to no payment service and checks no key.
package com.adyen.checkout.dropin

import android.app.Service
import android.content.Context
import com.adyen.checkout.card.CardConfiguration
import com.adyen.checkout.components.model.payments.Amount
import com.adyen.checkout.core.api.Environment
import java.io.Serializable
import java.util.Locale

class DropInConfiguration private constructor(
    val serviceClass: Class<out Service>,
    val clientKey: String,
    val amount: Amount,
    val environment: Environment,
    val shopperLocale: Locale,
    val cardConfiguration: CardConfiguration?
) : Serializable {

    class Builder(context: Context, private val serviceClass: Class<out Service>, private val clientKey: String) {
        private var amount = Amount()
        private var environment = Environment.TEST
        private var shopperLocale = Locale.getDefault()
        private var cardConfiguration: CardConfiguration? = null

        fun setAmount(amount: Amount) = apply { this.amount = amount }
        fun setEnvironment(environment: Environment) = apply { this.environment = environment }
        fun setShopperLocale(shopperLocale: Locale) = apply { this.shopperLocale = shopperLocale }
        fun addCardConfiguration(cardConfiguration: CardConfiguration) = apply { this.cardConfiguration = cardConfiguration }

        fun build() = DropInConfiguration(serviceClass, clientKey, amount, environment, shopperLocale, cardConfiguration)
    }
}
