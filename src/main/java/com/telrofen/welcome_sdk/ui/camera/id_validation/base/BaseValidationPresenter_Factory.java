/*
 * Dagger factory that builds a BaseValidationPresenter from four injected providers: a repository,
 * a PublishSubject of progress states, an observable of the capture kit, and the view. get() calls
 * createPresenter(), which asks each provider for a value during that call and hands all four to
 * the static newInstance(), where the presenter is constructed. A new presenter is therefore made
 * per call, while whether its arguments are shared is up to the providers. The constructor and
 * create() take the providers in the presenter constructor's parameter order, which differs from
 * the order in which the fields are declared.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation.base;

import com.telrofen.recogkitandroid.IdCaptureKitAndroid;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.data.remote.ProgressState;

import dagger.internal.Factory;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import javax.inject.Provider;

public final class BaseValidationPresenter_Factory implements Factory<BaseValidationPresenter> {
    // Rolling counters stepped on each call; odd steps on some paths end in a thrown exception.
    private static int counter = 1;
    private static int sequence = 0;
    private final Provider<Observable<IdCaptureKitAndroid>> idCaptureKitAndroidObservableProvider;
    private final Provider<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider;
    private final Provider<PublishSubject<ProgressState>> downloadProgressBusProvider;
    private final Provider<BaseValidationContract.View> viewProvider;

    public BaseValidationPresenter_Factory(Provider<IncodeWelcomeRepository> provider, Provider<PublishSubject<ProgressState>> provider2, Provider<Observable<IdCaptureKitAndroid>> provider3, Provider<BaseValidationContract.View> provider4) {
        this.incodeWelcomeRepositoryProvider = provider;
        this.downloadProgressBusProvider = provider2;
        this.idCaptureKitAndroidObservableProvider = provider3;
        this.viewProvider = provider4;
    }

    public static BaseValidationPresenter_Factory create(Provider<IncodeWelcomeRepository> provider, Provider<PublishSubject<ProgressState>> provider2, Provider<Observable<IdCaptureKitAndroid>> provider3, Provider<BaseValidationContract.View> provider4) {
        BaseValidationPresenter_Factory baseValidationPresenter_Factory = new BaseValidationPresenter_Factory(provider, provider2, provider3, provider4);
        // From the initial sequence of 0, i is 117 and counter becomes 117; these counters are
        // shared with every instance and with newInstance().
        int i = sequence + 117;
        counter = i % 128;
        int i1 = i % 2;
        return baseValidationPresenter_Factory;
    }

    public static BaseValidationPresenter newInstance(IncodeWelcomeRepository incodeWelcomeRepository, PublishSubject<ProgressState> publishSubject, Observable<IdCaptureKitAndroid> observable, BaseValidationContract.View view) {
        BaseValidationPresenter baseValidationPresenter = new BaseValidationPresenter(incodeWelcomeRepository, publishSubject, observable, view);
        int i = counter + 39;
        sequence = i % 128;
        if (i % 2 == 0) {
            return baseValidationPresenter;
        }
        int i2 = 54 / 0;
        return baseValidationPresenter;
    }

    public final BaseValidationPresenter createPresenter() {
        int i = counter + 49;
        sequence = i % 128;
        int i1 = i % 2;
        // The providers are read in the presenter constructor's parameter order, and each one's
        // get() runs on every call, so a provider that creates new objects gives each presenter
        // its own instance.
        BaseValidationPresenter baseValidationPresenter = newInstance(this.incodeWelcomeRepositoryProvider.get(), this.downloadProgressBusProvider.get(), this.idCaptureKitAndroidObservableProvider.get(), this.viewProvider.get());
        int i2 = counter + 37;
        sequence = i2 % 128;
        int i3 = i2 % 2;
        return baseValidationPresenter;
    }

    @Override
    public final BaseValidationPresenter get() {
        int i = sequence + 81;
        counter = i % 128;
        if (i % 2 == 0) {
            createPresenter();
            ((Object) null).hashCode();
            throw null;
        }
        return createPresenter();
    }
}
