package com.renmenia.knok_patients

import com.renmenia.domain.models.featureFlags.AppSetting
import com.renmenia.knok_patients.menu.debugSettings.RuntimeBehavior
import com.renmenia.stubs.ClinicApiServer
import org.junit.After
import org.junit.Before
import org.robolectric.RuntimeEnvironment

/**
 * Tests against the clinic API stand-in, which the app's clinic API setting points at.
 */
abstract class ClinicApiTest {
    lateinit var server: ClinicApiServer

    val app get() = RuntimeEnvironment.getApplication() as KnokApplication
    val graph get() = app.appComponent

    @Before
    fun startServer() {
        server = ClinicApiServer().start()
        RuntimeBehavior.setAppSetting(AppSetting.CLINIC_API_URL, server.url)
    }

    @After
    fun stopServer() {
        server.stop()
        RuntimeBehavior.setAppSetting(AppSetting.CLINIC_API_URL, null)
    }
}
