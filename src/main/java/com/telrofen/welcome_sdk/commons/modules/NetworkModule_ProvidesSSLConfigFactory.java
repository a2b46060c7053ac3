/*
 * Supplies the SSL configuration to Dagger: get calls provideInstance, which calls the static
 * providesSSLConfig, which asks the held NetworkModule for the value. Each step sets one static
 * counter to the other plus an odd constant, reduced modulo 128, which keeps the sum's parity.
 * Whether a branch throws therefore depends on how many calls came before and in what order.
 */
package com.telrofen.welcome_sdk.commons.modules;

import com.telrofen.welcome_sdk.IncodeWelcome;

import dagger.internal.Factory;

public final class NetworkModule_ProvidesSSLConfigFactory implements Factory<IncodeWelcome.SSLConfig> {
  // Counters stepped on each call; some parities throw on purpose.
  private static int sequence = 1;

  private static int offset;

  private final NetworkModule module;

  public NetworkModule_ProvidesSSLConfigFactory(NetworkModule module) {
    this.module = module;
  }

  public final IncodeWelcome.SSLConfig provideInstance() {
    int i = offset + 55;
    sequence = i % 128;
    if (i % 2 == 0) {
      providesSSLConfig(this.module);
      throw null;
    }
    IncodeWelcome.SSLConfig payload = providesSSLConfig(this.module);
    int i3 = offset + 69;
    sequence = i3 % 128;
    if (i3 % 2 == 0) {
      throw null;
    }
    return payload;
  }

  @Override // javax.inject.Provider
  public final IncodeWelcome.SSLConfig get() {
    int i = sequence + 11;
    offset = i % 128;
    // Both arms call provideInstance. On the first call after loading, sequence is 1, so i is 12
    // and offset becomes 12. Because 12 is even, the division below is skipped.
    IncodeWelcome.SSLConfig provideInstance = (i % 2 != 0 ? ')' : 'B') != 'B' ? provideInstance() : provideInstance();
    if (i % 2 != 0) {
      int i3 = 95 / 0;
    }
    // The nested calls do not change offset, so it is still 12 here. That gives 45, which is odd,
    // so the first get returns.
    int i2 = offset + 33;
    sequence = i2 % 128;
    if (i2 % 2 != 0) {
      return provideInstance;
    }
    // This is reached only when offset plus 33 is even. Dereferencing null throws
    // NullPointerException after the config was already built.
    Object obj = null;
    obj.hashCode();
    return provideInstance;
  }

  public static NetworkModule_ProvidesSSLConfigFactory create(NetworkModule module) {
    NetworkModule_ProvidesSSLConfigFactory networkModule_ProvidesSSLConfigFactory = new NetworkModule_ProvidesSSLConfigFactory(module);
    int i = sequence + 53;
    offset = i % 128;
    if (!(i % 2 != 0)) {
      return networkModule_ProvidesSSLConfigFactory;
    }
    Object obj = null;
    obj.hashCode();
    return networkModule_ProvidesSSLConfigFactory;
  }

  public static IncodeWelcome.SSLConfig providesSSLConfig(NetworkModule instance) {
    int i = offset + 115;
    sequence = i % 128;
    boolean z = i % 2 == 0;
    IncodeWelcome.SSLConfig providesSSLConfig = instance.providesSSLConfig();
    if (!z) {
      return providesSSLConfig;
    }
    int i2 = 13 / 0;
    return providesSSLConfig;
  }
}
