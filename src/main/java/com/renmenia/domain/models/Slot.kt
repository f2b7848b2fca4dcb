/*
 * A slot's coordinates, both null until set; Serializable.
 */
package com.renmenia.domain.models

import java.io.Serializable

class Slot : Serializable {
    var lat: Double? = null
    var lng: Double? = null
}
