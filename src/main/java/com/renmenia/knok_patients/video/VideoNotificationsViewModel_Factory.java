/*
 * Builds VideoNotificationsViewModel instances for Dagger in two steps. First, four use cases
 * taken from providers go to the constructor through newInstance. Then a UIStateFactory from a
 * fifth provider is set on the new instance through BaseViewModel_MembersInjector. As a result,
 * the UI state factory is not available inside the constructor and is present only once get has
 * finished. Calling newInstance directly skips the second step, so this code leaves the UI state
 * factory unset in that case.
 */
package com.renmenia.knok_patients.video;

import com.renmenia.domain.useCases.GetAppointmentSessionUseCase;
import com.renmenia.domain.useCases.GetCurrentActiveAppointmentUseCase;
import com.renmenia.domain.useCases.GetDoctorUseCase;
import com.renmenia.domain.useCases.PostAppointmentReviewUseCase;
import com.renmenia.knok_patients.BaseViewModel_MembersInjector;
import com.renmenia.knok_patients.custom.UIStateFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A Dagger Factory whose get both constructs the view model and injects its members, so callers
 * receive a fully prepared instance.
 */
public final class VideoNotificationsViewModel_Factory implements Factory<VideoNotificationsViewModel> {
  private final Provider<GetDoctorUseCase> getDoctorUseCaseProvider;

  private final Provider<GetAppointmentSessionUseCase> getAppointmentSessionUseCaseProvider;

  private final Provider<PostAppointmentReviewUseCase> postAppointmentReviewUseCaseProvider;

  private final Provider<GetCurrentActiveAppointmentUseCase> getCurrentActiveAppointmentUseCaseProvider;

  /**
   * Kept apart from the constructor dependencies because it is applied by member injection after
   * construction, not passed to VideoNotificationsViewModel's constructor.
   */
  private final Provider<UIStateFactory> uiStateFactoryProvider;

  public VideoNotificationsViewModel_Factory(
      Provider<GetDoctorUseCase> getDoctorUseCaseProvider,
      Provider<GetAppointmentSessionUseCase> getAppointmentSessionUseCaseProvider,
      Provider<PostAppointmentReviewUseCase> postAppointmentReviewUseCaseProvider,
      Provider<GetCurrentActiveAppointmentUseCase> getCurrentActiveAppointmentUseCaseProvider,
      Provider<UIStateFactory> uiStateFactoryProvider) {
    this.getDoctorUseCaseProvider = getDoctorUseCaseProvider;
    this.getAppointmentSessionUseCaseProvider = getAppointmentSessionUseCaseProvider;
    this.postAppointmentReviewUseCaseProvider = postAppointmentReviewUseCaseProvider;
    this.getCurrentActiveAppointmentUseCaseProvider = getCurrentActiveAppointmentUseCaseProvider;
    this.uiStateFactoryProvider = uiStateFactoryProvider;
  }

  @Override
  public VideoNotificationsViewModel get() {
    // The four constructor providers are asked in parameter order. The UIStateFactory provider is
    // not asked until the instance exists.
    VideoNotificationsViewModel instance = newInstance(getDoctorUseCaseProvider.get(), getAppointmentSessionUseCaseProvider.get(), postAppointmentReviewUseCaseProvider.get(), getCurrentActiveAppointmentUseCaseProvider.get());
    // The object has to exist before a member can be set on it, which is why this step comes after
    // construction. It must also run before the instance is returned, or callers would get a view
    // model without its UIStateFactory.
    BaseViewModel_MembersInjector.injectUiStateFactory(instance, uiStateFactoryProvider.get());
    return instance;
  }

  public static VideoNotificationsViewModel_Factory create(
      Provider<GetDoctorUseCase> getDoctorUseCaseProvider,
      Provider<GetAppointmentSessionUseCase> getAppointmentSessionUseCaseProvider,
      Provider<PostAppointmentReviewUseCase> postAppointmentReviewUseCaseProvider,
      Provider<GetCurrentActiveAppointmentUseCase> getCurrentActiveAppointmentUseCaseProvider,
      Provider<UIStateFactory> uiStateFactoryProvider) {
    return new VideoNotificationsViewModel_Factory(getDoctorUseCaseProvider, getAppointmentSessionUseCaseProvider, postAppointmentReviewUseCaseProvider, getCurrentActiveAppointmentUseCaseProvider, uiStateFactoryProvider);
  }

  /**
   * Takes only the four constructor dependencies. Injecting UIStateFactory is left to get.
   */
  public static VideoNotificationsViewModel newInstance(GetDoctorUseCase getDoctorUseCase,
      GetAppointmentSessionUseCase getAppointmentSessionUseCase,
      PostAppointmentReviewUseCase postAppointmentReviewUseCase,
      GetCurrentActiveAppointmentUseCase getCurrentActiveAppointmentUseCase) {
    return new VideoNotificationsViewModel(getDoctorUseCase, getAppointmentSessionUseCase, postAppointmentReviewUseCase, getCurrentActiveAppointmentUseCase);
  }
}
