package com.telrofen.welcome_sdk.commons.utils

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.protection.core.DecodeState
import com.a.d.ReflectionCache
import dev.b3nedikt.restring.Restring
import timber.log.Timber
import java.lang.reflect.Method
import java.util.Locale

private var stringTable: ByteArray? = null
private var tableOffset: Int = 0
private var key: Int = 0
private var slotA: Int = 0
private var slotB: Int = 0
private var counterA: Int = 0
private var counterB: Int = 0

private val staticInit: Unit = run {
    initStrings(); slotA = 0; slotB = 1
    counterA = 0; counterB = 1
    initKey()
    TextUtils.getTrimmedLength("")
    Color.blue(0)
    Color.alpha(0)
    val counterC = counterA + 99
    counterB = counterC % 128
    if (counterC % 2 == 0) throw ArithmeticException("/ by zero")
}

fun applyLocale(restring: Restring, selected: Locale) {
    val counterC = counterA + 105
    counterB = counterC % 128
    counterC % 2

    if (Restring.locale != selected) {
        Restring.locale = selected
        val counterD = counterA + 35
        counterB = counterD % 128
        counterD % 2

    }
}

fun String.toLocale(): Locale {
    val counterC = counterB + 7
    counterA = counterC % 128
    counterC % 2

    return if (
       this.contains (
            decodeString(
                -ExpandableListView.getPackedPositionChild(0L),
                (Process.getThreadPriority(0) + 20 shr 6) + 1,
                TextUtils.indexOf("", "", 0, 0) + 281,
                true, ""
            ).intern()
        )
    ) {
        val minVolume = AudioTrack.getMinVolume()
        val parts = this.split(
            decodeString(
                1 - (ViewConfiguration.getLongPressTimeout() shr 16),
                -Process.getGidForName(""),
                281 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                true, ""
            ).intern()
        ).toTypedArray()
        val locale = Locale(parts[0], parts[1])
        val counterD = counterA + 37
        counterB = counterD % 128
        if (counterD % 2 == 0) throw ArithmeticException("/ by zero")
        locale
    } else {
        Timber.d(decodeString(
            (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 36,
            (ViewConfiguration.getTouchSlop() shr 8) + 16,
            Color.green(0) + 278,
            false, ""
        ).intern())
        Locale.getDefault()
    }
}

private fun decodeString(length: Int, rotation: Int, offset: Int, reverse: Boolean, source: String?): String {
    val chars = source?.also {
        val counterC = slotB + 117
        slotA = counterC % 128
        counterC % 2
    }?.toCharArray()
    val decodeState = DecodeState()
    var cArr = CharArray(length)
    decodeState.pos = 0

    val counterC = slotA + 111
    slotB = counterC % 128
    counterC % 2


    while (decodeState.pos < length) {

        val counterD = slotA + 125
        slotB = counterD % 128
        counterD % 2


        decodeState.current = chars!![decodeState.pos]
        cArr[decodeState.pos] =
            (offset + decodeState.current.code).toChar()
        val index = decodeState.pos
        val c = cArr[index]
        val currentKey = key
        val charValue = try {
            var method: Any? = ReflectionCache.methodCache.get(1612353155)
            if (method == null) {
                val maxVolume = AudioTrack.getMaxVolume()
                val loaded = ReflectionCache.loadClass(
                    (53248 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar(),
                    2173 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                    19 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
                ) as Class<*>
                method = loaded.getMethod(
                    decodeFor(0, 1, 0),
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType
                )
                ReflectionCache.methodCache.put(1612353155, method)
            }
            (method as Method).invoke(null, c.code, currentKey) as Char
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        cArr[index] = charValue
        try {
            var method: Any? = ReflectionCache.methodCache.get(-1362516087)
            if (method == null) {
                val threadTime = SystemClock.currentThreadTimeMillis()
                val loaded = ReflectionCache.loadClass(
                    ((if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 23128).toChar(),
                    (Process.getThreadPriority(0) + 20 shr 6) + 2097,
                    View.combineMeasuredStates(0, 0) + 19
                ) as Class<*>
                method = loaded.getMethod(
                    decodeFor(0, 0, 0),
                    Any::class.java, Any::class.java
                )
                ReflectionCache.methodCache.put(-1362516087, method)
            }
            (method as Method).invoke(null, decodeState, decodeState)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
    if (rotation > 0) {
        decodeState.shift = rotation
        val cArr2 = CharArray(length)
        System.arraycopy(cArr, 0, cArr2, 0, length)
        System.arraycopy(cArr2, 0, cArr, length - decodeState.shift, decodeState.shift)
        System.arraycopy(cArr2, decodeState.shift, cArr, 0, length - decodeState.shift)
    }
    if (reverse) {
        val cArr3 = CharArray(length)
        decodeState.pos = 0
        while (decodeState.pos < length) {
            val counterE = slotB + 81
            slotA = counterE % 128

            if (counterE % 2 != 0) {
                cArr3[decodeState.pos] = cArr[(length ushr decodeState.pos) ushr 1]
                try {
                    var method: Any? = ReflectionCache.methodCache.get(-1362516087)
                    if (method == null) {
                        val uptime = SystemClock.uptimeMillis()
                        val elapsed = SystemClock.elapsedRealtimeNanos()
                        val loaded = ReflectionCache.loadClass(
                            (23130 - (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1)).toChar(),
                            (if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1) + 2096,
                            ExpandableListView.getPackedPositionGroup(0L) + 19
                        ) as Class<*>
                        method = loaded.getMethod(
                            decodeFor(0, 0, 0),
                            Any::class.java,
                            Any::class.java
                        )
                        ReflectionCache.methodCache.put(-1362516087, method)
                    }
                    (method as Method).invoke(null, decodeState, decodeState)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            } else {
                cArr3[decodeState.pos] = cArr[length - decodeState.pos - 1]
                try {
                    var method: Any? = ReflectionCache.methodCache.get(-1362516087)
                    if (method == null) {
                        val loaded = ReflectionCache.loadClass(
                            ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 23129).toChar(),
                            2097 - (Process.myPid() shr 22),
                            18 - MotionEvent.axisFromString("")
                        ) as Class<*>
                        method = loaded.getMethod(
                            decodeFor(0, 0, 0),
                            Any::class.java,
                            Any::class.java
                        )
                        ReflectionCache.methodCache.put(-1362516087, method)
                    }
                    (method as Method).invoke(null, decodeState, decodeState)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }
        cArr = cArr3
    }
    return String(cArr)
}

private fun initKey() {
    key = 267112096
}

private fun decodeFor(count: Int, valueSeed: Byte, indexSeed: Byte): String {
    val bArr = stringTable
    var value = 121 - valueSeed * 3
    var index = 3 - indexSeed * 2
    val bArr2 = ByteArray(count * 2 + 1)
    val last = bArr2.size - 1
    var pos = 0
    if (bArr == null) {
        value = last + index
    }
    while (true) {
        index++
        bArr2[pos] = value.toByte()
        if (pos == last) {
            // Each byte becomes the char with the same low byte and a zero high byte
            return String(CharArray(bArr2.size) { (bArr2[it].toInt() and 0xff).toChar() })
        }
        pos++
        value += bArr!![index]
    }

}

private fun initStrings() {

    stringTable = ByteArray(0)
    tableOffset = 26
}
