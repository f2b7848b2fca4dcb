package com.renmenia.domain.models

/**
 * A place the patient can be visited at: coordinates and the parts of its street address.
 */
class Address(
    var latitude: Double? = null,
    var longitude: Double? = null,
    var notes: String? = null,
    var streetName: String? = null,
    var locality: String? = null,
    var buildingNumber: String? = null,
    var flat: String? = null
)
