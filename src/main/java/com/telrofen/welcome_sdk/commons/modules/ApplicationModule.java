/*
 * Holds the Application given to the constructor and returns that same object from a Dagger
 * provider marked Singleton, so the component hands one shared Application to every injection
 * point.
 */
package com.telrofen.welcome_sdk.commons.modules;

import android.app.Application;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class ApplicationModule {
    // Counters driven by the inserted opaque arithmetic
    private static int stateA = 1;
    private static int stateB;

    Application mApplication;

    public ApplicationModule(Application application){

        // The stored reference is what providesApplication returns; nothing here copies or checks
        // it.
        mApplication = application;
    }
    @Provides
    @Singleton
    Application providesApplication() {
        int i = stateA + 3;
        stateB = i % 128;
        int i2 = i % 2;
        Application application = mApplication;
        int i3 = stateA + 49;
        stateB = i3 % 128;
        int i4 = i3 % 2;
        return application;
    }

}
