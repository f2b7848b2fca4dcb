package com.renmenia.knok_patients.menu.debugSettings

import com.renmenia.domain.models.featureFlags.AppSetting
import java.util.concurrent.ConcurrentHashMap

/**
 * Settings changed while the app runs (the debug settings menu). A setting never set reads as
 * null, and its reader falls back to its default.
 */
object RuntimeBehavior {
    private val appSettings = ConcurrentHashMap<AppSetting, String>()

    fun getAppSetting(appSetting: AppSetting): String? = appSettings[appSetting]

    fun setAppSetting(appSetting: AppSetting, value: String?) {
        if (value == null) appSettings.remove(appSetting) else appSettings[appSetting] = value
    }
}
