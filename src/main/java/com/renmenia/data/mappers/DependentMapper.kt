/*
 * Turns a dependent from the server into the domain Dependent, copying id and birthdate as they
 * are.
 */
package com.renmenia.data.mappers

import com.renmenia.data.models.DependentResponse
import com.renmenia.domain.models.Dependent

class DependentMapper {
    fun mapFromRemote(dependentResponse: DependentResponse): Dependent =
        Dependent(dependentResponse.id, dependentResponse.birthdate)
}
