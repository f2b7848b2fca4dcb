/*
 * Gets nine use cases from the graph through its @Inject constructor, which the
 * SymptomCheckerFormViewModel binding in ViewModelModule uses to build it. It declares no members
 * beyond those constructor properties.
 */
package com.renmenia.knok_patients.symptomCheckerForm

import androidx.lifecycle.ViewModel
import com.renmenia.domain.useCases.GetCategoriesUseCase
import com.renmenia.domain.useCases.GetChildrenUseCase
import com.renmenia.domain.useCases.GetDoctorsUseCase
import com.renmenia.domain.useCases.GetPatientUseCase
import com.renmenia.domain.useCases.GetSearchUseCase
import com.renmenia.domain.useCases.PostDiagnosisUseCase
import com.renmenia.domain.useCases.PostParseUseCase
import com.renmenia.domain.useCases.PostTriageUseCase
import com.renmenia.domain.useCases.SaveCurrentAppointmentUseCase
import javax.inject.Inject

/**
 * It extends ViewModel rather than BaseViewModel, so it has no state LiveData, no disposable
 * container cleared in onCleared and no injected uiStateFactory.
 */
class SymptomCheckerFormViewModel @Inject constructor(
    private val postDiagnosisUseCase: PostDiagnosisUseCase,
    private val getSearchUseCase: GetSearchUseCase,
    private val postParseUseCase: PostParseUseCase,
    private val postTriageUseCase: PostTriageUseCase,
    private val getDoctorsUseCase: GetDoctorsUseCase,
    private val getCategoriesUseCase: GetCategoriesUseCase,
    private val saveCurrentAppointmentUseCase: SaveCurrentAppointmentUseCase,
    private val getPatientUseCase: GetPatientUseCase,
    private val getChildrenUseCase: GetChildrenUseCase
) : ViewModel()
