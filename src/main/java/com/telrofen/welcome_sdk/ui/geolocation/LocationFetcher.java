package com.telrofen.welcome_sdk.ui.geolocation;

import android.location.Location;
import android.os.Looper;

import com.telrofen.welcome_sdk.ui.geolocation.helpers.LocationCallback;
import com.telrofen.welcome_sdk.ui.geolocation.helpers.Task;

/** The device's location, from whichever location service the device has. */
public interface LocationFetcher {
    /** The last known location, or null when there is none yet. */
    Task<Location> getLastLocation();

    void requestLocationUpdates(LocationCallback locationCallback, Looper looper);

    void removeLocationUpdates(LocationCallback locationCallback);

    void stopAllLocationUpdates();
}
