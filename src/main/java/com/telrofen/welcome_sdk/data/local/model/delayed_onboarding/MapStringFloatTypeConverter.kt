package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Stores a map of scores as a JSON text column and reads it back.
 */
class MapStringFloatTypeConverter {

    companion object {
        private val mapType = object : TypeToken<Map<String, Float>>() {}.type

        @JvmStatic
        fun fromMap(map: Map<String, Float>?): String? = map?.let { Gson().toJson(it) }

        @JvmStatic
        fun toMap(json: String?): Map<String, Float>? = json?.let { Gson().fromJson(it, mapType) }
    }
}
