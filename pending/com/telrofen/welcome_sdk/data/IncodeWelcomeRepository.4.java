package com.telrofen.welcome_sdk.data;
import android.text.TextUtils;
import android.widget.ExpandableListView;

import androidx.core.util.Pair;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;
import com.telrofen.welcome_sdk.data.local.LocalDataSource;
import com.telrofen.welcome_sdk.data.remote.RemoteDataSource;
import com.telrofen.welcome_sdk.data.remote.beans.AddResult;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddNOM151Archive;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseIdScan;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseIdSummary;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOCRData;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOnboardingStart;
import com.telrofen.welcome_sdk.data.remote.beans.ResponsePaymentProofInfo;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.data.remote.beans.UploadIdScanRequest;
import com.telrofen.welcome_sdk.modules.Modules;
import com.telrofen.welcome_sdk.results.IdProcessResult;
import com.telrofen.welcome_sdk.results.IdScanResult;
import com.telrofen.welcome_sdk.results.ResultCode;
import com.telrofen.welcome_sdk.ui.camera.id_validation.helper.IdScanResultHelperKt;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import timber.log.Timber;

/**
 * Repository that routes calls to the remote and local data sources. Most public calls first check
 * needsOnboardingResume(). If it is true, they resume onboarding and then call themselves again,
 * so the request goes out only after the resume has emitted.
 */
@ApplicationScope
public class IncodeWelcomeRepository {
    /**
     * Both counters are static, so all instances share them. Every update stores a sum modulo 128,
     * so after the first update each stays in the range 0 to 127.
     */
    private static int branchState;
    private static int branchCounter;
    private int retryCounter;
    private boolean delayed;
    private Modules modules;
    private boolean validationSkipped;
    private int checkDigitCounter;
    private final LocalDataSource localDataSource;
    private final RemoteDataSource remoteDataSource;

    /**
     * Re-entry repeats for as long as needsOnboardingResume() reports true. The code sets no count
     * limit on the rounds.
     */
    public Observable<ResponseIdScan> sendBackIdScan(UploadIdScanRequest request) {
        if ((needsOnboardingResume() ? 1 : 0) != 1) {
            // getToken() runs when this method is called, not when the observable is subscribed,
            // so the token in use is the one present at call time.
            Observable<ResponseIdScan> backIdScan = remoteDataSource.sendBackIdScan(getToken(),
                    request);
            int i = branchCounter + 113;
            branchState = i % 128;
            int i1 = i % 2;
            return backIdScan;
        }
        int i = branchState + 65;
        branchCounter = i % 128;
        int i1 = i % 2;
        // Resume the onboarding session first, then retry.
        return resumeOnboarding().flatMap(start -> {
            int i2 = branchCounter + 105;
            branchState = i2 % 128;
            int i3 = i2 % 2;
            Observable<ResponseIdScan> observable = sendBackIdScan(request);
            int i4 = branchCounter + 61;
            branchState = i4 % 128;
            if ((i4 % 2 != 0 ? 1 : 0) != 0) {
                throw null;
            }
            return observable;
        });
    }

    /**
     * Asks the server to process the ID, using the queue name from the internal config and the
     * flag z. It then fetches OCR data, or yields an empty result when OCR is skipped. Last, it
     * stores front and back scan results built from the summary if no front result is stored yet.
     */
    public Observable<Pair<IdProcessResult, ResponseIdSummary>> processId(boolean z) {
        int i = branchCounter + 13;
        branchState = i % 128;
        if ((i % 2 != 0 ? 1 : 0) != 0) {
            remoteDataSource.processId(getToken(),
                    IncodeWelcome.getInstance().getInternalConfig().getQueueName(), z).flatMap(success -> {
                int i2 = branchState + 9;
                branchCounter = i2 % 128;
                int i3 = i2 % 2 == 0 ? 75 : 50;
                int i4 = 0;
                if (i3 != 75) {
                    if (!isOcrSkipped()) {
                        return fetchOcrDataAndProcess(z);
                    }
                } else {
                    boolean ocrSkipped = isOcrSkipped();
                    int i5 = 67 / 0;
                    if (!ocrSkipped) {
                        return fetchOcrDataAndProcess(z);
                    }
                }
                Observable observable1 = Observable.just(new Pair(new IdProcessResult(ResultCode.SUCCESS,
                        IncodeWelcome.OCRData.createEmpty()), null));
                int i5 = branchState + 97;
                branchCounter = i5 % 128;
                if ((i5 % 2 != 0 ? 1 : i4) == 0) {
                    throw null;
                }
                return observable1;
            }).map(pair -> {
                int i2 = branchState + 101;
                IncodeWelcomeRepository.branchCounter = i2 % 128;
                int i3 = i2 % 2;
                IdScanResult idFrontResult = getIdFrontResult();
                ResponseIdSummary second = (ResponseIdSummary) pair.second;
                if (idFrontResult == null) {
                    int counter = IncodeWelcomeRepository.branchCounter;
                    int i4 = counter + 79;
                    branchState = i4 % 128;
                    int i5 = i4 % 2;
                    if (second != null) {
                        counter += 85;
                        branchState = counter % 128;
                        int i6 = counter % 2 != 0 ? 98 : 43;
                        int i7 = 24;
                        AddResult backResult;
                        l1: {
                            AddResult frontResult;
                            if (i6 != 43) {
                                frontResult = (AddResult) ResponseIdSummary.dispatchCall(new Object[]{second},
                                        1713244006, -1713244006, System.identityHashCode(second));
                                backResult = second.getBackResult();
                                int i8 = 30 / 0;
                                if ((frontResult != null ? 99 : 24) != 99) {
                                    break l1;
                                }
                            } else {
                                frontResult = (AddResult) ResponseIdSummary.dispatchCall(new Object[]{second},
                                        1713244006, -1713244006, System.identityHashCode(second));
                                backResult = second.getBackResult();
                                if (frontResult == null) {
                                    break l1;
                                }
                            }
                            idFrontResult = IdScanResultHelperKt.createIdScanResultFromIdSummary(frontResult,
                                    second.isSingleSided());
                            int i8 = IncodeWelcomeRepository.branchCounter + 97;
                            branchState = i8 % 128;
                            int i9 = i8 % 2;
                        }
                        boolean singleSided = second.isSingleSided();
                        int i8 = 1;
                        IdScanResult backIdResult;
                        if ((!singleSided ? 0 : 1) != 0 || (backResult != null ? 0 : 1) == 1) {
                            backIdResult = null;
                        } else {
                            int i9 = IncodeWelcomeRepository.branchCounter + 55;
                            branchState = i9 % 128;
                            int i10 = i9 % 2;
                            backIdResult = IdScanResultHelperKt.createIdScanResultFromIdSummary(backResult,
                                    second.isSingleSided());
                        }
                        if ((idFrontResult == null ? 30 : i7) != 30) {
                            persistIdFrontResult(idFrontResult);
                        }
                        if ((backIdResult != null ? 5 : 0) != 0) {
                            int i9 = IncodeWelcomeRepository.branchCounter + 31;
                            branchState = i9 % 128;
                            if ((i9 % 2 != 0 ? 0 : i8) != 0) {
                                persistIdBackResult(backIdResult);
                            } else {
                                persistIdBackResult(backIdResult);
                                int i10 = 78 / 0;
                            }
                        }
                    } else {
                        IdScanResult result = new IdScanResult();
                        result.scanStatus = -1;
                        persistIdFrontResult(result);
                    }
                }
                return new Pair<>((IdProcessResult) pair.first, second);
            });
            throw null;
        }
        // Both the queue name and the token are read now, at call time, not on subscribe.
        Observable observable = remoteDataSource.processId(getToken(),
                IncodeWelcome.getInstance().getInternalConfig().getQueueName(), z).flatMap(success -> {
            int i2 = branchState + 9;
            branchCounter = i2 % 128;
            int i3 = i2 % 2 == 0 ? 75 : 50;
            int i4 = 0;
            if (i3 != 75) {
                if (!isOcrSkipped()) {
                    return fetchOcrDataAndProcess(z);
                }
            } else {
                boolean ocrSkipped = isOcrSkipped();
                int i5 = 67 / 0;
                if (!ocrSkipped) {
                    return fetchOcrDataAndProcess(z);
                }
            }
            // With OCR skipped, the summary slot of the pair is null. The map step below then
            // takes its no-summary branch.
            Observable observable1 = Observable.just(new Pair(new IdProcessResult(ResultCode.SUCCESS,
                    IncodeWelcome.OCRData.createEmpty()), null));
            int i5 = branchState + 97;
            branchCounter = i5 % 128;
            if ((i5 % 2 != 0 ? 1 : i4) == 0) {
                throw null;
            }
            return observable1;
        }).map(pair -> {
            int i2 = branchState + 101;
            IncodeWelcomeRepository.branchCounter = i2 % 128;
            int i3 = i2 % 2;
            // All storing depends on there being no front result yet. If one already exists,
            // nothing is persisted and the pair passes through as received.
            IdScanResult idFrontResult = getIdFrontResult();
            ResponseIdSummary second = (ResponseIdSummary) pair.second;
            if (idFrontResult == null) {
                int counter = IncodeWelcomeRepository.branchCounter;
                int i4 = counter + 79;
                branchState = i4 % 128;
                int i5 = i4 % 2;
                // A summary is present. The front result is built from the AddResult taken from it
                // through ResponseIdSummary.dispatchCall. If that AddResult is null, idFrontResult
                // stays null and no front result is stored.
                if (second != null) {
                    counter += 85;
                    branchState = counter % 128;
                    int i6 = counter % 2 != 0 ? 98 : 43;
                    int i7 = 24;
                    AddResult backResult;
                    l1: {
                        AddResult frontResult;
                        if (i6 != 43) {
                            frontResult = (AddResult) ResponseIdSummary.dispatchCall(new Object[]{second},
                                    1713244006, -1713244006, System.identityHashCode(second));
                            backResult = second.getBackResult();
                            int i8 = 30 / 0;
                            if ((frontResult != null ? 99 : 24) != 99) {
                                break l1;
                            }
                        } else {
                            frontResult = (AddResult) ResponseIdSummary.dispatchCall(new Object[]{second},
                                    1713244006, -1713244006, System.identityHashCode(second));
                            backResult = second.getBackResult();
                            if (frontResult == null) {
                                break l1;
                            }
                        }
                        idFrontResult = IdScanResultHelperKt.createIdScanResultFromIdSummary(frontResult,
                                second.isSingleSided());
                        int i8 = IncodeWelcomeRepository.branchCounter + 97;
                        branchState = i8 % 128;
                        int i9 = i8 % 2;
                    }
                    boolean singleSided = second.isSingleSided();
                    int i8 = 1;
                    IdScanResult backIdResult;
                    // A single-sided document never gets a back result, even if the summary
                    // carries one. A null back AddResult gives none either.
                    if ((!singleSided ? 0 : 1) != 0 || (backResult != null ? 0 : 1) == 1) {
                        backIdResult = null;
                    } else {
                        int i9 = IncodeWelcomeRepository.branchCounter + 55;
                        branchState = i9 % 128;
                        int i10 = i9 % 2;
                        backIdResult = IdScanResultHelperKt.createIdScanResultFromIdSummary(backResult,
                                second.isSingleSided());
                    }
                    // The front result is persisted only when the conversion above produced one.
                    if ((idFrontResult == null ? 30 : i7) != 30) {
                        persistIdFrontResult(idFrontResult);
                    }
                    if ((backIdResult != null ? 5 : 0) != 0) {
                        int i9 = IncodeWelcomeRepository.branchCounter + 31;
                        branchState = i9 % 128;
                        if ((i9 % 2 != 0 ? 0 : i8) != 0) {
                            persistIdBackResult(backIdResult);
                        } else {
                            persistIdBackResult(backIdResult);
                            int i10 = 78 / 0;
                        }
                    }
                } else {
                    // No summary came back, for example when OCR is skipped or in delayed mode. A
                    // bare IdScanResult with scanStatus -1 is persisted as the front result
                    // instead.
                    IdScanResult result = new IdScanResult();
                    result.scanStatus = -1;
                    persistIdFrontResult(result);
                }
            }
            // The process result and summary are passed on as received. The persist calls above
            // act only as side effects.
            return new Pair<>((IdProcessResult) pair.first, second);
        });
        int i1 = branchCounter + 9;
        branchState = i1 % 128;
        if ((i1 % 2 != 0 ? 95 : 99) != 99) {
            ((Object) null).hashCode();
            throw null;
        }
        return observable;
    }

    /**
     * Fetches OCR data for flag z. It then turns it into a process result through dispatchCall
     * with this, z and the data.
     */
    private Observable<Pair<IdProcessResult, ResponseIdSummary>> fetchOcrDataAndProcess(boolean z) {
        int i = branchState + 19;
        branchCounter = i % 128;
        int i1 = i % 2;
        int i2 = 1;
        if ((i1 == 0 ? 1 : 73) == 1) {
            remoteDataSource.fetchOcrData(getToken(), z)
                    .flatMap(data -> (ObservableSource) dispatchCall(new Object[]{this, Boolean.valueOf(z), data},
                    1236659081, -1236659073, System.identityHashCode(this))).flatMap(result -> {
                int i4 = branchCounter + 91;
                branchState = i4 % 128;
                int i5 = i4 % 2;
                if ((getIdFrontResult() == null ? 87 : 32) != 32
                        && (!IncodeWelcome.getInstance().isDelayedMode() ? 88 : 91) != 91) {
                    int i6 = branchState + 7;
                    branchCounter = i6 % 128;
                    if ((i6 % 2 == 0 ? 55 : 1) != 1) {
                        fetchIdSummary(result);
                        ((Object) null).hashCode();
                        throw null;
                    }
                    return fetchIdSummary(result);
                }
                return Observable.just(new Pair(result, null));
            });
            throw null;
        }
        Observable observable = remoteDataSource.fetchOcrData(getToken(), z)
                .flatMap(data -> (ObservableSource) dispatchCall(new Object[]{this, Boolean.valueOf(z), data},
                1236659081, -1236659073, System.identityHashCode(this))).flatMap(result -> {
            int i4 = branchCounter + 91;
            branchState = i4 % 128;
            int i5 = i4 % 2;
            // The summary is fetched only when no front result is stored and delayed mode is off.
            // Otherwise the pair carries a null summary, which leads processId to persist the
            // scanStatus -1 front result if none exists.
            if ((getIdFrontResult() == null ? 87 : 32) != 32
                    && (!IncodeWelcome.getInstance().isDelayedMode() ? 88 : 91) != 91) {
                int i6 = branchState + 7;
                branchCounter = i6 % 128;
                if ((i6 % 2 == 0 ? 55 : 1) != 1) {
                    fetchIdSummary(result);
                    ((Object) null).hashCode();
                    throw null;
                }
                return fetchIdSummary(result);
            }
            return Observable.just(new Pair(result, null));
        });
        int i3 = branchState + 33;
        branchCounter = i3 % 128;
        if ((i3 % 2 == 0 ? 0 : i2) == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return observable;
    }

    /**
     * Publishes OCR data on the SDK's OCR data bus. When OCR is skipped, an empty OCRData is
     * pushed at once, so bus subscribers still receive a value.
     */
    private void dispatchOcrData() {
        int i = branchCounter + 49;
        branchState = i % 128;
        if (i % 2 != 0) {
            isOcrSkipped();
            ((Object) null).hashCode();
            throw null;
        }
        if ((isOcrSkipped() ? 1 : 0) != 0) {
            IncodeWelcome.getInstance().getOcrDataBus().onNext(IncodeWelcome.OCRData.createEmpty());
            return;
        }
        // The server request runs with flag false. The subscription is not kept, so nothing here
        // can cancel it. Errors go through dispatchCall with the throwable as the only argument.
        remoteDataSource.fetchOcrData(getToken(), false).subscribe(data -> {
            IncodeWelcome.getInstance().getOcrDataBus().onNext(new IncodeWelcome.OCRData(data));
            int i3 = branchState + 109;
            branchCounter = i3 % 128;
            if ((i3 % 2 == 0 ? 24 : 9) != 9) {
                throw null;
            }
        }, e -> dispatchCall(new Object[]{e}, -747396032, 747396046, (int) System.currentTimeMillis()));
        int i1 = branchState + 31;
        branchCounter = i1 % 128;
        int i2 = i1 % 2;
    }

    /**
     * Pushes an empty OCRData before logging, so bus subscribers get a value on failure as well as
     * on success. The return value is always null.
     */
    private static Object logOcrError(Object[] args) {
        Throwable e = (Throwable) args[0];
        int i = branchState + 13;
        branchCounter = i % 128;
        if ((i % 2 == 0 ? 39 : 44) == 39) {
            IncodeWelcome.getInstance().getOcrDataBus().onNext(IncodeWelcome.OCRData.createEmpty());
            Timber.e(e);
            throw null;
        }
        IncodeWelcome.getInstance().getOcrDataBus().onNext(IncodeWelcome.OCRData.createEmpty());
        Timber.e(e);
        int i1 = branchCounter + 39;
        branchState = i1 % 128;
        int i2 = i1 % 2;
        return null;
    }

    /**
     * Uses the caller's token rather than getToken() and skips the onboarding resume check. When
     * OCR is skipped, it returns an error observable carrying an IllegalStateException and makes
     * no server call.
     */
    public Observable<ResponseOCRData> fetchOCRData(String token) {
        int i = branchState + 63;
        branchCounter = i % 128;
        int i1 = i % 2;
        if (isOcrSkipped()) {
            char c = (char) (11131 - TextUtils.getCapsMode("", 0, 0));
            int i2 = ExpandableListView.getPackedPositionChild(0L) + 46;
            int i3 = -1 - TextUtils.indexOf("", '0');
            Object[] args = new Object[1];
            // decodeString writes the exception message into args[0]. The string is interned
            // before use.
            decodeString(c, i2, i3, args);
            String message = ((String) args[0]).intern();
            Observable<ResponseOCRData> observable = Observable.error(new IllegalStateException(message));
            int i4 = branchCounter + 61;
            branchState = i4 % 128;
            if ((i4 % 2 == 0 ? 0 : 1) != 0) {
                int i5 = 65 / 0;
            }
            return observable;
        }
        return remoteDataSource.fetchOcrData(token, false);
    }

    /**
     * Sends labor history s with the current token, resuming onboarding first when needed.
     */
    public Observable<ResponseSuccess> processLaborHistory(String s) {
        int i = branchState + 21;
        branchCounter = i % 128;
        int i1 = i % 2;
        int i2 = 0;
        if ((i1 == 0 ? 1 : 0) == 1) {
            needsOnboardingResume();
            throw null;
        }
        // The double negation means this branch runs when needsOnboardingResume() is true.
        if ((!needsOnboardingResume() ? 1 : i2) != 1) {
            // After the resume emits, the whole method runs again, which re-checks the resume
            // condition and reads a fresh token.
            Observable observable = resumeOnboarding().flatMap(start -> {
                int i5 = branchCounter + 63;
                branchState = i5 % 128;
                int i6 = i5 % 2 != 0 ? 13 : 39;
                Observable<ResponseSuccess> observable1 = processLaborHistory(s);
                if (i6 == 13) {
                    int i7 = 68 / 0;
                }
                int i7 = branchState + 33;
                branchCounter = i7 % 128;
                if ((i7 % 2 == 0 ? 92 : 47) != 47) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return observable1;
            });
            int i3 = branchCounter + 51;
            branchState = i3 % 128;
            int i4 = i3 % 2;
            return observable;
        }
        return remoteDataSource.processLaborHistory(getToken(), s);
    }

    /**
     * Same resume-then-retry rule as sendBackIdScan. Without a pending resume, the request goes
     * out with the token read at call time.
     */
    public Observable<ResponseSuccess> processPaymentProof() {
        if ((needsOnboardingResume() ? 59 : 77) != 59) {
            Observable<ResponseSuccess> paymentProof = remoteDataSource.processPaymentProof(getToken());
            int i = branchCounter + 67;
            branchState = i % 128;
            if ((i % 2 != 0 ? 0 : 1) != 1) {
                int i1 = 86 / 0;
            }
            return paymentProof;
        }
        Observable observable = resumeOnboarding().flatMap(start -> {
            int i2 = branchState + 81;
            branchCounter = i2 % 128;
            if ((i2 % 2 == 0 ? 37 : 58) == 37) {
                processPaymentProof();
                throw null;
            }
            Observable<ResponseSuccess> observable1 = processPaymentProof();
            int i3 = branchCounter + 61;
            branchState = i3 % 128;
            int i4 = i3 % 2;
            return observable1;
        });
        int i = branchState + 77;
        branchCounter = i % 128;
        if (i % 2 == 0) {
            int i1 = 38 / 0;
        }
        return observable;
    }

    /**
     * Same resume-then-retry rule. The recursive call returns the server response for the token
     * read after the resume has emitted.
     */
    public Observable<ResponsePaymentProofInfo> getPaymentProofInfo() {
        int i = branchState + 13;
        branchCounter = i % 128;
        if ((i % 2 == 0 ? 75 : 32) != 32) {
            needsOnboardingResume();
            ((Object) null).hashCode();
            throw null;
        }
        if (needsOnboardingResume()) {
            int i1 = branchState + 13;
            branchCounter = i1 % 128;
            int i2 = i1 % 2;
            return resumeOnboarding().flatMap(start -> {
                int i3 = branchState + 113;
                branchCounter = i3 % 128;
                int i4 = i3 % 2;
                Observable<ResponsePaymentProofInfo> paymentProofInfo = getPaymentProofInfo();
                int i5 = branchCounter + 23;
                branchState = i5 % 128;
                if ((i5 % 2 != 0 ? 6 : 41) == 6) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return paymentProofInfo;
            });
        }
        return remoteDataSource.getPaymentProofInfo(getToken());
    }

    /**
     * Requests the NOM151 archive. After a resume, the retry goes through dispatchCall with this
     * and the onboarding start response rather than through a direct recursive call.
     */
    public Observable<ResponseAddNOM151Archive> addNOM151Archive() {
        int i = branchState + 11;
        branchCounter = i % 128;
        int i1 = i % 2;
        if ((needsOnboardingResume() ? 1 : 0) != 0) {
            return resumeOnboarding()
                    .flatMap(start -> (ObservableSource) dispatchCall(new Object[]{this, start}, 324597681,
                    -324597669, System.identityHashCode(this)));
        }
        // This point is reached only when no resume is pending.
        Observable<ResponseAddNOM151Archive> observable = remoteDataSource.addNOM151Archive(getToken());
        int i2 = branchCounter + 93;
        branchState = i2 % 128;
        if ((i2 % 2 != 0 ? 1 : 0) != 1) {
            return observable;
        }
        int i3 = 36 / 0;
        return observable;
    }

    /**
     * args[0] is the repository and args[1] is the onboarding start response. It calls
     * addNOM151Archive on that repository again, which re-checks whether a resume is still needed.
     */
    private static Object archiveStep(Object[] args) {
        IncodeWelcomeRepository repository = (IncodeWelcomeRepository) args[0];
        ResponseOnboardingStart start = (ResponseOnboardingStart) args[1];
        int i = branchCounter + 65;
        branchState = i % 128;
        if ((i % 2 != 0 ? 55 : 97) != 97) {
            repository.addNOM151Archive();
            ((Object) null).hashCode();
            throw null;
        }
        Observable<ResponseAddNOM151Archive> observable = repository.addNOM151Archive();
        int i1 = branchState + 77;
        branchCounter = i1 % 128;
        if ((i1 % 2 == 0 ? 0 : 1) != 1) {
            int i2 = 92 / 0;
        }
        return observable;
    }
}
