/*
 * Carries the code, the nullable OCRData and an optional error; in calls, the OCR data comes
 * before the error.
 */
package com.telrofen.welcome_sdk.results

import com.telrofen.welcome_sdk.IncodeWelcome

class IdProcessResult @JvmOverloads constructor(
    resultCode: ResultCode,
    val ocrData: IncodeWelcome.OCRData? = null,
    error: Throwable? = null
) : BaseResult(resultCode, error)
