/*
 * Injectable pass-through that asks the appointment repository for the doctor categories; its
 * implementation fetches them from the API on each call.
 */
package com.renmenia.domain.useCases

import com.renmenia.domain.models.Category
import com.renmenia.domain.repositories.AppointmentRepository
import io.reactivex.Single
import javax.inject.Inject

class GetCategoriesUseCase @Inject constructor(private val appointmentRepository: AppointmentRepository) {
    fun execute(): Single<List<Category>> = appointmentRepository.getCategories()
}
