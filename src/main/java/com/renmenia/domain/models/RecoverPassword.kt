package com.renmenia.domain.models

/**
 * The server's answer to a request for a recovery e-mail.
 */
class RecoverPassword(val message: String?)
