/*
 * Serializable, mutable doctor model combining profile text, location, prices and booking slots.
 * Most fields are nullable but default to empty strings, zeros or false. The languages list and
 * the two slot lists are non-null and start empty, so they can be iterated without checks.
 */
package com.renmenia.domain.models

import java.io.Serializable

class Doctor : Serializable {

    /**
     * Unlike the other scalar fields, id defaults to null.
     */
    var id: Int? = null
    var email: String? = ""
    var specialtyList: List<Specialty>? = null
    var rating: Double? = 0.0
    var token: String? = ""
    var name: String? = ""
    var photoUrl: String? = ""
    var presentation: String? = ""
    var academicBackground: String? = ""
    var distanceToPatient: String? = ""
    var professionalName: String? = ""
    var idioms: String? = ""
    var lat: Double? = 0.0
    var lng: Double? = 0.0
    var preferredLat: Double? = 0.0
    var preferredLng: Double? = 0.0
    /**
     * With a default of 0.0, an unset price cannot be told apart from a real zero.
     */
    var homePrice: Float? = 0.0F
    var videoPrice: Float? = 0.0F
    var interests: String? = ""
    var professionalYears: Int? = 0
    var languages: List<String> = listOf()
    var appointmentSlots: ArrayList<AppointmentSlot> = arrayListOf()
    var slots: ArrayList<Slot> = arrayListOf()
    var hasMore: Boolean? = false
    var videoPriceWithCurrency: String? = ""
    var homePriceWithCurrency: String? = ""
}
