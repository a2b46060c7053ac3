/*
 * Adapts the Play services fused location provider to the SDK's LocationFetcher interface. Each
 * SDK LocationCallback registered for updates is wrapped in a GoogleLocationFetcherImplCallback.
 * The wrapper is stored in callbackMap so the same SDK callback can later unregister it.
 * Last-location requests return an SDK Task that the provider's success listener completes.
 */
package com.telrofen.welcome_sdk.ui.geolocation.impl

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.os.Looper
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.telrofen.welcome_sdk.ui.geolocation.LocationFetcher
import com.telrofen.welcome_sdk.ui.geolocation.helpers.LocationCallback
import com.telrofen.welcome_sdk.ui.geolocation.helpers.Task
import timber.log.Timber

class GoogleLocationFetcherImpl(context: Context) : LocationFetcher {

    private val fusedLocationClient = LocationServices.getFusedLocationProviderClient(context)

    /**
     * Keyed by the SDK callback, because removing updates from the provider needs the exact
     * wrapper instance that was registered.
     */
    private val callbackMap: MutableMap<LocationCallback, com.google.android.gms.location.LocationCallback> = HashMap()

    @SuppressLint("MissingPermission")
    override fun getLastLocation(): Task<Location?> {
        val result = Task<Location?>()

        // Only success is forwarded, and the value can be null when the provider has no cached
        // location.
        fusedLocationClient.lastLocation.addOnSuccessListener {
            result.onSuccess(it)
        }

        return result
    }

    @SuppressLint("MissingPermission")
    override fun requestLocationUpdates(locationCallback: LocationCallback, looper: Looper) {
        val locationRequest = LocationRequest.create()
        locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        // 2 * 1000L is 2000 ms, so updates are requested about every two seconds.
        locationRequest.interval = 2 * 1000L

        val wrappedLocationCallback = GoogleLocationFetcherImplCallback(locationCallback)
        callbackMap[locationCallback] = wrappedLocationCallback
        fusedLocationClient.requestLocationUpdates(locationRequest, wrappedLocationCallback, looper)
    }

    override fun removeLocationUpdates(locationCallback: LocationCallback) {
        callbackMap[locationCallback]?.let {
            Timber.v("")
            fusedLocationClient.removeLocationUpdates(it)
            callbackMap.remove(locationCallback)
        }
    }

    override fun stopAllLocationUpdates() {
        Timber.v("")
        // Entries stay in callbackMap afterwards, so a later removeLocationUpdates for the same
        // callback still finds its wrapper.
        for ((_, value) in callbackMap) {
            fusedLocationClient.removeLocationUpdates(value)
        }
    }
}
