/*
 * Bridges Play services location callbacks to the SDK's own LocationCallback. Availability changes
 * are only logged and then passed to the base class. Each result batch is unpacked, and its
 * non-null locations are forwarded one at a time in list order.
 */
package com.telrofen.welcome_sdk.ui.geolocation.impl

import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import timber.log.Timber

/**
 * Forwards every non-null location delivered by the fused provider to the SDK's own callback.
 */
class GoogleLocationFetcherImplCallback internal constructor(
    private val locationCallback: com.telrofen.welcome_sdk.ui.geolocation.helpers.LocationCallback
) : LocationCallback() {

    override fun onLocationAvailability(locationAvailability: LocationAvailability) {
        Timber.v("", locationAvailability)
        super.onLocationAvailability(locationAvailability)
    }

    override fun onLocationResult(locationResult: LocationResult) {
        Timber.v("")
        // One result can hold several fixes, so the SDK callback may run more than once for a
        // single delivery.
        for (location in locationResult.locations) {
            if (location != null) {
                locationCallback.onLocationResult(location)
            }
        }
    }
}
