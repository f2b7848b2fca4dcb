/*
 * Runs the appointment service from the app's graph against ClinicApiTest's test server, then
 * feeds the responses to AppointmentMapper. Each test signs up first. The created helper seeds a
 * doctor and creates an appointment with it, and fetched reads one back through the suspending
 * getAppointment. The tests cover paying, sessions, listing, reviews, file upload, the external
 * adapters sharing the app's client, time-zone mapping, defaults for absent doctor fields, and
 * unparsable start times.
 */
package com.renmenia.data

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.renmenia.data.mappers.AppointmentMapper
import com.renmenia.data.models.AppointmentResponse
import com.renmenia.data.remote.RetrofitAdapterFactory
import com.renmenia.knok_patients.ClinicApiTest
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@RunWith(RobolectricTestRunner::class)
class AppointmentsApiTest : ClinicApiTest() {

    /**
     * A getter, so the service is looked up on graph at each use rather than once.
     */
    private val service get() = graph.apiManager().getAppointmentService()

    /**
     * asJsonObject throws IllegalStateException when the text is valid JSON but not an object.
     */
    private fun json(text: String): JsonObject = JsonParser().parse(text).asJsonObject

    /**
     * Seeds the doctor, creates a home appointment requested now with that doctor's id, and
     * returns the created id, failing if the response has none. seeded["id"] prints as JSON, so an
     * id of 7 gives doctor_id 7. The extra text is pasted just before the closing brace, so it
     * must start with a comma.
     */
    private fun created(doctor: String, extra: String = ""): Int {
        val seeded = json(doctor).also { server.addDoctor(it) }
        return service.createAppointment(json(
            """{"doctor_id":${seeded["id"]},"service_type":"home","request_type":"now","lat":38.7,"lng":-9.1$extra}"""
        )).blockingGet().id!!
    }

    /**
     * getAppointment is a suspend function, so runBlocking waits for it on the test thread.
     */
    private fun fetched(id: Int): AppointmentResponse = runBlocking { service.getAppointment(id) }

    @Test
    fun appointmentCallsReachTheClinicAdapterWithTheAuthToken() {
        signUp()
        server.authorisePayments()
        server.addDoctor(json("""{"id":7,"name":"Dr Rui","home_price":50.0,"languages":[]}"""))
        // This payment method makes creation answer RedirectShopper with an action whose
        // paymentData must be sent back to finish paying.
        val create = service.createAppointment(json(
            """{"doctor_id":7,"service_type":"home","lat":38.7,"lng":-9.1,"payment_method":{"type":"ideal"}}"""
        )).blockingGet()
        val id = create.id!!
        assertEquals("RedirectShopper", create.adyenPaymentData!!.resultCode)
        val paymentData = create.adyenPaymentData!!.action!!.asJsonObject["paymentData"].asString

        val paid = service.payAppointment(id, json("""{"payment_data":"$paymentData"}""")).blockingGet()
        assertEquals(id, paid.id)
        assertEquals("Authorised", paid.adyenPaymentData!!.resultCode)
        // The action is still present but holds JSON null, so action!! passes and isJsonNull is
        // true.
        assertTrue(paid.adyenPaymentData!!.action!!.isJsonNull)

        // The session id is the appointment id prefixed with session-, for example session-12 for
        // appointment 12.
        val session = service.getSessionToken(id).blockingGet()
        assertEquals("session-$id", session.sessionId)
        assertTrue(!session.token.isNullOrEmpty())
        assertEquals(listOf(id), service.getAppointments().blockingGet().map { it.id })
        val active = service.getCurrentActiveAppointment().blockingGet()
        assertEquals(id, active.id)
        assertEquals("paid", active.status)

        service.postAppointmentReview(id, json("""{"rating":5,"comment":"Great"}""")).blockingAwait()
        val appointment = fetched(id)
        assertEquals(id, appointment.id)
        assertEquals(7, appointment.doctor!!.id)
        // review is untyped, so Gson reads the number into a Double: the posted rating 5 comes
        // back as 5.0.
        assertEquals(5.0, (appointment.review as Map<*, *>)["rating"])

        // A small byte body with a PDF media type, sent as the form-data part asset under the name
        // scan.pdf.
        val pdf = RequestBody.create(MediaType.parse("application/pdf"), byteArrayOf(37, 80, 68, 70))
        service.putAppointmentFiles(id, MultipartBody.Part.createFormData("asset", "scan.pdf", pdf)).blockingAwait()
        assertEquals(listOf("scan.pdf"), service.getAppointmentFiles(id).blockingGet().map { it.name })

        // Both external adapters built from the graph's client must use that same OkHttpClient
        // instance as their call factory, so the token header reaches them too, and each must
        // point at its own host.
        val client = graph.apiManager().okHttpClient
        val rx = RxJava2CallAdapterFactory.create()
        val gson = GsonConverterFactory.create()
        mapOf(
            RetrofitAdapterFactory.createGoogleMapsRetrofitAdapter(client, rx, gson) to "maps.googleapis.com",
            RetrofitAdapterFactory.createInfermedicaRetrofitAdapter(client, rx, gson) to "api.infermedica.com"
        ).forEach { (adapter, host) ->
            assertSame(client, adapter.callFactory())
            assertEquals(host, adapter.baseUrl().host())
        }
    }

    @Test
    fun fetchedAppointmentMapsWithItsDoctorInTheGivenZone() {
        signUp()
        val id = created("""{"id":7,"name":"Dr Rui","email":"rui@example.com","rating":9.0,"home_price":50.0,
            "home_price_with_currency":"50 €","idioms":["en","pt"],"interests":["cardiology","sleep"],
            "distance_to_patient":2.5,"specialties":[{"translated_name":"Cardiology"}],
            "slots":[{"lat":38.7,"lng":-9.1}],"appointment_slots":[{"start_time":"2024-03-02T08:30:00Z"}],
            "languages":[{"name":"English"},{"name":"Portuguese"}]}""",
            ""","start_time":"2024-03-01T10:00:00Z"""")
        // This zone is UTC+9 with no daylight saving, so the start at 10:00Z maps to 19:00 and the
        // slot at 08:30Z to 17:30, the same instants in a new zone.
        val tokyo = DateTimeZone.forID("Asia/Tokyo")

        val appointment = AppointmentMapper.mapFromRemote(fetched(id), tokyo)

        assertEquals(id, appointment.id)
        assertEquals("pending", appointment.status)
        // The status pending maps to status code 0.
        assertEquals(0, appointment.statusCode)
        assertEquals("home", appointment.serviceType)
        assertEquals("now", appointment.requestType)
        assertEquals(7, appointment.doctorId)
        assertEquals(38.7, appointment.lat!!, 0.0)
        assertEquals(-9.1, appointment.lng!!, 0.0)
        assertEquals("50 €", appointment.amountWithCurrency)
        assertEquals(tokyo, appointment.startTime!!.zone)
        assertEquals(19, appointment.startTime!!.hourOfDay)
        assertEquals(DateTime.parse("2024-03-01T10:00:00Z").millis, appointment.startTime!!.millis)
        val doctor = appointment.doctor!!
        assertEquals(7, doctor.id)
        assertEquals("Dr Rui", doctor.name)
        // The doctor's rating of 9.0 comes out as 4.5.
        assertEquals(4.5, doctor.rating!!, 0.0)
        // Idioms are joined with a comma and a space, while the interests cardiology and sleep
        // become Cardiology.Sleep., each capitalised and ending in a period with no separator.
        assertEquals("en, pt", doctor.idioms)
        assertEquals("Cardiology.Sleep.", doctor.interests)
        // The distance 2.5 comes back as the string 2.5.
        assertEquals("2.5", doctor.distanceToPatient)
        assertEquals(listOf("Cardiology"), doctor.specialtyList!!.map { it.translatedName })
        assertEquals(listOf(38.7 to -9.1), doctor.slots.map { it.lat to it.lng })
        assertEquals(listOf("English", "Portuguese"), doctor.languages)
        val slot = doctor.appointmentSlots.single().startTime!!
        assertEquals(tokyo, slot.zone)
        assertEquals(17, slot.hourOfDay)
    }

    @Test
    fun reviewPresenceAndOptionalDoctorFieldsLeftAtDefaults() {
        signUp()
        val id = created("""{"id":7,"name":"Dr Rui","home_price":50.0}""")
        val before = AppointmentMapper.mapFromRemote(fetched(id), DateTimeZone.UTC)
        // With only an id, name and price on the doctor, missing strings map to empty text,
        // specialties stay null and the lists are empty.
        assertFalse(before.hasReview)
        val doctor = before.doctor!!
        assertEquals("", doctor.interests)
        assertEquals("", doctor.distanceToPatient)
        assertNull(doctor.specialtyList)
        assertTrue(doctor.slots.isEmpty())
        assertTrue(doctor.appointmentSlots.isEmpty())
        assertTrue(doctor.languages.isEmpty())

        // Even an empty JSON object as the review is enough for hasReview to turn true.
        service.postAppointmentReview(id, JsonObject()).blockingAwait()
        assertTrue(AppointmentMapper.mapFromRemote(fetched(id), DateTimeZone.UTC).hasReview)
    }

    @Test
    fun malformedStartTimeFailsTheMapping() {
        signUp()
        val badAppointment = created("""{"id":7,"home_price":50.0}""", ""","start_time":"tomorrow"""")
        // Here the appointment's own start time parses, so only the slot's bad time can fail the
        // mapping.
        val badSlot = created(
            """{"id":8,"home_price":50.0,"appointment_slots":[{"start_time":"soon"}]}""",
            ""","start_time":"2024-03-01T10:00:00Z""""
        )
        listOf(badAppointment, badSlot).forEach { id ->
            val response = fetched(id)
            try {
                AppointmentMapper.mapFromRemote(response, DateTimeZone.UTC)
                // The AssertionError is not an IllegalArgumentException, so it escapes the catch,
                // and a mapping that succeeds fails the test.
                throw AssertionError("appointment $id mapped")
            } catch (expected: IllegalArgumentException) {
            }
        }
    }
}
