package com.renmenia.knok_patients.di.modules

import com.renmenia.domain.repositories.AppointmentRepository
import com.renmenia.domain.useCases.GetAppointmentFilesUseCase
import com.renmenia.domain.useCases.UploadFileUseCase
import com.renmenia.knok_patients.di.PerActivity

import dagger.Module
import dagger.Provides

/**
 * This is a Dagger module. It handles the injection of appointment dependencies in the DI graph
 */
@Module
class AppointmentModule {

    /**
     * Provides Upload File Use Case
     */
    @PerActivity
    @Provides
    fun providesUploadFileUseCase(appointmentRepository: AppointmentRepository): UploadFileUseCase {
        // Dagger caches one instance per activity-scoped component because of @PerActivity. The
        // repository is taken from the graph and never built here.
        return UploadFileUseCase(appointmentRepository)
    }

    /**
     * Provides Get Files For Appointment Use Case
     */
    @PerActivity
    @Provides
    fun providesGetAppointmentFilesUseCase(appointmentRepository: AppointmentRepository): GetAppointmentFilesUseCase {
        // Same scoping as above: one GetAppointmentFilesUseCase per activity component.
        return GetAppointmentFilesUseCase(appointmentRepository)
    }
}
