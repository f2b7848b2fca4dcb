/*
 * Holds an AppointmentRepository given at construction; the constructor is not marked @Inject.
 */
package com.renmenia.domain.useCases

import com.renmenia.domain.repositories.AppointmentRepository

class GetAppointmentSessionUseCase(private val appointmentRepository: AppointmentRepository)
