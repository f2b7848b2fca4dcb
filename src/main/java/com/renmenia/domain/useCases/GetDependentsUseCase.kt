/*
 * Forwards to PatientRepository.getDependents. It is not injectable, so callers build it with a
 * repository.
 */
package com.renmenia.domain.useCases

import com.renmenia.domain.models.Dependent
import com.renmenia.domain.repositories.PatientRepository
import io.reactivex.Single

class GetDependentsUseCase(private val patientRepository: PatientRepository) {
    fun execute(): Single<List<Dependent>> = patientRepository.getDependents()
}
