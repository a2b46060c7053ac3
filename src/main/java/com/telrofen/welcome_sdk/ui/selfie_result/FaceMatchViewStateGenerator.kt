/*
 * Reads the image paths only when the Single is subscribed; the selfie is always the cropped
 * selfie.
 */
package com.telrofen.welcome_sdk.ui.selfie_result

import com.telrofen.welcome_sdk.IdCategory
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.modules.FaceMatch
import io.reactivex.Single

/** Builds what the face match screen shows before matching: the two faces that will be compared. */
class FaceMatchViewStateGenerator(private val repository: IncodeWelcomeRepository) {

    class ViewState(val selfieImagePath: String?, val idFaceImagePath: String?)

    fun generate(faceMatch: FaceMatch): Single<ViewState> = Single.fromCallable {
        /**
         * Order matters: NFC_SELFIE wins whatever the categories. Otherwise a list that contains
         * FIRST uses the front ID crop, and any other list uses the second ID's crop.
         */
        val idFace = when {
            faceMatch.matchType == FaceMatch.MatchType.NFC_SELFIE -> repository.nfcSelfiePath
            faceMatch.idCategories.contains(IdCategory.FIRST) -> repository.frontIdFaceCropPath
            else -> repository.frontSecondIdFaceCropPath
        }
        ViewState(repository.croppedSelfiePath, idFace)
    }
}
