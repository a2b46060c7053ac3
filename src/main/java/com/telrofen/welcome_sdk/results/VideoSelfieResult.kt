/*
 * Carries the video selfie outcome: paths to the video, consent audio, selfie and both ID sides,
 * each nullable.
 */
package com.telrofen.welcome_sdk.results

class VideoSelfieResult @JvmOverloads constructor(
    resultCode: ResultCode,
    error: Throwable? = null,
    val videoSelfiePath: String? = null,
    val voiceConsentAudioPath: String? = null,
    val selfiePath: String? = null,
    val idFrontPath: String? = null,
    val idBackPath: String? = null
) : BaseResult(resultCode, error)
