/*
 * Exposes one WorkManager job's progress as an RxJava Observable. The public observeState builds a
 * WorkQuery for the id across all six states. Each subscription attaches its own forever-observer,
 * wrapping ObserveStateCallback, to the query's LiveData, and removes it on dispose.
 */
package com.telrofen.welcome_sdk.commons.services

import androidx.lifecycle.Observer
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkQuery
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import java.util.UUID

internal object WorkManagerObserver {

    @JvmStatic
    fun observeState(
        workManager: WorkManager,
        workId: UUID,
    ): Observable<WorkInfo> {
        // Listing every state keeps terminal infos in the results, so the callback sees them and
        // can complete.
        val query = WorkQuery.Builder
            .fromIds(mutableListOf(workId))
            .addStates(
                listOf(
                    WorkInfo.State.ENQUEUED,
                    WorkInfo.State.RUNNING,
                    WorkInfo.State.SUCCEEDED,
                    WorkInfo.State.BLOCKED,
                    WorkInfo.State.FAILED,
                    WorkInfo.State.CANCELLED,
                )
            )
            .build()

        // Observable.create is lazy, so nothing is registered until subscribe, and each subscriber
        // gets its own observer.
        return Observable.create { observeState(workManager, query, workId, it) }
    }

    private fun observeState(
        workManager: WorkManager,
        query: WorkQuery,
        workId: UUID,
        emitter: ObservableEmitter<WorkInfo>,
    ) {
        val workInfosLd = workManager.getWorkInfosLiveData(query)
        val callback = Observer<List<WorkInfo>>(ObserveStateCallback(emitter, workId))

        // observeForever is not tied to a lifecycle, so the cancellable below is the only place it
        // is removed; LiveData requires this call on the main thread.
        workInfosLd.observeForever(callback)
        emitter.setCancellable { workInfosLd.removeObserver(callback) }
    }
}
