/*
 * Keeps the appointment repository passed to its constructor as a private property.
 */
package com.renmenia.domain.useCases

import com.renmenia.domain.repositories.AppointmentRepository

class PostAppointmentReviewUseCase(private val appointmentRepository: AppointmentRepository)
