/*
 * Carries only a result code and an optional error for ID info.
 */
package com.telrofen.welcome_sdk.results

class IdInfoResult @JvmOverloads constructor(resultCode: ResultCode, error: Throwable? = null) : BaseResult(resultCode, error)
