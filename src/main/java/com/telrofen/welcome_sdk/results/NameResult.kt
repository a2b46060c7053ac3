/*
 * Carries the code, an optional error and the nullable name value.
 */
package com.telrofen.welcome_sdk.results

class NameResult @JvmOverloads constructor(resultCode: ResultCode, error: Throwable? = null, val name: String? = null) :
    BaseResult(resultCode, error)
