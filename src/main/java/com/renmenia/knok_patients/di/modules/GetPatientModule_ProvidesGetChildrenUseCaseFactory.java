/*
 * Supplies a GetChildrenUseCase to Dagger by calling the module's provider method with a
 * repository taken from patientRepositoryProvider. get asks that provider again on each call, so
 * whether a repository instance is shared depends on how the provider is scoped.
 */
package com.renmenia.knok_patients.di.modules;

import com.renmenia.domain.repositories.PatientRepository;
import com.renmenia.domain.useCases.GetChildrenUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GetPatientModule_ProvidesGetChildrenUseCaseFactory implements Factory<GetChildrenUseCase> {
  private final GetPatientModule module;

  private final Provider<PatientRepository> patientRepositoryProvider;

  public GetPatientModule_ProvidesGetChildrenUseCaseFactory(GetPatientModule module,
      Provider<PatientRepository> patientRepositoryProvider) {
    this.module = module;
    this.patientRepositoryProvider = patientRepositoryProvider;
  }

  @Override
  public GetChildrenUseCase get() {
    return providesGetChildrenUseCase(module, patientRepositoryProvider.get());
  }

  public static GetPatientModule_ProvidesGetChildrenUseCaseFactory create(GetPatientModule module,
      Provider<PatientRepository> patientRepositoryProvider) {
    return new GetPatientModule_ProvidesGetChildrenUseCaseFactory(module, patientRepositoryProvider);
  }

  public static GetChildrenUseCase providesGetChildrenUseCase(GetPatientModule instance,
      PatientRepository patientRepository) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null use case.
    return Preconditions.checkNotNullFromProvides(instance.providesGetChildrenUseCase(patientRepository));
  }
}
