/*
 * Parses a body that is a top-level JSON array of workflows; each element must have an "id", while
 * a missing "name" becomes an empty string.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import okhttp3.ResponseBody
import org.json.JSONArray

/** A workflow configured on the server. */
data class Workflow(val id: String, val name: String) {
    companion object {
        @JvmStatic
        fun parseList(body: ResponseBody): List<Workflow> = JSONArray(body.string()).let { array ->
            (0 until array.length()).map { array.getJSONObject(it).run { Workflow(getString("id"), optString("name")) } }
        }
    }
}
