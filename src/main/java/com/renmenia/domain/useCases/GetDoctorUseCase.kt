/*
 * Its empty @Inject constructor lets the injector supply it without dependencies.
 */
package com.renmenia.domain.useCases

import javax.inject.Inject

class GetDoctorUseCase @Inject constructor()
