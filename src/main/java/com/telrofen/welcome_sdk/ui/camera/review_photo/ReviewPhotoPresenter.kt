/*
 * Backs the photo review screen by resolving image files in the repository's images directory,
 * deleting temporary captures for certain document types, and sending analytics events. Each
 * method reads repository.imagesDirectory on every call and keeps no state of its own, so the
 * methods can be called in any order.
 */
package com.telrofen.welcome_sdk.ui.camera.review_photo

import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.commons.utils.EventUtils
import com.telrofen.welcome_sdk.commons.utils.FileUtils
import com.telrofen.welcome_sdk.data.Event
import com.telrofen.welcome_sdk.data.EventValues
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType
import java.io.File
import javax.inject.Inject

class ReviewPhotoPresenter @Inject constructor(
        private val repository: IncodeWelcomeRepository
) : ReviewPhotoContract.Presenter {

    /**
     * Resolves the rounded image name, while deleteTempFiles removes the plain imageFilename, so
     * the two methods work on different files for the same type.
     */
    override fun getImageFile(documentType: DocumentType): File {
        return FileUtils.createFile(repository.imagesDirectory, documentType.roundedImageFilename)
    }

    override fun deleteTempFiles(documentType: DocumentType) {
        // Only the five listed types have their file deleted; any other type falls through to a
        // no-op.
        when (documentType) {
            DocumentType.ADDRESS_STATEMENT -> FileUtils.deleteFile(repository.imagesDirectory, documentType.imageFilename)
            DocumentType.MEDICAL_DOC -> FileUtils.deleteFile(repository.imagesDirectory, documentType.imageFilename)
            DocumentType.OTHER_DOCUMENT_1 -> FileUtils.deleteFile(repository.imagesDirectory, documentType.imageFilename)
            DocumentType.OTHER_DOCUMENT_2 -> FileUtils.deleteFile(repository.imagesDirectory, documentType.imageFilename)
            DocumentType.OTHER_DOCUMENT_3 -> FileUtils.deleteFile(repository.imagesDirectory, documentType.imageFilename)
            else -> { }
        }
    }

    override fun sendEvent(event: Event, module: Modules, screenName: ScreenName) {
        // The screen name, keyed by the SCREEN_NAME event value, is the only parameter added to
        // the event.
        val params = HashMap<String, String>()
        params[EventValues.SCREEN_NAME.value] = screenName.name
        EventUtils.sendEvent(repository, event, module, params)
    }

}
