package com.renmenia.data.services

import com.renmenia.data.models.CategoryResponse
import com.renmenia.data.models.DoctorResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface DoctorService {

    /**
     * Doctors offering the service type near the given point, nearest first. A null parameter is
     * left out of the query.
     */
    @GET("doctors.json")
    fun getDoctors(
        @Query("lat") lat: Double?,
        @Query("lng") lng: Double?,
        @Query("service_type") serviceType: String,
        @Query("category_id") categoryId: String,
        @Query("dependent_id") dependentId: Int?
    ): Single<List<DoctorResponse>>

    @GET("categories.json")
    fun getCategories(): Single<List<CategoryResponse>>
}
