/*
 * Declares the Dagger graph around the onboarding repository, adding REST, ID detection,
 * geolocation and encryption modules on top of BaseComponent. Several getters repeat
 * BaseComponent's (Retrofit, the download progress bus, the barcode detector, RecogManager)
 * because a component's consumers reach only what that component itself exposes.
 */
package com.telrofen.welcome_sdk.commons.components;

import com.google.android.gms.vision.barcode.BarcodeDetector;
import com.telrofen.recogkitandroid.IdCaptureKitAndroid;
import com.telrofen.welcome_sdk.commons.RecogManager;
import com.telrofen.welcome_sdk.commons.face_detection.impl.IncodeSelfieFaceDetector;
import com.telrofen.welcome_sdk.commons.modules.GeolocationModule;
import com.telrofen.welcome_sdk.commons.modules.IdDetectorModule;
import com.telrofen.welcome_sdk.commons.modules.IncodeWelcomeRepositoryModule;
import com.telrofen.welcome_sdk.commons.modules.RetrofitRestApiModule;
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.data.remote.ProgressState;
import com.telrofen.welcome_sdk.data.secure.EncryptionModule;
import com.telrofen.welcome_sdk.data.secure.FieldEncryptor;
import com.telrofen.welcome_sdk.ui.camera.videostreaming.VideoStreamingManager;
import com.telrofen.welcome_sdk.ui.geolocation.GeolocationManager;
import com.telrofen.welcome_sdk.ui.geolocation.LocationFetcher;

import dagger.Component;
import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import retrofit2.Retrofit;

/** The onboarding server's graph: the repository and what the module screens inject beside it. */
@ApplicationScope
@Component(dependencies = BaseComponent.class, modules = {IncodeWelcomeRepositoryModule.class,
        RetrofitRestApiModule.class, IdDetectorModule.class, GeolocationModule.class, EncryptionModule.class})
public interface IncodeWelcomeRepositoryComponent {
    // VideoUploadJobService reaches the repository through IncodeWelcome's instance of this
    // component, so that instance must exist before an upload job runs.
    IncodeWelcomeRepository getIncodeRepository();

    RecogManager getRecogManager();

    IdCaptureKitAndroid getIdCaptureKitAndroid();

    Observable<IdCaptureKitAndroid> getIdCaptureKitAndroidObservable();

    VideoStreamingManager videoStreamingManager();

    // The same type as BaseComponent's getSelfieFaceDetector, under another name.
    IncodeSelfieFaceDetector getFaceDetector();

    Retrofit getRetrofitApi();

    Retrofit getRetrofitApiUnsecure();

    PublishSubject<ProgressState> getDownloadProgressBus();

    FieldEncryptor getFieldEncryptor();

    BarcodeDetector getBarcodeDetector();

    LocationFetcher getILocationFetcher();

    GeolocationManager getGeolocationManager();
}
