/*
 * Uploads a stored selfie scan entity's image to the backend and records the outcome. syncFunction
 * reads the file, encodes it as base64 and calls addFace, keeping only its first emission.
 * saveFunction then stores whatever response arrives against the entity's id. Missing files, bad
 * requests and unrecoverable errors are wrapped in a ResponseAddFace so they are saved like
 * results; any other error fails the stream.
 */
package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.selfie_scan

import com.telrofen.welcome_sdk.commons.exceptions.MissingFileException
import com.telrofen.welcome_sdk.commons.extensions.isBadRequestError
import com.telrofen.welcome_sdk.commons.utils.BitmapUtils
import com.telrofen.welcome_sdk.commons.utils.ErrorUtils
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.EntitySynchronizer
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.selfie_scan.SelfieScanModuleRepository
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddFace
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.SingleSource
import java.io.File

class SelfieScanSynchronizer(
    private val welcomeRepo: IncodeWelcomeRepository,
    private val entityRepo: SelfieScanModuleRepository,
    private val entity: SelfieScanEntity
) : EntitySynchronizer<ResponseAddFace> {

    /**
     * Confirmed entities are reported as synced
     */
    private val confirmed = entity.isConfirmed

    /**
     * Deferring moves the file check and read to subscription time rather than call time.
     */
    override fun syncFunction(): Single<ResponseAddFace> = Single.defer { buildSync() }

    override fun saveFunction(it: ResponseAddFace): Completable = enqueueSave(it)

    /**
     * The value is read once at construction, so later changes to the entity are not seen here.
     */
    override fun isSynced(): Boolean = confirmed

    private fun buildSync(): SingleSource<ResponseAddFace> {
        val imagePath = entity.path
        // A null, empty or absent path skips the network call and yields a response wrapping
        // MissingFileException.
        if (!imagePath.isNullOrEmpty() && File(imagePath).exists()) {
            // Read or encode errors are rewrapped as MissingFileException so handleFailure keeps
            // them as responses.
            return Single.fromCallable { selfieBase64(entity) }
                .onErrorResumeNext { Single.error(MissingFileException(it)) }
                .flatMap(::uploadFace)
                .onErrorResumeNext(::handleFailure)
        } else {
            return Single.just(
                ResponseAddFace(
                    MissingFileException()
                )
            )
        }
    }

    /**
     * Only reached after buildSync has checked that the path is non-empty and the file exists.
     */
    private fun selfieBase64(entity: SelfieScanEntity) =
        BitmapUtils.getBase64FromBitmap(BitmapUtils.getBitmapFromFile(File(entity.path!!)))

    private fun uploadFace(base64FaceImage: String) = welcomeRepo.addFace(
        base64FaceImage,
        entity.scores,
        entity.captureType
    ).firstOrError()

    /**
     * The repository call is made only when the Completable is subscribed.
     */
    private fun enqueueSave(entity: ResponseAddFace): Completable = Completable.defer { saveCompletable(entity) }

    private fun saveCompletable(it: ResponseAddFace) =
        entityRepo.setSelfieScanResult(it, entity.id)

    private fun handleFailure(throwable: Throwable): SingleSource<out ResponseAddFace> {
        return if (throwable.isBadRequestError()
            || ErrorUtils.isUnrecoverableError(ErrorUtils.getErrorCode(throwable))
            || throwable is MissingFileException
        ) {
            // Wrapped into the response instead of failing the stream
            Single.just(ResponseAddFace(throwable))
        } else {
            // Other errors fail the stream
            Single.error(throwable)
        }
    }
}
