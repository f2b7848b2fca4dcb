/*
 * Keys each @IntoMap view model binding by its class for ViewModelFactory's creators map.
 */
package com.renmenia.knok_patients.di

import androidx.lifecycle.ViewModel
import dagger.MapKey
import kotlin.reflect.KClass

@MapKey
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class ViewModelKey(val value: KClass<out ViewModel>)
