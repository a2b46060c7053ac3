/*
 * Presents the outcome of an eKYC check: processEkycForm sends the form to the repository on an IO
 * thread, then on the main thread updates the view, logs, sends a screen event and publishes an
 * EKYCResult on the SDK instance's ekyc bus. Connectivity failures show a retry prompt that
 * resubmits the same form and publish nothing. The subscription lives in a CompositeDisposable
 * that onDestroy clears. The companion object builds the log message text at run time through
 * reflective methods, which it looks up once and keeps in ReflectionCache.
 */
package com.telrofen.welcome_sdk.ui.ekyc

import android.graphics.Color
import android.os.Process
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.guard.strings.DecodeState
import com.guard.strings.KeyedDecodeState
import com.a.d.ReflectionCache
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.commons.exceptions.NoConnectivityException
import com.telrofen.welcome_sdk.commons.utils.EventUtils
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.results.EKYCResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseModulePresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Method
import timber.log.Timber

class EKYCPresenter(private val view: EKYCContract.View, private val repository: IncodeWelcomeRepository)
  : BaseModulePresenter(view), EKYCContract.Presenter {

  /**
   * Holds every in-flight check subscription so onDestroy can cancel them together; it is only
   * ever added to here.
   */
  private val disposables = CompositeDisposable()

  override fun processEkycForm(ekycForm: EKYCForm) {
    view.showLoading()

    // The map runs after observeOn, so it executes on the main thread; its value (the kycList) is
    // never used by either callback.
    val disposable = repository.processEKYCChecks(ekycForm)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .map { it.kycList }
      .subscribe({
        // The success event is sent before the view changes and the result is published, so
        // observers of the bus see the event first.
        EventUtils.sendScreenOpened(repository, ScreenName.EKYC_SUCCEEDED, Modules.EXTERNAL_VERIFICATION)

        view.showResult(true)
        Timber.d(decodeDebugMessage("", (Process.myPid() shr 22) + 28697).intern())
        publishResult(IncodeWelcome.getInstance().ekycBus, EKYCResult(ResultCode.SUCCESS))
      }, {
        // Its sign, plus 29, becomes the character count that decodeErrorMessage reads from its
        // table.
        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
        Timber.e(it, decodeErrorMessage(View.getDefaultSize(0, 0), java.lang.Long.signum(packedPosition) + 29,
          TextUtils.getOffsetBefore("", 0).toChar()).intern())
        // A lost connection publishes no result and sends no failure event; the retry lambda calls
        // this method again with the same form, so each retry adds a new subscription.
        if (it is NoConnectivityException) {
          view.showNoNetworkMessage {
            processEkycForm(ekycForm)
          }
        } else {
          // Every other error counts as a final failure, and the throwable is passed inside the
          // published EKYCResult.
          EventUtils.sendScreenOpened(repository, ScreenName.EKYC_FAILED, Modules.EXTERNAL_VERIFICATION)

          view.showResult(false)
          publishResult(IncodeWelcome.getInstance().ekycBus, EKYCResult(ResultCode.ERROR, it))
        }
      })
    disposables.add(disposable)
  }

  /**
   * clear() disposes pending checks but leaves the container usable, so a later processEkycForm
   * call would still be tracked; disposed checks never publish a result.
   */
  override fun onDestroy() {
    disposables.clear()
  }

  private companion object {
    private val DEBUG_NAME_TABLE = byteArrayOf()
    private const val DEBUG_MESSAGE_KEY = 6503237382987935848L

    private val ERROR_NAME_TABLE = byteArrayOf()
    private val ERROR_MESSAGE_TABLE = charArrayOf()
    private const val ERROR_MESSAGE_KEY = -7793528779857789280L

    // Looks up a reflective method once and keeps it in the shared cache under its id.
    private fun cachedMethod(id: Int, lookup: () -> Method): Method {
      // On a miss the lookup runs and its result is stored under id; on a hit lookup is never
      // invoked, so each reflective search happens at most once per id while the cache keeps the
      // entry.
      var method = ReflectionCache.methodCache.get(id)
      if (method == null) {
        method = lookup()
        ReflectionCache.methodCache.put(id, method)
      }
      return method as Method
    }

    // Builds a Latin-1 string from a single-byte sequence, as the deprecated String(byte[], hibyte = 0) does.
    private fun latinString(bytes: ByteArray): String =
      String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })

    /**
     * Emits size = 1 - third * 4 bytes: it starts at second * 2 + 102 and subtracts table bytes
     * read from first * 3 + 4 onward. With (0, 1, 0) the size is 1, so it returns after the first
     * byte without touching the table.
     */
    private fun debugMethodName(first: Int, second: Int, third: Int): String {
      var value = second * 2 + 102
      val size = 1 - third * 4
      val table = DEBUG_NAME_TABLE
      var position = first * 3 + 4
      val bytes = ByteArray(size)
      val last = size - 1
      var index = 0
      while (true) {
        bytes[index] = value.toByte()
        if (index == last) {
          return latinString(bytes)
        }
        index++
        val next = table[position]
        position++
        value -= next
      }
    }

    /**
     * Same walk with different formulas: size second * 2 + 1, start third * 4 + 98, table position
     * 4 - first * 2. The call (0, 0, 0) yields one byte and never reads the table.
     */
    private fun errorMethodName(first: Int, second: Int, third: Int): String {
      var value = third * 4 + 98
      val size = second * 2 + 1
      val table = ERROR_NAME_TABLE
      var position = 4 - first * 2
      val bytes = ByteArray(size)
      val last = size - 1
      var index = 0
      while (true) {
        bytes[index] = value.toByte()
        if (index == last) {
          return latinString(bytes)
        }
        val next = table[position]
        position++
        index++
        value -= next
      }
    }

    private fun debugAdvanceMethod(): Method = cachedMethod(-1231480086) {
      val type = ReflectionCache.loadClass((ExpandableListView.getPackedPositionChild(0L) + 1).toChar(),
        1982 - View.MeasureSpec.getMode(0), 26 - (ViewConfiguration.getKeyRepeatDelay() shr 16)) as Class<*>
      // The method takes two Object arguments and is invoked with a null receiver, so it must be
      // static.
      type.getMethod(debugMethodName(0, 1, 0), Any::class.java, Any::class.java)
    }

    /**
     * First pass maps each input char through a reflective static method and XORs it with a
     * combined key; second pass truncates each long to a char. Both loops end only because the
     * advance method moves state.index forward.
     */
    private fun decodeDebugMessage(encoded: String, seed: Int): String {
      val chars = encoded.toCharArray()
      val state = KeyedDecodeState()
      state.key = seed
      val length = chars.size
      val values = LongArray(length)
      state.index = 0
      try {
        while (state.index < chars.size) {
          val index = state.index
          val c = chars[state.index]
          val transform = cachedMethod(1599619180) {
            val type = ReflectionCache.loadClass(KeyEvent.getDeadChar(0, 0).toChar(), Color.argb(0, 0, 0, 0) + 2135,
              View.MeasureSpec.makeMeasureSpec(0, 0) + 19) as Class<*>
            type.getMethod(debugMethodName(0, 0, 0), Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
          }
          val value = transform.invoke(null, c.code, state, state) as Long
          values[index] = value xor (DEBUG_MESSAGE_KEY xor -0x660d4b6998ade5ccL)
          debugAdvanceMethod().invoke(null, state, state)
        }
        val decoded = CharArray(length)
        state.index = 0
        while (state.index < chars.size) {
          decoded[state.index] = values[state.index].toInt().toChar()
          debugAdvanceMethod().invoke(null, state, state)
        }
        return String(decoded)
      } catch (e: Throwable) {
        // Reflective calls wrap failures in an exception whose cause is the real error, so that
        // cause is rethrown; errors thrown directly have no cause and are rethrown as they are.
        throw e.cause ?: e
      }
    }

    private fun errorAdvanceMethod(): Method = cachedMethod(-1566865860) {
      val type = ReflectionCache.loadClass((ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
        (ViewConfiguration.getScrollDefaultDelay() shr 16) + 1105, View.MeasureSpec.makeMeasureSpec(0, 0) + 19) as Class<*>
      type.getMethod(errorMethodName(0, 0, 0), Any::class.java, Any::class.java)
    }

    /**
     * Reads length chars from ERROR_MESSAGE_TABLE starting at offset, so offset + length must stay
     * within the table. Each char is widened to a long and then combined with its position,
     * ERROR_MESSAGE_KEY and key.
     */
    private fun decodeErrorMessage(offset: Int, length: Int, key: Char): String {
      val state = DecodeState()
      val values = LongArray(length)
      state.index = 0
      try {
        while (state.index < length) {
          val index = state.index
          val c = ERROR_MESSAGE_TABLE[offset + state.index]
          val expand = cachedMethod(-2022846722) {
            (ReflectionCache.loadClass((24772 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar(),
              75 - TextUtils.getOffsetBefore("", 0), 32 - View.combineMeasuredStates(0, 0)) as Class<*>)
              .getMethod("", Int::class.javaPrimitiveType)
          }
          val value = expand.invoke(null, c.code) as Long
          val position = state.index.toLong()
          val transform = cachedMethod(-620758334) {
            (ReflectionCache.loadClass((TextUtils.lastIndexOf("", '0', 0) + 49323).toChar(),
              (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 2426, AndroidCharacter.getMirror('0').code - 6) as Class<*>)
              .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                Int::class.javaPrimitiveType)
          }
          // Position is passed as a long, matching the transform's (long, long, long, int)
          // signature looked up above.
          values[index] = transform.invoke(null, value, position, ERROR_MESSAGE_KEY, key.code) as Long
          errorAdvanceMethod().invoke(null, state, state)
        }
        val decoded = CharArray(length)
        state.index = 0
        while (state.index < length) {
          // Only the low 16 bits of each computed long survive the conversion to char.
          decoded[state.index] = values[state.index].toInt().toChar()
          errorAdvanceMethod().invoke(null, state, state)
        }
        return String(decoded)
      } catch (e: Throwable) {
        throw e.cause ?: e
      }
    }
  }

}
