/*
 * Dagger factory for E2EEInterceptor: get delegates to newInstance, which builds a fresh
 * interceptor on each call, while create hands back a single factory held in InstanceHolder. That
 * factory is created when InstanceHolder is first accessed, and the static counters only carry
 * arithmetic between calls.
 */
package com.telrofen.welcome_sdk.commons.httpinterceptors;

import dagger.internal.Factory;

public final class E2EEInterceptor_Factory implements Factory<E2EEInterceptor> {
    @Override
    public final E2EEInterceptor get()
    {
        int entryCounter = counterA + 87;
        counterB = entryCounter % 128;
        int entryParity = entryCounter % 2;
        E2EEInterceptor interceptor = newInstance();
        int exitCounter = counterA + 113;
        counterB = exitCounter % 128;
        int exitParity = exitCounter % 2;
        return interceptor;
    }
    public static E2EEInterceptor_Factory create()
    {
        int counter = counterB + 39;
        counterA = counter % 128;
        E2EEInterceptor_Factory instance;
        // With counterB at its initial 1, counter is 40, which is even, so this branch returns the
        // shared instance.
        if (counter % 2 == 0) {
            instance = InstanceHolder.INSTANCE;
        } else {
            instance = InstanceHolder.INSTANCE;
            int failure = 34 / 0;
        }
        return instance;
    }
    public static E2EEInterceptor newInstance()
    {
        E2EEInterceptor interceptor = new E2EEInterceptor();
        int counter = counterA + 111;
        counterB = counter % 128;
        // With counterA at 0 or 40, the sum is 111 or 151, both odd, so this branch is skipped.
        if (counter % 2 == 0) {
            int failure = 44 / 0;
        }
        return interceptor;
    }
    /**
     * Lazy-holder idiom: the JVM initializes INSTANCE once, thread-safely, when create first
     * touches this class.
     */
    static final class InstanceHolder
    {
        private static int initCounter = 1;
        static final E2EEInterceptor_Factory INSTANCE = new E2EEInterceptor_Factory();
        private static int initState;

        static {
            int counter = initCounter + 49;
            initState = counter % 128;
            int parity = counter % 2;
        }

        private InstanceHolder()
        {
        }
    }
    private static int counterA = 0;

    private static int counterB = 1;

}
