/*
 * Carries only a result code and an optional error, nothing else.
 */
package com.telrofen.welcome_sdk.results

class AcceptVideoSelfieResult @JvmOverloads constructor(resultCode: ResultCode, error: Throwable? = null) :
    BaseResult(resultCode, error)
