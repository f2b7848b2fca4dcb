/*
 * Passes the children request straight to PatientRepository. It is built by hand, since its
 * constructor has no @Inject.
 */
package com.renmenia.domain.useCases

import com.renmenia.domain.models.Child
import com.renmenia.domain.repositories.PatientRepository
import io.reactivex.Single

class GetChildrenUseCase(private val patientRepository: PatientRepository) {
    fun execute(): Single<List<Child>> = patientRepository.getChildren()
}
