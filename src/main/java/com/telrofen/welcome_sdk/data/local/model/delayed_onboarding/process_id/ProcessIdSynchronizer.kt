/*
 * Links one stored ID-processing entity to the remote processing call. syncFunction asks the
 * welcome repository to process the ID and turns errors that retrying cannot fix into an ERROR
 * result. saveFunction stores a result under the entity's id, and isSynced reports the flag read
 * at construction. sync hands these to the interface's default implementation.
 */
package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.process_id

import com.telrofen.welcome_sdk.commons.extensions.isBadRequestError
import com.telrofen.welcome_sdk.commons.utils.ErrorUtils
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.EntitySynchronizer
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.process_id.ProcessIdModuleRepository
import com.telrofen.welcome_sdk.results.IdProcessResult
import com.telrofen.welcome_sdk.results.ResultCode

import io.reactivex.Completable
import io.reactivex.Single

class ProcessIdSynchronizer(
    private val welcomeRepo: IncodeWelcomeRepository,
    private val entityRepo: ProcessIdModuleRepository,
    private val entity: ProcessIdEntity
) : EntitySynchronizer<IdProcessResult> {

    // Sync state is captured once, when the synchronizer is created
    private val synced: Boolean = entity.isSynced

    /**
     * Deferring means the repository save only starts when the Completable is subscribed.
     */
    override fun saveFunction(result: IdProcessResult): Completable = Completable.defer { entityRepo.saveProcessIdResult(result, entity.id) }

    /**
     * Later changes to entity.isSynced are not seen here.
     */
    override fun isSynced(): Boolean = synced

    override fun syncFunction(): Single<out IdProcessResult> = Single.defer {
        // Only the first emission is used, and an empty stream becomes an error.
        welcomeRepo
                .processId(false)
                .map { it.first!! }
                .firstOrError()
                .onErrorResumeNext {
                    // Errors that retrying cannot fix end the sync with an error result
                    if (it.isBadRequestError() || ErrorUtils.isUnrecoverableError(ErrorUtils.getErrorCode(it)))
                        // The ERROR result carries no payload.
                        Single.just(IdProcessResult(ResultCode.ERROR, null))
                    else Single.error(it)
                }
    }

    override fun sync(): Completable = super.sync()
}
