/*
 * Uploads one cached document scan and stores the server's answer locally, acting as one
 * EntitySynchronizer. syncFunction runs syncDocument, which checks that the file exists, sends it,
 * and for medical or address documents chains a second processing call whose result is paired with
 * the upload response. saveFunction writes that wrapped result through the module repository under
 * the scan's id and document type. Missing files, bad-request errors and unrecoverable errors come
 * back as a wrapped error value rather than a failed Single, while any other error fails the sync.
 */
package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.document_scan

import com.telrofen.welcome_sdk.commons.exceptions.MissingFileException
import com.telrofen.welcome_sdk.commons.extensions.isBadRequestError
import com.telrofen.welcome_sdk.commons.utils.ErrorUtils
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.EntitySynchronizer
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.document_scan.DocumentScanModuleRepository
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess
import com.telrofen.welcome_sdk.data.remote.beans.WrappedResponseDocumentScan
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType

import io.reactivex.Completable
import io.reactivex.Single

import java.io.File

/**
 * entitySynchronizer class for cached documents.
 *
 * Calls sendDocumentScan API.
 * */
class DocumentScanSynchronizer(
    private val welcomeRepository: IncodeWelcomeRepository,
    private val entityRepository: DocumentScanModuleRepository,
    private val documentScan: DocumentScanEntity
) : EntitySynchronizer<WrappedResponseDocumentScan> {

    /**
     * Read once when the object is built, so isSynced does not see later changes to the entity's
     * sync state.
     */
    private val synced: Boolean = documentScan.isSynced()

    override fun isSynced(): Boolean = synced

    override fun saveFunction(data: WrappedResponseDocumentScan): Completable {
        val scan = data

        return scan
            .let {
                saveScan(scan)
            }
    }

    /**
     * The defer makes the file check and upload run only on subscription, and again on each
     * resubscription.
     */
    override fun syncFunction(): Single<out WrappedResponseDocumentScan> =
        Single.defer {
            syncDocument()
        }

    private fun saveScan(scan: WrappedResponseDocumentScan): Completable {
        // The defer keeps the repository save from starting until the Completable is subscribed.
        return Completable
            .defer {
                entityRepository
                    .saveDocumentScanResult(documentScan.getId(), documentScan.getDocumentType(), scan)
            }
    }

    private fun syncDocument(): Single<out WrappedResponseDocumentScan> {
        val filePath = documentScan.getDocumentPath()
        return when {
            // A null, empty or nonexistent path gives a successful Single carrying
            // MissingFileException, so no network call is made.
            filePath.isNullOrEmpty()
                    || !File(filePath).exists() ->
                Single.just(WrappedResponseDocumentScan(error = MissingFileException()))
            else -> {
                // singleOrError turns an empty or multi-item upload stream into an error, which
                // then passes through the error mapping below.
                welcomeRepository
                    .sendDocumentScan(documentScan.getDocumentType(), File(filePath), null, null, 0)
                    .singleOrError()
                    .flatMap { data ->
                        if (!data.isSuccess()) {
                            // On a failed upload response the follow-up processing is skipped, and
                            // the second element of the pair is null.
                            return@flatMap Single.just(
                                WrappedResponseDocumentScan(data to null)
                            )
                        } else {
                            // Only MEDICAL_DOC and ADDRESS_STATEMENT get a second request; every
                            // other type pairs the upload response with null.
                            when (documentScan.getDocumentType()) {
                                DocumentType.MEDICAL_DOC ->
                                    processMedicalDocument(data)
                                DocumentType.ADDRESS_STATEMENT ->
                                    processAddressDocument(data)
                                else ->
                                    Single.just(
                                        WrappedResponseDocumentScan(data to null)
                                    )
                            }
                        }
                    }.onErrorResumeNext { throwable ->
                        // These errors are kept as the sync result; any other error fails the sync
                        when {
                            throwable.isBadRequestError()
                                    || ErrorUtils.isUnrecoverableError(ErrorUtils.getErrorCode(throwable)) ->
                                Single.just(
                                    WrappedResponseDocumentScan(
                                        error = throwable
                                    )
                                )
                            else -> Single.error(throwable)
                        }

                    }
            }
        }
    }

    /**
     * The OCR fetch starts only after processAddressStatement emits, and its value is discarded.
     * Errors here also reach the outer onErrorResumeNext.
     */
    private fun processAddressDocument(data: ResponseSuccess): Single<WrappedResponseDocumentScan> {
        return welcomeRepository
            .processAddressStatement()
            .singleOrError()
            .flatMap { welcomeRepository.fetchOCRData(welcomeRepository.token).singleOrError() }
            .map { ocrData -> WrappedResponseDocumentScan(data to ocrData) }
    }

    /**
     * The processed medical document becomes the second element paired with the upload response.
     */
    private fun processMedicalDocument(data: ResponseSuccess): Single<WrappedResponseDocumentScan> {
        return welcomeRepository
            .processMedicalDoc()
            .singleOrError()
            .map { document ->
                WrappedResponseDocumentScan(data to document)
            }
    }
}
