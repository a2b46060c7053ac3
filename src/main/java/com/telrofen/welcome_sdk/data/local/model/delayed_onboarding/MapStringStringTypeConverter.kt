package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding

import com.google.gson.Gson

/**
 * Stores a map of strings as a JSON text column.
 */
class MapStringStringTypeConverter {

    companion object {
        @JvmStatic
        fun fromMap(map: Map<String, String>?): String? = map?.let { Gson().toJson(it) }
    }
}
