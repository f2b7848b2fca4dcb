/*
 * Gson model of a slot's coordinates; both are null when absent.
 */
package com.renmenia.data.models

import com.google.gson.annotations.Expose

class SlotResponse {
    @Expose
    var lat: Double? = null
    @Expose
    var lng: Double? = null
}
