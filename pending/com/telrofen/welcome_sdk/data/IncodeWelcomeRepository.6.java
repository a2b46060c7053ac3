package com.telrofen.welcome_sdk.data;
import android.graphics.Color;
import android.view.ViewConfiguration;
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;
import com.telrofen.welcome_sdk.commons.utils.SecurityUtils;
import com.telrofen.welcome_sdk.data.local.LocalDataSource;
import com.telrofen.welcome_sdk.data.remote.RemoteDataSource;
import com.telrofen.welcome_sdk.data.remote.beans.CaptureType;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddFace;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseCompareId;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGovernmentValidation;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOnboardingStart;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseProcessFace;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.modules.FaceMatch;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import java.util.Map;
import kotlin.jvm.functions.Function2;

import timber.log.Timber;

/**
 * Central repository for onboarding and validation API interactions.
 */
@ApplicationScope
public class IncodeWelcomeRepository {
    private static int seedCounter;
    private static int stepCounter;
    private int stateValue;
    private boolean skipCurrentValidationPhase;
    private final LocalDataSource localDataSource;
    private final RemoteDataSource remoteDataSource;

    /**
     * Uploads a face capture for the current session.
     */
    public Observable<ResponseAddFace> addFace(String token, Map<String, Float> faceScore, CaptureType captureType) {
        int i = seedCounter + 15;
        stepCounter = i % 128;
        Observable observable;
        if ((i % 2 == 0 ? 54 : 64) != 54) {
            observable = withToken(token, (welcomeToken, authHeader) -> {
                int i2 = stepCounter + 111;
                seedCounter = i2 % 128;
                Observable observable1;
                if ((i2 % 2 != 0 ? 1 : 0) != 0) {
                    // Remote call is routed through the keyed dispatcher of RemoteDataSource
                    Object[] os = new Object[5];
                    RemoteDataSource source = (RemoteDataSource) (os[0] = remoteDataSource);
                    os[1] = welcomeToken;
                    os[2] = authHeader;
                    os[3] = faceScore;
                    os[4] = captureType;
                    observable1 = ((Observable) RemoteDataSource.dispatchCall(os, -311024607, 311024610,
                            System.identityHashCode(source)))
                            .onErrorResumeNext((Function<Throwable, ObservableSource>) e -> {
                        int i5 = stepCounter + 95;
                        seedCounter = i5 % 128;
                        if ((i5 % 2 != 0 ? 83 : 51) != 51) {
                            int i6 = 3 % Color.argb(1, 0, 0, 1);
                            Object[] os1 = new Object[1];
                            decodeText("",
                                    i6, os1);
                            Timber.e(e, ((String) os1[0]).intern());
                        } else {
                            int i6 = Color.argb(0, 0, 0, 0) + 22;
                            Object[] os1 = new Object[1];
                            decodeText("",
                                    i6, os1);
                            Timber.e(e, ((String) os1[0]).intern());
                        }
                        Observable observable2 = Observable.error(e);
                        int i6 = stepCounter + 119;
                        seedCounter = i6 % 128;
                        if ((i6 % 2 != 0 ? 67 : 27) == 67) {
                            throw null;
                        }
                        return observable2;
                    });
                    int i3 = 65 / 0;
                } else {
                    Object[] os = new Object[5];
                    RemoteDataSource source = (RemoteDataSource) (os[0] = remoteDataSource);
                    os[1] = welcomeToken;
                    os[2] = authHeader;
                    os[3] = faceScore;
                    os[4] = captureType;
                    observable1 = ((Observable) RemoteDataSource.dispatchCall(os, -311024607, 311024610,
                            System.identityHashCode(source)))
                            .onErrorResumeNext((Function<Throwable, ObservableSource>) e -> {
                        int i5 = stepCounter + 95;
                        seedCounter = i5 % 128;
                        if ((i5 % 2 != 0 ? 83 : 51) != 51) {
                            int i6 = 3 % Color.argb(1, 0, 0, 1);
                            Object[] os1 = new Object[1];
                            decodeText("",
                                    i6, os1);
                            Timber.e(e, ((String) os1[0]).intern());
                        } else {
                            int i6 = Color.argb(0, 0, 0, 0) + 22;
                            Object[] os1 = new Object[1];
                            decodeText("",
                                    i6, os1);
                            Timber.e(e, ((String) os1[0]).intern());
                        }
                        Observable observable2 = Observable.error(e);
                        int i6 = stepCounter + 119;
                        seedCounter = i6 % 128;
                        if ((i6 % 2 != 0 ? 67 : 27) == 67) {
                            throw null;
                        }
                        return observable2;
                    });
                }
                int i3 = seedCounter + 49;
                stepCounter = i3 % 128;
                int i4 = i3 % 2;
                return observable1;
            });
        } else {
            observable = withToken(token, (welcomeToken, authHeader) -> {
                int i2 = stepCounter + 111;
                seedCounter = i2 % 128;
                Observable observable1;
                if ((i2 % 2 != 0 ? 1 : 0) != 0) {
                    Object[] os = new Object[5];
                    RemoteDataSource source = (RemoteDataSource) (os[0] = remoteDataSource);
                    os[1] = welcomeToken;
                    os[2] = authHeader;
                    os[3] = faceScore;
                    os[4] = captureType;
                    observable1 = ((Observable) RemoteDataSource.dispatchCall(os, -311024607, 311024610,
                            System.identityHashCode(source)))
                            .onErrorResumeNext((Function<Throwable, ObservableSource>) e -> {
                        int i5 = stepCounter + 95;
                        seedCounter = i5 % 128;
                        if ((i5 % 2 != 0 ? 83 : 51) != 51) {
                            int i6 = 3 % Color.argb(1, 0, 0, 1);
                            Object[] os1 = new Object[1];
                            decodeText("",
                                    i6, os1);
                            Timber.e(e, ((String) os1[0]).intern());
                        } else {
                            int i6 = Color.argb(0, 0, 0, 0) + 22;
                            Object[] os1 = new Object[1];
                            decodeText("",
                                    i6, os1);
                            Timber.e(e, ((String) os1[0]).intern());
                        }
                        Observable observable2 = Observable.error(e);
                        int i6 = stepCounter + 119;
                        seedCounter = i6 % 128;
                        if ((i6 % 2 != 0 ? 67 : 27) == 67) {
                            throw null;
                        }
                        return observable2;
                    });
                    int i3 = 65 / 0;
                } else {
                    Object[] os = new Object[5];
                    RemoteDataSource source = (RemoteDataSource) (os[0] = remoteDataSource);
                    os[1] = welcomeToken;
                    os[2] = authHeader;
                    os[3] = faceScore;
                    os[4] = captureType;
                    observable1 = ((Observable) RemoteDataSource.dispatchCall(os, -311024607, 311024610,
                            System.identityHashCode(source)))
                            .onErrorResumeNext((Function<Throwable, ObservableSource>) e -> {
                        int i5 = stepCounter + 95;
                        seedCounter = i5 % 128;
                        if ((i5 % 2 != 0 ? 83 : 51) != 51) {
                            int i6 = 3 % Color.argb(1, 0, 0, 1);
                            Object[] os1 = new Object[1];
                            decodeText("",
                                    i6, os1);
                            Timber.e(e, ((String) os1[0]).intern());
                        } else {
                            int i6 = Color.argb(0, 0, 0, 0) + 22;
                            Object[] os1 = new Object[1];
                            decodeText("",
                                    i6, os1);
                            Timber.e(e, ((String) os1[0]).intern());
                        }
                        Observable observable2 = Observable.error(e);
                        int i6 = stepCounter + 119;
                        seedCounter = i6 % 128;
                        if ((i6 % 2 != 0 ? 67 : 27) == 67) {
                            throw null;
                        }
                        return observable2;
                    });
                }
                int i3 = seedCounter + 49;
                stepCounter = i3 % 128;
                int i4 = i3 % 2;
                return observable1;
            });
            int i1 = 69 / 0;
        }
        return observable;
    }

    /**
     * Uploads a face capture taken during a video selfie.
     */
    public Observable<ResponseAddFace> addFaceVideoSelfie(String token, Map<String, Float> metadata, boolean isAr) {
        int i = stepCounter + 17;
        seedCounter = i % 128;
        if ((i % 2 != 0 ? 1 : 0) == 1) {
            withToken(token, (userToken, welcomeToken) -> {
                int i1 = stepCounter + 35;
                seedCounter = i1 % 128;
                if ((i1 % 2 != 0 ? 21 : 91) != 91) {
                    remoteDataSource.addFaceVideoSelfie(userToken, welcomeToken, metadata, isAr);
                    ((Object) null).hashCode();
                    throw null;
                }
                return remoteDataSource.addFaceVideoSelfie(userToken, welcomeToken, metadata, isAr);
            });
            ((Object) null).hashCode();
            throw null;
        }
        return withToken(token, (userToken, welcomeToken) -> {
            int i1 = stepCounter + 35;
            seedCounter = i1 % 128;
            if ((i1 % 2 != 0 ? 21 : 91) != 91) {
                remoteDataSource.addFaceVideoSelfie(userToken, welcomeToken, metadata, isAr);
                ((Object) null).hashCode();
                throw null;
            }
            return remoteDataSource.addFaceVideoSelfie(userToken, welcomeToken, metadata, isAr);
        });
    }

    /**
     * Derives a token from the given one and passes both tokens to the action; the
     * surrounding flow is built by the keyed dispatcher.
     */
    private Observable<ResponseAddFace> withToken(String token,
            Function2<String, String, Observable<ResponseAddFace>> action) {
        int i = stepCounter + 67;
        seedCounter = i % 128;
        int i1 = i % 2;
        Observable observable = (Observable) invokeByKey(new Object[]{this,
                (Function<String, Observable>) sessionToken -> {
            int i4 = seedCounter + 93;
            stepCounter = i4 % 128;
            int i5 = i4 % 2;
            Observable<ResponseAddFace> observable1;
            try {
                String derivedToken = SecurityUtils.deriveToken(token,
                        SecurityUtils.deriveToken(token, SecurityUtils.initialSeed()));
                observable1 = action.invoke(sessionToken, derivedToken);
            } catch (Exception e) {
                char c = (char) (-1 - android.os.Process.getGidForName(""));
                int i6 = Color.rgb(0, 0, 0) + 16777238;
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                int i7 = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 44;
                Object[] os = new Object[1];
                decodeSeeded(c, i6, i7, os);
                Timber.e(e, ((String) os[0]).intern());
                return Observable.error(e);
            }
            int i6 = stepCounter + 21;
            seedCounter = i6 % 128;
            int i7 = i6 % 2;
            return observable1;
        }}, -1689486139, 1689486142, System.identityHashCode(this));
        int i2 = stepCounter + 75;
        seedCounter = i2 % 128;
        int i3 = i2 % 2;
        return observable;
    }

    /**
     * Compares the video selfie with the front side of the ID, resuming the onboarding first when needed.
     */
    public Observable<ResponseCompareId> videoSelfieCompareFrontId(String image) {
        int i = stepCounter + 63;
        seedCounter = i % 128;
        if ((i % 2 != 0 ? 1 : 0) != 0) {
            needsOnboardingResume();
            throw null;
        }
        if ((needsOnboardingResume() ? 98 : 38) != 98) {
            Observable<ResponseCompareId> observable = remoteDataSource.videoSelfieCompareFrontId(getToken(), image);
            int i1 = stepCounter + 37;
            seedCounter = i1 % 128;
            int i2 = i1 % 2;
            return observable;
        }
        return resumeOnboarding().flatMap(start -> {
            int i3 = seedCounter + 119;
            stepCounter = i3 % 128;
            int i4 = i3 % 2;
            Observable<ResponseCompareId> observable1 = videoSelfieCompareFrontId(image);
            int i5 = stepCounter + 79;
            seedCounter = i5 % 128;
            int i6 = i5 % 2;
            return observable1;
        });
    }

    /**
     * Compares the video selfie with the back side of the ID, resuming the onboarding first when needed.
     */
    public Observable<ResponseCompareId> videoSelfieCompareBackId(String image) {
        int i = stepCounter + 3;
        seedCounter = i % 128;
        int i1 = i % 2;
        boolean needsResume = needsOnboardingResume();
        int i2 = 1;
        if ((needsResume ? 1 : 0) != 0) {
            int i3 = stepCounter + 95;
            seedCounter = i3 % 128;
            int i4 = i3 % 2 != 0 ? 0 : i2;
            Observable<ResponseOnboardingStart> observable = resumeOnboarding();
            if (i4 == 0) {
                observable.flatMap(start -> (ObservableSource) invokeByKey(new Object[]{this, image, start},
                        990933473, -990933466, System.identityHashCode(this)));
                ((Object) null).hashCode();
                throw null;
            }
            return observable.flatMap(start -> (ObservableSource) invokeByKey(new Object[]{this, image, start},
                    990933473, -990933466, System.identityHashCode(this)));
        }
        return remoteDataSource.videoSelfieCompareBackId(getToken(), image);
    }

    /**
     * Sends a zoomed-in frame, resuming the onboarding first when needed.
     */
    public Observable<ResponseSuccess> sendZoomedFrame(String token, String cameraFrame) {
        int i = stepCounter + 45;
        seedCounter = i % 128;
        int i1 = i % 2;
        boolean needsResume = needsOnboardingResume();
        int i2 = 0;
        if ((needsResume ? 0 : 1) != 1) {
            int i3 = stepCounter + 83;
            seedCounter = i3 % 128;
            int i4 = i3 % 2 != 0 ? 1 : i2;
            Observable<ResponseOnboardingStart> observable = resumeOnboarding();
            if (i4 == 1) {
                observable.flatMap(start -> (ObservableSource) invokeByKey(new Object[]{this, token, cameraFrame, start},
                        -1095359794, 1095359798, System.identityHashCode(this)));
                throw null;
            }
            Observable observable1 = observable.flatMap(start -> (ObservableSource) invokeByKey(new Object[]{this,
                    token, cameraFrame, start}, -1095359794, 1095359798, System.identityHashCode(this)));
            int i5 = stepCounter + 101;
            seedCounter = i5 % 128;
            int i6 = i5 % 2;
            return observable1;
        }
        return remoteDataSource.sendZoomedFrame(getToken(), token, cameraFrame);
    }

    /**
     * Retries {@link #sendZoomedFrame(String, String)} once the onboarding has been resumed.
     */
    private static Object sendZoomedFrameAfterResume(Object[] os) {
        IncodeWelcomeRepository repository = (IncodeWelcomeRepository) os[0];
        String token = (String) os[1];
        String cameraFrame = (String) os[2];
        ResponseOnboardingStart start = (ResponseOnboardingStart) os[3];
        int i = stepCounter + 123;
        seedCounter = i % 128;
        int i1 = i % 2;
        Observable<ResponseSuccess> observable = repository.sendZoomedFrame(token, cameraFrame);
        int i2 = stepCounter + 27;
        seedCounter = i2 % 128;
        if ((i2 % 2 != 0 ? 99 : 91) != 91) {
            ((Object) null).hashCode();
            throw null;
        }
        return observable;
    }

    /**
     * Runs the government validation, resuming the onboarding first when needed.
     */
    public Observable<ResponseGovernmentValidation> processGovernmentValidation() {
        int i = seedCounter + 25;
        stepCounter = i % 128;
        if (i % 2 == 0) {
            needsOnboardingResume();
            throw null;
        }
        boolean needsResume = needsOnboardingResume();
        int i1 = 0;
        if ((needsResume ? 1 : 0) != 0) {
            Observable observable = resumeOnboarding().flatMap(start -> {
                int i3 = stepCounter + 105;
                seedCounter = i3 % 128;
                int i4 = i3 % 2;
                Observable<ResponseGovernmentValidation> observable1 = processGovernmentValidation();
                int i5 = seedCounter + 39;
                stepCounter = i5 % 128;
                if ((i5 % 2 == 0 ? 0 : 1) != 1) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return observable1;
            });
            int i2 = stepCounter + 67;
            seedCounter = i2 % 128;
            if ((i2 % 2 == 0 ? 1 : i1) != 1) {
                throw null;
            }
            return observable;
        }
        return remoteDataSource.processGovernmentValidation(getToken());
    }

    /**
     * Processes the face data with the ID-selfie match type.
     */
    public Observable<ResponseProcessFace> processFace(boolean skipAR) {
        int i = seedCounter + 83;
        stepCounter = i % 128;
        Observable<ResponseProcessFace> observable;
        if ((i % 2 == 0 ? 64 : 52) != 52) {
            observable = processFace(FaceMatch.MatchType.ID_SELFIE, skipAR).toObservable();
            int i1 = 95 / 0;
        } else {
            observable = processFace(FaceMatch.MatchType.ID_SELFIE, skipAR).toObservable();
        }
        int i1 = seedCounter + 91;
        stepCounter = i1 % 128;
        int i2 = i1 % 2;
        return observable;
    }

    /**
     * Processes the face data for the given match type, resuming the onboarding first when needed.
     */
    public Single<ResponseProcessFace> processFace(FaceMatch.MatchType matchType, boolean skipAR) {
        int i = seedCounter + 121;
        stepCounter = i % 128;
        if ((i % 2 == 0 ? 1 : 0) != 0) {
            needsOnboardingResume();
            throw null;
        }
        if ((needsOnboardingResume() ? 74 : 85) != 85) {
            Single single = resumeOnboardingSingle().flatMap(start -> {
                int i3 = seedCounter + 35;
                stepCounter = i3 % 128;
                int i4 = i3 % 2;
                Single<ResponseProcessFace> single1 = remoteDataSource.processFace(getToken(), matchType, skipAR);
                int i5 = stepCounter + 43;
                seedCounter = i5 % 128;
                int i6 = i5 % 2;
                return single1;
            });
            int i1 = stepCounter + 85;
            seedCounter = i1 % 128;
            if (i1 % 2 != 0) {
                int i2 = 44 / 0;
            }
            return single;
        }
        return remoteDataSource.processFace(getToken(), matchType, skipAR);
    }

    /**
     * Processes the face data of a video selfie, resuming the onboarding first when needed.
     */
    public Observable<ResponseProcessFace> processFaceVideoSelfie(boolean enableAr) {
        int i = stepCounter + 69;
        seedCounter = i % 128;
        int i1 = i % 2;
        int i2 = 1;
        if ((i1 != 0 ? 0 : 1) != 0) {
            if (!needsOnboardingResume()) {
                return remoteDataSource.processFaceVideoSelfie(getToken(), enableAr);
            }
        } else {
            boolean needsResume = needsOnboardingResume();
            int i3 = 46 / 0;
            if ((!needsResume ? 0 : i2) == 0) {
                return remoteDataSource.processFaceVideoSelfie(getToken(), enableAr);
            }
        }
        int i3 = seedCounter + 113;
        stepCounter = i3 % 128;
        int i4 = i3 % 2;
        return resumeOnboarding()
                .flatMap(start -> (ObservableSource) invokeByKey(new Object[]{this, Boolean.valueOf(enableAr), start},
                113170184, -113170173, System.identityHashCode(this)));
    }

    /**
     * Retries {@link #processFaceVideoSelfie(boolean)} once the onboarding has been resumed.
     */
    private static Object processFaceVideoSelfieAfterResume(Object[] os) {
        IncodeWelcomeRepository repository = (IncodeWelcomeRepository) os[0];
        boolean enableAr = (Boolean) os[1];
        ResponseOnboardingStart start = (ResponseOnboardingStart) os[2];
        int i = seedCounter + 103;
        stepCounter = i % 128;
        int i1 = i % 2;
        Observable<ResponseProcessFace> observable = repository.processFaceVideoSelfie(enableAr);
        int i2 = stepCounter + 31;
        seedCounter = i2 % 128;
        if ((i2 % 2 != 0 ? 63 : 17) == 63) {
            throw null;
        }
        return observable;
    }
}
