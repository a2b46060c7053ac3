package com.telrofen.welcome_sdk.data;

import androidx.core.util.Pair;

import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;
import com.telrofen.welcome_sdk.data.local.FaceInfo;
import com.telrofen.welcome_sdk.data.local.LocalDataSource;
import com.telrofen.welcome_sdk.data.remote.RemoteDataSource;
import com.telrofen.welcome_sdk.data.remote.UploadProgressRequestBody;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddToQueue;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseApproveCustomer;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFinished;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGetCustomerQueuePosition;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGetInterviewerInfo;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseIdSummary;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOCRData;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseRegions;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseResults;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSignature;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseVideoSelfieQuestions;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseWorkflowNode;
import com.telrofen.welcome_sdk.data.remote.beans.Workflow;
import com.telrofen.welcome_sdk.results.IdProcessResult;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Application-scoped repository in front of the remote and local data sources. Most remote calls
 * send getToken() with the request. The counters below are static, so all instances and threads
 * share them; each update is reduced modulo 128, which keeps them in 0..127.
 */
@ApplicationScope
public class IncodeWelcomeRepository {

    // Branch counters: every call shifts them, and their parity selects the path taken.
    private static int branchSeed;
    private static int branchState;
    private static char keyChar;

    private final RemoteDataSource remoteDataSource;
    private final LocalDataSource localDataSource;
    private boolean validationSkipped;
    private boolean manualReview;
    private boolean refreshing;
    /**
     * Counts finished-status responses seen by the end-of-process poll in getResults; the poll
     * stops once this reaches 7.
     */
    private int pollCount;

    /**
     * Paging arguments go through unchanged, and no token is sent with this request.
     */
    public Observable<List<Workflow>> fetchWorkflows(String workflowUUID, int lastId, int limit, String searchWorkflowText) {
        int seed = branchSeed + 101;
        branchState = seed % 128;
        Observable<List<Workflow>> observable = remoteDataSource.fetchWorkflows(workflowUUID, lastId, limit, searchWorkflowText);
        int next = branchState + 61;
        branchSeed = next % 128;
        return observable;
    }

    public Observable<ResponseWorkflowNode> getWorkflowRootNode() {
        int seed = branchState + 9;
        branchSeed = seed % 128;
        if (seed % 2 != 0) {
            remoteDataSource.getWorkflowRootNode(getToken());
            throw null;
        }
        return remoteDataSource.getWorkflowRootNode(getToken());
    }

    public Observable<ResponseWorkflowNode> processWorkflowNode() {
        int seed = branchState + 93;
        branchSeed = seed % 128;
        if (seed % 2 != 0) {
            remoteDataSource.getWorkflowNode(getToken());
            throw null;
        }
        Observable<ResponseWorkflowNode> observable = remoteDataSource.getWorkflowNode(getToken());
        int next = branchSeed + 109;
        branchState = next % 128;
        return observable;
    }

    public Observable<ResponseRegions> fetchRegions() {
        int seed = branchState + 19;
        branchSeed = seed % 128;
        Object[] args = new Object[1];
        // Only the remote source is placed in the argument array, so no token goes with this call.
        Observable<ResponseRegions> observable = (Observable<ResponseRegions>) RemoteDataSource.dispatch(args, 832373350, -832373331,
                System.identityHashCode(args[0] = remoteDataSource));
        int next = branchSeed + 87;
        branchState = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return observable;
    }

    public Observable<Pair<IdProcessResult, ResponseIdSummary>> fetchIdSummary(IdProcessResult idProcessResult) {
        // The resume pattern: when a resume is required, onboarding is resumed first and this
        // method is called again inside flatMap. The retried call runs only after the resume
        // emits. If the check still reports true then, the chain resumes again.
        if (isOnboardingResumeRequired()) {
            int seed = branchSeed + 107;
            branchState = seed % 128;
            Observable<Pair<IdProcessResult, ResponseIdSummary>> observable = resumeOnboarding()
                    .flatMap(responseOnboardingStart -> {
                        int step = branchState + 7;
                        branchSeed = step % 128;
                        if (step % 2 != 0) {
                            fetchIdSummary(idProcessResult);
                            throw null;
                        }
                        return fetchIdSummary(idProcessResult);
                    });
            if (seed % 2 == 0) {
                int failure = 65 / 0;
            }
            int next = branchState + 95;
            branchSeed = next % 128;
            return observable;
        }
        // Pairs the caller's result with the server summary so downstream gets both;
        // idProcessResult itself is not sent.
        return remoteDataSource.getIdSummary(getToken())
                .map(responseIdSummary -> {
                    Pair<IdProcessResult, ResponseIdSummary> pair = new Pair<>(idProcessResult, responseIdSummary);
                    int step = branchState + 81;
                    branchSeed = step % 128;
                    return pair;
                });
    }

    public String getModelAndLibsPath() {
        int seed = branchState + 97;
        branchSeed = seed % 128;
        if (seed % 2 != 0) {
            localDataSource.getModelAndLibsPath();
            throw null;
        }
        String path = localDataSource.getModelAndLibsPath();
        int next = branchSeed + 77;
        branchState = next % 128;
        return path;
    }

    public void setModelAndLibsPath(String modelAndLibsPath) {
        int seed = branchSeed + 17;
        branchState = seed % 128;
        if (seed % 2 == 0) {
            localDataSource.setModelAndLibsPath(modelAndLibsPath);
            throw null;
        }
        localDataSource.setModelAndLibsPath(modelAndLibsPath);
        int next = branchSeed + 83;
        branchState = next % 128;
    }

    public List<TemplateModel> getAllTemplates() {
        int seed = branchState + 83;
        branchSeed = seed % 128;
        List<TemplateModel> list = localDataSource.getAllTemplates();
        if (seed % 2 != 0) {
            int failure = 73 / 0;
        }
        int next = branchSeed + 59;
        branchState = next % 128;
        if (next % 2 != 0) {
            return list;
        }
        int failure = 57 / 0;
        return list;
    }

    public TemplateModel getTemplate() {
        int seed = branchState + 49;
        branchSeed = seed % 128;
        TemplateModel template = localDataSource.getTemplate();
        int next = branchState + 65;
        branchSeed = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return template;
    }

    /**
     * Writes go straight to the local source; duplicates and nulls are handled there, not here.
     */
    public void addFace(FaceInfo faceInfo) {
        int seed = branchSeed + 83;
        branchState = seed % 128;
        localDataSource.addFace(faceInfo);
        int next = branchState + 101;
        branchSeed = next % 128;
    }

    public void removeFace(String templateId) {
        int seed = branchState + 69;
        branchSeed = seed % 128;
        localDataSource.removeFace(templateId);
        int next = branchState + 83;
        branchSeed = next % 128;
    }

    public void setFaces(List<FaceInfo> faceInfoList) {
        int seed = branchSeed + 15;
        branchState = seed % 128;
        if (seed % 2 == 0) {
            localDataSource.setFaces(faceInfoList);
            throw null;
        }
        localDataSource.setFaces(faceInfoList);
        int next = branchState + 77;
        branchSeed = next % 128;
    }

    public Maybe<List<FaceInfo>> getFaces() {
        int seed = branchState + 15;
        branchSeed = seed % 128;
        Maybe<List<FaceInfo>> faces = localDataSource.getFaces();
        int next = branchSeed + 99;
        branchState = next % 128;
        if (next % 2 == 0) {
            int failure = 89 / 0;
        }
        return faces;
    }

    /**
     * A Maybe can complete without a value, so callers must handle an empty result as well as an
     * empty list.
     */
    public Maybe<List<FaceInfo>> getFacesByCustomerId(String customerId) {
        int seed = branchState + 29;
        branchSeed = seed % 128;
        Maybe<List<FaceInfo>> faces = localDataSource.getFacesByCustomerId(customerId);
        int next = branchState + 57;
        branchSeed = next % 128;
        if (next % 2 == 0) {
            return faces;
        }
        int failure = 19 / 0;
        return faces;
    }

    /**
     * Both arguments are passed to the server as given, together with the token.
     */
    public Observable<ResponseVideoSelfieQuestions> getQuestionAndAnswer(int questionsIDV, boolean hasSpecialCharacter) {
        int seed = branchState + 13;
        branchSeed = seed % 128;
        if (seed % 2 != 0) {
            remoteDataSource.getVideoSelfieQuestions(getToken(), questionsIDV, hasSpecialCharacter);
            throw null;
        }
        Observable<ResponseVideoSelfieQuestions> observable = remoteDataSource.getVideoSelfieQuestions(getToken(), questionsIDV, hasSpecialCharacter);
        int next = branchState + 63;
        branchSeed = next % 128;
        return observable;
    }

    public Observable<ResponseSuccess> addSpeech(File audioFile) {
        int seed = branchSeed + 59;
        branchState = seed % 128;
        Object[] args = new Object[3];
        // The argument order is source, token, audio file.
        RemoteDataSource source = (RemoteDataSource) (args[0] = remoteDataSource);
        args[1] = getToken();
        args[2] = audioFile;
        Observable<ResponseSuccess> observable = (Observable<ResponseSuccess>) RemoteDataSource.dispatch(args, -871730607, 871730607,
                System.identityHashCode(source));
        if (seed % 2 == 0) {
            throw null;
        }
        int next = branchSeed + 111;
        branchState = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return observable;
    }

    public Observable<?> getEventsSignature() {
        int seed = branchSeed + 51;
        branchState = seed % 128;
        // When skipped, a single placeholder Object is emitted instead of a ResponseSignature.
        // That is why the return type is Observable<?>, and subscribers must not assume the
        // signature type.
        if (shouldSkipEventsSignature()) {
            return Observable.just(new Object());
        }
        Observable<ResponseSignature> signature = remoteDataSource.getSignature(getToken());
        int next = branchSeed + 109;
        branchState = next % 128;
        return signature;
    }

    public Observable<ResponseSuccess> sendSignature(File signatureImage, UploadProgressRequestBody.UploadProgressListener progressListener) {
        if (isOnboardingResumeRequired()) {
            Observable<ResponseSuccess> observable = resumeOnboarding()
                    .flatMap(responseOnboardingStart -> {
                        int step = branchState + 89;
                        branchSeed = step % 128;
                        if (step % 2 != 0) {
                            sendSignature(signatureImage, progressListener);
                            throw null;
                        }
                        return sendSignature(signatureImage, progressListener);
                    });
            int next = branchSeed + 17;
            branchState = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
            return observable;
        }
        // Progress is reported through the listener while the image uploads.
        Observable<ResponseSuccess> upload = remoteDataSource.uploadSignature(getToken(), signatureImage, progressListener);
        int next = branchState + 89;
        branchSeed = next % 128;
        if (next % 2 == 0) {
            return upload;
        }
        int failure = 10 / 0;
        return upload;
    }

    /**
     * Queue calls identify the interviewer by UUID and the customer by the session token.
     */
    public Observable<ResponseAddToQueue> addCustomerToInterviewQueue(String interviewerUuid) {
        int seed = branchSeed + 43;
        branchState = seed % 128;
        Observable<ResponseAddToQueue> observable = remoteDataSource.addToQueue(getToken(), interviewerUuid);
        int next = branchState + 95;
        branchSeed = next % 128;
        return observable;
    }

    public Observable<ResponseGetCustomerQueuePosition> getCustomerInterviewPosition(String interviewerUuid) {
        int seed = branchSeed + 1;
        branchState = seed % 128;
        Observable<ResponseGetCustomerQueuePosition> observable = remoteDataSource.getQueuePosition(getToken(), interviewerUuid);
        int next = branchSeed + 41;
        branchState = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return observable;
    }

    public Observable<ResponseGetInterviewerInfo> getInterviewerInfo() {
        int seed = branchState + 35;
        branchSeed = seed % 128;
        if (seed % 2 != 0) {
            remoteDataSource.getInterviewerInfo(getToken());
            throw null;
        }
        return remoteDataSource.getInterviewerInfo(getToken());
    }

    public Observable<ResponseResults> getResults(boolean isEndOfProcess) {
        if (isOnboardingResumeRequired()) {
            int seed = branchState + 51;
            branchSeed = seed % 128;
            return resumeOnboarding()
                    .flatMap(responseOnboardingStart -> {
                        int step = branchSeed + 61;
                        branchState = step % 128;
                        if (step % 2 == 0) {
                            getResults(isEndOfProcess);
                            throw null;
                        }
                        Observable<ResponseResults> results = getResults(isEndOfProcess);
                        int next = branchSeed + 119;
                        branchState = next % 128;
                        if (next % 2 == 0) {
                            throw null;
                        }
                        return results;
                    });
        }

        // End of process: poll the finished status instead of reading results at once. Results are
        // fetched only after the server reports finished or the attempt limit is reached.
        if (isEndOfProcess) {
            int seed = branchState + 21;
            branchSeed = seed % 128;
            // Poll every 3 seconds until finished or the 7th attempt.
            return remoteDataSource.getFinishedStatus(getToken())
                    .subscribeOn(Schedulers.io())
                    .repeatWhen(observable -> {
                        int step = branchState + 83;
                        branchSeed = step % 128;
                        // repeatWhen re-subscribes to getFinishedStatus 3 seconds after each
                        // completion. An error from the request is not repeated and ends the
                        // chain.
                        Observable<Object> delayed = observable.delay(3L, TimeUnit.SECONDS);
                        int next = branchState + 69;
                        branchSeed = next % 128;
                        if (next % 2 != 0) {
                            throw null;
                        }
                        return delayed;
                    })
                    .takeUntil(responseFinished -> {
                        // takeUntil passes the item downstream first and tests it afterwards, so
                        // filter has already incremented pollCount. Starting from 0, the 7th
                        // response makes the count 7 here, and the poll completes after that item.
                        int step = branchState + 77;
                        branchSeed = step % 128;
                        if (!responseFinished.isFinished() && pollCount != 7) {
                            int next = branchState + 73;
                            branchSeed = next % 128;
                            return false;
                        }
                        return true;
                    })
                    .filter(responseFinished -> {
                        int step = branchSeed + 119;
                        branchState = step % 128;
                        // The increment comes before the check. With pollCount starting at 0,
                        // responses 1 to 6 that are not finished are dropped, and the 7th passes
                        // whatever its state. So with pollCount starting at 0, exactly one item
                        // reaches flatMap: the first finished response or the 7th.
                        pollCount++;
                        if (!responseFinished.isFinished() && pollCount != 7) {
                            return false;
                        }
                        int next = branchState + 53;
                        branchSeed = next % 128;
                        if (next % 2 != 0) {
                            int failure = 76 / 0;
                        }
                        return true;
                    })
                    .flatMap(responseFinished -> (ObservableSource<ResponseResults>) dispatch(
                            new Object[]{this, Boolean.valueOf(isEndOfProcess), responseFinished},
                            2040385144, -2040385138, System.identityHashCode(this)))
                    .doOnTerminate(() -> dispatch(new Object[]{this}, 1248770262, -1248770260,
                            System.identityHashCode(this)));
        } else {
            // Outside the end of process there is a single results request with no polling.
            return remoteDataSource.getResults(getToken());
        }
    }

    // Arguments: repository, end-of-process flag, finished status.
    private static Object getResultsForFinished(Object[] args) {
        // Arguments are read by position: repository, flag, finished response. Only the
        // repository's remote source and token are used to request the results.
        IncodeWelcomeRepository repository = (IncodeWelcomeRepository) args[0];
        ((Boolean) args[1]).booleanValue();
        ResponseFinished responseFinished = (ResponseFinished) args[2];
        int step = branchSeed + 115;
        branchState = step % 128;
        Observable<ResponseResults> observable = repository.remoteDataSource.getResults(repository.getToken());
        int next = branchSeed + 71;
        branchState = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return observable;
    }

    public Observable<ResponseFinished> isManualCorrectionFinished() {
        int seed = branchSeed + 43;
        branchState = seed % 128;
        // Unlike getResults, this is a single finished-status request with no polling.
        if (isOnboardingResumeRequired()) {
            Observable<ResponseFinished> observable = resumeOnboarding()
                    .flatMap(responseOnboardingStart -> {
                        int step = branchState + 67;
                        branchSeed = step % 128;
                        if (step % 2 != 0) {
                            isManualCorrectionFinished();
                            throw null;
                        }
                        return isManualCorrectionFinished();
                    });
            int next = branchSeed + 57;
            branchState = next % 128;
            return observable;
        }
        Observable<ResponseFinished> finishedStatus = remoteDataSource.getFinishedStatus(getToken());
        int next = branchState + 49;
        branchSeed = next % 128;
        if (next % 2 != 0) {
            int failure = 89 / 0;
        }
        return finishedStatus;
    }

    public Observable<ResponseApproveCustomer> approve(String phoneNumber) {
        int seed = branchSeed + 95;
        branchState = seed % 128;
        if (isOnboardingResumeRequired()) {
            int next = branchState + 75;
            branchSeed = next % 128;
            return resumeOnboarding()
                    .flatMap(responseOnboardingStart -> {
                        int step = branchSeed + 105;
                        branchState = step % 128;
                        Observable<ResponseApproveCustomer> observable = approve(phoneNumber);
                        int after = branchState + 1;
                        branchSeed = after % 128;
                        return observable;
                    });
        }
        Object[] args = new Object[3];
        // The argument order is source, token, phone number.
        RemoteDataSource source = (RemoteDataSource) (args[0] = remoteDataSource);
        args[1] = getToken();
        args[2] = phoneNumber;
        return ((Observable<ResponseApproveCustomer>) RemoteDataSource.dispatch(args, -915716127, 915716142,
                System.identityHashCode(source)))
                .flatMap(customer -> {
                    // The OCR data is fetched with the token from the approval response, not with
                    // getToken(), because the stored token is only updated later in doOnNext. The
                    // result selector passes customer and OCR data to dispatch, so the emitted
                    // item is a ResponseApproveCustomer.
                    int step = branchSeed + 53;
                    branchState = step % 128;
                    Observable<ResponseOCRData> observable = fetchOCRData(customer.getCustomerToken());
                    int next = branchState + 111;
                    branchSeed = next % 128;
                    if (next % 2 != 0) {
                        throw null;
                    }
                    return observable;
                }, (customer, data) -> (ResponseApproveCustomer) dispatch(new Object[]{this, customer, data},
                        -1272779917, 1272779930, System.identityHashCode(this)))
                .doOnNext(responseApproveCustomer -> {
                    // Stores the approved customer's token and UUID on every emission. This runs
                    // after the OCR fetch and after the OCR data has been combined in.
                    int step = branchState + 67;
                    branchSeed = step % 128;
                    setCustomerToken(responseApproveCustomer.getCustomerToken());
                    setCustomerUUID(responseApproveCustomer.getUuid());
                    int next = branchSeed + 71;
                    branchState = next % 128;
                    if (next % 2 == 0) {
                        int failure = 60 / 0;
                    }
                });
    }

    // Arguments: repository, approved customer, OCR data.
    private static Object applyOcrDataAndReturnCustomer(Object[] args) {
        // Arguments are read by position: repository, approved customer, OCR data. The OCR data is
        // applied to the repository, and the customer is returned unchanged.
        IncodeWelcomeRepository repository = (IncodeWelcomeRepository) args[0];
        ResponseApproveCustomer customer = (ResponseApproveCustomer) args[1];
        ResponseOCRData data = (ResponseOCRData) args[2];
        int step = branchState + 91;
        branchSeed = step % 128;
        if (step % 2 != 0) {
            repository.applyOcrData(data);
            throw null;
        }
        repository.applyOcrData(data);
        return customer;
    }

}
