/*
 * Gson model of a language; its name is empty when the key is absent.
 */
package com.renmenia.data.models

import com.google.gson.annotations.Expose

class LanguagesResponse {
    @Expose
    var name: String = ""
}
