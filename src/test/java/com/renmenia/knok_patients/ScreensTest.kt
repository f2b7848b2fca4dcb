/*
 * Exercises DoctorCardAdapterForNow, the generated view bindings and the activity's view-model
 * factory under Robolectric. Each card test builds a RecyclerView through cards(). It lays the
 * list out at a fixed 1080x1920 and idles the main looper so every view holder is bound, then
 * reads text, icons and colours from the item views. Geocoding and photo loading finish later and
 * post back to the main looper, so those assertions wait through idleUntil from the base class.
 * openActivity runs before each test because cards() uses the activity both as context and as the
 * host of the list.
 */
package com.renmenia.knok_patients

import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.location.Address
import android.location.Geocoder
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.makeramen.roundedimageview.RoundedDrawable
import com.makeramen.roundedimageview.RoundedImageView
import com.renmenia.domain.models.Doctor
import com.renmenia.domain.models.Specialty
import com.renmenia.knok_patients.databinding.FragmentYourAppointmentsBinding
import com.renmenia.knok_patients.databinding.ProgressBarContainerBinding
import com.renmenia.knok_patients.databinding.RowAutocompleteBinding
import com.renmenia.knok_patients.forNow.DoctorCardAdapterForNow
import com.renmenia.knok_patients.searchForm.SearchFormViewModel
import com.renmenia.knok_patients.symptomCheckerForm.SymptomCheckerFormViewModel
import com.renmenia.knok_patients.video.VideoNotificationsViewModel
import com.renmenia.knok_patients.video.VideoViewModel
import com.squareup.picasso.PicassoProvider
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ScreensTest : ClinicApiTest() {
    /**
     * A fresh activity is used for each test; cards() replaces its content view every time it is
     * called.
     */
    private lateinit var activity: MainActivity

    @Before
    fun openActivity() {
        // Picasso's content provider gives Picasso its context, so it is set up before any card
        // loads a photo.
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    @Test
    fun doctorCardsShowEachDoctorAndReportTheClickedOne() {
        // The shadow geocoder answers every lookup with this one address, so each card's location
        // text should end as "Lyon".
        val geocoder = Geocoder(activity).also {
            shadowOf(it).setFromLocation(listOf(Address(Locale.FRANCE).apply { locality = "Lyon" }))
        }
        // An android.resource URI to a bundled drawable lets the photo load without a network; the
        // bitmap decoded from the same drawable is the expected result below.
        val photo = "android.resource://${activity.packageName}/drawable/home_visit_icon_yellow"
        val doctors = listOf(doctor(1, "Dr Ana", "Family Medicine", "Pediatrics").apply { photoUrl = photo },
            doctor(2, "Dr Ben", "General Practice").apply { photoUrl = photo })
        val clicks = mutableListOf<Pair<Doctor, Int>>()
        val cards = cards(doctors, true, geocoder, Color.RED) { doctor, position -> clicks += doctor to position }

        // The two names must appear in list order, one per card.
        assertEquals(listOf("Dr Ana", "Dr Ben"), cards.map { it.text(R.id.doctor_name) })
        // In the expected text the space in the first specialty becomes a line break, and later
        // specialties follow after ", ": "Family Medicine" plus "Pediatrics" gives
        // "Family\nMedicine, Pediatrics".
        assertEquals(listOf("Family\nMedicine, Pediatrics", "General\nPractice"), cards.map { it.text(R.id.specialty) })
        // With remote set to true the price is the video price, 28 + 2·id: id 1 gives 30 € and id
        // 2 gives 32 €.
        assertEquals(listOf("30 €", "32 €"), cards.map { it.text(R.id.price) })
        val expected = BitmapFactory.decodeResource(activity.resources, R.drawable.home_visit_icon_yellow)
        cards.forEach { card ->
            assertEquals(R.drawable.camera_purple, card.iconRes())
            val image = card.findViewById<RoundedImageView>(R.id.doctor_image)
            assertEquals(Color.RED, image.borderColor)
            assertEquals(PorterDuffColorFilter(Color.RED, PorterDuff.Mode.SRC_ATOP),
                card.findViewById<ImageView>(R.id.location_pin_imageView).colorFilter)
            // The location text is filled only after geocoding posts back to the main looper, so
            // the test waits for it instead of reading it at once.
            idleUntil { card.text(R.id.location_textView).takeIf { it == "Lyon" } }
            // The image holds a RoundedDrawable only once the photo has loaded; sameAs then
            // compares its bitmap with the expected one pixel by pixel.
            assertTrue(idleUntil { image.drawable as? RoundedDrawable }.sourceBitmap.sameAs(expected))
        }

        // Clicking the second card must report that doctor together with adapter position 1, and
        // nothing else.
        cards[1].performClick()
        assertEquals(listOf(doctors[1] to 1), clicks)
    }

    @Test
    fun bindingsBindEveryViewAndNameAMissingOne() {
        val inflater = activity.layoutInflater
        with(FragmentYourAppointmentsBinding.inflate(inflater)) {
            // Each binding field must be the same view that the root finds by that field's id;
            // mapping to ids also checks the fields against the expected id list, in order.
            assertEquals(listOf(R.id.add_appointment_fab, R.id.content_container, R.id.future_appointments_label,
                R.id.future_appointments_recycler_view, R.id.nested_scrollview, R.id.past_appointments_label,
                R.id.past_appointments_recycler_view, R.id.search_edit_text, R.id.search_icon, R.id.search_view_container),
                listOf(addAppointmentFab, contentContainer, futureAppointmentsLabel, futureAppointmentsRecyclerView,
                    nestedScrollview, pastAppointmentsLabel, pastAppointmentsRecyclerView, searchEditText, searchIcon,
                    searchViewContainer).map { assertSame(it, root.findViewById<View>(it.id)); it.id })
            // Once a required view is gone, bind() must fail with a NullPointerException whose
            // message ends with the missing id's name.
            root.removeView(addAppointmentFab)
            assertMissing(":id/add_appointment_fab") { FragmentYourAppointmentsBinding.bind(root) }
        }
        with(ProgressBarContainerBinding.inflate(inflater)) {
            assertEquals(R.id.progress_bar, progressBar.id)
            // progressContainer is the root itself, so the progress bar is the view removed for
            // the failure check.
            assertSame(root, progressContainer)
            root.removeView(progressBar)
            assertMissing(":id/progress_bar") { ProgressBarContainerBinding.bind(root) }
        }
        with(RowAutocompleteBinding.inflate(inflater)) {
            assertEquals(listOf(R.id.address_result, R.id.address_result_container, R.id.location_pin_imageView),
                listOf(addressResult, addressResultContainer, locationPinImageView).map { it.id })
            // Here too the container is the root, so the pin image is the view removed instead.
            assertSame(root, resultContainer)
            root.removeView(locationPinImageView)
            assertMissing(":id/location_pin_imageView") { RowAutocompleteBinding.bind(root) }
        }
    }

    @Test
    fun viewModelsComeFromTheGraph() {
        val provider = ViewModelProvider(activity, activity.viewModelFactory)
        // Each view model must come back as exactly the requested class, with its uiStateFactory
        // set.
        listOf(SearchFormViewModel::class.java, VideoViewModel::class.java, VideoNotificationsViewModel::class.java)
            .forEach { type -> assertNotNull(provider[type].also { assertSame(type, it.javaClass) }.uiStateFactory) }
        // For SymptomCheckerFormViewModel only the class is checked.
        assertSame(SymptomCheckerFormViewModel::class.java, provider[SymptomCheckerFormViewModel::class.java].javaClass)
    }

    @Test
    fun homePriceUnlessRemoteAndChildrenPriceOverBoth() {
        val geocoder = Geocoder(activity)
        val home = cards(listOf(doctor(1, "Dr Ana")), null, geocoder).single()
        // With remote null the card shows the home price 38 + 2·1 = 40 € and the home-visit icon.
        assertEquals("40 €" to R.drawable.home_visit_icon_yellow, home.text(R.id.price) to home.iconRes())
        listOf(true to R.drawable.camera_purple, false to R.drawable.home_visit_icon_yellow).forEach { (remote, icon) ->
            val child = cards(listOf(doctor(1, "Dr Ana")), remote, geocoder, children = "25 €").single()
            assertEquals("25 €" to icon, child.text(R.id.price) to child.iconRes())
        }
    }

    @Test
    fun failedGeocodingShowsLocationUnavailable() {
        // The doctor has no latitude and the geocoder is given no result, so the card must end on
        // the location_unavailable text.
        val card = cards(listOf(doctor(1, "Dr Ana").apply { preferredLat = null }), true, Geocoder(activity)).single()
        val unavailable = activity.getString(R.string.location_unavailable)
        idleUntil { card.text(R.id.location_textView).takeIf { it == unavailable } }
    }

    @Test
    fun aCardTappedWhileItsDoctorIsRemovedIsIgnored() {
        val clicks = mutableListOf<Doctor>()
        val card = cards(listOf(doctor(1, "Dr Ana")), true, Geocoder(activity)) { doctor, _ -> clicks += doctor }.single()
        // The card's parent is the list that cards() built, which gives access to the adapter's
        // own list of doctors.
        val adapter = (card.parent as RecyclerView).adapter as DoctorCardAdapterForNow
        // Removing the doctor and notifying without a new layout leaves the old card attached but
        // with no valid adapter position; a tap on it must not reach the listener.
        adapter.doctorList.removeAt(0)
        adapter.notifyItemRemoved(0)
        card.performClick()
        assertEquals(emptyList<Doctor>(), clicks)
    }

    /**
     * Prices are derived from id so that cards differ: id 1 gives a video price of 30 € and a home
     * price of 40 €, id 2 gives 32 € and 42 €. Coordinates are always set so that geocoding has
     * input, and photoUrl stays null unless a test sets one.
     */
    private fun doctor(id: Int, name: String, vararg specialties: String) = Doctor().apply {
        this.id = id
        professionalName = name
        specialtyList = specialties.map { Specialty(it) }
        photoUrl = null
        preferredLat = 45.76
        preferredLng = 4.83
        videoPriceWithCurrency = "${28 + 2 * id} €"
        homePriceWithCurrency = "${38 + 2 * id} €"
    }

    /**
     * Builds the list with an ArrayList copy of doctors, so removals through the adapter leave the
     * caller's list alone. It lays the list out and returns each position's item view; the `!!`
     * fails if any doctor's holder was not created.
     */
    private fun cards(
        doctors: List<Doctor>, remote: Boolean?, geocoder: Geocoder, color: Int? = null, children: String? = null,
        onClick: (Doctor, Int) -> Unit = { _, _ -> }
    ): List<View> {
        val listener = object : DoctorCardAdapterForNow.DoctorCardClickListener {
            override fun onDoctorCardClick(doctor: Doctor, position: Int) = onClick(doctor, position)
        }
        val list = RecyclerView(activity).apply {
            // The layout manager is set before the adapter, so the first measure pass can create
            // holders.
            layoutManager = LinearLayoutManager(activity)
            adapter = DoctorCardAdapterForNow(ArrayList(doctors), remote, geocoder, listener, children, color)
        }
        activity.setContentView(list, ViewGroup.LayoutParams(1080, 1920))
        // An exact measure and layout at the content size makes the RecyclerView create and bind
        // holders now rather than on a later frame.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        // Runs work the binding posted to the main looper before the views are returned.
        shadowOf(Looper.getMainLooper()).idle()
        return doctors.indices.map { list.findViewHolderForAdapterPosition(it)!!.itemView }
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Robolectric's drawable shadow records the resource the icon was created from, which tells
     * the video icon from the home-visit one.
     */
    private fun View.iconRes() = shadowOf(findViewById<ImageView>(R.id.appointment_type_icon).drawable).createdFromResId

    /**
     * Passes only when bind throws a NullPointerException whose message ends with the given id.
     * Any other outcome, including no error, fails and prints the error as the message.
     */
    private fun assertMissing(id: String, bind: () -> Unit) {
        val error = runCatching(bind).exceptionOrNull()
        assertTrue("$error", error is NullPointerException && error.message!!.endsWith(id))
    }
}
