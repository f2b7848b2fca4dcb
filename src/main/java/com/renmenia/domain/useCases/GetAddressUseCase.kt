/*
 * Builds an Address from Android's LocationManager and Geocoder, doing the work only when
 * subscribed.
 */
package com.renmenia.domain.useCases

import android.content.Context
import android.location.Geocoder
import android.location.LocationManager
import com.renmenia.domain.models.Address
import io.reactivex.Single
import javax.inject.Inject

/**
 * The device's last known location, reverse-geocoded into an address. Fails when the device
 * knows no location.
 */
class GetAddressUseCase @Inject constructor(
    private val context: Context,
    private val geocoder: Geocoder
) {
    /**
     * Geocoder lookups can block, so subscribe off the main thread. Without location permission,
     * getLastKnownLocation throws and the Single fails.
     */
    fun execute(): Single<Address> = Single.fromCallable {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Only enabled providers are checked, and the fix with the largest time wins: a network
        // fix at 5000 ms beats a GPS fix at 1000 ms.
        val location = locationManager.getProviders(true)
            .mapNotNull { locationManager.getLastKnownLocation(it) }
            .maxByOrNull { it.time }
            ?: throw IllegalStateException("No known location")
        // With no match, the street fields stay null.
        val found = geocoder.getFromLocation(location.latitude, location.longitude, 1)?.firstOrNull()
        Address(
            latitude = location.latitude,
            longitude = location.longitude,
            streetName = found?.thoroughfare,
            locality = found?.locality,
            buildingNumber = found?.subThoroughfare
        )
    }
}
