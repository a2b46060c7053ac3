package com.telrofen.welcome_sdk.ui;

import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;

import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.data.FlowType;
import com.telrofen.welcome_sdk.results.NameResult;
import com.telrofen.welcome_sdk.results.ResultCode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.reactivex.observers.TestObserver;
import io.reactivex.subjects.PublishSubject;

/**
 * Outside a workflow a result is published at once; in a workflow a cancellation still is, while any other result
 * waits for the workflow's next node, which the SDK's graph fetches (it stops at the graph's hidden constants).
 */
@RunWith(RobolectricTestRunner.class)
public class BaseViewModelTest {
    private final BaseViewModel model = new BaseViewModel() { };
    private final PublishSubject<NameResult> bus = PublishSubject.create();
    private final TestObserver<NameResult> published = bus.test();

    @Test
    public void onlyAWorkflowsUncancelledResultWaitsForTheNextNode() {
        IncodeWelcome welcome = new IncodeWelcome.Builder(ApplicationProvider.getApplicationContext(),
                "http://127.0.0.1:1/", "key").build();
        NameResult done = new NameResult(ResultCode.SUCCESS), cancelled = new NameResult(ResultCode.USER_CANCELLED);
        model.publishResult(bus, done);

        welcome.setFlowType(FlowType.WORKFLOW);
        model.publishResult(bus, cancelled);
        assertThrows(LinkageError.class, () -> model.publishResult(bus, done));

        published.assertValues(done, cancelled);
        assertTrue(model.getModuleResultProcessedState().getValue());
    }
}
