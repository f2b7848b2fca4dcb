/*
 * A health insurer's id and name, either of which may be null.
 */
package com.renmenia.domain.models

class Insurer(
    val id: Int?,
    val name: String?
)
