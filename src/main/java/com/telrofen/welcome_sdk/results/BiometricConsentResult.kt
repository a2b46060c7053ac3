/*
 * Carries the result code, an optional error and whether consent was given, false by default.
 */
package com.telrofen.welcome_sdk.results

class BiometricConsentResult @JvmOverloads constructor(
    resultCode: ResultCode,
    exception: Throwable? = null,
    val isConsentGiven: Boolean = false
) : BaseResult(resultCode, exception)
