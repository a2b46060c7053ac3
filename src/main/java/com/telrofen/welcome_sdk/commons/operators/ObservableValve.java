/*
 * Holds back the items of a stream while a Boolean control stream says closed, and releases them
 * in order when it opens. apply builds a new valve on the upstream with the same control, start
 * state and buffer size. Each subscription gets its own buffer and open flag, and source items and
 * control values are merged into one sequence, so each item and gate change is handled one at a
 * time in arrival order.
 */
package com.telrofen.welcome_sdk.commons.operators;

import java.util.ArrayList;
import java.util.ArrayDeque;
import java.util.Collections;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Observer;

/**
 * Lets items of the source through while the control source's last value is true; while it is false
 * the items wait in a buffer and are emitted in order when it turns true again.
 */
final class ObservableValve<T> extends Observable<T> implements ObservableTransformer<T, T> {

    private final ObservableSource<T> source;
    private final ObservableSource<Boolean> control;
    private final boolean defaultOpen;
    private final int bufferSize;

    ObservableValve(ObservableSource<T> source, ObservableSource<Boolean> control, boolean defaultOpen, int bufferSize) {
        this.source = source;
        this.control = control;
        this.defaultOpen = defaultOpen;
        this.bufferSize = bufferSize;
    }

    @Override
    public ObservableSource<T> apply(Observable<T> upstream) {
        return new ObservableValve<>(upstream, control, defaultOpen, bufferSize);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void subscribeActual(Observer<? super T> observer) {
        Observable.defer(() -> {
            // bufferSize only sets the deque's starting capacity; the buffer grows past it.
            ArrayDeque<T> buffer = new ArrayDeque<>(bufferSize);
            boolean[] open = {defaultOpen};
            // Wrapping control values in Gate keeps them apart from source items, even when T is
            // Boolean.
            Observable<Object> gates = Observable.wrap(control).map(Gate::new);
            return Observable.merge(Observable.wrap(source), gates).concatMapIterable(event -> {
                if (event instanceof Gate) {
                    open[0] = ((Gate) event).open;
                    // Opening releases a copy and then clears: closed, a and b arrive, then true
                    // emits a, b. While open the buffer stays empty, so a repeated true releases
                    // nothing.
                    List<T> released = open[0] ? new ArrayList<>(buffer) : Collections.emptyList();
                    if (open[0]) buffer.clear();
                    return released;
                }
                if (open[0]) return Collections.singletonList((T) event);
                buffer.add((T) event);
                return Collections.<T>emptyList();
            });
        }).subscribe(observer);
    }

    private static final class Gate {
        final boolean open;

        Gate(boolean open) {
            this.open = open;
        }
    }
}
