/*
 * Carries a fetch state, plus coordinates and address parts once fetching has succeeded. Every
 * field except the state has a default, so a WAITING, FAILED or NO_CONNECTION result can be made
 * from the state alone, leaving coordinates at 0.0 and the address parts null.
 */
package com.telrofen.welcome_sdk.ui.geolocation

import com.telrofen.welcome_sdk.IncodeWelcome

/**
 * Where fetching the device's location stands; once it succeeded, the location and its address.
 */
class OnDeviceGeolocationResult(
    val fetchingState: FetchingState,
    val addressFields: IncodeWelcome.AddressFields? = null,
    val latitude: Double = 0.0,
    val longitude: Double = 0.0,
    val street: String? = null,
    val number: String? = null,
    val city: String? = null,
    val neighborhood: String? = null,
    val state: String? = null,
    val county: String? = null,
    val zip: String? = null,
    val countryCode: String? = null,
    val countryName: String? = null,
    val formattedAddress: String? = null
) {
    enum class FetchingState {
        WAITING, SUCCESS, FAILED, NO_CONNECTION
    }
}
