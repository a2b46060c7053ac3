package com.telrofen.welcome_sdk.data;

import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;
import com.telrofen.welcome_sdk.data.local.LocalDataSource;
import com.telrofen.welcome_sdk.data.remote.RemoteDataSource;
import com.telrofen.welcome_sdk.data.remote.UploadProgressRequestBody;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddCurp;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddCurpV2;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseEKYB;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseEKYC;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGeolocation;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseMedicalDoc;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOnboardingStart;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseValidateRfc;
import com.telrofen.welcome_sdk.results.NfcScanResult;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType;
import com.telrofen.welcome_sdk.ui.ekyb.EKYBForm;
import com.telrofen.welcome_sdk.ui.ekyc.EKYCForm;
import com.telrofen.welcome_sdk.ui.global_watchlist.GlobalWatchlistModel;
import com.telrofen.welcome_sdk.ui.id_info.IdInfoModel;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.functions.Function;

import java.io.File;

import okhttp3.ResponseBody;

/**
 * Forwards each onboarding call to the remote data source, attaching the session token from
 * getToken(). guardState and guardCounter are static, so all instances share them. Every write
 * stores a sum of non-negative values modulo 128, so both stay within 0..127.
 */
@ApplicationScope
public class IncodeWelcomeRepository {
    // Counters that drive the branch guards around each call.
    private static int guardState;
    private static int guardCounter;
    private int welcomeApiState;
    private boolean validationPhaseSkipped;
    private int expiryCheckState;
    private final LocalDataSource localDataSource;
    private final RemoteDataSource remoteDataSource;

    public Observable<ResponseAddCurp> addCurp(String str) {
        int i = guardCounter + 27;
        guardState = i % 128;
        int i2 = i % 2;
        // getToken() is evaluated when addCurp is called, not on subscription. A token change
        // after this point does not reach an Observable already returned.
        Observable<ResponseAddCurp> observable = this.remoteDataSource.addCurp(getToken(), str);
        int i3 = guardCounter + 99;
        guardState = i3 % 128;
        if ((i3 % 2 != 0 ? 59 : 82) == 59) {
            throw null;
        }
        return observable;
    }

    public Observable<ResponseAddCurpV2> addCurpV2(String str, String str2, String str3, String str4, String str5, String str6) {
        int i = guardCounter + 37;
        guardState = i % 128;
        int i2 = i % 2;
        // The six values are passed to the remote source in the order received, after the token.
        // Reordering the parameters here changes which field each value fills.
        Observable<ResponseAddCurpV2> observable = this.remoteDataSource.addCurpV2(getToken(), str, str2, str3, str4, str5, str6);
        int i3 = guardState + 109;
        guardCounter = i3 % 128;
        int i4 = i3 % 2;
        return observable;
    }

    public Single<ResponseValidateRfc> validateRfc(String str) {
        int i = guardState + 69;
        guardCounter = i % 128;
        int i2 = i % 2;
        // Returns a Single, so subscribers get exactly one response or an error, not a stream.
        Single<ResponseValidateRfc> single = this.remoteDataSource.validateRfc(getToken(), str);
        int i3 = guardCounter + 55;
        guardState = i3 % 128;
        int i4 = i3 % 2;
        return single;
    }

    public Observable<ResponseSuccess> addNfcData(boolean youCanRetry, NfcScanResult nfcScanData) {
        int i = guardCounter + 15;
        guardState = i % 128;
        if ((i % 2 != 0 ? 1 : 28) != 28) {
            this.remoteDataSource.addNfcData(getToken(), youCanRetry, nfcScanData);
            ((Object) null).hashCode();
            throw null;
        }
        // youCanRetry and the scan result are passed through unchanged. The token is read at call
        // time, as in addCurp.
        Observable<ResponseSuccess> observable = this.remoteDataSource.addNfcData(getToken(), youCanRetry, nfcScanData);
        int i2 = guardCounter + 19;
        guardState = i2 % 128;
        int i3 = i2 % 2;
        return observable;
    }

    public Observable<ResponseSuccess> addOcrData(IdInfoModel ocrData) {
        int i = guardState + 19;
        guardCounter = i % 128;
        if ((i % 2 == 0 ? 1 : 0) != 0) {
            Observable observable = (Observable) dispatch(new Object[]{this,
                    (Function<String, Observable>) token -> {
                int i2 = guardState + 123;
                guardCounter = i2 % 128;
                if ((i2 % 2 == 0 ? 1 : 0) == 1) {
                    this.remoteDataSource.addOcrData(token, ocrData);
                    ((Object) null).hashCode();
                    throw null;
                }
                return this.remoteDataSource.addOcrData(token, ocrData);
            }}, -1689486139, 1689486142, System.identityHashCode(this));
            ((Object) null).hashCode();
            throw null;
        }
        // Unlike the direct calls, no token is read here. dispatch receives a function of the
        // token, and the data source call happens only when that function is applied.
        return (Observable) dispatch(new Object[]{this, (Function<String, Observable>) token -> {
            int i2 = guardState + 123;
            guardCounter = i2 % 128;
            if ((i2 % 2 == 0 ? 1 : 0) == 1) {
                this.remoteDataSource.addOcrData(token, ocrData);
                ((Object) null).hashCode();
                throw null;
            }
            return this.remoteDataSource.addOcrData(token, ocrData);
        }}, -1689486139, 1689486142, System.identityHashCode(this));
    }

    public Single<ResponseBody> addGlobalWatchlistData(GlobalWatchlistModel globalWatchlistData) {
        int i = guardCounter + 15;
        guardState = i % 128;
        if ((i % 2 != 0 ? 43 : 89) == 89) {
            Object[] args = new Object[3];
            RemoteDataSource source = (RemoteDataSource) (args[0] = this.remoteDataSource);
            args[1] = getToken();
            args[2] = globalWatchlistData;
            // The argument array must be laid out as data source, token, payload. The final
            // argument is the identity hash of the same source stored in args[0].
            Single single = (Single) RemoteDataSource.dispatch(args, -1091523288, 1091523302,
                    System.identityHashCode(source));
            int i2 = guardState + 1;
            guardCounter = i2 % 128;
            int i3 = i2 % 2;
            return single;
        }
        Object[] args = new Object[3];
        RemoteDataSource source = (RemoteDataSource) (args[0] = this.remoteDataSource);
        args[1] = getToken();
        args[2] = globalWatchlistData;
        Single single = (Single) RemoteDataSource.dispatch(args, -1091523288, 1091523302,
                System.identityHashCode(source));
        throw null;
    }

    public Observable<ResponseSuccess> processCustomWatchlist() {
        int i = guardCounter + 43;
        guardState = i % 128;
        int i2 = i % 2;
        // Takes no input besides the token. Each call builds a new Observable from the remote
        // source.
        Observable<ResponseSuccess> observable = this.remoteDataSource.processCustomWatchlist(getToken());
        int i3 = guardState + 95;
        guardCounter = i3 % 128;
        if ((i3 % 2 == 0 ? 34 : 77) == 34) {
            ((Object) null).hashCode();
            throw null;
        }
        return observable;
    }

    public Observable<ResponseEKYB> processEKYBChecks(EKYBForm ekybFormData) {
        int i = guardState + 29;
        guardCounter = i % 128;
        if ((i % 2 == 0 ? 55 : 18) == 55) {
            Observable observable = (Observable) dispatch(new Object[]{this,
                    (Function<String, Observable>) token -> {
                int i2 = guardState + 75;
                guardCounter = i2 % 128;
                if ((i2 % 2 == 0 ? 1 : 0) == 1) {
                    this.remoteDataSource.processEKYBChecks(token, ekybFormData);
                    ((Object) null).hashCode();
                    throw null;
                }
                return this.remoteDataSource.processEKYBChecks(token, ekybFormData);
            }}, -1689486139, 1689486142, System.identityHashCode(this));
            ((Object) null).hashCode();
            throw null;
        }
        // Uses the same dispatch target and keys as addOcrData and processEKYCChecks. Only the
        // function passed in differs.
        return (Observable) dispatch(new Object[]{this, (Function<String, Observable>) token -> {
            int i2 = guardState + 75;
            guardCounter = i2 % 128;
            if ((i2 % 2 == 0 ? 1 : 0) == 1) {
                this.remoteDataSource.processEKYBChecks(token, ekybFormData);
                ((Object) null).hashCode();
                throw null;
            }
            return this.remoteDataSource.processEKYBChecks(token, ekybFormData);
        }}, -1689486139, 1689486142, System.identityHashCode(this));
    }

    public Observable<ResponseEKYC> processEKYCChecks(EKYCForm ekycFormData) {
        int i = guardCounter + 31;
        guardState = i % 128;
        if ((i % 2 != 0 ? 68 : 79) != 79) {
            Observable observable = (Observable) dispatch(new Object[]{this,
                    (Function<String, Observable>) token -> {
                int i2 = guardState + 65;
                guardCounter = i2 % 128;
                int i3 = i2 % 2;
                Observable<ResponseEKYC> result = this.remoteDataSource.processEKYCChecks(token, ekycFormData);
                int i4 = guardState + 33;
                guardCounter = i4 % 128;
                if ((i4 % 2 == 0 ? 0 : 1) == 0) {
                    throw null;
                }
                return result;
            }}, -1689486139, 1689486142, System.identityHashCode(this));
            ((Object) null).hashCode();
            throw null;
        }
        // The token reaches this function through dispatch. The remote call is made only when
        // dispatch applies the function, not when this method returns.
        return (Observable) dispatch(new Object[]{this, (Function<String, Observable>) token -> {
            int i2 = guardState + 65;
            guardCounter = i2 % 128;
            int i3 = i2 % 2;
            Observable<ResponseEKYC> result = this.remoteDataSource.processEKYCChecks(token, ekycFormData);
            int i4 = guardState + 33;
            guardCounter = i4 % 128;
            if ((i4 % 2 == 0 ? 0 : 1) == 0) {
                throw null;
            }
            return result;
        }}, -1689486139, 1689486142, System.identityHashCode(this));
    }

    public Observable<ResponseSuccess> setManualIdCheckNeeded(boolean accept) {
        int i = guardState + 9;
        guardCounter = i % 128;
        if ((i % 2 == 0 ? 1 : 0) == 1) {
            this.remoteDataSource.setManualIdCheckNeeded(getToken(), accept);
            throw null;
        }
        // accept is passed through unchanged. Unlike setManualSelfieCheckNeeded, this goes
        // straight to the remote source rather than through dispatch.
        Observable<ResponseSuccess> observable = this.remoteDataSource.setManualIdCheckNeeded(getToken(), accept);
        int i2 = guardCounter + 79;
        guardState = i2 % 128;
        int i3 = i2 % 2;
        return observable;
    }

    public Observable<ResponseSuccess> sendDocumentScan(DocumentType idType, File idFile, String serialNumber,
            UploadProgressRequestBody.UploadProgressListener progressListener, int sourceType) {
        // isCancelled() picks the path. When it returns false, the scan is sent right away with
        // the current token. When it returns true, onboarding is resumed first.
        if ((isCancelled() ? 39 : 67) != 39) {
            Observable<ResponseSuccess> observable = this.remoteDataSource.sendDocumentScan(getToken(), idType, idFile, serialNumber, progressListener, sourceType);
            int i = guardState + 123;
            guardCounter = i % 128;
            if ((i % 2 == 0 ? 0 : 14) != 0) {
                return observable;
            }
            int i2 = 15 / 0;
            return observable;
        }
        int i = guardState + 83;
        guardCounter = i % 128;
        int i2 = i % 2;
        // Resume onboarding first, then retry the upload.
        Observable observable = resumeOnboarding().flatMap(start -> {
            int i4 = guardCounter + 45;
            guardState = i4 % 128;
            if ((i4 % 2 != 0 ? 16 : 62) != 62) {
                sendDocumentScan(idType, idFile, serialNumber, progressListener, sourceType);
                ((Object) null).hashCode();
                throw null;
            }
            // This re-enters sendDocumentScan, so isCancelled() is checked again. If the session
            // is still cancelled after the resume, it resumes once more before uploading, and the
            // upload goes out only when isCancelled() returns false.
            return sendDocumentScan(idType, idFile, serialNumber, progressListener, sourceType);
        });
        int i3 = guardState + 79;
        guardCounter = i3 % 128;
        if ((i3 % 2 == 0 ? 42 : 97) == 42) {
            ((Object) null).hashCode();
            throw null;
        }
        return observable;
    }

    public Observable<ResponseSuccess> processAddressStatement() {
        int i = guardCounter + 85;
        guardState = i % 128;
        if ((i % 2 != 0 ? 62 : 93) != 93) {
            this.remoteDataSource.processAddressStatement(getToken()).flatMap(success -> {
                int i3 = guardState + 101;
                guardCounter = i3 % 128;
                int i4 = i3 % 2;
                prepareAddressStatement();
                Observable it = Observable.just(success);
                int i5 = guardState + 91;
                guardCounter = i5 % 128;
                if ((i5 % 2 == 0 ? 74 : 6) == 74) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return it;
            });
            throw null;
        }
        // prepareAddressStatement() runs inside flatMap. It runs only after subscription, once for
        // each success item the remote call emits, and never when that call errors. The item
        // itself is passed on unchanged.
        Observable flatMap = this.remoteDataSource.processAddressStatement(getToken()).flatMap(success -> {
            int i3 = guardState + 101;
            guardCounter = i3 % 128;
            int i4 = i3 % 2;
            prepareAddressStatement();
            Observable it = Observable.just(success);
            int i5 = guardState + 91;
            guardCounter = i5 % 128;
            if ((i5 % 2 == 0 ? 74 : 6) == 74) {
                ((Object) null).hashCode();
                throw null;
            }
            return it;
        });
        int i2 = guardCounter + 3;
        guardState = i2 % 128;
        int i3 = i2 % 2;
        return flatMap;
    }

    public Observable<ResponseMedicalDoc> processMedicalDoc() {
        int i = guardState + 41;
        guardCounter = i % 128;
        if ((i % 2 == 0 ? 8 : 64) == 8) {
            shouldSkipValidationPhase();
            throw null;
        }
        // When the validation phase is skipped, a default ResponseMedicalDoc is emitted at once.
        // Neither getToken() nor the remote source is called in that case.
        if (shouldSkipValidationPhase()) {
            return Observable.just(new ResponseMedicalDoc());
        }
        Observable<ResponseMedicalDoc> observable = this.remoteDataSource.processMedicalDoc(getToken());
        int i2 = guardCounter + 69;
        guardState = i2 % 128;
        if ((i2 % 2 != 0 ? 0 : 70) == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return observable;
    }

    public Observable<ResponseGeolocation> sendGeolocation(double lat, double lon, String street, String exterior,
            String neighborhood, String municipality, String state, String postalCode, String type,
            String documentType, String confirmation) {
        int i = guardCounter + 15;
        guardState = i % 128;
        if ((i % 2 != 0 ? 0 : 1) != 1) {
            isCancelled();
            ((Object) null).hashCode();
            throw null;
        }
        // Same resume-then-retry pattern as sendDocumentScan. The continuation calls back into
        // sendGeolocation, which checks isCancelled() again before sending.
        if (isCancelled()) {
            Observable observable = resumeOnboarding()
                    .flatMap(start -> sendGeolocationAfterResume(lat, lon, street, exterior, neighborhood,
                            municipality, state, postalCode, type, documentType, confirmation, start));
            int i2 = guardState + 13;
            guardCounter = i2 % 128;
            int i3 = i2 % 2;
            return observable;
        }
        // Direct path when the session is not cancelled. The token and all location fields go to
        // the remote source in the order received.
        return this.remoteDataSource.sendGeolocation(getToken(), lat, lon, street, exterior, neighborhood,
                municipality, state, postalCode, type, documentType, confirmation);
    }

    /**
     * Continuation applied after resumeOnboarding() emits. It re-runs sendGeolocation with the
     * caller's original arguments. It is declared to throw Exception, which the RxJava 2 Function
     * used by flatMap permits.
     */
    private ObservableSource sendGeolocationAfterResume(double lat, double lon, String street, String exterior,
            String neighborhood, String municipality, String state, String postalCode, String type,
            String documentType, String confirmation, ResponseOnboardingStart start) throws Exception {
        int i = guardState + 25;
        guardCounter = i % 128;
        int i2 = i % 2 == 0 ? 27 : 56;
        Observable<ResponseGeolocation> observable = sendGeolocation(lat, lon, street, exterior, neighborhood,
                municipality, state, postalCode, type, documentType, confirmation);
        if (i2 == 27) {
            int i3 = 65 / 0;
        }
        return observable;
    }

    public Observable<ResponseSuccess> setManualSelfieCheckNeeded(boolean accept) {
        int i = guardState + 111;
        guardCounter = i % 128;
        int i2 = i % 2;
        Object[] args = new Object[3];
        RemoteDataSource source = (RemoteDataSource) (args[0] = this.remoteDataSource);
        args[1] = getToken();
        args[2] = accept;
        // Same layout as addGlobalWatchlistData. Here the third slot carries accept, autoboxed to
        // Boolean.
        Observable observable = (Observable) RemoteDataSource.dispatch(args, -623281899, 623281909,
                System.identityHashCode(source));
        int i3 = guardState + 61;
        guardCounter = i3 % 128;
        if ((i3 % 2 == 0 ? 50 : 70) != 70) {
            int i4 = 70 / 0;
        }
        return observable;
    }
}
