/*
 * Reads content URIs through a ContentResolver. readRequestBody loads all of a URI's bytes into an
 * OkHttp RequestBody, and queryDisplayName returns a column of the first row of a query. The media
 * type and column names come from decodeString, which offsets each character and passes it through
 * a method found by reflection and cached in ReflectionCache. It can then rotate and reverse the
 * array. decodeName builds the reflected method names from decodeTable, and file-level counters
 * are stepped on entry to and exit from most calls.
 */
package com.telrofen.welcome_sdk.commons.utils

import android.content.ContentResolver
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration

import com.stringdecoder.core.CharCursor
import com.a.d.ReflectionCache

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import timber.log.Timber

import java.io.FileNotFoundException
import java.lang.reflect.Method

private var decodeTable: ByteArray? = byteArrayOf()
private var decodeStateA: Int = 0
private var decodeStateB: Int = 1
private var stateA: Int = 0
private var stateB: Int = 1
private val decodeKey: Int = 267112065

/**
 * Returns null when opening the URI throws FileNotFoundException, which is logged, or when
 * openInputStream yields no stream. Otherwise use closes the stream once every byte has been read
 * into memory.
 */
fun ContentResolver.readRequestBody(uri: Uri): RequestBody? {
    val entry = stateB + 11
    stateA = entry % 128
    val body = try {
        openInputStream(uri)?.use { stream ->
            val bytes = stream.readBytes()
            val mediaType = decodeString(
                15 - TextUtils.indexOf("", "", 0),
                (ViewConfiguration.getWindowTouchSlop() shr 8) + 2,
                257 - View.resolveSizeAndState(0, 0, 0),
                false,
                ""
            ).intern().toMediaTypeOrNull()
            // toMediaTypeOrNull gives null for a string it cannot parse, and the body is then
            // built without a media type.
            bytes.toRequestBody(mediaType)
        }
    } catch (e: FileNotFoundException) {
        Timber.e(e)
        return null
    }
    val exit = stateA + 119
    stateB = exit % 128
    return body
}

/**
 * Delegates to queryColumnValue, where the decoded string is both the value returned on failure
 * and not the column being looked up.
 */
fun ContentResolver.queryDisplayName(uri: Uri): String {
    val entry = stateB + 51
    stateA = entry % 128
    val value = queryColumnValue(
        this, uri, decodeString(
            (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 12,
            SystemClock.elapsedRealtime().compareTo(0L) + 7,
            Color.argb(0, 0, 0, 0) + 256,
            true,
            ""
        ).intern()
    )
    val exit = stateA + 17
    stateB = exit % 128
    return value
}

// Returns the value of the first row's column, or the given default when it is missing.
private fun queryColumnValue(resolver: ContentResolver, uri: Uri, columnName: String): String {
    // A null cursor skips the apply block and falls through to the missing-value path below.
    val cursor = resolver.query(uri, null, null, null, null)
    cursor?.apply {
        val opened = stateA + 107
        stateB = opened % 128
        // use closes the cursor on every exit from this block, including the early return of the
        // lambda's value.
        return use {
            // The index is kept only when the column exists and moveToFirst succeeds, so an empty
            // result set also leads to the fallback.
            val index = getColumnIndex(
                decodeString(
                    14 - SystemClock.elapsedRealtime().compareTo(0L),
                    Drawable.resolveOpacity(0, 0) + 11,
                    TextUtils.getOffsetAfter("", 0) + 260,
                    false,
                    ""
                ).intern()
            ).takeIf { it != -1 && moveToFirst() }
            // A null cell read by getString also reaches the run block, just like a missing column
            // or row.
            index?.let { getString(it) } ?: run {
                val fallback = stateA + 111
                stateB = fallback % 128
                if (fallback % 2 == 0) {
                    throw NullPointerException()
                }
                columnName
            }
        }
    }
    val missing = stateA + 69
    stateB = missing % 128
    if (missing % 2 == 0) {
        throw ArithmeticException("/ by zero")
    }
    return columnName
}

// Rebuilds an obfuscated string; the per-character transform and the cursor step are resolved reflectively.
private fun decodeString(length: Int, rotation: Int, offset: Int, reverse: Boolean, encoded: String?): String {
    val source: CharArray? = if (encoded != null) {
        val step = decodeStateB + 89
        decodeStateA = step % 128
        encoded.toCharArray()
    } else {
        null
    }
    val cursor = CharCursor()
    var chars = CharArray(length)
    cursor.index = 0
    // Nothing in this loop increments cursor.index itself, so termination depends on the second
    // reflected call advancing it.
    while (cursor.index < length) {
        cursor.current = source!![cursor.index]
        // offset is added to the character code before the transform, so offset 256 and 'A' (65)
        // give 321.
        chars[cursor.index] = (offset + cursor.current.code).toChar()
        val position = cursor.index
        val c = chars[position]
        val transformed = try {
            // Each Method is looked up once per cache key and stored, so later characters and
            // calls skip loadClass and getMethod.
            var method: Any? = ReflectionCache.cache.get(1612353155)
            if (method == null) {
                val type = ReflectionCache.loadClass(
                    (53248 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toChar(),
                    ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) + 2172,
                    18 - (ViewConfiguration.getLongPressTimeout() shr 16)
                ) as Class<*>
                method = type.getMethod(
                    decodeName(0, 0, 1),
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType
                )
                ReflectionCache.cache.put(1612353155, method)
            }
            (method as Method).invoke(null, c.code, decodeKey) as Char
        } catch (e: Throwable) {
            // Method.invoke wraps exceptions thrown by the target, so the underlying cause is
            // rethrown whenever there is one.
            throw e.cause ?: e
        }
        chars[position] = transformed
        try {
            var method: Any? = ReflectionCache.cache.get(-1362516087)
            if (method == null) {
                val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                val type = ReflectionCache.loadClass(
                    (23129 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar(),
                    2097 - TextUtils.indexOf("", "", 0),
                    19 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)
                ) as Class<*>
                method = type.getMethod(decodeName(0, 0, 0), Any::class.java, Any::class.java)
                ReflectionCache.cache.put(-1362516087, method)
            }
            (method as Method).invoke(null, cursor, cursor)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
    // Performs a left rotation: length 5 and rotation 2 turn abcde into cdeab. A rotation greater
    // than length makes the arraycopy lengths negative and throws.
    if (rotation > 0) {
        cursor.rotation = rotation
        val copy = CharArray(length)
        System.arraycopy(chars, 0, copy, 0, length)
        System.arraycopy(copy, 0, chars, length - cursor.rotation, cursor.rotation)
        System.arraycopy(copy, cursor.rotation, chars, 0, length - cursor.rotation)
    }
    if (reverse) {
        val step = decodeStateB + 65
        decodeStateA = step % 128
        val reversed = CharArray(length)
        cursor.index = 0
        while (cursor.index < length) {
            // Reads from the far end, with index 0 taking position length-1. As in the first loop,
            // only the reflected call advances cursor.index.
            reversed[cursor.index] = chars[length - cursor.index - 1]
            try {
                var method: Any? = ReflectionCache.cache.get(-1362516087)
                if (method == null) {
                    val type = ReflectionCache.loadClass(
                        (KeyEvent.keyCodeFromString("") + 23129).toChar(),
                        2097 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                        Color.green(0) + 19
                    ) as Class<*>
                    method = type.getMethod(decodeName(0, 0, 0), Any::class.java, Any::class.java)
                    ReflectionCache.cache.put(-1362516087, method)
                }
                (method as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        chars = reversed
    }
    return String(chars)
}

// Builds a reflective member name from the byte table.
private fun decodeName(length: Short, start: Int, seed: Byte): String {
    var index = 4 - start * 4
    var value = 121 - seed * 3
    val table = decodeTable
    val size = length * 2 + 1
    val bytes = ByteArray(size)
    if (table == null) {
        value = index++ - value
    }
    var position = 0
    while (true) {
        val next = position + 1
        bytes[position] = value.toByte()
        if (next == size) {
            // Each byte becomes a char with a zero high byte.
            return String(CharArray(size) { (bytes[it].toInt() and 0xff).toChar() })
        }
        value -= table!![index]
        index++
        position = next
    }
}
