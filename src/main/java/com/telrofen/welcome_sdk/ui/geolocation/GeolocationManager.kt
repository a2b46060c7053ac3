/*
 * Fetches the device location once, turns it into address fields with the platform Geocoder, and
 * reports each stage as an OnDeviceGeolocationResult on onDeviceGeolocationResultBus.
 * getUserLocation first asks the fetcher for its last known location. If there is none, it
 * publishes WAITING, starts a 15-second timeout and registers an update callback on the main
 * looper that removes itself after its first result. Both paths end in parseLocation, which runs
 * the Geocoder on the io scheduler, cancels the timeout when that stream ends, and on the main
 * thread publishes either SUCCESS or NO_CONNECTION. Log text and a separator are built at run time
 * by private decoder helpers, which find their transform methods by reflection and cache them in
 * ReflectionCache.methods.
 */
package com.telrofen.welcome_sdk.ui.geolocation

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.stringguard.runtime.CharCursor
import com.stringguard.runtime.ShiftCursor
import com.a.d.ReflectionCache
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.commons.httpinterceptors.ConnectivityInterceptor
import com.telrofen.welcome_sdk.commons.utils.StringUtils
import com.telrofen.welcome_sdk.ui.geolocation.helpers.LocationCallback
import com.telrofen.welcome_sdk.ui.geolocation.helpers.Task

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.io.IOException
import java.lang.reflect.Method
import java.util.Locale
import java.util.concurrent.TimeUnit

import timber.log.Timber

/**
 * The context supplies the Geocoder, the main looper for location updates and the connectivity
 * check. A null locationFetcher makes getUserLocation report FAILED at once.
 */
class GeolocationManager(private val context: Context, private val locationFetcher: LocationFetcher?) {

  //region VARIABLES
  
  private val geocodingDisposables = CompositeDisposable()
  /**
   * Holds only the 15-second timers started by waitOnGeolocation, so cancelTimeout can drop them
   * without touching geocoding work.
   */
  private val timeoutDisposables = CompositeDisposable()
  
  //endregion VARIABLES
  
  //region PUBLIC API
  
  fun getUserLocation() {
    // Without a fetcher, only FAILED is published; no WAITING comes before it and no timer is
    // started.
    if (locationFetcher == null) {
      IncodeWelcome.getInstance().onDeviceGeolocationResultBus.onNext(
        OnDeviceGeolocationResult(OnDeviceGeolocationResult.FetchingState.FAILED)
      )
      return
    }
    
    // Only a success listener is attached to the task, so everything below runs from onSuccess.
    locationFetcher.lastLocation
      .addOnSuccessListener(object : Task.OnSuccessListener<Location?> {
        // These fields are the inputs to decodeListenerMessage and listenerMethodName: the name
        // data seeds method names, the key is passed through a reflected method before use, the
        // two flags choose which encoded argument is read, and a non-null table is remapped before
        // lookups.
        private val listenerNameData: ByteArray? = byteArrayOf()
        private val listenerKey = -103207115
        private val listenerDecodesBytes = true
        private val listenerDecodesChars = true
        private val listenerTable: CharArray? = charArrayOf()
        
        // A non-null location is a cached fix and goes straight to geocoding; null means there is
        // no cached fix, so the code falls back to live updates.
        override fun onSuccess(location: Location?) {
          if (location != null) {
            parseLocation(location)
          } else {
            // The sign of the CPU time (-1, 0 or 1) is subtracted from 128 to get the decoder
            // offset; for example, a positive time gives 128 - 1 = 127.
            val elapsedCpuTime = Process.getElapsedCpuTime()
            Timber.v(
              decodeListenerMessage(
                null,
                null,
                "",
                128 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)
              ).intern()
            )
            
            // WAITING is published and the timer started before updates are requested, so the
            // timeout also covers the case where no update ever arrives.
            waitOnGeolocation()
            
            // A one-shot listener: it geocodes the first location it receives and then unregisters
            // itself.
            val locationCallback = object : LocationCallback {
              private val callbackNameData: ByteArray? = byteArrayOf()
              private val callbackKey = -103207033
              private val callbackDecodesChars = true
              private val callbackDecodesBytes = true
              private val callbackTable: CharArray? = charArrayOf()
              
              override fun onLocationResult(location: Location) {
                // The offset is 127 minus TextUtils.getOffsetBefore on empty text, and the
                // received location is passed as the log argument.
                Timber.v(
                  decodeCallbackMessage(null, null, "", 127 - TextUtils.getOffsetBefore("", 0)).intern(),
                  location
                )
                parseLocation(location)
                
                // Removing this callback stops further deliveries. The timeout is not cancelled
                // here; parseLocation cancels it when geocoding finishes.
                locationFetcher.removeLocationUpdates(this)
              }
              
              // Decodes an obfuscated string literal.
              private fun decodeCallbackMessage(
                encodedChars: String?,
                encodedCodes: IntArray?,
                encodedBytes: String?,
                offset: Int
              ): String {
                // Exactly one input is read: encodedBytes when callbackDecodesBytes is set,
                // otherwise encodedChars when callbackDecodesChars is set, otherwise encodedCodes.
                // Each output char is a table entry chosen by the input value and offset, minus
                // the key.
                try {
                  val bytes = encodedBytes?.toByteArray(Charsets.ISO_8859_1)
                  val chars = encodedChars?.toCharArray()
                  val cursor = CharCursor()
                  // Each table char is replaced by the result of a reflected single-int method.
                  // The Method is cached under a fixed id, so later calls skip the class load and
                  // lookup.
                  var table = callbackTable
                  if (table != null) {
                    val mapped = CharArray(table.size)
                    for (index in table.indices) {
                      val c = table[index]
                      // The ids 561044767, 1719471226 and -1565093667 are also used by
                      // decodeListenerMessage, so whichever decoder runs first fills the cache
                      // entries the other one reuses.
                      var mapChar: Any? = ReflectionCache.methods.get(561044767)
                      if (mapChar == null) {
                        val type = ReflectionCache.loadClass(
                          View.MeasureSpec.getSize(0).toChar(),
                          TextUtils.getTrimmedLength("") + 2277,
                          20 - TextUtils.getOffsetAfter("", 0)
                        ) as Class<*>
                        mapChar = type.getMethod(callbackMethodName(0, 0, 0), Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(561044767, mapChar)
                      }
                      mapped[index] = (mapChar as Method).invoke(null, c.code) as Char
                    }
                    table = mapped
                  }
                  var keyMethod: Any? = ReflectionCache.methods.get(1719471226)
                  if (keyMethod == null) {
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                    val type = ReflectionCache.loadClass(
                      (1 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)).toChar(),
                      1920 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1),
                      TextUtils.lastIndexOf("", '0') + 20
                    ) as Class<*>
                    keyMethod = type.getMethod(callbackMethodName(0, 0x13, 0), Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(1719471226, keyMethod)
                  }
                  // The callbackKey field is never used directly; only the value returned by the
                  // reflected key method is subtracted from each table entry.
                  val key = (keyMethod as Method).invoke(null, callbackKey) as Int
                  // The input is read back to front: result[i] uses position length-1-i, so for a
                  // 3-element input result[0] comes from bytes[2] and result[2] from bytes[0].
                  // Each byte value plus offset indexes the table.
                  if (callbackDecodesBytes) {
                    cursor.length = bytes!!.size
                    val result = CharArray(cursor.length)
                    cursor.index = 0
                    while (cursor.index < cursor.length) {
                      result[cursor.index] =
                        (table!![bytes[cursor.length - 1 - cursor.index] + offset].code - key).toChar()
                      var advance: Any? = ReflectionCache.methods.get(-1565093667)
                      if (advance == null) {
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val type = ReflectionCache.loadClass(
                          (1 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)).toChar(),
                          TextUtils.getTrimmedLength("") + 1711,
                          18 - ExpandableListView.getPackedPositionType(0L)
                        ) as Class<*>
                        // The loop has no increment of its own; cursor.index moves only when this
                        // reflected method is invoked with the cursor as both arguments.
                        advance = type.getMethod(callbackMethodName(0, 1, 0), Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1565093667, advance)
                      }
                      (advance as Method).invoke(null, cursor, cursor)
                    }
                    return String(result)
                  }
                  // This branch runs only when the byte flag is false. Here the offset is
                  // subtracted from each char code, where the byte branch adds it.
                  if (callbackDecodesChars) {
                    cursor.length = chars!!.size
                    val result = CharArray(cursor.length)
                    cursor.index = 0
                    while (cursor.index < cursor.length) {
                      result[cursor.index] =
                        (table!![chars[cursor.length - 1 - cursor.index].code - offset].code - key).toChar()
                      var advance: Any? = ReflectionCache.methods.get(-1565093667)
                      if (advance == null) {
                        val first = TextUtils.indexOf("", "", 0, 0).toChar()
                        val second = 1711 - Color.alpha(0)
                        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val type = ReflectionCache.loadClass(
                          first,
                          second,
                          18 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)
                        ) as Class<*>
                        advance = type.getMethod(callbackMethodName(0, 1, 0), Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1565093667, advance)
                      }
                      (advance as Method).invoke(null, cursor, cursor)
                    }
                    return String(result)
                  }
                  // Last fallback: the int codes minus offset index the table, and the index is
                  // incremented directly instead of through the reflected method.
                  cursor.length = encodedCodes!!.size
                  val result = CharArray(cursor.length)
                  cursor.index = 0
                  while (cursor.index < cursor.length) {
                    result[cursor.index] =
                      (table!![encodedCodes[cursor.length - 1 - cursor.index] - offset].code - key).toChar()
                    cursor.index = cursor.index + 1
                  }
                  return String(result)
                } catch (e: Throwable) {
                  // Reflective calls wrap their failures, so the cause is rethrown when present;
                  // callers see the underlying exception rather than the wrapper.
                  throw e.cause ?: e
                }
              }
              
              // Builds the name of a reflectively looked-up method.
              private fun callbackMethodName(indexSeed: Int, valueSeed: Int, lengthSeed: Int): String {
                // The name is lengthSeed*4+1 bytes long. The first byte is valueSeed*3+65, and
                // each later byte is the previous value minus the next data entry, starting at
                // index indexSeed*4+4. With lengthSeed 0 the name is one byte and data is never
                // read.
                val length = lengthSeed * 4 + 1
                var value = valueSeed * 3 + 65
                var index = indexSeed * 4 + 4
                val data = callbackNameData
                val name = ByteArray(length)
                var position = -1
                val last = length - 1
                // When no data is present, the start value is negated, adjusted by the last
                // position and the index skips one entry. The loop below still dereferences data
                // for names longer than one byte.
                if (data == null) {
                  value = -value + last
                  index++
                  position = -1
                }
                while (true) {
                  position++
                  name[position] = value.toByte()
                  if (position == last) {
                    return String(name, Charsets.ISO_8859_1)
                  }
                  value = -data!![index] + value
                  index++
                }
              }
            }
            
            // Updates are delivered on the context's main looper, so onLocationResult, and with it
            // the start of parseLocation, runs on the main thread.
            locationFetcher.requestLocationUpdates(locationCallback, context.mainLooper)
          }
        }
        
        // Decodes an obfuscated string literal.
        private fun decodeListenerMessage(
          encodedChars: String?,
          encodedCodes: IntArray?,
          encodedBytes: String?,
          offset: Int
        ): String {
          // Has the same structure as decodeCallbackMessage. Because listenerDecodesBytes is true,
          // only the byte branch can return; any failure is rethrown as its cause.
          try {
            val bytes = encodedBytes?.toByteArray(charset(""))
            val chars = encodedChars?.toCharArray()
            val cursor = CharCursor()
            var table = listenerTable
            if (table != null) {
              // The remap uses the same cache id as the callback decoder, but looks up its name
              // with different seeds from listenerMethodName when the entry is missing.
              val mapped = CharArray(table!!.size)
              for (index in table!!.indices) {
                val c = table!![index]
                var mapChar: Any? = ReflectionCache.methods.get(561044767)
                if (mapChar == null) {
                  val first = View.resolveSize(0, 0).toChar()
                  val minVolume = AudioTrack.getMinVolume()
                  val type = ReflectionCache.loadClass(
                    first,
                    2277 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                    AndroidCharacter.getMirror('0').code - 28
                  ) as Class<*>
                  mapChar = type.getMethod(listenerMethodName(0, 0x13, 0), Int::class.javaPrimitiveType)
                  ReflectionCache.methods.put(561044767, mapChar)
                }
                mapped[index] = (mapChar as Method).invoke(null, c.code) as Char
              }
              table = mapped
            }
            var keyMethod: Any? = ReflectionCache.methods.get(1719471226)
            if (keyMethod == null) {
              // On a cache miss, the class coordinates come from platform values: the jump-tap
              // timeout shifted right 16 bits, and comparisons of two thread-time readings against
              // -1.
              val first = (ViewConfiguration.getJumpTapTimeout() shr 16).toChar()
              val threadTime = SystemClock.currentThreadTimeMillis()
              val threadTimeAgain = SystemClock.currentThreadTimeMillis()
              val type = ReflectionCache.loadClass(
                first,
                1920 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1),
                20 - (if (threadTimeAgain < -1L) -1 else if (threadTimeAgain == -1L) 0 else 1)
              ) as Class<*>
              keyMethod = type.getMethod(listenerMethodName(0, 0, 0), Int::class.javaPrimitiveType)
              ReflectionCache.methods.put(1719471226, keyMethod)
            }
            // As in the callback decoder, the raw listenerKey only reaches the arithmetic after
            // passing through the reflected key method.
            val key = (keyMethod as Method).invoke(null, listenerKey) as Int
            if (listenerDecodesBytes) {
              cursor.length = bytes!!.size
              val result = CharArray(cursor.length)
              cursor.index = 0
              while (cursor.index < cursor.length) {
                result[cursor.index] =
                  (table!![bytes[cursor.length - 1 - cursor.index] + offset].code - key).toChar()
                // The loop advances only through this cached reflected call on the cursor.
                var advance: Any? = ReflectionCache.methods.get(-1565093667)
                if (advance == null) {
                  val type = ReflectionCache.loadClass(
                    View.combineMeasuredStates(0, 0).toChar(),
                    TextUtils.indexOf("", "", 0) + 1711,
                    (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 18
                  ) as Class<*>
                  advance = type.getMethod(listenerMethodName(0, 0x12, 0), Any::class.java, Any::class.java)
                  ReflectionCache.methods.put(-1565093667, advance)
                }
                (advance as Method).invoke(null, cursor, cursor)
              }
              return String(result)
            }
            if (listenerDecodesChars) {
              cursor.length = chars!!.size
              val result = CharArray(cursor.length)
              cursor.index = 0
              while (cursor.index < cursor.length) {
                result[cursor.index] =
                  (table!![chars[cursor.length - 1 - cursor.index].code - offset].code - key).toChar()
                var advance: Any? = ReflectionCache.methods.get(-1565093667)
                if (advance == null) {
                  val type = ReflectionCache.loadClass(
                    (-1 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(),
                    KeyEvent.keyCodeFromString("") + 1711,
                    18 - Drawable.resolveOpacity(0, 0)
                  ) as Class<*>
                  advance = type.getMethod(listenerMethodName(0, 0x12, 0), Any::class.java, Any::class.java)
                  ReflectionCache.methods.put(-1565093667, advance)
                }
                (advance as Method).invoke(null, cursor, cursor)
              }
              return String(result)
            }
            // encodedCodes must be non-null here. Each code minus offset indexes the table, and
            // the loop steps the index itself.
            cursor.length = encodedCodes!!.size
            val result = CharArray(cursor.length)
            cursor.index = 0
            while (cursor.index < cursor.length) {
              result[cursor.index] =
                (table!![encodedCodes[cursor.length - 1 - cursor.index] - offset].code - key).toChar()
              cursor.index = cursor.index + 1
            }
            return String(result)
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
        }
        
        // Builds the name of a reflectively looked-up method.
        private fun listenerMethodName(lengthSeed: Int, valueSeed: Int, indexSeed: Int): String {
          // The name is lengthSeed*2+1 bytes long, starting from 122 - 3*valueSeed. Each later
          // byte adds the next data entry, starting at index 4 - 4*indexSeed; the callback variant
          // subtracts instead.
          var index = 4 - indexSeed * 4
          val length = lengthSeed * 2 + 1
          val data = listenerNameData
          var value = 122 - valueSeed * 3
          val name = ByteArray(length)
          var position = -1
          val last = length - 1
          // When data is null, the index skips one entry and the start value grows by the last
          // position; a one-byte name then never dereferences data.
          if (data == null) {
            index++
            value = last + value
          }
          while (true) {
            position++
            name[position] = value.toByte()
            if (position == last) {
              return String(name, Charsets.ISO_8859_1)
            }
            val step = data!![index]
            index++
            value += step
          }
        }
      })
  }
  
  //endregion PUBLIC API
  
  //region PRIVATE METHODS
  
  private fun waitOnGeolocation() {
    // Listeners see WAITING before any timeout FAILED, because this is published first on the same
    // bus.
    IncodeWelcome.getInstance().onDeviceGeolocationResultBus.onNext(
      OnDeviceGeolocationResult(OnDeviceGeolocationResult.FetchingState.WAITING)
    )
    
    // Fires once, 15 seconds later on the main thread, unless cancelTimeout clears it first. Each
    // call adds its own timer, and cancelTimeout clears all of them.
    timeoutDisposables.add(
      Completable.timer(
        15L,
        TimeUnit.SECONDS,
        AndroidSchedulers.mainThread()
      )
        .subscribe {
          IncodeWelcome.getInstance().onDeviceGeolocationResultBus.onNext(
            OnDeviceGeolocationResult(OnDeviceGeolocationResult.FetchingState.FAILED)
          )
          
          // Stopping all updates also removes the one-shot callback registered in getUserLocation
          // if no location has arrived.
          locationFetcher?.stopAllLocationUpdates()
        }
    )
  }
  
  /**
   * CompositeDisposable.clear disposes the pending timers but keeps the container usable, so a
   * later waitOnGeolocation can add a new timer.
   */
  private fun cancelTimeout() {
    timeoutDisposables.clear()
  }
  
  /**
   * The coordinates are read before the async work starts, so the published result carries exactly
   * the fix that was geocoded.
   */
  private fun parseLocation(location: Location) {
    val latitude = location.latitude
    val longitude = location.longitude
    
    geocodingDisposables.add(
      Observable.fromCallable {
        // This blocks.
        val geocoder = Geocoder(context, Locale.getDefault())
        // Only IOException is caught here. An empty or null result list also falls through to the
        // fallback below.
        try {
          // Asks for at most one address; only the first element is used.
          val addresses = geocoder.getFromLocation(latitude, longitude, 1)
          if (addresses != null && addresses.isNotEmpty()) {
            val address = addresses[0]
            Timber.d(
              decodeString(
                TextUtils.lastIndexOf("", '0', 0) + 12,
                (ViewConfiguration.getScrollDefaultDelay() shr 16) + 1,
                ExpandableListView.getPackedPositionGroup(0L) + 110,
                true,
                ""
              ).intern(),
              address
            )
            return@fromCallable address
          }
        } catch (e: IOException) {
          Timber.e(e)
        }
        
        // Fallback: an empty Address with the default locale. When the device is online this still
        // becomes a SUCCESS result, with null address fields but real coordinates.
        Address(Locale.getDefault())
      }
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doFinally {
          cancelTimeout()
        }
        .subscribe(
          Consumer { address ->
            if (ConnectivityInterceptor.isConnected(context)) {
              processGeolocationResult(address, latitude, longitude)
            } else {
              IncodeWelcome.getInstance().onDeviceGeolocationResultBus.onNext(
                OnDeviceGeolocationResult(OnDeviceGeolocationResult.FetchingState.NO_CONNECTION)
              )
            }
          },
          { e -> Timber.e(e) }
        )
    )
  }
  
  /**
   * Copies the Address components into both the AddressFields summary and the raw fields of the
   * result. All components may be null, as with the fallback Address.
   */
  private fun processGeolocationResult(address: Address, latitude: Double, longitude: Double) {
    val street = address.thoroughfare
    val number = address.subThoroughfare
    val city = address.locality
    val neighborhood = address.subLocality
    val state = address.adminArea
    val county = address.subAdminArea
    val zip = address.postalCode
    val countryCode = address.countryCode
    val countryName = address.countryName
    
    // The neighborhood slot falls back to the county: if subLocality is null and subAdminArea is
    // "North", the AddressFields neighborhood is "North".
    val addressFields = IncodeWelcome.AddressFields(
      street,
      neighborhood ?: county,
      zip,
      city,
      state,
      countryName
    )
    
    // City, state and country name are passed with a separator built at run time by decodeString
    // to StringUtils.joinNonBlankStringArray.
    val formattedAddress = StringUtils.joinNonBlankStringArray(
      arrayOf(addressFields.city, addressFields.state, addressFields.countryName),
      decodeString(
        View.MeasureSpec.makeMeasureSpec(0, 0) + 2,
        2 - (ViewConfiguration.getScrollBarSize() shr 8),
        62 - Color.red(0),
        true,
        ""
      ).intern()
    )
    
    // The raw neighborhood field keeps the unmodified subLocality; only addressFields applies the
    // county fallback.
    val onDeviceAddressFields = OnDeviceGeolocationResult(
      OnDeviceGeolocationResult.FetchingState.SUCCESS,
      addressFields,
      latitude,
      longitude,
      street,
      number,
      city,
      neighborhood,
      state,
      county,
      zip,
      countryCode,
      countryName,
      formattedAddress
    )
    
    // Runs on the main thread because of observeOn, so listeners get SUCCESS on the main thread as
    // well.
    IncodeWelcome.getInstance().onDeviceGeolocationResultBus.onNext(onDeviceAddressFields)
  }
  
  //endregion PRIVATE METHODS
  
  companion object {
    /**
     * Passed with every char to the reflected transform in decodeString.
     */
    private const val CHAR_KEY = 267111938
    /**
     * Step data for decodeMethodName; a one-byte name never reads it.
     */
    private val METHOD_NAME_DATA: ByteArray? = byteArrayOf()
    
    // Decodes an obfuscated string literal.
    private fun decodeString(length: Int, rotation: Int, offset: Int, reverse: Boolean, encoded: String?): String {
      // For each position, the char code plus offset goes through the reflected transform with
      // CHAR_KEY, and the cursor is advanced reflectively. The result is then optionally rotated
      // left and reversed. Example with placeholder letters: "abcd", rotation 1, reverse true
      // gives "bcda", then "adcb". encoded must hold at least length chars.
      try {
        val chars = encoded?.toCharArray()
        val cursor = ShiftCursor()
        var result = CharArray(length)
        cursor.index = 0
        while (cursor.index < length) {
          cursor.current = chars!![cursor.index]
          result[cursor.index] = (offset + cursor.current.code).toChar()
          val position = cursor.index
          val c = result[position]
          // The cache ids 1612353155 and -1362516087 belong to this helper only; the instance
          // decoders use different ids.
          var transform: Any? = ReflectionCache.methods.get(1612353155)
          if (transform == null) {
            val threadTime = SystemClock.currentThreadTimeMillis()
            val first = ((if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 53247).toChar()
            val second = TextUtils.indexOf("", "", 0) + 2173
            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            val type = ReflectionCache.loadClass(
              first,
              second,
              18 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)
            ) as Class<*>
            transform = type.getMethod(
              decodeMethodName(0, 0, 1),
              Int::class.javaPrimitiveType,
              Int::class.javaPrimitiveType
            )
            ReflectionCache.methods.put(1612353155, transform)
          }
          result[position] = (transform as Method).invoke(null, c.code, CHAR_KEY) as Char
          var advance: Any? = ReflectionCache.methods.get(-1362516087)
          if (advance == null) {
            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            val type = ReflectionCache.loadClass(
              (23130 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)).toChar(),
              2097 - View.MeasureSpec.getMode(0),
              KeyEvent.normalizeMetaState(0) + 19
            ) as Class<*>
            advance = type.getMethod(decodeMethodName(0, 0, 0), Any::class.java, Any::class.java)
            ReflectionCache.methods.put(-1362516087, advance)
          }
          (advance as Method).invoke(null, cursor, cursor)
        }
        // Rotates left by rotation: copy[0..shift) moves to the end and the rest moves forward.
        // The rotation must not exceed length, or arraycopy throws IndexOutOfBoundsException.
        if (rotation > 0) {
          cursor.shift = rotation
          val copy = CharArray(length)
          System.arraycopy(result, 0, copy, 0, length)
          System.arraycopy(copy, 0, result, length - cursor.shift, cursor.shift)
          System.arraycopy(copy, cursor.shift, result, 0, length - cursor.shift)
        }
        // Reversal writes into a new array, and its loop again advances the cursor only through
        // the reflected method.
        if (reverse) {
          val reversed = CharArray(length)
          cursor.index = 0
          while (cursor.index < length) {
            reversed[cursor.index] = result[length - cursor.index - 1]
            var advance: Any? = ReflectionCache.methods.get(-1362516087)
            if (advance == null) {
              val type = ReflectionCache.loadClass(
                (23129 - KeyEvent.getDeadChar(0, 0)).toChar(),
                (ViewConfiguration.getLongPressTimeout() shr 16) + 2097,
                19 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
              ) as Class<*>
              advance = type.getMethod(decodeMethodName(0, 0, 0), Any::class.java, Any::class.java)
              ReflectionCache.methods.put(-1362516087, advance)
            }
            (advance as Method).invoke(null, cursor, cursor)
          }
          result = reversed
        }
        return String(result)
      } catch (e: Throwable) {
        // Unwraps reflective failures, as the instance decoders do.
        throw e.cause ?: e
      }
    }
    
    // Builds the name of a reflectively looked-up method.
    private fun decodeMethodName(lengthSeed: Int, indexSeed: Int, valueSeed: Int): String {
      // The name is lengthSeed*3+1 bytes long, starting from 121 - 3*valueSeed. Each later byte
      // adds data[index], starting at indexSeed*3+4; when data is null the index skips one entry
      // and length is added to the start value.
      val length = lengthSeed * 3 + 1
      var index = indexSeed * 3 + 4
      var value = 121 - valueSeed * 3
      val data = METHOD_NAME_DATA
      val name = ByteArray(length)
      var position = 0
      if (data == null) {
        index++
        value = length + value
      }
      while (true) {
        name[position] = value.toByte()
        if (++position == length) {
          return String(name, Charsets.ISO_8859_1)
        }
        val step = data!![index]
        index++
        value += step
      }
    }
  }
}
