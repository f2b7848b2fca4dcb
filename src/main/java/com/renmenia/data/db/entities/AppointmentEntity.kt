/*
 * Defines the Room table that stores a single appointment request. Its scalar fields map to
 * columns (snake_case names where given), and the doctor and child objects are flattened into
 * prefixed columns of the same row.
 */
package com.renmenia.data.db.entities

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import org.joda.time.DateTime

/**
 * The id defaults to 1, so every entity built without an explicit id gets the same primary key and
 * maps to the same row. The doctor_ and child_ prefixes keep the two embedded objects' column
 * names from clashing. When all of an embedded object's columns are null, Room reads that object
 * back as null.
 */
@Entity(tableName = "appointment")
data class AppointmentEntity(

    @PrimaryKey
    var id: Int = 1,

    var personal: Boolean?,

    var lat: Double?,

    var lng: Double?,

    @ColumnInfo(name = "start_time")
    var startTime: DateTime?,

    var symptoms: String?,

    var gender: String?,

    var age: Int?,
    @ColumnInfo(name = "service_type")
    var serviceType: String?,

    @ColumnInfo(name = "category_id")
    var categoryId: Int?,

    @ColumnInfo(name = "request_type")
    var requestType: String?,

    @ColumnInfo(name = "is_remote_appointment")
    var isRemoteAppointment: Boolean?,

    @ColumnInfo(name = "has_dependents")
    var hasDependents: Boolean?,

    var price: Float?,

    @ColumnInfo(name = "credit_card_id")
    var creditCardId: Int?,

    @ColumnInfo(name = "address_details")
    var addressDetails: String?,

    var address: String?,

    var nonce: String?,

    @ColumnInfo(name = "voucher_code")
    var voucherCode: String?,

    @ColumnInfo(name = "is_scheduled_appointment")
    var isScheduledAppointment: Boolean?,

    @ColumnInfo(name = "dependent_id")
    var dependentId: Int?,

    @ColumnInfo(name = "appointment_id")
    var appointmentId: Int?,

    @Embedded(prefix = "doctor_")
    var doctorEntity: DoctorEntity?,

    @Embedded(prefix = "child_")
    var childEntity: ChildEntity?
)
