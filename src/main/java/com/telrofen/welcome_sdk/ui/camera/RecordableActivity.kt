/*
 * Drives screen-recording consent for activities that extend it. startSessionScreenRecording
 * checks the SDK's record module and recording state, then cancelRecordingIfNeeded either asks for
 * a runtime permission or opens the system screen-capture prompt. Permission results (request code
 * 1014) loop back into the same check or show a mandatory-permission dialog, and capture results
 * (request code 1005) are stored in IncodeWelcome.recordingPermissionData, then start recording or
 * end the activity with an error. Permission names, service names and tags are rebuilt at run time
 * by decryptString, using reflected helper methods cached in ReflectionCache.
 */
package com.telrofen.welcome_sdk.ui.camera

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.media.projection.MediaProjectionManager
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.guard.text.IndexHolder
import com.a.d.ReflectionCache
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.commons.exceptions.PermissionDeniedException
import com.telrofen.welcome_sdk.modules.ScreenRecordModule
import com.telrofen.welcome_sdk.ui.BaseActivity
import com.telrofen.welcome_sdk.ui.permissions.PermissionsMandatoryDialog
import java.lang.reflect.Method
import java.nio.charset.Charset

abstract class RecordableActivity : BaseActivity() {
    /**
     * This is the step that moves the flow forward. The RESET_PERMISSION module discards any
     * stored capture result so the user is asked again, and a stored RESULT_CANCELED ends the
     * call. Otherwise the permission is requested when missing, or capture starts when it is held.
     */
    private fun cancelRecordingIfNeeded() {
        val bln = IncodeWelcome.getInstance().currentRecordModule == ScreenRecordModule.RESET_PERMISSION
        if (bln) {
            IncodeWelcome.recordingPermissionData = null
        }

        // A stored cancelled result keeps the user's refusal, so later calls do nothing until the
        // module is RESET_PERMISSION.
        if (IncodeWelcome.recordingPermissionData != null
            && IncodeWelcome.recordingPermissionData!!.resultCode == Activity.RESULT_CANCELED
        ){
            return   //don't proceed if user denied recording permissions
        }

        if(!hasRequiredPermission()) {
            requestRequiredPermission()
        } else {
            startScreenCapture()
        }
    }



    private fun hasRequiredPermission(): Boolean {
        // Any result other than PERMISSION_GRANTED, including denied, counts as missing for the
        // permission name restored by decryptString.
        return ContextCompat.checkSelfPermission(this, decryptString("", intArrayOf(), false)) == PackageManager.PERMISSION_GRANTED
    }

    private fun startScreenCapture() {
        val mediaProjectionManager = getSystemService(decryptString("", intArrayOf(), false)) as MediaProjectionManager
        // Request code 1005 is matched in onActivityResult, where the user's answer to the system
        // capture prompt arrives.
        startActivityForResult( mediaProjectionManager.createScreenCaptureIntent(), 1005)
    }

    private fun requestRequiredPermission() {
        // Request code 1014 is matched in onRequestPermissionsResult.
        ActivityCompat.requestPermissions(this, arrayOf(decryptString("", intArrayOf(), false)), 1014)
    }

    /**
     * Entry point that runs only when a record module is set, no recording is running, and the
     * module is one of the three values isRecordingAllowed accepts.
     */
    fun startSessionScreenRecording() {
        if (IncodeWelcome.getInstance().currentRecordModule != null
            && !IncodeWelcome.getInstance().isRecording && isRecordingAllowed()
        ) {
            cancelRecordingIfNeeded()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Rechecks the permission instead of reading grantResults. When granted it re-enters
        // cancelRecordingIfNeeded, which this time reaches startScreenCapture.
        if (requestCode == 1014) {
            if (hasRequiredPermission()) {
                cancelRecordingIfNeeded()
            } else {
                showMicrophonePermissionDialog()
            }
        }
    }

    private fun showMicrophonePermissionDialog() {
        // The fourth argument and the fragment tag are restored strings, and the tag is decoded
        // with reverse set.
        PermissionsMandatoryDialog.newInstance(
            R.drawable.onboard_sdk_microphone_permission_image,
            R.string.onboard_sdk_dialog_microphone_permissions_mandatory_title,
            R.string.onboard_sdk_dialog_microphone_permissions_mandatory_subtitle,
            decryptString("", intArrayOf(), false),
            module,
            repo
        )
            .show(
                supportFragmentManager,
                decryptString("", intArrayOf(), true)
            )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1005) {
            // The result is stored for every outcome, so a cancel here makes later
            // cancelRecordingIfNeeded calls return early.
            IncodeWelcome.recordingPermissionData = IncodeWelcome.RecordingPermissionData(data, resultCode)


            if (resultCode == Activity.RESULT_OK) {
                if (IncodeWelcome.getInstance().internalConfig.isRecordSession) {
                    IncodeWelcome.getInstance().startScreenRecording()
                }
            } else {
                // On refusal, the SDK reports PermissionDeniedException and closes the activity
                // only when recording is mandatory. Otherwise the activity stays open without
                // recording.
                if (IncodeWelcome.getInstance().internalConfig.isRecordSessionMandatory) {
                    IncodeWelcome.getInstance().onError(PermissionDeniedException())
                    finish()
                }
            }
        }
    }

    companion object {
        // Encoded method names used by the string decoder
        private var nameTable: ByteArray? = byteArrayOf()

        // Encoded character table the protected strings are read from
        private var charTable: CharArray? = charArrayOf()

        private fun isRecordingAllowed():Boolean {
            return (
                    IncodeWelcome.getInstance().currentRecordModule == ScreenRecordModule.RESET_PERMISSION
                            || IncodeWelcome.getInstance().currentRecordModule == ScreenRecordModule.RECORD_ALLOWED
                            || IncodeWelcome.getInstance().currentRecordModule == ScreenRecordModule.RECORD_ALLOWED_OTHER
                    )
        }

        /**
         * Returns -1, 0 or 1, and is used only to derive class-lookup arguments in decryptString.
         */
        private fun signOf(value: Long): Int = if (value < 0L) -1 else if (value == 0L) 0 else 1

        /**
         * NaN fails both comparisons here, so it maps to -1.
         */
        private fun signOf(value: Float): Int = if (value > 0.0f) 1 else if (value == 0.0f) 0 else -1

        // Looks up a reflected decoder method once, then invokes it statically
        private fun invokeCached(key: Int, vararg args: Any, create: () -> Method): Any? {
            // The Method for each key is built by create only when the cache has no entry, then
            // invoked as static with args. Exceptions are rethrown as their cause, so an
            // InvocationTargetException surfaces as the decoder method's own exception.
            try {
                var method: Any? = ReflectionCache.methods.get(key)
                if (method == null) {
                    method = create()
                    ReflectionCache.methods.put(key, method)
                }
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Restores a protected string from the character table
        private fun decryptString(data: String?, params: IntArray, reverse: Boolean): String {
            // The bytes of data act as per-character flags. A byte equal to 1 selects the second
            // decoder method and any other value selects the first, while null data skips that
            // pass.
            val bytes = data?.toByteArray(Charset.forName(""))
            val holder = IndexHolder()
            // params holds the offset and length into the table, then a character shift and a
            // rotation count, so it needs at least four entries.
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var table = charTable
            // Every table character goes through the reflected method keyed 1127624693 before
            // slicing, so the whole table is decoded on each call.
            if (table != null) {
                val decoded = CharArray(table.size)
                for (i in table.indices) {
                    decoded[i] = invokeCached(1127624693, table[i].code) {
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        (ReflectionCache.loadClass(
                            (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
                            View.MeasureSpec.makeMeasureSpec(0, 0) + 451,
                            44 - signOf(elapsedRealtime)
                        ) as Class<*>).getMethod(decodeMethodName(0, 0, 8), Int::class.javaPrimitiveType)
                    } as Char
                }
                table = decoded
            }
            var chars = CharArray(length)
            // Copies length characters starting at offset, so offset plus length must not exceed
            // the table size.
            System.arraycopy(table, offset, chars, 0, length)
            if (bytes != null) {
                val result = CharArray(length)
                holder.index = 0
                var previous = '\u0000'
                while (holder.index < length) {
                    if (bytes[holder.index].toInt() != 1) {
                        val at = holder.index
                        val current = chars[holder.index]
                        // Each output character depends on the current character and the
                        // previously decoded one, so this pass must run in order from index 0.
                        result[at] = invokeCached(245786500, current.code, previous.code) {
                            val uptimeMillis = SystemClock.uptimeMillis()
                            (ReflectionCache.loadClass(
                                (ExpandableListView.getPackedPositionType(0L) + 41875).toChar(),
                                (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 2297,
                                signOf(uptimeMillis) + 17
                            ) as Class<*>).getMethod(
                                decodeMethodName(0, 0, 5),
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                        } as Char
                    } else {
                        val at = holder.index
                        val current = chars[holder.index]
                        result[at] = invokeCached(640089804, current.code, previous.code) {
                            val complexToFloat = TypedValue.complexToFloat(0)
                            val complexToFloat1 = TypedValue.complexToFloat(0)
                            (ReflectionCache.loadClass(
                                (38491 - signOf(complexToFloat)).toChar(),
                                1475 - signOf(complexToFloat1),
                                19 - (ViewConfiguration.getTouchSlop() shr 8)
                            ) as Class<*>).getMethod(
                                decodeMethodName(0, 0, nameTable!!.size.toByte().toInt()),
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                        } as Char
                    }
                    // previous takes the decoded value, chaining each character to the one before.
                    // The loop body has no other increment of holder.index, so the call keyed
                    // 2016753288, which receives holder twice, is relied on to advance it.
                    previous = result[holder.index]
                    invokeCached(2016753288, holder, holder) {
                        (ReflectionCache.loadClass(
                            (11925 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar(),
                            2191 - TextUtils.getOffsetBefore("", 0),
                            17 - TextUtils.indexOf("", '0', 0)
                        ) as Class<*>).getMethod(decodeMethodName(0, 0, 0), Any::class.java, Any::class.java)
                    }
                }
                chars = result
            }
            // Rotates left by rotation places. For length 5 and rotation 2, split is 3: the first
            // two characters move to slots 3 and 4 and the rest fill slots 0 to 2, so abcde
            // becomes cdeab. rotation must not exceed length.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            // Reverses into a new array, so the rotated array is left untouched.
            if (reverse) {
                val reversed = CharArray(length)
                holder.index = 0
                while (holder.index < length) {
                    reversed[holder.index] = chars[length - holder.index - 1]
                    holder.index = holder.index + 1
                }
                chars = reversed
            }
            // Subtracts shift from each character code; with shift 3, d becomes a.
            if (shift > 0) {
                holder.index = 0
                while (holder.index < length) {
                    chars[holder.index] = chars[holder.index] - shift
                    holder.index = holder.index + 1
                }
            }
            // intern returns the canonical instance, so repeated decodes of the same text share
            // one String.
            return String(chars).intern()
        }

        // Builds the name of a reflected decoder method from the name table
        private fun decodeMethodName(start: Byte, size: Short, seed: Int): String {
            // Produces size*3+1 bytes. The first byte is 115 minus seed, and each later one
            // subtracts the next nameTable entry, read from index 4 minus 3*start upward. With
            // size 0 and seed 15, the result is the single byte 100, and nameTable is never read.
            val length = size * 3 + 1
            var index = 3 - start * 3
            var value = 115 - seed
            val source = nameTable
            val result = ByteArray(length)
            val last = length - 1
            var position = 0
            // With no name table, the first byte is last minus value instead, and reading the
            // table is needed only when more than one byte is produced.
            if (source == null) {
                value = last + -value
            }
            while (true) {
                result[position] = value.toByte()
                index++
                if (position == last) {
                    // ISO-8859-1 maps each byte to exactly one character, so the name has one
                    // character per byte.
                    return String(result, Charsets.ISO_8859_1)
                }
                val next = source!![index]
                position++
                value += -next
            }
        }
    }
}
