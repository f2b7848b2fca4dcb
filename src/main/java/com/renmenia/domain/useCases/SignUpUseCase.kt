/*
 * Params holds the twelve sign-up fields, each a nullable String, so the birthdate and sex travel
 * as text and any field may be left null.
 */
package com.renmenia.domain.useCases

class SignUpUseCase {
    class Params(
        val name: String?,
        val address: String?,
        val birthdate: String?,
        val clientNumber: String?,
        val email: String?,
        val password: String?,
        val sex: String?,
        val phoneNumber: String?,
        val phoneCountryCode: String?,
        val policyNumber: String?,
        val taxpayerNumber: String?,
        val healthInsurer: String?
    )
}
