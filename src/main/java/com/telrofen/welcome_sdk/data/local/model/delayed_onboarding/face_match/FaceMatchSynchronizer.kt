/*
 * Syncs one stored face match entity with the server: the fetch step asks the welcome repository
 * to process the face with the entity's match type and wraps the reply, and the save step stores
 * that wrapped reply under the entity's id. Both steps are deferred, so nothing runs until the
 * returned Single or Completable is subscribed.
 */
package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.face_match

import com.telrofen.welcome_sdk.commons.extensions.isBadRequestError
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.EntitySynchronizer
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.face_match.FaceMatchModuleRepository
import com.telrofen.welcome_sdk.data.remote.beans.WrappedResponseProcessFace
import io.reactivex.Completable
import io.reactivex.Single

internal class FaceMatchSynchronizer(
    private val welcomeRepo: IncodeWelcomeRepository,
    private val entityRepo: FaceMatchModuleRepository,
    private val entity: FaceMatchEntity
) : EntitySynchronizer<WrappedResponseProcessFace> {

    // Sync state is captured once, when the synchronizer is created
    private val synced: Boolean = entity.isSynced

    /**
     * The cached value does not change after a save made by this instance; only a new synchronizer
     * reads the entity's flag again.
     */
    override fun isSynced(): Boolean = synced

    override fun syncFunction(): Single<out WrappedResponseProcessFace> {
        return Single.defer { fetchFace() }
    }

    private fun fetchFace(): Single<WrappedResponseProcessFace> {
        return welcomeRepo.processFace(entity.matchType, false)
            .map { WrappedResponseProcessFace(it) }
            .onErrorResumeNext { e: Throwable -> handleError(e) }
    }

    // A bad request is kept as a wrapped result; any other error is passed on
    private fun handleError(e: Throwable): Single<WrappedResponseProcessFace> {
        return if (e.isBadRequestError()) {
            // The wrapper holds a null response plus the error, so a bad request still flows on to
            // saveFunction instead of ending the chain.
            Single.just(WrappedResponseProcessFace(null, e))
        } else {
            Single.error(e)
        }
    }

    override fun saveFunction(result: WrappedResponseProcessFace): Completable {
        return saveFace(result)
    }

    private fun saveFace(face: WrappedResponseProcessFace): Completable {
        return Completable.defer { entityRepo.saveFaceMatchResults(face, entity.id) }
    }
}
