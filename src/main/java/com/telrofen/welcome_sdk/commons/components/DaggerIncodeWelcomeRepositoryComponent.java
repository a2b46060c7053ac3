/*
 * Builds and hands out the objects for the welcome flow's data layer, ID capture, geolocation,
 * field encryption and video streaming from a parent component and a set of modules. A caller gets
 * a Builder, supplies the repository module and the parent component, and calls build(), which
 * fills in default modules and creates the implementation. The implementation's constructor wires
 * a chain of providers in which each one receives the providers it depends on, and most of them
 * are wrapped so they build their object once and then reuse it. Some getters pass straight
 * through to the parent component instead of using these providers.
 */
package com.telrofen.welcome_sdk.commons.components;

import android.app.Application;
import android.content.SharedPreferences;

import com.google.android.gms.vision.barcode.BarcodeDetector;
import com.telrofen.recogkitandroid.IdCaptureKitAndroid;
import com.telrofen.welcome_sdk.commons.RecogManager;
import com.telrofen.welcome_sdk.commons.face_detection.impl.IncodeSelfieFaceDetector;
import com.telrofen.welcome_sdk.commons.modules.GeolocationModule;
import com.telrofen.welcome_sdk.commons.modules.GeolocationModule_ProvidesGeolocationManagerFactory;
import com.telrofen.welcome_sdk.commons.modules.GeolocationModule_ProvidesILocationFetcherFactory;
import com.telrofen.welcome_sdk.commons.modules.IdDetectorModule;
import com.telrofen.welcome_sdk.commons.modules.IdDetectorModule_ProvidesIdCaptureKitFactory;
import com.telrofen.welcome_sdk.commons.modules.IdDetectorModule_ProvidesIdCaptureKitObservableFactory;
import com.telrofen.welcome_sdk.commons.modules.IncodeWelcomeRepositoryModule;
import com.telrofen.welcome_sdk.commons.modules.IncodeWelcomeRepositoryModule_ProvideRemoteDataSourceFactory;
import com.telrofen.welcome_sdk.commons.modules.RetrofitRestApiModule;
import com.telrofen.welcome_sdk.commons.modules.RetrofitRestApiModule_ProvidesSmileToOnboardServiceFactory;
import com.telrofen.welcome_sdk.commons.modules.RetrofitRestApiModule_ProvidesSmileToOnboardServiceUnsecureFactory;
import com.telrofen.welcome_sdk.commons.modules.RetrofitRestApiModule_ProvidesVideoConferenceServiceFactory;
import com.telrofen.welcome_sdk.commons.modules.RetrofitRestApiModule_ProvidesVideoConferenceServiceUnsecureFactory;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository_Factory;
import com.telrofen.welcome_sdk.data.local.LocalDataSource;
import com.telrofen.welcome_sdk.data.local.LocalDataSource_Factory;
import com.telrofen.welcome_sdk.data.local.db.WelcomeDatabase;
import com.telrofen.welcome_sdk.data.remote.ProgressState;
import com.telrofen.welcome_sdk.data.remote.RemoteDataSource;
import com.telrofen.welcome_sdk.data.remote.api.SmileToOnboardService;
import com.telrofen.welcome_sdk.data.remote.api.VideoConferenceService;
import com.telrofen.welcome_sdk.data.secure.EncryptHelper;
import com.telrofen.welcome_sdk.data.secure.EncryptionModule;
import com.telrofen.welcome_sdk.data.secure.EncryptionModule_ProvidesEncryptHelperFactory;
import com.telrofen.welcome_sdk.data.secure.EncryptionModule_ProvidesFieldEncryptorFactory;
import com.telrofen.welcome_sdk.data.secure.FieldEncryptor;
import com.telrofen.welcome_sdk.ui.camera.videostreaming.VideoStreamingManager;
import com.telrofen.welcome_sdk.ui.camera.videostreaming.VideoStreamingManager_Factory;
import com.telrofen.welcome_sdk.ui.geolocation.GeolocationManager;
import com.telrofen.welcome_sdk.ui.geolocation.LocationFetcher;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * The private constructor leaves builder() as the only entry point, so every component is created
 * through a Builder.
 */
public final class DaggerIncodeWelcomeRepositoryComponent {
    private DaggerIncodeWelcomeRepositoryComponent() {
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Only the repository module and the parent component can be set from outside. The retrofit,
     * ID detector, geolocation and encryption module fields have no setters, so build() always
     * fills them with new default instances.
     */
    public static final class Builder {
        private IncodeWelcomeRepositoryModule repositoryModule;
        private RetrofitRestApiModule retrofitRestApiModule;
        private IdDetectorModule idDetectorModule;
        private GeolocationModule geolocationModule;
        private EncryptionModule encryptionModule;
        private BaseComponent component;

        Builder() {
        }

        /**
         * A null argument fails here with a NullPointerException instead of later during wiring.
         */
        public final Builder repositoryModule(IncodeWelcomeRepositoryModule repositoryModule) {
            this.repositoryModule = Preconditions.checkNotNull(repositoryModule);
            return this;
        }

        public final Builder component(BaseComponent component) {
            this.component = Preconditions.checkNotNull(component);
            return this;
        }

        /**
         * If the repository module or the parent component was never set, checkBuilderRequirement
         * throws IllegalStateException, so both setters must be called before build(). The four
         * other modules are created with their no-argument constructors.
         */
        public final IncodeWelcomeRepositoryComponent build() {
            Preconditions.checkBuilderRequirement(repositoryModule, IncodeWelcomeRepositoryModule.class);
            if (retrofitRestApiModule == null) {
                this.retrofitRestApiModule = new RetrofitRestApiModule();
            }
            if (idDetectorModule == null) {
                this.idDetectorModule = new IdDetectorModule();
            }
            if (geolocationModule == null) {
                this.geolocationModule = new GeolocationModule();
            }
            if (encryptionModule == null) {
                this.encryptionModule = new EncryptionModule();
            }
            Preconditions.checkBuilderRequirement(component, BaseComponent.class);
            return new IncodeWelcomeRepositoryComponentImpl(repositoryModule, retrofitRestApiModule,
                    idDetectorModule, geolocationModule, encryptionModule, component);
        }
    }

    /**
     * Holds one provider per dependency, all assigned once in initProviders. The getters then
     * either read those providers or ask the parent component directly.
     */
    static final class IncodeWelcomeRepositoryComponentImpl implements IncodeWelcomeRepositoryComponent {
        private final IncodeWelcomeRepositoryComponentImpl self = this;
        private Provider<WelcomeDatabase> databaseProvider;
        private Provider<Application> applicationProvider;
        private Provider<SharedPreferences> sharedPreferencesProvider;
        private Provider<LocalDataSource> localDataSourceProvider;
        private Provider<SmileToOnboardService> smileToOnboardServiceProvider;
        private Provider<Retrofit> retrofitProvider;
        private Provider<VideoConferenceService> videoConferenceServiceProvider;
        private Provider<SmileToOnboardService> unsecureSmileToOnboardServiceProvider;
        private Provider<Retrofit> unsecureRetrofitProvider;
        private Provider<VideoConferenceService> unsecureVideoConferenceServiceProvider;
        private Provider<RemoteDataSource> remoteDataSourceProvider;
        private Provider<IncodeWelcomeRepository> welcomeRepositoryProvider;
        private Provider<IdCaptureKitAndroid> idCaptureKitProvider;
        private Provider<Observable<IdCaptureKitAndroid>>  idCaptureKitObservableProvider;
        private Provider<LocationFetcher> locationFetcherProvider;
        private Provider<GeolocationManager> geolocationManagerProvider;
        private Provider<EncryptHelper> encryptHelperProvider;
        private Provider<FieldEncryptor> fieldEncryptorProvider;
        private Provider<VideoStreamingManager> videoStreamingManagerProvider;
        /**
         * The parent component is kept so the pass-through getters can query it on every call.
         * None of them cache its answer.
         */
        private final BaseComponent component;


        /**
         * The order of assignments matters. Each factory captures the provider references it is
         * given at creation time, and a field still unassigned at that point is null. For example,
         * moving the repository line above the remote data source line would pass a null provider
         * into the repository factory.
         */
        private void initProviders(IncodeWelcomeRepositoryModule repositoryModule,
                                   RetrofitRestApiModule retrofitRestApiModule,
                                   IdDetectorModule idDetectorModule,
                                   GeolocationModule geolocationModule,
                                   EncryptionModule encryptionModule,
                                   BaseComponent component) {
                // The application, shared preferences and database adapters ask the parent
                // component on each get() and store nothing themselves. The providers built on top
                // of them are the ones that memoize.
                this.applicationProvider = new GetApplicationProvider(component);
                this.sharedPreferencesProvider = new GetSharedPreferencesProvider(component);
                this.databaseProvider = new GetDatabaseProvider(component);
                // DoubleCheck.provider builds the local data source on the first get() and returns
                // that same instance afterwards, with thread-safe double-checked locking. The
                // other wrapped providers below work the same way.
                this.localDataSourceProvider = DoubleCheck
                        .provider(LocalDataSource_Factory.create(applicationProvider, sharedPreferencesProvider,
                                databaseProvider));
                this.retrofitProvider = new GetRetrofitApiProvider(component);
                this.smileToOnboardServiceProvider = DoubleCheck
                        .provider(RetrofitRestApiModule_ProvidesSmileToOnboardServiceFactory
                                .create(retrofitRestApiModule, retrofitProvider));
                this.videoConferenceServiceProvider = DoubleCheck
                        .provider(RetrofitRestApiModule_ProvidesVideoConferenceServiceFactory
                                .create(retrofitRestApiModule, retrofitProvider));
                // The secure services draw on the parent's getRetrofitApi() and the unsecure ones
                // on getRetrofitApiUnsecure(). Each service object is built from its own Retrofit
                // source.
                this.unsecureRetrofitProvider = new GetRetrofitApiUnsecureProvider(component);
                this.unsecureSmileToOnboardServiceProvider = DoubleCheck
                        .provider(RetrofitRestApiModule_ProvidesSmileToOnboardServiceUnsecureFactory
                                .create(retrofitRestApiModule, unsecureRetrofitProvider));
                this.unsecureVideoConferenceServiceProvider = DoubleCheck
                        .provider(RetrofitRestApiModule_ProvidesVideoConferenceServiceUnsecureFactory
                                .create(retrofitRestApiModule, unsecureRetrofitProvider));
                // All four service providers go into the repository module's factory. The remote
                // data source therefore depends on both the secure and the unsecure clients, and
                // it triggers their creation when it is first built.
                this.remoteDataSourceProvider = DoubleCheck
                        .provider(IncodeWelcomeRepositoryModule_ProvideRemoteDataSourceFactory
                                .create(repositoryModule,
                                        smileToOnboardServiceProvider, videoConferenceServiceProvider,
                                        unsecureSmileToOnboardServiceProvider, unsecureVideoConferenceServiceProvider));
                // The repository combines the memoized local and remote sources. Every later
                // caller of getIncodeRepository, and the video streaming manager, receives this
                // one instance.
                this.welcomeRepositoryProvider = DoubleCheck
                        .provider(IncodeWelcomeRepository_Factory.create(localDataSourceProvider, remoteDataSourceProvider));
                // The capture kit is built from the application and shared preferences the first
                // time either getIdCaptureKitAndroid or the observable provider asks for it.
                this.idCaptureKitProvider = DoubleCheck
                        .provider(IdDetectorModule_ProvidesIdCaptureKitFactory
                                .create(idDetectorModule, applicationProvider, sharedPreferencesProvider));
                // The observable factory receives the memoized capture-kit provider, so whatever
                // it emits draws on the same instance that getIdCaptureKitAndroid returns.
                this.idCaptureKitObservableProvider = DoubleCheck
                        .provider(IdDetectorModule_ProvidesIdCaptureKitObservableFactory.create(idDetectorModule, idCaptureKitProvider));
                this.locationFetcherProvider = DoubleCheck
                        .provider(GeolocationModule_ProvidesILocationFetcherFactory.create(geolocationModule,
                                applicationProvider));
                // The geolocation manager receives the memoized location fetcher provider, so it
                // and getILocationFetcher share one fetcher.
                this.geolocationManagerProvider = DoubleCheck
                        .provider(GeolocationModule_ProvidesGeolocationManagerFactory.create(geolocationModule,
                                applicationProvider, locationFetcherProvider));
                this.encryptHelperProvider = DoubleCheck
                        .provider(EncryptionModule_ProvidesEncryptHelperFactory.create(encryptionModule));
                // The field encryptor depends on the memoized encrypt helper and the application.
                // It is built on the first call to getFieldEncryptor.
                this.fieldEncryptorProvider = DoubleCheck
                        .provider(EncryptionModule_ProvidesFieldEncryptorFactory.create(encryptionModule,
                                applicationProvider, encryptHelperProvider));
                // The video streaming manager is given the repository provider, so it shares the
                // single repository with getIncodeRepository.
                this.videoStreamingManagerProvider = DoubleCheck.provider(VideoStreamingManager_Factory
                        .create(applicationProvider, welcomeRepositoryProvider));
        }


        @Override
        public final RecogManager getRecogManager() {
            // Each pass-through getter like this one calls the parent on every invocation.
            // checkNotNullFromComponent throws a NullPointerException if the parent returns null.
            return Preconditions.checkNotNullFromComponent(component.getRecogManager());
        }

        /**
         * The component field is assigned before initProviders runs. The provider adapters receive
         * the parameter itself, and the field is what the pass-through getters read later.
         */
        IncodeWelcomeRepositoryComponentImpl(IncodeWelcomeRepositoryModule repositoryModule,
                                             RetrofitRestApiModule retrofitRestApiModule,
                                             IdDetectorModule idDetectorModule,
                                             GeolocationModule geolocationModule,
                                             EncryptionModule encryptionModule,
                                             BaseComponent component) {
            this.component = component;

            initProviders(repositoryModule, retrofitRestApiModule, idDetectorModule,
                    geolocationModule, encryptionModule, component);
        }



        /**
         * The first call builds the capture kit through its provider, and later calls return the
         * cached instance.
         */
        @Override
        public final IdCaptureKitAndroid getIdCaptureKitAndroid() {
            return idCaptureKitProvider.get();
        }

        @Override
        public final IncodeWelcomeRepository getIncodeRepository() {
            return welcomeRepositoryProvider.get();
        }

        @Override
        public final VideoStreamingManager videoStreamingManager() {
            return videoStreamingManagerProvider.get();
        }

        @Override
        public final IncodeSelfieFaceDetector getFaceDetector() {
            return Preconditions.checkNotNullFromComponent(component.getSelfieFaceDetector());
        }

        /**
         * Unlike the unsecure service providers, this getter does not go through
         * unsecureRetrofitProvider. It reads the parent directly each time, which returns the same
         * value that adapter would.
         */
        @Override
        public final Retrofit getRetrofitApiUnsecure() {
            return Preconditions.checkNotNullFromComponent(component.getRetrofitApiUnsecure());
        }

        @Override
        public final Retrofit getRetrofitApi() {
            return Preconditions.checkNotNullFromComponent(component.getRetrofitApi());
        }

        /**
         * The progress bus comes from the parent on each call, so anything the parent shares
         * between callers is shared here as well.
         */
        @Override
        public final PublishSubject<ProgressState> getDownloadProgressBus() {
            return Preconditions.checkNotNullFromComponent(this.component.getDownloadProgressBus());
        }


        @Override
        public final FieldEncryptor getFieldEncryptor() {
            return fieldEncryptorProvider.get();
        }

        @Override
        public final BarcodeDetector getBarcodeDetector() {
            return Preconditions.checkNotNullFromComponent(component.getBarcodeDetector());
        }

        @Override
        public final Observable<IdCaptureKitAndroid> getIdCaptureKitAndroidObservable() {
            return idCaptureKitObservableProvider.get();
        }

        @Override
        public final LocationFetcher getILocationFetcher() {
            return locationFetcherProvider.get();
        }

        @Override
        public final GeolocationManager getGeolocationManager() {
            return geolocationManagerProvider.get();
        }

        /**
         * Adapts the parent's getApplication() to the Provider interface that the factories
         * expect. A null from the parent fails on each get() rather than being cached.
         */
        static final class GetApplicationProvider implements Provider<Application> {
            private final BaseComponent component;

            GetApplicationProvider(BaseComponent component) {
                this.component = component;
            }

            @Override
            public final Application get() {
                return Preconditions.checkNotNullFromComponent(component.getApplication());
            }
        }

        static final class GetSharedPreferencesProvider implements Provider<SharedPreferences> {
            private final BaseComponent component;

            GetSharedPreferencesProvider(BaseComponent component) {
                this.component = component;
            }

            @Override
            public final SharedPreferences get() {
                return Preconditions.checkNotNullFromComponent(component.getSharedPreferences());
            }
        }

        static final class GetDatabaseProvider implements Provider<WelcomeDatabase> {
            private final BaseComponent component;

            GetDatabaseProvider(BaseComponent component) {
                this.component = component;
            }

            @Override
            public final WelcomeDatabase get() {
                return Preconditions.checkNotNullFromComponent(component.getDatabase());
            }
        }

        /**
         * Supplies the Retrofit from getRetrofitApi() to the secure service factories. Because
         * those factories are wrapped in DoubleCheck, this adapter is read at most once per secure
         * service.
         */
        static final class GetRetrofitApiProvider implements Provider<Retrofit> {
            private final BaseComponent component;

            GetRetrofitApiProvider(BaseComponent component) {
                this.component = component;
            }

            @Override
            public final Retrofit get() {
                return Preconditions.checkNotNullFromComponent(component.getRetrofitApi());
            }
        }

        /**
         * Supplies the Retrofit from getRetrofitApiUnsecure() to the unsecure service factories,
         * keeping them separate from the secure pair.
         */
        static final class GetRetrofitApiUnsecureProvider implements Provider<Retrofit> {
            private final BaseComponent component;

            GetRetrofitApiUnsecureProvider(BaseComponent component) {
                this.component = component;
            }

            @Override
            public final Retrofit get() {
                return Preconditions.checkNotNullFromComponent(component.getRetrofitApiUnsecure());
            }
        }
    }
}
