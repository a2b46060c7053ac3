/*
 * Holds the SDK's single instance, made by its Builder, and runs a host's onboarding flow on it.
 * startOnboarding stores the listener and starts or resumes a server session unless the mode or an
 * external token skips it. Then startModule walks the modules by index: it subscribes to each
 * screen's results, opens the screen, passes the first result to the listener, and either stops or
 * moves on. The Dagger components, and with them the network setup, are built on first use from
 * the Builder's URL, key, SSL config and test mode. Result buses, flow type and InternalConfig are
 * state shared by the screens during a flow.
 */
package com.telrofen.welcome_sdk;

import android.app.Application;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.telrofen.welcome_sdk.commons.Constants;
import com.telrofen.welcome_sdk.commons.components.BaseComponent;
import com.telrofen.welcome_sdk.commons.components.DaggerBaseComponent;
import com.telrofen.welcome_sdk.commons.components.DaggerDelayedOnboardingRepositoryComponent;
import com.telrofen.welcome_sdk.commons.components.DaggerIncodeWelcomeRepositoryComponent;
import com.telrofen.welcome_sdk.commons.components.DelayedOnboardingRepositoryComponent;
import com.telrofen.welcome_sdk.commons.components.IncodeWelcomeRepositoryComponent;
import com.telrofen.welcome_sdk.commons.exceptions.MissingNfcDependencyException;
import com.telrofen.welcome_sdk.commons.httpinterceptors.ConnectivityInterceptor;
import com.telrofen.welcome_sdk.commons.modules.ApplicationModule;
import com.telrofen.welcome_sdk.commons.modules.IncodeWelcomeRepositoryModule;
import com.telrofen.welcome_sdk.commons.modules.NetworkModule;
import com.telrofen.welcome_sdk.data.FlowType;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.data.remote.CoroutinesRemoteDataSource;
import com.telrofen.welcome_sdk.data.remote.api.NetworkServiceProvider;
import com.telrofen.welcome_sdk.data.remote.api.NetworkServiceSelector;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOCRData;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOnboardingStart;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseWorkflowNode;
import com.telrofen.welcome_sdk.listeners.OnboardingSessionListener;
import com.telrofen.welcome_sdk.listeners.SSLPinningFailedListener;
import com.telrofen.welcome_sdk.modules.NfcScan;
import com.telrofen.welcome_sdk.modules.ScreenRecordModule;
import com.telrofen.welcome_sdk.modules.SelfieScan;
import com.telrofen.welcome_sdk.results.AESResult;
import com.telrofen.welcome_sdk.results.AcceptVideoSelfieResult;
import com.telrofen.welcome_sdk.results.AntifraudResult;
import com.telrofen.welcome_sdk.results.BaseResult;
import com.telrofen.welcome_sdk.results.BiometricConsentResult;
import com.telrofen.welcome_sdk.results.CurpValidationResult;
import com.telrofen.welcome_sdk.results.CustomWatchlistResult;
import com.telrofen.welcome_sdk.results.DocumentValidationResult;
import com.telrofen.welcome_sdk.results.EKYBResult;
import com.telrofen.welcome_sdk.results.EKYCResult;
import com.telrofen.welcome_sdk.results.EmailAddressResult;
import com.telrofen.welcome_sdk.results.EventResult;
import com.telrofen.welcome_sdk.results.FaceMatchResult;
import com.telrofen.welcome_sdk.results.GeolocationResult;
import com.telrofen.welcome_sdk.results.GlobalWatchlistResult;
import com.telrofen.welcome_sdk.results.GovernmentValidationResult;
import com.telrofen.welcome_sdk.results.IdInfoResult;
import com.telrofen.welcome_sdk.results.IdProcessResult;
import com.telrofen.welcome_sdk.results.IdScanResult;
import com.telrofen.welcome_sdk.results.InterviewEventResult;
import com.telrofen.welcome_sdk.results.MachineLearningConsentResult;
import com.telrofen.welcome_sdk.results.NameResult;
import com.telrofen.welcome_sdk.results.PhoneNumberResult;
import com.telrofen.welcome_sdk.results.QRScanResult;
import com.telrofen.welcome_sdk.results.ResultCode;
import com.telrofen.welcome_sdk.results.SelfieScanResult;
import com.telrofen.welcome_sdk.results.SignatureFormResult;
import com.telrofen.welcome_sdk.results.TaxIdValidationResult;
import com.telrofen.welcome_sdk.results.UserConsentResult;
import com.telrofen.welcome_sdk.results.VideoConferenceResult;
import com.telrofen.welcome_sdk.results.VideoSelfieResult;
import com.telrofen.welcome_sdk.ui.geolocation.OnDeviceGeolocationResult;

import java.util.List;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;
import okhttp3.ConnectionSpec;
import timber.log.Timber;

/**
 * The SDK's entry. The host builds it once with its Application, the API URL and key
 * ({@link Builder}), then runs flows with {@link #startOnboarding}: each module's screen opens in the flow's order,
 * and every result that the module publishes on its bus reaches the host's {@link OnboardingListener}.
 */
public class IncodeWelcome {
    /** The screen-recording permission that the user gave, kept for the recordings of the next screens. */
    public static RecordingPermissionData recordingPermissionData;

    /**
     * Set by initViaContentProvider before any Builder exists. The two-argument Builder reads it,
     * so it must be non-null by then or build() throws.
     */
    private static Application application;
    /**
     * Replaced by every Builder.build(), and getInstance() hands out the latest one.
     */
    private static IncodeWelcome instance;

    /**
     * These Builder values never change after construction, so the Dagger graph built from them
     * stays consistent with them.
     */
    private final Application app;
    private final String apiUrl;
    private final String apiKey;
    private final SdkMode sdkMode;
    private final boolean testMode;
    private final boolean installSizeOptimization;
    private final SSLConfig sslConfig;
    /**
     * One per instance: startOnboarding writes its queue name and startModule its selfie mode.
     */
    private final InternalConfig internalConfig = new InternalConfig();
    private SSLPinningFailedListener sslPinningFailedListener;
    /**
     * Read by startScreenRecording at the moment a recording starts.
     */
    private ScreenRecordModule currentRecordModule;
    private ScreenRecordingManager screenRecordingManager;
    /**
     * True when the last startOnboarding got an external token. That call then makes no session
     * request.
     */
    private boolean externalTokenUsed;
    private SelfieScanResult selfieScanResult;
    /**
     * The listener of the latest startOnboarding. It is null before the first one, and onError
     * then reports nothing.
     */
    private OnboardingListener listener;
    /**
     * The subscription to the running module's results. onError disposes it, so a later result no
     * longer advances the flow.
     */
    private Disposable currentModule;
    /**
     * Stays FLOW until a session start reports another type.
     */
    private FlowType flowType = FlowType.FLOW;

    /**
     * Every bus lives as long as the instance and is shared by all flows. A PublishSubject replays
     * nothing, so a result reaches only those subscribed at the moment it is published.
     */
    private final PublishSubject<NameResult> nameBus = PublishSubject.create();
    private final PublishSubject<UserConsentResult> userConsentBus = PublishSubject.create();
    private final PublishSubject<OCRData> ocrDataBus = PublishSubject.create();
    private final PublishSubject<IdScanResult> frontIdScanBus = PublishSubject.create();
    private final PublishSubject<IdScanResult> backIdScanBus = PublishSubject.create();
    private final PublishSubject<IdProcessResult> idProcessBus = PublishSubject.create();
    private final PublishSubject<SelfieScanResult> selfieScanBus = PublishSubject.create();
    private final PublishSubject<DocumentValidationResult> documentValidationBus = PublishSubject.create();
    private final PublishSubject<FaceMatchResult> faceMatchBus = PublishSubject.create();
    private final PublishSubject<VideoSelfieResult> videoSelfieBus = PublishSubject.create();
    private final PublishSubject<Boolean> videoSelfieTipsBus = PublishSubject.create();
    private final PublishSubject<Boolean> videoSelfiePermissionChecksBus = PublishSubject.create();
    private final PublishSubject<AcceptVideoSelfieResult> acceptVideoSelfieBus = PublishSubject.create();
    private final PublishSubject<ResultCode> introBus = PublishSubject.create();
    private final PublishSubject<ResultCode> captchaBus = PublishSubject.create();
    private final PublishSubject<PhoneNumberResult> phoneNumberBus = PublishSubject.create();
    private final PublishSubject<EmailAddressResult> emailBus = PublishSubject.create();
    private final PublishSubject<GeolocationResult> geolocationBus = PublishSubject.create();
    private final PublishSubject<CurpValidationResult> curpValidationBus = PublishSubject.create();
    private final PublishSubject<TaxIdValidationResult> taxIdValidationBus = PublishSubject.create();
    private final PublishSubject<GovernmentValidationResult> governmentValidationBus = PublishSubject.create();
    private final PublishSubject<MachineLearningConsentResult> machineLearningConsentBus = PublishSubject.create();
    private final PublishSubject<BiometricConsentResult> biometricConsentBus = PublishSubject.create();
    private final PublishSubject<GlobalWatchlistResult> globalWatchlistBus = PublishSubject.create();
    private final PublishSubject<CustomWatchlistResult> customWatchlistBus = PublishSubject.create();
    private final PublishSubject<AntifraudResult> antifraudBus = PublishSubject.create();
    private final PublishSubject<EKYCResult> ekycBus = PublishSubject.create();
    private final PublishSubject<EKYBResult> ekybBus = PublishSubject.create();
    private final PublishSubject<ResultCode> approveBus = PublishSubject.create();
    private final PublishSubject<ResultCode> resultsBus = PublishSubject.create();
    private final PublishSubject<SignatureFormResult> signatureFormBus = PublishSubject.create();
    private final PublishSubject<IdInfoResult> idInfoBus = PublishSubject.create();
    private final PublishSubject<AESResult> aesBus = PublishSubject.create();
    private final PublishSubject<InterviewEventResult> interviewEventResultBus = PublishSubject.create();
    private final PublishSubject<EventResult> eventResultBus = PublishSubject.create();
    private final PublishSubject<OnDeviceGeolocationResult> onDeviceGeolocationResultBus = PublishSubject.create();
    private final PublishSubject<VideoConferenceResult> videoConferenceBus = PublishSubject.create();
    private final PublishSubject<ResponseWorkflowNode> nextWorkflowModuleBus = PublishSubject.create();
    private final PublishSubject<QRScanResult> qrScanBus = PublishSubject.create();

    /**
     * Package-private: from outside the package an instance comes only from Builder.build(), which
     * also stores it as the instance.
     */
    IncodeWelcome(Builder builder) {
        app = builder.app;
        apiUrl = builder.apiUrl;
        apiKey = builder.apiKey;
        sdkMode = builder.sdkMode;
        testMode = builder.testMode;
        installSizeOptimization = builder.installSizeOptimization;
        sslConfig = builder.sslConfig;
    }

    /** Called by {@link IncodeWelcomeInitProvider} when the host app starts: keeps the app for the init call. */
    public static void initViaContentProvider(ContentProvider provider) {
        // The cast holds because an app's application context is its Application object.
        application = (Application) provider.getContext().getApplicationContext();
    }

    public static IncodeWelcome getInstance() {
        // Throws instead of returning null, so a missing build() fails at the first call and not
        // later with a NullPointerException.
        if (instance == null) {
            throw new IllegalStateException("IncodeWelcome is not initialised: call IncodeWelcome.Builder(...).build()");
        }
        return instance;
    }

    // region modes and configuration

    public boolean isCaptureOnlyMode() {
        // Exactly one of these mode checks is true at a time, because sdkMode is a single value
        // set once by the Builder (STANDARD if never set).
        return sdkMode == SdkMode.CAPTURE_ONLY;
    }

    public boolean isSubmitOnlyMode() {
        return sdkMode == SdkMode.SUBMIT_ONLY;
    }

    public boolean isDelayedMode() {
        return sdkMode == SdkMode.DELAYED;
    }

    public boolean isTestMode() {
        return testMode;
    }

    /** Whether the ID capture kit's models are downloaded when first needed instead of shipped with the app. */
    public boolean isEnabledInstallSizeOptimization() {
        return installSizeOptimization;
    }

    public String getApiUrl() {
        return apiUrl;
    }

    public String getApiKey() {
        return apiKey;
    }

    /**
     * The host's settings for every flow: the theme goes to the logo interceptor, the language to Restring's
     * locale, and the whole config is kept in the repository.
     */
    public void setCommonConfig(CommonConfig commonConfig) {
        // The theme is always passed on, so a config built without one gives the logo interceptor
        // a freshly built ThemeConfiguration.
        com.telrofen.welcome_sdk.commons.ui.CustomLogoInterceptor.INSTANCE.setThemeConfiguration(
                commonConfig.getThemeConfiguration());
        // A null language leaves the current Restring locale untouched. Otherwise the string is
        // turned into a Locale and applied.
        if (commonConfig.getLocalizationLanguage() != null) {
            com.telrofen.welcome_sdk.commons.utils.LocaleUtilsKt.applyLocale(dev.b3nedikt.restring.Restring.INSTANCE,
                    com.telrofen.welcome_sdk.commons.utils.LocaleUtilsKt.toLocale(commonConfig.getLocalizationLanguage()));
        }
        // On the first call this also builds the Dagger graph, and with it the network setup in
        // getBaseComponent.
        getIncodeWelcomeRepositoryComponent().getIncodeRepository().persistCommonConfig(commonConfig);
    }

    // region Dagger graph: built on first use, with the Builder's API URL, key and SSL settings

    private BaseComponent baseComponent;
    /**
     * Each component is null until its getter builds it, and is then kept for the instance's life.
     */
    private IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent;
    private DelayedOnboardingRepositoryComponent delayedOnboardingRepositoryComponent;

    private BaseComponent getBaseComponent() {
        // The body runs once per instance. The first call writes the URL and key to the Constants
        // statics, with apiUrl also used as the base URL. It then configures the network service
        // with a connectivity interceptor, the host's SSL config and test mode, and gives that
        // service to CoroutinesRemoteDataSource before building the base graph.
        if (baseComponent == null) {
            Constants.apiUrl = apiUrl;
            Constants.apiKey = apiKey;
            Constants.baseUrl = apiUrl;
            NetworkServiceProvider.configure(
                    new ConnectivityInterceptor(app), sslConfig, testMode);
            CoroutinesRemoteDataSource.setNetworkService(
                    NetworkServiceSelector.service());
            // The base graph gets the same SSL config and test mode as the network service above.
            baseComponent = DaggerBaseComponent.builder()
                    .applicationModule(new ApplicationModule(app))
                    .networkModule(new NetworkModule(sslConfig, testMode))
                    .build();
        }
        return baseComponent;
    }

    public IncodeWelcomeRepositoryComponent getIncodeWelcomeRepositoryComponent() {
        // Built on top of the base graph, so the first repository access pays for the whole
        // network setup. Test mode also reaches the repository module.
        if (incodeWelcomeRepositoryComponent == null) {
            incodeWelcomeRepositoryComponent = com.telrofen.welcome_sdk.commons.components.DaggerIncodeWelcomeRepositoryComponent
                    .builder().component(getBaseComponent())
                    .repositoryModule(new IncodeWelcomeRepositoryModule(testMode))
                    .build();
        }
        return incodeWelcomeRepositoryComponent;
    }

    public DelayedOnboardingRepositoryComponent getDelayedOnboardingRepositoryComponent() {
        if (delayedOnboardingRepositoryComponent == null) {
            // Uses the same base graph object as the repository component, so both share one
            // network setup.
            delayedOnboardingRepositoryComponent = com.telrofen.welcome_sdk.commons.components.DaggerDelayedOnboardingRepositoryComponent
                    .builder().baseComponent(getBaseComponent()).build();
        }
        return delayedOnboardingRepositoryComponent;
    }

    // endregion

    /** Fetches the workflow's next node and hands it to {@code onNode}; a failure ends the flow. */
    public void processWorkflowNode(Consumer<ResponseWorkflowNode> onNode) {
        // The request runs on the io scheduler and onNode on the main thread. An error goes to
        // onError, which disposes the current module's subscription and tells the flow listener.
        getIncodeWelcomeRepositoryComponent().getIncodeRepository().processWorkflowNode()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onNode, this::onError);
    }

    /**
     * Starts a session on the server for {@code sessionConfig}, or resumes the interview that it names, and tells
     * {@code listener} its token and interview id.
     */
    public void setupOnboardingSession(SessionConfig sessionConfig, OnboardingSessionListener listener) {
        // The external ids are written to the repository on every call, null ones included, before
        // either request is made.
        IncodeWelcomeRepository repository = getIncodeWelcomeRepositoryComponent().getIncodeRepository();
        repository.setExternalId(sessionConfig.getExternalId());
        repository.setExternalCustomerId(sessionConfig.getExternalCustomerId());
        Observable<ResponseOnboardingStart> start;
        // A known interview id is stored and resumed. Without one, a new onboarding starts with
        // the config's customer id and configuration id.
        if (sessionConfig.getInterviewId() != null) {
            repository.setInterviewId(sessionConfig.getInterviewId());
            start = repository.resumeOnboarding();
        } else {
            start = repository.startOnboarding(null, sessionConfig.getExternalCustomerId(), null,
                    sessionConfig.getConfigurationId(), null);
        }
        // Only the first response is used. The request runs on io and the callbacks on the main
        // thread, and errors go to the caller's listener, not to onError.
        start.take(1).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // A response without a flow type falls back to FLOW, replacing whatever an
                    // earlier session set.
                    flowType = response.getFlowType() != null ? response.getFlowType() : FlowType.FLOW;
                    // The device's risk data is reported with the session's custom config, once the session exists.
                    new com.telrofen.welcome_sdk.commons.SardineRiskSdkWrapper(app, repository).init()
                            .subscribeOn(Schedulers.io()).subscribe(() -> { }, Timber::w);
                    // Called once the risk-data init has been started, not once it has finished.
                    // The region is always null on this path.
                    listener.onOnboardingSessionCreated(response.getToken(), response.getInterviewId(), null);
                }, listener::onError);
    }

    /** Whether the session runs on the host's own token instead of one that the SDK fetched. */
    public boolean isExternalTokenUsed() {
        return externalTokenUsed;
    }

    /** Whether the server drives the session as a fixed flow or a workflow; a session start sets it. */
    public FlowType getFlowType() {
        return flowType;
    }

    public void setFlowType(FlowType flowType) {
        // Overrides what the last session start set.
        this.flowType = flowType;
    }

    public SSLConfig getSslConfig() {
        return sslConfig;
    }

    public InternalConfig getInternalConfig() {
        return internalConfig;
    }

    public SSLPinningFailedListener getSslPinningFailedListener() {
        return sslPinningFailedListener;
    }

    public void setSslPinningFailedListener(SSLPinningFailedListener sslPinningFailedListener) {
        this.sslPinningFailedListener = sslPinningFailedListener;
    }

    // endregion

    // region screen recording

    public ScreenRecordModule getCurrentRecordModule() {
        return currentRecordModule;
    }

    public void setCurrentRecordModule(ScreenRecordModule currentRecordModule) {
        this.currentRecordModule = currentRecordModule;
    }

    public boolean isRecording() {
        // False until startScreenRecording has made the manager.
        return screenRecordingManager != null && screenRecordingManager.isRecording();
    }

    /** Records the screen of the current module; the recording stops when the app goes to the background. */
    public void startScreenRecording() {
        // The manager is made on the first call and reused afterwards. It takes the repository
        // from the lazily built graph.
        if (screenRecordingManager == null) {
            screenRecordingManager = new ScreenRecordingManager(app,
                    getIncodeWelcomeRepositoryComponent().getIncodeRepository());
        }
        // Passes currentRecordModule as it is at this moment, which is null if
        // setCurrentRecordModule was never called.
        screenRecordingManager.startRecording(currentRecordModule, Observable.create(emitter -> {
            // The stream adds an observer to the process lifecycle when subscribed.
            // LifecycleRegistry first brings a new observer up to the current state, so a
            // foregrounded app yields ON_CREATE, ON_START and ON_RESUME before later events such
            // as ON_STOP. addObserver has to run on the main thread.
            Lifecycle lifecycle = ProcessLifecycleOwner.get().getLifecycle();
            LifecycleEventObserver observer = (owner, event) -> emitter.onNext(event);
            lifecycle.addObserver(observer);
            // Disposing the subscription removes the observer, so an ended recording leaves
            // nothing on the process lifecycle.
            emitter.setCancellable(() -> lifecycle.removeObserver(observer));
        }));
    }

    // endregion

    public void setSelfieScanResult(SelfieScanResult selfieScanResult) {
        // Nothing here clears it between flows, so a later flow sees the previous selfie result
        // until it is set again.
        this.selfieScanResult = selfieScanResult;
    }

    public SelfieScanResult getSelfieScanResult() {
        return selfieScanResult;
    }

    // region the flow

    /**
     * Starts the server session (but in capture-only and delayed modes, or on the host's own token), then runs the
     * modules of {@code flowConfig} one after the other: opens each module's screen, waits for its result
     * on the module's bus and hands it to {@code listener}; a cancel stops the flow.
     */
    public void startOnboarding(Context context, SessionConfig sessionConfig, FlowConfig flowConfig,
                                OnboardingListener listener) {
        // Each call replaces the stored listener, so results, success and errors from then on
        // reach this one.
        this.listener = listener;
        // Written on every start, null included, so a queue name never carries over from an
        // earlier flow.
        internalConfig.queueName = sessionConfig.getQueueName();
        externalTokenUsed = sessionConfig.getExternalToken() != null;
        if (isDelayedMode()) {
            // The delayed entry is made before any module runs. Only reaching the end of the
            // module list marks it completed, so a cancelled or failed flow leaves it incomplete.
            DelayedOnboardingHandler.getInstance().createDelayedOnboardingEntry(sessionConfig, flowConfig);
        }
        // In these three cases no session request is made here. An external token is put into the
        // repository instead.
        if (isCaptureOnlyMode() || isDelayedMode() || externalTokenUsed) {
            if (externalTokenUsed) {
                // The token is stored before the first module opens.
                getIncodeWelcomeRepositoryComponent().getIncodeRepository().setToken(sessionConfig.getExternalToken());
            }
            // Walks the modules from index 0. An empty list calls onSuccess at once.
            startModule(context, flowConfig.getAllModules(), 0);
            return;
        }
        // The modules talk to the server: the session comes first.
        setupOnboardingSession(sessionConfig, new OnboardingSessionListener() {
            @Override
            public void onOnboardingSessionCreated(String token, String interviewId, String region) {
                // The first module opens only after the session has answered. The callback's
                // arguments are not used here.
                startModule(context, flowConfig.getAllModules(), 0);
            }

            @Override
            public void onError(Throwable error) {
                // A failed session start ends the flow through onError before any module opens.
                IncodeWelcome.this.onError(error);
            }
        });
    }

    /**
     * Recurses once per module: each result's callback calls startModule with index + 1, and an
     * index equal to the size ends the flow. Example: with modules [A, B], A's result leads to
     * index 1 and opens B. B's result leads to index 2, which equals the size, so onSuccess runs.
     */
    private void startModule(Context context, List<com.telrofen.welcome_sdk.modules.BaseModule> modules, int index) {
        if (index == modules.size()) {
            if (isDelayedMode()) {
                // Only completed onboardings are synced later.
                DelayedOnboardingHandler.getInstance().markDelayedOnboardingCompleted();
            }
            // Only reached when every module let the flow go on. The stop cases in onModuleEnd
            // never get here.
            listener.onSuccess();
            return;
        }
        com.telrofen.welcome_sdk.modules.BaseModule module = modules.get(index);
        if (module instanceof SelfieScan) {
            // Set before the screen opens and kept until another SelfieScan module starts. Other
            // module types leave it as it is.
            internalConfig.selfieMode = ((SelfieScan) module).getMode();
        }
        // The module's type picks its screen. A null screen ends the flow with an error.
        ModuleScreen screen = ModuleScreen.of(module.getModule());
        if (screen == null) {
            Throwable error;
            // The error is built inside try, so if its constructor throws a RuntimeException, that
            // exception is reported instead and the flow still ends through onError.
            try {
                // No NFC screen is part of this SDK.
                error = module instanceof NfcScan ? new MissingNfcDependencyException()
                        : new IllegalStateException("No screen for module " + module.getModule());
            } catch (RuntimeException e) {
                error = e; // where the exception's constructor stops (its message is a hidden string)
            }
            // onError disposes whatever module subscription is kept from before and tells the
            // listener.
            onError(error);
            return;
        }
        // The subscription is made before screen.open below, so a result published as the screen
        // starts already has a subscriber. take(1) keeps only the module's first result and then
        // ends the subscription.
        currentModule = screen.results(this, module).take(1).subscribe(result -> {
            // Every result reaches the listener first, even one that then stops the flow.
            listener.onResult(result);
            // The code comes from a BaseResult's resultCode or from a bare ResultCode. Any other
            // result, such as an OCRData, gives null and the flow goes on.
            ResultCode code = result instanceof BaseResult ? ((BaseResult) result).resultCode
                    : result instanceof ResultCode ? (ResultCode) result : null;
            // A false from onModuleEnd stops here: no later module opens and onSuccess is never
            // called.
            if (code != null && !onModuleEnd(code)) {
                return;
            }
            // Runs inside the callback, so the next module opens on the thread that published the
            // result.
            startModule(context, modules, index + 1);
        });
        Timber.d("Opening %s", screen.activity);
        screen.open(context, module);
    }

    /** Whether the flow goes on after a module's result. */
    private boolean onModuleEnd(ResultCode resultCode) {
        // The switch map turns the code's ordinal into a case number. Case 3 reports a user cancel
        // and case 4 an error with the message "Emulator detected", and both stop the flow. Every
        // other case lets it go on.
        switch (IncodeWelcome$10.$SwitchMap$com$incode$welcome_sdk$results$ResultCode[resultCode.ordinal()]) {
            case 3:
                // onUserCancelled is the flow's last call: neither onSuccess nor onError follows
                // it here.
                listener.onUserCancelled();
                return false;
            case 4:
                // Goes through onError, so the module subscription is disposed and the listener
                // gets the error.
                onError(new IllegalStateException("Emulator detected"));
                return false;
            default:
                return true;
        }
    }

    /** Sends the recorded delayed onboardings to the server; answers how many were synced and how many still wait. */
    public Single<kotlin.Pair<Integer, Integer>> syncDelayedOnboarding() {
        // A new handler is made on each call over the shared DelayedOnboardingHandler. The stored
        // entries are read first, and their list is then handed to sync, whose answer is the pair.
        SyncDelayedOnboardingHandler handler =
                new SyncDelayedOnboardingHandler(this, DelayedOnboardingHandler.getInstance());
        return handler.getDelayedOnboardings().flatMap(handler::sync);
    }

    /** Removes every recorded delayed onboarding. */
    public Completable clearDelayedOnboarding() {
        return DelayedOnboardingHandler.getInstance().clearDelayedOnboarding();
    }

    /** Ends the running flow with an error. */
    public void onError(Throwable error) {
        // currentModule is null before the first module starts. After that it holds the latest
        // module's subscription, and disposing one that has already ended does nothing.
        if (currentModule != null) {
            currentModule.dispose();
        }
        // Without a stored listener, as before the first startOnboarding, the error is dropped.
        if (listener != null) {
            listener.onError(error);
        }
    }

    // endregion

    // region result buses

    public PublishSubject<NameResult> getNameBus() {
        return nameBus;
    }

    public PublishSubject<UserConsentResult> getUserConsentBus() {
        return userConsentBus;
    }

    public PublishSubject<OCRData> getOcrDataBus() {
        return ocrDataBus;
    }

    public PublishSubject<IdScanResult> getFrontIdScanBus() {
        return frontIdScanBus;
    }

    public PublishSubject<IdScanResult> getBackIdScanBus() {
        return backIdScanBus;
    }

    public PublishSubject<IdProcessResult> getIdProcessBus() {
        return idProcessBus;
    }

    public PublishSubject<SelfieScanResult> getSelfieScanBus() {
        return selfieScanBus;
    }

    public PublishSubject<DocumentValidationResult> getDocumentValidationBus() {
        return documentValidationBus;
    }

    public PublishSubject<FaceMatchResult> getFaceMatchBus() {
        return faceMatchBus;
    }

    public PublishSubject<VideoSelfieResult> getVideoSelfieBus() {
        return videoSelfieBus;
    }

    public PublishSubject<Boolean> getVideoSelfieTipsBus() {
        return videoSelfieTipsBus;
    }

    public PublishSubject<Boolean> getVideoSelfiePermissionChecksBus() {
        return videoSelfiePermissionChecksBus;
    }

    public PublishSubject<AcceptVideoSelfieResult> getAcceptVideoSelfieBus() {
        return acceptVideoSelfieBus;
    }

    public PublishSubject<ResultCode> getIntroBus() {
        return introBus;
    }

    public PublishSubject<ResultCode> getCaptchaBus() {
        return captchaBus;
    }

    public PublishSubject<PhoneNumberResult> getPhoneNumberBus() {
        return phoneNumberBus;
    }

    public PublishSubject<EmailAddressResult> getEmailBus() {
        return emailBus;
    }

    public PublishSubject<GeolocationResult> getGeolocationBus() {
        return geolocationBus;
    }

    public PublishSubject<CurpValidationResult> getCurpValidationBus() {
        return curpValidationBus;
    }

    public PublishSubject<TaxIdValidationResult> getTaxIdValidationBus() {
        return taxIdValidationBus;
    }

    public PublishSubject<GovernmentValidationResult> getGovernmentValidationBus() {
        return governmentValidationBus;
    }

    public PublishSubject<MachineLearningConsentResult> getMachineLearningConsentBus() {
        return machineLearningConsentBus;
    }

    public PublishSubject<BiometricConsentResult> getBiometricConsentBus() {
        return biometricConsentBus;
    }

    public PublishSubject<GlobalWatchlistResult> getGlobalWatchlistBus() {
        return globalWatchlistBus;
    }

    public PublishSubject<CustomWatchlistResult> getCustomWatchlistBus() {
        return customWatchlistBus;
    }

    public PublishSubject<AntifraudResult> getAntifraudBus() {
        return antifraudBus;
    }

    public PublishSubject<EKYCResult> getEkycBus() {
        return ekycBus;
    }

    public PublishSubject<EKYBResult> getEkybBus() {
        return ekybBus;
    }

    public PublishSubject<ResultCode> getApproveBus() {
        return approveBus;
    }

    public PublishSubject<ResultCode> getResultsBus() {
        return resultsBus;
    }

    public PublishSubject<SignatureFormResult> getSignatureFormBus() {
        return signatureFormBus;
    }

    public PublishSubject<IdInfoResult> getIdInfoBus() {
        return idInfoBus;
    }

    public PublishSubject<AESResult> getAesBus() {
        return aesBus;
    }

    public PublishSubject<InterviewEventResult> getInterviewEventResultBus() {
        return interviewEventResultBus;
    }

    public PublishSubject<EventResult> getEventResultBus() {
        return eventResultBus;
    }

    /** The device's own location lookups, which the geolocation screen waits for. */
    public PublishSubject<OnDeviceGeolocationResult> getOnDeviceGeolocationResultBus() {
        return onDeviceGeolocationResultBus;
    }

    public PublishSubject<QRScanResult> getQrScanBus() {
        return qrScanBus;
    }

    /** The workflow's next node, announced after a module's result when the session is a workflow. */
    public PublishSubject<ResponseWorkflowNode> getNextWorkflowModuleBus() {
        return nextWorkflowModuleBus;
    }

    public PublishSubject<VideoConferenceResult> getVideoConferenceBus() {
        return videoConferenceBus;
    }

    // endregion

    /** Builds the SDK's single instance: {@code new Builder(app, apiUrl, apiKey).setSdkMode(...).build()}. */
    public static class Builder {
        private final Application app;
        private final String apiUrl;
        private final String apiKey;
        /**
         * STANDARD unless setSdkMode is called. Test mode and install-size optimization default to
         * false and the SSL config to null, which is passed on as it is to the network setup.
         */
        private SdkMode sdkMode = SdkMode.STANDARD;
        private boolean testMode;
        private boolean installSizeOptimization;
        private SSLConfig sslConfig;

        /**
         * No argument is checked here. A null app is caught only in build().
         */
        public Builder(Application app, String apiUrl, String apiKey) {
            this.app = app;
            this.apiUrl = apiUrl;
            this.apiKey = apiKey;
        }

        /** For a host that lets {@link IncodeWelcomeInitProvider} hand over its Application. */
        public Builder(String apiUrl, String apiKey) {
            // Reads the static Application at the moment the Builder is made, so the init provider
            // has to have run before this call.
            this(application, apiUrl, apiKey);
        }

        public Builder setSdkMode(SdkMode sdkMode) {
            this.sdkMode = sdkMode;
            return this;
        }

        public Builder setTestModeEnabled(boolean testMode) {
            this.testMode = testMode;
            return this;
        }

        public Builder setEnabledInstallSizeOptimization(boolean enabled) {
            this.installSizeOptimization = enabled;
            return this;
        }

        /**
         * Reaches the instance through build(). The network setup reads it when the Dagger graph
         * is first built.
         */
        public Builder setSSLConfig(SSLConfig sslConfig) {
            this.sslConfig = sslConfig;
            return this;
        }

        public IncodeWelcome build() {
            // Fails here with the two-argument constructor when initViaContentProvider never ran.
            if (app == null) {
                throw new IllegalStateException("No Application: IncodeWelcomeInitProvider did not run");
            }
            // Stored before the analytics setup below. Every build replaces the earlier instance,
            // and that instance's lazily built graph is not carried over.
            instance = new IncodeWelcome(this);
            // The SDK's own parts; no setting turns Sentry off, capture-only mode does.
            com.telrofen.welcome_sdk.analytics.sentry.SentryUtils.initialize(app, true, sdkMode);
            com.telrofen.welcome_sdk.analytics.firebase.FirebaseManager.INSTANCE.checkDependencies(app);
            com.telrofen.welcome_sdk.analytics.firebase.FirebaseManager.INSTANCE.initAnalytics(app);
            com.telrofen.welcome_sdk.analytics.firebase.FirebaseManager.INSTANCE.fetchRemoteConfig();
            // ViewPump gets the same logo interceptor object that setCommonConfig later gives the
            // theme to.
            dev.b3nedikt.viewpump.ViewPump.init(com.telrofen.welcome_sdk.commons.ui.CustomLogoInterceptor.INSTANCE);
            return instance;
        }
    }

    /** Told of each module's result, then of the flow's end. */
    public interface OnboardingListener {
        /**
         * All four methods are no-op defaults, so a host overrides only the calls it needs. During
         * a flow, onResult comes once per module that answers, and onSuccess, onError or
         * onUserCancelled ends it.
         */
        default void onResult(Object result) {
        }

        default void onSuccess() {
        }

        default void onError(Throwable error) {
        }

        default void onUserCancelled() {
        }
    }

    /** Told whether data that a module sent reached the server. */
    public interface AddDataListener {
        void onSuccess();

        void onError(Throwable error);
    }

    /** The host's own TLS setup for the onboarding server. */
    public static class SSLConfig {
        private final SSLSocketFactory sslSocketFactory;
        private final X509TrustManager trustManager;
        private final List<ConnectionSpec> connectionSpecs;

        /**
         * The three values are kept as given, and the constructor checks none of them.
         */
        public SSLConfig(SSLSocketFactory sslSocketFactory, X509TrustManager trustManager,
                         List<ConnectionSpec> connectionSpecs) {
            this.sslSocketFactory = sslSocketFactory;
            this.trustManager = trustManager;
            this.connectionSpecs = connectionSpecs;
        }

        public SSLSocketFactory getSslSocketFactory() {
            return sslSocketFactory;
        }

        public X509TrustManager getTrustManager() {
            return trustManager;
        }

        public List<ConnectionSpec> getConnectionSpecs() {
            return connectionSpecs;
        }
    }

    /** Settings that the SDK's screens read while a flow runs. */
    public static class InternalConfig {
        /** Set by the E2EE interceptor once the server accepted its handshake. */
        public boolean E2EEHandshakeEstablished;
        /**
         * Written directly by startOnboarding from the session config on every start.
         */
        private String queueName;
        /**
         * Written by startModule when a SelfieScan module starts, and null until then.
         */
        private SelfieScan.Mode selfieMode;
        /**
         * These flags start at false, and brightnessThreshold below starts at 0f.
         */
        private boolean recordSession;
        private boolean recordSessionMandatory;
        private boolean waitForDocumentScanTutorials;
        private boolean waitForVideoSelfieTutorials;
        private boolean introAllowContinueWithoutConsent;
        private float brightnessThreshold;

        public String getQueueName() {
            return queueName;
        }

        public SelfieScan.Mode getSelfieMode() {
            return selfieMode;
        }

        public boolean isRecordSession() {
            return recordSession;
        }

        public boolean isRecordSessionMandatory() {
            return recordSessionMandatory;
        }

        public boolean isWaitForDocumentScanTutorials() {
            return waitForDocumentScanTutorials;
        }

        public boolean isWaitForVideoSelfieTutorials() {
            return waitForVideoSelfieTutorials;
        }

        public boolean isIntroAllowContinueWithoutConsent() {
            return introAllowContinueWithoutConsent;
        }

        public float getBrightnessThreshold() {
            return brightnessThreshold;
        }
    }

    /** The data read from the user's ID; empty when OCR was skipped. */
    public static class OCRData {
        private final ResponseOCRData data;
        /**
         * A null data covers both the empty and the dummy case, and this flag tells them apart.
         */
        private final boolean dummy;

        /**
         * Private, so the dummy flag is true only through createDummy; the public constructor
         * always gives false.
         */
        private OCRData(ResponseOCRData data, boolean dummy) {
            this.data = data;
            this.dummy = dummy;
        }

        public OCRData(ResponseOCRData data) {
            this(data, false);
        }

        /**
         * No data and not a dummy: getData() is null and isDummy() is false.
         */
        public static OCRData createEmpty() {
            return new OCRData(null, false);
        }

        /** Stands for the OCR of a capture that was not sent (emulator, test mode). */
        public static OCRData createDummy() {
            return new OCRData(null, true);
        }

        /** The server's reading of the ID; null when OCR was skipped. */
        public ResponseOCRData getData() {
            return data;
        }

        public boolean isDummy() {
            return dummy;
        }
    }

    /**
     * Holds six address parts as given, and the constructor accepts null for any of them.
     */
    public static class AddressFields {
        private final String street;
        private final String colony;
        private final String postalCode;
        private final String city;
        private final String state;
        private final String countryName;

        public AddressFields(String street, String colony, String postalCode, String city, String state,
                             String countryName) {
            this.street = street;
            this.colony = colony;
            this.postalCode = postalCode;
            this.city = city;
            this.state = state;
            this.countryName = countryName;
        }

        public String getStreet() {
            return street;
        }

        public String getColony() {
            return colony;
        }

        public String getPostalCode() {
            return postalCode;
        }

        public String getCity() {
            return city;
        }

        public String getState() {
            return state;
        }

        public String getCountryName() {
            return countryName;
        }
    }

    /** The screen-capture permission's answer, as onActivityResult got it. */
    public static class RecordingPermissionData {
        /**
         * Both fields are public and final, so one object never changes after it is made.
         */
        public final Intent data;
        public final int resultCode;

        public RecordingPermissionData(Intent data, int resultCode) {
            this.data = data;
            this.resultCode = resultCode;
        }
    }

    /** How the Results module fetches the ID's results: at once, or waiting for the full checks. */
    public enum IDResultsFetchMode {
        FAST, ACCURATE
    }
}
