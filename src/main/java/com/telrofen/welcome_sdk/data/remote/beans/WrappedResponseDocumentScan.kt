/*
 * Holds the outcome of a document scan, either a success/response pair or a Throwable, with
 * value-style equality, hashing and text output. The companion object keeps a byte table and three
 * keys that are set once when the class loads. toString builds its text from three literals
 * produced by decryptString. For each character, decryptString calls four methods found by
 * reflection and cached by integer id in CipherOutputStream.Approval; their names come from
 * decodeMethodName. equals hands its work to equals2.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.a.d.a.CipherOutputStream
import com.protection.cipher.CipherState
import java.lang.reflect.Method

/** Result of a document scan: the response pair, or the error that occurred. */
class WrappedResponseDocumentScan(
  val documentScanPair: Pair<ResponseSuccess, IResponseDocumentScan?>? = null,
  val error: Throwable? = null
) {
  companion object {
    /** Encoded bytes from which the reflective method names are rebuilt. */
    private var methodNameBytes: ByteArray? = null

    /** Keys mixed into every decrypted character. */
    private var longKey = 0L
    private var intKey = 0
    private var charKey = '\u0000'

    /**
     * initMethodNames runs before initKeys, so both the byte table and the keys are in place
     * before any decryptString or decodeMethodName call can read them.
     */
    init {
      initMethodNames()
      initKeys()
    }

    private fun initMethodNames() {
      methodNameBytes = byteArrayOf()
    }

    private fun initKeys() {
      longKey = 8735946471064136494L
      intKey = -2026473969
      charKey = '\u760f'
    }

    /** Decrypts an encrypted string literal and stores the result in out[0]. */
    private fun decryptString(
      key: Char,
      offset: Int,
      stateSeed: String,
      keySeed: String,
      encrypted: String,
      out: Array<Any?>
    ) {
      val characters = encrypted.toCharArray()
      val keyChars = keySeed.toCharArray()
      val stateChars = stateSeed.toCharArray()
      val cipher = CipherState()
      val state = stateChars.copyOf()
      val keys = keyChars.copyOf()
      // The key and offset change only these copies, so the seed strings stay untouched. This
      // needs at least one state character and at least three key characters, otherwise an index
      // exception is thrown.
      state[0] = (state[0].code xor key.code).toChar()
      keys[2] = (keys[2].code + offset).toChar()
      val length = characters.size
      val decrypted = CharArray(length)
      // The loop runs once per encrypted character, with cipher.position as the shared index. An
      // empty input gives an empty result without any reflective call.
      cipher.position = 0
      while (cipher.position < length) {
        val slot = try {
          // Each of the four lookups first checks the cache under its own fixed id. Only on a miss
          // does it resolve the class and method, and then it stores the method, so later
          // characters reuse it.
          var method = CipherOutputStream.Approval.get(919909496)
          if (method == null) {
            // The owner comes from getDateOfExpiryCheckDigit, called with three values computed
            // from platform calls. The result is cast to Class, so any other result fails here and
            // is rethrown by the catch below.
            val owner = CipherOutputStream.getDateOfExpiryCheckDigit(
              (android.os.Process.getGidForName("") + 47628).toChar(),
              1494 - Drawable.resolveOpacity(0, 0),
              26 - ExpandableListView.getPackedPositionChild(0L)
            ) as Class<*>
            val name = arrayOfNulls<Any>(1)
            decodeMethodName(0, 0, 0, name)
            method = owner.getMethod(name[0] as String, Any::class.java)
            CipherOutputStream.Approval.put(919909496, method)
          }
          (method as Method).invoke(null, cipher) as Int
        } catch (e: Throwable) {
          // Reflective calls wrap failures in InvocationTargetException. Rethrowing the cause,
          // when there is one, lets callers see the original exception.
          throw e.cause ?: e
        }
        val targetSlot = try {
          var method = CipherOutputStream.Approval.get(142189269)
          if (method == null) {
            val owner = CipherOutputStream.getDateOfExpiryCheckDigit(
              (MotionEvent.axisFromString("") + 53249).toChar(),
              (ViewConfiguration.getScrollDefaultDelay() shr 16) + 2173,
              TextUtils.indexOf("", "", 0) + 18
            ) as Class<*>
            val name = arrayOfNulls<Any>(1)
            decodeMethodName(0, 6, 0, name)
            method = owner.getMethod(name[0] as String, Any::class.java)
            CipherOutputStream.Approval.put(142189269, method)
          }
          (method as Method).invoke(null, cipher) as Int
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        // Taking the position modulo 4 picks one of the first four state characters. For example,
        // position 5 reads state[1], so the state must hold at least four characters.
        val stateProduct = state[cipher.position % 4].code * 32718
        val keyChar = keys[slot]
        try {
          var method = CipherOutputStream.Approval.get(1147130346)
          if (method == null) {
            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            val owner = CipherOutputStream.getDateOfExpiryCheckDigit(
              (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1).toChar(),
              Color.green(0) + 2008,
              -16777197 - Color.rgb(0, 0, 0)
            ) as Class<*>
            val name = arrayOfNulls<Any>(1)
            decodeMethodName(0, 3, 0, name)
            method = owner.getMethod(
              name[0] as String,
              Any::class.java,
              Int::class.javaPrimitiveType,
              Int::class.javaPrimitiveType
            )
            CipherOutputStream.Approval.put(1147130346, method)
          }
          (method as Method).invoke(null, cipher, stateProduct, keyChar.code)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        // targetSlot must be a valid index into both state and keys, because both arrays are
        // written at that index below.
        val targetProduct = state[targetSlot].code * 32718
        val nextKeyChar = keys[slot]
        val nextKey = try {
          var method = CipherOutputStream.Approval.get(928898438)
          if (method == null) {
            val uptimeMillis = SystemClock.uptimeMillis()
            val ownerKey =
              (1 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)).toChar()
            val ownerOffset = (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 364
            val maxVolume = AudioTrack.getMaxVolume()
            val owner = CipherOutputStream.getDateOfExpiryCheckDigit(
              ownerKey,
              ownerOffset,
              19 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
            ) as Class<*>
            val name = arrayOfNulls<Any>(1)
            decodeMethodName(0, 5, 0, name)
            method = owner.getMethod(
              name[0] as String,
              Int::class.javaPrimitiveType,
              Int::class.javaPrimitiveType
            )
            CipherOutputStream.Approval.put(928898438, method)
          }
          (method as Method).invoke(null, targetProduct, nextKeyChar.code) as Char
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        // The key and state at targetSlot are replaced only after both calls that use them. The
        // next character therefore sees the updated values, which makes each output character
        // depend on every earlier one.
        keys[targetSlot] = nextKey
        state[targetSlot] = cipher.output
        val index = cipher.position
        val encryptedChar = characters[cipher.position]
        // Each key is XORed with the same 64-bit constant. The int and char terms are cut back to
        // Int and Char first, so only their low 32 and 16 bits take part, and the final toChar
        // keeps the low 16 bits of the whole XOR.
        decrypted[index] = (state[targetSlot].code.toLong() xor
          encryptedChar.code.toLong() xor
          (longKey xor 0xb0ee4adb8736760fUL.toLong()) xor
          (intKey.toLong() xor 0xb0ee4adb8736760fUL.toLong()).toInt().toLong() xor
          (charKey.code.toLong() xor 0xb0ee4adb8736760fUL.toLong()).toInt().toChar().code.toLong())
          .toInt().toChar()
        cipher.position++
      }
      // The caller gets the result through out[0] instead of a return value.
      out[0] = String(decrypted)
    }

    /** Rebuilds a reflective method name from [methodNameBytes] and stores it in out[0]. */
    private fun decodeMethodName(seed: Short, offset: Int, count: Int, out: Array<Any?>) {
      // The output byte count is count * 4 + 1, so even count 0 yields one byte. position starts
      // at 4 - seed * 4, which is 4 when seed is 0.
      var value = offset + 114
      val size = count * 4 + 1
      val source = methodNameBytes
      var position = 4 - seed * 4
      val bytes = ByteArray(size)
      var written = 0
      // When there is no table, position and the first value are derived from size instead. The
      // table is still dereferenced later whenever size is larger than 1.
      if (source == null) {
        value = position + size
        position++
      }
      // Each byte after the first is the previous value plus the next table byte, so the table
      // holds running differences. The loop stops right after writing the last byte, so the table
      // is never read past what the size needs.
      while (true) {
        bytes[written] = value.toByte()
        if (++written == size) {
          out[0] = String(bytes, Charsets.ISO_8859_1)
          return
        }
        val step = source!![position]
        position++
        value += step
      }
    }

    @JvmStatic
    fun equals2(args: Array<Any?>, key: Int, negatedKey: Int, identityHash: Int): Any {
      // args[0] must be a WrappedResponseDocumentScan, otherwise the cast throws. args[1] may be
      // null or of any type.
      val wrappedResponseDocumentScan =
        args[0] as WrappedResponseDocumentScan
      val objectO = args[1]
      // If both references are the same object, equality holds at once. Otherwise the other value
      // must be of this type and both properties must match.
      if (wrappedResponseDocumentScan !== objectO) {
        if (objectO !is WrappedResponseDocumentScan) {
          return false
        }
        if (wrappedResponseDocumentScan.documentScanPair !=
          objectO.documentScanPair
        ) {
          return false
        }
        // Errors are compared with ==, so two distinct Throwable objects match only if their own
        // equals says so.
        if (wrappedResponseDocumentScan.error != objectO.error) {
          return false
        }
      }
      return true
    }
  }

  /**
   * The return value of equals2 is cast to Boolean, which holds because every path in equals2
   * returns true or false.
   */
  override fun equals(other: Any?): Boolean =
    equals2(
      args = arrayOf<Any?>(this, other),
      key = 975676579,
      negatedKey = -975676579, identityHash =
      System.identityHashCode(this)
    ) as Boolean

  /**
   * On Kotlin's nullable hashCode, null counts as 0, so two null properties hash to 0. This
   * matches equals2, which compares the same two properties.
   */
  override fun hashCode(): Int =
    documentScanPair.hashCode() * 31 + error.hashCode()

  override fun toString(): String {
    val pair = documentScanPair
    val error = this.error
    val builder = StringBuilder(86)
    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
    val firstKey =
      ((if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 17054).toChar()
    val firstOffset = 1205216117 - (KeyEvent.getMaxKeyCode() shr 16)
    val first = arrayOfNulls<Any>(1)
    // Each literal's key and offset are worked out from platform calls at run time, not stored as
    // constants.
    decryptString(firstKey, firstOffset, "", "", "", first)
    // The decrypted literals are interned, so repeated toString calls share one string instance
    // for each literal.
    val withPair = builder.append((first[0] as String).intern()).append(pair)
    val secondKey = (ViewConfiguration.getFadingEdgeLength() shr 16).toChar()
    val secondOffset = ExpandableListView.getPackedPositionChild(0L) + 1
    val second = arrayOfNulls<Any>(1)
    decryptString(secondKey, secondOffset, "", "", "", second)
    val withError = withPair.append((second[0] as String).intern()).append(error)
    val thirdKey = (3052 - TextUtils.getCapsMode("", 0, 0)).toChar()
    val thirdOffset = View.getDefaultSize(0, 0) - 1866983541
    val third = arrayOfNulls<Any>(1)
    decryptString(thirdKey, thirdOffset, "", "", "", third)
    // The output is the first literal, the pair, the second literal, the error, and then the third
    // literal, with null properties appended as "null".
    return withError.append((third[0] as String).intern()).toString()
  }
}
