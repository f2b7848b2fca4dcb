/*
 * Supplies three use cases built on the AppointmentRepository the graph provides, each scoped
 * @PerActivity so one instance is shared per scoped component.
 */
package com.renmenia.knok_patients.di.modules

import com.renmenia.domain.repositories.AppointmentRepository
import com.renmenia.domain.useCases.GetAppointmentSessionUseCase
import com.renmenia.domain.useCases.GetCurrentActiveAppointmentUseCase
import com.renmenia.domain.useCases.PostAppointmentReviewUseCase
import com.renmenia.knok_patients.di.PerActivity

import dagger.Module
import dagger.Provides

@Module
class VideoModule {

    /**
     * Provides getAppointmentSessionUseCase
     */
    @PerActivity
    @Provides
    fun providesGetAppointmentSessionUseCase(appointmentRepository: AppointmentRepository): GetAppointmentSessionUseCase {
        return GetAppointmentSessionUseCase(appointmentRepository)
    }

    /**
     * Provides GetCurrentActiveAppointmentUseCase
     */
    @PerActivity
    @Provides
    fun providesGetAppointmentStateUseCase(appointmentRepository: AppointmentRepository): GetCurrentActiveAppointmentUseCase {
        // Dagger binds by return type, so this provides GetCurrentActiveAppointmentUseCase despite
        // the method's name.
        return GetCurrentActiveAppointmentUseCase(appointmentRepository)
    }

    @PerActivity
    @Provides
    fun providesPostAppointmentReviewUseCase(appointmentRepository: AppointmentRepository): PostAppointmentReviewUseCase {
        return PostAppointmentReviewUseCase(appointmentRepository)
    }
}
