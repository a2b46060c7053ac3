/*
 * Dagger factory that hands out the EncryptHelper produced by an EncryptionModule. get delegates
 * to getEncryptHelper, which calls the static providesEncryptHelper with the stored module.
 * providesEncryptHelper asks the module for the helper and passes it through
 * Preconditions.checkNotNullFromProvides, which throws if the module returned null. The factory
 * caches nothing, so each get asks the module again, and each call steps two static counters
 * modulo 128.
 */
package com.telrofen.welcome_sdk.data.secure;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EncryptionModule_ProvidesEncryptHelperFactory implements Factory {
    private static int primaryCounter;
    private static int secondaryCounter = 1;
    /**
     * Stored as given; a null module is not checked here and fails only when get first reaches
     * providesEncryptHelper.
     */
    private final EncryptionModule module;

    public EncryptionModule_ProvidesEncryptHelperFactory(EncryptionModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        int i = primaryCounter + 15;
        secondaryCounter = i % 128;
        if ((i % 2 == 0 ? 55 : 19) == 55) {
            getEncryptHelper();
            throw null;
        }
        EncryptHelper helper = getEncryptHelper();
        int i1 = primaryCounter + 107;
        secondaryCounter = i1 % 128;
        if ((i1 % 2 == 0 ? 1 : 0) != 0) {
            throw null;
        }
        return helper;
    }

    public final EncryptHelper getEncryptHelper() {
        int i = primaryCounter + 71;
        secondaryCounter = i % 128;
        int i1 = i % 2;
        EncryptHelper helper = providesEncryptHelper(module);
        int i2 = primaryCounter + 41;
        secondaryCounter = i2 % 128;
        int i3 = i2 % 2;
        return helper;
    }

    public static EncryptionModule_ProvidesEncryptHelperFactory create(EncryptionModule encryptionModule) {
        // create is the static entry point that wraps a module in a new factory; each call builds
        // a separate instance.
        EncryptionModule_ProvidesEncryptHelperFactory encryptionModule_ProvidesEncryptHelperFactory = new EncryptionModule_ProvidesEncryptHelperFactory(encryptionModule);
        int i = primaryCounter + 9;
        secondaryCounter = i % 128;
        int i1 = i % 2;
        return encryptionModule_ProvidesEncryptHelperFactory;
    }

    public static EncryptHelper providesEncryptHelper(EncryptionModule module) {
        int i = primaryCounter + 49;
        secondaryCounter = i % 128;
        int i1 = i % 2 == 0 ? 96 : 32;
        EncryptHelper providesEncryptHelper = Preconditions.checkNotNullFromProvides(module.providesEncryptHelper());
        if (i1 == 96) {
            int i2 = 14 / 0;
        }
        int i2 = primaryCounter + 33;
        secondaryCounter = i2 % 128;
        int i3 = i2 % 2;
        return providesEncryptHelper;
    }
}
