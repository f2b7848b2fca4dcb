/*
 * Keeps the appointment repository given to its constructor as a private property.
 */
package com.renmenia.domain.useCases

import com.renmenia.domain.repositories.AppointmentRepository

class UploadFileUseCase(private val appointmentRepository: AppointmentRepository)
