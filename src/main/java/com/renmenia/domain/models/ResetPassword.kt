package com.renmenia.domain.models

/**
 * The server's answer to a password reset.
 */
class ResetPassword(val message: String?)
