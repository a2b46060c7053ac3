/*
 * Carries the code, an optional error and isOnWatchlist, false by default.
 */
package com.telrofen.welcome_sdk.results

class CustomWatchlistResult @JvmOverloads constructor(resultCode: ResultCode, val isOnWatchlist: Boolean = false, error: Throwable? = null) :
    BaseResult(resultCode, error)
