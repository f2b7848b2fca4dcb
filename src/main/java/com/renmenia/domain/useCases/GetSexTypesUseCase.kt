/*
 * Keeps the patient repository passed to its constructor as a private property.
 */
package com.renmenia.domain.useCases

import com.renmenia.domain.repositories.PatientRepository

class GetSexTypesUseCase(private val patientRepository: PatientRepository)
