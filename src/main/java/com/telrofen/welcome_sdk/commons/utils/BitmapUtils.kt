package com.telrofen.welcome_sdk.commons.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.util.Base64
import java.io.ByteArrayOutputStream
import java.io.File

object BitmapUtils {

    private const val JPEG_QUALITY = 100

    @JvmStatic
    fun getBitmapFromFile(file: File): Bitmap? = BitmapFactory.decodeFile(file.path)

    /** Decodes [data], subsampled by powers of two while the image stays at least [reqWidth] x [reqHeight]. */
    @JvmStatic
    fun decodeByteArray(data: ByteArray, reqWidth: Int, reqHeight: Int): Bitmap? {
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeByteArray(data, 0, data.size, options)
        var sampleSize = 1
        while (options.outWidth / (sampleSize * 2) >= reqWidth && options.outHeight / (sampleSize * 2) >= reqHeight) {
            sampleSize *= 2
        }
        options.inJustDecodeBounds = false
        options.inSampleSize = sampleSize
        return BitmapFactory.decodeByteArray(data, 0, data.size, options)
    }

    @JvmStatic
    fun saveBitmapToFile(bitmap: Bitmap, directory: File, fileName: String): File =
        saveBitmapToFile(bitmap, File(directory, fileName), JPEG_QUALITY)

    /** Writes [bitmap] to [file] as a JPEG of the given quality (0-100). */
    @JvmStatic
    fun saveBitmapToFile(bitmap: Bitmap, file: File, quality: Int): File {
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, quality, it) }
        return file
    }

    @JvmStatic
    fun rotateBitmap(bitmap: Bitmap, degrees: Float): Bitmap =
        Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, Matrix().apply { postRotate(degrees) }, true)

    /** The image as Base64 JPEG text; null when there is no image (a file that failed to decode). */
    @JvmStatic
    fun getBase64FromBitmap(bitmap: Bitmap?): String? {
        bitmap ?: return null
        val bytes = ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, it) }.toByteArray()
        return Base64.encodeToString(bytes, Base64.NO_WRAP)
    }

    /** HMAC of an image's Base64 text, so the receiver can tell the image was not altered. */
    @JvmStatic
    fun generateHmacFromString(value: String?): String? = value?.let { SecurityUtils.hmac(it, SecurityUtils.utf8DefaultBytes()) }
}
