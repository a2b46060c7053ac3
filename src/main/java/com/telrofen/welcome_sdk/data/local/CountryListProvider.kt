/*
 * Reads the country list from a raw JSON resource, parses it with CountryIso2.fromJson and keeps
 * it in memory, so calls after a successful load reuse the stored list instead of reading the
 * resource again. getCountries returns the cached list or calls loadCountries, which stores its
 * result before returning it.
 */
package com.telrofen.welcome_sdk.data.local

import android.content.Context
import com.telrofen.welcome_sdk.R
import org.json.JSONArray
import java.io.BufferedReader
import java.io.InputStreamReader
import kotlin.text.Charsets

object CountryListProvider {
    private var counterA = 1
    private var counterB = 58
    /**
     * Null until loadCountries finishes parsing; a failed read or parse leaves it null, so the
     * next call tries again.
     */
    private var cachedCountries: List<CountryIso2>? = null

    @JvmStatic
    fun getCountries(context: Context): List<CountryIso2> {
        val _temp = counterA + 15
        counterB = _temp % 128
        val parity = _temp % 2
        var n = cachedCountries
        if (n == null) {
            val _temp1 = counterA + 51
            counterB = _temp1 % 128
            if (_temp1 % 2 != 0) {
                loadCountries(context)
                throw NullPointerException()
            }
            n = loadCountries(context)
        }
        val _temp2 = counterB + 65
        counterA = _temp2 % 128
        val parity2 = _temp2 % 2
        return n
    }

    private fun loadCountries(context: Context): List<CountryIso2> {
        val stream = context.resources.openRawResource(R.raw.onboard_sdk_country_list_iso2)
        val charset = Charsets.UTF_8
        // use closes the reader, and the resource stream under it, whether reading and parsing
        // return or throw; 8192 is the buffer size in chars.
        BufferedReader(InputStreamReader(stream, charset), 8192).use { it ->
            val text = it.readText()
            val _temp = counterA + 91
            counterB = _temp % 128
            val parity: Int = _temp % 2
            val companion: CountryIso2.Companion = CountryIso2.Companion
            val item = CountryIso2.Companion.fromJson(JSONArray(text))
            // Stored before returning so getCountries can hand back this same list without
            // reopening the resource.
            cachedCountries = item
            val _temp1 = counterA + 31
            counterB = _temp1 % 128
            if (_temp1 % 2 != 0) {
                val unused = 26 / 0
            }
            return item
        }
    }
}
