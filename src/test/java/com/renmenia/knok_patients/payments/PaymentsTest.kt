/*
 * Drives payments: graph.payments().confirmPayment fetches payment methods from the server and
 * starts Adyen's DropInActivity. AdyenDropInService turns payments and details requests into
 * DropInServiceResult values. Most tests sign up first and then store a remote video appointment
 * in Room on the worker thread before calling the service. ADYEN_ENVIRONMENT is reset after every
 * test. detailsResultCodes swaps in a canned server through answerWith to get result codes that
 * ClinicApiServer does not give.
 */
package com.renmenia.knok_patients.payments

import android.content.Intent
import com.adyen.checkout.components.model.PaymentMethodsApiResponse
import com.adyen.checkout.core.api.Environment
import com.adyen.checkout.dropin.DropIn
import com.adyen.checkout.dropin.DropInActivity
import com.adyen.checkout.dropin.DropInConfiguration
import com.adyen.checkout.dropin.service.DropInServiceResult
import com.google.gson.JsonObject
import com.renmenia.data.mappers.AppointmentMapper
import com.renmenia.domain.models.Appointment
import com.renmenia.domain.models.featureFlags.AppSetting
import com.renmenia.knok_patients.ClinicApiTest
import com.renmenia.knok_patients.MainActivity
import com.renmenia.knok_patients.R
import com.renmenia.knok_patients.menu.debugSettings.RuntimeBehavior
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PaymentsTest : ClinicApiTest() {

    /**
     * The environment chosen in one test would otherwise carry over into the next.
     */
    @After
    fun unsetEnvironment() = RuntimeBehavior.setAppSetting(AppSetting.ADYEN_ENVIRONMENT, null)

    /**
     * Room writes run on the worker thread. The id is optional so that detailsResultCodes can
     * match the canned answer's "id":3.
     */
    private fun bookAppointment(appointmentId: Int? = null) = onWorker {
        graph.database().appointmentDAO().insertAppointment(AppointmentMapper.mapToDatabase(Appointment().apply {
            id = appointmentId
            serviceType = "video"
            isRemoteAppointment = true
        })).blockingAwait()
    }

    /** confirmPayment, then the drop-in screen it opened. */
    private fun confirmPayment(): Intent {
        // A freshly set-up activity is the context for confirmPayment. The amount 12.34 is checked
        // below as 1234 minor units.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        graph.payments().confirmPayment(activity, 12.34f)
        // The drop-in starts only after the methods fetch posts back, so the test waits for the
        // next started activity.
        return idleUntil { shadowOf(activity).nextStartedActivity }
    }

    /** The host creates the service on the main thread; the drop-in calls it from another. */
    private fun <T> callService(call: (AdyenDropInService) -> T): T =
        Robolectric.buildService(AdyenDropInService::class.java).create().get().let { service -> onWorker { call(service) } }

    /**
     * A minimal payments request that carries only the method type.
     */
    private fun pay(type: String) = callService { it.makePaymentsCall(JSONObject("""{"paymentMethod":{"type":"$type"}}""")) }

    /**
     * A details request with a fixed redirectResult and the given paymentData.
     */
    private fun details(paymentData: String) = callService {
        it.makeDetailsCall(JSONObject().put("details", JSONObject().put("redirectResult", "x")).put("paymentData", paymentData))
    }

    @Test
    fun confirmPaymentStartsTheDropInWithTheServersMethods() {
        signUp()
        // The methods must reach the drop-in in the order the server lists them.
        server.paymentMethods.add(JsonObject().apply { addProperty("type", "scheme"); addProperty("name", "Credit Card") })
        server.paymentMethods.add(JsonObject().apply { addProperty("type", "ideal"); addProperty("name", "iDEAL") })

        val dropIn = confirmPayment()
        assertEquals(DropInActivity::class.java.name, dropIn.component!!.className)
        val methods = dropIn.getSerializableExtra(DropIn.PAYMENT_METHODS) as PaymentMethodsApiResponse
        assertEquals(listOf("scheme", "ideal"), methods.paymentMethods.map { it.type })
        val configuration = dropIn.getSerializableExtra(DropIn.CONFIGURATION) as DropInConfiguration
        // 12.34f becomes 1234 in EUR minor units.
        assertEquals(listOf(1234, "EUR"), listOf(configuration.amount.value, configuration.amount.currency))
        assertEquals(AdyenDropInService::class.java, configuration.serviceClass)
        // The card form requires the holder name and hides the option to store the card.
        assertEquals(listOf(true, false),
            listOf(configuration.cardConfiguration!!.holderNameRequired, configuration.cardConfiguration!!.showStorePaymentField))
        // After payment the drop-in opens MainActivity in a new, cleared task, with
        // appointment_confirmed set to "drop_in".
        val result = dropIn.getParcelableExtra<Intent>(DropIn.RESULT_INTENT)!!
        assertEquals(MainActivity::class.java.name, result.component!!.className)
        assertEquals("drop_in", result.getStringExtra("appointment_confirmed"))
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, result.flags)
    }

    @Test
    fun aFailedMethodsFetchTellsTheUser() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        graph.payments().confirmPayment(activity, 12.34f)
        // No patient is signed up here. The failed fetch must show the payment_unavailable toast
        // and start no activity.
        assertEquals(activity.getString(R.string.payment_unavailable), idleUntil { ShadowToast.getTextOfLatestToast() })
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun environmentFromTheSetting() {
        signUp()
        // "test" maps to TEST and the "live" variants map to their regions. Any other value, or no
        // value, falls back to EUROPE, for both the drop-in and the card configuration.
        mapOf(
            "test" to Environment.TEST, "live" to Environment.EUROPE, "live-au" to Environment.AUSTRALIA,
            "live-us" to Environment.UNITED_STATES, "other" to Environment.EUROPE, null to Environment.EUROPE
        ).forEach { (setting, environment) ->
            RuntimeBehavior.setAppSetting(AppSetting.ADYEN_ENVIRONMENT, setting)
            val configuration = confirmPayment().getSerializableExtra(DropIn.CONFIGURATION) as DropInConfiguration
            // The setting is the assertion message, which names the case that failed.
            assertEquals(setting, environment, configuration.environment)
            assertEquals(setting, environment, configuration.cardConfiguration!!.environment)
        }
    }

    @Test
    fun paymentsAndDetailsCallsCreateAndPayTheAppointment() {
        signUp()
        // The server now authorises payments. "scheme" finishes at once, while "ideal" returns an
        // action whose paymentData feeds the details call.
        server.authorisePayments()
        bookAppointment()
        assertEquals("Authorized", (pay("scheme") as DropInServiceResult.Finished).result)

        val action = JSONObject((pay("ideal") as DropInServiceResult.Action).action)
        assertEquals("ideal", action.getString("paymentMethodType"))
        assertEquals("Authorized", (details(action.getString("paymentData")) as DropInServiceResult.Finished).result)
        // The two payments must leave the server with two appointments, both marked paid.
        assertEquals(listOf("paid", "paid"), onWorker {
            graph.apiManager().getAppointmentService().getAppointments().blockingGet().map { it.status }
        })
    }

    @Test
    fun unpaidAnswersMissingKeysAndFailedCallsAreErrors() {
        signUp()
        bookAppointment()
        val action = JSONObject((pay("ideal") as DropInServiceResult.Action).action)
        // Without authorisePayments the details call reports "Error". Unknown paymentData, a
        // request without paymentMethod and details given as a string are errors too.
        assertEquals("Error", (details(action.getString("paymentData")) as DropInServiceResult.Error).reason)
        assertTrue(details("unknown") is DropInServiceResult.Error)
        assertTrue(callService { it.makePaymentsCall(JSONObject()) } is DropInServiceResult.Error)
        assertTrue(callService { it.makeDetailsCall(JSONObject().put("details", "{}")) } is DropInServiceResult.Error)
    }

    @Test
    fun detailsResultCodes() {
        bookAppointment(appointmentId = 3)
        // The answer lambda reads this var on every request, so each new value changes what the
        // next details call receives.
        var paymentData = ""
        answerWith { """{"id":3,"adyen_payment_data":$paymentData}""" }
        // Refused, Error and Cancelled are errors even when an action is present.
        listOf("Refused", "Error", "Cancelled").forEach { code ->
            paymentData = """{"resultCode":"$code","action":{"type":"threeDS2"}}"""
            assertTrue(code, details("data") is DropInServiceResult.Error)
        }
        // IdentifyShopper with an action returns that action's JSON for the drop-in to handle.
        paymentData = """{"resultCode":"IdentifyShopper","action":{"type":"threeDS2"}}"""
        assertEquals("""{"type":"threeDS2"}""", (details("data") as DropInServiceResult.Action).action)
        // Authorised finishes the payment.
        paymentData = """{"resultCode":"Authorised"}"""
        assertTrue(details("data") is DropInServiceResult.Finished)
    }
}
