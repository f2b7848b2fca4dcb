/*
 * Holds only the parameters of a profile edit, each one nullable, which
 * PatientRepository.updatePatientProfile takes.
 */
package com.renmenia.domain.useCases

class EditProfileUseCase {
    class Params(
        val sex: String?,
        val address: String?,
        val birthdate: String?,
        val clientNumber: String?,
        val phoneNumber: String?,
        val phoneCountryCode: String?,
        val policyNumber: String?,
        val taxpayerNumber: String?,
        val healthInsurer: String?
    )
}
