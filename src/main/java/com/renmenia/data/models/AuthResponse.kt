package com.renmenia.data.models

import com.google.gson.annotations.Expose

/**
 * The server's answer to sign-up, log-in and set-password. Built by Gson without a constructor,
 * so a key the server leaves out reads as null whatever the declared type.
 */
class AuthResponse(
    @Expose val token: String,
    @Expose val email: String?,
    @Expose val patient: PatientResponse
)
