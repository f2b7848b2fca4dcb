/*
 * Params pairs the email and password that the repository's login takes.
 */
package com.renmenia.domain.useCases

class LoginUseCase {
    class Params(
        val email: String,
        val password: String
    )
}
