/*
 * Params carries the device token that the repository's registerDevice call sends.
 */
package com.renmenia.domain.useCases

import com.renmenia.domain.repositories.PatientRepository

class RegisterDeviceUseCase(private val patientRepository: PatientRepository) {
    class Params(val deviceToken: String)
}
