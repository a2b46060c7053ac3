/*
 * Stores a chosen id type in an id scan row by writing the enum constant's name into the third
 * text field. The DAO update is returned as a Completable source.
 */
package com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.id_scan

import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.id_scan.IdScanEntity
import com.telrofen.welcome_sdk.modules.IdScan
import io.reactivex.CompletableSource

/**
 * Updates chosen id type string in iDScan db table
 */
internal class ChosenIdTypeUpdate(private val database: DelayedOnboardingDatabase, private val idType: IdScan.IdType) : (IdScanEntity) -> CompletableSource {
    /**
     * Only thirdText changes, because copy keeps every other field of the given entity. The type
     * is stored by its enum name, so renaming a constant changes the stored value.
     */
    override fun invoke(idScanEntity: IdScanEntity) = database.idScanDao().update(
        idScanEntity.copy(
            thirdText = idType.name
        )
    )
}
