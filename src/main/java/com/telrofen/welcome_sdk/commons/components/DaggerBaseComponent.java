/*
 * Assembles and holds the SDK's shared object graph in the style of Dagger generated code: a
 * Builder collects modules, and BaseComponentImpl turns each module method into a provider that
 * creates its object on first request. Most providers are wrapped in DoubleCheck, so each binding
 * yields one instance per component, and dependent bindings receive those same providers. As a
 * result, the Application, SharedPreferences, RecogManager, the download progress subject and the
 * interceptors are shared across the two OkHttp/Retrofit stacks, the databases and the
 * face-detection classes. Only the selfie and ID face detectors are rebuilt on every request.
 */
package com.telrofen.welcome_sdk.commons.components;

import android.app.Application;
import android.content.SharedPreferences;

import com.google.android.gms.vision.barcode.BarcodeDetector;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.commons.RecogManager;
import com.telrofen.welcome_sdk.commons.face_detection.impl.IncodeIdFaceDetector;
import com.telrofen.welcome_sdk.commons.face_detection.impl.IncodeSelfieFaceDetector;
import com.telrofen.welcome_sdk.commons.httpinterceptors.AuthenticationInterceptor;
import com.telrofen.welcome_sdk.commons.httpinterceptors.AuthenticationInterceptor_Factory;
import com.telrofen.welcome_sdk.commons.httpinterceptors.ConnectivityInterceptor;
import com.telrofen.welcome_sdk.commons.httpinterceptors.ConnectivityInterceptor_Factory;
import com.telrofen.welcome_sdk.commons.httpinterceptors.DownloadProgressInterceptor;
import com.telrofen.welcome_sdk.commons.httpinterceptors.E2EEInterceptor;
import com.telrofen.welcome_sdk.commons.httpinterceptors.E2EEInterceptor_Factory;
import com.telrofen.welcome_sdk.commons.httpinterceptors.SSLPinningErrorInterceptor;
import com.telrofen.welcome_sdk.commons.httpinterceptors.SSLPinningErrorInterceptor_Factory;
import com.telrofen.welcome_sdk.commons.modules.ApplicationModule;
import com.telrofen.welcome_sdk.commons.modules.ApplicationModule_ProvidesApplicationFactory;
import com.telrofen.welcome_sdk.commons.modules.FaceDetectorModule;
import com.telrofen.welcome_sdk.commons.modules.FaceDetectorModule_ProvideIdFaceDetectorFactory;
import com.telrofen.welcome_sdk.commons.modules.FaceDetectorModule_ProvideSelfieFaceDetectorFactory;
import com.telrofen.welcome_sdk.commons.modules.FaceRecogModule;
import com.telrofen.welcome_sdk.commons.modules.FaceRecogModule_ProvidesRecogKitManagerFactory;
import com.telrofen.welcome_sdk.commons.modules.FaceRecogModule_ProvidesRecogKitManagerObservableFactory;
import com.telrofen.welcome_sdk.commons.modules.LocalModule;
import com.telrofen.welcome_sdk.commons.modules.LocalModule_CreateBarcodeDetectorFactory;
import com.telrofen.welcome_sdk.commons.modules.LocalModule_ProvidesDelayedOnboardingDatabaseFactory;
import com.telrofen.welcome_sdk.commons.modules.LocalModule_ProvidesUserSharedPreferencesFactory;
import com.telrofen.welcome_sdk.commons.modules.LocalModule_ProvidesWelcomeDatabaseFactory;
import com.telrofen.welcome_sdk.commons.modules.NetworkModule;
import com.telrofen.welcome_sdk.commons.modules.NetworkModule_ProvidesDownloadProgressBusFactory;
import com.telrofen.welcome_sdk.commons.modules.NetworkModule_ProvidesDownloadProgressInterceptorFactory;
import com.telrofen.welcome_sdk.commons.modules.NetworkModule_ProvidesLoggingInterceptorFactory;
import com.telrofen.welcome_sdk.commons.modules.NetworkModule_ProvidesOkHttpClientFactory;
import com.telrofen.welcome_sdk.commons.modules.NetworkModule_ProvidesOkHttpClientUnsecuredFactory;
import com.telrofen.welcome_sdk.commons.modules.NetworkModule_ProvidesRetrofitApiFactory;
import com.telrofen.welcome_sdk.commons.modules.NetworkModule_ProvidesRetrofitApiUnsecuredFactory;
import com.telrofen.welcome_sdk.commons.modules.NetworkModule_ProvidesSSLConfigFactory;
import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase;
import com.telrofen.welcome_sdk.data.local.db.WelcomeDatabase;
import com.telrofen.welcome_sdk.data.remote.ProgressState;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

/**
 * Holder for the builder entry point; the private constructor means it is never instantiated, and
 * every component comes from builder().
 */
public final class DaggerBaseComponent {
  /**
   * Each call returns a fresh Builder with no modules set, so separate builders never share
   * modules or cached instances.
   */
  public static Builder builder() {
	  return new Builder();
  }

  private DaggerBaseComponent() {}

  /**
   * Keeps the modules until build(); only the application and network modules can be supplied from
   * outside.
   */
  public static final class Builder {
    private NetworkModule networkModule;

    private LocalModule localModule;

    private FaceDetectorModule faceDetectorModule;

    private ApplicationModule applicationModule;

    private FaceRecogModule faceRecogModule;

    Builder() {
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException on a null module at set time rather
     * than at build time; a second call simply replaces the earlier module.
     */
    public final Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public final Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    /**
     * Throws IllegalStateException if either required module was never set. Each call creates a
     * new component with its own caches, so building twice gives two independent sets of
     * singletons, even though defaulted modules stay stored in the builder and are reused.
     */
    public final BaseComponent build() {
      Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
      Preconditions.checkBuilderRequirement(networkModule, NetworkModule.class);
      // Modules without a setter fall back to their default instances
      if (localModule == null) {
    	  localModule = new LocalModule();
      }
      if (faceDetectorModule == null) {
    	  faceDetectorModule = new FaceDetectorModule();
      }
      if (faceRecogModule == null) {
    	  faceRecogModule = new FaceRecogModule();
      }
      return new BaseComponentImpl(applicationModule, networkModule, localModule, faceDetectorModule, faceRecogModule);
    }
  }

  /**
   * Implements BaseComponent by storing one provider per binding; getters just call get() on
   * these, so nothing is created until first asked for.
   */
  static final class BaseComponentImpl implements BaseComponent {
	private final BaseComponentImpl component = this;

    /**
     * A single scoped subject feeds both the download-progress interceptor and
     * getDownloadProgressBus, which is how progress producers and listeners meet.
     */
    private Provider<PublishSubject<ProgressState>> downloadProgressBusProvider;

    private Provider<Application> applicationProvider;

    private Provider<DownloadProgressInterceptor> downloadProgressInterceptorProvider;

    private Provider<E2EEInterceptor> e2EEInterceptorProvider;

    private Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

    private Provider<AuthenticationInterceptor> authenticationInterceptorProvider;

    private Provider<ConnectivityInterceptor> connectivityInterceptorProvider;

    private Provider<IncodeWelcome.SSLConfig> sSLConfigProvider;

    private Provider<SSLPinningErrorInterceptor> sSLPinningErrorInterceptorProvider;

    /**
     * Two separate client and Retrofit pairs are kept, each with its own cached instance, built
     * from different NetworkModule methods.
     */
    private Provider<OkHttpClient> providesOkHttpClientProvider;

    private Provider<Retrofit> providesRetrofitApiProvider;

    private Provider<OkHttpClient> providesOkHttpClientUnsecuredProvider;

    private Provider<Retrofit> providesRetrofitApiUnsecuredProvider;

    private Provider<SharedPreferences> providesUserSharedPreferencesProvider;

    private Provider<WelcomeDatabase> providesWelcomeDatabaseProvider;

    private Provider<DelayedOnboardingDatabase> providesDelayedOnboardingDatabaseProvider;

    private Provider<RecogManager> providesRecogKitManagerProvider;

    private Provider<Observable<RecogManager>> providesRecogKitManagerObservableProvider;

    private Provider<BarcodeDetector> createBarcodeDetectorProvider;

      /**
       * The only module kept as a field, because the face detectors are created in the getters
       * rather than wired in initialize.
       */
      private final FaceDetectorModule faceDetectorModule; 

    BaseComponentImpl(ApplicationModule applicationModuleParam,
        NetworkModule networkModuleParam,
        LocalModule localModuleParam,
        FaceDetectorModule faceDetectorModuleParam,
        FaceRecogModule faceRecogModuleParam) {

      // Must be set before any getter runs; initialize does not read it.
      this.faceDetectorModule = faceDetectorModuleParam;
      initialize(applicationModuleParam, networkModuleParam, localModuleParam, faceRecogModuleParam);

    }

      /**
       * Wires the providers in dependency order: every provider field must be assigned before it
       * is passed to a factory below, otherwise that factory would capture a null instead of the
       * dependency.
       */
      @SuppressWarnings("unchecked")
    private void initialize(final ApplicationModule applicationModuleParam,
        final NetworkModule networkModuleParam,
        final LocalModule localModuleParam,
        final FaceRecogModule faceRecogModuleParam) {

      // applicationProvider is assigned inside this argument list, so it already holds its
      // provider when the following lines pass it on; moving this statement down would hand those
      // factories a null.
      this.providesUserSharedPreferencesProvider = DoubleCheck.provider(LocalModule_ProvidesUserSharedPreferencesFactory.create(localModuleParam, applicationProvider = DoubleCheck.provider(ApplicationModule_ProvidesApplicationFactory.create(applicationModuleParam))));
      this.providesWelcomeDatabaseProvider = DoubleCheck.provider(LocalModule_ProvidesWelcomeDatabaseFactory.create(localModuleParam, applicationProvider));
      this.providesDelayedOnboardingDatabaseProvider = DoubleCheck.provider(LocalModule_ProvidesDelayedOnboardingDatabaseFactory.create(localModuleParam, applicationProvider));
      // RecogManager needs the Application and the shared preferences; being scoped, the same
      // manager later goes to the observable and to both face detectors.
      this.providesRecogKitManagerProvider = DoubleCheck.provider(FaceRecogModule_ProvidesRecogKitManagerFactory.create(faceRecogModuleParam, applicationProvider, providesUserSharedPreferencesProvider));
      // Wraps the already scoped manager provider, so subscribers and getRecogManager see the same
      // RecogManager object.
      this.providesRecogKitManagerObservableProvider = DoubleCheck.provider(FaceRecogModule_ProvidesRecogKitManagerObservableFactory.create(faceRecogModuleParam, providesRecogKitManagerProvider));
      this.createBarcodeDetectorProvider = DoubleCheck.provider(LocalModule_CreateBarcodeDetectorFactory.create(localModuleParam, applicationProvider));
      // Created before the interceptor that depends on it; see the note on the field.
      this.downloadProgressBusProvider = DoubleCheck.provider(NetworkModule_ProvidesDownloadProgressBusFactory.create(networkModuleParam));
      this.downloadProgressInterceptorProvider = DoubleCheck.provider(NetworkModule_ProvidesDownloadProgressInterceptorFactory.create(networkModuleParam, downloadProgressBusProvider));
      // Interceptors without module methods come from their own generated factories; only
      // ConnectivityInterceptor needs a dependency, the Application.
      this.e2EEInterceptorProvider = DoubleCheck.provider(E2EEInterceptor_Factory.create());
      this.loggingInterceptorProvider = DoubleCheck.provider(NetworkModule_ProvidesLoggingInterceptorFactory.create(networkModuleParam));
      this.authenticationInterceptorProvider = DoubleCheck.provider(AuthenticationInterceptor_Factory.create());
      this.connectivityInterceptorProvider = DoubleCheck.provider(ConnectivityInterceptor_Factory.create(applicationProvider));
      this.sSLConfigProvider = DoubleCheck.provider(NetworkModule_ProvidesSSLConfigFactory.create(networkModuleParam));
      this.sSLPinningErrorInterceptorProvider = DoubleCheck.provider(SSLPinningErrorInterceptor_Factory.create());
      // Both clients receive the very same interceptor and SSL config providers, so they share one
      // instance of each interceptor; any difference between the clients comes from the module
      // method used.
      this.providesOkHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvidesOkHttpClientFactory.create(networkModuleParam, downloadProgressInterceptorProvider, e2EEInterceptorProvider, loggingInterceptorProvider, authenticationInterceptorProvider, connectivityInterceptorProvider, sSLConfigProvider, sSLPinningErrorInterceptorProvider));
      // Retrofit depends on the scoped client, so the first getRetrofitApi call creates the
      // interceptors, the client and Retrofit, and later calls return the same Retrofit.
      this.providesRetrofitApiProvider = DoubleCheck.provider(NetworkModule_ProvidesRetrofitApiFactory.create(networkModuleParam, providesOkHttpClientProvider));
      this.providesOkHttpClientUnsecuredProvider = DoubleCheck.provider(NetworkModule_ProvidesOkHttpClientUnsecuredFactory.create(networkModuleParam, downloadProgressInterceptorProvider, e2EEInterceptorProvider, loggingInterceptorProvider, authenticationInterceptorProvider, connectivityInterceptorProvider, sSLConfigProvider, sSLPinningErrorInterceptorProvider));
      this.providesRetrofitApiUnsecuredProvider = DoubleCheck.provider(NetworkModule_ProvidesRetrofitApiUnsecuredFactory.create(networkModuleParam, providesOkHttpClientUnsecuredProvider));
    }

      @Override
    public final Application getApplication() {
      return applicationProvider.get();
    }

      @Override
    public final SharedPreferences getSharedPreferences() {
    	// First call creates the preferences through LocalModule (creating the Application first
    	// if needed); later calls return that cached object.
    	SharedPreferences sharedPreferences = providesUserSharedPreferencesProvider.get();
      return sharedPreferences;
    }

      @Override
    public final WelcomeDatabase getDatabase() {
    	WelcomeDatabase welcomeDatabase = providesWelcomeDatabaseProvider.get();
      return welcomeDatabase;
    }

      @Override
    public final DelayedOnboardingDatabase getDelayedOnboardingDatabase() {
      DelayedOnboardingDatabase delayedOnboardingDatabase = providesDelayedOnboardingDatabaseProvider.get();
      return delayedOnboardingDatabase;
    }

      /**
       * Returns the same cached Observable each time; it is built over the scoped RecogManager
       * provider.
       */
      @Override
    public final Observable<RecogManager> getObservableRecogManager() {
      return providesRecogKitManagerObservableProvider.get();
    }

      @Override
    public final RecogManager getRecogManager() {
    	RecogManager recogManager = providesRecogKitManagerProvider.get();
      return recogManager;
    }

      @Override
    public final BarcodeDetector getBarcodeDetector() {
    	BarcodeDetector barcodeDetector = createBarcodeDetectorProvider.get();
      return barcodeDetector;
    }

      @Override
    public final IncodeSelfieFaceDetector getSelfieFaceDetector() {
    	// Not cached: every call asks the module for a detector again, passing the shared
    	// RecogManager, so two calls may return different detector objects around one manager.
    	IncodeSelfieFaceDetector incodeSelfieFaceDetector = FaceDetectorModule_ProvideSelfieFaceDetectorFactory.provideSelfieFaceDetector(faceDetectorModule, providesRecogKitManagerProvider.get());
      return incodeSelfieFaceDetector;
    }

      @Override
    public final IncodeIdFaceDetector getIdFaceDetector() {
    	// Built per call exactly like the selfie detector, with the same shared RecogManager.
    	IncodeIdFaceDetector incodeIdFaceDetector = FaceDetectorModule_ProvideIdFaceDetectorFactory.provideIdFaceDetector(faceDetectorModule, providesRecogKitManagerProvider.get());
      return incodeIdFaceDetector;
    }

      @Override
    public final Retrofit getRetrofitApi() {
    	Retrofit retrofit = providesRetrofitApiProvider.get();
      return retrofit;
    }

      @Override
    public final Retrofit getRetrofitApiUnsecure() {
      // Goes through the separately cached unsecured client, so this Retrofit and getRetrofitApi
      // never return the same instance.
      return providesRetrofitApiUnsecuredProvider.get();
    }

      @Override
    public final PublishSubject<ProgressState> getDownloadProgressBus() {
      // The same subject instance that was handed to the download-progress interceptor, so the
      // interceptor and this getter's callers use one bus.
      PublishSubject<ProgressState> progressStatePublishSubject = downloadProgressBusProvider.get();
      return progressStatePublishSubject;
    }
  }
}
