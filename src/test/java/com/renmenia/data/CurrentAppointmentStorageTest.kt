/*
 * Round-trips appointments through AppointmentMapper and the Room appointment DAO of the app's
 * database: insert, read back, update and delete. The tests check that the nested doctor and child
 * survive storage and that a bare appointment reads back with them null. Each DAO call is made
 * inside onWorker.
 */
package com.renmenia.data

import com.renmenia.data.mappers.AppointmentMapper
import com.renmenia.domain.models.Appointment
import com.renmenia.domain.models.Child
import com.renmenia.domain.models.Doctor
import com.renmenia.domain.models.Specialty
import com.renmenia.knok_patients.ClinicApiTest
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CurrentAppointmentStorageTest : ClinicApiTest() {

    private val dao get() = graph.database().appointmentDAO()

    /**
     * Reads all stored rows and maps each back to a domain Appointment, and the tests count the
     * rows with single() or size.
     */
    private fun stored() = onWorker { dao.getAppointment().blockingGet() }.map { AppointmentMapper.mapFromDatabase(it) }

    @Test
    fun insertReadUpdateAndDeleteWithTheDoctorAndChild() {
        val start = DateTime(2026, 12, 20, 10, 30, DateTimeZone.UTC)
        val appointment = Appointment().apply {
            startTime = start
            isRemoteAppointment = true
            price = 25.5f
            doctor = Doctor().apply {
                id = 5
                professionalName = "Dr Sousa"
                rating = 4.5
                homePrice = 40f
                videoPriceWithCurrency = "25 €"
                preferredLat = 38.7
                languages = listOf("pt", "en")
                specialtyList = listOf(Specialty("Family Medicine"), Specialty("Pediatrics"))
            }
            child = Child().apply {
                AuthID = "A-1"
                CardID = "C-1"
                isChild = 1
                homePrice.amountToPay = 40f
                videoPrice.amountToPayWithCurrency = "25 €"
            }
        }
        onWorker { dao.insertAppointment(AppointmentMapper.mapToDatabase(appointment)).blockingAwait() }

        val read = stored().single()
        // isEqual compares instants only, so the check ignores which zone the stored time comes
        // back in.
        assertTrue(start.isEqual(read.startTime))
        assertEquals(listOf(true, 25.5f), listOf(read.isRemoteAppointment, read.price))
        val doctor = read.doctor!!
        assertEquals(listOf(5, "Dr Sousa", 4.5, 40f, "25 €", 38.7),
            listOf(doctor.id, doctor.professionalName, doctor.rating, doctor.homePrice, doctor.videoPriceWithCurrency, doctor.preferredLat))
        assertEquals(listOf("pt", "en"), doctor.languages)
        assertEquals(listOf("Family Medicine", "Pediatrics"), doctor.specialtyList!!.map { it.translatedName })
        val child = read.child!!
        assertEquals(listOf("A-1", "C-1", 1, 40f, "25 €"),
            listOf(child.AuthID, child.CardID, child.isChild, child.homePrice.amountToPay, child.videoPrice.amountToPayWithCurrency))
        // Only videoPrice's currency text was set, so its amountToPay stays null after the round
        // trip.
        assertNull(child.videoPrice.amountToPay)

        val entity = AppointmentMapper.mapToDatabase(read.apply { id = 42 })
        // Unlike insert, update and delete are not awaited as Completables, so the checks right
        // after them rely on the DAO finishing its work within the call.
        onWorker { dao.updateAppointment(entity) }
        assertEquals(42, stored().single().id)

        onWorker { dao.deleteAppointment(entity) }
        // Deleting that same entity leaves no rows, so the list is empty.
        assertEquals(0, stored().size)
    }

    @Test
    fun aRowWithoutDoctorOrChildReadsBackWithNone() {
        // Only serviceType is set, and the doctor, child and start time must come back null rather
        // than as empty objects.
        onWorker { dao.insertAppointment(AppointmentMapper.mapToDatabase(Appointment().apply { serviceType = "home" })).blockingAwait() }
        val read = stored().single()
        assertEquals("home", read.serviceType)
        assertNull(read.doctor)
        assertNull(read.child)
        assertNull(read.startTime)
    }
}
