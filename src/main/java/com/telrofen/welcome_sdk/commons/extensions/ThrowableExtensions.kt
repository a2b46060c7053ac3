package com.telrofen.welcome_sdk.commons.extensions

import com.telrofen.welcome_sdk.commons.exceptions.NoConnectivityException
import retrofit2.HttpException

fun Throwable.isNoConnectivityException(): Boolean = this is NoConnectivityException

/** True when this is an HTTP error response with the given status code. */
fun Throwable.isHttpError(code: Int): Boolean = this is HttpException && code() == code

fun Throwable.isBadRequestError(): Boolean = isHttpError(400)
