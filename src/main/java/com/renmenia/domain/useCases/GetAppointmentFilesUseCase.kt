/*
 * Holds an AppointmentRepository passed in by hand; the constructor has no @Inject.
 */
package com.renmenia.domain.useCases

import com.renmenia.domain.repositories.AppointmentRepository

class GetAppointmentFilesUseCase(private val appointmentRepository: AppointmentRepository)
