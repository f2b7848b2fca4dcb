/*
 * Drives the patient repository from the app's graph against ClinicApiTest's server and checks
 * what it leaves behind: the saved auth token, the patient_email and patient_id preferences, and
 * the rows of the Room patient table. The tests cover sign-up, login, invitations, password reset
 * and recovery, the tutorial flag, profile reads and edits, reference lists, dependents and
 * children, device registration, and server answers that carry no patient.
 */
package com.renmenia.data

import com.google.gson.JsonObject
import com.renmenia.domain.useCases.EditProfileUseCase
import com.renmenia.domain.useCases.LoginUseCase
import com.renmenia.domain.useCases.RegisterDeviceUseCase
import com.renmenia.knok_patients.ClinicApiTest
import io.reactivex.Completable
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException

@RunWith(RobolectricTestRunner::class)
class PatientRepositoryTest : ClinicApiTest() {

    private val repository get() = graph.patientRepository()
    /**
     * The repository's preference file, opened with mode 0 (MODE_PRIVATE), where the tests read
     * and clear the token, email and id keys.
     */
    private val preferences get() = app.getSharedPreferences("knok_patients", 0)

    /**
     * Repository calls are awaited inside onWorker rather than directly on the test thread.
     */
    private fun <T> Single<T>.await(): T = onWorker { blockingGet() }
    private fun Completable.await() = onWorker { blockingAwait() }
    /**
     * On a Completable, blockingGet returns the error instead of throwing it, or null on
     * completion, so the tests can cast it to HttpException.
     */
    private fun Completable.error() = onWorker { blockingGet() }

    /**
     * Queries the patient table directly and builds one email-space-insurer string per row. The
     * sequence ends at the first failed moveToNext, and use closes the cursor.
     */
    private fun storedPatients(): List<String> =
        graph.database().openHelper.readableDatabase.query("SELECT email, health_insurer FROM patient").use { cursor ->
            generateSequence { if (cursor.moveToNext()) "${cursor.getString(0)} ${cursor.getString(1)}" else null }.toList()
        }

    @Test
    fun signUpLogInAndSetPasswordStoreThePatientAndSaveTheToken() {
        val patient = signUp(insurer = "allianz")
        assertEquals("ana@example.com", patient.email)
        assertEquals(listOf("ana@example.com allianz"), storedPatients())
        val signUpToken = repository.getAuthenticationToken().blockingGet()
        assertTrue(signUpToken.isNotEmpty())

        repository.login(LoginUseCase.Params("ana@example.com", "secret")).await()
        // Login issues a new token in place of the sign-up one and saves the patient's email and
        // id in preferences.
        assertFalse(signUpToken == repository.getAuthenticationToken().blockingGet())
        assertEquals("ana@example.com", preferences.getString("patient_email", null))
        assertEquals(patient.id, preferences.getInt("patient_id", -1))

        // setPassword with the server's invitation signs the invited patient in and stores a
        // second patient row, and the new password then works for login.
        val invitation = server.invite("rui@example.com", "mgen")
        repository.setPassword("chosen", invitation).await()
        assertEquals(listOf("ana@example.com allianz", "rui@example.com mgen"), storedPatients())
        repository.login(LoginUseCase.Params("rui@example.com", "chosen")).await()
    }

    @Test
    fun aWrongPasswordFailsAndKeepsTheSession() {
        signUp()
        val token = repository.getAuthenticationToken().blockingGet()
        val error = repository.login(LoginUseCase.Params("ana@example.com", "wrong")).error()
        // A wrong password surfaces as an HTTP 401 and leaves the saved token as it was.
        assertEquals(401, (error as HttpException).code())
        assertEquals(token, repository.getAuthenticationToken().blockingGet())
    }

    @Test
    fun resetPasswordWithTheSavedTokenAndRecoveryEmail() {
        signUp()
        // Reset uses the saved token and answers with a message, and afterwards the new password
        // logs in.
        assertNotNull(repository.resetPassword("renewed").await().message)
        repository.login(LoginUseCase.Params("ana@example.com", "renewed")).await()

        repository.sendRecoverPasswordEmail("ana@example.com").await()
        assertEquals(listOf("ana@example.com"), server.recoveryEmails)
        // This call returns a Single, so ignoreElement turns it into a Completable for error(),
        // and an unknown address gives a 404.
        val unknown = repository.sendRecoverPasswordEmail("nobody@example.com").ignoreElement().error()
        assertEquals(404, (unknown as HttpException).code())
    }

    @Test
    fun authTokenAndTutorialFlag() {
        repository.saveAuthToken("abc")
        assertEquals("abc", repository.getAuthenticationToken().blockingGet())
        repository.deleteAuthenticationToken()
        // Deleting the token leaves an empty string, not null.
        assertEquals("", repository.getAuthenticationToken().blockingGet())

        assertFalse(repository.getTutorialShown().blockingGet())
        // Reading the flag also records it as shown, so the first read gives false and the next
        // gives true.
        assertTrue(repository.getTutorialShown().blockingGet())
    }

    @Test
    fun readAndUpdateTheProfile() {
        val id = signUp().id!!
        // Clearing everything except the token makes getPatient itself write the patient id and
        // email back, as the next assertions check.
        preferences.edit().clear().putString("auth_token", repository.getAuthenticationToken().blockingGet()).commit()

        val patient = repository.getPatient().await()
        assertEquals("1990-05-31", patient.birthdate)
        assertEquals(id, preferences.getInt("patient_id", -1))
        assertEquals("ana@example.com", preferences.getString("patient_email", null))

        repository.updatePatientProfile(EditProfileUseCase.Params("f", null, "1991-01-02", null, null, null, null, null, "mgen")).await()
        assertEquals("mgen", repository.getPatient().await().healthInsurer)
        // The edit also reaches the local patient row, which now holds the new insurer.
        assertEquals(listOf("ana@example.com mgen"), storedPatients())
    }

    @Test
    fun insurersAndSexTypes() {
        server.insurers.add(JsonObject().apply { addProperty("id", 3); addProperty("name", "MGEN") })
        server.sexTypes.add(JsonObject().apply { addProperty("id", 1); addProperty("name", "female") })
        assertEquals("MGEN", repository.getInsurers().await().single().name)
        assertEquals(1, repository.getSexTypes().await().single().id)
    }

    @Test
    fun dependentsAndTheChildrenOfAnMgenPatient() {
        signUp(insurer = "mgen")
        server.addDependent("ana@example.com", JsonObject().apply { addProperty("id", 7); addProperty("birthdate", "2015-02-03") })
        server.addChild("ana@example.com", JsonObject().apply {
            addProperty("AuthID", "A-1")
            addProperty("CardID", "C-1")
            addProperty("firstName", "Leo")
            add("home_price", JsonObject().apply { addProperty("amountToPay", 40f); addProperty("amountToPayWithCurrency", "40 €") })
            add("video_price", JsonObject().apply { addProperty("amountToPay", 25f); addProperty("amountToPayWithCurrency", "25 €") })
        })

        assertEquals("2015-02-03", repository.getDependents().await().single().birthdate)
        val child = repository.getChildren().await().single()
        assertEquals(listOf("A-1", "C-1", "Leo"), listOf(child.AuthID, child.CardID, child.firstName))
        assertEquals(listOf(40f, 25f), listOf(child.homePrice.amountToPay, child.videoPrice.amountToPay))
        assertEquals("25 €", child.videoPrice.amountToPayWithCurrency)

        // A token the server does not know makes getChildren fail with a 401.
        repository.saveAuthToken("not-a-session")
        assertEquals(401, (repository.getChildren().ignoreElement().error() as HttpException).code())
    }

    @Test
    fun deviceRegistrationSendsTheTokenForAndroid() {
        val id = signUp().id
        repository.registerDevice(RegisterDeviceUseCase.Params("device-1")).await()
        val device = server.devices.single()
        // The patient id is sent as a string beside the platform name android.
        assertEquals(listOf("device-1", "android", id.toString()),
            listOf(device["device_token"].asString, device["platform"].asString, device["patient_id"].asString))
    }

    @Test
    fun answersWithoutAPatientStillSaveTheToken() {
        // Requests now get a canned body whose token is built from the path's last segment, so a
        // path ending in invitation.json yields t-invitation.json. The answer carries no patient
        // object.
        answerWith { path -> """{"token":"t-${path.substringAfterLast('/')}","email":"x@example.com"}""" }
        repository.setPassword("chosen", "invitation").await()
        assertEquals("t-invitation.json", repository.getAuthenticationToken().blockingGet())
        // With no patient in the answer, no row is stored, yet the token is still saved.
        assertEquals(emptyList<String>(), storedPatients())

        repository.login(LoginUseCase.Params("x@example.com", "p")).await()
        // Login takes its token from the sign_in.json path and still saves the email from the
        // answer.
        assertEquals("t-sign_in.json", repository.getAuthenticationToken().blockingGet())
        assertEquals("x@example.com", preferences.getString("patient_email", null))
    }
}
