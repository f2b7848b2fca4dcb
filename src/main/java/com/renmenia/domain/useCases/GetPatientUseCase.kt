/*
 * Returns the repository's getPatient Single as is, adding no mapping, scheduling or error
 * handling.
 */
package com.renmenia.domain.useCases

import com.renmenia.domain.models.Patient
import com.renmenia.domain.repositories.PatientRepository
import io.reactivex.Single

class GetPatientUseCase(private val patientRepository: PatientRepository) {
    fun execute(): Single<Patient> = patientRepository.getPatient()
}
