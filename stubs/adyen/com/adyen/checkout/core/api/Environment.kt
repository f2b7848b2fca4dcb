// Stand-in for the Adyen Checkout drop-in SDK (a billing service, not rebuilt here): only what the
// app calls, so that its payment code runs. It talks to no payment service and checks no key.
package com.adyen.checkout.core.api

enum class Environment {
    TEST,
    EUROPE,
    AUSTRALIA,
    UNITED_STATES
}
