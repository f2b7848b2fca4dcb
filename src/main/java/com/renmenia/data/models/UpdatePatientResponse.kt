/*
 * Gson model of the answer to a profile update: the patient as saved.
 */
package com.renmenia.data.models

import com.google.gson.annotations.Expose

class UpdatePatientResponse(@Expose val patient: PatientResponse)
