/*
 * Converts doctors between the network response, the domain Doctor and its database entity, and
 * supplies the nested doctor for AppointmentMapper. The remote path reshapes data as it comes in:
 * it halves the rating, joins idioms, builds display strings for interests and distance, and
 * converts specialties and slots through private helpers, with slot times shifted into the
 * caller's zone. The database path stores these reshaped values and reads them back unchanged. It
 * keeps no distance, slots, appointment slots or hasMore.
 */
package com.renmenia.data.mappers

import com.renmenia.data.db.entities.DoctorEntity
import com.renmenia.data.models.AppointmentSlotsResponse
import com.renmenia.data.models.DoctorResponse
import com.renmenia.data.models.SlotResponse
import com.renmenia.data.models.SpecialtyResponse
import com.renmenia.domain.models.AppointmentSlot
import com.renmenia.domain.models.Doctor
import com.renmenia.domain.models.Slot
import com.renmenia.domain.models.Specialty
import java.text.NumberFormat
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.ISODateTimeFormat

object DoctorMapper {

    fun mapFromRemote(
        doctorResponse: DoctorResponse,
        timeZone: DateTimeZone
    ): Doctor {
        return Doctor().apply {
            email = doctorResponse.email
            name = doctorResponse.name
            id = doctorResponse.id
            // A remote rating of 8 becomes 4, and null stays null. Halving happens only here, so a
            // save and load keeps the halved value.
            rating = doctorResponse.rating?.div(2)
            photoUrl = doctorResponse.photoUrl
            lat = doctorResponse.lat
            lng = doctorResponse.lng
            homePrice = doctorResponse.homePrice
            videoPrice = doctorResponse.videoPrice
            presentation = doctorResponse.presentation
            // Joins the list with a comma and a space, so ["en", "pt"] becomes "en, pt"; a null
            // list gives null idioms.
            idioms = doctorResponse.idioms?.joinToString(", ")
            academicBackground = doctorResponse.academicBackground
            hasMore = doctorResponse.hasMore
            videoPriceWithCurrency = doctorResponse.videoPriceWithCurrency
            homePriceWithCurrency = doctorResponse.homePriceWithCurrency
            preferredLat = doctorResponse.preferredLat
            preferredLng = doctorResponse.preferredLng
            professionalYears = doctorResponse.professionalYears
            professionalName = doctorResponse.professionalName
            languages = doctorResponse.languages.map { it.name }
            // These optional fields are assigned only when present, so a missing one leaves the
            // Doctor default instead of overwriting it with null.
            doctorResponse.interests?.let { interests = createInterestsString(it) }
            doctorResponse.distanceToPatient?.let { distanceToPatient = formatDistanceToPatient(it) }
            doctorResponse.specialtyResponseList?.let { specialtyList = convertSpecialtyResponses(it) }
            doctorResponse.appointmentSlots?.let { appointmentSlots = convertAppointmentSlots(it, timeZone) }
            doctorResponse.slots?.let { slots = convertSlotsResponse(it) }
        }
    }

    /**
     * Specialties are stored as their translated names only. token comes from the Doctor, because
     * the remote path never sets it.
     */
    fun mapToDatabaseModel(doctor: Doctor): DoctorEntity {
        return  DoctorEntity(
            id = doctor.id,
            email = doctor.email,
            specialty = doctor.specialtyList?.map { it.translatedName },
            rating = doctor.rating,
            token = doctor.token,
            name = doctor.name,
            photoUrl = doctor.photoUrl,
            presentation = doctor.presentation,
            academicBackground = doctor.academicBackground,
            professionalName = doctor.professionalName,
            idioms = doctor.idioms,
            lat = doctor.lat,
            lng= doctor.lng,
            preferedLat = doctor.preferredLat,
            preferedLng =  doctor.preferredLng,
            homePrice = doctor.homePrice,
            videoPrice = doctor.videoPrice,
            interest = doctor.interests,
            professionalYears = doctor.professionalYears,
            languages =  doctor.languages,
            videoPriceWithCurrency = doctor.videoPriceWithCurrency,
            homePriceWithCurrency =  doctor.homePriceWithCurrency
        )
    }

    fun mapFromDatabaseModel(doctorEntity: DoctorEntity): Doctor {
        return Doctor().apply {
            email = doctorEntity.email
            name = doctorEntity.name
            id = doctorEntity.id
            // A null rating column keeps the Doctor default instead of assigning null; a stored
            // value is taken as already halved.
            doctorEntity.rating?.let { rating = it }
            photoUrl =  doctorEntity.photoUrl
            lat = doctorEntity.lat
            lng = doctorEntity.lng
            preferredLng = doctorEntity.preferedLng
            preferredLat = doctorEntity.preferedLat
            homePrice = doctorEntity.homePrice
            videoPrice = doctorEntity.videoPrice
            // Each stored name is wrapped back into a Specialty, which matches the single name
            // that convertSpecialtyResponses keeps.
            specialtyList = doctorEntity.specialty?.map { Specialty(it) }
            presentation = doctorEntity.presentation
            idioms = doctorEntity.idioms
            academicBackground = doctorEntity.academicBackground
            languages = doctorEntity.languages
            interests = doctorEntity.interest
            professionalName = doctorEntity.professionalName
            professionalYears = doctorEntity. professionalYears
            token = doctorEntity.token
            homePriceWithCurrency = doctorEntity.homePriceWithCurrency
            videoPriceWithCurrency = doctorEntity.videoPriceWithCurrency

        }
    }

    /**
     * Uses the default locale's NumberFormat, so grouping and the decimal mark follow the device.
     * At least one fraction digit is shown and the format's default maximum is three, so in an
     * English locale 3f gives "3.0" and 2.34567 gives "2.346".
     */
    private fun formatDistanceToPatient(distance: Float): String {
        val formatter = NumberFormat.getInstance()
        formatter.minimumFractionDigits = 1
        return formatter.format(distance.toDouble())
    }

    /**
     * Capitalizes each interest and ends it with a period, with no space between entries, so
     * ["sports", "music"] gives "Sports.Music."; an empty list gives an empty string.
     */
    private fun createInterestsString(interestList: List<String>): String {
        val sb = StringBuilder()
        interestList.forEach { sb.append(it.capitalize()).append(".") }
        return sb.toString()
    }

    /**
     * map is used only to add each converted slot, so the returned list keeps the input order and
     * carries over only lat and lng.
     */
    private fun convertSlotsResponse(slotsResponse: ArrayList<SlotResponse>): ArrayList<Slot> {
        val slots = arrayListOf<Slot>()
        slotsResponse.map {
            slots.add(Slot().apply {
                lat = it.lat
                lng = it.lng
            })
        }
        return slots
    }

    private fun convertSpecialtyResponses(specialtyResponseList: List<SpecialtyResponse>): List<Specialty> =
        specialtyResponseList.map { Specialty(it.translatedName) }

    private fun convertAppointmentSlots(
        appointmentSlotsArrayList: ArrayList<AppointmentSlotsResponse>,
        dateTimeZone: DateTimeZone
    ): ArrayList<AppointmentSlot> {
        val appointmentSlots = arrayListOf<AppointmentSlot>()
        // Each startTime goes through the same parse and zone shift as appointment times, so one
        // malformed entry throws and fails the whole doctor mapping.
        appointmentSlotsArrayList.map {
            appointmentSlots.add(AppointmentSlot().apply {
                startTime = parseStringToDateTimeWithTimeZone(it.startTime, dateTimeZone)
            })
        }
        return appointmentSlots
    }


    /**
     * Does the same conversion as the helper in AppointmentMapper: the string's own offset fixes
     * the instant, and withZone only changes the zone used to show it.
     */
    private fun parseStringToDateTimeWithTimeZone(
        dateTimeString: String,
        dateTimeZone: DateTimeZone
    ): DateTime {
        return DateTime.parse(dateTimeString, ISODateTimeFormat.dateTimeParser())
            .withZone(dateTimeZone)
    }
}
