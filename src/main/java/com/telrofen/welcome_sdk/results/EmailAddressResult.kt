/*
 * Carries the code, an optional error and the nullable email address.
 */
package com.telrofen.welcome_sdk.results

class EmailAddressResult @JvmOverloads constructor(resultCode: ResultCode, error: Throwable? = null, val email: String? = null) :
    BaseResult(resultCode, error)
