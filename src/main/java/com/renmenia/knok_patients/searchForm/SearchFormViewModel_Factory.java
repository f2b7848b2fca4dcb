/*
 * Builds SearchFormViewModel instances for Dagger from nine providers: eight supply constructor
 * arguments and one supplies a UIStateFactory that is injected afterwards. get pulls a value from
 * each constructor provider in argument order, builds the view model through newInstance, then
 * sets the UI state factory through BaseViewModel_MembersInjector before returning it. create and
 * the public constructor build the same factory. newInstance only constructs and does no member
 * injection.
 */
package com.renmenia.knok_patients.searchForm;

import com.renmenia.domain.useCases.GetAddressUseCase;
import com.renmenia.domain.useCases.GetCategoriesUseCase;
import com.renmenia.domain.useCases.GetChildrenUseCase;
import com.renmenia.domain.useCases.GetDependentsUseCase;
import com.renmenia.domain.useCases.GetDoctorsUseCase;
import com.renmenia.domain.useCases.GetPatientUseCase;
import com.renmenia.domain.useCases.SaveCurrentAppointmentUseCase;
import com.renmenia.knok_patients.BaseViewModel_MembersInjector;
import com.renmenia.knok_patients.SchedulerProvider;
import com.renmenia.knok_patients.custom.UIStateFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchFormViewModel_Factory implements Factory<SearchFormViewModel> {
  private final Provider<GetDoctorsUseCase> getDoctorsUseCaseProvider;

  private final Provider<GetCategoriesUseCase> getCategoriesUseCaseProvider;

  private final Provider<SaveCurrentAppointmentUseCase> saveCurrentAppointmentUseCaseProvider;

  private final Provider<GetPatientUseCase> getPatientUseCaseProvider;

  private final Provider<GetChildrenUseCase> getChildrenUseCaseProvider;

  private final Provider<GetDependentsUseCase> getDependentsUseCaseProvider;

  private final Provider<GetAddressUseCase> getAddressUseCaseProvider;

  /**
   * A Provider of SchedulerProvider, not a scheduler provider itself; get calls it to obtain the
   * instance it passes on.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * Used only after construction, for member injection, and never passed to the constructor.
   */
  private final Provider<UIStateFactory> uiStateFactoryProvider;

  public SearchFormViewModel_Factory(Provider<GetDoctorsUseCase> getDoctorsUseCaseProvider,
      Provider<GetCategoriesUseCase> getCategoriesUseCaseProvider,
      Provider<SaveCurrentAppointmentUseCase> saveCurrentAppointmentUseCaseProvider,
      Provider<GetPatientUseCase> getPatientUseCaseProvider,
      Provider<GetChildrenUseCase> getChildrenUseCaseProvider,
      Provider<GetDependentsUseCase> getDependentsUseCaseProvider,
      Provider<GetAddressUseCase> getAddressUseCaseProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<UIStateFactory> uiStateFactoryProvider) {
    this.getDoctorsUseCaseProvider = getDoctorsUseCaseProvider;
    this.getCategoriesUseCaseProvider = getCategoriesUseCaseProvider;
    this.saveCurrentAppointmentUseCaseProvider = saveCurrentAppointmentUseCaseProvider;
    this.getPatientUseCaseProvider = getPatientUseCaseProvider;
    this.getChildrenUseCaseProvider = getChildrenUseCaseProvider;
    this.getDependentsUseCaseProvider = getDependentsUseCaseProvider;
    this.getAddressUseCaseProvider = getAddressUseCaseProvider;
    this.schedulerProvider = schedulerProvider;
    this.uiStateFactoryProvider = uiStateFactoryProvider;
  }

  @Override
  public SearchFormViewModel get() {
    // Each provider is queried once per get call, so whether this view model shares use cases with
    // other objects depends on how those providers are scoped.
    SearchFormViewModel instance = newInstance(getDoctorsUseCaseProvider.get(), getCategoriesUseCaseProvider.get(), saveCurrentAppointmentUseCaseProvider.get(), getPatientUseCaseProvider.get(), getChildrenUseCaseProvider.get(), getDependentsUseCaseProvider.get(), getAddressUseCaseProvider.get(), schedulerProvider.get());
    // Runs after the constructor, so the UI state factory is not yet set while the
    // SearchFormViewModel constructor executes; constructor code must not depend on it.
    BaseViewModel_MembersInjector.injectUiStateFactory(instance, uiStateFactoryProvider.get());
    return instance;
  }

  /**
   * Returns a new factory on each call and does not cache the factory or the view models it
   * produces.
   */
  public static SearchFormViewModel_Factory create(
      Provider<GetDoctorsUseCase> getDoctorsUseCaseProvider,
      Provider<GetCategoriesUseCase> getCategoriesUseCaseProvider,
      Provider<SaveCurrentAppointmentUseCase> saveCurrentAppointmentUseCaseProvider,
      Provider<GetPatientUseCase> getPatientUseCaseProvider,
      Provider<GetChildrenUseCase> getChildrenUseCaseProvider,
      Provider<GetDependentsUseCase> getDependentsUseCaseProvider,
      Provider<GetAddressUseCase> getAddressUseCaseProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<UIStateFactory> uiStateFactoryProvider) {
    return new SearchFormViewModel_Factory(getDoctorsUseCaseProvider, getCategoriesUseCaseProvider, saveCurrentAppointmentUseCaseProvider, getPatientUseCaseProvider, getChildrenUseCaseProvider, getDependentsUseCaseProvider, getAddressUseCaseProvider, schedulerProvider, uiStateFactoryProvider);
  }

  /**
   * Calling this directly skips the UI state factory injection that get performs, so a caller
   * using it must inject that member separately if the view model needs it.
   */
  public static SearchFormViewModel newInstance(GetDoctorsUseCase getDoctorsUseCase,
      GetCategoriesUseCase getCategoriesUseCase,
      SaveCurrentAppointmentUseCase saveCurrentAppointmentUseCase,
      GetPatientUseCase getPatientUseCase, GetChildrenUseCase getChildrenUseCase,
      GetDependentsUseCase getDependentsUseCase, GetAddressUseCase getAddressUseCase,
      SchedulerProvider schedulerProvider) {
    return new SearchFormViewModel(getDoctorsUseCase, getCategoriesUseCase, saveCurrentAppointmentUseCase, getPatientUseCase, getChildrenUseCase, getDependentsUseCase, getAddressUseCase, schedulerProvider);
  }
}
