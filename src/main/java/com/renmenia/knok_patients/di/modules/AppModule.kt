/*
 * Binds the domain repository and payments interfaces to their implementations and provides
 * app-wide singletons: one Room database, one Geocoder and one OkHttpClient. Providers that need a
 * Context get the instance the component was created with.
 */
package com.renmenia.knok_patients.di.modules

import android.content.Context
import android.location.Geocoder
import androidx.room.Room
import com.renmenia.data.SharedPreferencesManager
import com.renmenia.data.db.KnokDatabase
import com.renmenia.data.repositories.AppointmentRepositoryImplementation
import com.renmenia.data.repositories.PatientRepositoryImplementation
import com.renmenia.domain.repositories.AppointmentRepository
import com.renmenia.domain.repositories.PatientRepository
import com.renmenia.knok_patients.payments.Payments
import com.renmenia.knok_patients.payments.PaymentsController
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import okhttp3.OkHttpClient

/**
 * The app-wide part of the graph: storage, the HTTP client, repositories and payments.
 */
@Module
abstract class AppModule {

    @Binds
    abstract fun bindsPatientRepository(repository: PatientRepositoryImplementation): PatientRepository

    @Binds
    abstract fun bindsAppointmentRepository(repository: AppointmentRepositoryImplementation): AppointmentRepository

    @Binds
    abstract fun bindsPayments(paymentsController: PaymentsController): Payments

    /**
     * The provider methods sit in the companion so Dagger can call them without an instance of
     * this abstract module.
     */
    companion object {
        /**
         * One database named knok.db per component, because two builders on the same file would
         * give separate Room instances.
         */
        @Singleton
        @Provides
        fun providesDatabase(context: Context): KnokDatabase =
            Room.databaseBuilder(context, KnokDatabase::class.java, "knok.db").build()

        @Singleton
        @Provides
        fun providesGeocoder(context: Context): Geocoder = Geocoder(context)

        /**
         * The one client of every API; it sends the signed-in patient's token.
         */
        @Singleton
        @Provides
        fun providesOkHttpClient(sharedPreferencesManager: SharedPreferencesManager): OkHttpClient =
            OkHttpClient.Builder()
                .addInterceptor { chain ->
                    val token = sharedPreferencesManager.getAuthToken()
                    // The token is read inside the interceptor on each request, so saving or
                    // deleting it applies to the next call without rebuilding the client. An empty
                    // token sends the request unchanged; otherwise a copy of the request gets a
                    // header such as Authorization: Bearer abc.
                    val request = chain.request()
                    chain.proceed(
                        if (token.isEmpty()) request
                        else request.newBuilder().header("Authorization", "Bearer $token").build()
                    )
                }
                .build()
    }
}
