package com.telrofen.welcome_sdk.data.remote.beans

import okhttp3.ResponseBody

/** Maps the body of a network answer to its bean. */
interface ResponseMapper<out T> {
    fun map(body: ResponseBody): T
}
