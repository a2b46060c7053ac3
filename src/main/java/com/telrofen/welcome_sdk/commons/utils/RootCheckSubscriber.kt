/*
 * Runs a root check as an RxJava Single source. subscribe builds a listener and reflectively
 * invokes a static check method with the context, the value 1 and that listener. The listener then
 * emits the result. The method is stored in Cache.methods under a fixed key after the first
 * lookup, and its name comes from decodeName over the companion's byte array. The Single succeeds
 * only if the check calls onCompared. An exception thrown out of subscribe is delivered by RxJava
 * as an error.
 */
package com.telrofen.welcome_sdk.commons.utils

import android.content.Context
import android.os.Process
import android.text.TextUtils
import android.view.Gravity
import com.guard.core.reflection.Cache
import com.guard.core.reflection.callback.Callbacks
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import java.lang.reflect.Method

class RootCheckSubscriber(private val context: Context) : SingleOnSubscribe<Boolean> {

    override fun subscribe(emitter: SingleEmitter<Boolean>) {
        val listener: Callbacks.Listener = object : Callbacks.Listener {
            override fun onCompared(first: Int, second: Int) {
                // Emits true when the compared values differ. A Single emits once, so any later
                // call is ignored.
                emitter.onSuccess(first != second)
            }
        }
        try {
            var method = Cache.methods.get(1349787340)
            if (method == null) {
                val checkClass = Cache.resolveClass(Gravity.getAbsoluteGravity(0, 0).toChar(), 416 - TextUtils.getOffsetBefore("", 0),
                    35 - (Process.myTid() shr 22)) as Class<*>
                val seed = (encodedNames[4] + 1).toByte()
                val name = arrayOfNulls<Any>(1)
                decodeName(seed.toShort(), seed.toInt(), seed.toInt(), name)
                method = checkClass.getMethod(name[0] as String, Context::class.java, Int::class.javaPrimitiveType,
                    Callbacks.Listener::class.java)
                Cache.methods.put(1349787340, method)
            }
            (method as Method).invoke(null, context, 1, listener)
        } catch (t: Throwable) {
            // Unwrap the exception raised by the reflective call.
            throw t.cause ?: t
        }
    }

    private companion object {
        // Encoded name of the native check method.
        private val encodedNames = byteArrayOf()

        // Rebuilds a method name from the encoded bytes.
        private fun decodeName(lengthSeed: Short, indexSeed: Int, valueSeed: Int, out: Array<Any?>) {
            var index = 4 - indexSeed * 2
            var value = 103 - valueSeed * 4
            val data = encodedNames
            // A seed of 0 gives a 25-character name that starts at byte value 103 and reads deltas
            // from index 4. Unlike DeviceUtils, each seed step here adds 2 characters.
            val length = lengthSeed * 2 + 25
            val bytes = ByteArray(length)
            var position = 0
            while (true) {
                bytes[position] = value.toByte()
                // The pre-increment stops after exactly length bytes are written, so only length
                // minus 1 data bytes are read.
                if (++position == length) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val next = data[index]
                index++
                value = value + next - 1
            }
        }
    }

}
