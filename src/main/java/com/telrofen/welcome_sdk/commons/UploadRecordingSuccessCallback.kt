/*
 * Handles a successful recording upload by ignoring the response body and finishing the upload on
 * the module, using the repository obtained from the service in the same way as the error
 * callback's final-attempt path.
 */
package com.telrofen.welcome_sdk.commons

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.modules.ScreenRecordModule

import okhttp3.ResponseBody

/**
 * Called after successful video recording upload
 */
internal class UploadRecordingSuccessCallback(private val module: ScreenRecordModule, private val service: VideoUploadJobService) : (ResponseBody) -> Unit {

    override fun invoke(response: ResponseBody) {
        completeUpload()
    }

    /**
     * No attempt counter or flag is touched here, so success finishes the upload whatever the
     * retry count.
     */
    private  fun completeUpload() {
        module.finishRecordingUpload(VideoUploadJobService.invokeFlattened(arrayOf<Any?>(service),
                -2301704, 2301705, System.currentTimeMillis().toInt()) as IncodeWelcomeRepository)

    }
}
