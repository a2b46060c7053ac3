package com.telrofen.welcome_sdk.ui.geolocation.helpers

import android.location.Location

/**
 * Told of each location that a requested update delivers.
 */
interface LocationCallback {
    fun onLocationResult(location: Location)
}
