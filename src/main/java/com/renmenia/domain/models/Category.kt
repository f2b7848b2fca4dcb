/*
 * A doctor category, built by the repository from CategoryResponse.
 */
package com.renmenia.domain.models

class Category(
    val id: Int?,
    val name: String?
)
