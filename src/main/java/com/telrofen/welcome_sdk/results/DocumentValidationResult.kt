/*
 * Carries the code, an optional error and a nullable path to the document.
 */
package com.telrofen.welcome_sdk.results

class DocumentValidationResult @JvmOverloads constructor(
    resultCode: ResultCode,
    error: Throwable? = null,
    val documentPath: String? = null
) : BaseResult(resultCode, error)
