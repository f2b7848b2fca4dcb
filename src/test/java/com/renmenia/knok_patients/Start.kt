package com.renmenia.knok_patients

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The app's start under Robolectric, its host here (README: `mvn -q test -Dtest=Start`): the
 * launcher entry of the manifest opens its activity, with the clinic API stand-in serving the app,
 * and what the screen shows is printed.
 */
@RunWith(RobolectricTestRunner::class)
class Start : ClinicApiTest() {

    @Test
    fun start() {
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val activityClass = Class.forName(launch.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(activityClass, launch).setup().get()
        println("${app.packageName}: ${activityClass.simpleName} shows")
        print(activity.findViewById<ViewGroup>(android.R.id.content), "  ")
    }

    private fun print(view: View, indent: String) {
        val id = if (view.id != View.NO_ID) " #" + view.resources.getResourceEntryName(view.id) else ""
        val text = (view as? TextView)?.let { " \"${it.text.ifEmpty { it.hint ?: "" }}\"" } ?: ""
        val shown = if (view.isShown) "" else " (hidden)"
        println("$indent${view.javaClass.simpleName}$id$text$shown")
        (view as? ViewGroup)?.let { group -> (0 until group.childCount).forEach { print(group.getChildAt(it), "$indent  ") } }
    }
}
