// Stand-in for the Adyen Checkout drop-in SDK (a billing service, not rebuilt here): only what the
// app calls, so that its payment code runs. It talks to no payment service and checks no key.
package com.adyen.checkout.card

import android.content.Context
import com.adyen.checkout.core.api.Environment
import java.io.Serializable
import java.util.Locale

class CardConfiguration private constructor(
    val clientKey: String,
    val environment: Environment,
    val holderNameRequired: Boolean,
    val shopperLocale: Locale,
    val showStorePaymentField: Boolean
) : Serializable {

    class Builder(context: Context, private val clientKey: String) {
        private var environment = Environment.TEST
        private var holderNameRequired = false
        private var shopperLocale = Locale.getDefault()
        private var showStorePaymentField = true

        fun setEnvironment(environment: Environment) = apply { this.environment = environment }
        fun setHolderNameRequired(holderNameRequired: Boolean) = apply { this.holderNameRequired = holderNameRequired }
        fun setShopperLocale(shopperLocale: Locale) = apply { this.shopperLocale = shopperLocale }
        fun setShowStorePaymentField(showStorePaymentField: Boolean) = apply { this.showStorePaymentField = showStorePaymentField }

        fun build() = CardConfiguration(clientKey, environment, holderNameRequired, shopperLocale, showStorePaymentField)
    }
}
