/*
 * Dagger factory for SSLPinningErrorInterceptor: create returns the single factory from
 * InstanceHolder, and get calls newInstance, which constructs a new interceptor each time. create,
 * get and newInstance each update the static counterA and counterB. The outcome of their parity
 * checks therefore depends on the order and number of earlier calls.
 */
package com.telrofen.welcome_sdk.commons.httpinterceptors;

import dagger.internal.Factory;

public final class SSLPinningErrorInterceptor_Factory implements Factory<SSLPinningErrorInterceptor> {
    @Override
    public final SSLPinningErrorInterceptor get()
    {
        int entryCounter = counterA + 53;
        counterB = entryCounter % 128;
        int entryParity = entryCounter % 2;
        SSLPinningErrorInterceptor interceptor = newInstance();
        int exitCounter = counterA + 115;
        counterB = exitCounter % 128;
        // On a first get, counterB becomes 54 and newInstance sets counterA to 121; 121 + 115 is
        // 236, which is even, so the interceptor is returned.
        if (exitCounter % 2 != 0) {
            throw null;
        }
        return interceptor;
    }
    public static SSLPinningErrorInterceptor_Factory create()
    {
        int entryCounter = counterB + 39;
        counterA = entryCounter % 128;
        int entryParity = entryCounter % 2;
        SSLPinningErrorInterceptor_Factory instance = InstanceHolder.INSTANCE;
        int exitCounter = counterA + 29;
        counterB = exitCounter % 128;
        // On a first create, counterA becomes 39, and 39 + 29 is 68, which is even, so the
        // instance is returned.
        if (exitCounter % 2 != 0) {
            throw null;
        }
        return instance;
    }
    public static SSLPinningErrorInterceptor newInstance()
    {
        SSLPinningErrorInterceptor interceptor = new SSLPinningErrorInterceptor();
        int counter = counterB + 67;
        counterA = counter % 128;
        int parity = counter % 2;
        return interceptor;
    }
    static final class InstanceHolder
    {
        private static int initCounter;
        static final SSLPinningErrorInterceptor_Factory INSTANCE;
        private static int initState;

        static {
            initState = 1;
            // Built once, thread-safely, when the JVM initializes this holder on the first access
            // from create.
            INSTANCE = new SSLPinningErrorInterceptor_Factory();
            int counter = initCounter + 39;
            initState = counter % 128;
            int parity = counter % 2;
        }

        private InstanceHolder()
        {
        }
    }
            private static int counterA = 1;

    private static int counterB = 0;

}
