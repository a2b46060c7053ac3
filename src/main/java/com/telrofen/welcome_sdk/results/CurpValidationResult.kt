/*
 * Carries the code, an optional error, the nullable curp string and an isValid flag that defaults
 * to false.
 */
package com.telrofen.welcome_sdk.results

class CurpValidationResult @JvmOverloads constructor(
    resultCode: ResultCode,
    error: Throwable? = null,
    val curp: String? = null,
    val isValid: Boolean = false
) : BaseResult(resultCode, error)
