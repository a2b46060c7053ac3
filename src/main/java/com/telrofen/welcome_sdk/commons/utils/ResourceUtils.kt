package com.telrofen.welcome_sdk.commons.utils

import android.content.Context

object ResourceUtils {

    /**
     * The string resource named by [nameFormat] filled with [key]; [key] itself when there is no such
     * resource.
     */
    @JvmStatic
    fun getTranslatedString(context: Context, nameFormat: String, key: String): String {
        val id = context.resources.getIdentifier(nameFormat.format(key), "string", context.packageName)
        return if (id != 0) context.getString(id) else key
    }
}
