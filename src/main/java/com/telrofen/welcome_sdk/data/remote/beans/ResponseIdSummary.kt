/*
 * Holds the server's front and back ID results, plus whether the ID is single-sided or its back is
 * optional; absent flags parse as false.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import okhttp3.ResponseBody
import org.json.JSONObject

/** The server's summary of both sides of the ID. */
class ResponseIdSummary(
    private val frontResult: AddResult?,
    val backResult: AddResult?,
    val isSingleSided: Boolean,
    private val backIdOptional: Boolean,
) {
    fun isBackIdOptional() = backIdOptional

    /**
     * dispatchCall ignores its three ints, throws ClassCastException if args[0] is not a summary,
     * and is the only reader of the private frontResult outside this class.
     */
    companion object {
        /** args[0] is the summary; answers its front result. */
        @JvmStatic
        fun dispatchCall(args: Array<Any?>, first: Int, second: Int, identity: Int): Any? =
            (args[0] as ResponseIdSummary).frontResult

        @JvmStatic
        fun parse(body: ResponseBody) = JSONObject(body.string()).run {
            ResponseIdSummary(
                AddResult.fromJson(optJSONObject("front")), AddResult.fromJson(optJSONObject("back")),
                optBoolean("singleSided"), optBoolean("backIdOptional"),
            )
        }
    }
}
