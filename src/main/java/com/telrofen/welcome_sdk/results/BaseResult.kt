package com.telrofen.welcome_sdk.results

/** What every module publishes on its bus: how it ended and, on failure, why. */
open class BaseResult @JvmOverloads constructor(
    @JvmField val resultCode: ResultCode,
    @JvmField val error: Throwable? = null
) {
    override fun toString() = "${javaClass.simpleName}($resultCode${error?.let { ", $it" } ?: ""})"
}
