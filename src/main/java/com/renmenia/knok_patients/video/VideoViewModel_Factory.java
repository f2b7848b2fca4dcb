/*
 * Builds VideoViewModel instances for Dagger. get resolves the upload and appointment-files use
 * cases, constructs the view model through newInstance, and then injects a UIStateFactory through
 * BaseViewModel_MembersInjector before returning the view model. Because construction comes before
 * injection, the UI state factory is set only after the constructor has finished.
 */
package com.renmenia.knok_patients.video;

import com.renmenia.domain.useCases.GetAppointmentFilesUseCase;
import com.renmenia.domain.useCases.UploadFileUseCase;
import com.renmenia.knok_patients.BaseViewModel_MembersInjector;
import com.renmenia.knok_patients.custom.UIStateFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoViewModel_Factory implements Factory<VideoViewModel> {
  private final Provider<UploadFileUseCase> uploadFileUseCaseProvider;

  private final Provider<GetAppointmentFilesUseCase> getAppointmentFilesUseCaseProvider;

  /**
   * Used only in get for member injection after construction, never passed to the constructor.
   */
  private final Provider<UIStateFactory> uiStateFactoryProvider;

  public VideoViewModel_Factory(Provider<UploadFileUseCase> uploadFileUseCaseProvider,
      Provider<GetAppointmentFilesUseCase> getAppointmentFilesUseCaseProvider,
      Provider<UIStateFactory> uiStateFactoryProvider) {
    this.uploadFileUseCaseProvider = uploadFileUseCaseProvider;
    this.getAppointmentFilesUseCaseProvider = getAppointmentFilesUseCaseProvider;
    this.uiStateFactoryProvider = uiStateFactoryProvider;
  }

  @Override
  public VideoViewModel get() {
    VideoViewModel instance = newInstance(uploadFileUseCaseProvider.get(), getAppointmentFilesUseCaseProvider.get());
    // Must come after newInstance, since it needs the finished instance, and before the return, so
    // callers never see the view model without its UIStateFactory.
    BaseViewModel_MembersInjector.injectUiStateFactory(instance, uiStateFactoryProvider.get());
    return instance;
  }

  public static VideoViewModel_Factory create(Provider<UploadFileUseCase> uploadFileUseCaseProvider,
      Provider<GetAppointmentFilesUseCase> getAppointmentFilesUseCaseProvider,
      Provider<UIStateFactory> uiStateFactoryProvider) {
    return new VideoViewModel_Factory(uploadFileUseCaseProvider, getAppointmentFilesUseCaseProvider, uiStateFactoryProvider);
  }

  /**
   * Constructor dependencies only. A view model made here directly gets no UIStateFactory from
   * this code.
   */
  public static VideoViewModel newInstance(UploadFileUseCase uploadFileUseCase,
      GetAppointmentFilesUseCase getAppointmentFilesUseCase) {
    return new VideoViewModel(uploadFileUseCase, getAppointmentFilesUseCase);
  }
}
