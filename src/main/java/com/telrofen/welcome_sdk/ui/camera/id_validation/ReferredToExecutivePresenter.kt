/*
 * Feeds the failed-ID summary screen from the scan results stored in the repository. `init` tells
 * the view which ID type to show. The error getters read the front and back results, and
 * `getImageFile` finds the rounded thumbnail of a side in the images directory of the repository.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation

import com.telrofen.welcome_sdk.commons.utils.FileUtils
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.results.IdScanResult
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType
import java.io.File
import javax.inject.Inject

class ReferredToExecutivePresenter @Inject constructor(
    private val repository: IncodeWelcomeRepository,
    private val view: ReferredToExecutiveContract.View
) : ReferredToExecutiveContract.Presenter {

    override fun init() {
        // Falls back to `IdType.ID` when there is no front result yet.
        view.showResults(repository.idFrontResult?.idType ?: IdScan.IdType.ID)
    }

    override fun getFrontIdResult() = errorOf(repository.idFrontResult)

    override fun getBackIdResult() = errorOf(repository.idBackResult)

    override fun getImageFile(type: IdScan.IdType, step: IdScan.ScanStep): File {
        // Passport is checked first, so PASSPORT with step BACK still gives
        // `DocumentType.PASSPORT`. An ID type with BACK gives `BACK_ID`, and every other pair
        // gives `FRONT_ID`.
        val documentType = when {
            type == IdScan.IdType.PASSPORT -> DocumentType.PASSPORT
            step == IdScan.ScanStep.BACK -> DocumentType.BACK_ID
            else -> DocumentType.FRONT_ID
        }
        // Uses the rounded file name, which is the name `ValidationPresenter.saveRoundedImage`
        // writes for each document type.
        return FileUtils.createFile(repository.imagesDirectory, documentType.roundedImageFilename)
    }

    /** A side that was never scanned counts as a failed one. */
    private fun errorOf(result: IdScanResult?) = result?.error ?: -1
}
