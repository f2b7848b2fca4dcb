/*
 * A sex type's id and name, built by SexTypeMapper.
 */
package com.renmenia.domain.models

class SexType(
    val id: Int?,
    val name: String?
)
