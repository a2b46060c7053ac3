/*
 * Carries the antifraud module's outcome: a code, optional result text and an optional error.
 */
package com.telrofen.welcome_sdk.results

class AntifraudResult @JvmOverloads constructor(resultCode: ResultCode, val result: String? = null, error: Throwable? = null) :
    BaseResult(resultCode, error)
