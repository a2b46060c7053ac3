/*
 * Passes UI events posted from anywhere to subscribers through a gate fed by lifecycle events,
 * which is true only for ON_RESUME, and lets callers select fragment results by type.
 */
package com.telrofen.welcome_sdk.commons.ui.events

import androidx.lifecycle.Lifecycle
import com.telrofen.welcome_sdk.commons.FragmentResult
import com.telrofen.welcome_sdk.commons.RxLifecycleObserver
import com.telrofen.welcome_sdk.commons.operators.ObservableTransformers
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class UiEventsBus(private val lifecycleObserver: RxLifecycleObserver) {
    /**
     * A PublishSubject keeps no history, so events posted before a subscription are never
     * delivered to it.
     */
    private val events = PublishSubject.create<UiEvent>()

    fun post(event: UiEvent) {
        events.onNext(event)
    }

    // Events are gated by whether the lifecycle is currently in the resumed state.
    private fun safeUiEvents(): Observable<out UiEvent> =
        events.hide()
            .compose(
                ObservableTransformers.gate(
                    lifecycleObserver.lifecycleEvents().map { it == Lifecycle.Event.ON_RESUME }
                )
            )

    /**
     * ofType drops every event that is not a FragmentResult.
     */
    fun fragmentResults(): Observable<FragmentResult> {
        return safeUiEvents().ofType(FragmentResult::class.java)
    }
}
