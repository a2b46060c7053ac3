/*
 * Carries the code, an optional error and nfcActivated, which defaults to false.
 */
package com.telrofen.welcome_sdk.results

class GovernmentValidationResult @JvmOverloads constructor(
    resultCode: ResultCode,
    error: Throwable? = null,
    val nfcActivated: Boolean = false
) : BaseResult(resultCode, error)
