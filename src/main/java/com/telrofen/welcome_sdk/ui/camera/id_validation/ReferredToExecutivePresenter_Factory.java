/*
 * Builds a ReferredToExecutivePresenter from two injected providers, one for
 * IncodeWelcomeRepository and one for ReferredToExecutiveContract.View. get() delegates to
 * get_2(), which takes a value from each provider and passes both to newInstance(). newInstance()
 * is the static wrapper around the presenter constructor, and callers can use it directly without
 * providers. create() wraps the constructor, and the static counters shared by all instances are
 * updated along the way.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReferredToExecutivePresenter_Factory implements Factory {
    private static int sequence = 0;
    private static int lastSequence = 1;
    /**
     * Both providers are asked again on every get_2(), so whether the repository or view is shared
     * depends on each provider's own scoping and not on this factory.
     */
    private final Provider<IncodeWelcomeRepository> mIncodeWelcomeRepositoryProvider;
    private final Provider<ReferredToExecutiveContract.View> mViewProvider;

    public ReferredToExecutivePresenter_Factory(Provider<IncodeWelcomeRepository> mIncodeWelcomeRepositoryProvider,
                                                Provider<ReferredToExecutiveContract.View> mViewProvider) {
        this.mIncodeWelcomeRepositoryProvider = mIncodeWelcomeRepositoryProvider;
        this.mViewProvider = mViewProvider;
    }

    @Override
    public final Object get() {
        sequence = (lastSequence + 63) % 128;
        ReferredToExecutivePresenter createPresenter;
        if ((sequence % 2 != 0 ? 4 : 40) != 40) {
            createPresenter = get_2();
            int i = 57 / 0;
        } else {
            createPresenter = get_2();
        }
        lastSequence = (sequence + 19) % 128;
        return createPresenter;
    }

    public final ReferredToExecutivePresenter get_2() {
        sequence = (lastSequence + 23) % 128;
        // The repository is fetched before the view, in the same order as newInstance's
        // parameters, and each call makes a new presenter because nothing here caches it.
        ReferredToExecutivePresenter newInstance = newInstance(mIncodeWelcomeRepositoryProvider.get(), mViewProvider.get());
        lastSequence = (sequence + 21) % 128;
        if ((lastSequence % 2 == 0 ? 1 : 0) == 1) {
            ((Object) null).hashCode();
            throw null;
        }
        return newInstance;
    }

    public static ReferredToExecutivePresenter_Factory create(Provider<IncodeWelcomeRepository> provider, Provider<ReferredToExecutiveContract.View> provider2) {
        ReferredToExecutivePresenter_Factory referredToExecutivePresenter_Factory = new ReferredToExecutivePresenter_Factory(provider, provider2);
        lastSequence = (sequence + 125) % 128;
        return referredToExecutivePresenter_Factory;
    }

    /**
     * Both arguments go straight to the presenter constructor, and this method does no null checks
     * of its own.
     */
    public static ReferredToExecutivePresenter newInstance(IncodeWelcomeRepository incodeWelcomeRepository, ReferredToExecutiveContract.View view) {
        ReferredToExecutivePresenter referredToExecutivePresenter = new ReferredToExecutivePresenter(incodeWelcomeRepository, view);
        lastSequence = (sequence + 13) % 128;
        return referredToExecutivePresenter;
    }
}
