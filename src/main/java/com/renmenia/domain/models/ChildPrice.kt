/*
 * Serializable price holding a currency-formatted text and a raw amount.
 */
package com.renmenia.domain.models

import java.io.Serializable

class ChildPrice : Serializable {
    var amountToPayWithCurrency: String? = null
    var amountToPay: Float? = null
}
