/*
 * Builds one Retrofit adapter per ApiManager, an app-wide singleton, and creates the five API
 * service interfaces from it. Every call therefore shares the OkHttpClient, the RxJava2 call
 * adapter and the Gson converter. The clinic API setting is read only once, when the adapter is
 * built, so changing it later does not affect this instance. Retrofit's baseUrl throws unless the
 * URL from the setting ends in a slash.
 */
package com.renmenia.data.remote

import com.renmenia.data.services.AppointmentService
import com.renmenia.data.services.AuthService
import com.renmenia.data.services.DoctorService
import com.renmenia.data.services.PatientService
import com.renmenia.data.services.PaymentService
import com.renmenia.domain.models.featureFlags.AppSetting
import com.renmenia.knok_patients.menu.debugSettings.RuntimeBehavior
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Hands out the clinic API's services, all on one adapter and the app's one OkHttpClient.
 */
@Singleton
class ApiManager @Inject constructor(val okHttpClient: OkHttpClient) {

    // The clinic API setting, when set, points the adapter at another server than the built-in one.
    private val clinicAdapter: Retrofit = RetrofitAdapterFactory.createRenmeniaRetrofitAdapter(
        okHttpClient,
        RxJava2CallAdapterFactory.create(),
        GsonConverterFactory.create()
    ).let { adapter ->
        RuntimeBehavior.getAppSetting(AppSetting.CLINIC_API_URL)
            ?.let { adapter.newBuilder().baseUrl(it).build() }
            ?: adapter
    }

    /**
     * Each get call creates a new service proxy on the same adapter.
     */
    fun getAuthService(): AuthService = clinicAdapter.create(AuthService::class.java)

    fun getPatientService(): PatientService = clinicAdapter.create(PatientService::class.java)

    fun getAppointmentService(): AppointmentService = clinicAdapter.create(AppointmentService::class.java)

    fun getDoctorService(): DoctorService = clinicAdapter.create(DoctorService::class.java)

    fun getPaymentService(): PaymentService = clinicAdapter.create(PaymentService::class.java)
}
