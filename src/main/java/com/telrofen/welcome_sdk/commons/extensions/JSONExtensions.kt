package com.telrofen.welcome_sdk.commons.extensions

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject

/** The array under [key]; throws a JSONException when there is none. */
fun JSONObject.getJsonArray(key: String): JSONArray = getJSONArray(key)

/** The array under [key], or an empty array when there is none. */
fun JSONObject.optArray(key: String): JSONArray = optJSONArray(key) ?: JSONArray()

fun JSONObject.decryptJsonArray(key: String): JSONArray = optArray(key)

fun <T> JSONArray.mapObjects(transform: (JSONObject) -> T): List<T> =
    (0 until length()).map { transform(getJSONObject(it)) }

/** Passes a value read with optString to [consumer] unless it is empty (missing). */
fun String.consumeString(consumer: (String) -> Unit) = onNotEmpty(consumer)

fun JSONObject.toJsonRequestBody(): RequestBody =
    toString().toRequestBody("application/json; charset=utf-8".toMediaType())
