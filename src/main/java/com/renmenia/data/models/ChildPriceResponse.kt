/*
 * Gson-mapped price pair: a numeric amount and its currency-formatted text, both nullable.
 */
package com.renmenia.data.models

import com.google.gson.annotations.Expose

import java.io.Serializable

class ChildPriceResponse : Serializable {
    @Expose
    var amountToPay: Float? = null
    @Expose
    var amountToPayWithCurrency: String? = null
}
