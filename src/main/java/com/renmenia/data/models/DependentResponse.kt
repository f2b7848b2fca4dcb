/*
 * Gson model of a dependent; DependentMapper copies both fields into Dependent.
 */
package com.renmenia.data.models

import com.google.gson.annotations.Expose

class DependentResponse {
    @Expose
    var id: Int? = null
    @Expose
    var birthdate: String? = null
}
