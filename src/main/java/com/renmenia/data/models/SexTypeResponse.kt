/*
 * Gson model of a sex type, turned into SexType by SexTypeMapper.
 */
package com.renmenia.data.models

import com.google.gson.annotations.Expose

class SexTypeResponse {
    @Expose
    var id: Int? = null
    @Expose
    var name: String? = null
}
