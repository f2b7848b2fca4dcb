/*
 * Holds an AppointmentRepository given at construction, with no @Inject.
 */
package com.renmenia.domain.useCases

import com.renmenia.domain.repositories.AppointmentRepository

class GetCurrentActiveAppointmentUseCase(private val appointmentRepository: AppointmentRepository)
