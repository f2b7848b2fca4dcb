/*
 * Copies an insurer's id and name from the server model into the domain Insurer.
 */
package com.renmenia.data.mappers

import com.renmenia.data.models.InsurerResponse
import com.renmenia.domain.models.Insurer

class InsurerMapper {
    fun mapFromRemote(insurerResponse: InsurerResponse): Insurer = Insurer(insurerResponse.id, insurerResponse.name)
}
