/*
 * Takes four use cases through its @Inject constructor and, as a BaseViewModel, inherits the state
 * LiveData and a disposable container that onCleared clears.
 */
package com.renmenia.knok_patients.video

import com.renmenia.domain.useCases.GetAppointmentSessionUseCase
import com.renmenia.domain.useCases.GetCurrentActiveAppointmentUseCase
import com.renmenia.domain.useCases.GetDoctorUseCase
import com.renmenia.domain.useCases.PostAppointmentReviewUseCase
import com.renmenia.knok_patients.BaseViewModel
import javax.inject.Inject

class VideoNotificationsViewModel @Inject constructor(
    private val getDoctorUseCase: GetDoctorUseCase,
    private val getAppointmentSessionUseCase: GetAppointmentSessionUseCase,
    private val postAppointmentReviewUseCase: PostAppointmentReviewUseCase,
    private val getCurrentActiveAppointmentUseCase: GetCurrentActiveAppointmentUseCase
) : BaseViewModel()
