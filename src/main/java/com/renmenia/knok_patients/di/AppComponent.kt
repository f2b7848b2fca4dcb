/*
 * The app-wide singleton Dagger component is made from a Context. It injects KnokApplication and
 * exposes the patient repository, API manager, database, payments and geocoder to callers outside
 * injection, such as the tests' graph.
 */
package com.renmenia.knok_patients.di

import android.content.Context
import android.location.Geocoder
import com.renmenia.data.db.KnokDatabase
import com.renmenia.data.remote.ApiManager
import com.renmenia.domain.repositories.PatientRepository
import com.renmenia.knok_patients.KnokApplication
import com.renmenia.knok_patients.di.modules.AndroidInjectorsModule
import com.renmenia.knok_patients.di.modules.AppModule
import com.renmenia.knok_patients.payments.Payments
import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjectionModule
import javax.inject.Singleton

@Singleton
@Component(modules = [AndroidInjectionModule::class, AppModule::class, AndroidInjectorsModule::class])
interface AppComponent {
    fun inject(application: KnokApplication)

    fun patientRepository(): PatientRepository
    fun apiManager(): ApiManager
    fun database(): KnokDatabase
    fun payments(): Payments
    fun geocoder(): Geocoder

    @Component.Factory
    interface Factory {
        fun create(@BindsInstance context: Context): AppComponent
    }
}
