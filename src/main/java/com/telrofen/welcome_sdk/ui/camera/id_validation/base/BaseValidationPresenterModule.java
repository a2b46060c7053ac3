/*
 * Hands a view, stored once by the constructor, to a Dagger graph through a @Provides method that
 * returns the same reference on each call.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation.base;

import dagger.Module;
import dagger.Provides;

@Module
public class BaseValidationPresenterModule {
    // Rolling counters stepped on each call; the values are never read elsewhere.
    private static int sequence = 0;
    private static int counter = 1;
    private final BaseValidationContract.View mView;

    public BaseValidationPresenterModule(BaseValidationContract.View view) {
        mView = view;
    }

    @Provides
    BaseValidationContract.View provideBaseValidationView() {
        // From the initial counter of 1, i is 78 and sequence becomes 78, then i3 is 105 and
        // counter becomes 105.
        int i = counter + 77;
        int i1 = sequence = i % 128;
        int i2 = i % 2;
        BaseValidationContract.View view = mView;
        int i3 = i1 + 27;
        counter = i3 % 128;
        int i4 = i3 % 2;
        return view;
    }
}
