package com.renmenia.domain.models

import org.joda.time.DateTime

/**
 * An appointment as the app works with it: the one being booked (kept in the database) or one
 * fetched from the server. Every field starts unset.
 */
class Appointment {
    var id: Int? = null
    var status: String? = null
    var statusCode: Int? = null
    var serviceType: String? = null
    var requestType: String? = null
    var doctorId: Int? = null
    var doctor: Doctor? = null
    var child: Child? = null
    var dependentId: Int? = null
    var lat: Double? = null
    var lng: Double? = null
    var hasReview: Boolean = false
    var startTime: DateTime? = null
    var amountWithCurrency: String? = null
    var isRemoteAppointment: Boolean? = null
    var isScheduledAppointment: Boolean? = null
    var patientAge: Int? = null
    var gender: String? = null
    var personal: Boolean? = null
    var hasDependents: Boolean? = null
    var categoryId: Int? = null
    var symptoms: String? = null
    var address: String? = null
    var addressDetails: String? = null
    var price: Float? = null
    var creditCardId: Int? = null
    var nonce: String? = null
    var voucherCode: String? = null
}
