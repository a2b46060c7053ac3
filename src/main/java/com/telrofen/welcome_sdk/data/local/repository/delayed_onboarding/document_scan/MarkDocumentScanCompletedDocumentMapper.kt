/*
 * Maps a row id to the DocumentScanEntity stored under it by querying the document scan DAO of the
 * captured DelayedOnboardingDatabase. The DAO is requested from the database on each call rather
 * than held as a field.
 */
package com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.document_scan

import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.document_scan.DocumentScanEntity

import io.reactivex.MaybeSource

import kotlin.jvm.internal.Lambda

// Looks up the DocumentScanEntity with the given id.
internal class MarkDocumentScanCompletedDocumentMapper(
    private val documentRepoProbe: DelayedOnboardingDatabase,
) : Lambda<MaybeSource<out DocumentScanEntity>>(1), (Long) -> MaybeSource<out DocumentScanEntity> {
    /**
     * The incoming id is passed unchanged as the lookup key for getDocumentScanById.
     */
    override fun invoke(insertionRowId: Long): MaybeSource<out DocumentScanEntity> =
        documentRepoProbe.documentScanDao().getDocumentScanById(insertionRowId)
}
