/*
 * Injects itself through its own activity subcomponent, then inflates
 * FragmentYourAppointmentsBinding and makes its root the whole content view.
 */
package com.renmenia.knok_patients

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.renmenia.knok_patients.databinding.FragmentYourAppointmentsBinding
import com.renmenia.knok_patients.di.ViewModelFactory
import dagger.android.AndroidInjection
import javax.inject.Inject

/**
 * The app's start screen: the patient's appointments.
 */
class MainActivity : AppCompatActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Assigned only in onCreate, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentYourAppointmentsBinding
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so that viewModelFactory is already set when
        // restored fragments are attached.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        binding = FragmentYourAppointmentsBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }
}
