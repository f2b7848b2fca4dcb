/*
 * A dependent's id and birthdate, with the birthdate kept as the server's text.
 */
package com.renmenia.domain.models

class Dependent(
    val id: Int?,
    val birthdate: String?
)
