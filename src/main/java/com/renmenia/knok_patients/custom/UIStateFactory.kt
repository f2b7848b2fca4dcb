/*
 * Wraps a throwable in UIState.ErrorState, and view models get this factory injected.
 */
package com.renmenia.knok_patients.custom

import com.renmenia.knok_patients.UIState
import javax.inject.Inject

class UIStateFactory @Inject constructor() {
    fun createErrorState(throwable: Throwable): UIState = UIState.ErrorState(throwable)
}
