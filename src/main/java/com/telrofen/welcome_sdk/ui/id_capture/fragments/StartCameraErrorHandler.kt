/*
 * Logs a Throwable at error level through the Timber.Forest given as receiver, while acting as an
 * arity-1 Kotlin function reference. On each construction, decode produces the reference's name
 * and signature strings. decode walks ENCODED_CHARS, passes each char through two static methods
 * fetched by reflection, and turns the results into chars, while advance moves the shared
 * DecoderState through a third reflected call. invokeCached keeps each looked-up Method in
 * ReflectionCache.cache by integer key, so each lookup runs once.
 */
package com.telrofen.welcome_sdk.ui.id_capture.fragments

import com.protection.strings.DecoderState
import com.a.d.ReflectionCache
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl
import timber.log.Timber

/**
 * Logs errors raised while starting the camera.
 */
internal class StartCameraErrorHandler(receiver: Any) :
    FunctionReferenceImpl(1, receiver, Timber.Forest::class.java,
        decode(0, 1, 0.toChar()).intern(),
        decode(1, 25, 0.toChar()).intern(), 0), (Throwable) -> Any? {
    /**
     * Casts receiver to Timber.Forest, so a receiver of any other type throws ClassCastException
     * here.
     */
    override fun invoke(pInstance: Throwable) {
        (receiver as Timber.Forest).e(pInstance)
    }

    private companion object {
        private val ENCODED_BYTES = byteArrayOf()
        private val ENCODED_CHARS = charArrayOf()
        private const val SEED = -8695558295759160084L

        /**
         * Decodes the reference's name and signature from the encoded table.
         */
        private fun decode(offset: Int, length: Int, key: Char): String {
            val state = DecoderState()
            // One long per output char, filled in the first pass and narrowed in the second.
            val values = LongArray(length)
            state.index = 0
            while (state.index < length) {
                val position = state.index
                val encoded = ENCODED_CHARS[offset + state.index]
                val unscrambled = invokeCached(-2022846722, {
                    (ReflectionCache.loadClass(24772.toChar(), 75, 32) as Class<*>)
                        .getMethod("", Int::class.javaPrimitiveType)
                }, encoded.code) as Long
                // Combines the first call's Long with the position, SEED and key code into this
                // position's value.
                values[position] = invokeCached(-620758334, {
                    (ReflectionCache.loadClass(49322.toChar(), 2426, 42) as Class<*>).getMethod(
                        "", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType, Int::class.javaPrimitiveType
                    )
                }, unscrambled, state.index.toLong(), SEED, key.code) as Long
                // Both loops end only if advance moves state.index forward.
                advance(state)
            }
            val chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                // toInt followed by toChar keeps the low 16 bits of each value.
                chars[state.index] = values[state.index].toInt().toChar()
                advance(state)
            }
            return String(chars)
        }

        private fun advance(state: DecoderState) {
            invokeCached(-1566865860, {
                (ReflectionCache.loadClass(0.toChar(), 1105, 19) as Class<*>)
                    .getMethod(decodeName(0, 0, 0), Any::class.java, Any::class.java)
            }, state, state)
        }

        // Looks the static method up once, caches it and rethrows the underlying cause on failure
        private fun invokeCached(key: Int, lookup: () -> Method, vararg args: Any?): Any? {
            try {
                var method = ReflectionCache.cache[key]
                if (method == null) {
                    method = lookup()
                    ReflectionCache.cache[key] = method
                }
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Reflection wraps failures in InvocationTargetException, so rethrowing its cause
                // surfaces the invoked method's own exception.
                throw e.cause ?: e
            }
        }

        /**
         * Produces count*3+1 chars. value starts at 98 - seed*3, and each char is value's low
         * byte. After each char, value grows by the next ENCODED_BYTES entry, starting at index 4
         * - start*4. With count 0, it returns after one char without reading the array.
         */
        private fun decodeName(count: Short, start: Int, seed: Byte): String {
            var index = 3 - start * 4
            val length = count * 3 + 1
            val bytes = ENCODED_BYTES
            var value = 98 - seed * 3
            val result = CharArray(length)
            val last = length - 1
            var position = 0
            while (true) {
                index++
                result[position] = (value.toByte().toInt() and 0xFF).toChar()
                if (position == last) {
                    return String(result)
                }
                position++
                value += bytes[index]
            }
        }
    }

}
