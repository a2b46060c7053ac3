/*
 * Serves LocationFetcher from the platform LocationManager's GPS provider only. Each callback is
 * paired with a platform listener in a map, which lets a later remove find the listener to
 * unregister. The location permission must be granted before calling; without it the platform
 * throws SecurityException.
 */
package com.telrofen.welcome_sdk.ui.geolocation.impl

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Handler
import android.os.Looper
import com.telrofen.welcome_sdk.ui.geolocation.LocationFetcher
import com.telrofen.welcome_sdk.ui.geolocation.helpers.LocationCallback
import com.telrofen.welcome_sdk.ui.geolocation.helpers.Task

/**
 * The location on a device with Huawei's services instead of Google's. Huawei's location kit isn't part of
 * this build, so the fetcher hands on to the platform's location service (GPS).
 */
class HuaweiLocationFetcherImpl(context: Context) : LocationFetcher {

    private val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    /**
     * Maps each callback to the platform listener created for it.
     */
    private val listeners: MutableMap<LocationCallback, LocationListener> = HashMap()

    @SuppressLint("MissingPermission")
    override fun getLastLocation(): Task<Location?> {
        val result = Task<Location?>()
        // The lookup runs on the main looper after this method returns, so the task completes
        // later, with null if GPS has no last fix.
        Handler(Looper.getMainLooper()).post {
            result.onSuccess(locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER))
        }
        return result
    }

    @SuppressLint("MissingPermission")
    override fun requestLocationUpdates(locationCallback: LocationCallback, looper: Looper) {
        val listener = LocationListener { locationCallback.onLocationResult(it) }
        listeners[locationCallback] = listener
        // Asks for a fix at most every 2000 ms, with zero minimum distance so fixes come even
        // while still, delivered on the caller's looper.
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 2 * 1000L, 0f, listener, looper)
    }

    override fun removeLocationUpdates(locationCallback: LocationCallback) {
        // A callback that was never registered is ignored.
        listeners.remove(locationCallback)?.let { locationManager.removeUpdates(it) }
    }

    override fun stopAllLocationUpdates() {
        listeners.values.forEach { locationManager.removeUpdates(it) }
    }
}
