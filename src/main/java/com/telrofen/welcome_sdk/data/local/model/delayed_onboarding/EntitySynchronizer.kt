package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding

import io.reactivex.Completable
import io.reactivex.Single

internal interface EntitySynchronizer<SyncResult> {

    fun isSynced(): Boolean

    fun syncFunction(): Single<out SyncResult>

    fun saveFunction(result: SyncResult): Completable

    // Fetches and saves the result only when not already synced.
    fun sync(): Completable = if (isSynced()) Completable.complete() else syncFunction().flatMapCompletable { saveFunction(it) }
}
