/*
 * Copies a patient's four fields unchanged, nulls included, from the server model to the domain
 * Patient, and from the domain Patient to the Room row.
 */
package com.renmenia.data.mappers

import com.renmenia.data.db.entities.PatientEntity
import com.renmenia.data.models.PatientResponse
import com.renmenia.domain.models.Patient

class PatientMapper {
    fun mapFromRemote(patientResponse: PatientResponse): Patient = Patient(
        id = patientResponse.id,
        email = patientResponse.email,
        birthdate = patientResponse.birthdate,
        healthInsurer = patientResponse.healthInsurer
    )

    fun mapToDatabase(patient: Patient): PatientEntity = PatientEntity(
        id = patient.id,
        email = patient.email,
        birthdate = patient.birthdate,
        healthInsurer = patient.healthInsurer
    )
}
