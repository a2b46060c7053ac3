package com.telrofen.welcome_sdk.data;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ExpandableListView;

import com.telrofen.welcome_sdk.CommonConfig;
import com.telrofen.welcome_sdk.IdCategory;
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;
import com.telrofen.welcome_sdk.data.local.LocalDataSource;
import com.telrofen.welcome_sdk.data.remote.RemoteDataSource;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseConsent;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFaceLogin;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFinishOnboarding;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGenerateSessionRecordingUrl;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGenerateVideoSelfieUrl;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.modules.IdScan;
import com.telrofen.welcome_sdk.results.IdScanResult;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.AudioVideoUtils;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.io.File;
import java.util.Map;

import okhttp3.ResponseBody;

/**
 * One instance per application scope, sitting over the local store and the remote API. Remote
 * calls that need a session read the token through getToken. Calls that depend on live onboarding
 * resume it first when isCanceled reports true.
 */
@ApplicationScope
public class IncodeWelcomeRepository {

    private final LocalDataSource localDataSource;
    private final RemoteDataSource remoteDataSource;
    private boolean arrayListFlag;
    private boolean obbDirFlag;
    private boolean drawableStateFlag;
    // Counters stepped on every call to drive the branch checks below
    private static int traceCounter;
    /**
     * Both counters are static, so every instance and every thread steps the same pair, with no
     * synchronisation. Each update adds a constant to one counter and stores the sum modulo 128 in
     * the other, so both stay within 0..127. For example, traceCounter 100 plus 63 gives 163,
     * stored as 35. Because 128 is even, the stored value keeps the parity of the sum, and that
     * parity chooses the branch.
     */
    private static int approvalCounter;

    /**
     * Returns the config held by the local data source; nothing is fetched remotely here.
     */
    public CommonConfig getPersistedCommonConfig() {
        int i = traceCounter + 63;
        approvalCounter = i % 128;
        CommonConfig config;
        if ((i % 2 != 0 ? 58 : 77) != 77) {
            config = this.localDataSource.getCommonConfig();
            int i1 = 19 / 0;
        } else {
            config = this.localDataSource.getCommonConfig();
        }
        int i1 = traceCounter + 1;
        approvalCounter = i1 % 128;
        if ((i1 % 2 != 0 ? 29 : 69) == 29) {
            throw null;
        }
        return config;
    }

    public void persistIdFrontResult(IdScanResult result) {
        int i = approvalCounter + 85;
        traceCounter = i % 128;
        if ((i % 2 == 0 ? 0 : 1) == 0) {
            this.localDataSource.persistIdFrontResult(result);
            ((Object) null).hashCode();
            throw null;
        }
        this.localDataSource.persistIdFrontResult(result);
        int i1 = traceCounter + 51;
        approvalCounter = i1 % 128;
        int i2 = i1 % 2;
    }

    public void persistIdBackResult(IdScanResult result) {
        int i = traceCounter + 103;
        approvalCounter = i % 128;
        int i1 = i % 2;
        this.localDataSource.persistIdBackResult(result);
        int i2 = approvalCounter + 5;
        traceCounter = i2 % 128;
        if ((i2 % 2 == 0 ? 29 : 40) != 40) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    public IdScanResult getIdFrontResult() {
        int i = approvalCounter + 55;
        traceCounter = i % 128;
        int i1 = i % 2;
        IdScanResult result = this.localDataSource.getIdFrontResult();
        int i2 = traceCounter + 123;
        approvalCounter = i2 % 128;
        int i3 = i2 % 2;
        return result;
    }

    public IdScanResult getIdBackResult() {
        int i = traceCounter + 21;
        approvalCounter = i % 128;
        if ((i % 2 != 0 ? 0 : 1) != 1) {
            Object[] args = new Object[1];
            // Reads the back-side result through the static dispatcher. The local data source goes
            // in args[0], and its identity hash is passed as the last argument. The cast to
            // IdScanResult means the entry chosen by this constant pair must return one, or a
            // ClassCastException is thrown.
            IdScanResult result = (IdScanResult) LocalDataSource.dispatch(args, -654777869, 654777880,
                    System.identityHashCode(args[0] = this.localDataSource));
            ((Object) null).hashCode();
            throw null;
        }
        Object[] args = new Object[1];
        return (IdScanResult) LocalDataSource.dispatch(args, -654777869, 654777880,
                System.identityHashCode(args[0] = this.localDataSource));
    }

    /**
     * Clears both sides by writing null, front before back. Both writes go through the public
     * persist methods, so each one also steps the counters.
     */
    private void clearIdResults() {
        int i = approvalCounter + 39;
        traceCounter = i % 128;
        int i1 = i % 2;
        persistIdFrontResult(null);
        persistIdBackResult(null);
        int i2 = approvalCounter + 85;
        traceCounter = i2 % 128;
        if ((i2 % 2 == 0 ? 0 : 1) != 1) {
            int i3 = 17 / 0;
        }
    }

    /**
     * Hands the repository itself to AudioVideoUtils.clearFiles; no file list is built here.
     */
    private void clearVideoFiles() {
        int i = traceCounter + 107;
        approvalCounter = i % 128;
        if ((i % 2 != 0 ? 61 : 85) != 61) {
            AudioVideoUtils.clearFiles(this);
        } else {
            AudioVideoUtils.clearFiles(this);
            int i1 = 15 / 0;
        }
        int i1 = approvalCounter + 91;
        traceCounter = i1 % 128;
        if ((i1 % 2 == 0 ? 5 : 22) != 22) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Resets the stored type for both categories by writing null, FIRST before SECOND.
     */
    public void clearIdType() {
        int i = traceCounter + 87;
        approvalCounter = i % 128;
        if ((i % 2 != 0 ? 0 : 1) != 0) {
            persistIdType(null, IdCategory.FIRST);
            persistIdType(null, IdCategory.SECOND);
        } else {
            persistIdType(null, IdCategory.FIRST);
            persistIdType(null, IdCategory.SECOND);
            int i1 = 42 / 0;
        }
    }

    /**
     * Authentication is delegated entirely to the local data source; no remote call is made.
     */
    private void authenticateLocal() {
        int i = traceCounter + 123;
        approvalCounter = i % 128;
        int i1 = i % 2;
        this.localDataSource.authenticate();
        int i2 = traceCounter + 101;
        approvalCounter = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * Each category keeps its own stored type, so FIRST and SECOND are read independently.
     */
    public IdScan.IdType getIdType(IdCategory category) {
        int i = approvalCounter + 59;
        traceCounter = i % 128;
        if ((i % 2 == 0 ? 80 : 24) != 24) {
            this.localDataSource.getIdType(category);
            ((Object) null).hashCode();
            throw null;
        }
        return this.localDataSource.getIdType(category);
    }

    public void persistIdType(IdScan.IdType type, IdCategory category) {
        int i = approvalCounter + 103;
        traceCounter = i % 128;
        if ((i % 2 == 0 ? 70 : 98) != 98) {
            this.localDataSource.persistIdType(type, category);
            throw null;
        }
        this.localDataSource.persistIdType(type, category);
        int i1 = approvalCounter + 91;
        traceCounter = i1 % 128;
        if ((i1 % 2 == 0 ? 1 : 0) != 0) {
            int i2 = 96 / 0;
        }
    }

    public void persistShowRetakeScreenForManualCapture(boolean z) {
        int i = approvalCounter + 21;
        traceCounter = i % 128;
        int i1 = i % 2;
        this.localDataSource.persistShowRetakeScreenForManualCapture(z);
        int i2 = approvalCounter + 45;
        traceCounter = i2 % 128;
        int i3 = i2 % 2;
    }

    public boolean isShowRetakeScreenForManualCapture() {
        int i = traceCounter + 5;
        approvalCounter = i % 128;
        int i1 = i % 2;
        boolean error = this.localDataSource.isShowRetakeScreenForManualCapture();
        int i2 = approvalCounter + 17;
        traceCounter = i2 % 128;
        int i3 = i2 % 2;
        return error;
    }

    public void persistShowRetakeScreenForAutoCapture(boolean z) {
        int i = traceCounter + 63;
        approvalCounter = i % 128;
        int i1 = i % 2;
        this.localDataSource.persistShowRetakeScreenForAutoCapture(z);
        int i2 = traceCounter + 103;
        approvalCounter = i2 % 128;
        int i3 = i2 % 2;
    }

    public boolean isShowRetakeScreenForAutoCapture() {
        int i = approvalCounter + 105;
        traceCounter = i % 128;
        int i1 = i % 2;
        Object[] args = new Object[1];
        // The dispatcher returns Object. Casting to Boolean and then unboxing means a null result
        // throws NullPointerException rather than reading as false.
        boolean cancel = (Boolean) LocalDataSource.dispatch(args, 850824960, -850824951,
                System.identityHashCode(args[0] = this.localDataSource));
        int i2 = approvalCounter + 93;
        traceCounter = i2 % 128;
        if ((i2 % 2 == 0 ? 87 : 78) != 78) {
            int i3 = 91 / 0;
        }
        return cancel;
    }

    public void persistEnableRotationOnRetakeScreen(boolean z) {
        int i = traceCounter + 79;
        approvalCounter = i % 128;
        int i1 = i % 2;
        this.localDataSource.persistEnableRotationOnRetakeScreen(z);
        int i2 = approvalCounter + 23;
        traceCounter = i2 % 128;
        if ((i2 % 2 == 0 ? 0 : 1) == 0) {
            throw null;
        }
    }

    public boolean isEnabledRotationOnRetakeScreen() {
        int i = traceCounter + 69;
        approvalCounter = i % 128;
        if ((i % 2 != 0 ? 98 : 94) == 98) {
            this.localDataSource.isEnabledRotationOnRetakeScreen();
            throw null;
        }
        return this.localDataSource.isEnabledRotationOnRetakeScreen();
    }

    public void persistShowNfcSymbolConfirmationScreen(boolean z) {
        int i = approvalCounter + 57;
        traceCounter = i % 128;
        int i1 = i % 2;
        this.localDataSource.persistShowNfcSymbolConfirmationScreen(z);
        int i2 = approvalCounter + 79;
        traceCounter = i2 % 128;
        if ((i2 % 2 == 0 ? 3 : 81) != 81) {
            throw null;
        }
    }

    public boolean isShowNfcSymbolConfirmationScreen() {
        int i = traceCounter + 91;
        approvalCounter = i % 128;
        int i1 = i % 2;
        boolean showScreen = this.localDataSource.isShowNfcSymbolConfirmationScreen();
        int i2 = traceCounter + 65;
        approvalCounter = i2 % 128;
        int i3 = i2 % 2;
        return showScreen;
    }

    public void persistProcessNfcData(boolean z) {
        int i = traceCounter + 111;
        approvalCounter = i % 128;
        if ((i % 2 != 0 ? 0 : 1) != 1) {
            this.localDataSource.persistProcessNfcData(z);
            throw null;
        }
        this.localDataSource.persistProcessNfcData(z);
        int i1 = traceCounter + 19;
        approvalCounter = i1 % 128;
        if ((i1 % 2 != 0 ? 0 : 1) != 1) {
            int i2 = 80 / 0;
        }
    }

    public boolean isProcessNfcData() {
        int i = traceCounter + 79;
        approvalCounter = i % 128;
        if ((i % 2 != 0 ? 80 : 29) == 80) {
            this.localDataSource.isProcessNfcData();
            throw null;
        }
        boolean processNfcData = this.localDataSource.isProcessNfcData();
        int i1 = approvalCounter + 59;
        traceCounter = i1 % 128;
        int i2 = i1 % 2;
        return processNfcData;
    }

    /**
     * Stored through the dispatcher, while getNfcIdType reads through a direct call on the same
     * source.
     */
    public void persistNfcIdType(IdScan.IdType type) {
        int i = traceCounter + 77;
        approvalCounter = i % 128;
        int i1 = i % 2;
        Object[] args = new Object[2];
        // args[0] must be the local data source and args[1] the type. The identity hash passed
        // last is taken from that same instance.
        LocalDataSource source = (LocalDataSource) (args[0] = this.localDataSource);
        args[1] = type;
        LocalDataSource.dispatch(args, -910039331, 910039332, System.identityHashCode(source));
        int i2 = traceCounter + 85;
        approvalCounter = i2 % 128;
        int i3 = i2 % 2;
    }

    public IdScan.IdType getNfcIdType() {
        int i = approvalCounter + 115;
        traceCounter = i % 128;
        int i1 = i % 2;
        IdScan.IdType type = this.localDataSource.getNfcIdType();
        int i2 = traceCounter + 49;
        approvalCounter = i2 % 128;
        if ((i2 % 2 != 0 ? 0 : 1) == 0) {
            throw null;
        }
        return type;
    }

    public void persistExternalTokenUsage(boolean z) {
        int i = approvalCounter + 55;
        traceCounter = i % 128;
        int i1 = i % 2;
        this.localDataSource.persistExternalTokenUsage(z);
        int i2 = traceCounter + 19;
        approvalCounter = i2 % 128;
        int i3 = i2 % 2;
    }

    public boolean isExternalTokenUsed() {
        int i = traceCounter + 79;
        approvalCounter = i % 128;
        int i1 = i % 2;
        boolean externalTokenUsed = this.localDataSource.isExternalTokenUsed();
        int i2 = traceCounter + 87;
        approvalCounter = i2 % 128;
        int i3 = i2 % 2;
        return externalTokenUsed;
    }

    /**
     * Passes url and file to the remote source unchanged; no null or existence check is made here.
     */
    public Single<ResponseBody> uploadVideo(String url, File file) {
        int i = traceCounter + 69;
        approvalCounter = i % 128;
        if ((i % 2 != 0 ? 52 : 83) == 52) {
            this.remoteDataSource.uploadVideo(url, file);
            ((Object) null).hashCode();
            throw null;
        }
        Single<ResponseBody> single = this.remoteDataSource.uploadVideo(url, file);
        int i1 = traceCounter + 17;
        approvalCounter = i1 % 128;
        int i2 = i1 % 2;
        return single;
    }

    /**
     * The token is read when this method is called, not when the returned Observable is
     * subscribed. A token that changes in between is not picked up.
     */
    public Observable<ResponseGenerateVideoSelfieUrl> generateVideoSelfieUrl() {
        int i = approvalCounter + 57;
        traceCounter = i % 128;
        if ((i % 2 == 0 ? 0 : 1) == 0) {
            this.remoteDataSource.generateVideoSelfieUrl(getToken());
            throw null;
        }
        return this.remoteDataSource.generateVideoSelfieUrl(getToken());
    }

    /**
     * Both strings are forwarded as given. No token is added here, unlike the video selfie URL
     * call.
     */
    public Single<ResponseGenerateSessionRecordingUrl> generateSessionRecordingUploadUrl(String str, String str2) {
        int i = approvalCounter + 95;
        traceCounter = i % 128;
        int i1 = i % 2;
        Single<ResponseGenerateSessionRecordingUrl> uploadUrl =
                this.remoteDataSource.generateSessionRecordingUploadUrl(str, str2);
        int i2 = approvalCounter + 3;
        traceCounter = i2 % 128;
        int i3 = i2 % 2;
        return uploadUrl;
    }

    /**
     * When isCanceled is false, the finish call is dispatched with a token read at this moment.
     * Otherwise onboarding is resumed and finishOnboarding is called again inside flatMap, so
     * isCanceled is checked anew. If it still reports true, another resume is chained for that
     * emission.
     */
    public Observable<ResponseFinishOnboarding> finishOnboarding() {
        int i = traceCounter + 97;
        approvalCounter = i % 128;
        int i1 = i % 2;
        if ((isCanceled() ? 1 : 0) != 1) {
            Object[] args = new Object[2];
            RemoteDataSource source = (RemoteDataSource) (args[0] = this.remoteDataSource);
            args[1] = getToken();
            return (Observable) RemoteDataSource.dispatch(args, 776110842, -776110841,
                    System.identityHashCode(source));
        }
        // Resume onboarding first, then retry
        int i2 = traceCounter + 103;
        approvalCounter = i2 % 128;
        if ((i2 % 2 != 0 ? 30 : 94) == 30) {
            resumeOnboarding().flatMap(start -> {
                int i3 = traceCounter + 97;
                approvalCounter = i3 % 128;
                if ((i3 % 2 != 0 ? 1 : 0) != 0) {
                    finishOnboarding();
                    throw null;
                }
                return finishOnboarding();
            });
            throw null;
        }
        return resumeOnboarding().flatMap(start -> {
            int i3 = traceCounter + 97;
            approvalCounter = i3 % 128;
            if ((i3 % 2 != 0 ? 1 : 0) != 0) {
                finishOnboarding();
                throw null;
            }
            return finishOnboarding();
        });
    }

    /**
     * str, map, str2, z, str3 and j are forwarded in the same order on both paths; only the UUID
     * can differ.
     */
    public Single<ResponseFaceLogin> loginFaceOneToOne(String customerUuid, String str, Map<String, Float> map,
            String str2, boolean z, String str3, long j) {
        int i = approvalCounter + 85;
        int i1 = i % 128;
        traceCounter = i1;
        String uuid;
        RemoteDataSource remoteDataSource;
        // Falls back to the stored customer UUID when none is given
        fallback: {
            if ((i % 2 == 0 ? 0 : 1) != 1) {
                remoteDataSource = this.remoteDataSource;
                int i2 = 11 / 0;
                if ((customerUuid != null ? 69 : 7) != 69) {
                    break fallback;
                }
            } else {
                remoteDataSource = this.remoteDataSource;
                // Only null counts as missing; an empty string is sent as the UUID unchanged.
                if (customerUuid == null) {
                    break fallback;
                }
            }
            i1 += 23;
            approvalCounter = i1 % 128;
            int i2 = i1 % 2;
            uuid = customerUuid;
            return remoteDataSource.loginFaceOneToOne(uuid, str, map, str2, z, str3, j);
        }
        // getCustomerUUID is read only on this path, after the remote source has already been
        // chosen.
        uuid = getCustomerUUID();
        int i2 = traceCounter + 7;
        approvalCounter = i2 % 128;
        int i3 = i2 % 2;
        return remoteDataSource.loginFaceOneToOne(uuid, str, map, str2, z, str3, j);
    }

    /**
     * Puts null in the token position of loginFace. str, map, z, str2 and the caller's timestamp j
     * are forwarded in order.
     */
    public Single<ResponseFaceLogin> loginFaceOneToNServerLiveness(String str, Map<String, Float> map, boolean z,
            String str2, long j) {
        int i = approvalCounter + 111;
        traceCounter = i % 128;
        int i1 = i % 2 == 0 ? 94 : 97;
        RemoteDataSource remoteDataSource = this.remoteDataSource;
        Single<ResponseFaceLogin> cancel;
        if (i1 != 97) {
            cancel = remoteDataSource.loginFace(null, str, map, z, str2, j);
            int i2 = 73 / 0;
        } else {
            cancel = remoteDataSource.loginFace(null, str, map, z, str2, j);
        }
        int i2 = traceCounter + 41;
        approvalCounter = i2 % 128;
        if ((i2 % 2 != 0 ? 43 : 14) != 14) {
            int i3 = 92 / 0;
        }
        return cancel;
    }

    /**
     * Forwards the caller's token and selfie, passes null for the second argument and the map, and
     * sets the flag to false. The request is stamped with the current epoch milliseconds taken at
     * call time, not at subscription.
     */
    public Single<ResponseFaceLogin> loginFaceOneToNLocalLiveness(String token, String selfie) {
        int i = traceCounter + 31;
        approvalCounter = i % 128;
        int i1 = i % 2;
        Single<ResponseFaceLogin> cancel = this.remoteDataSource.loginFace(token, null, null, false, selfie,
                System.currentTimeMillis());
        int i2 = approvalCounter + 29;
        traceCounter = i2 % 128;
        int i3 = i2 % 2;
        return cancel;
    }

    /**
     * Unlike the other public methods, this one checks isCanceled before stepping either counter.
     */
    public Observable<ResponseSuccess> addUserConsent(String str, String str2, boolean z) {
        if ((isCanceled() ? 1 : 0) != 1) {
            return this.remoteDataSource.addUserConsent(getToken(), str, str2, z);
        }
        // Resume onboarding first, then retry
        int i = traceCounter + 31;
        approvalCounter = i % 128;
        int i1 = i % 2;
        // The retry calls addUserConsent with the same three arguments, so the cancel check runs
        // again before anything is sent.
        Observable<ResponseSuccess> min = resumeOnboarding().flatMap(start -> {
            int i4 = approvalCounter + 63;
            traceCounter = i4 % 128;
            if ((i4 % 2 == 0 ? 75 : 57) == 75) {
                addUserConsent(str, str2, z);
                ((Object) null).hashCode();
                throw null;
            }
            Observable<ResponseSuccess> retried = addUserConsent(str, str2, z);
            int i5 = traceCounter + 41;
            approvalCounter = i5 % 128;
            int i6 = i5 % 2;
            return retried;
        });
        int i2 = approvalCounter + 45;
        traceCounter = i2 % 128;
        int i3 = i2 % 2;
        return min;
    }

    /**
     * Sends straight away when isCanceled is false. Otherwise it resumes onboarding and re-enters
     * fetchConsent with the same three arguments.
     */
    public Observable<ResponseConsent> fetchConsent(String str, String str2, String str3) {
        int i = traceCounter + 115;
        approvalCounter = i % 128;
        fetchDirectly: {
            if (i % 2 != 0) {
                boolean isCanceled = isCanceled();
                int i1 = 1 / 0;
                if ((isCanceled ? 6 : 9) == 9) {
                    break fetchDirectly;
                }
            } else if ((isCanceled() ? 51 : 59) == 59) {
                break fetchDirectly;
            }
            // Resume onboarding first, then retry
            int i1 = approvalCounter + 123;
            traceCounter = i1 % 128;
            if ((i1 % 2 == 0 ? 37 : 7) != 7) {
                Observable<ResponseConsent> flatMap = resumeOnboarding().flatMap(start -> {
                    int i3 = approvalCounter + 7;
                    traceCounter = i3 % 128;
                    if ((i3 % 2 == 0 ? 23 : 38) != 38) {
                        fetchConsent(str, str2, str3);
                        ((Object) null).hashCode();
                        throw null;
                    }
                    Observable<ResponseConsent> retried = fetchConsent(str, str2, str3);
                    int i4 = traceCounter + 37;
                    approvalCounter = i4 % 128;
                    if ((i4 % 2 != 0 ? 94 : 3) == 94) {
                        ((Object) null).hashCode();
                        throw null;
                    }
                    return retried;
                });
                int i2 = 80 / 0;
                return flatMap;
            }
            return resumeOnboarding().flatMap(start -> {
                int i3 = approvalCounter + 7;
                traceCounter = i3 % 128;
                if ((i3 % 2 == 0 ? 23 : 38) != 38) {
                    fetchConsent(str, str2, str3);
                    ((Object) null).hashCode();
                    throw null;
                }
                Observable<ResponseConsent> retried = fetchConsent(str, str2, str3);
                int i4 = traceCounter + 37;
                approvalCounter = i4 % 128;
                if ((i4 % 2 != 0 ? 94 : 3) == 94) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return retried;
            });
        }
        // The dispatcher argument order is fixed: data source, token, then str, str2 and str3. The
        // token is read when this method runs, not at subscription.
        Object[] args = new Object[5];
        RemoteDataSource source = (RemoteDataSource) (args[0] = this.remoteDataSource);
        args[1] = getToken();
        args[2] = str;
        args[3] = str2;
        args[4] = str3;
        Observable observable = (Observable) RemoteDataSource.dispatch(args, 1680202902, -1680202897,
                System.identityHashCode(source));
        int i1 = traceCounter + 79;
        approvalCounter = i1 % 128;
        int i2 = i1 % 2;
        return observable;
    }

    public Observable<ResponseConsent> fetchBiometricConsent(String str) {
        int i = traceCounter + 27;
        approvalCounter = i % 128;
        int i1 = i % 2;
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        char c = (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 12069);
        int i2 = 2 - View.MeasureSpec.getMode(0);
        int i3 = 94 - TextUtils.indexOf("", "");
        Object[] decoded = new Object[1];
        decodeString(c, i2, i3, decoded);
        // decodeString returns its result through decoded[0]. If that slot were left null, the
        // cast would pass and intern() would throw NullPointerException.
        String intern = ((String) decoded[0]).intern();
        char c1 = (char) (KeyEvent.keyCodeFromString("") + 39291);
        int i4 = 8 - MotionEvent.axisFromString("");
        int i5 = 96 - View.resolveSize(0, 0);
        Object[] decoded1 = new Object[1];
        decodeString(c1, i4, i5, decoded1);
        // Only str comes from the caller. The second and third consent arguments come from
        // decodeString and are interned.
        Observable<ResponseConsent> fetchConsent = fetchConsent(str, intern, ((String) decoded1[0]).intern());
        int i6 = approvalCounter + 109;
        traceCounter = i6 % 128;
        int i7 = i6 % 2;
        return fetchConsent;
    }

}
