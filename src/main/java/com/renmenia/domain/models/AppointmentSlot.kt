/*
 * A slot's start time as a DateTime, Serializable for passing in a Bundle.
 */
package com.renmenia.domain.models

import java.io.Serializable
import org.joda.time.DateTime

class AppointmentSlot : Serializable {
    var startTime: DateTime? = null
}
