/*
 * An injectable class with an empty constructor and no members.
 */
package com.renmenia.domain.useCases

import javax.inject.Inject

class PostDiagnosisUseCase @Inject constructor()
