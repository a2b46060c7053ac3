/*
 * Carries the code, an optional error and a success flag, false by default.
 */
package com.telrofen.welcome_sdk.results

class UserConsentResult @JvmOverloads constructor(resultCode: ResultCode, error: Throwable? = null, val success: Boolean = false) :
    BaseResult(resultCode, error)
