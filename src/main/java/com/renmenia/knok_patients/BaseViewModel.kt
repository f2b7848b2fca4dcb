package com.renmenia.knok_patients

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renmenia.knok_patients.custom.UIStateFactory
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * A screen's view model: it publishes its UI state, and its subscriptions end with it.
 */
abstract class BaseViewModel : ViewModel() {

    val state = MutableLiveData<UIState>()

    protected val compositeDisposable = CompositeDisposable()

    @Inject
    lateinit var uiStateFactory: UIStateFactory

    override fun onCleared() {
        compositeDisposable.clear()
        super.onCleared()
    }
}
