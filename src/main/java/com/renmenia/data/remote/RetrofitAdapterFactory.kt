/*
 * Builds Retrofit instances for three API hosts, each using the caller's OkHttp client, RxJava2
 * call adapter and Gson converter, so interceptors, threading and parsing behave the same for all
 * of them. Each call creates a new Retrofit, and service interfaces are then made from the
 * returned instance with create().
 */
package com.renmenia.data.remote

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitAdapterFactory {

    fun createRenmeniaRetrofitAdapter(okHttpClient: OkHttpClient,
                                      rxJava2CallAdapterFactory: RxJava2CallAdapterFactory,
                                      gsonConverterFactory: GsonConverterFactory): Retrofit {
        return Retrofit.Builder()
                .addCallAdapterFactory(rxJava2CallAdapterFactory)
                .addConverterFactory(gsonConverterFactory)
                .baseUrl("https://api.clinic.example/api/v3/")
                .client(okHttpClient)
                .build()
    }

    /**
     * Same setup as the builder above, aimed at the maps web API root.
     */
    fun createGoogleMapsRetrofitAdapter(okHttpClient: OkHttpClient,
                                        rxJava2CallAdapterFactory: RxJava2CallAdapterFactory,
                                        gsonConverterFactory: GsonConverterFactory): Retrofit {
        return Retrofit.Builder()
                .addCallAdapterFactory(rxJava2CallAdapterFactory)
                .addConverterFactory(gsonConverterFactory)
                .baseUrl("https://maps.googleapis.com/maps/api/")
                .client(okHttpClient)
                .build()
    }

    /**
     * Expression-bodied but built the same way as the two builders above, aimed at a third API
     * root.
     */
    fun createInfermedicaRetrofitAdapter(okHttpClient: OkHttpClient,
                                         rxJava2CallAdapterFactory: RxJava2CallAdapterFactory,
                                         gsonConverterFactory: GsonConverterFactory): Retrofit = Retrofit.Builder()
            .addCallAdapterFactory(rxJava2CallAdapterFactory)
            .addConverterFactory(gsonConverterFactory)
            .baseUrl("https://api.infermedica.com/v2/")
            .client(okHttpClient)
            .build()
}
