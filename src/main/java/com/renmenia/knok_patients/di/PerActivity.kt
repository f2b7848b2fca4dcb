package com.renmenia.knok_patients.di

import javax.inject.Scope

/**
 * One instance for each activity's component.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PerActivity
