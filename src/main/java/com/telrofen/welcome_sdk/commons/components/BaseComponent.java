/*
 * Declares the app-wide Dagger graph, built from five modules and scoped @Singleton, so each
 * binding with that scope exists once per component. The other two components list it as a
 * dependency and can draw only on what these getters expose.
 */
package com.telrofen.welcome_sdk.commons.components;

import android.app.Application;
import android.content.SharedPreferences;

import com.google.android.gms.vision.barcode.BarcodeDetector;
import com.telrofen.welcome_sdk.commons.RecogManager;
import com.telrofen.welcome_sdk.commons.face_detection.impl.IncodeIdFaceDetector;
import com.telrofen.welcome_sdk.commons.face_detection.impl.IncodeSelfieFaceDetector;
import com.telrofen.welcome_sdk.commons.modules.ApplicationModule;
import com.telrofen.welcome_sdk.commons.modules.FaceDetectorModule;
import com.telrofen.welcome_sdk.commons.modules.FaceRecogModule;
import com.telrofen.welcome_sdk.commons.modules.LocalModule;
import com.telrofen.welcome_sdk.commons.modules.NetworkModule;
import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase;
import com.telrofen.welcome_sdk.data.local.db.WelcomeDatabase;
import com.telrofen.welcome_sdk.data.remote.ProgressState;

import javax.inject.Singleton;

import dagger.Component;
import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import retrofit2.Retrofit;

/** The SDK-wide graph: the app, storage, network and the face kits. DaggerBaseComponent builds it. */
@Singleton
@Component(modules = {ApplicationModule.class, NetworkModule.class, LocalModule.class, FaceDetectorModule.class,
        FaceRecogModule.class})
public interface BaseComponent {
    // Removing or renaming a getter here breaks any dependent component that needs that type,
    // since Dagger resolves its dependencies only through these provision methods.
    Application getApplication();

    SharedPreferences getSharedPreferences();

    WelcomeDatabase getDatabase();

    DelayedOnboardingDatabase getDelayedOnboardingDatabase();

    // RecogManager is exposed both directly and wrapped in an Observable, and each form needs its
    // own binding in the modules.
    Observable<RecogManager> getObservableRecogManager();

    RecogManager getRecogManager();

    BarcodeDetector getBarcodeDetector();

    IncodeSelfieFaceDetector getSelfieFaceDetector();

    IncodeIdFaceDetector getIdFaceDetector();

    Retrofit getRetrofitApi();

    Retrofit getRetrofitApiUnsecure();

    PublishSubject<ProgressState> getDownloadProgressBus();
}
