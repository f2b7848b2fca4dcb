/*
 * Converts appointments between three shapes: the network response, the domain Appointment and the
 * database entity. The remote and database paths each fill a different set of Appointment fields,
 * so any field a path does not assign keeps whatever Appointment() starts with. Nested doctors and
 * children are handed to DoctorMapper and ChildMapper. Only the remote path parses timestamp text,
 * shifting it into the zone the caller passes in.
 */
package com.renmenia.data.mappers

import com.renmenia.data.db.entities.AppointmentEntity
import com.renmenia.data.models.AppointmentResponse
import com.renmenia.domain.models.Appointment
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.ISODateTimeFormat

object AppointmentMapper {
    /**
     * A malformed startTime makes the parser throw, so the whole mapping fails instead of
     * returning a partly filled Appointment. Address, price and payment fields are not set here
     * and stay at their Appointment defaults.
     */
    fun mapFromRemote(
        appointmentResponse: AppointmentResponse,
        dateTimeZone: DateTimeZone
    ): Appointment {
        return Appointment().apply {
            status = appointmentResponse.status
            serviceType = appointmentResponse.serviceType
            doctorId = appointmentResponse.doctorId
            lat = appointmentResponse.lat
            lng = appointmentResponse.lng
            // hasReview only records whether a review object arrived; the review's contents are
            // not kept.
            hasReview = appointmentResponse.review != null
            id = appointmentResponse.id
            // The nested doctor is converted in the same dateTimeZone as the appointment.
            doctor = appointmentResponse.doctor?.run {DoctorMapper.mapFromRemote(
                this,
                dateTimeZone
            )}
            requestType = appointmentResponse.requestType
            statusCode =appointmentResponse.statusCode
            startTime = parseStringToDateTimeWithTimeZone(
                appointmentResponse.startTime,
                dateTimeZone
            )
            amountWithCurrency = appointmentResponse.amountWithCurrency
        }
    }

    /**
     * Reads back exactly the fields mapToDatabase writes, so status, statusCode, doctorId,
     * hasReview and amountWithCurrency are not restored. startTime is copied as stored, with no
     * zone change.
     */
    fun mapFromDatabase(appointmentEntity: AppointmentEntity): Appointment {
        return Appointment().apply {
            id = appointmentEntity.appointmentId
            isRemoteAppointment = appointmentEntity.isRemoteAppointment
            startTime = appointmentEntity.startTime
            patientAge = appointmentEntity.age
            serviceType = appointmentEntity.serviceType
            requestType = appointmentEntity.requestType
            address = appointmentEntity.address
            categoryId = appointmentEntity.categoryId
            addressDetails = appointmentEntity.addressDetails
            creditCardId = appointmentEntity.creditCardId
            hasDependents = appointmentEntity.hasDependents
            gender = appointmentEntity.gender
            lat =  appointmentEntity.lat
            lng = appointmentEntity.lng
            nonce = appointmentEntity.nonce
            personal = appointmentEntity.personal
            price = appointmentEntity.price
            symptoms = appointmentEntity.symptoms
            voucherCode =  appointmentEntity.voucherCode
            isScheduledAppointment = appointmentEntity.isScheduledAppointment
            dependentId = appointmentEntity.dependentId
            doctor = appointmentEntity.doctorEntity?.let { DoctorMapper.mapFromDatabaseModel(it) }
            // ChildMapper is a class, so a new instance is made for each call; a null child entity
            // leaves child unset.
            child = appointmentEntity.childEntity?.let { ChildMapper().mapFromDatabase(childEntity = it) }
        }
    }

    /**
     * Writes the same field set that mapFromDatabase reads, so fields that only the remote path
     * fills are lost when an appointment is saved and loaded again.
     */
    fun mapToDatabase(appointment :Appointment) :AppointmentEntity{
        return   AppointmentEntity(
            address = appointment.address,
            addressDetails = appointment.addressDetails,
            age =appointment.patientAge,
            creditCardId = appointment.creditCardId,
            doctorEntity = appointment.doctor?.run { DoctorMapper.mapToDatabaseModel(this) },
            gender = appointment.gender,
            isRemoteAppointment = appointment.isRemoteAppointment,
            lat = appointment.lat,
            lng = appointment.lng,
            nonce = appointment.nonce,
            personal = appointment.personal,
            price = appointment.price,
            requestType = appointment.requestType,
            serviceType = appointment.serviceType,
            startTime = appointment.startTime,
            symptoms = appointment.symptoms,
            voucherCode = appointment.voucherCode,
            isScheduledAppointment = appointment.isScheduledAppointment,
            categoryId = appointment.categoryId,
            appointmentId = appointment.id,
            hasDependents = appointment.hasDependents,
            childEntity = appointment.child?.let { ChildMapper().mapToDatabase(it) },
            dependentId = appointment.dependentId,
        )
    }

    /**
     * An offset written in the string fixes the instant, and text without one is read in the JVM
     * default zone. withZone then keeps that instant and only changes the zone it is shown in, so
     * a time written as 10:00+01:00 reads 09:00 when viewed in UTC.
     */
    private fun parseStringToDateTimeWithTimeZone(
        dateTimeString: String,
        dateTimeZone: DateTimeZone
    ): DateTime =
        DateTime.parse(dateTimeString, ISODateTimeFormat.dateTimeParser()).withZone(dateTimeZone)

}
