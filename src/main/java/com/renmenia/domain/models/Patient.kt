/*
 * A patient as the domain sees it, built by PatientMapper.
 */
package com.renmenia.domain.models

class Patient(
    val id: Int?,
    val email: String?,
    val birthdate: String?,
    val healthInsurer: String?
)
