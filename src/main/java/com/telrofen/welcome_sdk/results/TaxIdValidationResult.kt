/*
 * Carries the code, tax ID, validity flag and an optional error, in that order.
 */
package com.telrofen.welcome_sdk.results

class TaxIdValidationResult @JvmOverloads constructor(
    resultCode: ResultCode,
    val taxId: String? = null,
    val isValid: Boolean = false,
    error: Throwable? = null
) : BaseResult(resultCode, error)
