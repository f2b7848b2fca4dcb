package com.renmenia.knok_patients

import org.joda.time.LocalDate
import org.joda.time.Years
import org.joda.time.format.ISODateTimeFormat

/**
 * Whole years from this birthdate (an ISO date, with or without a time) to today.
 */
fun String.getAge(): Int =
    Years.yearsBetween(LocalDate.parse(this, ISODateTimeFormat.localDateOptionalTimeParser()), LocalDate.now()).years
