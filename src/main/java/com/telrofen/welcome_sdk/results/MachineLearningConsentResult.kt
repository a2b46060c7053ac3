/*
 * Carries the code, an optional error and a success flag that defaults to false.
 */
package com.telrofen.welcome_sdk.results

class MachineLearningConsentResult @JvmOverloads constructor(
    resultCode: ResultCode,
    error: Throwable? = null,
    val success: Boolean = false
) : BaseResult(resultCode, error)
