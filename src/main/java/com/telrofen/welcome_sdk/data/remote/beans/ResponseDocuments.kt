/*
 * Maps a body's "documents" array of reference and URL pairs to Document objects; the companion
 * itself is the ResponseMapper.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import okhttp3.ResponseBody
import org.json.JSONObject

/** Documents of the session to sign, or signed. */
data class ResponseDocuments(val documents: List<Document>) {
    companion object : ResponseMapper<ResponseDocuments> {
        override fun map(body: ResponseBody): ResponseDocuments {
            val array = JSONObject(body.string()).getJSONArray("documents")
            return ResponseDocuments((0 until array.length()).map {
                // Both keys are required: one element lacking either throws and no list is
                // returned, while an empty array gives an empty list.
                array.getJSONObject(it).run { Document(getString("documentRef"), getString("documentUrl")) }
            })
        }
    }
}
