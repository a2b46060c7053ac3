package com.telrofen.welcome_sdk.commons

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

/** Added to a lifecycle, it replays the latest lifecycle event and emits the following ones. */
class RxLifecycleObserver : LifecycleEventObserver {

    private val events = BehaviorSubject.create<Lifecycle.Event>()

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) = events.onNext(event)

    fun lifecycleEvents(): Observable<Lifecycle.Event> = events.hide()
}
