/*
 * Carries the code, an optional error and the signature as a nullable Bitmap.
 */
package com.telrofen.welcome_sdk.results

import android.graphics.Bitmap

class SignatureFormResult @JvmOverloads constructor(
    resultCode: ResultCode,
    error: Throwable? = null,
    val signature: Bitmap? = null
) : BaseResult(resultCode, error)
