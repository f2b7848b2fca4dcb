/*
 * Dagger constructs it with no arguments through @Inject, and the class has no body.
 */
package com.renmenia.domain.useCases

import javax.inject.Inject

class PostTriageUseCase @Inject constructor()
