package com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.id_scan

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.id_scan.IdScanEntity
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.ValidationPhase
import io.reactivex.CompletableSource

/**
 * Update id scan entity with all data associated with validation phase
 */
internal class CompleteOrUpdateIdScanAction(
    private val phase: ValidationPhase,
    private val repository: IdScanModuleRepository,
    private val croppedImageIdentifier: String?,
    private val inputExtraContent: String,
    private val mrzMistakes: Boolean
) : (IdScanEntity) -> CompletableSource {

    // Front of an id and passport are kept in the front slot, every other phase in the back slot
    private val isFrontSide: Boolean
        get() = phase == ValidationPhase.SCAN_ID_FRONT || phase == ValidationPhase.SCAN_PASSPORT

    override fun invoke(idScanEntity: IdScanEntity): CompletableSource = repository.database.idScanDao().update(
        idScanEntity.copy(
            firstText = if (isFrontSide) croppedImageIdentifier else idScanEntity.firstText,
            secondText = if (isFrontSide) idScanEntity.secondText else croppedImageIdentifier,
            thirdText = inputExtraContent,
            isSecondFlag = mrzMistakes,
            isFirstFlag = phase == ValidationPhase.SCAN_PASSPORT || phase == ValidationPhase.SCAN_ID_BACK
        )
    )
}
