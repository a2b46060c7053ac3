package com.telrofen.welcome_sdk.ui.camera

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * Implementation of [RequestListener] to handle the result of loading a blur image.
 * This listener will call the provided callback and show the camera reconfiguration UI
 * when the image is successfully loaded.
 *
 * @param callback The runnable callback to execute when the image load completes.
 * @param fragment The [CameraFragment] instance to show the UI.
 * @param blurEnabled Flag passed on to [CameraFragment.showCameraReconfigurationUi].
 */
class CameraFragmentReconfigurationBlurListener internal constructor(
    private val callback: Runnable,
    private val fragment: CameraFragment,
    private val blurEnabled: Boolean
) : RequestListener<Drawable> {

    /**
     * Called when the image load fails.
     * This method executes the callback and returns false.
     *
     * @param e The [GlideException] that caused the load failure.
     * @param model The model that was used to load the resource.
     * @param target The target the resource was intended for.
     * @param isFirstResource Whether this is the first resource intended for this target.
     * @return false so Glide still notifies the target of the failure.
     */
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>?,
        isFirstResource: Boolean
    ): Boolean {
        callback.run()
        return false
    }

    /**
     * Called when the image load is successful.
     * This method displays the camera reconfiguration UI and executes the callback.
     *
     * @param resource The loaded [Drawable] resource.
     * @param model The model that was used to load the resource.
     * @param target The target the resource was intended for.
     * @param dataSource The data source from which the resource was loaded.
     * @param isFirstResource Whether this is the first resource intended for this target.
     * @return false so Glide still delivers the resource to the target.
     */
    override fun onResourceReady(
        resource: Drawable,
        model: Any?,
        target: Target<Drawable>?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean {
        fragment.showCameraReconfigurationUi(blurEnabled)
        callback.run()
        return false
    }
}
