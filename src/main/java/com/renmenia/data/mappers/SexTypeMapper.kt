/*
 * Copies a sex type's id and name from the server model into the domain SexType.
 */
package com.renmenia.data.mappers

import com.renmenia.data.models.SexTypeResponse
import com.renmenia.domain.models.SexType

object SexTypeMapper {
    fun mapFromRemote(sexTypeResponse: SexTypeResponse): SexType = SexType(sexTypeResponse.id, sexTypeResponse.name)
}
