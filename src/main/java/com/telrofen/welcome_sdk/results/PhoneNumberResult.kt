/*
 * Carries the code, an optional error and the nullable phone number.
 */
package com.telrofen.welcome_sdk.results

class PhoneNumberResult @JvmOverloads constructor(resultCode: ResultCode, error: Throwable? = null, val phone: String? = null) :
    BaseResult(resultCode, error)
