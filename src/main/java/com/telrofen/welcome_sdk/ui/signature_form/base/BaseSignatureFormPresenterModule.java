/*
 * Dagger module that keeps the view passed to its constructor and hands that same instance to the
 * graph whenever a BaseSignatureFormContract.View is requested.
 */
package com.telrofen.welcome_sdk.ui.signature_form.base;

import dagger.Module;
import dagger.Provides;

@Module
public class BaseSignatureFormPresenterModule {
    /**
     * Static counters shared by every instance; each provideSignatureFormView call rewrites both
     * modulo 128, so they stay in 0..127.
     */
    private static int sequence;
    private static int checkpoint = 1;

    private final BaseSignatureFormContract.View mView;

    /**
     * The view is stored as given; a null is only rejected later, when the factory checks the
     * provided value.
     */
    public BaseSignatureFormPresenterModule(BaseSignatureFormContract.View view) {
        mView = view;
    }

    /**
     * Provides the view this module was created with.
     *
     * @return {@link BaseSignatureFormContract.View}
     */
    @Provides
    BaseSignatureFormContract.View provideSignatureFormView() {
        int i = checkpoint + 39;
        int i1 = sequence = i % 128;
        int i2 = i % 2;
        BaseSignatureFormContract.View view = mView;
        int i3 = i1 + 47;
        checkpoint = i3 % 128;
        int i4 = i3 % 2;
        return view;
    }

}
