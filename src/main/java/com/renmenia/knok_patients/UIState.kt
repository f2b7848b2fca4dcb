package com.renmenia.knok_patients

/**
 * What a screen shows; each view model adds its own states.
 */
interface UIState {
    object LoadingState : UIState
    class ErrorState(val throwable: Throwable) : UIState
}
