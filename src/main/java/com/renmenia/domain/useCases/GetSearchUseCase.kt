/*
 * Dagger can build it through its empty @Inject constructor, and it declares no members.
 */
package com.renmenia.domain.useCases

import javax.inject.Inject

class GetSearchUseCase @Inject constructor()
