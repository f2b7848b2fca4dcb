/*
 * A BaseViewModel that holds the file upload and appointment files use cases, which Dagger passes
 * in through its @Inject constructor.
 */
package com.renmenia.knok_patients.video

import com.renmenia.domain.useCases.GetAppointmentFilesUseCase
import com.renmenia.domain.useCases.UploadFileUseCase
import com.renmenia.knok_patients.BaseViewModel
import javax.inject.Inject

class VideoViewModel @Inject constructor(
    private val uploadFileUseCase: UploadFileUseCase,
    private val getAppointmentFilesUseCase: GetAppointmentFilesUseCase
) : BaseViewModel()
