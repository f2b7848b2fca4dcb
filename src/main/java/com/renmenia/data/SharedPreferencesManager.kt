package com.renmenia.data

import android.content.Context
import javax.inject.Inject
import javax.inject.Singleton

/**
 * What the app keeps between runs outside the database: the session and a few flags.
 */
@Singleton
class SharedPreferencesManager @Inject constructor(context: Context) {
    private val preferences = context.getSharedPreferences("knok_patients", Context.MODE_PRIVATE)

    fun saveAuthToken(token: String) = preferences.edit().putString(AUTH_TOKEN, token).apply()

    /**
     * An empty string when no one is signed in.
     */
    fun getAuthToken(): String = preferences.getString(AUTH_TOKEN, null) ?: ""

    fun deleteAuthToken() = preferences.edit().remove(AUTH_TOKEN).apply()

    fun savePatientEmail(email: String?) = preferences.edit().putString(PATIENT_EMAIL, email).apply()

    fun savePatientId(id: Int) = preferences.edit().putInt(PATIENT_ID, id).apply()

    var tutorialAlreadyShown: Boolean
        get() = preferences.getBoolean(TUTORIAL_SHOWN, false)
        set(value) = preferences.edit().putBoolean(TUTORIAL_SHOWN, value).apply()

    private companion object {
        const val AUTH_TOKEN = "auth_token"
        const val PATIENT_EMAIL = "patient_email"
        const val PATIENT_ID = "patient_id"
        const val TUTORIAL_SHOWN = "tutorial_already_shown"
    }
}
