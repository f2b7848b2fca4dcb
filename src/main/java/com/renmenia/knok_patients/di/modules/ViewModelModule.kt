/*
 * Adds four view models to the Map<Class<out ViewModel>, Provider<ViewModel>> that
 * ViewModelFactory reads, each keyed with @ViewModelKey by its own class. Asking the factory for a
 * class missing here throws IllegalArgumentException. The module is installed in MainActivity's
 * subcomponent, so these view models can use that subcomponent's bindings.
 */
package com.renmenia.knok_patients.di.modules

import androidx.lifecycle.ViewModel
import com.renmenia.knok_patients.di.ViewModelKey
import com.renmenia.knok_patients.searchForm.SearchFormViewModel
import com.renmenia.knok_patients.symptomCheckerForm.SymptomCheckerFormViewModel
import com.renmenia.knok_patients.video.VideoNotificationsViewModel
import com.renmenia.knok_patients.video.VideoViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class ViewModelModule {

    /**
     * The key and the parameter must name the same class, because create casts whatever the
     * provider returns to the requested type.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SearchFormViewModel::class)
    abstract fun bindsSearchFormViewModel(viewModel: SearchFormViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(VideoViewModel::class)
    abstract fun bindsVideoViewModel(viewModel: VideoViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(VideoNotificationsViewModel::class)
    abstract fun bindsVideoNotificationsViewModel(viewModel: VideoNotificationsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SymptomCheckerFormViewModel::class)
    abstract fun bindsSymptomCheckerFormViewModel(viewModel: SymptomCheckerFormViewModel): ViewModel
}
