/*
 * Gson model whose only key, patient, holds the patient's data.
 */
package com.renmenia.data.models

import com.google.gson.annotations.Expose

class GetPatientsResponse(@Expose val patient: PatientResponse)
