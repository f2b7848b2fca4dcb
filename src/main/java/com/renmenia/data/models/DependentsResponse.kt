/*
 * Wraps the dependents array; it is null when the key is absent.
 */
package com.renmenia.data.models

import com.google.gson.annotations.Expose

class DependentsResponse {
    @Expose
    var dependents: List<DependentResponse>? = null
}
