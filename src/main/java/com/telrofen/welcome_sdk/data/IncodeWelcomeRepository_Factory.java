/*
 * Dagger factory for the repository. create wraps providers for the local and remote data sources;
 * get goes through createRepository, which asks each provider for a value and hands both to
 * newInstance, where the repository constructor runs. Each get therefore builds a new repository,
 * and whether its data sources are shared across calls depends on what the providers return.
 */
package com.telrofen.welcome_sdk.data;

import com.telrofen.welcome_sdk.data.local.LocalDataSource;
import com.telrofen.welcome_sdk.data.remote.RemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IncodeWelcomeRepository_Factory implements Factory {
    // Control-flow obfuscation counters
    private static int flowState = 1;
    private static int flowCounter = 0;
    /**
     * Providers are kept instead of instances, so each data source is resolved on every get rather
     * than when the factory is built.
     */
    private final Provider<LocalDataSource> localDataSourceProvider;
    private final Provider<RemoteDataSource> remoteDataSourceProvider;

    public IncodeWelcomeRepository_Factory(Provider<LocalDataSource> provider, Provider<RemoteDataSource> provider2) {
        this.localDataSourceProvider = provider;
        this.remoteDataSourceProvider = provider2;
    }

    @Override
    public final Object get() {
        int i = flowCounter + 7;
        flowState = i % 128;
        boolean z = false;
        if (i % 2 != 0) {
            z = true;
        }
        IncodeWelcomeRepository createRepository = createRepository();
        int i2 = flowCounter + 57;
        flowState = i2 % 128;
        int i3 = i2 % 2;
        return createRepository;
    }

    public final IncodeWelcomeRepository createRepository() {
        int i = flowCounter + 105;
        flowState = i % 128;
        if ((i % 2 == 0 ? 1 : 0) != 0) {
            IncodeWelcomeRepository repository = newInstance(this.localDataSourceProvider.get(), this.remoteDataSourceProvider.get());
            int i1 = 92 / 0;
            return repository;
        }
        // Arguments are evaluated left to right, so the local provider is always queried before
        // the remote one.
        return newInstance(this.localDataSourceProvider.get(), this.remoteDataSourceProvider.get());
    }

    /**
     * Only stores the providers; neither one is called until get runs.
     */
    public static IncodeWelcomeRepository_Factory create(Provider<LocalDataSource> provider, Provider<RemoteDataSource> provider2) {
        IncodeWelcomeRepository_Factory incodeWelcomeRepository_Factory = new IncodeWelcomeRepository_Factory(provider, provider2);
        int i = flowState + 67;
        flowCounter = i % 128;
        int i1 = i % 2;
        return incodeWelcomeRepository_Factory;
    }

    /**
     * Static, so code that already holds both data sources can build a repository without going
     * through providers.
     */
    public static IncodeWelcomeRepository newInstance(LocalDataSource localDataSource, RemoteDataSource remoteDataSource) {
        IncodeWelcomeRepository incodeWelcomeRepository = new IncodeWelcomeRepository(localDataSource, remoteDataSource);
        int i = flowCounter + 67;
        flowState = i % 128;
        int i1 = i % 2;
        return incodeWelcomeRepository;
    }
}
