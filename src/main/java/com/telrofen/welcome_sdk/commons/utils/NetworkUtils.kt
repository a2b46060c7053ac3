package com.telrofen.welcome_sdk.commons.utils

import okhttp3.Call
import okhttp3.CertificatePinner
import okhttp3.EventListener
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import java.io.IOException
import javax.net.ssl.SSLPeerUnverifiedException

/** Certificate pinning of the onboarding server, and when the host hears that it failed. */
object NetworkUtils {

    /** SHA-256 pins ("sha256/...") of the onboarding server's certificates; this source names none. */
    private val PINS = emptyList<String>()

    private var pinningFailed = false

    /** Set once the host's SSLPinningFailedListener has been called. */
    @JvmStatic
    var isSSLPinningFailedCallbackTriggered = false

    @JvmStatic
    fun hasToUseSecuredNetwork(): Boolean = PINS.isNotEmpty()

    /** Pins [url]'s host, and notes when a call fails because the server's certificate matches no pin. */
    @JvmStatic
    fun enableSSLPinning(builder: OkHttpClient.Builder, url: String) {
        if (!hasToUseSecuredNetwork()) return
        builder.certificatePinner(CertificatePinner.Builder().add(url.toHttpUrl().host, *PINS.toTypedArray()).build())
            .eventListener(object : EventListener() {
                override fun callFailed(call: Call, ioe: IOException) {
                    if (ioe is SSLPeerUnverifiedException) pinningFailed = true
                }
            })
    }

    /** Pinning failed and the host was not told yet: tell it, and let the request go on. */
    @JvmStatic
    fun hasToTriggerCallback(): Boolean = pinningFailed && !isSSLPinningFailedCallbackTriggered

    /** The host was told already: later requests end at once with a pinning error. */
    @JvmStatic
    fun hasToTriggerCallbackAndProceedWithError(): Boolean = pinningFailed && isSSLPinningFailedCallbackTriggered
}
