/*
 * A proxy view records the name of each method called on it, and the test checks that
 * publishResult emits the result on the given bus before it asks the view to close the screen.
 */
package com.telrofen.welcome_sdk.ui;

import static org.junit.Assert.assertEquals;

import com.telrofen.welcome_sdk.results.NameResult;
import com.telrofen.welcome_sdk.results.ResultCode;

import org.junit.Test;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.observers.TestObserver;
import io.reactivex.subjects.PublishSubject;

/** A module's presenter ends the module: its result reaches the module's bus, then the screen closes. */
public class BaseModulePresenterTest {
    private final List<String> calls = new ArrayList<>();
    private final BaseView view = (BaseView) Proxy.newProxyInstance(BaseView.class.getClassLoader(),
            new Class<?>[]{BaseView.class}, (proxy, method, args) -> {
                calls.add(method.getName());
                return null;
            });
    private final BaseModulePresenter presenter = new BaseModulePresenter(view) { };

    @Test
    public void resultReachesTheBusBeforeTheScreenCloses() {
        PublishSubject<NameResult> bus = PublishSubject.create();
        NameResult result = new NameResult(ResultCode.SUCCESS, null, "Ann");
        // This subscriber writes to the same list as the view proxy, so the list keeps the order
        // of emission and closing.
        bus.subscribe(published -> calls.add("published"));
        TestObserver<NameResult> observer = bus.test();

        presenter.publishResult(bus, result);

        observer.assertValue(result);
        assertEquals(List.of("published", "closeScreen"), calls);
    }
}
