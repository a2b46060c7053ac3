package com.telrofen.welcome_sdk.results

/** Confidences are -1 when not measured and -2 when the user cancelled. */
class SelfieScanResult @JvmOverloads constructor(
    resultCode: ResultCode,
    error: Throwable? = null,
    val spoofConfidence: Double = -1.0,
    val isSpoofAttempt: Boolean? = null,
    val recognitionConfidence: Double = -1.0,
    val isFaceMatched: Boolean? = null,
    val maskConfidence: Double = -1.0,
    val hasFaceMask: Boolean? = null,
    val croppedSelfieImgPath: String? = null,
    val fullFrameSelfieImgPath: String? = null,
    val status: Int = -1,
    val croppedSelfieHmac: String? = null,
    val croppedSelfieBase64: String? = null,
    val fullFrameSelfieHmac: String? = null,
    val fullFrameSelfieBase64: String? = null,
    val faceLoginResult: FaceLoginResult? = null
) : BaseResult(resultCode, error)
