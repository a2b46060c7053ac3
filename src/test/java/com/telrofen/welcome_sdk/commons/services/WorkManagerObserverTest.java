/*
 * Checks that disposing the stream from observeState removes its observer from the WorkManager
 * LiveData it watches.
 */
package com.telrofen.welcome_sdk.commons.services;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.LiveData;
import androidx.test.core.app.ApplicationProvider;
import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkQuery;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WorkManagerObserverTest {

    @Test
    public void aDisposedSubscriptionStopsObservingTheWork() {
        // A single-thread executor runs WorkManager's background work for this instance.
        Configuration configuration = new Configuration.Builder().setExecutor(Executors.newSingleThreadExecutor()).build();
        List<LiveData<List<WorkInfo>>> observed = new ArrayList<>();
        // A subclass that records every LiveData it hands out, so the test can inspect its
        // observers.
        WorkManagerImpl workManager = new WorkManagerImpl(ApplicationProvider.getApplicationContext(), configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true) {
            @Override
            public LiveData<List<WorkInfo>> getWorkInfosLiveData(WorkQuery query) {
                // The real LiveData is kept and returned, so observing behaves as usual.
                LiveData<List<WorkInfo>> workInfos = super.getWorkInfosLiveData(query);
                observed.add(workInfos);
                return workInfos;
            }
        };

        // A random id matches no work, but observing still registers an observer.
        Disposable subscription = WorkManagerObserver.observeState(workManager, UUID.randomUUID())
                .subscribe(info -> { }, error -> { });
        // The observer is already attached when subscribe returns.
        assertTrue(observed.get(0).hasObservers());
        subscription.dispose();
        assertFalse(observed.get(0).hasObservers());
    }
}
