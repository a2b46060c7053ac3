package com.telrofen.welcome_sdk.data;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
import android.view.KeyEvent;

import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.analytics.data.InterviewEvent;
import com.telrofen.welcome_sdk.analytics.data.InterviewEventKt;
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;
import com.telrofen.welcome_sdk.commons.utils.BitmapUtils;
import com.telrofen.welcome_sdk.data.local.LocalDataSource;
import com.telrofen.welcome_sdk.data.remote.RemoteDataSource;
import com.telrofen.welcome_sdk.data.remote.beans.Flow;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseDecryptedData;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseEventReport;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseExternalScreenGenerateUploadUrl;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFaceTemplate;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFetchAllFlows;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFlowConfiguration;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFlowIndexes;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGenerateInterviewCode;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGetImages;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseInterviewEventsSingle;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOnboardingStart;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseVerifyFace;
import com.telrofen.welcome_sdk.results.EventResult;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

import timber.log.Timber;

/**
 * One instance per application scope. It fronts the local and remote data sources. Most remote
 * calls attach getToken(), which is read at the moment the call is made rather than when the
 * Observable is subscribed.
 */
@ApplicationScope
public class IncodeWelcomeRepository {

    // Rolling counters whose parity drives the guard branches in the methods below.
    private static int branchCounter;
    /**
     * Both counters are static, so every instance and every call shares them. Each update adds a
     * positive constant to a value already in 0..127 and takes % 128, so they never leave that
     * range. For example, 125 + 5 = 130 becomes 2.
     */
    private static int branchSeed;
    private boolean sessionStateFlag;
    private final LocalDataSource localDataSource;
    private final RemoteDataSource remoteDataSource;

    /**
     * Sends the video selfie for comparison against the front ID OCR. When onboarding must be
     * resumed first, the request waits for the resume.
     */
    public Observable<ResponseSuccess> videoSelfieCompareFrontIdOcr(String videoSelfieVideoPath) {
        int entryCounter = branchSeed + 5;
        branchCounter = entryCounter % 128;
        boolean resume;
        if (entryCounter % 2 != 0) {
            resume = shouldResumeOnboarding();
            int fault = 9 / 0;
        } else {
            resume = shouldResumeOnboarding();
        }
        if (!resume) {
            Observable<ResponseSuccess> observable = this.remoteDataSource.videoSelfieCompareFrontIdOcr(
                    this.getToken(), videoSelfieVideoPath);
            int exitCounter = branchCounter + 33;
            branchSeed = exitCounter % 128;
            if (exitCounter % 2 == 0) {
                int fault = 6 / 0;
            }
            return observable;
        }
        // The retry re-enters this method after onboarding resumes, so getToken() is read only
        // after the resume has emitted. The remote call is reached only once
        // shouldResumeOnboarding returns false.
        Function<ResponseOnboardingStart, Observable<ResponseSuccess>> retry = start -> {
            int retryCounter = branchSeed + 99;
            branchCounter = retryCounter % 128;
            if (retryCounter % 2 != 0) {
                videoSelfieCompareFrontIdOcr(videoSelfieVideoPath);
                throw null;
            }
            Observable<ResponseSuccess> observable = videoSelfieCompareFrontIdOcr(videoSelfieVideoPath);
            int doneCounter = branchCounter + 11;
            branchSeed = doneCounter % 128;
            return observable;
        };
        int exitCounter = branchCounter + 103;
        branchSeed = exitCounter % 128;
        if (exitCounter % 2 == 0) {
            resumeOnboarding().flatMap(retry);
            throw null;
        }
        return resumeOnboarding().flatMap(retry);
    }

    public Observable<ResponseSuccess> videoSelfieCompareBackIdOcr(String videoSelfieVideoPath) {
        int entryCounter = branchCounter + 75;
        branchSeed = entryCounter % 128;
        // When onboarding must be resumed, this method is re-invoked through invokeReflective
        // after the resume emits. The args are packed as repository, path and onboarding start.
        if (shouldResumeOnboarding()) {
            int resumeCounter = branchSeed + 79;
            branchCounter = resumeCounter % 128;
            if (resumeCounter % 2 != 0) {
                this.resumeOnboarding().flatMap(start -> (ObservableSource<ResponseSuccess>) invokeReflective(
                        new Object[]{this, videoSelfieVideoPath, start}, 1468570521, -1468570516,
                        System.identityHashCode(this)));
                throw null;
            }
            return this.resumeOnboarding().flatMap(start -> (ObservableSource<ResponseSuccess>) invokeReflective(
                    new Object[]{this, videoSelfieVideoPath, start}, 1468570521, -1468570516,
                    System.identityHashCode(this)));
        }
        // Direct path: only taken when no resume is needed, with the token read at call time.
        Observable<ResponseSuccess> observable = this.remoteDataSource.videoSelfieCompareBackIdOcr(
                this.getToken(), videoSelfieVideoPath);
        int exitCounter = branchCounter + 57;
        branchSeed = exitCounter % 128;
        return observable;
    }

    // Retries videoSelfieCompareBackIdOcr with args packed as {repository, path, onboarding start}.
    private static Object videoSelfieCompareBackIdOcrStep(Object[] args) {
        IncodeWelcomeRepository repository = (IncodeWelcomeRepository) args[0];
        String videoSelfieVideoPath = (String) args[1];
        ResponseOnboardingStart start = (ResponseOnboardingStart) args[2];
        int entryCounter = branchSeed + 51;
        branchCounter = entryCounter % 128;
        if (entryCounter % 2 != 0) {
            repository.videoSelfieCompareBackIdOcr(videoSelfieVideoPath);
            throw null;
        }
        Observable<ResponseSuccess> observable = repository.videoSelfieCompareBackIdOcr(videoSelfieVideoPath);
        int exitCounter = branchCounter + 55;
        branchSeed = exitCounter % 128;
        if (exitCounter % 2 != 0) {
            return observable;
        }
        int fault = 10 / 0;
        return observable;
    }

    /**
     * Passes the string to remote together with the repository token. No resume or skip check is
     * made.
     */
    public Observable<ResponseDecryptedData> decrypt(String stringToDecrypt) {
        int entryCounter = branchSeed + 77;
        branchCounter = entryCounter % 128;
        if (entryCounter % 2 != 0) {
            this.remoteDataSource.decrypt(this.getToken(), stringToDecrypt);
            throw null;
        }
        return this.remoteDataSource.decrypt(this.getToken(), stringToDecrypt);
    }

    /**
     * No token is attached. The ids and keys go to remote exactly as given.
     */
    public Observable<ResponseFaceTemplate> getFaceTemplate(String id, String imagePath, String urlPutKey, String urlGetKey) {
        int entryCounter = branchCounter + 9;
        branchSeed = entryCounter % 128;
        if (entryCounter % 2 == 0) {
            this.remoteDataSource.getFaceTemplate(id, imagePath, urlPutKey, urlGetKey);
            throw null;
        }
        return this.remoteDataSource.getFaceTemplate(id, imagePath, urlPutKey, urlGetKey);
    }

    /**
     * Fetches images of the given types. It may answer with an empty response or wait for an
     * onboarding resume before calling remote.
     */
    public Observable<ResponseGetImages> getImages(ImageType[] imageType, boolean reuseEncryptedVideoUrl) {
        int entryCounter = branchCounter + 21;
        branchSeed = entryCounter % 128;
        // The skip check comes before the resume check, so a skipped call never resumes
        // onboarding. It emits an empty ResponseGetImages at once instead of calling remote.
        if (shouldSkipRemoteCalls()) {
            Observable<ResponseGetImages> observable = Observable.just(new ResponseGetImages());
            int exitCounter = branchCounter + 79;
            branchSeed = exitCounter % 128;
            return observable;
        }
        // The retry calls this same overload with the same flag, so reuseEncryptedVideoUrl is
        // preserved across the resume.
        if (shouldResumeOnboarding()) {
            return this.resumeOnboarding().flatMap(it -> {
                int retryCounter = branchCounter + 95;
                branchSeed = retryCounter % 128;
                Observable<ResponseGetImages> images = IncodeWelcomeRepository.this.getImages(imageType, reuseEncryptedVideoUrl);
                int doneCounter = branchSeed + 21;
                branchCounter = doneCounter % 128;
                return images;
            });
        }
        // The argument order is source, token, types, reuse flag. The token is read now, after
        // both checks have passed.
        Object[] args = new Object[4];
        RemoteDataSource source = this.remoteDataSource;
        args[0] = source;
        args[1] = this.getToken();
        args[2] = imageType;
        args[3] = reuseEncryptedVideoUrl;
        Observable<ResponseGetImages> observable = (Observable<ResponseGetImages>) RemoteDataSource.dispatch(args,
                59528087, -59528070, System.identityHashCode(source));
        int exitCounter = branchSeed + 83;
        branchCounter = exitCounter % 128;
        if (exitCounter % 2 != 0) {
            throw null;
        }
        return observable;
    }

    /**
     * Despite the name, saving happens in getImages(ImageType[]). Both the resume path and the
     * direct path delegate there, and that overload does not check for a resume itself.
     */
    public Observable<ResponseGetImages> getAndSaveImages(final ImageType[] imageTypes) {
        int entryCounter = branchCounter + 1;
        branchSeed = entryCounter % 128;
        if (entryCounter % 2 == 0) {
            shouldResumeOnboarding();
            throw null;
        }
        if (shouldResumeOnboarding()) {
            Observable<ResponseGetImages> observable = this.resumeOnboarding().flatMap(it -> {
                int retryCounter = branchCounter + 125;
                branchSeed = retryCounter % 128;
                if (retryCounter % 2 == 0) {
                    IncodeWelcomeRepository.this.getImages(imageTypes);
                    throw null;
                }
                return IncodeWelcomeRepository.this.getImages(imageTypes);
            });
            int exitCounter = branchSeed + 85;
            branchCounter = exitCounter % 128;
            if (exitCounter % 2 != 0) {
                int fault = 64 / 0;
            }
            return observable;
        }
        return this.getImages(imageTypes);
    }

    /**
     * Fetches images and, as a side effect, saves each returned image to the images directory.
     */
    public Observable<ResponseGetImages> getImages(ImageType[] imageTypeArray) {
        int entryCounter = branchCounter + 69;
        branchSeed = entryCounter % 128;
        if (entryCounter % 2 == 0) {
            shouldSkipRemoteCalls();
            throw null;
        }
        if (shouldSkipRemoteCalls()) {
            return Observable.just(new ResponseGetImages());
        }
        // Same layout as the two-argument overload, but the reuse flag is always false here.
        Object[] args = new Object[4];
        RemoteDataSource source = this.remoteDataSource;
        args[0] = source;
        args[1] = this.getToken();
        args[2] = imageTypeArray;
        args[3] = false;
        // The images are written inside map, so they are decoded and saved only when the result is
        // subscribed to, and again on every new subscription. With an empty type array the
        // response passes through unchanged and nothing is written.
        Observable<ResponseGetImages> observable = ((Observable<ResponseGetImages>) RemoteDataSource.dispatch(args,
                59528087, -59528070, System.identityHashCode(source))).map(it -> {
            int mapCounter = branchSeed + 71;
            branchCounter = mapCounter % 128;
            // A type is saved only when the response holds data for it and ImageType gives it a
            // path. If either is null the type is skipped with no error. The Base64 flag 0 is the
            // default alphabet.
            for (int index = 0; index < imageTypeArray.length; index++) {
                String imageData = it.getImage(imageTypeArray[index]);
                String imagePath = ImageType.getImagePath(imageTypeArray[index]);
                if (imageData != null) {
                    int saveCounter = branchCounter + 63;
                    branchSeed = saveCounter % 128;
                    if (saveCounter % 2 == 0) {
                        throw null;
                    }
                    if (imagePath != null) {
                        byte[] imageByteArray = Base64.decode(imageData, 0);
                        Bitmap bitmap = BitmapUtils.decodeByteArray(imageByteArray, 600, 600);
                        BitmapUtils.saveBitmapToFile(bitmap, getImagesDirectory(), imagePath);
                    }
                }
            }
            return it;
        });
        int exitCounter = branchSeed + 31;
        branchCounter = exitCounter % 128;
        if (exitCounter % 2 != 0) {
            throw null;
        }
        return observable;
    }

    /**
     * Sends a single interview event with the repository token, unless the invokeReflective check
     * short-circuits it.
     */
    public Observable<ResponseInterviewEventsSingle> sendEvent(InterviewEvent interviewEvent) {
        int entryCounter = branchCounter + 91;
        branchSeed = entryCounter % 128;
        if (entryCounter % 2 == 0) {
            ((Boolean) invokeReflective(new Object[0], -1243885714, 1243885723, (int) System.currentTimeMillis()))
                    .booleanValue();
            throw null;
        }
        // When the invokeReflective result is true, no request is sent. A response with an empty
        // string is emitted instead, so subscribers still receive one item.
        if ((Boolean) invokeReflective(new Object[0], -1243885714, 1243885723, (int) System.currentTimeMillis())) {
            Observable<ResponseInterviewEventsSingle> observable = Observable.just(new ResponseInterviewEventsSingle(""));
            int exitCounter = branchCounter + 11;
            branchSeed = exitCounter % 128;
            if (exitCounter % 2 == 0) {
                throw null;
            }
            return observable;
        }
        return this.remoteDataSource.sendEvent(this.getToken(), interviewEvent);
    }

    public Observable<ResponseSuccess> sendEvents(List<InterviewEvent> interviewEvents) {
        int entryCounter = branchCounter + 77;
        branchSeed = entryCounter % 128;
        // When the same check is true, ResponseSuccess(false) is emitted and nothing is sent.
        if ((Boolean) invokeReflective(new Object[0], -1243885714, 1243885723, (int) System.currentTimeMillis())) {
            return Observable.just(new ResponseSuccess(false));
        }
        Observable<ResponseSuccess> observable = this.remoteDataSource.sendEvents(this.getToken(), interviewEvents);
        int exitCounter = branchCounter + 31;
        branchSeed = exitCounter % 128;
        return observable;
    }

    /**
     * Uses the caller's token rather than getToken(), so events can be sent under a token other
     * than the repository's current one.
     */
    public Observable<ResponseSuccess> sendEvents(String token, List<InterviewEvent> interviewEvents) {
        int entryCounter = branchCounter + 57;
        branchSeed = entryCounter % 128;
        if (entryCounter % 2 == 0) {
            ((Boolean) invokeReflective(new Object[0], -1243885714, 1243885723, (int) System.currentTimeMillis()))
                    .booleanValue();
            throw null;
        }
        if ((Boolean) invokeReflective(new Object[0], -1243885714, 1243885723, (int) System.currentTimeMillis())) {
            return Observable.just(new ResponseSuccess(false));
        }
        Observable<ResponseSuccess> observable = this.remoteDataSource.sendEvents(token, interviewEvents);
        int exitCounter = branchSeed + 59;
        branchCounter = exitCounter % 128;
        return observable;
    }

    public Observable<ResponseExternalScreenGenerateUploadUrl> getExternalScreenshotUploadUrl(String interviewId) {
        int entryCounter = branchSeed + 87;
        branchCounter = entryCounter % 128;
        // When the check is true, an upload-URL response built with an empty string is emitted
        // instead of calling remote.
        if ((Boolean) invokeReflective(new Object[0], -1243885714, 1243885723, (int) System.currentTimeMillis())) {
            Observable<ResponseExternalScreenGenerateUploadUrl> observable =
                    Observable.just(new ResponseExternalScreenGenerateUploadUrl(""));
            int exitCounter = branchCounter + 63;
            branchSeed = exitCounter % 128;
            return observable;
        }
        return this.remoteDataSource.getExternalScreenshotUploadUrl(this.getToken(), interviewId);
    }

    public Observable<ResponseBody> uploadExternalScreenshot(String uploadUrl, File screenshotFile) {
        int entryCounter = branchCounter + 101;
        branchSeed = entryCounter % 128;
        if (entryCounter % 2 == 0) {
            ((Boolean) invokeReflective(new Object[0], -1243885714, 1243885723, (int) System.currentTimeMillis()))
                    .booleanValue();
            throw null;
        }
        // When the check is false the upload goes ahead. Otherwise a zero-byte body with a null
        // media type is emitted, so subscribers still get a body.
        if (!((Boolean) invokeReflective(new Object[0], -1243885714, 1243885723, (int) System.currentTimeMillis()))) {
            Observable<ResponseBody> observable = this.remoteDataSource.uploadExternalScreenshot(uploadUrl, screenshotFile);
            int exitCounter = branchCounter + 43;
            branchSeed = exitCounter % 128;
            return observable;
        }
        int exitCounter = branchCounter + 123;
        branchSeed = exitCounter % 128;
        return Observable.just(ResponseBody.create(new byte[0], null));
    }

    public Observable<ResponseEventReport> getEventReport(String interviewId, File reportFile) {
        int entryCounter = branchSeed + 63;
        branchCounter = entryCounter % 128;
        if (entryCounter % 2 != 0) {
            this.remoteDataSource.getEventReport(this.getToken(), interviewId, reportFile);
            throw null;
        }
        return this.remoteDataSource.getEventReport(this.getToken(), interviewId, reportFile);
    }

    @Deprecated
    public void onEvent(Event event, HashMap<String, Object> properties) {
        // Publishes on the SDK-wide event result bus. The properties map is passed into
        // EventResult as given.
        IncodeWelcome.getInstance().getEventResultBus().onNext(new EventResult(event, properties));
        int exitCounter = branchSeed + 123;
        branchCounter = exitCounter % 128;
        if (exitCounter % 2 != 0) {
            throw null;
        }
    }

    /**
     * Converts the event to an interview event result and publishes it on the SDK-wide bus from
     * IncodeWelcome.getInstance().
     */
    public void onInterviewEvent(InterviewEvent interviewEvent) {
        int entryCounter = branchSeed + 75;
        branchCounter = entryCounter % 128;
        if (entryCounter % 2 != 0) {
            IncodeWelcome.getInstance().getInterviewEventResultBus()
                    .onNext(InterviewEventKt.toInterviewEventResult(interviewEvent));
            throw null;
        }
        IncodeWelcome.getInstance().getInterviewEventResultBus()
                .onNext(InterviewEventKt.toInterviewEventResult(interviewEvent));
    }

    /**
     * The code is verified under the repository token. No resume check is made.
     */
    public Observable<ResponseSuccess> verifyInterviewCode(String interviewCode) {
        int entryCounter = branchSeed + 55;
        branchCounter = entryCounter % 128;
        Observable<ResponseSuccess> observable = this.remoteDataSource.verifyInterviewCode(this.getToken(), interviewCode);
        int exitCounter = branchCounter + 19;
        branchSeed = exitCounter % 128;
        if (exitCounter % 2 == 0) {
            throw null;
        }
        return observable;
    }

    public Observable<ResponseGenerateInterviewCode> generateInterviewCode() {
        int entryCounter = branchCounter + 111;
        branchSeed = entryCounter % 128;
        Observable<ResponseGenerateInterviewCode> observable = this.remoteDataSource.generateInterviewCode(this.getToken());
        int exitCounter = branchCounter + 49;
        branchSeed = exitCounter % 128;
        if (exitCounter % 2 == 0) {
            throw null;
        }
        return observable;
    }

    /**
     * Sends the document front video for face verification, resuming onboarding first when needed.
     */
    public Observable<ResponseVerifyFace> verifyFace(String docFrontVideoPath) {
        int entryCounter = branchCounter + 11;
        branchSeed = entryCounter % 128;
        if (entryCounter % 2 == 0) {
            shouldResumeOnboarding();
            throw null;
        }
        // Same resume-then-retry pattern as the video selfie calls. The retry is routed through
        // invokeReflective with the repository, path and onboarding start packed in that order.
        if (shouldResumeOnboarding()) {
            return this.resumeOnboarding().flatMap(onboarding -> (ObservableSource<ResponseVerifyFace>) invokeReflective(
                    new Object[]{this, docFrontVideoPath, onboarding}, 1342540581, -1342540581,
                    System.identityHashCode(this)));
        }
        Observable<ResponseVerifyFace> observable;
        try {
            // Anything thrown while the request is being built is logged and turned into
            // Observable.error. Callers then get the failure through the stream rather than as a
            // thrown exception.
            observable = this.remoteDataSource.verifyFace(this.getToken(), docFrontVideoPath, this.getInterviewId());
        } catch (Exception e) {
            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            char decodeKey = (char) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
            int decodeCount = 22 - (KeyEvent.getMaxKeyCode() >> 16);
            int decodeShift = TextUtils.getTrimmedLength("") + 45;
            Object[] decoded = new Object[1];
            // The log text is produced at runtime by decodeString into decoded[0]. The surrounding
            // values only supply its arguments.
            decodeString(decodeKey, decodeCount, decodeShift, decoded);
            Timber.e(e, ((String) decoded[0]).intern());
            return Observable.error(e);
        }
        int exitCounter = branchSeed + 27;
        branchCounter = exitCounter % 128;
        if (exitCounter % 2 != 0) {
            int fault = 70 / 0;
        }
        return observable;
    }

    // Retries verifyFace with args packed as {repository, path, onboarding start}.
    private static Object verifyFaceStep(Object[] args) {
        IncodeWelcomeRepository repository = (IncodeWelcomeRepository) args[0];
        String docFrontVideoPath = (String) args[1];
        ResponseOnboardingStart onboarding = (ResponseOnboardingStart) args[2];
        int entryCounter = branchCounter + 55;
        branchSeed = entryCounter % 128;
        int mode = entryCounter % 2 == 0 ? 0 : 2;
        Observable<ResponseVerifyFace> observable = repository.verifyFace(docFrontVideoPath);
        if (mode == 0) {
            int fault = 72 / 0;
        }
        return observable;
    }

    public Observable<ResponseFlowConfiguration> fetchFlowConfiguration() {
        int entryCounter = branchSeed + 95;
        branchCounter = entryCounter % 128;
        Observable<ResponseFlowConfiguration> observable = this.remoteDataSource.fetchFlowConfiguration(this.getToken());
        int exitCounter = branchSeed + 69;
        branchCounter = exitCounter % 128;
        if (exitCounter % 2 == 0) {
            return observable;
        }
        int fault = 29 / 0;
        return observable;
    }

    /**
     * The argument order is source then token. No resume or skip check is made here.
     */
    public Observable<ResponseFlowIndexes> fetchFlowIndexes() {
        int entryCounter = branchCounter + 9;
        branchSeed = entryCounter % 128;
        Object[] args = new Object[2];
        RemoteDataSource source = this.remoteDataSource;
        args[0] = source;
        args[1] = this.getToken();
        Observable<ResponseFlowIndexes> observable = (Observable<ResponseFlowIndexes>) RemoteDataSource.dispatch(args,
                -329984416, 329984427, System.identityHashCode(source));
        int exitCounter = branchCounter + 11;
        branchSeed = exitCounter % 128;
        if (exitCounter % 2 == 0) {
            throw null;
        }
        return observable;
    }

    @Deprecated
    public Observable<ResponseFetchAllFlows> fetchAllFlows(String token) {
        int entryCounter = branchCounter + 99;
        branchSeed = entryCounter % 128;
        Observable<ResponseFetchAllFlows> observable;
        if (entryCounter % 2 != 0) {
            observable = this.remoteDataSource.fetchAllFlows(token);
        } else {
            observable = this.remoteDataSource.fetchAllFlows(token);
            int fault = 73 / 0;
        }
        return observable;
    }

    @Deprecated
    public Observable<Flow> fetchFlow(String id, String interviewId) {
        int entryCounter = branchSeed + 29;
        branchCounter = entryCounter % 128;
        // No token is packed here. Only source, flow id and interview id are passed, in that
        // order.
        Object[] args = new Object[3];
        RemoteDataSource source = this.remoteDataSource;
        args[0] = source;
        args[1] = id;
        args[2] = interviewId;
        Observable<Flow> observable = (Observable<Flow>) RemoteDataSource.dispatch(args, -337890832, 337890834,
                System.identityHashCode(source));
        int exitCounter = branchSeed + 15;
        branchCounter = exitCounter % 128;
        if (exitCounter % 2 == 0) {
            return observable;
        }
        int fault = 96 / 0;
        return observable;
    }
}
