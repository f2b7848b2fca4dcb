package com.renmenia.domain.models

/**
 * The payment's state after a call: Adyen's result code and, when the shopper has more to do,
 * the action as JSON text ("null" when the server sent a JSON null).
 */
class AdyenPaymentData(
    val action: String?,
    val resultCode: String?
)
