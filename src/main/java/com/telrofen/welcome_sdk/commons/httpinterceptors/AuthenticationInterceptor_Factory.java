/*
 * Supplies AuthenticationInterceptor objects, which need no dependencies. get calls getInstance,
 * which calls newInstance, which constructs a fresh interceptor each time. create does not
 * allocate; it hands out the single factory stored in InstanceHolder.
 */
package com.telrofen.welcome_sdk.commons.httpinterceptors;

import dagger.internal.Factory;

public final class AuthenticationInterceptor_Factory implements Factory {
  // Counters advanced on every call; their parity selects the branches below.
  private static int stateA = 1;
  private static int stateB;

  @Override
  public final Object get() {
    int i = (stateB + 61) % 128;
    stateA = i;
    int i2 = i % 2;
    Object instance = getInstance();
    int i3 = (stateA + 33) % 128;
    stateB = i3;
    if ((i3 % 2 != 0 ? (char) 25 : (char) 'A') != 'A') {
      throw null;
    }
    return instance;
  }

  public final AuthenticationInterceptor getInstance() {
    int i = (stateA + 121) % 128;
    stateB = i;
    int i2 = i % 2;
    AuthenticationInterceptor newInstance = newInstance();
    int i3 = (stateB + 53) % 128;
    stateA = i3;
    if ((i3 % 2 == 0 ? '_' : 'M') != 'M') {
      throw null;
    }
    return newInstance;
  }

  public static AuthenticationInterceptor_Factory create() {
    int i = (stateB + 51) % 128;
    stateA = i;
    int i2 = i % 2;
    AuthenticationInterceptor_Factory authenticationInterceptor_Factory = InstanceHolder.INSTANCE;
    int i3 = (stateA + 5) % 128;
    stateB = i3;
    int i4 = i3 % 2;
    return authenticationInterceptor_Factory;
  }

  public static AuthenticationInterceptor newInstance() {
    AuthenticationInterceptor authenticationInterceptor = new AuthenticationInterceptor();
    int i = (stateB + 33) % 128;
    stateA = i;
    if (i % 2 == 0) {
      int i2 = 30 / 0;
    }
    return authenticationInterceptor;
  }

  /**
   * The JVM initializes this nested class only when INSTANCE is first read in create, so the
   * shared factory is built lazily and at most once, and class initialization makes that
   * construction thread safe.
   */
  static final class InstanceHolder {
    private static int stateA = 1;
    private static int stateB;
    static final AuthenticationInterceptor_Factory INSTANCE = new AuthenticationInterceptor_Factory();

    static {
      int i = (stateA + 95) % 128;
      stateB = i;
      if (i % 2 != 0) {
        throw null;
      }
    }

    /**
     * Private so the holder cannot be instantiated; it exists only to carry INSTANCE.
     */
    private InstanceHolder() {
    }
  }
}
