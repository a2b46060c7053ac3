/*
 * Pushes each bitmap it receives into the owning IdCaptureFragment's preview image, so it can be
 * passed as a plain (Bitmap) -> Unit callback.
 */
package com.telrofen.welcome_sdk.ui.id_capture.fragments

import android.graphics.Bitmap

/**
 * Sets the new document image on view
 */
internal class BitmapImageLambda(
    private val fragment: IdCaptureFragment
) : (Bitmap) -> Unit {
    override fun invoke(bitmap: Bitmap) {
        // Displays a new immutable ARGB_8888 copy rather than the passed bitmap itself.
        fragment.binding.imagePreview.setImageBitmap(
            bitmap.copy(
                Bitmap.Config.ARGB_8888, false
            )
        )
    }

}
