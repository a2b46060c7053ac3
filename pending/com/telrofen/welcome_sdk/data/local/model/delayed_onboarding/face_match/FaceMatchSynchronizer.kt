package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.face_match

import com.telrofen.welcome_sdk.commons.extensions.isBadRequestError
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.EntitySynchronizer
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.face_match.FaceMatchModuleRepository
import com.telrofen.welcome_sdk.data.remote.beans.WrappedResponseProcessFace
import io.reactivex.Completable
import io.reactivex.Single

class FaceMatchSynchronizer(
    private val welcomeRepo: IncodeWelcomeRepository,
    private val entityRepo: FaceMatchModuleRepository,
    private val entity: FaceMatchEntity
) : EntitySynchronizer {

    // Sync state is captured once, when the synchronizer is created
    private val synced: Boolean = entity.dispatchDisplayHint()

    override fun isSynced(): Boolean = synced

    override fun syncFunction(): Single<out WrappedResponseProcessFace> {
        // Deferred so processFace is only called on subscription, and called again on each
        // resubscription.
        return Single.defer { fetchFace() }
    }

    private fun fetchFace(): Single<WrappedResponseProcessFace> {
        return welcomeRepo.processFace(entity.IncodeWelcomeAPI(), false)
            .map { WrappedResponseProcessFace(it) }
            .onErrorResumeNext { e: Throwable -> handleError(e) }
    }

    // A bad request is kept as a wrapped result; any other error is passed on
    private fun handleError(e: Throwable): Single<WrappedResponseProcessFace> {
        return if (e.isBadRequestError()) {
            // The Single then succeeds with a null response carrying the error, instead of
            // failing.
            Single.just(WrappedResponseProcessFace(null, e))
        } else {
            Single.error(e)
        }
    }

    override fun saveFunction(data: Any): Completable {
        // The cast runs before any Completable exists, so a wrong type throws here instead of
        // signalling onError.
        return saveFace(data as WrappedResponseProcessFace)
    }

    private fun saveFace(face: WrappedResponseProcessFace): Completable {
        return Completable.defer {
            // Inside defer, a result that is not a Long fails the returned Completable rather than
            // throwing to the caller.
            val entityId = FaceMatchEntity.getDateOfExpiryCheckDigit(
                arrayOf<Any?>(entity),
                259965536,
                -259965535,
                System.identityHashCode(entity)
            ) as Long
            entityRepo.dispatchDisplayHint(face, entityId)
        }
    }
}
