/*
 * Dagger builds it from its empty @Inject constructor, and it has no members.
 */
package com.renmenia.domain.useCases

import javax.inject.Inject

class PostParseUseCase @Inject constructor()
