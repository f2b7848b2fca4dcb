/*
 * Describes a doctor parsed from JSON, with profile, pricing, location, specialties, languages and
 * bookable slots, filled reflectively by Gson through the @SerializedName keys. Most fields are
 * nullable and stay null when absent. The coordinates and languages start from non-null defaults
 * instead, so readers need no null checks for them.
 */
package com.renmenia.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class DoctorResponse {
    @SerializedName("id")
    @Expose
    var id: Int? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("email")
    @Expose
    var email: String? = null

    @SerializedName("presentation")
    @Expose
    var presentation: String? = null

    @SerializedName("phone_number")
    @Expose
    var phoneNumber: String? = null

    @SerializedName("professional_name")
    @Expose
    var professionalName: String? = null

    @SerializedName("academic_background")
    @Expose
    var academicBackground: String? = null

    @SerializedName("professional_years")
    @Expose
    var professionalYears: Int? = null

    @SerializedName("iban")
    @Expose
    var iban: String? = null

    @SerializedName("rating")
    @Expose
    var rating: Double? = null

    @SerializedName("approved")
    @Expose
    var approved: Boolean? = null

    @SerializedName("suspended")
    @Expose
    var suspended: Boolean? = null

    @SerializedName("price")
    @Expose
    var price: Float? = null

    @SerializedName("currency")
    @Expose
    var currency: String? = null

    @SerializedName("home_price")
    @Expose
    var homePrice: Float? = null

    @SerializedName("home_price_with_currency")
    @Expose
    var homePriceWithCurrency: String? = null

    @SerializedName("video_price")
    @Expose
    var videoPrice: Float? = null

    @SerializedName("video_price_with_currency")
    @Expose
    var videoPriceWithCurrency: String? = null

    /**
     * Typed as Any, so Gson picks the runtime type from the JSON shape: a number becomes a Double,
     * an object a map, an array a list, and null stays null.
     */
    @SerializedName("discount")
    @Expose
    var discount: Any? = null

    @SerializedName("address")
    @Expose
    var address: String? = null

    /**
     * Non-null with a 0.0 default: when the key is absent or null the initializer value remains,
     * so 0.0, 0.0 cannot be told apart from a real position at those coordinates.
     */
    @SerializedName("lat")
    @Expose
    var lat: Double = 0.0

    @SerializedName("lng")
    @Expose
    var lng: Double = 0.0

    @SerializedName("preferred_lat")
    @Expose
    var preferredLat: Double = 0.0

    @SerializedName("preferred_lng")
    @Expose
    var preferredLng: Double = 0.0

    @SerializedName("distance_to_patient")
    @Expose
    var distanceToPatient: Float? = null

    @SerializedName("specialties")
    @Expose
    var specialtyResponseList: List<SpecialtyResponse>? = null

    @SerializedName("idioms")
    @Expose
    var idioms: List<String>? = null

    @SerializedName("interests")
    @Expose
    var interests: List<String>? = null

    @SerializedName("photo_url")
    @Expose
    var photoUrl: String? = null

    @SerializedName("appointment_slots")
    @Expose
    var appointmentSlots: ArrayList<AppointmentSlotsResponse>? = null

    @SerializedName("slots")
    @Expose
    var slots: ArrayList<SlotResponse>? = null

    /**
     * Unlike the snake_case keys around it, this maps the camelCase key "categoryResponses".
     */
    @SerializedName("categoryResponses")
    @Expose
    var categories: List<CategoryResponse>? = null

    /**
     * The false default holds only when the key is absent; an explicit JSON null overwrites it
     * with null.
     */
    @SerializedName("has_more")
    @Expose
    var hasMore: Boolean? = false

    @Expose
    var languages: List<LanguagesResponse> = listOf()
}
