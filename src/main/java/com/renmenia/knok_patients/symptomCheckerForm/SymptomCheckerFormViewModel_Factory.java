/*
 * Builds SymptomCheckerFormViewModel instances for Dagger by taking nine use-case dependencies
 * from Provider objects and passing them to the view model's constructor. A caller builds the
 * factory through create or the constructor, which only stores the providers. Each get call then
 * asks every provider once and hands the results to newInstance, which does the construction.
 * newInstance can also be called directly with use cases already in hand, which skips the
 * providers. Nothing is injected into the view model after it is constructed.
 */
package com.renmenia.knok_patients.symptomCheckerForm;

import com.renmenia.domain.useCases.GetCategoriesUseCase;
import com.renmenia.domain.useCases.GetChildrenUseCase;
import com.renmenia.domain.useCases.GetDoctorsUseCase;
import com.renmenia.domain.useCases.GetPatientUseCase;
import com.renmenia.domain.useCases.GetSearchUseCase;
import com.renmenia.domain.useCases.PostDiagnosisUseCase;
import com.renmenia.domain.useCases.PostParseUseCase;
import com.renmenia.domain.useCases.PostTriageUseCase;
import com.renmenia.domain.useCases.SaveCurrentAppointmentUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory so a component can ask for the view model through get. Because the
 * factory holds only final provider references, one factory can serve any number of get calls.
 */
public final class SymptomCheckerFormViewModel_Factory implements Factory<SymptomCheckerFormViewModel> {
  /**
   * The nine provider fields are set once in the constructor and never reassigned, and they are
   * declared in the same order as the view model's constructor parameters.
   */
  private final Provider<PostDiagnosisUseCase> postDiagnosisUseCaseProvider;

  private final Provider<GetSearchUseCase> getSearchUseCaseProvider;

  private final Provider<PostParseUseCase> postParseUseCaseProvider;

  private final Provider<PostTriageUseCase> postTriageUseCaseProvider;

  private final Provider<GetDoctorsUseCase> getDoctorsUseCaseProvider;

  private final Provider<GetCategoriesUseCase> getCategoriesUseCaseProvider;

  private final Provider<SaveCurrentAppointmentUseCase> saveCurrentAppointmentUseCaseProvider;

  private final Provider<GetPatientUseCase> getPatientUseCaseProvider;

  private final Provider<GetChildrenUseCase> getChildrenUseCaseProvider;

  public SymptomCheckerFormViewModel_Factory(
      Provider<PostDiagnosisUseCase> postDiagnosisUseCaseProvider,
      Provider<GetSearchUseCase> getSearchUseCaseProvider,
      Provider<PostParseUseCase> postParseUseCaseProvider,
      Provider<PostTriageUseCase> postTriageUseCaseProvider,
      Provider<GetDoctorsUseCase> getDoctorsUseCaseProvider,
      Provider<GetCategoriesUseCase> getCategoriesUseCaseProvider,
      Provider<SaveCurrentAppointmentUseCase> saveCurrentAppointmentUseCaseProvider,
      Provider<GetPatientUseCase> getPatientUseCaseProvider,
      Provider<GetChildrenUseCase> getChildrenUseCaseProvider) {
    // The providers are stored but not called here, so no use case is resolved until get runs.
    this.postDiagnosisUseCaseProvider = postDiagnosisUseCaseProvider;
    this.getSearchUseCaseProvider = getSearchUseCaseProvider;
    this.postParseUseCaseProvider = postParseUseCaseProvider;
    this.postTriageUseCaseProvider = postTriageUseCaseProvider;
    this.getDoctorsUseCaseProvider = getDoctorsUseCaseProvider;
    this.getCategoriesUseCaseProvider = getCategoriesUseCaseProvider;
    this.saveCurrentAppointmentUseCaseProvider = saveCurrentAppointmentUseCaseProvider;
    this.getPatientUseCaseProvider = getPatientUseCaseProvider;
    this.getChildrenUseCaseProvider = getChildrenUseCaseProvider;
  }

  @Override
  public SymptomCheckerFormViewModel get() {
    // Each provider is asked once per get call, in the order of newInstance's parameters. Whether
    // a provider returns a fresh or a shared use case depends on that provider, not on this
    // factory. All nine parameter types differ, so passing the arguments in the wrong order would
    // fail to compile rather than mix up the dependencies.
    return newInstance(postDiagnosisUseCaseProvider.get(), getSearchUseCaseProvider.get(), postParseUseCaseProvider.get(), postTriageUseCaseProvider.get(), getDoctorsUseCaseProvider.get(), getCategoriesUseCaseProvider.get(), saveCurrentAppointmentUseCaseProvider.get(), getPatientUseCaseProvider.get(), getChildrenUseCaseProvider.get());
  }

  /**
   * Static entry point that only wraps the constructor and does no checks on the providers.
   */
  public static SymptomCheckerFormViewModel_Factory create(
      Provider<PostDiagnosisUseCase> postDiagnosisUseCaseProvider,
      Provider<GetSearchUseCase> getSearchUseCaseProvider,
      Provider<PostParseUseCase> postParseUseCaseProvider,
      Provider<PostTriageUseCase> postTriageUseCaseProvider,
      Provider<GetDoctorsUseCase> getDoctorsUseCaseProvider,
      Provider<GetCategoriesUseCase> getCategoriesUseCaseProvider,
      Provider<SaveCurrentAppointmentUseCase> saveCurrentAppointmentUseCaseProvider,
      Provider<GetPatientUseCase> getPatientUseCaseProvider,
      Provider<GetChildrenUseCase> getChildrenUseCaseProvider) {
    return new SymptomCheckerFormViewModel_Factory(postDiagnosisUseCaseProvider, getSearchUseCaseProvider, postParseUseCaseProvider, postTriageUseCaseProvider, getDoctorsUseCaseProvider, getCategoriesUseCaseProvider, saveCurrentAppointmentUseCaseProvider, getPatientUseCaseProvider, getChildrenUseCaseProvider);
  }

  /**
   * Builds the view model from use cases that are already resolved. get goes through this method,
   * so construction happens in one place, and other code can call it directly when it already
   * holds the dependencies.
   */
  public static SymptomCheckerFormViewModel newInstance(
      PostDiagnosisUseCase postDiagnosisUseCase, GetSearchUseCase getSearchUseCase,
      PostParseUseCase postParseUseCase, PostTriageUseCase postTriageUseCase,
      GetDoctorsUseCase getDoctorsUseCase, GetCategoriesUseCase getCategoriesUseCase,
      SaveCurrentAppointmentUseCase saveCurrentAppointmentUseCase,
      GetPatientUseCase getPatientUseCase, GetChildrenUseCase getChildrenUseCase) {
    return new SymptomCheckerFormViewModel(postDiagnosisUseCase, getSearchUseCase, postParseUseCase, postTriageUseCase, getDoctorsUseCase, getCategoriesUseCase, saveCurrentAppointmentUseCase, getPatientUseCase, getChildrenUseCase);
  }
}
