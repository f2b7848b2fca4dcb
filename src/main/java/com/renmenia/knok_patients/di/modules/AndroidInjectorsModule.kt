/*
 * Generates one subcomponent for MainActivity and one for AdyenDropInService, reached through
 * KnokApplication's DispatchingAndroidInjector when either is injected.
 */
package com.renmenia.knok_patients.di.modules

import com.renmenia.knok_patients.MainActivity
import com.renmenia.knok_patients.di.PerActivity
import com.renmenia.knok_patients.payments.AdyenDropInService
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * The activities and services AndroidInjection injects, each with its own component.
 */
@Module
abstract class AndroidInjectorsModule {

    @PerActivity
    @ContributesAndroidInjector(
        modules = [AppointmentModule::class, GetPatientModule::class, VideoModule::class, ViewModelModule::class]
    )
    abstract fun contributesMainActivity(): MainActivity

    @ContributesAndroidInjector
    abstract fun contributesAdyenDropInService(): AdyenDropInService
}
