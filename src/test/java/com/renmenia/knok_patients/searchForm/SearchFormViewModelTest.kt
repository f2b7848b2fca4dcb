/*
 * Tests SearchFormViewModel, built by the activity's factory, against ClinicApiServer. It covers
 * the address lookup from the device location, the patient's children or dependents, categories,
 * and saveAppointment. saveAppointment stores an appointment in Room and then either stops, for
 * scheduled visits, or searches for doctors. nextState clears the state, runs the call and waits
 * on the main looper for the first state that is not loading. storedAppointment reads the stored
 * row back on the worker thread.
 */
package com.renmenia.knok_patients.searchForm

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import androidx.lifecycle.ViewModelProvider
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.renmenia.data.mappers.AppointmentMapper
import com.renmenia.domain.models.Address
import com.renmenia.domain.models.Appointment
import com.renmenia.domain.models.Child
import com.renmenia.domain.models.Dependent
import com.renmenia.knok_patients.ClinicApiTest
import com.renmenia.knok_patients.MainActivity
import com.renmenia.knok_patients.UIState
import com.renmenia.knok_patients.searchForm.SearchFormViewModel.SearchFormViewState
import org.joda.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SearchFormViewModelTest : ClinicApiTest() {

    /**
     * A new view model is obtained before each test, so no state is left from an earlier test.
     */
    private lateinit var viewModel: SearchFormViewModel

    @Before
    fun obtainFromTheGraph() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        viewModel = ViewModelProvider(activity, activity.viewModelFactory)[SearchFormViewModel::class.java]
    }

    /** Runs the main looper until a state other than loading arrives. */
    private fun nextState(call: () -> Unit): UIState {
        // Without clearing, the previous call's non-loading state would satisfy idleUntil at once.
        viewModel.state.value = null
        call()
        return idleUntil { viewModel.state.value?.takeIf { it != UIState.LoadingState } }
    }

    /**
     * An ISO date exactly this many years back, so the computed age equals the argument:
     * yearsAgo(36) gives age 36.
     */
    private fun yearsAgo(years: Int) = LocalDate.now().minusYears(years).toString()

    /**
     * A null videoPrice becomes JSON null, for a doctor without a video price.
     */
    private fun doctor(id: Int, lat: Double, videoPrice: Int?, category: Int) = JsonObject().apply {
        addProperty("id", id)
        addProperty("professional_name", "Dr $id")
        addProperty("lat", lat)
        addProperty("lng", -9.0)
        addProperty("home_price", 40)
        addProperty("video_price", videoPrice)
        add("categories", JsonArray().apply { add(category) })
    }

    /**
     * single() requires exactly one stored row, so a second save must leave one appointment, not
     * add one.
     */
    private fun storedAppointment(): Appointment =
        AppointmentMapper.mapFromDatabase(onWorker { graph.database().appointmentDAO().getAppointment().blockingGet().single() })

    private fun save(
        address: Address?,
        scheduled: Boolean = false,
        personal: Boolean = true,
        child: Child? = null,
        dependent: Dependent? = null
    ) = nextState {
        // Service type "home", category 3 and request type "now" are fixed; the tests vary only
        // the address, the scheduled flag and the patient.
        viewModel.saveAppointment("home", address, false, scheduled, 3, "now", false, personal, child, dependent)
    }

    @Test
    fun addressFromTheDeviceLocationOrAnErrorWithoutOne() {
        // Without a location permission or fix, the lookup ends in ErrorState.
        assertTrue(nextState { viewModel.getAddress() } is UIState.ErrorState)

        // Permission, an enabled GPS provider and a last known fix give the view model a location
        // to geocode.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val locationManager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 45.76
            longitude = 4.83
            time = 1
        })
        shadowOf(graph.geocoder()).setFromLocation(listOf(android.location.Address(java.util.Locale.FRANCE).apply {
            thoroughfare = "Rue de la Paix"
            subThoroughfare = "12"
            locality = "Lyon"
        }))

        val address = (nextState { viewModel.getAddress() } as SearchFormViewState.GetAddressSuccessState).address
        // The coordinates come from the device location and the street parts from the geocoder's
        // address.
        assertEquals(listOf(45.76, 4.83), listOf(address.latitude, address.longitude))
        assertEquals(listOf("Rue de la Paix", "Lyon", "12"), listOf(address.streetName, address.locality, address.buildingNumber))
    }

    @Test
    fun mgenPatientsGetTheirChildrenOthersTheirDependents() {
        // The insurer "mgen" leads to children. Another insurer leads to dependents, and to
        // DefaultState while there are none.
        signUp("mgen@example.com", "mgen")
        server.addChild("mgen@example.com", JsonObject().apply { addProperty("firstName", "Leo") })
        val children = (nextState { viewModel.getPatient() } as SearchFormViewState.HasDependentsState).dependentList
        assertEquals("Leo", (children.single() as Child).firstName)

        signUp("allianz@example.com", "allianz")
        assertEquals(SearchFormViewState.DefaultState, nextState { viewModel.getPatient() })
        server.addDependent("allianz@example.com", JsonObject().apply { addProperty("id", 7) })
        val dependents = (nextState { viewModel.getPatient() } as SearchFormViewState.HasDependentsState).dependentList
        assertEquals(7, (dependents.single() as Dependent).id)
    }

    @Test
    fun categoriesFromTheServer() {
        server.categories.add(JsonObject().apply { addProperty("id", 3); addProperty("name", "Pediatrics") })
        val categories = (nextState { viewModel.getCategories() } as SearchFormViewState.CategoriesSuccessState).categoriesList
        assertEquals("Pediatrics", categories.single().name)
    }

    @Test
    fun savedAppointmentThenDoctorsNearItsAddress() {
        // A patient aged 36; getPatient loads them into the view model before the save.
        signUp(birthdate = yearsAgo(36))
        nextState { viewModel.getPatient() }
        // Doctors 1 and 2 share category 3. Doctor 2 sits at the address's latitude and has no
        // video price; doctor 3 has category 4.
        server.addDoctor(doctor(1, lat = 39.0, videoPrice = 25, category = 3))
        server.addDoctor(doctor(2, lat = 38.7, videoPrice = null, category = 3))
        server.addDoctor(doctor(3, lat = 38.7, videoPrice = 25, category = 4))

        val found = save(Address(38.7, -9.1, "2nd floor", "Main St", "Lyon", "12", "B"))
        val doctors = (found as SearchFormViewState.GetDoctorsSuccessState).doctors.doctors
        // Doctor 3 is left out by category. Doctor 2, at the address's latitude, comes before
        // doctor 1, and a missing video price does not exclude a home visit.
        assertEquals(listOf("Dr 2", "Dr 1"), doctors.map { it.professionalName })

        val stored = storedAppointment()
        // The address joins the street, then ", " and the locality, then the building number and
        // the flat: "Main St, Lyon 12 B". The first Address field becomes addressDetails.
        assertEquals(listOf("Main St, Lyon 12 B", "2nd floor", "home", "now"),
            listOf(stored.address, stored.addressDetails, stored.serviceType, stored.requestType))
        assertEquals(listOf(38.7, -9.1), listOf(stored.lat, stored.lng))
        // The age comes from the patient's birthdate, and the category from the saveAppointment
        // argument.
        assertEquals(listOf(36, 3), listOf(stored.patientAge, stored.categoryId))
        assertEquals(listOf(false, false, true), listOf(stored.isRemoteAppointment, stored.isScheduledAppointment, stored.personal))
    }

    @Test
    fun scheduledAppointmentsStopBeforeTheSearch() {
        // A scheduled save stops at ScheduleAppointmentSuccessState without searching for doctors.
        assertEquals(SearchFormViewState.ScheduleAppointmentSuccessState, save(Address(38.7, -9.1), scheduled = true))
        assertEquals(true, storedAppointment().isScheduledAppointment)
    }

    @Test
    fun ageComesFromTheDependentOverTheChild() {
        val child = Child().apply { birthdate = yearsAgo(5) }
        // Only a child is given, so the child's age of 5 is used.
        save(null, personal = false, child = child)
        assertEquals(5, storedAppointment().patientAge)

        // When a dependent is also given, its age of 9 and id 7 win, while the child is still
        // stored.
        save(null, personal = false, child = child, dependent = Dependent(7, yearsAgo(9)))
        val stored = storedAppointment()
        assertEquals(listOf(9, 7), listOf(stored.patientAge, stored.dependentId))
        assertEquals(child.birthdate, stored.child!!.birthdate)
    }

    @Test
    fun addressPartsAndCoordinates() {
        // The blank building number is dropped and the missing street leaves the leading ", ".
        // With latitude alone, neither lat nor lng is stored.
        save(Address(latitude = 38.7, locality = "Lyon", buildingNumber = " ", flat = "B"))
        val stored = storedAppointment()
        assertEquals(", Lyon B", stored.address)
        assertNull(stored.lat)
        assertNull(stored.lng)

        // A blank street alone stores no address.
        save(Address(streetName = " "))
        assertNull(storedAppointment().address)
    }
}
