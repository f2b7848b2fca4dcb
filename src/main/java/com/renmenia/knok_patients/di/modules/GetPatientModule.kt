/*
 * Supplies five patient-related use cases to the Dagger graph, each built around the
 * PatientRepository that the graph must already provide. Every binding carries @PerActivity, so
 * Dagger builds each use case once per component of that scope and hands the same instance to all
 * its injection points.
 */
package com.renmenia.knok_patients.di.modules

import com.renmenia.domain.repositories.PatientRepository
import com.renmenia.domain.useCases.GetChildrenUseCase
import com.renmenia.domain.useCases.GetDependentsUseCase
import com.renmenia.domain.useCases.GetPatientUseCase
import com.renmenia.domain.useCases.GetSexTypesUseCase
import com.renmenia.domain.useCases.RegisterDeviceUseCase
import com.renmenia.knok_patients.di.PerActivity

import dagger.Module
import dagger.Provides

/**
 * This is a Dagger module. It handles the injection of dependencies in the DI graph
 */
@Module
class GetPatientModule {
    /**
     * Provides GetPatientUseCase
     */
    @PerActivity
    @Provides
    fun providesGetPatientUseCase(patientRepository: PatientRepository): GetPatientUseCase {
        // Like the other providers here, it only constructs the use case around the resolved
        // repository and adds no logic of its own.
        return GetPatientUseCase(patientRepository)
    }

    /**
     * Provides getChildrenUseCase
     */
    @PerActivity
    @Provides
    fun providesGetChildrenUseCase(patientRepository: PatientRepository): GetChildrenUseCase {
        return GetChildrenUseCase(patientRepository)
    }

    /**
     * Provides registerDeviceUseCase
     */
    @PerActivity
    @Provides
    fun providesRegisterDeviceUseCase(patientRepository: PatientRepository): RegisterDeviceUseCase {
        return RegisterDeviceUseCase(patientRepository)
    }

    /**
     * Provides getDependentsUseCase
     */
    @PerActivity
    @Provides
    fun providesGetDependentsUseCase(patientRepository: PatientRepository): GetDependentsUseCase {
        return GetDependentsUseCase(patientRepository)
    }

    /**
     * Provides GetSexTypes
     */
    @PerActivity
    @Provides
    fun providesGetSexTypeUseCase(patientRepository: PatientRepository): GetSexTypesUseCase {
        // Dagger binds by return type, so this supplies GetSexTypesUseCase whatever the method is
        // called.
        return GetSexTypesUseCase(patientRepository)
    }
}
