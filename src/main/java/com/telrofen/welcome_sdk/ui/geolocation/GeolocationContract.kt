/*
 * Declares the geolocation screen's view calls for permissions and for the waiting, address,
 * unavailable and disabled states. The presenter receives lifecycle events, continue and the
 * permission grant, and it fetches the location and publishes a GeolocationResult.
 */
package com.telrofen.welcome_sdk.ui.geolocation

import com.telrofen.welcome_sdk.results.GeolocationResult
import com.telrofen.welcome_sdk.ui.BasePresenter
import com.telrofen.welcome_sdk.ui.BaseView

class GeolocationContract {
    interface View : BaseView {
        fun checkLocationPermissions(): Boolean

        fun requestPermissions()

        fun showLocationDisabled()

        fun showLocationUnavailable()

        fun showWaitingForLocation()

        fun showCurrentLocation(address: String)

        fun onServerResponse(response: String)
    }

    interface Presenter : BasePresenter {
        fun onCreate()

        fun onStart()

        fun onContinue()

        fun onPermissionsGranted()

        fun getUserLocation()

        fun publishResult(result: GeolocationResult)
    }
}
