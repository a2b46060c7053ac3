/*
 * Carries only a result code and an optional error, for the conference module.
 */
package com.telrofen.welcome_sdk.results

class VideoConferenceResult @JvmOverloads constructor(resultCode: ResultCode, error: Throwable? = null) : BaseResult(resultCode, error)
