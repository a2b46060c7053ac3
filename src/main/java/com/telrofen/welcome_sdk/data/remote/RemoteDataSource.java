/*
 * Turns each onboarding server call into an RxJava stream: a public or private method builds the
 * request (a JSON body from key/value pairs, a raw file body, or path and query values) and passes
 * it to one endpoint of the onboarding or video conference service. The private `map` helpers then
 * parse the `ResponseBody` into a response bean and log failures. On every call, `smile()` or
 * `video()` picks the secured or unsecured service instance, so the choice follows the network
 * setting at the moment a method is invoked. Private calls are reached through the static
 * `dispatch`, which unpacks an argument array and selects a method by an integer sum.
 */
package com.telrofen.welcome_sdk.data.remote;

import com.google.gson.Gson;
import com.telrofen.welcome_sdk.analytics.data.InterviewEvent;
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;
import com.telrofen.welcome_sdk.commons.utils.NetworkUtils;
import com.telrofen.welcome_sdk.data.ImageType;
import com.telrofen.welcome_sdk.data.remote.api.SmileToOnboardService;
import com.telrofen.welcome_sdk.data.remote.api.VideoConferenceService;
import com.telrofen.welcome_sdk.data.remote.beans.CaptureType;
import com.telrofen.welcome_sdk.data.remote.beans.Flow;
import com.telrofen.welcome_sdk.data.remote.beans.OtpCommunicationChannel;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddCurp;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddCurpV2;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddFace;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddNOM151Archive;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddToQueue;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAntifraud;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseApproveCustomer;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAttachFlow;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseCompareId;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseConsent;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseCreateSession;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseDecryptedData;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseDeviceFingerprint;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseEKYB;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseEKYC;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseEventReport;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseExternalScreenGenerateUploadUrl;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFaceLogin;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFaceTemplate;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFetchAllFlows;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFinishOnboarding;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFinished;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFeatureConfig;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFlowConfiguration;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFlowIndexes;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGenerateInterviewCode;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGenerateSessionRecordingUrl;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGenerateVideoSelfieUrl;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGeolocation;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGetCustomerQueuePosition;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGetImages;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGetInterviewerInfo;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGovernmentValidation;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseIdScan;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseIdSummary;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseInitFaceAuth;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseInterviewEventsSingle;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseMedicalDoc;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOCRData;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOnboardingStart;
import com.telrofen.welcome_sdk.data.remote.beans.ResponsePaymentProofInfo;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseProcessFace;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseRegions;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseResults;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSignature;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseValidateRfc;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseVerifyFace;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseVideoSelfieQuestions;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseWorkflowNode;
import com.telrofen.welcome_sdk.data.remote.beans.UploadIdScanRequest;
import com.telrofen.welcome_sdk.data.remote.beans.Workflow;
import com.telrofen.welcome_sdk.modules.FaceMatch;
import com.telrofen.welcome_sdk.modules.SelfieScan;
import com.telrofen.welcome_sdk.results.NfcScanResult;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType;
import com.telrofen.welcome_sdk.ui.ekyb.EKYBForm;
import com.telrofen.welcome_sdk.ui.ekyc.EKYCForm;
import com.telrofen.welcome_sdk.ui.global_watchlist.GlobalWatchlistModel;
import com.telrofen.welcome_sdk.ui.id_info.IdInfoModel;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import timber.log.Timber;

/**
 * Calls the onboarding server: each member sends its parameters to one endpoint of
 * {@link SmileToOnboardService} or {@link VideoConferenceService}, with the session token in a
 * header, and maps the answer to the bean its caller expects.
 */
public class RemoteDataSource {
    /**
     * Content type for every body built by `json`; the charset parameter makes OkHttp encode the
     * Gson string as UTF-8.
     */
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    /**
     * Content type for raw uploads built by `file`, such as audio, signature images, document
     * scans, videos and screenshots.
     */
    private static final MediaType OCTET_STREAM = MediaType.get("application/octet-stream");
    /**
     * One shared Gson instance with default settings. It serializes request maps and also parses
     * the feature flag array, so a change to its configuration affects both directions.
     */
    private static final Gson GSON = new Gson();

    /**
     * Service used when `NetworkUtils.hasToUseSecuredNetwork()` returns true; its unsecured
     * counterpart is used otherwise.
     */
    private final SmileToOnboardService smileToOnboardService;
    private final VideoConferenceService videoConferenceService;
    /**
     * Fallback instances with the same endpoints, chosen by `smile()` and `video()` when the
     * secured network is not required.
     */
    private final SmileToOnboardService smileToOnboardServiceUnsecured;
    private final VideoConferenceService videoConferenceServiceUnsecured;
    /**
     * Gates only the Timber output in `log`. Errors reach subscribers whether or not this is set.
     */
    private final boolean enableLogging;

    /**
     * All four service instances must be non-null, because either member of each pair may be
     * picked on any call.
     */
    public RemoteDataSource(SmileToOnboardService smileToOnboardService, VideoConferenceService videoConferenceService,
            SmileToOnboardService smileToOnboardServiceUnsecured, VideoConferenceService videoConferenceServiceUnsecured,
            boolean enableLogging) {
        this.smileToOnboardService = smileToOnboardService;
        this.videoConferenceService = videoConferenceService;
        this.smileToOnboardServiceUnsecured = smileToOnboardServiceUnsecured;
        this.videoConferenceServiceUnsecured = videoConferenceServiceUnsecured;
        this.enableLogging = enableLogging;
    }

    /**
     * Routes a call packed by the repository: args[0] is this source, the rest are the call's
     * arguments in order; first + second selects the call.
     */
    public static Object dispatch(Object[] args, int first, int second, int identity) {
        // `args[0]` must be a `RemoteDataSource`; the cast fails with `ClassCastException`
        // otherwise. For the same reason, each later slot must match the parameter type of the
        // chosen method.
        RemoteDataSource source = (RemoteDataSource) args[0];
        // Only the sum of `first` and `second` matters, so many pairs reach the same call: (3, 2),
        // (5, 0) and (1, 4) all give 5 and call `fetchConsent` with `args[1]` to `args[4]`. Sums
        // without a case, such as 6, 7, 8, 13, anything above 20 or any negative value, fall
        // through to the `IllegalArgumentException`.
        switch (first + second) {
            case 0:
                return source.addSpeech((String) args[1], (File) args[2]);
            case 1:
                return source.finishOnboarding((String) args[1]);
            case 2:
                return source.fetchFlow((String) args[1], (String) args[2]);
            case 3:
                return source.addFace((String) args[1], (String) args[2], (Map<String, Float>) args[3], (CaptureType) args[4]);
            case 4:
                return source.stopOpenTokStreamRecording((String) args[1], (String) args[2]);
            case 5:
                return source.fetchConsent((String) args[1], (String) args[2], (String) args[3], (String) args[4]);
            case 9:
                return source.addDocumentId((String) args[1], (String) args[2]);
            case 10:
                // The `Boolean` is auto-unboxed into the `boolean` parameter, so a null in
                // `args[2]` throws `NullPointerException` here, before any request is built. The
                // same holds for cases 12 and 17.
                return source.setManualSelfieCheckNeeded((String) args[1], (Boolean) args[2]);
            case 11:
                return source.fetchFlowIndexes((String) args[1]);
            case 12:
                return source.addConsent((String) args[1], (Boolean) args[2], (String) args[3]);
            case 14:
                return source.addGlobalWatchlistData((String) args[1], (GlobalWatchlistModel) args[2]);
            case 15:
                return source.approve((String) args[1], (String) args[2]);
            case 16:
                return source.startOnboarding((String) args[1], (String) args[2], (Map<String, String>) args[3],
                        (String) args[4], (String) args[5]);
            case 17:
                // `args[2]` must be an `ImageType[]` itself, not a list. `getImages` turns it into
                // the name list that is sent.
                return source.getImages((String) args[1], (ImageType[]) args[2], (Boolean) args[3]);
            case 18:
                return source.initFaceAuth((String) args[1]);
            case 19:
                // The only routed call that reads nothing beyond `args[0]`, so a one-element array
                // is enough for sum 19.
                return source.fetchRegions();
            case 20:
                return source.startOpenTokStreamRecording((String) args[1], (String) args[2], (String) args[3]);
            default:
                // The message includes the computed sum, not the two inputs. For example, (4, 2)
                // and (6, 0) both report 6.
                throw new IllegalArgumentException("No remote call " + (first + second));
        }
    }

    /**
     * Evaluated each time a request method runs, not when the returned stream is subscribed. A
     * stream built before the network setting changes keeps the instance it was built with.
     */
    private SmileToOnboardService smile() {
        return NetworkUtils.hasToUseSecuredNetwork() ? smileToOnboardService : smileToOnboardServiceUnsecured;
    }

    private VideoConferenceService video() {
        return NetworkUtils.hasToUseSecuredNetwork() ? videoConferenceService : videoConferenceServiceUnsecured;
    }

    /** A JSON body made of key, value pairs. */
    private static RequestBody json(Object... keysAndValues) {
        // `LinkedHashMap` keeps the fields in argument order, so `json("a", 1, "b", 2)` yields
        // `{"a":1,"b":2}`. A repeated key keeps its first position but takes the last value.
        Map<String, Object> fields = new LinkedHashMap<>();
        // Steps two at a time over alternating keys and values. An odd-length argument list makes
        // `keysAndValues[i + 1]` throw `ArrayIndexOutOfBoundsException` on the last key, and a
        // non-String key throws `ClassCastException`.
        for (int i = 0; i < keysAndValues.length; i += 2) {
            fields.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        // Gson serializes nested objects, maps, lists and arrays reflectively, and enums by name.
        // With default settings it omits map entries whose value is null, so a null argument drops
        // its key from the body.
        return RequestBody.create(GSON.toJson(fields), JSON);
    }

    private static RequestBody file(File file) {
        // OkHttp reads the file when the request is written, not here. A missing or unreadable
        // file therefore surfaces as a stream error on subscription.
        return RequestBody.create(file, OCTET_STREAM);
    }

    /**
     * The mapper is an RxJava `Function`, so a parse step may throw checked exceptions such as
     * `IOException` from `body.string()`. Any such exception becomes an error of the returned
     * stream. `doOnError` sits after `map`, so both network errors and parse errors pass through
     * `log` before reaching the subscriber.
     */
    private <T> Observable<T> map(Observable<ResponseBody> call, Function<ResponseBody, T> mapper) {
        return call.map(mapper).doOnError(this::log);
    }

    /**
     * Same as the `Observable` overload, for endpoints the service declares as `Single`. In both,
     * parsing runs on whatever scheduler delivers the response.
     */
    private <T> Single<T> map(Single<ResponseBody> call, Function<ResponseBody, T> mapper) {
        return call.map(mapper).doOnError(this::log);
    }

    /**
     * Logs only. Nothing here swallows or replaces the error, which continues downstream
     * unchanged.
     */
    private void log(Throwable error) {
        if (enableLogging) {
            Timber.e(error);
        }
    }

    /**
     * Converts the SDK face authentication mode into the string sent as `faceAuthMode` in both
     * liveness statistics calls.
     */
    private static String faceAuthMode(SelfieScan.FaceAuthMode mode) {
        // The mode's ordinal is looked up in a table that gives a case number per constant. Case 1
        // gives "local", case 2 gives "hybrid", and any other entry gives "server". A null mode
        // throws `NullPointerException` at `ordinal()`.
        switch (RemoteDataSource$1.$SwitchMap$com$incode$welcome_sdk$modules$SelfieScan$FaceAuthMode[mode.ordinal()]) {
            case 1:
                return "local";
            case 2:
                return "hybrid";
            default:
                return "server";
        }
    }

    // Session

    private Observable<ResponseOnboardingStart> startOnboarding(String scanReference, String externalCustomerId,
            Map<String, String> tags, String configurationName, String email) {
        // `tags` is nested as a JSON object. A null `tags` map, or any other null argument, is
        // left out of the body rather than sent as null.
        return map(smile().startOnboarding(json("scanReference", scanReference, "externalCustomerId", externalCustomerId,
                "tags", tags, "configurationName", configurationName, "email", email)), ResponseOnboardingStart::parse);
    }

    public Single<ResponseOnboardingStart> resumeOnboarding(String interviewId, String externalId, String externalCustomerId) {
        // Unlike `startOnboarding`, this call returns a `Single` and is public, while both parse
        // with `ResponseOnboardingStart::parse`.
        return map(smile().resumeOnboarding(json("interviewId", interviewId, "externalId", externalId,
                "externalCustomerId", externalCustomerId)), ResponseOnboardingStart::parse);
    }

    private Observable<ResponseFinishOnboarding> finishOnboarding(String token) {
        return map(smile().finishOnboarding(token), ResponseFinishOnboarding::parse);
    }

    public Observable<ResponseAttachFlow> attachFlow(String token, List<String> flowRef) {
        // The list is serialized as a JSON array under `flowRef`; an empty list sends `[]`.
        return map(smile().attachFlow(token, json("flowRef", flowRef)), ResponseAttachFlow::parse);
    }

    public Observable<ResponseFinished> getFinishedStatus(String token) {
        return map(smile().getFinishedStatus(token), ResponseFinished::fromBody);
    }

    public Observable<ResponseResults> getResults(String token) {
        return map(smile().getResults(token), ResponseResults::parse);
    }

    private Observable<ResponseApproveCustomer> approve(String token, String phoneNumber) {
        return map(smile().approve(token, json("phone", phoneNumber)), ResponseApproveCustomer::parse);
    }

    public Observable<ResponseDeviceFingerprint> sendDeviceInfo(String token, String deviceId, String macAddress,
            String deviceManufacturer, String deviceName) {
        return map(smile().sendDeviceInfo(token, json("deviceId", deviceId, "macAddress", macAddress,
                "manufacturer", deviceManufacturer, "name", deviceName)), ResponseDeviceFingerprint::parse);
    }

    public Observable<ResponseGeolocation> sendGeolocation(String token, double latitude, double longitude, String street,
            String exterior, String neighborhood, String municipality, String state, String postalCode, String type,
            String documentType, String confirmation) {
        // The two coordinates are boxed to `Double` when packed into the varargs, so Gson writes
        // them as JSON numbers. The remaining twelve address and confirmation fields follow in the
        // listed order.
        return map(smile().sendGeolocation(token, json("latitude", latitude, "longitude", longitude, "street", street,
                "exterior", exterior, "neighborhood", neighborhood, "municipality", municipality, "state", state,
                "postalCode", postalCode, "type", type, "documentType", documentType, "confirmation", confirmation)),
                ResponseGeolocation::fromBody);
    }

    public Observable<ResponseAntifraud> processAntifraudCheck(String token) {
        return map(smile().processAntifraudCheck(token), ResponseAntifraud::parse);
    }

    public Observable<ResponseDecryptedData> decrypt(String token, String stringToDecrypt) {
        return map(smile().decrypt(token, json("data", stringToDecrypt)), ResponseDecryptedData::parse);
    }

    private Observable<ResponseGetImages> getImages(String token, ImageType[] types, boolean reuseEncryptedVideoUrl) {
        // Each enum constant is sent by its `name()`, so renaming a constant changes the value on
        // the wire. An empty array sends an empty list, and a null array throws
        // `NullPointerException` in the loop before any request is made.
        List<String> names = new ArrayList<>();
        for (ImageType type : types) {
            names.add(type.name());
        }
        return map(smile().getImages(token, names, reuseEncryptedVideoUrl), ResponseGetImages::parse);
    }

    public Single<Map<String, Object>> fetchCustomConfig(String token) {
        // Returns a loosely typed map rather than a bean, so callers must cast the values they
        // read from it.
        return map(smile().fetchCustomConfig(token), ResponseParser::parseMap);
    }

    public Single<ResponseBody> fetchPublicKeyE2EE(String token) {
        // Returns the raw body without parsing. The subscriber owns it and has to read or close
        // it.
        return smile().fetchPublicKeyE2EE(token).doOnError(this::log);
    }

    // Flows

    public Observable<ResponseFlowConfiguration> fetchFlowConfiguration(String token) {
        return map(smile().fetchFlowConfiguration(token), ResponseFlowConfiguration::parse);
    }

    /** The session's feature flags, a JSON array of {name, isEnabled}. */
    public Observable<List<ResponseFeatureConfig>> fetchFeatureConfigList(String token) {
        // `body.string()` reads and closes the body, so it can be consumed only once.
        // `Arrays.asList` gives a fixed-size list backed by the parsed array, on which `add` or
        // `remove` throws `UnsupportedOperationException`.
        return map(smile().fetchFeatureConfigList(token),
                body -> Arrays.asList(GSON.fromJson(body.string(), ResponseFeatureConfig[].class)));
    }

    private Observable<ResponseFlowIndexes> fetchFlowIndexes(String token) {
        return map(smile().fetchFlowIndexes(token), ResponseFlowIndexes::parse);
    }

    public Observable<ResponseFetchAllFlows> fetchAllFlows(String token) {
        return map(smile().fetchAllFlows(token), ResponseFetchAllFlows::parse);
    }

    private Observable<Flow> fetchFlow(String id, String interviewId) {
        // The body is first parsed into a `JSONObject`, whose `JSONException` becomes a stream
        // error. If the parser returns null, RxJava 2's `map` emits a `NullPointerException` error
        // instead of an item.
        return map(smile().fetchFlow(id, interviewId), body -> Flow.parseFlowOrNull(new JSONObject(body.string())));
    }

    public Observable<List<Workflow>> fetchWorkflows(String workflowId, int lastId, int limit, String search) {
        // Sent as query-style values with no JSON body; `lastId` and `limit` are passed as plain
        // ints.
        return map(smile().fetchWorkflows(workflowId, lastId, limit, search), Workflow::parseList);
    }

    public Observable<ResponseWorkflowNode> getWorkflowRootNode(String token) {
        return map(smile().getWorkflowRootNode(token), ResponseWorkflowNode::fromResponseBody);
    }

    public Observable<ResponseWorkflowNode> getWorkflowNode(String token) {
        return map(smile().getWorkflowNode(token), ResponseWorkflowNode::fromResponseBody);
    }

    private Observable<ResponseRegions> fetchRegions() {
        return map(smile().fetchRegions(), ResponseRegions::parse);
    }

    // Consents and user data

    private Observable<ResponseConsent> fetchConsent(String token, String regulationType, String language, String type) {
        return map(smile().fetchConsent(token, regulationType, language, type), ResponseConsent::parse);
    }

    private Observable<ResponseSuccess> addConsent(String token, boolean addModuleBlocked, String consent) {
        // The Java parameter `addModuleBlocked` goes out under the key `moduleBlocked`.
        return map(smile().addConsent(token, json("moduleBlocked", addModuleBlocked, "consent", consent)),
                ResponseSuccess::parse);
    }

    public Observable<ResponseSuccess> addUserConsent(String token, String consentId, String version, boolean accepted) {
        return map(smile().addUserConsent(token, json("consentId", consentId, "version", version, "accepted", accepted)),
                ResponseSuccess::parse);
    }

    public Observable<ResponseSuccess> addName(String token, String fullName) {
        return map(smile().addName(token, json("name", fullName)), ResponseSuccess::parse);
    }

    public Observable<ResponseSuccess> addEmail(String token, String email, boolean confirmation) {
        return map(smile().addEmail(token, json("email", email, "confirmation", confirmation)), ResponseSuccess::parse);
    }

    public Observable<ResponseSuccess> addPhone(String token, String phone, boolean byText, boolean byCall) {
        // Both confirmation channels are sent as separate booleans, so both may be true or both
        // false at once.
        return map(smile().addPhone(token, json("phone", phone, "confirmByText", byText, "confirmByCall", byCall)),
                ResponseSuccess::parse);
    }

    public Observable<ResponseSuccess> sendOtp(String token, OtpCommunicationChannel channel) {
        // The enum is written by Gson under its constant name.
        return map(smile().sendOtp(token, json("channel", channel)), ResponseSuccess::parse);
    }

    public Observable<ResponseSuccess> compareOtp(String token, String otp, OtpCommunicationChannel channel) {
        return map(smile().compareOtp(token, json("otp", otp, "channel", channel)), ResponseSuccess::parse);
    }

    public Observable<ResponseAddCurp> addCurp(String token, String curp) {
        return map(smile().addCurp(token, json("curp", curp)), ResponseAddCurp::parse);
    }

    public Observable<ResponseAddCurpV2> addCurpV2(String token, String name, String firstLastName,
            String secondLastName, String birthDate, String gender, String state) {
        // The six fields are sent in the listed order. Any null among them is omitted from the
        // body.
        return map(smile().addCurpV2(token, json("name", name, "firstLastName", firstLastName,
                "secondLastName", secondLastName, "birthDate", birthDate, "gender", gender, "state", state)),
                ResponseAddCurpV2::parse);
    }

    public Single<ResponseValidateRfc> validateRfc(String token, String rfc) {
        return map(smile().validateRfc(token, json("rfc", rfc)), ResponseValidateRfc::parse);
    }

    public Observable<ResponseSuccess> addQrCodeText(String token, String code) {
        return map(smile().addQrCodeText(token, json("text", code)), ResponseSuccess::parse);
    }

    private Observable<ResponseSuccess> addDocumentId(String token, String documentNumber) {
        return map(smile().addDocumentId(token, json("documentNumber", documentNumber)), ResponseSuccess::parse);
    }

    public Observable<ResponseSuccess> deleteUser(String token, String registrationId) {
        return map(smile().deleteUser(token, json("registrationId", registrationId)), ResponseSuccess::parse);
    }

    public Observable<ResponseSuccess> deleteCustomer(String token, String registrationId) {
        return map(smile().deleteCustomer(token, json("registrationId", registrationId)), ResponseSuccess::parse);
    }

    public Observable<ResponseSuccess> bankAccountLogin(String token, String registrationId, String password, String username) {
        // The credentials are placed in the JSON body as given; nothing is transformed or hashed
        // here.
        return map(smile().bankAccountLogin(token, json("registrationId", registrationId, "password", password,
                "username", username)), ResponseSuccess::parse);
    }

    private Observable<ResponseSuccess> addSpeech(String token, File audioFile) {
        // The audio is uploaded as a raw octet stream without a progress wrapper, unlike the
        // signature and document uploads.
        return map(smile().addSpeech(token, file(audioFile)), ResponseSuccess::parse);
    }

    public Observable<ResponseSuccess> uploadSignature(String token, File signatureImage,
            UploadProgressRequestBody.UploadProgressListener listener) {
        // The file body is wrapped so that `listener` receives progress callbacks as OkHttp writes
        // the request.
        return map(smile().uploadSignature(token, new UploadProgressRequestBody(file(signatureImage), listener, false)),
                ResponseSuccess::parse);
    }

    public Observable<ResponseSignature> getSignature(String token) {
        return map(smile().getSignature(token), ResponseSignature::parse);
    }

    // Identity document

    public Observable<ResponseIdScan> sendFrontIdScan(String token, UploadIdScanRequest request) {
        // The whole request object is nested under `scan` and serialized reflectively by Gson. The
        // back side differs only in the endpoint it calls.
        return map(smile().sendFrontIdScan(token, json("scan", request)), ResponseIdScan::parse);
    }

    public Observable<ResponseIdScan> sendBackIdScan(String token, UploadIdScanRequest request) {
        return map(smile().sendBackIdScan(token, json("scan", request)), ResponseIdScan::parse);
    }

    public Observable<ResponseSuccess> processId(String token, String queueName, boolean full) {
        // `queueName` may be null, in which case only `full` is sent.
        return map(smile().processId(token, json("queueName", queueName, "full", full)), ResponseSuccess::parse);
    }

    public Observable<ResponseOCRData> fetchOcrData(String token, boolean full) {
        return map(smile().fetchOcrData(token, full), ResponseOCRData::parse);
    }

    public Observable<ResponseSuccess> addOcrData(String token, IdInfoModel ocrData) {
        return map(smile().addOcrData(token, json("ocrData", ocrData)), ResponseSuccess::parse);
    }

    public Observable<ResponseIdSummary> getIdSummary(String token) {
        return map(smile().getIdSummary(token), ResponseIdSummary::parse);
    }

    public Observable<ResponseSuccess> addNfcData(String token, boolean youCanRetry, NfcScanResult nfcScanData) {
        // The NFC result object is nested under `nfc`, so every field Gson can serialize on it is
        // included in the body.
        return map(smile().addNfcData(token, json("canRetry", youCanRetry, "nfc", nfcScanData)), ResponseSuccess::parse);
    }

    public Observable<ResponseSuccess> setManualIdCheckNeeded(String token, boolean accept) {
        return map(smile().setManualIdCheckNeeded(token, json("accept", accept)), ResponseSuccess::parse);
    }

    public Observable<ResponseGovernmentValidation> processGovernmentValidation(String token) {
        return map(smile().processGovernmentValidation(token), ResponseGovernmentValidation::fromResponseBody);
    }

    // Other documents

    public Observable<ResponseSuccess> sendDocumentScan(String token, DocumentType type, File image, String serialNumber,
            UploadProgressRequestBody.UploadProgressListener listener, int sourceType) {
        // The document type goes by enum `name()`, and `serialNumber` and `sourceType` go as
        // separate values beside the progress-tracked file body rather than inside a JSON object.
        return map(smile().sendDocumentScan(token, type.name(), serialNumber, sourceType,
                new UploadProgressRequestBody(file(image), listener, false)), ResponseSuccess::parse);
    }

    public Observable<ResponseSuccess> processAddressStatement(String token) {
        return map(smile().processAddressStatement(token), ResponseSuccess::parse);
    }

    public Observable<ResponseMedicalDoc> processMedicalDoc(String token) {
        return map(smile().processMedicalDoc(token), ResponseMedicalDoc::parse);
    }

    public Observable<ResponseSuccess> processPaymentProof(String token) {
        return map(smile().processPaymentProof(token), ResponseSuccess::parse);
    }

    public Observable<ResponsePaymentProofInfo> getPaymentProofInfo(String token) {
        return map(smile().getPaymentProofInfo(token), ResponsePaymentProofInfo::parse);
    }

    public Observable<ResponseSuccess> processLaborHistory(String token, String ssn) {
        return map(smile().processLaborHistory(token, json("ssn", ssn)), ResponseSuccess::parse);
    }

    public Observable<ResponseAddNOM151Archive> addNOM151Archive(String token) {
        return map(smile().addNOM151Archive(token), ResponseAddNOM151Archive::fromResponseBody);
    }

    // Checks

    public Observable<ResponseEKYB> processEKYBChecks(String token, EKYBForm form) {
        // The form is nested under `form` and serialized field by field. The eKYC call below is
        // built the same way with its own form type.
        return map(smile().processEKYBChecks(token, json("form", form)), ResponseEKYB::parse);
    }

    public Observable<ResponseEKYC> processEKYCChecks(String token, EKYCForm form) {
        return map(smile().processEKYCChecks(token, json("form", form)), ResponseEKYC::parse);
    }

    public Observable<ResponseSuccess> processCustomWatchlist(String token) {
        return map(smile().processCustomWatchlist(token), ResponseSuccess::parse);
    }

    private Single<ResponseBody> addGlobalWatchlistData(String token, GlobalWatchlistModel data) {
        // Returns the raw body unparsed, with logging only. The subscriber must consume it.
        return smile().addGlobalWatchlistData(token, json("person", data)).doOnError(this::log);
    }

    // Face

    private Observable<ResponseAddFace> addFace(String token, String faceKey, Map<String, Float> faceScore, CaptureType captureType) {
        // `faceKey` goes outside the JSON body, while the scores map and capture type are nested
        // inside it. The capture type is written by Gson as a JSON value under `captureType`.
        return map(smile().addFace(token, faceKey, json("scores", faceScore, "captureType", captureType)),
                ResponseAddFace::fromResponse);
    }

    public Observable<ResponseAddFace> addFaceVideoSelfie(String token, String faceKey, Map<String, Float> metadata,
            boolean antispoofing) {
        return map(smile().addFaceVideoSelfie(token, faceKey, json("metadata", metadata, "antispoofing", antispoofing)),
                ResponseAddFace::fromResponse);
    }

    public Single<ResponseProcessFace> processFace(String token, FaceMatch.MatchType matchType, boolean skipAntispoofing) {
        // `ResponseProcessFace.Companion::create` is a Kotlin companion function called from Java.
        // The video selfie variant below parses with the same function.
        return map(smile().processFace(token, json("matchType", matchType, "skipAntispoofing", skipAntispoofing)),
                ResponseProcessFace.Companion::create);
    }

    public Observable<ResponseProcessFace> processFaceVideoSelfie(String token, boolean antispoofing) {
        return map(smile().processFaceVideoSelfie(token, json("antispoofing", antispoofing)),
                ResponseProcessFace.Companion::create);
    }

    public Single<ResponseFaceLogin> loginFace(String token, String image, Map<String, Float> scores, boolean antispoofing,
            String template, long timestamp) {
        // `timestamp` is boxed to `Long` and written as a JSON number. Unlike `loginFaceOneToOne`,
        // this variant takes a session token and sends no customer id.
        return map(smile().loginFace(token, json("image", image, "scores", scores, "antispoofing", antispoofing,
                "template", template, "timestamp", timestamp)), ResponseParser::parseFaceLogin);
    }

    public Single<ResponseFaceLogin> loginFaceOneToOne(String customerUuid, String image, Map<String, Float> scores,
            String template, boolean antispoofing, String sessionId, long timestamp) {
        // This login passes no token parameter; the customer and session ids travel in the body
        // instead.
        return map(smile().loginFaceOneToOne(json("customerUuid", customerUuid, "image", image, "scores", scores,
                "template", template, "antispoofing", antispoofing, "sessionId", sessionId, "timestamp", timestamp)),
                ResponseParser::parseFaceLogin);
    }

    private Observable<ResponseInitFaceAuth> initFaceAuth(String sessionId) {
        // Sends the session id in the body and no token, and parses with `ResponseParser`.
        return map(smile().initFaceAuth(json("sessionId", sessionId)), ResponseParser::parseInitFaceAuth);
    }

    public Observable<ResponseFaceTemplate> getFaceTemplate(String id, String imagePath, String urlPutKey, String urlGetKey) {
        // The Java names `urlPutKey` and `urlGetKey` go out as `putKey` and `getKey`.
        return map(smile().getFaceTemplate(json("id", id, "imagePath", imagePath, "putKey", urlPutKey, "getKey", urlGetKey)),
                ResponseFaceTemplate::parse);
    }

    public Observable<ResponseBody> fetchBlocklistTemplates(String token) {
        // The templates come back as a raw body for the caller to parse and close.
        return smile().fetchBlocklistTemplates(token).doOnError(this::log);
    }

    private Observable<ResponseSuccess> setManualSelfieCheckNeeded(String token, boolean accept) {
        return map(smile().setManualSelfieCheckNeeded(token, json("accept", accept)), ResponseSuccess::parse);
    }

    public Observable<ResponseSuccess> sendZoomedFrame(String token, String frameToken, String cameraFrame) {
        return map(smile().sendZoomedFrame(token, json("frameToken", frameToken, "frame", cameraFrame)),
                ResponseSuccess::parse);
    }

    public Observable<ResponseSuccess> insertLivenessStatistics(String token, float first, float second, float third,
            float fourth, float fifth, float sixth, FaceProcessingUtils.DetectionData detectionData, String device,
            String result, SelfieScan.FaceAuthMode mode) {
        // The six scores are packed in argument order into one float array under `scores`, so
        // `first` lands at index 0 and `sixth` at index 5. The mode is converted to its string by
        // `faceAuthMode`.
        return map(smile().insertLivenessStatistics(token, json("scores", new float[] {first, second, third, fourth, fifth, sixth},
                "detection", detectionData, "device", device, "result", result, "faceAuthMode", faceAuthMode(mode))),
                ResponseSuccess::parse);
    }

    public Single<ResponseSuccess> updateLivenessStatistics(String token, String id, float first, float second,
            float third, float fourth, FaceProcessingUtils.DetectionData detectionData, String result, boolean passed,
            float activeScore, SelfieScan.FaceAuthMode mode) {
        // Only four scores are sent here, at indexes 0 to 3. `id` selects the statistics record to
        // update, and `activeScore` goes as a separate field.
        return map(smile().updateLivenessStatistics(token, json("id", id, "scores", new float[] {first, second, third, fourth},
                "detection", detectionData, "result", result, "passed", passed, "activeScore", activeScore,
                "faceAuthMode", faceAuthMode(mode))), ResponseSuccess::parse);
    }

    // Video selfie

    public Observable<ResponseGenerateVideoSelfieUrl> generateVideoSelfieUrl(String token) {
        return map(smile().generateVideoSelfieUrl(token), ResponseGenerateVideoSelfieUrl::parse);
    }

    public Observable<ResponseVideoSelfieQuestions> getVideoSelfieQuestions(String token, int count,
            boolean specialCharacters) {
        // `count` and `specialCharacters` are sent as request values, not in a JSON body.
        return map(smile().getVideoSelfieQuestions(token, count, specialCharacters), ResponseVideoSelfieQuestions::parse);
    }

    public Observable<ResponseCompareId> videoSelfieCompareFrontId(String token, String image) {
        return map(smile().videoSelfieCompareFrontId(token, json("image", image)), ResponseCompareId::parse);
    }

    public Observable<ResponseCompareId> videoSelfieCompareBackId(String token, String image) {
        return map(smile().videoSelfieCompareBackId(token, json("image", image)), ResponseCompareId::parse);
    }

    public Observable<ResponseSuccess> videoSelfieCompareFrontIdOcr(String token, String videoPath) {
        // Takes a video path rather than an image, unlike `videoSelfieCompareFrontId`, and parses
        // with `ResponseSuccess::parse`.
        return map(smile().videoSelfieCompareFrontIdOcr(token, json("videoPath", videoPath)), ResponseSuccess::parse);
    }

    public Observable<ResponseSuccess> videoSelfieCompareBackIdOcr(String token, String videoPath) {
        return map(smile().videoSelfieCompareBackIdOcr(token, json("videoPath", videoPath)), ResponseSuccess::parse);
    }

    public Observable<ResponseVerifyFace> verifyFace(String token, String videoPath, String interviewId) {
        return map(smile().verifyFace(token, json("videoPath", videoPath, "interviewId", interviewId)),
                ResponseVerifyFace::parse);
    }

    public Single<ResponseGenerateSessionRecordingUrl> generateSessionRecordingUploadUrl(String token, String type) {
        // `type` is the only body field; its allowed values are not checked here.
        return map(smile().generateSessionRecordingUploadUrl(token, json("type", type)),
                ResponseGenerateSessionRecordingUrl::fromResponseBody);
    }

    public Single<ResponseBody> uploadVideo(String url, File video) {
        // `url` is used as the full upload target and the file is sent raw. The response is
        // returned unparsed and the caller must close it.
        return smile().uploadVideo(url, file(video)).doOnError(this::log);
    }

    // Video conference

    public Observable<ResponseAddToQueue> addToQueue(String token, String interviewerUuid) {
        // From here on, `video()` selects the video conference service instead of the onboarding
        // service.
        return map(video().addToQueue(token, json("interviewerUuid", interviewerUuid)), ResponseAddToQueue::parse);
    }

    public Observable<ResponseGetCustomerQueuePosition> getQueuePosition(String token, String interviewerUuid) {
        // `interviewerUuid` is passed to the endpoint directly instead of in a JSON body.
        return map(video().getQueuePosition(token, interviewerUuid), ResponseGetCustomerQueuePosition::fromBody);
    }

    public Observable<ResponseGetInterviewerInfo> getInterviewerInfo(String token) {
        return map(video().getInterviewerInfo(token), ResponseGetInterviewerInfo::parse);
    }

    public Single<ResponseCreateSession> createOpenTokSession(String token, String url) {
        return map(video().createSession(token, json("url", url)), ResponseCreateSession::parse);
    }

    private Single<ResponseSuccess> startOpenTokStreamRecording(String token, String streamId, String archiveId) {
        // Reached only through `dispatch` sum 20, which passes `args[1]` to `args[3]` as token,
        // stream id and archive id, in that order.
        return map(video().startStreamRecording(token, json("streamId", streamId, "archiveId", archiveId)),
                ResponseSuccess::parse);
    }

    private Single<ResponseSuccess> stopOpenTokStreamRecording(String token, String streamId) {
        // Reached through `dispatch` sum 4, with `args[1]` and `args[2]` as token and stream id.
        return map(video().stopStreamRecording(token, json("streamId", streamId)), ResponseSuccess::parse);
    }

    public Observable<ResponseGenerateInterviewCode> generateInterviewCode(String token) {
        return map(video().generateInterviewCode(token), ResponseGenerateInterviewCode::parse);
    }

    public Observable<ResponseSuccess> verifyInterviewCode(String token, String interviewCode) {
        return map(video().verifyInterviewCode(token, json("code", interviewCode)), ResponseSuccess::parse);
    }

    public Observable<ResponseInterviewEventsSingle> sendEvent(String token, InterviewEvent event) {
        // A single event is nested under `event` and parsed into its own response type. The batch
        // call below sends a list under `events` and expects only a success flag.
        return map(video().sendEvent(token, json("event", event)), ResponseInterviewEventsSingle::fromResponseBody);
    }

    public Observable<ResponseSuccess> sendEvents(String token, List<InterviewEvent> events) {
        return map(video().sendEvents(token, json("events", events)), ResponseSuccess::parse);
    }

    public Observable<ResponseExternalScreenGenerateUploadUrl> getExternalScreenshotUploadUrl(String token,
            String interviewId) {
        return map(video().getExternalScreenshotUploadUrl(token, json("interviewId", interviewId)),
                ResponseExternalScreenGenerateUploadUrl::fromResponseBody);
    }

    public Observable<ResponseBody> uploadExternalScreenshot(String url, File screenshot) {
        // The screenshot goes raw to the URL obtained from `getExternalScreenshotUploadUrl`, and
        // the body is returned unparsed for the caller to consume.
        return video().uploadExternalScreenshot(url, file(screenshot)).doOnError(this::log);
    }

    public Observable<ResponseEventReport> getEventReport(String token, String interviewId, File directory) {
        // The lambda captures `interviewId` and `directory`, so the parser receives the same
        // values used for the request, together with the body.
        return map(video().getEventReport(token, interviewId),
                body -> ResponseEventReport.create(body, interviewId, directory));
    }
}
