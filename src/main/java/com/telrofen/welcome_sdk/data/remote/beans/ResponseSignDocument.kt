/*
 * Parses an HTTP response body as JSON into a single boolean, and renders that boolean between two
 * decoded text fragments in toString. The companion reads the body, decodes the JSON key with
 * decryptGrid, reads the boolean under it and wraps it in a new instance. toString gets its prefix
 * and suffix from decryptPairs. Both decoders call helper methods found through
 * ReflectionRegistry, cached in its methodCache under numeric ids, with method names built from
 * byte arrays. All decoder state lives in the companion (key characters, grid table, name bytes,
 * step counters) and is set by its init block before any of it is used.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.strings.decoder.GridCipherState
import com.strings.decoder.PairCipherCursor
import com.strings.decoder.runtime.ReflectionRegistry
import okhttp3.ResponseBody
import org.json.JSONObject
import java.lang.reflect.Method

/**
 * Immutable holder for one boolean; the constructor argument is copied into successFlag and never
 * changed afterwards.
 */
class ResponseSignDocument(success: Boolean) {

  private val successFlag: Boolean = success

  /**
   * Returns successFlag, but first advances the shared instance counters; every counter write goes
   * through % 128, so the stored values stay in 0..127.
   */
  val success: Boolean
    get() {
      val step = instanceStepA + 19
      var next = step % 128
      instanceStepB = next
      if (step % 2 == 0) {
        throw NullPointerException()
      }
      val value = successFlag
      next += 9
      instanceStepA = next % 128
      return value
    }

  /**
   * Builds the text as decoded prefix, then the boolean, then decoded suffix; the StringBuilder
   * capacity of 35 only sizes the buffer and does not limit the result.
   */
  override fun toString(): String {
    val value = successFlag
    val builder = StringBuilder(35)
    // The prefix length is 29 minus the group number unpacked from packed position 0L, so
    // decryptPairs is asked for that many characters.
    val prefixLength = 29 - ExpandableListView.getPackedPositionGroup(0L)
    val prefix = arrayOfNulls<Any>(1)
    decryptPairs("", prefixLength, prefix)
    // decryptPairs returns its result through the one-element array, so prefix[0] is cast back to
    // String before it is appended.
    val withValue = builder.append((prefix[0] as String).intern()).append(value)
    // The suffix length is the negated result of MotionEvent.axisFromString on an empty name.
    val suffixLength = -MotionEvent.axisFromString("")
    val suffix = arrayOfNulls<Any>(1)
    decryptPairs("", suffixLength, suffix)
    val text = withValue.append((suffix[0] as String).intern()).toString()
    val step = instanceStepB + 75
    instanceStepA = step % 128
    return text
  }

  /**
   * Serves as the ResponseMapper for this type and owns all state shared by the mapper and the
   * decoders, so every instance and call sees the same counters and keys.
   */
  companion object : ResponseMapper<ResponseSignDocument> {

    /**
     * Converting the unsigned literal to Long keeps the same 64 bits; the decoders only use it
     * after XOR with a key character and truncation back to a Char.
     */
    private val KEY_MASK = 0xab3b52b084b992e7uL.toLong()

    private var outerNameBytes: ByteArray? = null
    private var teaKey0: Char = '\u0000'
    private var teaKey1: Char = '\u0000'
    private var teaKey2: Char = '\u0000'
    private var teaKey3: Char = '\u0000'
    private var outerStepA: Int = 0
    private var outerStepB: Int = 0
    /**
     * These two counters are shared by the success getter, toString and init, so each call shifts
     * the values that later calls see.
     */
    private var instanceStepA: Int = 0
    private var instanceStepB: Int = 0

    private var gridNameBytes: ByteArray? = null
    private var gridStepA: Int = 0
    private var gridStepB: Int = 0
    private var mapStepA: Int = 0
    private var mapStepB: Int = 0
    private var gridKey: Char = '\u0000'
    private var gridTable: CharArray? = null

    /**
     * Runs once when the companion is first used, so keys, name bytes and the grid table are in
     * place before map, toString or any decoder reads them.
     */
    init {
      outerNameBytes = byteArrayOf()
      outerStepA = 0
      outerStepB = 1
      instanceStepA = 0
      instanceStepB = 1
      initPairKeys()
      gridNameBytes = byteArrayOf()
      gridStepA = 0
      gridStepB = 1
      mapStepA = 0
      mapStepB = 1
      gridKey = '\u7d4d'
      gridTable = charArrayOf()
      val step = instanceStepA + 35
      instanceStepB = step % 128
      if (step % 2 == 0) {
        throw NullPointerException()
      }
    }

    /**
     * The four pair keys are read in fixed roles: teaKey0 and teaKey2 are mixed with KEY_MASK,
     * while teaKey1 and teaKey3 are passed straight to the reflected round method.
     */
    private fun initPairKeys() {
      teaKey1 = '\uaa03'
      teaKey2 = '\uf26e'
      teaKey0 = '\uf2af'
      teaKey3 = '\uf158'
    }

    /**
     * Entry point for the networking layer; the real work is in parseResponse, and map itself only
     * advances mapStepA and mapStepB around that call.
     */
    override fun map(body: ResponseBody): ResponseSignDocument {
      val step = mapStepB + 125
      mapStepA = step % 128
      if (step % 2 != 0) {
        parseResponse(body)
        throw NullPointerException()
      }
      return parseResponse(body)
    }

    private fun parseResponse(body: ResponseBody): ResponseSignDocument {
      // ResponseBody.string() reads and closes the body, so a body can only be mapped once.
      // Malformed JSON makes the JSONObject constructor throw JSONException.
      val obj = JSONObject(body.string())
      // The shift and key length passed to decryptGrid are built from TextUtils results on an
      // empty string added to fixed offsets.
      val shift = (TextUtils.lastIndexOf("", '0', 0, 0) + 106).toByte()
      val keyLength = 7 - TextUtils.getOffsetBefore("", 0)
      val key = arrayOfNulls<Any>(1)
      decryptGrid("", shift, keyLength, key)
      // getBoolean throws JSONException when the decoded key is absent or its value cannot be read
      // as a boolean, so no document is built in that case.
      val success = obj.getBoolean((key[0] as String).intern())
      val document = ResponseSignDocument(success)
      val step = mapStepB + 25
      mapStepA = step % 128
      if (step % 2 != 0) {
        throw ArithmeticException("/ by zero")
      }
      return document
    }

    // Decodes a string two characters at a time over 16 rounds; each round step is a method
    // looked up once by reflection and cached under a numeric id.
    private fun decryptPairs(encoded: String?, length: Int, out: Array<Any?>) {
      val first = outerStepB + 105
      var next = first % 128
      outerStepA = next
      if (first % 2 != 0) {
        throw ArithmeticException("/ by zero")
      }
      val source: CharArray? = if (encoded == null) {
        null
      } else {
        next += 35
        outerStepB = next % 128
        encoded.toCharArray()
      }
      val cursor = PairCipherCursor()
      val decoded = CharArray(source!!.size)
      cursor.position = 0
      val pair = CharArray(2)
      // Each pass decodes two characters at cursor.position, so the source is read in pairs.
      // Nothing in this method moves the cursor; the loop relies on the reflected call at the end
      // of the pass to advance it.
      while (cursor.position < source.size) {
        val step = outerStepB + 35
        outerStepA = step % 128
        // sum starts at 58224 and drops by 40503 after each of the 16 rounds, so every round mixes
        // in a different value; as an Int it goes below zero before the last round.
        var sum = 58224
        var round: Int
        if (step % 2 == 0) {
          pair[0] = source[cursor.position]
          pair[1] = source[cursor.position + 1]
          round = 0
        } else {
          pair[0] = source[cursor.position]
          throw ArithmeticException("/ by zero")
        }
        while (round < 16) {
          val roundStep = outerStepA + 115
          outerStepB = roundStep % 128
          val right = pair[1]
          val left = pair[0]
          // Int arithmetic on the character codes: (left + sum) XOR ((left shl 4) + low 16 bits of
          // teaKey0 XOR KEY_MASK). It is sent to the round method together with left ushr 5.
          val mixedLeft = (left.code + sum) xor
              ((left.code shl 4) + (teaKey0.code.toLong() xor KEY_MASK).toInt().toChar().code)
          val shiftedLeft = left.code ushr 5
          val newRight = try {
            val args = arrayOf<Any?>(right.code, mixedLeft, shiftedLeft, teaKey1.code)
            // The method is looked up by reflection only when methodCache has no entry for this
            // id. Both half-rounds use the same id, so after the first lookup every call reuses
            // the cached Method.
            var method: Any? = ReflectionRegistry.methodCache.get(893269057)
            if (method == null) {
              val owner = ReflectionRegistry.loadClass(
                  (9671 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar(),
                  2315 - KeyEvent.getDeadChar(0, 0),
                  20 - (ViewConfiguration.getTapTimeout() shr 16)) as Class<*>
              val name = arrayOfNulls<Any>(1)
              buildPairMethodName(0, 1, 0, name)
              method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType,
                  Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
              ReflectionRegistry.methodCache.put(893269057, method)
            }
            (method as Method).invoke(null, *args) as Char
          } catch (e: Throwable) {
            // Method.invoke wraps exceptions thrown by the target in InvocationTargetException;
            // rethrowing the cause lets callers see the original exception.
            throw e.cause ?: e
          }
          pair[1] = newRight
          val nextLeft = pair[0]
          // Mirror of the first half-round: the new right half is mixed with teaKey2 and the
          // result updates the left half together with teaKey3.
          val mixedRight = (newRight.code + sum) xor
              ((newRight.code shl 4) + (teaKey2.code.toLong() xor KEY_MASK).toInt().toChar().code)
          val shiftedRight = newRight.code ushr 5
          val newLeft = try {
            val args = arrayOf<Any?>(nextLeft.code, mixedRight, shiftedRight, teaKey3.code)
            var method: Any? = ReflectionRegistry.methodCache.get(893269057)
            if (method == null) {
              val owner = ReflectionRegistry.loadClass(
                  ((ViewConfiguration.getJumpTapTimeout() shr 16) + 9671).toChar(),
                  TextUtils.indexOf("", "", 0, 0) + 2315,
                  ((Process.getThreadPriority(0) + 20) shr 6) + 20) as Class<*>
              val name = arrayOfNulls<Any>(1)
              buildPairMethodName(0, 1, 0, name)
              method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType,
                  Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
              ReflectionRegistry.methodCache.put(893269057, method)
            }
            (method as Method).invoke(null, *args) as Char
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
          pair[0] = newLeft
          sum -= 40503
          round++
        }
        // After 16 rounds both halves are written back at the same positions they were read from,
        // so decoded stays aligned with the source index.
        decoded[cursor.position] = pair[0]
        decoded[cursor.position + 1] = pair[1]
        // Passes the cursor in both argument slots to the reflected method cached under
        // 1150115426; that call is what moves cursor.position to the next pair.
        try {
          val args = arrayOf<Any?>(cursor, cursor)
          var method: Any? = ReflectionRegistry.methodCache.get(1150115426)
          if (method == null) {
            val owner = ReflectionRegistry.loadClass(
                (10350 - TextUtils.indexOf("", '0', 0)).toChar(),
                View.MeasureSpec.getSize(0) + 682,
                61 - (ViewConfiguration.getWindowTouchSlop() shr 8)) as Class<*>
            val name = arrayOfNulls<Any>(1)
            buildPairMethodName(0, 0, 0, name)
            method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
            ReflectionRegistry.methodCache.put(1150115426, method)
          }
          (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      }
      // Only the first length characters are kept, so a requested length larger than the decoded
      // array throws StringIndexOutOfBoundsException.
      val text = String(decoded, 0, length)
      val endStep = outerStepB + 59
      outerStepA = endStep % 128
      out[0] = text
    }

    /**
     * Builds a method name byte by byte: the first byte is base + 108 and each later byte adds the
     * next value from outerNameBytes. With count 0 the length is 1, so one byte, base + 108, is
     * written and the first pass returns.
     */
    private fun buildPairMethodName(start: Byte, base: Short, count: Short, out: Array<Any?>) {
      val bytes = outerNameBytes
      val length = 1 - count * 4
      var index = start * 4 + 4
      var value = base + 108
      val result = ByteArray(length)
      val last = length - 1
      var position: Int
      if (bytes == null) {
        value += last
        index++
        position = 0
      } else {
        position = 0
      }
      while (true) {
        result[position] = value.toByte()
        val following = position + 1
        if (position == last) {
          // Each byte is widened with and 0xff before becoming a Char, so byte values above 127
          // map to codes 128..255 instead of negative codes.
          out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
          return
        }
        value = bytes!![index] + value
        index++
        position = following
      }
    }

    // Decodes a string pairwise through a character grid; the grid and its width come from
    // reflectively looked-up methods cached under numeric ids.
    private fun decryptGrid(encoded: String?, shift: Byte, length: Int, out: Array<Any?>) {
      val source = encoded?.toCharArray()
      val state = GridCipherState()
      // When a grid table is present, every cell is passed through the reflected single-Int method
      // before use; the mapped copy replaces the local table, while gridTable itself is left
      // unchanged.
      var table = gridTable
      if (table != null) {
        val step = gridStepA + 99
        gridStepB = step % 128
        val size = table.size
        val mapped = CharArray(size)
        var k = if (step % 2 == 0) 1 else 0
        while (k < size) {
          val c = table[k]
          val value = try {
            val args = arrayOf<Any?>(c.code)
            var method: Any? = ReflectionRegistry.methodCache.get(-1571274324)
            if (method == null) {
              val owner = ReflectionRegistry.loadClass(
                  (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar(),
                  580 - KeyEvent.keyCodeFromString(""),
                  42 - (ViewConfiguration.getDoubleTapTimeout() shr 16)) as Class<*>
              val name = arrayOfNulls<Any>(1)
              buildGridMethodName(0, 0, 0, name)
              method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
              ReflectionRegistry.methodCache.put(-1571274324, method)
            }
            (method as Method).invoke(null, *args) as Char
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
          mapped[k] = value
          k++
        }
        table = mapped
      }
      // The grid width is gridKey passed through the same cached method that maps the table cells,
      // and its code is used as the row length in every cell index below.
      val keyChar = gridKey
      val width = try {
        val args = arrayOf<Any?>(keyChar.code)
        var method: Any? = ReflectionRegistry.methodCache.get(-1571274324)
        if (method == null) {
          val maxVolume = AudioTrack.getMaxVolume()
          val maxVolume1 = AudioTrack.getMaxVolume()
          val owner = ReflectionRegistry.loadClass(
              (1 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar(),
              (if (maxVolume1 > 0.0f) 1 else if (maxVolume1 == 0.0f) 0 else -1) + 579,
              Color.rgb(0, 0, 0) + 16777258) as Class<*>
          val name = arrayOfNulls<Any>(1)
          buildGridMethodName(0, 0, 0, name)
          method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
          ReflectionRegistry.methodCache.put(-1571274324, method)
        }
        (method as Method).invoke(null, *args) as Char
      } catch (e: Throwable) {
        throw e.cause ?: e
      }
      // An odd length leaves one unpaired last character, which is decoded on its own by
      // subtracting shift. Only indices below pairEnd are then processed in pairs.
      val decoded = CharArray(length)
      val pairEnd: Int
      if (length % 2 != 0) {
        pairEnd = length - 1
        decoded[pairEnd] = (source!![pairEnd].code - shift).toChar()
      } else {
        pairEnd = length
      }
      if (pairEnd > 1) {
        state.index = 0
        while (state.index < pairEnd) {
          state.firstChar = source!![state.index]
          state.secondChar = source[state.index + 1]
          // When both characters of a pair are equal, no grid lookup is made; in the branch that
          // runs when the step is even, each character is decoded by subtracting shift.
          if (state.firstChar == state.secondChar) {
            val step = gridStepB + 115
            gridStepA = step % 128
            if (step % 2 != 0) {
              decoded[state.index] = (state.firstChar.code ushr shift.toInt()).toChar()
              decoded[state.index - 0] = (state.secondChar.code + shift).toChar()
            } else {
              decoded[state.index] = (state.firstChar.code - shift).toChar()
              decoded[state.index + 1] = (state.secondChar.code - shift).toChar()
            }
          } else {
            // The reflected call receives the shared state object and width in fixed slots and
            // returns a cell index. The branches below read state.firstRow, secondRow, firstColumn
            // and secondColumn, so the reflected helpers are expected to fill them.
            val firstIndex = try {
              val args = arrayOfNulls<Any>(13)
              args[12] = state
              args[11] = width.code
              args[10] = state
              args[9] = state
              args[8] = width.code
              args[7] = state
              args[6] = state
              args[5] = width.code
              args[4] = state
              args[3] = state
              args[2] = width.code
              args[1] = state
              args[0] = state
              var method: Any? = ReflectionRegistry.methodCache.get(-1304097405)
              if (method == null) {
                val scrollFriction = ViewConfiguration.getScrollFriction()
                val owner = ReflectionRegistry.loadClass(
                    ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 50307).toChar(),
                    2258 - (Process.myTid() shr 22),
                    19 - Color.blue(0)) as Class<*>
                val start: Byte = 0
                val count = gridNameBytes!!.size.toByte()
                val name = arrayOfNulls<Any>(1)
                buildGridMethodName(start, start.toShort(), count.toInt(), name)
                method = owner.getMethod(name[0] as String, Any::class.java,
                    Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                    Int::class.javaPrimitiveType, Any::class.java)
                ReflectionRegistry.methodCache.put(-1304097405, method)
              }
              (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
              throw e.cause ?: e
            }
            // The three branches pick the decoded cells by comparing positions: a matching column
            // index, the same row, or neither.
            if (firstIndex == state.secondColumn) {
              val step = gridStepB + 97
              gridStepA = step % 128
              val shiftedIndex = try {
                val args = arrayOfNulls<Any>(11)
                args[10] = state
                args[9] = width.code
                args[8] = state
                args[7] = width.code
                args[6] = width.code
                args[5] = state
                args[4] = state
                args[3] = width.code
                args[2] = width.code
                args[1] = state
                args[0] = state
                var method: Any? = ReflectionRegistry.methodCache.get(1636857399)
                if (method == null) {
                  val classKey = (KeyEvent.getDeadChar(0, 0) + 2357).toChar()
                  val classOffset = View.resolveSizeAndState(0, 0, 0) + 2240
                  val elapsedCpuTime = Process.getElapsedCpuTime()
                  val owner = ReflectionRegistry.loadClass(classKey, classOffset,
                      19 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)) as Class<*>
                  val name = arrayOfNulls<Any>(1)
                  buildGridMethodName(0, 0, 1, name)
                  method = owner.getMethod(name[0] as String, Any::class.java,
                      Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                      Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                      Int::class.javaPrimitiveType, Any::class.java, Int::class.javaPrimitiveType,
                      Any::class.java)
                  ReflectionRegistry.methodCache.put(1636857399, method)
                }
                (method as Method).invoke(null, *args) as Int
              } catch (e: Throwable) {
                throw e.cause ?: e
              }
              // Cells are stored row by row, so a position maps to row * width + column; for width
              // 5, row 2, column 3 gives cell 13.
              val secondIndex = state.secondRow * width.code + state.secondColumn
              decoded[state.index] = table!![shiftedIndex]
              decoded[state.index + 1] = table[secondIndex]
            } else if (state.firstRow == state.secondRow) {
              // Same row: each column moves one step left with wrap-around; adding width - 1
              // before % keeps it non-negative, so column 0 in width 5 becomes (0 + 4) % 5 = 4.
              state.firstColumn = (state.firstColumn + width.code - 1) % width.code
              state.secondColumn = (state.secondColumn + width.code - 1) % width.code
              val firstCell = state.firstRow * width.code + state.firstColumn
              val secondCell = state.secondRow * width.code + state.secondColumn
              decoded[state.index] = table!![firstCell]
              decoded[state.index + 1] = table[secondCell]
            } else {
              // Different row and column: each character takes the cell in its own row but in the
              // other character's column.
              val firstCell = state.firstRow * width.code + state.secondColumn
              val secondCell = state.secondRow * width.code + state.firstColumn
              decoded[state.index] = table!![firstCell]
              decoded[state.index + 1] = table[secondCell]
              val step = gridStepB + 25
              gridStepA = step % 128
            }
          }
          state.index += 2
        }
      }
      // Every decoded character, including the unpaired last one, is finally XORed with 0x359a.
      for (k in 0 until length) {
        val step = gridStepB + 123
        gridStepA = step % 128
        decoded[k] = (decoded[k].code xor 0x359a).toChar()
      }
      out[0] = String(decoded)
    }

    /**
     * Builds a method name where each later byte subtracts the next value from gridNameBytes. With
     * start 0 the length is 1, so only the first byte, offset + 112, is written: 112 for offset 0,
     * 113 for offset 1.
     */
    private fun buildGridMethodName(start: Byte, base: Short, offset: Int, out: Array<Any?>) {
      var index = 3 - base * 3
      val length = start * 3 + 1
      val bytes = gridNameBytes
      var value = offset + 112
      val result = ByteArray(length)
      val last = length - 1
      var position: Int
      if (bytes == null) {
        position = 0
        value = -last + value
      } else {
        position = 0
      }
      while (true) {
        result[position] = value.toByte()
        val following = position + 1
        if (position == last) {
          out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
          return
        }
        index++
        val current = bytes!![index]
        position = following
        value = -current + value
      }
    }
  }
}
