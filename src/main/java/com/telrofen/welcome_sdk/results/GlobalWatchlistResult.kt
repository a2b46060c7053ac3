/*
 * Carries only a result code and an optional error, nothing more.
 */
package com.telrofen.welcome_sdk.results

class GlobalWatchlistResult @JvmOverloads constructor(resultCode: ResultCode, error: Throwable? = null) : BaseResult(resultCode, error)
