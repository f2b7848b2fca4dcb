/*
 * Gson model of a video session: the session_id key and a token, both null when absent.
 */
package com.renmenia.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class VideoSessionResponse {
    @SerializedName("session_id")
    @Expose
    var sessionId: String? = null
    @Expose
    var token: String? = null
}
