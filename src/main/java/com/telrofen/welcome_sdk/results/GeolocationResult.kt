/*
 * Carries a location outcome: optional address fields and coordinates, each null unless the module
 * supplies them.
 */
package com.telrofen.welcome_sdk.results

import com.telrofen.welcome_sdk.IncodeWelcome

class GeolocationResult @JvmOverloads constructor(
    resultCode: ResultCode,
    error: Throwable? = null,
    val addressFields: IncodeWelcome.AddressFields? = null,
    val latitude: Double? = null,
    val longitude: Double? = null
) : BaseResult(resultCode, error)
