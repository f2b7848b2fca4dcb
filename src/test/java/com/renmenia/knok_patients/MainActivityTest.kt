/*
 * Checks that the manifest's launcher intent opens MainActivity. Once Robolectric sets it up, the
 * activity must show its binding's root layout and build SearchFormViewModel from its injected
 * factory, which shows that the dependency graph was wired.
 */
package com.renmenia.knok_patients

import android.widget.RelativeLayout
import androidx.lifecycle.ViewModelProvider
import com.renmenia.knok_patients.searchForm.SearchFormViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest : ClinicApiTest() {

    @Test
    fun launcherOpensYourAppointmentsWithTheGraphBuilt() {
        // The intent comes from the package manager, so the assertion below fails if the launcher
        // entry names another activity.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(MainActivity::class.java.name, launch.component!!.className)

        val activity = Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()

        val content = activity.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0)
        assertSame(activity.binding.root, content)
        assertEquals(RelativeLayout::class.java, content.javaClass)
        assertEquals("Upcoming appointments", activity.binding.futureAppointmentsLabel.text.toString())
        // A non-null uiStateFactory is the check that the graph supplied this view model's
        // dependencies.
        val viewModel = ViewModelProvider(activity, activity.viewModelFactory)[SearchFormViewModel::class.java]
        assertNotNull(viewModel.uiStateFactory)
    }
}
