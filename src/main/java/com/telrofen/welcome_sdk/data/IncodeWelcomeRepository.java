/*
 * Links a local store and a remote API for one onboarding session. Most methods read the session
 * token from localDataSource, pass it with their arguments to remoteDataSource and return the
 * resulting RxJava stream. Getters and setters move identity fields, ID scan results, ID types,
 * flags and file paths in and out of local storage. When an interview id is stored without a
 * token, most remote calls first resume onboarding, whose doOnNext stores a new token, and then
 * call themselves again inside flatMap so the token is read afresh. Follow-up steps and helpers
 * are reached through the static dispatch switch, which picks its branch from the sum of its first
 * two keys. File names, log messages and JSON keys are built at run time by decodeString,
 * decodeChars and decodeBytes.
 */
package com.telrofen.welcome_sdk.data;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import androidx.core.util.Pair;

import com.a.d.ReflectionCache;
import com.protect.strings.DecodeCursor;
import com.runtime.support.IndexCounter;
import com.telrofen.welcome_sdk.CommonConfig;
import com.telrofen.welcome_sdk.IdCategory;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.ScreenName;
import com.telrofen.welcome_sdk.SessionConfig;
import com.telrofen.welcome_sdk.analytics.data.InterviewEvent;
import com.telrofen.welcome_sdk.analytics.data.InterviewEventKt;
import com.telrofen.welcome_sdk.commons.VideoRecordingStatus;
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;
import com.telrofen.welcome_sdk.commons.utils.BitmapUtils;
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;
import com.telrofen.welcome_sdk.commons.utils.SecurityUtils;
import com.telrofen.welcome_sdk.data.local.FaceInfo;
import com.telrofen.welcome_sdk.data.local.LocalDataSource;
import com.telrofen.welcome_sdk.data.remote.RemoteDataSource;
import com.telrofen.welcome_sdk.data.remote.UploadProgressRequestBody;
import com.telrofen.welcome_sdk.data.remote.beans.AddResult;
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
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFeatureConfig;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFetchAllFlows;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFinishOnboarding;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFinished;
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
import com.telrofen.welcome_sdk.data.remote.errors.ScanFacesNotFoundServerError;
import com.telrofen.welcome_sdk.modules.FaceMatch;
import com.telrofen.welcome_sdk.modules.IdScan;
import com.telrofen.welcome_sdk.modules.Modules;
import com.telrofen.welcome_sdk.modules.SelfieScan;
import com.telrofen.welcome_sdk.results.EventResult;
import com.telrofen.welcome_sdk.results.IdProcessResult;
import com.telrofen.welcome_sdk.results.IdScanResult;
import com.telrofen.welcome_sdk.results.NfcScanResult;
import com.telrofen.welcome_sdk.results.ResultCode;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType;
import com.telrofen.welcome_sdk.ui.camera.id_validation.helper.IdScanResultHelperKt;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.AudioVideoUtils;
import com.telrofen.welcome_sdk.ui.ekyb.EKYBForm;
import com.telrofen.welcome_sdk.ui.ekyc.EKYCForm;
import com.telrofen.welcome_sdk.ui.global_watchlist.GlobalWatchlistModel;
import com.telrofen.welcome_sdk.ui.id_info.IdInfoModel;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import okhttp3.ResponseBody;
import org.json.JSONObject;
import retrofit2.HttpException;
import timber.log.Timber;

import java.io.File;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import javax.inject.Inject;

@ApplicationScope
public class IncodeWelcomeRepository {
    /**
     * Equals the 7 that getResults compares pollCount against while it polls the finished status.
     */
    public static final int RESULTS_POLL_MAX_COUNT = 7;
    /**
     * Counters stepped by decodeChars and decodeString, each stored modulo 128. decodeString tests
     * the parity of decodeStep + 81 to choose how it reads a two-character block.
     */
    private static int decodeState;
    private static int decodeStep;
    /**
     * Static, so one value is shared by every instance. Most methods add a constant to branchSeed
     * or branchCounter, store the sum modulo 128 in the other, and test its parity. The static
     * initializer starts them at 0 and 1.
     */
    private static int branchCounter;
    private static int branchSeed;
    /**
     * Key characters for decodeString's mixing rounds. keyCharSecond and keyCharThird are XORed
     * with a long constant before use. keyCharFirst and keyCharFourth are passed straight to the
     * reflective round function.
     */
    private static char keyCharFirst;
    private static char keyCharSecond;
    private static char keyCharThird;
    private static char keyCharFourth;
    /**
     * Source characters for decodeChars, read at offset + index. Callers supply offset and length,
     * and the two together must stay inside this array.
     */
    private static char[] encodedChars;
    /**
     * Mixed into every character that decodeChars produces, together with that character's index
     * and the caller's key.
     */
    private static long decodeSeed;
    private boolean ready;
    private ScreenName currentScreen;
    private int retryCount;
    private int stepIndex;
    private String processId;
    private boolean isOcrReady;
    private boolean hasAddressFields;
    private Modules modules;
    private boolean idCaptureKitProvided;
    private boolean skipValidation;
    private final boolean enabled;
    private int expiryCheckDigit;
    private boolean maxEmsSet;
    /**
     * Backs the stored session values: tokens, interview and external ids, identity fields, ID
     * scan results, ID types, configs and retake-screen flags.
     */
    private final LocalDataSource localDataSource;
    /**
     * Makes the network calls. Most calls receive the token read from localDataSource at the
     * moment the repository method runs, not when the stream is subscribed.
     */
    private final RemoteDataSource remoteDataSource;
    private static int flowState;
    private static int flowStateNext;
    /**
     * Starts at 1 and is reset to 1. With one increment per failed attempt, the fifth failure
     * raises it to 6, and canRetryNfcScan then returns false.
     */
    private int nfcScanAttemptCount = 1;
    /**
     * Counts how often the OCR editing view was shown. Only incEditOcrViewsCount and
     * clearEditOcrViewsCount change it.
     */
    private int editOcrViewsCount;
    private boolean active;
    private boolean dirty;
    private int pendingCount;
    private boolean locked;
    private int retryCounter;
    private boolean delayed;
    private boolean validationSkipped;
    private int checkDigitCounter;
    private int welcomeApiState;
    private boolean validationPhaseSkipped;
    private int expiryCheckState;
    private int stateValue;
    private boolean skipCurrentValidationPhase;
    private boolean sessionStateFlag;
    private static char keyChar;
    private boolean manualReview;
    private boolean refreshing;
    /**
     * Number of finished-status responses seen by the getResults poll. Its filter increments it,
     * and dispatch case 2 sets it back to 0 when the poll terminates.
     */
    private int pollCount;
    /**
     * Opt-in values copied from the start or resume response. They are kept in this object's
     * fields, not written to localDataSource the way the token is.
     */
    private boolean optInEnabled;
    private String optInCompanyName;
    /**
     * In-memory flag, read and written only through isSkipGlareBackId and setSkipGlareBackId.
     */
    private boolean skipGlareBackId;
    private boolean arrayListFlag;
    private boolean obbDirFlag;
    private boolean drawableStateFlag;
    /**
     * Byte table read by decodeBytes. initEncodedStrings assigns it during static initialization.
     */
    private static byte[] encodedStrings = null;
    private static int decodeKey = 0;
    /**
     * Feature availability flags, plus the current screen and module. They are held in memory and
     * exposed through the getters and setters near the end of the class.
     */
    private boolean dynamicStylingAvailable;
    private ScreenName currentScreenName;
    private int checkCounter;
    /**
     * isVideoStreamingAvailable needs both this flag and videoStreamingDependencyAvailable to be
     * true.
     */
    private boolean enoughRamForStreaming;
    private boolean videoStreamingDependencyAvailable;
    private Modules currentModule;
    private boolean dynamicLocalisationAvailable;

    static {
        // Runs once when the class loads, before any method is called. It fixes the decode table,
        // the counter start values and the key constants that every later decode call reads.
        initEncodedStrings();
        // The decode counters start at 0 and 1, and so do the branch counters below them.
        decodeState = 0;
        decodeStep = 1;
        branchCounter = 0;
        branchSeed = 1;
        // Key constants for decodeString's rounds, followed by the character source and the seed
        // used by decodeChars.
        keyCharFirst = '\u3d64';
        keyCharSecond = '\u8c33';
        keyCharThird = '\ubc6c';
        keyCharFourth = '\ud4fc';
        encodedChars = new char[]{};
        decodeSeed = 6981898154737434945L;
    }

    /**
     * Stores the two injected data sources. enabled is final and fixed at false for the life of
     * the instance.
     */
    @Inject
    public IncodeWelcomeRepository(LocalDataSource localDataSource, RemoteDataSource remoteDataSource) {
        this.enabled = false;
        this.localDataSource = localDataSource;
        this.remoteDataSource = remoteDataSource;
    }

    /** Routes a call to one of the flattened members; the three keys select the target. */
    public static Object dispatch(Object[] args, int first, int second, int third) {
        // By De Morgan's law, ~(~first | ~second) is first & second. either is first | second.
        int both = ~(~first | ~second);
        int either = first | second;
        int zero = 0;
        Object result;
        // The selector reduces to first + second. Let E = first | second and B = first & second,
        // so first + second = E + B. ~(E | third) | B splits into the disjoint parts ~(E | third)
        // and B, and E | ~third splits into E and ~(E | third), so the terms sum to E + B with int
        // wrap-around. third cancels out, so the identityHashCode or clock value callers pass
        // never changes the branch. Example: -1689486139 + 1689486142 = 3, which selects
        // callWithToken.
        switch (first * -755 + second * -755 + both * 1512 + (~(either | third) | both) * -756 + (either | ~third) * 756) {
            case 1:
                // Keys summing to 1 come from the map step in fetchFeatureConfig. args holds the
                // feature config list.
                result = toFeatureMap(args);
                break;
            case 2:
                {
                    // Keys summing to 2 come from doOnTerminate in getResults. args holds only the
                    // repository. The poll count is cleared so the next end-of-process poll starts
                    // from 0.
                    IncodeWelcomeRepository repository = (IncodeWelcomeRepository) args[0];
                    int next = branchSeed + 1;
                    branchCounter = next % 128;
                    if (next % 2 != 0) {}
                    repository.pollCount = 0;
                    result = null;
                    break;
                }
            case 3:
                // Keys summing to 3 come from both withToken methods, sendFrontIdScan, addOcrData,
                // the EKYB and EKYC checks and fetchFeatureConfig. args are the repository and the
                // function to call with a token.
                result = callWithToken(args);
                break;
            case 4:
                // Keys summing to 4 come from sendZoomedFrame after a resume.
                result = sendZoomedFrameAfterResume(args);
                break;
            case 5:
                // Keys summing to 5 come from videoSelfieCompareBackIdOcr after a resume.
                result = videoSelfieCompareBackIdOcrStep(args);
                break;
            case 6:
                // Keys summing to 6 mark an accepted finished-status response in getResults. The
                // results request follows.
                result = getResultsForFinished(args);
                break;
            case 7:
                {
                    // Keys summing to 7 come from videoSelfieCompareBackId after a resume. args
                    // are the repository, the image and the start response. Only the image is
                    // passed on, so the retry reads the token that the resume just stored.
                    IncodeWelcomeRepository repository = (IncodeWelcomeRepository) args[0];
                    String id = (String) args[1];
                    ResponseOnboardingStart start = (ResponseOnboardingStart) args[2];
                    int next = branchSeed + 63;
                    branchCounter = next % 128;
                    int parity = next % 2;
                    result = repository.videoSelfieCompareBackId(id);
                    int after = branchCounter + 117;
                    branchSeed = after % 128;
                    int afterParity = after % 2;
                    break;
                }
            case 8:
                {
                    IncodeWelcomeRepository repository = (IncodeWelcomeRepository) args[0];
                    // Keys summing to 8 come from fetchOcrDataAndProcess, which passes its z flag
                    // here. A true value skips the birth date, document number and expiry copies.
                    boolean skipDetails = (Boolean) args[1];
                    Object[] addressArgs = new Object[1];
                    ResponseOCRData data = (ResponseOCRData) args[2];
                    // Copies the OCR name fields into local storage one at a time, overwriting
                    // values from any earlier scan. Each value is passed as returned, null
                    // included.
                    repository.setFullName(data.getFullName());
                    repository.setFirstName(data.getFirstName());
                    repository.setMiddleName(data.getMiddleName());
                    repository.setLastName(data.getLastName());
                    repository.setGender(data.getGender());
                    repository.setAddress(data.getAddress());
                    repository.setGivenNameMrz(data.getGivenNameMrz());
                    repository.setLastNameMrz(data.getLastNameMrz());
                    // The address fields come from a nested object. The street goes through that
                    // object's own dispatch method with the object in args[0]. State, city and
                    // postal code use plain getters.
                    ResponseOCRData.ResponseAddressFields addressFields = data.getAddressFields();
                    addressArgs[0] = addressFields;
                    repository.setState(addressFields.getState());
                    repository.setCity(addressFields.getCity());
                    repository.setStreet((String) ResponseOCRData.ResponseAddressFields.dispatch(addressArgs, -1893283565,
                                    1893283565, System.identityHashCode(addressFields)));
                    repository.setPostalCode(addressFields.getPostalCode());
                    // True exactly when skipDetails is false.
                    if ((!skipDetails ? 95 : 27) == 95) {
                        repository.setBirthDate(data.getBirthDate());
                    }
                    repository.setIssuingCountry(data.getIssuingCountry());
                    repository.setCurp(data.getCurp());
                    repository.setIdCic(data.getCic());
                    if (!skipDetails) {
                        // Document number and expiry come from the free-form extended OCR map.
                        // They are looked up with keys that are decoded at run time and interned.
                        Map<String, Object> extendedOcrJsonData = data.getExtendedOcrJsonData();
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        // The length passed to decodeString comes from a platform call on a
                        // constant input, so it is the same on every call. The same holds for the
                        // other decode lengths below.
                        int keyLength = 14
                                        - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
                        Object[] documentNumberKey = new Object[1];
                        decodeString("", keyLength,
                                        documentNumberKey);
                        Object documentNumber = extendedOcrJsonData.get(((String) documentNumberKey[0]).intern());
                        // With no document number in the map, the CIC is stored when it is
                        // non-empty, and an empty string otherwise. A value that is present is
                        // stored through its toString.
                        if (documentNumber == null) {
                            String cic = data.getCic();
                            repository.setDocumentNumber((TextUtils.isEmpty(cic) ? 0 : 1) != 1 ? "" : cic);
                        } else {
                            repository.setDocumentNumber(documentNumber.toString());
                        }
                        int expiryKeyLength = Color.argb(0, 0, 0, 0) + 8;
                        Object[] expiryKey = new Object[1];
                        decodeString("", expiryKeyLength, expiryKey);
                        Object expireAt = extendedOcrJsonData.get(((String) expiryKey[0]).intern());
                        // True when expireAt is present. A missing expiry is stored as an empty
                        // string, not as null.
                        if ((expireAt == null ? 1 : zero) != 1) {
                            repository.setExpireAt(expireAt.toString());
                            int next = branchCounter + 119;
                            branchSeed = next % 128;
                            int parity = next % 2;
                        } else {
                            repository.setExpireAt("");
                        }
                    }
                    // Emits one SUCCESS result wrapping the OCR data, after all the local writes
                    // above have run.
                    result = Observable.just(new IdProcessResult(ResultCode.SUCCESS,
                                    new IncodeWelcome.OCRData(data)));
                    int next = branchCounter + 67;
                    branchSeed = next % 128;
                    int parity = next % 2;
                    break;
                }
            case 9:
                {
                    // Keys summing to 9 reach this case, which returns the capture-only flag of
                    // the getInstance() object as a Boolean. isCaptureOnlyMode and the event and
                    // screenshot calls use it.
                    if ((IncodeWelcome.getInstance().isCaptureOnlyMode() ? 1 : 0) != 1) {
                        int next = branchCounter + 9;
                        branchSeed = next % 128;
                        int parity = next % 2;
                        result = false;
                        break;
                    }
                    int next = branchCounter + 15;
                    branchSeed = next % 128;
                    int parity = next % 2;
                    result = true;
                    break;
                }
            case 10:
                // Keys summing to 10 through 15 reach the retry and error helpers named in these
                // cases.
                result = processAntifraudAfterStart(args);
                break;
            case 11:
                result = processFaceVideoSelfieAfterResume(args);
                break;
            case 12:
                result = archiveStep(args);
                break;
            case 13:
                result = applyOcrDataAndReturnCustomer(args);
                break;
            case 14:
                result = logOcrError(args);
                break;
            case 15:
                result = handleError(args);
                break;
            default:
                // Any sum outside 1 to 15 lands here. verifyFace passes 1342540581 and
                // -1342540581, which sum to 0.
                result = verifyFaceStep(args);
                break;
        }
        return result;
    }

    /** Decodes {@code length} chars of {@link #encodedChars} from {@code offset} on; the text goes to out[0]. */
    private static void decodeChars(char key, int length, int offset, Object[] out) {
        try {
            // IndexCounter holds the loop index so that the reflective advance call can move it.
            // Neither loop has an increment of its own.
            IndexCounter counter = new IndexCounter();
            // The first pass stores one long per character. The second pass narrows each long to a
            // char.
            long[] decoded = new long[length];
            counter.index = 0;
            Throwable failure;
            while (true) {
                if ((counter.index < length ? 77 : 92) == 77) {
                    int next = decodeStep + 101;
                    decodeState = next % 128;
                    int parity = next % 2;
                    // The index is captured before the advance call, so the result lands in the
                    // slot it was computed for.
                    int position = counter.index;
                    char encoded = encodedChars[offset + counter.index];
                    long step;
                    try {
                        Object[] stepArgs = {(int) encoded};
                        // Each reflective Method is looked up once and then kept in
                        // ReflectionCache.cache under a fixed int key. Later calls skip loading
                        // the class.
                        Object method = ReflectionCache.cache.get(-2022846722);
                        if (method == null) {
                            float maxVolume = AudioTrack.getMaxVolume();
                            // The class-loading arguments come from platform calls on constant
                            // inputs, so the same class is requested on every call.
                            method = ((Class) ReflectionCache.loadClass((char) ((maxVolume > 0.0F ? 1
                                            : maxVolume == 0.0F ? 0 : -1) + 24771),
                                            (byte) KeyEvent.getModifierMetaStateMask() + 76, 32 - Color.green(0)))
                                            .getMethod("", int.class);
                            ReflectionCache.cache.put(-2022846722, method);
                        }
                        // Turns the encoded character into a long step value through a static
                        // method, invoked with a null receiver.
                        step = (Long) ((Method) method).invoke(null, stepArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    long index = counter.index;
                    long seed = decodeSeed;
                    long mixed;
                    try {
                        // Mix arguments, in order: step, the character index, decodeSeed, and the
                        // caller's key as an int.
                        Object[] mixArgs = new Object[4];
                        mixArgs[3] = (int) key;
                        mixArgs[2] = seed;
                        mixArgs[1] = index;
                        mixArgs[0] = step;
                        Object method = ReflectionCache.cache.get(-620758334);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) (TextUtils.getCapsMode("",
                                            0, 0) + 49322), 2426 - TextUtils.indexOf("", "", 0, 0),
                                            TextUtils.indexOf("", "") + 42))
                                            .getMethod("", long.class, long.class, long.class, int.class);
                            ReflectionCache.cache.put(-620758334, method);
                        }
                        mixed = (Long) ((Method) method).invoke(null, mixArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    decoded[position] = mixed;
                    try {
                        // Passes the counter as both arguments. This call is the only thing that
                        // moves counter.index forward, so the loop ends only through it.
                        Object[] advanceArgs = {counter, counter};
                        Object method = ReflectionCache.cache.get(-1566865860);
                        if (method == null) {
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            char classKey = (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                            int classOffset = TextUtils.lastIndexOf("", '0') + 1106;
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            Class counterClass = (Class) ReflectionCache.loadClass(classKey, classOffset,
                                            (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 18);
                            // The advance method's name comes from decodeBytes. The Method is
                            // resolved once and then cached under the same key in both loops.
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            Object[] name = new Object[1];
                            decodeBytes(zero, zeroCopy, (byte) zeroCopy, name);
                            method = counterClass.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.cache.put(-1566865860, method);
                        }
                        ((Method) method).invoke(null, advanceArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    int after = decodeStep + 69;
                    decodeState = after % 128;
                    int afterParity = after % 2;
                    continue;
                }
                // Second pass: each long is cast to char, which keeps its low 16 bits.
                char[] chars = new char[length];
                counter.index = 0;
                while (true) {
                    if ((counter.index < length ? 1 : 0) != 1) {
                        // out[0] receives a new String of exactly length characters.
                        out[0] = new String(chars);
                        return;
                    }
                    chars[counter.index] = (char) (int) decoded[counter.index];
                    try {
                        Object[] advanceArgs = {counter, counter};
                        Object method = ReflectionCache.cache.get(-1566865860);
                        if (method == null) {
                            Class counterClass = (Class) ReflectionCache.loadClass((char) TextUtils.indexOf("",
                                            "", 0, 0), TextUtils.lastIndexOf("", '0') + 1106,
                                            67 - AndroidCharacter.getMirror('0'));
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            Object[] name = new Object[1];
                            decodeBytes(zero, zeroCopy, (byte) zeroCopy, name);
                            method = counterClass.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.cache.put(-1566865860, method);
                        }
                        ((Method) method).invoke(null, advanceArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                }
                break;
            }
            // A reflective call wraps its target's exception. The cause is rethrown, so callers
            // see the original error rather than the wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // rethrow lets a checked Throwable leave this method, which declares no exceptions.
            throw rethrow(thrown);
        }
    }

    // Decodes a string kept in two-character blocks; every block runs through mixing rounds
    // whose steps are looked up by reflection and cached.
    private static void decodeString(String s, int i, Object[] result) {
        try {
            char[] inputChars = s != null ? s.toCharArray() : null;
            DecodeCursor cursor = new DecodeCursor();
            // The output has the input's length. Each outer pass writes two characters, at
            // cursor.position and cursor.position + 1.
            char[] outputChars = new char[inputChars.length];
            cursor.position = 0;
            char[] block = new char[2];
            while (cursor.position < inputChars.length) {
                // The parity of decodeStep + 81 picks how the block is read. An even value reads
                // the pair at the cursor and runs all 16 rounds. An odd value reads one character
                // twice and starts from round 1.
                int flowMarker = decodeStep + 81;
                decodeState = flowMarker % 128;
                int round;
                if (flowMarker % 2 != 0) {
                    block[0] = inputChars[cursor.position];
                    block[1] = inputChars[cursor.position - 0];
                    round = 1;
                } else {
                    block[0] = inputChars[cursor.position];
                    block[1] = inputChars[cursor.position + 1];
                    round = 0;
                }
                int tmpCounter = decodeState + 63;
                decodeStep = tmpCounter % 128;
                // accum starts at 58224 and drops by 40503 after each round. It is 17721 after the
                // first round and -22782 after the second, so int arithmetic lets it go negative.
                int accum = 58224;
                while (round < 16) {
                    char right = block[1];
                    char left = block[0];
                    // Java precedence makes this (left + accum) ^ ((left << 4) + key), where key
                    // is the low 16 bits of keyCharThird XOR the long constant.
                    int mixedA = left + accum ^ (left << 4) + (char) (int) (keyCharThird ^ 0xab3b52b084b992e7L);
                    int shiftedA = left >>> 5;
                    char resultA;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) keyCharFirst;
                        args[2] = shiftedA;
                        args[1] = mixedA;
                        args[0] = (int) right;
                        // Both half-rounds use the cache key 893269057 in ReflectionCache.methods.
                        // Whichever runs first stores the method for both.
                        Object method = ReflectionCache.methods.get(893269057);
                        if (method == null) {
                            Class owner = (Class) ReflectionCache.loadClass((char) (TextUtils.lastIndexOf("",
                                    '0', 0) + 9672),
                                    (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 2315,
                                    20 - (ViewConfiguration.getScrollBarSize() >> 8));
                            byte b = (byte) 0;
                            byte b1 = b;
                            Object[] methodName = new Object[1];
                            decodeBytes(b, b1, (byte) (b1 | 0xb), methodName);
                            method = owner.getMethod((String) methodName[0], int.class, int.class,
                                    int.class, int.class);
                            ReflectionCache.methods.put(893269057, method);
                        }
                        resultA = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    // The right half is replaced first, and the left half is then mixed from the
                    // new right value, so the two updates must stay in this order.
                    block[1] = resultA;
                    char top = block[0];
                    int mixedB = resultA + accum
                            ^ (resultA << 4) + (char) (int) (keyCharSecond ^ 0xab3b52b084b992e7L);
                    int shiftedB = resultA >>> 5;
                    char resultB;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) keyCharFourth;
                        args[2] = shiftedB;
                        args[1] = mixedB;
                        args[0] = (int) top;
                        Object method = ReflectionCache.methods.get(893269057);
                        if (method == null) {
                            Class owner = (Class) ReflectionCache.loadClass((char) (9670
                                    - android.os.Process.getGidForName("")), View.MeasureSpec.getSize(0) + 2315,
                                    Color.rgb(0, 0, 0) + 16777236);
                            byte b = (byte) 0;
                            byte b1 = b;
                            Object[] methodName = new Object[1];
                            decodeBytes(b, b1, (byte) (b1 | 0xb), methodName);
                            method = owner.getMethod((String) methodName[0], int.class, int.class,
                                    int.class, int.class);
                            ReflectionCache.methods.put(893269057, method);
                        }
                        resultB = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    block[0] = resultB;
                    accum -= 40503;
                    round++;
                }
                // After the rounds, the block is written back at the same two positions it was
                // read from.
                outputChars[cursor.position] = block[0];
                outputChars[cursor.position + 1] = block[1];
                // Moves the cursor on to the next block.
                try {
                    // The cursor is passed as both arguments. The outer loop has no other
                    // increment, so it advances only through this call.
                    Object[] args = {cursor, cursor};
                    Object method = ReflectionCache.methods.get(1150115426);
                    if (method == null) {
                        Class owner = (Class) ReflectionCache.loadClass((char) (View.resolveSizeAndState(0,
                                0, 0) + 10351), (byte) KeyEvent.getModifierMetaStateMask() + 683,
                                (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 61);
                        byte b = (byte) 0;
                        byte b1 = b;
                        Object[] methodName = new Object[1];
                        decodeBytes(b, b1, (byte) (b1 | 0xa), methodName);
                        method = owner.getMethod((String) methodName[0], Object.class, Object.class);
                        ReflectionCache.methods.put(1150115426, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
            }
            // Keeps the first i characters. i must not exceed the output length, or the String
            // constructor throws StringIndexOutOfBoundsException.
            result[0] = new String(outputChars, 0, i);
        } catch (Throwable undeclaredThrowable) {
            throw rethrow(undeclaredThrowable);
        }
    }

    public Observable<ResponseOnboardingStart> startOnboarding(String scanReference, String externalCustomerId, Map<String, String> tags, String configurationName, String email) {
        // The start call goes through RemoteDataSource.dispatch. The arguments, in order, are the
        // data source, scan reference, external customer id, tags, configuration name and email.
        RemoteDataSource source = remoteDataSource;
        Object[] args = {source, scanReference, externalCustomerId, tags, configurationName, email};
        // The start request is reached through the data source's reflective dispatcher.
        return ((Observable<ResponseOnboardingStart>) RemoteDataSource.dispatch(args, 979337488, -979337472,
                System.identityHashCode(source)))
                .doOnNext(response -> {
            // Runs for each start response, before anything is stored. The previous session's
            // token, ids, ID results, identity fields, image files, ID types, video files and
            // customer UUID are cleared first, so the new values written next are not wiped.
            clearSession();

            // Once a token and interview id are stored, shouldResumeOnboarding returns false for
            // the following calls, as long as the response carried a token.
            setToken(response.getToken());
            setInterviewId(response.getInterviewId());
            // The interview code is read through the response class's own dispatch method, with
            // the response in args[0].
            setInterviewCode((String) ResponseOnboardingStart.dispatch(new Object[]{response}, -1672800406,
                    1672800407, System.identityHashCode(response)));
            // The opt-in settings go only into this instance's fields.
            setOptInEnabled(response.getOptinEnabled());
            setOptInCompanyName(response.getOptinCompanyName());
        });
    }

    public Observable<ResponseAttachFlow> attachFlow(List<String> flowRef) {
        // No resume check. The token is whatever is stored when this method runs, null included.
        return remoteDataSource.attachFlow(getToken(), flowRef);
    }

    public Observable<ResponseOnboardingStart> resumeOnboarding() {
        // Resumes with the stored interview id, external id and external customer id. Unlike
        // startOnboarding it clears nothing, so identity fields and saved images survive a resume.
        return remoteDataSource.resumeOnboarding(getInterviewId(), getExternalId(), getExternalCustomerId())
                .toObservable()
                .doOnNext(response -> {
                    // Storing the new token is what lets the retries in flatMap take their direct
                    // branch.
                    setToken(response.getToken());
                    setInterviewId(response.getInterviewId());
                    setInterviewCode((String) ResponseOnboardingStart.dispatch(new Object[]{response}, -1672800406,
                            1672800407, System.identityHashCode(response)));
                    setOptInEnabled(response.getOptinEnabled());
                    setOptInCompanyName(response.getOptinCompanyName());
                });
    }

    public Single<ResponseOnboardingStart> resumeOnboardingSingle() {
        // Makes the same writes as resumeOnboarding but stays a Single. processFace(MatchType,
        // boolean) uses it.
        return remoteDataSource.resumeOnboarding(getInterviewId(), getExternalId(), getExternalCustomerId())
                .doOnSuccess(response -> {
                    setToken(response.getToken());
                    setInterviewId(response.getInterviewId());
                    setInterviewCode((String) ResponseOnboardingStart.dispatch(new Object[]{response}, -1672800406,
                            1672800407, System.identityHashCode(response)));
                    setOptInEnabled(response.getOptinEnabled());
                    setOptInCompanyName(response.getOptinCompanyName());
                });
    }

    public int getNfcScanAttemptCount() {
        return nfcScanAttemptCount;
    }

    public void incNfcScanAttemptCount() {
        nfcScanAttemptCount++;
    }

    public boolean canRetryNfcScan() {
        // The count starts at 1, so this is true for counts 1 through 5.
        return nfcScanAttemptCount <= 5;
    }

    public void clearNfcScanAttemptCount() {
        nfcScanAttemptCount = 1;
    }

    public int getEditOcrViewsCount() {
        return editOcrViewsCount;
    }

    public void incEditOcrViewsCount() {
        editOcrViewsCount++;
    }

    public void clearEditOcrViewsCount() {
        editOcrViewsCount = 0;
    }

    /**
     * Nulls every identity field that the OCR copies in this class fill, one setter per field.
     * clearSession is its only caller.
     */
    private void clearIdentityFields() {
        setFullName(null);
        setFirstName(null);
        setMiddleName(null);
        setLastName(null);
        setGivenNameMrz(null);
        setLastNameMrz(null);
        setGender(null);
        setAddress(null);
        setState(null);
        setCity(null);
        setPostalCode(null);
        setStreet(null);
        setBirthDate(null);
        setIssuingCountry(null);
        setCurp(null);
        setDocumentNumber(null);
        setExpireAt(null);
        setIdCic(null);
    }

    /**
     * Clears more than clearSession alone: it also drops the customer token, which starting a new
     * onboarding leaves in place.
     */
    public void clearLocalData() {
        clearSession();
        setCustomerToken(null);
    }

    public void clearUUID() {
        setCustomerUUID(null);
    }

    /**
     * Clears in this order: token, interview id and interview code, then ID scan results, identity
     * fields, recorded video events, files in the images directory, ID types, video files and
     * finally the customer UUID.
     */
    private void clearSession() {
        setToken(null);
        setInterviewId(null);
        setInterviewCode(null);
        clearIdResults();

        clearIdentityFields();

        VideoRecordingStatus.resetEvents();

        // Deletes each entry listed directly in the images directory and ignores delete's result.
        // A non-empty subdirectory stays, because File.delete only removes empty directories.
        for (File file : getImagesDirectory().listFiles()) {
            file.delete();
        }

        clearIdType();
        clearVideoFiles();
        clearUUID();
    }

    private boolean shouldResumeOnboarding() {
        // True only when an interview id is stored and the token is not. Every resume-then-retry
        // method below branches on this.
        return getInterviewId() != null && getToken() == null;
    }

    // An interview without a token is resumed first, then the session is created.
    public Single<ResponseCreateSession> createOpenTokSession(String aotUrl) {
        // Once resumeOnboarding has stored a token, the recursive call takes the direct branch.
        // aotUrl is carried through unchanged.
        return shouldResumeOnboarding()
                ? resumeOnboarding().singleOrError()
                .flatMap(startResponse -> createOpenTokSession(aotUrl))
                : remoteDataSource.createOpenTokSession(getToken(), aotUrl);
    }

    public Single<ResponseSuccess> startOpenTokStreamRecording(String streamId, String archiveId) {
        int step = branchSeed + 85;
        branchCounter = step % 128;
        int parity = step % 2;
        // When a resume is needed, the method calls itself again from flatMap after the start
        // response arrives. Otherwise the request goes out at once with the stored token.
        boolean resume = shouldResumeOnboarding();
        int zero = 0;
        if ((resume ? 0 : 1) != 1) {
            int step2 = branchCounter + 73;
            branchSeed = step2 % 128;
            int parity2 = step2 % 2;
            // Resume the onboarding session first, then retry the call
            return resumeOnboarding().singleOrError().flatMap(start -> {
                int step3 = branchSeed + 1;
                branchCounter = step3 % 128;
                if ((step3 % 2 != 0 ? 12 : 89) == 12) {
                    startOpenTokStreamRecording(streamId, archiveId);
                    throw null;
                }
                return startOpenTokStreamRecording(streamId, archiveId);
            });
        }
        // Arguments for RemoteDataSource.dispatch, in order: data source, token, stream id,
        // archive id.
        Object[] args = new Object[4];
        RemoteDataSource source = (RemoteDataSource) (args[0] = remoteDataSource);
        args[1] = getToken();
        args[2] = streamId;
        args[3] = archiveId;
        Single single = (Single) RemoteDataSource.dispatch(args, -1863579878, 1863579898,
                System.identityHashCode(source));
        int step4 = branchSeed + 45;
        branchCounter = step4 % 128;
        if ((step4 % 2 != 0 ? 1 : zero) != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return single;
    }

    /**
     * doOnStart runs when the stop request is subscribed to, on both the direct and the resumed
     * path, not when this method returns.
     */
    public Single<ResponseSuccess> stopOpenTokStreamRecording(String streamId, Function0<Unit> doOnStart) {
        int step = branchSeed + 51;
        branchCounter = step % 128;
        int parity = step % 2;
        if ((shouldResumeOnboarding() ? 1 : 0) != 1) {
            // Direct path: the data source, token and stream id go to RemoteDataSource.dispatch.
            Object[] args = new Object[3];
            RemoteDataSource source = (RemoteDataSource) (args[0] = remoteDataSource);
            args[1] = getToken();
            args[2] = streamId;
            return ((Single) RemoteDataSource.dispatch(args, 1384565287, -1384565283,
                    System.identityHashCode(source))).doOnSubscribe((Consumer<Disposable>) disposable -> {
                int step4 = branchSeed + 43;
                branchCounter = step4 % 128;
                int parity4 = step4 % 2;
                doOnStart.invoke();
                int step5 = branchCounter + 61;
                branchSeed = step5 % 128;
                int parity5 = step5 % 2;
            });
        }
        int step2 = branchSeed + 37;
        branchCounter = step2 % 128;
        int parity2 = step2 % 2;
        // Resumed path: the request is rebuilt inside flatMap, so it picks up the token the resume
        // stored, and doOnStart is attached to that inner request.
        return resumeOnboarding().singleOrError().flatMap(start -> {
            int step3 = branchSeed + 49;
            branchCounter = step3 % 128;
            int parity3 = step3 % 2;
            Object[] retryArgs = new Object[3];
            RemoteDataSource retrySource = (RemoteDataSource) (retryArgs[0] = remoteDataSource);
            retryArgs[1] = getToken();
            retryArgs[2] = streamId;
            Single single = ((Single) RemoteDataSource.dispatch(retryArgs, 1384565287, -1384565283,
                    System.identityHashCode(retrySource))).doOnSubscribe((Consumer<Disposable>) disposable -> {
                int step6 = branchCounter + 25;
                branchSeed = step6 % 128;
                int even = step6 % 2 == 0 ? 0 : 1;
                doOnStart.invoke();
                if (even == 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
            });
            int step7 = branchCounter + 67;
            branchSeed = step7 % 128;
            int parity7 = step7 % 2;
            return single;
        });
    }

    /**
     * Registers a phone number with the two confirmation-channel flags, resuming first when
     * needed. The retry in flatMap repeats the whole check.
     */
    public Observable<ResponseSuccess> addPhone(String phoneNumber, boolean confirmationChannelTxt, boolean confirmationChannelCall) {
        int step = branchCounter + 3;
        branchSeed = step % 128;
        int parity = step % 2;
        int one = 1;
        if ((parity == 0 ? 0 : 1) == 0) {
            shouldResumeOnboarding();
            throw null;
        }
        if ((shouldResumeOnboarding() ? 56 : 72) != 72) {
            Observable observable = resumeOnboarding().flatMap(start -> {
                int step2 = branchSeed + 65;
                branchCounter = step2 % 128;
                int parity2 = step2 % 2;
                Observable<ResponseSuccess> retried = addPhone(phoneNumber, confirmationChannelTxt,
                        confirmationChannelCall);
                int step3 = branchCounter + 37;
                branchSeed = step3 % 128;
                if ((step3 % 2 == 0 ? 95 : 54) != 54) {
                    int crash = 58 / 0;
                }
                return retried;
            });
            int step4 = branchSeed + 81;
            branchCounter = step4 % 128;
            if ((step4 % 2 != 0 ? 0 : one) != 0) {
                return observable;
            }
            int crash = 43 / 0;
            return observable;
        }
        // The token argument is evaluated here, when addPhone is called, not when the stream is
        // subscribed.
        return remoteDataSource.addPhone(getToken(), phoneNumber, confirmationChannelTxt, confirmationChannelCall);
    }

    /**
     * Requests a one-time code over the given channel, resuming first when needed.
     */
    public Observable<ResponseSuccess> sendOtp(OtpCommunicationChannel channel) {
        int step = branchCounter + 121;
        branchSeed = step % 128;
        int parity = step % 2;
        if ((shouldResumeOnboarding() ? 5 : 30) != 30) {
            return resumeOnboarding().flatMap(start -> {
                int step2 = branchCounter + 91;
                branchSeed = step2 % 128;
                int parity2 = step2 % 2;
                Observable<ResponseSuccess> retried = sendOtp(channel);
                int step3 = branchCounter + 3;
                branchSeed = step3 % 128;
                if ((step3 % 2 == 0 ? 77 : 60) == 77) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return retried;
            });
        }
        // The token is read when sendOtp runs, and the channel is passed through unchanged.
        Observable<ResponseSuccess> response = remoteDataSource.sendOtp(getToken(), channel);
        int step4 = branchCounter + 67;
        branchSeed = step4 % 128;
        int parity4 = step4 % 2;
        return response;
    }

    /**
     * Checks the entered code for the same channel. When no resume is needed, the request goes out
     * at once with the stored token.
     */
    public Observable<ResponseSuccess> compareOtp(String otp, OtpCommunicationChannel channel) {
        if ((shouldResumeOnboarding() ? 70 : 95) != 70) {
            return remoteDataSource.compareOtp(getToken(), otp, channel);
        }
        int step = branchSeed + 61;
        branchCounter = step % 128;
        int parity = step % 2;
        Observable observable = resumeOnboarding().flatMap(start -> {
            int step2 = branchCounter + 57;
            branchSeed = step2 % 128;
            int parity2 = step2 % 2;
            Observable<ResponseSuccess> retried = compareOtp(otp, channel);
            int step3 = branchSeed + 9;
            branchCounter = step3 % 128;
            if ((step3 % 2 != 0 ? 43 : 40) != 40) {
                throw null;
            }
            return retried;
        });
        int step4 = branchCounter + 91;
        branchSeed = step4 % 128;
        if ((step4 % 2 == 0 ? 90 : 83) != 83) {
            ((Object) null).hashCode();
            throw null;
        }
        return observable;
    }

    /**
     * Registers an email with a confirmation flag. The labelled block lets the no-resume case fall
     * through to the direct request below.
     */
    public Observable<ResponseSuccess> addEmail(String email, boolean confirmation) {
        int step = branchCounter + 7;
        branchSeed = step % 128;
        direct: {
            if ((step % 2 == 0 ? 1 : 0) != 0) {
                boolean resume = shouldResumeOnboarding();
                int crash = 25 / 0;
                if (!resume) {
                    break direct;
                }
            } else if ((shouldResumeOnboarding() ? 0 : 1) == 1) {
                break direct;
            }
            Observable observable = resumeOnboarding().flatMap(start -> {
                int step2 = branchSeed + 25;
                branchCounter = step2 % 128;
                if ((step2 % 2 != 0 ? 20 : 24) != 24) {
                    addEmail(email, confirmation);
                    ((Object) null).hashCode();
                    throw null;
                }
                Observable<ResponseSuccess> retried = addEmail(email, confirmation);
                int step3 = branchSeed + 51;
                branchCounter = step3 % 128;
                int parity3 = step3 % 2;
                return retried;
            });
            int step4 = branchSeed + 101;
            branchCounter = step4 % 128;
            int parity4 = step4 % 2;
            return observable;
        }
        // Direct request with the token stored at this moment.
        Observable<ResponseSuccess> observable = remoteDataSource.addEmail(getToken(), email, confirmation);
        int step5 = branchCounter + 105;
        branchSeed = step5 % 128;
        if ((step5 % 2 == 0 ? 91 : 97) != 97) {
            int crash = 48 / 0;
        }
        return observable;
    }

    /**
     * Sends the full name. Both branches below build the same resume-then-retry chain, which calls
     * addName again with the same name.
     */
    public Observable<ResponseSuccess> addName(String fullName) {
        int step = branchCounter + 81;
        branchSeed = step % 128;
        int parity = step % 2;
        if ((shouldResumeOnboarding() ? 1 : 0) != 1) {
            return remoteDataSource.addName(getToken(), fullName);
        }
        int step2 = branchSeed + 51;
        branchCounter = step2 % 128;
        Observable observable;
        if ((step2 % 2 != 0 ? 61 : 98) != 98) {
            observable = resumeOnboarding().flatMap(start -> {
                int step3 = branchCounter + 77;
                branchSeed = step3 % 128;
                int marker = step3 % 2 == 0 ? 52 : 68;
                Observable<ResponseSuccess> retried = addName(fullName);
                if (marker != 68) {
                    int retryCrash = 83 / 0;
                }
                return retried;
            });
            int crash = 73 / 0;
        } else {
            observable = resumeOnboarding().flatMap(start -> {
                int step3 = branchCounter + 77;
                branchSeed = step3 % 128;
                int marker = step3 % 2 == 0 ? 52 : 68;
                Observable<ResponseSuccess> retried = addName(fullName);
                if (marker != 68) {
                    int retryCrash = 83 / 0;
                }
                return retried;
            });
        }
        return observable;
    }

    public Observable<ResponseDeviceFingerprint> sendDeviceInfo(String DeviceID,
                                                                String macAddress,
                                                                String deviceManufacturer,
                                                                String deviceName) {
        int step = branchSeed + 87;
        branchCounter = step % 128;
        int parity = step % 2;
        // No resume check, so a null stored token is passed through as it is. The four device
        // strings are passed in their parameter order.
        Observable<ResponseDeviceFingerprint> observable = remoteDataSource.sendDeviceInfo(getToken(), DeviceID,
                macAddress, deviceManufacturer, deviceName);
        int step2 = branchCounter + 33;
        branchSeed = step2 % 128;
        int parity2 = step2 % 2;
        return observable;
    }

    public Observable<ResponseSuccess> deleteUser(String RegistrationID) {
        int step = branchCounter + 93;
        branchSeed = step % 128;
        if ((step % 2 == 0 ? 89 : 88) != 88) {
            remoteDataSource.deleteUser(getToken(), RegistrationID);
            ((Object) null).hashCode();
            throw null;
        }
        // Deletes by registration id with the stored token. No resume check.
        Observable<ResponseSuccess> response = remoteDataSource.deleteUser(getToken(), RegistrationID);
        int step2 = branchCounter + 53;
        branchSeed = step2 % 128;
        if ((step2 % 2 == 0 ? 0 : 1) == 0) {
            throw null;
        }
        return response;
    }

    public Observable<ResponseSuccess> deleteCustomer(String RegistrationID) {
        int step = branchSeed + 95;
        branchCounter = step % 128;
        Observable<ResponseSuccess> observable;
        if ((step % 2 != 0 ? 0 : 1) != 0) {
            // Same request as the other branch, with the stored token and the registration id. No
            // resume check.
            observable = remoteDataSource.deleteCustomer(getToken(), RegistrationID);
        } else {
            observable = remoteDataSource.deleteCustomer(getToken(), RegistrationID);
            int crash = 75 / 0;
        }
        return observable;
    }

    public Observable<ResponseSuccess> bankAccountLogin (String registrationID,
                                                         String bankPassword,
                                                         String bankUsername) {
        int step = branchCounter + 65;
        branchSeed = step % 128;
        if ((step % 2 == 0 ? 1 : 0) != 0) {
            remoteDataSource.bankAccountLogin(getToken(), registrationID, bankPassword, bankUsername);
            throw null;
        }
        // Registration id, password and username go in that order after the token. No resume
        // check.
        Observable<ResponseSuccess> observable = remoteDataSource.bankAccountLogin(getToken(), registrationID,
                bankPassword, bankUsername);
        int step2 = branchCounter + 49;
        branchSeed = step2 % 128;
        if ((step2 % 2 == 0 ? 31 : 23) != 23) {
            throw null;
        }
        return observable;
    }

    public Observable<ResponseSuccess> addDocumentId(String documentNumber) {
        int step = branchSeed + 89;
        branchCounter = step % 128;
        if (step % 2 != 0) {
            shouldResumeOnboarding();
            ((Object) null).hashCode();
            throw null;
        }
        // True when no resume is needed. RemoteDataSource.dispatch then receives the data source,
        // the token and the document number.
        if ((shouldResumeOnboarding() ? 69 : 75) != 69) {
            Object[] args = new Object[3];
            RemoteDataSource source = (RemoteDataSource) (args[0] = remoteDataSource);
            args[1] = getToken();
            args[2] = documentNumber;
            return (Observable) RemoteDataSource.dispatch(args, -1336147287, 1336147296,
                    System.identityHashCode(source));
        }
        Observable observable = resumeOnboarding().flatMap(start -> {
            int step2 = branchCounter + 107;
            branchSeed = step2 % 128;
            if ((step2 % 2 == 0 ? 98 : 48) != 48) {
                addDocumentId(documentNumber);
                ((Object) null).hashCode();
                throw null;
            }
            return addDocumentId(documentNumber);
        });
        int step3 = branchSeed + 121;
        branchCounter = step3 % 128;
        if (step3 % 2 != 0) {
            throw null;
        }
        return observable;
    }

    public Observable<ResponseSuccess> addQrCodeText(String code) {
        int step = branchSeed + 9;
        branchCounter = step % 128;
        int parity = step % 2;
        boolean resume = shouldResumeOnboarding();
        int zero = 0;
        if ((resume ? 0 : 1) != 1) {
            int step2 = branchSeed + 71;
            branchCounter = step2 % 128;
            int odd = step2 % 2 != 0 ? 1 : zero;
            Observable<ResponseOnboardingStart> onboarding = resumeOnboarding();
            if (odd != 0) {
                onboarding.flatMap(start -> {
                    int step3 = branchSeed + 27;
                    branchCounter = step3 % 128;
                    int parity3 = step3 % 2;
                    Observable<ResponseSuccess> retried = addQrCodeText(code);
                    int step4 = branchSeed + 25;
                    branchCounter = step4 % 128;
                    int parity4 = step4 % 2;
                    return retried;
                });
                ((Object) null).hashCode();
                throw null;
            }
            return onboarding.flatMap(start -> {
                int step3 = branchSeed + 27;
                branchCounter = step3 % 128;
                int parity3 = step3 % 2;
                Observable<ResponseSuccess> retried = addQrCodeText(code);
                int step4 = branchSeed + 25;
                branchCounter = step4 % 128;
                int parity4 = step4 % 2;
                return retried;
            });
        }
        // Direct path: the QR text goes out with the token stored now. A needed resume re-enters
        // this method with the same text.
        return remoteDataSource.addQrCodeText(getToken(), code);
    }

    public Observable<ResponseIdScan> sendFrontIdScan(UploadIdScanRequest uploadIdScanRequest) {
        // Uploads the front ID through dispatch keys summing to 3, which is callWithToken. That
        // step supplies the token and handles the resume. Errors are mapped by keys summing to 15,
        // which is handleError.
        int step = branchCounter + 25;
        branchSeed = step % 128;
        Observable observable;
        if ((step % 2 == 0 ? 72 : 24) != 72) {
            // The function receives the token chosen by callWithToken, so the request never calls
            // getToken itself.
            observable = (Observable) dispatch(new Object[]{this, (Function<String, Observable>) token -> {
                int step2 = branchCounter + 37;
                branchSeed = step2 % 128;
                int parity2 = step2 % 2;
                Observable<ResponseIdScan> scan = remoteDataSource.sendFrontIdScan(token, uploadIdScanRequest)
                        .onErrorResumeNext(error -> {
                    // The current time passed as the third key has no effect. Only the first two
                    // keys select handleError.
                    return (ObservableSource) dispatch(new Object[]{error}, -1957620803, 1957620818,
                            (int) System.currentTimeMillis());
                });
                int step3 = branchCounter + 91;
                branchSeed = step3 % 128;
                int parity3 = step3 % 2;
                return scan;
            }}, -1689486139, 1689486142, System.identityHashCode(this));
        } else {
            observable = (Observable) dispatch(new Object[]{this, (Function<String, Observable>) token -> {
                int step2 = branchCounter + 37;
                branchSeed = step2 % 128;
                int parity2 = step2 % 2;
                Observable<ResponseIdScan> scan = remoteDataSource.sendFrontIdScan(token, uploadIdScanRequest)
                        .onErrorResumeNext(error -> {
                    return (ObservableSource) dispatch(new Object[]{error}, -1957620803, 1957620818,
                            (int) System.currentTimeMillis());
                });
                int step3 = branchCounter + 91;
                branchSeed = step3 % 128;
                int parity3 = step3 % 2;
                return scan;
            }}, -1689486139, 1689486142, System.identityHashCode(this));
            int crash = 65 / 0;
        }
        return observable;
    }

    /**
     * Maps an upload error. An HTTP 400 whose JSON body has the decoded code field equal to 4019
     * becomes ScanFacesNotFoundServerError. Every other error is emitted again, unwrapped to its
     * cause when it has one.
     */
    private static Object handleError(Object[] objArr) {
        Throwable th = (Throwable) objArr[0];
        passThrough: {
            // Only HttpException is inspected. Any other throwable goes straight to the cause
            // check below.
            if ((th instanceof HttpException ? 1 : 0) != 0) {
                HttpException httpException = (HttpException) th;
                if (httpException.code() == 400) {
                    Exception failure;
                    parseFailed: {
                        try {
                            // Reads the error body as a string and parses it as JSON. A parse
                            // failure is logged and then handled like any other error.
                            JSONObject jSONObject = new JSONObject(httpException.response().errorBody().string());
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            int keyLength = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 5;
                            Object[] objArr2 = new Object[1];
                            decodeString("", keyLength, objArr2);
                            // optInt gives 0 for a missing or non-numeric field, so such a body
                            // passes through unchanged. Any value other than 4019 also skips the
                            // log line.
                            if ((jSONObject.optInt(((String) objArr2[0]).intern()) == 4019 ? 77 : 96) != 77) {
                                break passThrough;
                            }
                        } catch (Exception e) {
                            failure = e;
                            break parseFailed;
                        }
                        int step = branchCounter + 35;
                        branchSeed = step % 128;
                        int parity = step % 2;
                        try {
                            // The Callable form builds a new ScanFacesNotFoundServerError for each
                            // subscriber.
                            return Observable.error(ScanFacesNotFoundServerError::new);
                        } catch (Exception e) {
                            failure = e;
                        }
                    }
                    char seed = (char) (-16767855 - Color.rgb(0, 0, 0));
                    int i2 = Color.red(0) + 20;
                    int indexOf = 141 - TextUtils.indexOf("", '0');
                    Object[] objArr3 = new Object[1];
                    // The log message is decoded at run time from the character table.
                    decodeChars(seed, i2, indexOf, objArr3);
                    Timber.e(failure, ((String) objArr3[0]).intern());
                }
            }
        }
        // Example: a RuntimeException wrapping an IOException is emitted as the IOException. An
        // error with no cause is emitted as itself.
        if (th.getCause() != null) {
            int step = branchCounter + 63;
            branchSeed = step % 128;
            if (step % 2 == 0) {
                Observable.error(th.getCause());
                ((Object) null).hashCode();
                throw null;
            }
            return Observable.error(th.getCause());
        }
        Observable observable = Observable.error(th);
        int step = branchCounter + 15;
        branchSeed = step % 128;
        int parity = step % 2;
        return observable;
    }

    /**
     * Saves a Base64 face crop as an image file in the images directory and returns its absolute
     * path. Null or empty input returns null, and nothing is written.
     */
    public String saveFaceCrop(String faceCropBase64, boolean alternate) {
        int counter = IncodeWelcomeRepository.branchSeed;
        int step = counter + 95;
        branchCounter = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        if (faceCropBase64 != null) {
            counter += 11;
            branchCounter = counter % 128;
            if ((counter % 2 != 0 ? 1 : 0) != 0) {
                faceCropBase64.isEmpty();
                throw null;
            }
            if ((faceCropBase64.isEmpty() ? 1 : 0) == 0) {
                // Decodes with Base64.DEFAULT and passes 600 by 600 to
                // BitmapUtils.decodeByteArray.
                Bitmap bitmap = BitmapUtils.decodeByteArray(Base64.decode(faceCropBase64, Base64.DEFAULT), 600, 600);
                File imagesDirectory = getImagesDirectory();
                String fileName;
                // True when alternate is false. Each flag value selects a different decoded file
                // name.
                if ((alternate ? 56 : 83) != 56) {
                    int nameLength = Color.alpha(0) + 18;
                    Object[] decoded = new Object[1];
                    decodeString("",
                            nameLength, decoded);
                    fileName = ((String) decoded[0]).intern();
                } else {
                    int step2 = branchCounter + 111;
                    IncodeWelcomeRepository.branchSeed = step2 % 128;
                    int parity2 = step2 % 2;
                    int nameLength = 25 - (ViewConfiguration.getScrollBarSize() >> 8);
                    Object[] decoded = new Object[1];
                    decodeString("",
                            nameLength, decoded);
                    fileName = ((String) decoded[0]).intern();
                }
                // The path comes from the File that saveBitmapToFile returns and is made absolute.
                String absolutePath = BitmapUtils.saveBitmapToFile(bitmap, imagesDirectory, fileName).getAbsolutePath();
                int step3 = branchCounter + 109;
                IncodeWelcomeRepository.branchSeed = step3 % 128;
                int parity3 = step3 % 2;
                return absolutePath;
            }
        }
        return null;
    }

    /**
     * Re-entry repeats for as long as shouldResumeOnboarding() reports true. The code sets no count
     * limit on the rounds.
     */
    public Observable<ResponseIdScan> sendBackIdScan(UploadIdScanRequest request) {
        if ((shouldResumeOnboarding() ? 1 : 0) != 1) {
            // Direct path: the request body goes out with the token stored at this moment.
            Observable<ResponseIdScan> backIdScan = remoteDataSource.sendBackIdScan(getToken(),
                    request);
            int i = branchSeed + 113;
            branchCounter = i % 128;
            int i1 = i % 2;
            return backIdScan;
        }
        int i = branchCounter + 65;
        branchSeed = i % 128;
        int i1 = i % 2;
        // Resume the onboarding session first, then retry.
        return resumeOnboarding().flatMap(start -> {
            int i2 = branchSeed + 105;
            branchCounter = i2 % 128;
            int i3 = i2 % 2;
            Observable<ResponseIdScan> observable = sendBackIdScan(request);
            int i4 = branchSeed + 61;
            branchCounter = i4 % 128;
            if ((i4 % 2 != 0 ? 1 : 0) != 0) {
                throw null;
            }
            return observable;
        });
    }

    /**
     * Asks remoteDataSource to process the uploaded ID for the configured queue, then fetches and
     * applies OCR data unless capture-only mode is on. If no front result is stored yet, it then
     * builds front and back scan results from the ID summary and persists them.
     */
    public Observable<Pair<IdProcessResult, ResponseIdSummary>> processId(boolean z) {
        int i = branchSeed + 13;
        branchCounter = i % 128;
        if ((i % 2 != 0 ? 1 : 0) != 0) {
            remoteDataSource.processId(getToken(),
                    IncodeWelcome.getInstance().getInternalConfig().getQueueName(), z).flatMap(success -> {
                int i2 = branchCounter + 9;
                branchSeed = i2 % 128;
                int i3 = i2 % 2 == 0 ? 75 : 50;
                int i4 = 0;
                if (i3 != 75) {
                    if (!isCaptureOnlyMode()) {
                        return fetchOcrDataAndProcess(z);
                    }
                } else {
                    boolean ocrSkipped = isCaptureOnlyMode();
                    int i5 = 67 / 0;
                    if (!ocrSkipped) {
                        return fetchOcrDataAndProcess(z);
                    }
                }
                Observable<Pair<IdProcessResult, ResponseIdSummary>> observable1 = Observable.just(new Pair<>(new IdProcessResult(ResultCode.SUCCESS,
                        IncodeWelcome.OCRData.createEmpty()), null));
                int i5 = branchCounter + 97;
                branchSeed = i5 % 128;
                if ((i5 % 2 != 0 ? 1 : i4) == 0) {
                    throw null;
                }
                return observable1;
            }).map(pair -> {
                int i2 = branchCounter + 101;
                IncodeWelcomeRepository.branchSeed = i2 % 128;
                int i3 = i2 % 2;
                IdScanResult idFrontResult = getIdFrontResult();
                ResponseIdSummary second = pair.second;
                if (idFrontResult == null) {
                    int counter = IncodeWelcomeRepository.branchSeed;
                    int i4 = counter + 79;
                    branchCounter = i4 % 128;
                    int i5 = i4 % 2;
                    if (second != null) {
                        counter += 85;
                        branchCounter = counter % 128;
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
                            int i8 = IncodeWelcomeRepository.branchSeed + 97;
                            branchCounter = i8 % 128;
                            int i9 = i8 % 2;
                        }
                        boolean singleSided = second.isSingleSided();
                        int i8 = 1;
                        IdScanResult backIdResult;
                        if ((!singleSided ? 0 : 1) != 0 || (backResult != null ? 0 : 1) == 1) {
                            backIdResult = null;
                        } else {
                            int i9 = IncodeWelcomeRepository.branchSeed + 55;
                            branchCounter = i9 % 128;
                            int i10 = i9 % 2;
                            backIdResult = IdScanResultHelperKt.createIdScanResultFromIdSummary(backResult,
                                    second.isSingleSided());
                        }
                        if ((idFrontResult == null ? 30 : i7) != 30) {
                            persistIdFrontResult(idFrontResult);
                        }
                        if ((backIdResult != null ? 5 : 0) != 0) {
                            int i9 = IncodeWelcomeRepository.branchSeed + 31;
                            branchCounter = i9 % 128;
                            if ((i9 % 2 != 0 ? 0 : i8) != 0) {
                                persistIdBackResult(backIdResult);
                            } else {
                                persistIdBackResult(backIdResult);
                                int i10 = 78 / 0;
                            }
                        }
                    } else {
                        IdScanResult result = new IdScanResult(null, null, -1);
                        persistIdFrontResult(result);
                    }
                }
                return new Pair<>(pair.first, second);
            });
            throw null;
        }
        // The queue name comes from the internal configuration of the getInstance() object. z goes
        // to both the process request and the OCR fetch.
        Observable observable = remoteDataSource.processId(getToken(),
                IncodeWelcome.getInstance().getInternalConfig().getQueueName(), z).flatMap(success -> {
            // Both parity paths return fetchOcrDataAndProcess(z) unless capture-only mode is on.
            int i2 = branchCounter + 9;
            branchSeed = i2 % 128;
            int i3 = i2 % 2 == 0 ? 75 : 50;
            int i4 = 0;
            if (i3 != 75) {
                if (!isCaptureOnlyMode()) {
                    return fetchOcrDataAndProcess(z);
                }
            } else {
                boolean ocrSkipped = isCaptureOnlyMode();
                int i5 = 67 / 0;
                if (!ocrSkipped) {
                    return fetchOcrDataAndProcess(z);
                }
            }
            // Capture-only mode: no OCR request. The pair holds a SUCCESS result with empty OCR
            // data and a null summary.
            Observable<Pair<IdProcessResult, ResponseIdSummary>> observable1 = Observable.just(new Pair<>(new IdProcessResult(ResultCode.SUCCESS,
                    IncodeWelcome.OCRData.createEmpty()), null));
            int i5 = branchCounter + 97;
            branchSeed = i5 % 128;
            if ((i5 % 2 != 0 ? 1 : i4) == 0) {
                throw null;
            }
            return observable1;
        }).map(pair -> {
            int i2 = branchCounter + 101;
            IncodeWelcomeRepository.branchSeed = i2 % 128;
            int i3 = i2 % 2;
            // Results are rebuilt only when no front result is stored. An existing one is left
            // untouched, and the pair passes through.
            IdScanResult idFrontResult = getIdFrontResult();
            ResponseIdSummary second = pair.second;
            if (idFrontResult == null) {
                int counter = IncodeWelcomeRepository.branchSeed;
                int i4 = counter + 79;
                branchCounter = i4 % 128;
                int i5 = i4 % 2;
                if (second != null) {
                    counter += 85;
                    branchCounter = counter % 128;
                    int i6 = counter % 2 != 0 ? 98 : 43;
                    int i7 = 24;
                    AddResult backResult;
                    l1: {
                        AddResult frontResult;
                        if (i6 != 43) {
                            // The front result is read through the summary's dispatchCall method,
                            // and the back result through a plain getter.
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
                        // The summary's single-sided flag is passed to the helper along with the
                        // front result.
                        idFrontResult = IdScanResultHelperKt.createIdScanResultFromIdSummary(frontResult,
                                second.isSingleSided());
                        int i8 = IncodeWelcomeRepository.branchSeed + 97;
                        branchCounter = i8 % 128;
                        int i9 = i8 % 2;
                    }
                    boolean singleSided = second.isSingleSided();
                    int i8 = 1;
                    IdScanResult backIdResult;
                    // No back result is built for a single-sided ID, or when the summary has none.
                    if ((!singleSided ? 0 : 1) != 0 || (backResult != null ? 0 : 1) == 1) {
                        backIdResult = null;
                    } else {
                        int i9 = IncodeWelcomeRepository.branchSeed + 55;
                        branchCounter = i9 % 128;
                        int i10 = i9 % 2;
                        backIdResult = IdScanResultHelperKt.createIdScanResultFromIdSummary(backResult,
                                second.isSingleSided());
                    }
                    // i7 is 24, so this is a test for idFrontResult != null. A summary without a
                    // front result persists nothing for the front.
                    if ((idFrontResult == null ? 30 : i7) != 30) {
                        persistIdFrontResult(idFrontResult);
                    }
                    // A back result is persisted only when one was built above.
                    if ((backIdResult != null ? 5 : 0) != 0) {
                        int i9 = IncodeWelcomeRepository.branchSeed + 31;
                        branchCounter = i9 % 128;
                        if ((i9 % 2 != 0 ? 0 : i8) != 0) {
                            persistIdBackResult(backIdResult);
                        } else {
                            persistIdBackResult(backIdResult);
                            int i10 = 78 / 0;
                        }
                    }
                } else {
                    // No summary came back, for example when OCR is skipped or in delayed mode. A
                    // bare IdScanResult with error -1 is persisted as the front result
                    // instead.
                    IdScanResult result = new IdScanResult(null, null, -1);
                    persistIdFrontResult(result);
                }
            }
            // Emits a new pair holding the same two values.
            return new Pair<>(pair.first, second);
        });
        int i1 = branchSeed + 9;
        branchCounter = i1 % 128;
        if ((i1 % 2 != 0 ? 95 : 99) != 99) {
            ((Object) null).hashCode();
            throw null;
        }
        return observable;
    }

    /**
     * Fetches OCR data for flag z. It then turns it into a process result through dispatch
     * with this, z and the data.
     */
    private Observable<Pair<IdProcessResult, ResponseIdSummary>> fetchOcrDataAndProcess(boolean z) {
        int i = branchCounter + 19;
        branchSeed = i % 128;
        int i1 = i % 2;
        int i2 = 1;
        if ((i1 == 0 ? 1 : 73) == 1) {
            remoteDataSource.fetchOcrData(getToken(), z)
                    .flatMap(data -> (ObservableSource<IdProcessResult>) dispatch(new Object[]{this, Boolean.valueOf(z), data},
                    1236659081, -1236659073, System.identityHashCode(this))).flatMap(result -> {
                int i4 = branchSeed + 91;
                branchCounter = i4 % 128;
                int i5 = i4 % 2;
                if ((getIdFrontResult() == null ? 87 : 32) != 32
                        && (!IncodeWelcome.getInstance().isDelayedMode() ? 88 : 91) != 91) {
                    int i6 = branchCounter + 7;
                    branchSeed = i6 % 128;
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
        // Dispatch keys summing to 8 run case 8, which stores the OCR fields and emits the SUCCESS
        // result. z arrives there as skipDetails.
        Observable observable = remoteDataSource.fetchOcrData(getToken(), z)
                .flatMap(data -> (ObservableSource<IdProcessResult>) dispatch(new Object[]{this, Boolean.valueOf(z), data},
                1236659081, -1236659073, System.identityHashCode(this))).flatMap(result -> {
            int i4 = branchSeed + 91;
            branchCounter = i4 % 128;
            int i5 = i4 % 2;
            // The summary is fetched only when no front result is stored and delayed mode is off.
            // Otherwise the pair carries a null summary, which leads processId to persist the
            // error -1 front result if none exists.
            if ((getIdFrontResult() == null ? 87 : 32) != 32
                    && (!IncodeWelcome.getInstance().isDelayedMode() ? 88 : 91) != 91) {
                int i6 = branchCounter + 7;
                branchSeed = i6 % 128;
                if ((i6 % 2 == 0 ? 55 : 1) != 1) {
                    fetchIdSummary(result);
                    ((Object) null).hashCode();
                    throw null;
                }
                return fetchIdSummary(result);
            }
            return Observable.just(new Pair(result, null));
        });
        int i3 = branchCounter + 33;
        branchSeed = i3 % 128;
        if ((i3 % 2 == 0 ? 0 : i2) == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return observable;
    }

    /**
     * Pushes OCR data onto the OCR data bus. Capture-only mode pushes empty data at once.
     * Otherwise the bus gets the fetched data, or empty data if the fetch fails.
     */
    private void dispatchOcrData() {
        int i = branchSeed + 49;
        branchCounter = i % 128;
        if (i % 2 != 0) {
            isCaptureOnlyMode();
            ((Object) null).hashCode();
            throw null;
        }
        if ((isCaptureOnlyMode() ? 1 : 0) != 0) {
            IncodeWelcome.getInstance().getOcrDataBus().onNext(IncodeWelcome.OCRData.createEmpty());
            return;
        }
        // The server request runs with flag false. The subscription is not kept, so nothing here
        // can cancel it. Errors go through dispatch with the throwable as the only argument.
        remoteDataSource.fetchOcrData(getToken(), false).subscribe(data -> {
            // Each fetched item is wrapped and pushed. On error, keys summing to 14 run
            // logOcrError, which pushes empty data, so the bus gets one item per call either way.
            IncodeWelcome.getInstance().getOcrDataBus().onNext(new IncodeWelcome.OCRData(data));
            int i3 = branchCounter + 109;
            branchSeed = i3 % 128;
            if ((i3 % 2 == 0 ? 24 : 9) != 9) {
                throw null;
            }
        }, e -> dispatch(new Object[]{e}, -747396032, 747396046, (int) System.currentTimeMillis()));
        int i1 = branchCounter + 31;
        branchSeed = i1 % 128;
        int i2 = i1 % 2;
    }

    /**
     * Error handler for dispatchOcrData. It pushes empty OCR data first, then logs the throwable.
     * It returns null because the subscribe consumer ignores the result.
     */
    private static Object logOcrError(Object[] args) {
        Throwable e = (Throwable) args[0];
        int i = branchCounter + 13;
        branchSeed = i % 128;
        if ((i % 2 == 0 ? 39 : 44) == 39) {
            IncodeWelcome.getInstance().getOcrDataBus().onNext(IncodeWelcome.OCRData.createEmpty());
            Timber.e(e);
            throw null;
        }
        IncodeWelcome.getInstance().getOcrDataBus().onNext(IncodeWelcome.OCRData.createEmpty());
        Timber.e(e);
        int i1 = branchSeed + 39;
        branchCounter = i1 % 128;
        int i2 = i1 % 2;
        return null;
    }

    /**
     * Fetches OCR data for the token passed in, not the stored one. In capture-only mode it
     * returns an IllegalStateException with a decoded message instead of making a request.
     */
    public Observable<ResponseOCRData> fetchOCRData(String token) {
        int i = branchCounter + 63;
        branchSeed = i % 128;
        int i1 = i % 2;
        if (isCaptureOnlyMode()) {
            char c = (char) (11131 - TextUtils.getCapsMode("", 0, 0));
            int i2 = ExpandableListView.getPackedPositionChild(0L) + 46;
            int i3 = -1 - TextUtils.indexOf("", '0');
            Object[] args = new Object[1];
            decodeChars(c, i2, i3, args);
            String message = ((String) args[0]).intern();
            Observable<ResponseOCRData> observable = Observable.error(new IllegalStateException(message));
            int i4 = branchSeed + 61;
            branchCounter = i4 % 128;
            if ((i4 % 2 == 0 ? 0 : 1) != 0) {
                int i5 = 65 / 0;
            }
            return observable;
        }
        // This path always requests with flag false.
        return remoteDataSource.fetchOcrData(token, false);
    }

    public Observable<ResponseSuccess> processLaborHistory(String s) {
        int i = branchCounter + 21;
        branchSeed = i % 128;
        int i1 = i % 2;
        int i2 = 0;
        if ((i1 == 0 ? 1 : 0) == 1) {
            shouldResumeOnboarding();
            throw null;
        }
        // The double negation means this branch runs when shouldResumeOnboarding() is true.
        if ((!shouldResumeOnboarding() ? 1 : i2) != 1) {
            Observable observable = resumeOnboarding().flatMap(start -> {
                int i5 = branchSeed + 63;
                branchCounter = i5 % 128;
                int i6 = i5 % 2 != 0 ? 13 : 39;
                Observable<ResponseSuccess> observable1 = processLaborHistory(s);
                if (i6 == 13) {
                    int i7 = 68 / 0;
                }
                int i7 = branchCounter + 33;
                branchSeed = i7 % 128;
                if ((i7 % 2 == 0 ? 92 : 47) != 47) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return observable1;
            });
            int i3 = branchSeed + 51;
            branchCounter = i3 % 128;
            int i4 = i3 % 2;
            return observable;
        }
        // Direct path: the labor-history text goes out with the token stored now.
        return remoteDataSource.processLaborHistory(getToken(), s);
    }

    public Observable<ResponseSuccess> processPaymentProof() {
        if ((shouldResumeOnboarding() ? 59 : 77) != 59) {
            // Direct path: payment-proof processing is requested with the token stored now. A
            // needed resume re-enters this method.
            Observable<ResponseSuccess> paymentProof = remoteDataSource.processPaymentProof(getToken());
            int i = branchSeed + 67;
            branchCounter = i % 128;
            if ((i % 2 != 0 ? 0 : 1) != 1) {
                int i1 = 86 / 0;
            }
            return paymentProof;
        }
        Observable observable = resumeOnboarding().flatMap(start -> {
            int i2 = branchCounter + 81;
            branchSeed = i2 % 128;
            if ((i2 % 2 == 0 ? 37 : 58) == 37) {
                processPaymentProof();
                throw null;
            }
            Observable<ResponseSuccess> observable1 = processPaymentProof();
            int i3 = branchSeed + 61;
            branchCounter = i3 % 128;
            int i4 = i3 % 2;
            return observable1;
        });
        int i = branchCounter + 77;
        branchSeed = i % 128;
        if (i % 2 == 0) {
            int i1 = 38 / 0;
        }
        return observable;
    }

    public Observable<ResponsePaymentProofInfo> getPaymentProofInfo() {
        int i = branchCounter + 13;
        branchSeed = i % 128;
        if ((i % 2 == 0 ? 75 : 32) != 32) {
            shouldResumeOnboarding();
            ((Object) null).hashCode();
            throw null;
        }
        if (shouldResumeOnboarding()) {
            int i1 = branchCounter + 13;
            branchSeed = i1 % 128;
            int i2 = i1 % 2;
            return resumeOnboarding().flatMap(start -> {
                int i3 = branchCounter + 113;
                branchSeed = i3 % 128;
                int i4 = i3 % 2;
                Observable<ResponsePaymentProofInfo> paymentProofInfo = getPaymentProofInfo();
                int i5 = branchSeed + 23;
                branchCounter = i5 % 128;
                if ((i5 % 2 != 0 ? 6 : 41) == 6) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return paymentProofInfo;
            });
        }
        // Reads the payment-proof details with the stored token. The resumed path re-enters this
        // method first.
        return remoteDataSource.getPaymentProofInfo(getToken());
    }

    /**
     * Requests the NOM151 archive. After a resume, the retry goes through dispatch with this
     * and the onboarding start response rather than through a direct recursive call.
     */
    public Observable<ResponseAddNOM151Archive> addNOM151Archive() {
        int i = branchCounter + 11;
        branchSeed = i % 128;
        int i1 = i % 2;
        if ((shouldResumeOnboarding() ? 1 : 0) != 0) {
            return resumeOnboarding()
                    .flatMap(start -> (ObservableSource) dispatch(new Object[]{this, start}, 324597681,
                    -324597669, System.identityHashCode(this)));
        }
        Observable<ResponseAddNOM151Archive> observable = remoteDataSource.addNOM151Archive(getToken());
        int i2 = branchSeed + 93;
        branchCounter = i2 % 128;
        if ((i2 % 2 != 0 ? 1 : 0) != 1) {
            return observable;
        }
        int i3 = 36 / 0;
        return observable;
    }

    private static Object archiveStep(Object[] args) {
        // Retry step for addNOM151Archive. args are the repository and the start response, and
        // only the repository is used.
        IncodeWelcomeRepository repository = (IncodeWelcomeRepository) args[0];
        ResponseOnboardingStart start = (ResponseOnboardingStart) args[1];
        int i = branchSeed + 65;
        branchCounter = i % 128;
        if ((i % 2 != 0 ? 55 : 97) != 97) {
            repository.addNOM151Archive();
            ((Object) null).hashCode();
            throw null;
        }
        Observable<ResponseAddNOM151Archive> observable = repository.addNOM151Archive();
        int i1 = branchCounter + 77;
        branchSeed = i1 % 128;
        if ((i1 % 2 == 0 ? 0 : 1) != 1) {
            int i2 = 92 / 0;
        }
        return observable;
    }

    public Observable<ResponseAddCurp> addCurp(String curp) {
        int i = branchSeed + 27;
        branchCounter = i % 128;
        int i2 = i % 2;
        // Sends the code with the stored token. No resume check.
        Observable<ResponseAddCurp> observable = this.remoteDataSource.addCurp(getToken(), curp);
        int i3 = branchSeed + 99;
        branchCounter = i3 % 128;
        if ((i3 % 2 != 0 ? 59 : 82) == 59) {
            throw null;
        }
        return observable;
    }

    public Observable<ResponseAddCurpV2> addCurpV2(String name, String firstLastName, String secondLastName, String birthDate, String gender, String state) {
        int i = branchSeed + 37;
        branchCounter = i % 128;
        int i2 = i % 2;
        // Name, both last names, birth date, gender and state go in that order after the token. No
        // resume check.
        Observable<ResponseAddCurpV2> observable = this.remoteDataSource.addCurpV2(getToken(), name, firstLastName, secondLastName, birthDate, gender, state);
        int i3 = branchCounter + 109;
        branchSeed = i3 % 128;
        int i4 = i3 % 2;
        return observable;
    }

    public Single<ResponseValidateRfc> validateRfc(String rfc) {
        int i = branchCounter + 69;
        branchSeed = i % 128;
        int i2 = i % 2;
        // Validates the value as a Single with the stored token. No resume check.
        Single<ResponseValidateRfc> single = this.remoteDataSource.validateRfc(getToken(), rfc);
        int i3 = branchSeed + 55;
        branchCounter = i3 % 128;
        int i4 = i3 % 2;
        return single;
    }

    public Observable<ResponseSuccess> addNfcData(boolean youCanRetry, NfcScanResult nfcScanData) {
        int i = branchSeed + 15;
        branchCounter = i % 128;
        if ((i % 2 != 0 ? 1 : 28) != 28) {
            this.remoteDataSource.addNfcData(getToken(), youCanRetry, nfcScanData);
            ((Object) null).hashCode();
            throw null;
        }
        // Uploads the NFC scan result together with the retry flag. No resume check.
        Observable<ResponseSuccess> observable = this.remoteDataSource.addNfcData(getToken(), youCanRetry, nfcScanData);
        int i2 = branchSeed + 19;
        branchCounter = i2 % 128;
        int i3 = i2 % 2;
        return observable;
    }

    public Observable<ResponseSuccess> addOcrData(IdInfoModel ocrData) {
        int i = branchCounter + 19;
        branchSeed = i % 128;
        if ((i % 2 == 0 ? 1 : 0) != 0) {
            Observable observable = (Observable) dispatch(new Object[]{this,
                    (Function<String, Observable>) token -> {
                int i2 = branchCounter + 123;
                branchSeed = i2 % 128;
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
        // Sends the edited OCR values through callWithToken, keys summing to 3, so the resume and
        // the choice of token happen there.
        return (Observable) dispatch(new Object[]{this, (Function<String, Observable>) token -> {
            int i2 = branchCounter + 123;
            branchSeed = i2 % 128;
            if ((i2 % 2 == 0 ? 1 : 0) == 1) {
                this.remoteDataSource.addOcrData(token, ocrData);
                ((Object) null).hashCode();
                throw null;
            }
            return this.remoteDataSource.addOcrData(token, ocrData);
        }}, -1689486139, 1689486142, System.identityHashCode(this));
    }

    public Single<ResponseBody> addGlobalWatchlistData(GlobalWatchlistModel globalWatchlistData) {
        int i = branchSeed + 15;
        branchCounter = i % 128;
        if ((i % 2 != 0 ? 43 : 89) == 89) {
            // RemoteDataSource.dispatch receives the data source, the token and the watchlist
            // model. The result is a Single of the raw response body.
            Object[] args = new Object[3];
            RemoteDataSource source = (RemoteDataSource) (args[0] = this.remoteDataSource);
            args[1] = getToken();
            args[2] = globalWatchlistData;
            Single single = (Single) RemoteDataSource.dispatch(args, -1091523288, 1091523302,
                    System.identityHashCode(source));
            int i2 = branchCounter + 1;
            branchSeed = i2 % 128;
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
        int i = branchSeed + 43;
        branchCounter = i % 128;
        int i2 = i % 2;
        // Starts the custom watchlist check with the stored token. No resume check.
        Observable<ResponseSuccess> observable = this.remoteDataSource.processCustomWatchlist(getToken());
        int i3 = branchCounter + 95;
        branchSeed = i3 % 128;
        if ((i3 % 2 == 0 ? 34 : 77) == 34) {
            ((Object) null).hashCode();
            throw null;
        }
        return observable;
    }

    public Observable<ResponseEKYB> processEKYBChecks(EKYBForm ekybFormData) {
        int i = branchCounter + 29;
        branchSeed = i % 128;
        if ((i % 2 == 0 ? 55 : 18) == 55) {
            Observable observable = (Observable) dispatch(new Object[]{this,
                    (Function<String, Observable>) token -> {
                int i2 = branchCounter + 75;
                branchSeed = i2 % 128;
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
        // Runs the form checks through callWithToken, which picks the token and resumes when
        // needed.
        return (Observable) dispatch(new Object[]{this, (Function<String, Observable>) token -> {
            int i2 = branchCounter + 75;
            branchSeed = i2 % 128;
            if ((i2 % 2 == 0 ? 1 : 0) == 1) {
                this.remoteDataSource.processEKYBChecks(token, ekybFormData);
                ((Object) null).hashCode();
                throw null;
            }
            return this.remoteDataSource.processEKYBChecks(token, ekybFormData);
        }}, -1689486139, 1689486142, System.identityHashCode(this));
    }

    public Observable<ResponseEKYC> processEKYCChecks(EKYCForm ekycFormData) {
        int i = branchSeed + 31;
        branchCounter = i % 128;
        if ((i % 2 != 0 ? 68 : 79) != 79) {
            Observable observable = (Observable) dispatch(new Object[]{this,
                    (Function<String, Observable>) token -> {
                int i2 = branchCounter + 65;
                branchSeed = i2 % 128;
                int i3 = i2 % 2;
                Observable<ResponseEKYC> result = this.remoteDataSource.processEKYCChecks(token, ekycFormData);
                int i4 = branchCounter + 33;
                branchSeed = i4 % 128;
                if ((i4 % 2 == 0 ? 0 : 1) == 0) {
                    throw null;
                }
                return result;
            }}, -1689486139, 1689486142, System.identityHashCode(this));
            ((Object) null).hashCode();
            throw null;
        }
        // Same path as processEKYBChecks: callWithToken supplies the token, then the form is sent.
        return (Observable) dispatch(new Object[]{this, (Function<String, Observable>) token -> {
            int i2 = branchCounter + 65;
            branchSeed = i2 % 128;
            int i3 = i2 % 2;
            Observable<ResponseEKYC> result = this.remoteDataSource.processEKYCChecks(token, ekycFormData);
            int i4 = branchCounter + 33;
            branchSeed = i4 % 128;
            if ((i4 % 2 == 0 ? 0 : 1) == 0) {
                throw null;
            }
            return result;
        }}, -1689486139, 1689486142, System.identityHashCode(this));
    }

    public Observable<ResponseSuccess> setManualIdCheckNeeded(boolean accept) {
        int i = branchCounter + 9;
        branchSeed = i % 128;
        if ((i % 2 == 0 ? 1 : 0) == 1) {
            this.remoteDataSource.setManualIdCheckNeeded(getToken(), accept);
            throw null;
        }
        // Sends the accept flag with the stored token. No resume check.
        Observable<ResponseSuccess> observable = this.remoteDataSource.setManualIdCheckNeeded(getToken(), accept);
        int i2 = branchSeed + 79;
        branchCounter = i2 % 128;
        int i3 = i2 % 2;
        return observable;
    }

    public Observable<ResponseSuccess> sendDocumentScan(DocumentType idType, File idFile, String serialNumber,
            UploadProgressRequestBody.UploadProgressListener progressListener, int sourceType) {
        // shouldResumeOnboarding() picks the path. When it returns false, the scan is sent right away with
        // the current token. When it returns true, onboarding is resumed first.
        if ((shouldResumeOnboarding() ? 39 : 67) != 39) {
            Observable<ResponseSuccess> observable = this.remoteDataSource.sendDocumentScan(getToken(), idType, idFile, serialNumber, progressListener, sourceType);
            int i = branchCounter + 123;
            branchSeed = i % 128;
            if ((i % 2 == 0 ? 0 : 14) != 0) {
                return observable;
            }
            int i2 = 15 / 0;
            return observable;
        }
        int i = branchCounter + 83;
        branchSeed = i % 128;
        int i2 = i % 2;
        // Resume onboarding first, then retry the upload.
        Observable observable = resumeOnboarding().flatMap(start -> {
            int i4 = branchSeed + 45;
            branchCounter = i4 % 128;
            if ((i4 % 2 != 0 ? 16 : 62) != 62) {
                sendDocumentScan(idType, idFile, serialNumber, progressListener, sourceType);
                ((Object) null).hashCode();
                throw null;
            }
            // This re-enters sendDocumentScan, so shouldResumeOnboarding() is checked again. If the session
            // is still cancelled after the resume, it resumes once more before uploading, and the
            // upload goes out only when shouldResumeOnboarding() returns false.
            return sendDocumentScan(idType, idFile, serialNumber, progressListener, sourceType);
        });
        int i3 = branchCounter + 79;
        branchSeed = i3 % 128;
        if ((i3 % 2 == 0 ? 42 : 97) == 42) {
            ((Object) null).hashCode();
            throw null;
        }
        return observable;
    }

    public Observable<ResponseSuccess> processAddressStatement() {
        int i = branchSeed + 85;
        branchCounter = i % 128;
        if ((i % 2 != 0 ? 62 : 93) != 93) {
            this.remoteDataSource.processAddressStatement(getToken()).flatMap(success -> {
                int i3 = branchCounter + 101;
                branchSeed = i3 % 128;
                int i4 = i3 % 2;
                dispatchOcrData();
                Observable it = Observable.just(success);
                int i5 = branchCounter + 91;
                branchSeed = i5 % 128;
                if ((i5 % 2 == 0 ? 74 : 6) == 74) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return it;
            });
            throw null;
        }
        // dispatchOcrData() runs inside processed. It runs only after subscription, once for
        // each success item the remote call emits, and never when that call errors. The item
        // itself is passed on unchanged.
        Observable processed = this.remoteDataSource.processAddressStatement(getToken()).flatMap(success -> {
            int i3 = branchCounter + 101;
            branchSeed = i3 % 128;
            int i4 = i3 % 2;
            dispatchOcrData();
            Observable it = Observable.just(success);
            int i5 = branchCounter + 91;
            branchSeed = i5 % 128;
            if ((i5 % 2 == 0 ? 74 : 6) == 74) {
                ((Object) null).hashCode();
                throw null;
            }
            return it;
        });
        int i2 = branchSeed + 3;
        branchCounter = i2 % 128;
        int i3 = i2 % 2;
        return processed;
    }

    public Observable<ResponseMedicalDoc> processMedicalDoc() {
        int i = branchCounter + 41;
        branchSeed = i % 128;
        if ((i % 2 == 0 ? 8 : 64) == 8) {
            isCaptureOnlyMode();
            throw null;
        }
        if (isCaptureOnlyMode()) {
            return Observable.just(new ResponseMedicalDoc());
        }
        // Outside capture-only mode the request goes out with the stored token. Capture-only mode
        // returns a new empty response and makes no request.
        Observable<ResponseMedicalDoc> observable = this.remoteDataSource.processMedicalDoc(getToken());
        int i2 = branchSeed + 69;
        branchCounter = i2 % 128;
        if ((i2 % 2 != 0 ? 0 : 70) == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return observable;
    }

    public Observable<ResponseGeolocation> sendGeolocation(double lat, double lon, String street, String exterior,
            String neighborhood, String municipality, String state, String postalCode, String type,
            String documentType, String confirmation) {
        int i = branchSeed + 15;
        branchCounter = i % 128;
        if ((i % 2 != 0 ? 0 : 1) != 1) {
            shouldResumeOnboarding();
            ((Object) null).hashCode();
            throw null;
        }
        // Same resume-then-retry pattern as sendDocumentScan. The continuation calls back into
        // sendGeolocation, which checks shouldResumeOnboarding() again before sending.
        if (shouldResumeOnboarding()) {
            // The continuation is an instance of a generated lambda class that holds this
            // repository and all eleven arguments.
            Observable observable = resumeOnboarding()
                    .flatMap(new IncodeWelcomeRepository$$ExternalSyntheticLambda50(this, lat, lon, street, exterior,
                            neighborhood, municipality, state, postalCode, type, documentType, confirmation));
            int i2 = branchCounter + 13;
            branchSeed = i2 % 128;
            int i3 = i2 % 2;
            return observable;
        }
        return this.remoteDataSource.sendGeolocation(getToken(), lat, lon, street, exterior, neighborhood,
                municipality, state, postalCode, type, documentType, confirmation);
    }

    /**
     * Continuation for sendGeolocation. The start response is accepted but not used, and the call
     * re-enters sendGeolocation with the same eleven values.
     */
    ObservableSource sendGeolocationAfterResume(double lat, double lon, String street, String exterior,
            String neighborhood, String municipality, String state, String postalCode, String type,
            String documentType, String confirmation, ResponseOnboardingStart start) throws Exception {
        int i = branchCounter + 25;
        branchSeed = i % 128;
        int i2 = i % 2 == 0 ? 27 : 56;
        Observable<ResponseGeolocation> observable = sendGeolocation(lat, lon, street, exterior, neighborhood,
                municipality, state, postalCode, type, documentType, confirmation);
        if (i2 == 27) {
            int i3 = 65 / 0;
        }
        return observable;
    }

    public Observable<ResponseSuccess> setManualSelfieCheckNeeded(boolean accept) {
        int i = branchCounter + 111;
        branchSeed = i % 128;
        int i2 = i % 2;
        // RemoteDataSource.dispatch receives the data source, the token and the flag. No resume
        // check.
        Object[] args = new Object[3];
        RemoteDataSource source = (RemoteDataSource) (args[0] = this.remoteDataSource);
        args[1] = getToken();
        args[2] = accept;
        Observable observable = (Observable) RemoteDataSource.dispatch(args, -623281899, 623281909,
                System.identityHashCode(source));
        int i3 = branchCounter + 61;
        branchSeed = i3 % 128;
        if ((i3 % 2 == 0 ? 50 : 70) != 70) {
            int i4 = 70 / 0;
        }
        return observable;
    }

    /**
     * Uploads a face capture for the current session.
     */
    public Observable<ResponseAddFace> addFace(String token, Map<String, Float> faceScore, CaptureType captureType) {
        int i = branchCounter + 15;
        branchSeed = i % 128;
        Observable observable;
        if ((i % 2 == 0 ? 54 : 64) != 54) {
            // withToken hands this lambda the session token chosen by callWithToken and a token
            // derived from the caller's token. They arrive here as welcomeToken and authHeader.
            observable = withToken(token, (welcomeToken, authHeader) -> {
                int i2 = branchSeed + 111;
                branchCounter = i2 % 128;
                Observable observable1;
                if ((i2 % 2 != 0 ? 1 : 0) != 0) {
                    // Remote call is routed through the keyed dispatcher of RemoteDataSource
                    Object[] os = new Object[5];
                    RemoteDataSource source = (RemoteDataSource) (os[0] = remoteDataSource);
                    os[1] = welcomeToken;
                    os[2] = authHeader;
                    os[3] = faceScore;
                    os[4] = captureType;
                    observable1 = ((Observable) RemoteDataSource.dispatch(os, -311024607, 311024610,
                            System.identityHashCode(source)))
                            .onErrorResumeNext((Function<Throwable, ObservableSource>) e -> {
                        // Errors are logged with a decoded message and emitted again unchanged, so
                        // subscribers still see the failure.
                        int i5 = branchSeed + 95;
                        branchCounter = i5 % 128;
                        if ((i5 % 2 != 0 ? 83 : 51) != 51) {
                            int i6 = 3 % Color.argb(1, 0, 0, 1);
                            Object[] os1 = new Object[1];
                            decodeString("",
                                    i6, os1);
                            Timber.e(e, ((String) os1[0]).intern());
                        } else {
                            int i6 = Color.argb(0, 0, 0, 0) + 22;
                            Object[] os1 = new Object[1];
                            decodeString("",
                                    i6, os1);
                            Timber.e(e, ((String) os1[0]).intern());
                        }
                        Observable observable2 = Observable.error(e);
                        int i6 = branchSeed + 119;
                        branchCounter = i6 % 128;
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
                    observable1 = ((Observable) RemoteDataSource.dispatch(os, -311024607, 311024610,
                            System.identityHashCode(source)))
                            .onErrorResumeNext((Function<Throwable, ObservableSource>) e -> {
                        int i5 = branchSeed + 95;
                        branchCounter = i5 % 128;
                        if ((i5 % 2 != 0 ? 83 : 51) != 51) {
                            int i6 = 3 % Color.argb(1, 0, 0, 1);
                            Object[] os1 = new Object[1];
                            decodeString("",
                                    i6, os1);
                            Timber.e(e, ((String) os1[0]).intern());
                        } else {
                            int i6 = Color.argb(0, 0, 0, 0) + 22;
                            Object[] os1 = new Object[1];
                            decodeString("",
                                    i6, os1);
                            Timber.e(e, ((String) os1[0]).intern());
                        }
                        Observable observable2 = Observable.error(e);
                        int i6 = branchSeed + 119;
                        branchCounter = i6 % 128;
                        if ((i6 % 2 != 0 ? 67 : 27) == 67) {
                            throw null;
                        }
                        return observable2;
                    });
                }
                int i3 = branchCounter + 49;
                branchSeed = i3 % 128;
                int i4 = i3 % 2;
                return observable1;
            });
        } else {
            observable = withToken(token, (welcomeToken, authHeader) -> {
                int i2 = branchSeed + 111;
                branchCounter = i2 % 128;
                Observable observable1;
                if ((i2 % 2 != 0 ? 1 : 0) != 0) {
                    Object[] os = new Object[5];
                    RemoteDataSource source = (RemoteDataSource) (os[0] = remoteDataSource);
                    os[1] = welcomeToken;
                    os[2] = authHeader;
                    os[3] = faceScore;
                    os[4] = captureType;
                    observable1 = ((Observable) RemoteDataSource.dispatch(os, -311024607, 311024610,
                            System.identityHashCode(source)))
                            .onErrorResumeNext((Function<Throwable, ObservableSource>) e -> {
                        int i5 = branchSeed + 95;
                        branchCounter = i5 % 128;
                        if ((i5 % 2 != 0 ? 83 : 51) != 51) {
                            int i6 = 3 % Color.argb(1, 0, 0, 1);
                            Object[] os1 = new Object[1];
                            decodeString("",
                                    i6, os1);
                            Timber.e(e, ((String) os1[0]).intern());
                        } else {
                            int i6 = Color.argb(0, 0, 0, 0) + 22;
                            Object[] os1 = new Object[1];
                            decodeString("",
                                    i6, os1);
                            Timber.e(e, ((String) os1[0]).intern());
                        }
                        Observable observable2 = Observable.error(e);
                        int i6 = branchSeed + 119;
                        branchCounter = i6 % 128;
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
                    observable1 = ((Observable) RemoteDataSource.dispatch(os, -311024607, 311024610,
                            System.identityHashCode(source)))
                            .onErrorResumeNext((Function<Throwable, ObservableSource>) e -> {
                        int i5 = branchSeed + 95;
                        branchCounter = i5 % 128;
                        if ((i5 % 2 != 0 ? 83 : 51) != 51) {
                            int i6 = 3 % Color.argb(1, 0, 0, 1);
                            Object[] os1 = new Object[1];
                            decodeString("",
                                    i6, os1);
                            Timber.e(e, ((String) os1[0]).intern());
                        } else {
                            int i6 = Color.argb(0, 0, 0, 0) + 22;
                            Object[] os1 = new Object[1];
                            decodeString("",
                                    i6, os1);
                            Timber.e(e, ((String) os1[0]).intern());
                        }
                        Observable observable2 = Observable.error(e);
                        int i6 = branchSeed + 119;
                        branchCounter = i6 % 128;
                        if ((i6 % 2 != 0 ? 67 : 27) == 67) {
                            throw null;
                        }
                        return observable2;
                    });
                }
                int i3 = branchCounter + 49;
                branchSeed = i3 % 128;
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
        int i = branchSeed + 17;
        branchCounter = i % 128;
        if ((i % 2 != 0 ? 1 : 0) == 1) {
            withToken(token, (userToken, welcomeToken) -> {
                int i1 = branchSeed + 35;
                branchCounter = i1 % 128;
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
        // The two tokens from withToken go first, followed by the metadata scores and the AR flag.
        return withToken(token, (userToken, welcomeToken) -> {
            int i1 = branchSeed + 35;
            branchCounter = i1 % 128;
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
        int i = branchSeed + 67;
        branchCounter = i % 128;
        int i1 = i % 2;
        // Keys summing to 3 route through callWithToken, which chooses between the current token
        // and a resume.
        Observable observable = (Observable) dispatch(new Object[]{this,
                (Function<String, Observable>) sessionToken -> {
            int i4 = branchCounter + 93;
            branchSeed = i4 % 128;
            int i5 = i4 % 2;
            Observable<ResponseAddFace> observable1;
            try {
                // The derivation runs inside the function, so it happens once per callWithToken
                // run and after any resume. The caller's token is combined with the secure token,
                // and the result is derived from the caller's token a second time.
                String derivedToken = SecurityUtils.deriveToken(token,
                        SecurityUtils.deriveToken(token, SecurityUtils.getSecureToken()));
                observable1 = action.invoke(sessionToken, derivedToken);
            } catch (Exception e) {
                char c = (char) (-1 - android.os.Process.getGidForName(""));
                int i6 = Color.rgb(0, 0, 0) + 16777238;
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                int i7 = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 44;
                Object[] os = new Object[1];
                decodeChars(c, i6, i7, os);
                Timber.e(e, ((String) os[0]).intern());
                return Observable.error(e);
            }
            int i6 = branchSeed + 21;
            branchCounter = i6 % 128;
            int i7 = i6 % 2;
            return observable1;
        }}, -1689486139, 1689486142, System.identityHashCode(this));
        int i2 = branchSeed + 75;
        branchCounter = i2 % 128;
        int i3 = i2 % 2;
        return observable;
    }

    /**
     * Compares the video selfie with the front side of the ID, resuming the onboarding first when needed.
     */
    public Observable<ResponseCompareId> videoSelfieCompareFrontId(String image) {
        int i = branchSeed + 63;
        branchCounter = i % 128;
        if ((i % 2 != 0 ? 1 : 0) != 0) {
            shouldResumeOnboarding();
            throw null;
        }
        if ((shouldResumeOnboarding() ? 98 : 38) != 98) {
            // Direct path: the stored token and the image.
            Observable<ResponseCompareId> observable = remoteDataSource.videoSelfieCompareFrontId(getToken(), image);
            int i1 = branchSeed + 37;
            branchCounter = i1 % 128;
            int i2 = i1 % 2;
            return observable;
        }
        return resumeOnboarding().flatMap(start -> {
            int i3 = branchCounter + 119;
            branchSeed = i3 % 128;
            int i4 = i3 % 2;
            Observable<ResponseCompareId> observable1 = videoSelfieCompareFrontId(image);
            int i5 = branchSeed + 79;
            branchCounter = i5 % 128;
            int i6 = i5 % 2;
            return observable1;
        });
    }

    /**
     * Compares the video selfie with the back side of the ID, resuming the onboarding first when needed.
     */
    public Observable<ResponseCompareId> videoSelfieCompareBackId(String image) {
        int i = branchSeed + 3;
        branchCounter = i % 128;
        int i1 = i % 2;
        boolean needsResume = shouldResumeOnboarding();
        int i2 = 1;
        if ((needsResume ? 1 : 0) != 0) {
            int i3 = branchSeed + 95;
            branchCounter = i3 % 128;
            int i4 = i3 % 2 != 0 ? 0 : i2;
            Observable<ResponseOnboardingStart> observable = resumeOnboarding();
            if (i4 == 0) {
                observable.flatMap(start -> (ObservableSource) dispatch(new Object[]{this, image, start},
                        990933473, -990933466, System.identityHashCode(this)));
                ((Object) null).hashCode();
                throw null;
            }
            // Keys summing to 7 run case 7, which calls videoSelfieCompareBackId again with the
            // same image.
            return observable.flatMap(start -> (ObservableSource) dispatch(new Object[]{this, image, start},
                    990933473, -990933466, System.identityHashCode(this)));
        }
        // Direct path: the stored token and the image go to remoteDataSource.
        return remoteDataSource.videoSelfieCompareBackId(getToken(), image);
    }

    /**
     * Sends a zoomed-in frame, resuming the onboarding first when needed.
     */
    public Observable<ResponseSuccess> sendZoomedFrame(String token, String cameraFrame) {
        int i = branchSeed + 45;
        branchCounter = i % 128;
        int i1 = i % 2;
        boolean needsResume = shouldResumeOnboarding();
        int i2 = 0;
        if ((needsResume ? 0 : 1) != 1) {
            int i3 = branchSeed + 83;
            branchCounter = i3 % 128;
            int i4 = i3 % 2 != 0 ? 1 : i2;
            Observable<ResponseOnboardingStart> observable = resumeOnboarding();
            if (i4 == 1) {
                observable.flatMap(start -> (ObservableSource) dispatch(new Object[]{this, token, cameraFrame, start},
                        -1095359794, 1095359798, System.identityHashCode(this)));
                throw null;
            }
            // Keys summing to 4 run sendZoomedFrameAfterResume with the caller's token and frame.
            Observable observable1 = observable.flatMap(start -> (ObservableSource) dispatch(new Object[]{this,
                    token, cameraFrame, start}, -1095359794, 1095359798, System.identityHashCode(this)));
            int i5 = branchSeed + 101;
            branchCounter = i5 % 128;
            int i6 = i5 % 2;
            return observable1;
        }
        // The request receives both the stored session token and the caller's token.
        return remoteDataSource.sendZoomedFrame(getToken(), token, cameraFrame);
    }

    /**
     * Retries {@link #sendZoomedFrame(String, String)} once the onboarding has been resumed.
     */
    private static Object sendZoomedFrameAfterResume(Object[] os) {
        // args order: repository, caller token, frame, start response. The start response is not
        // used.
        IncodeWelcomeRepository repository = (IncodeWelcomeRepository) os[0];
        String token = (String) os[1];
        String cameraFrame = (String) os[2];
        ResponseOnboardingStart start = (ResponseOnboardingStart) os[3];
        int i = branchSeed + 123;
        branchCounter = i % 128;
        int i1 = i % 2;
        Observable<ResponseSuccess> observable = repository.sendZoomedFrame(token, cameraFrame);
        int i2 = branchSeed + 27;
        branchCounter = i2 % 128;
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
        int i = branchCounter + 25;
        branchSeed = i % 128;
        if (i % 2 == 0) {
            shouldResumeOnboarding();
            throw null;
        }
        boolean needsResume = shouldResumeOnboarding();
        int i1 = 0;
        if ((needsResume ? 1 : 0) != 0) {
            Observable observable = resumeOnboarding().flatMap(start -> {
                int i3 = branchSeed + 105;
                branchCounter = i3 % 128;
                int i4 = i3 % 2;
                Observable<ResponseGovernmentValidation> observable1 = processGovernmentValidation();
                int i5 = branchCounter + 39;
                branchSeed = i5 % 128;
                if ((i5 % 2 == 0 ? 0 : 1) != 1) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return observable1;
            });
            int i2 = branchSeed + 67;
            branchCounter = i2 % 128;
            if ((i2 % 2 == 0 ? 1 : i1) != 1) {
                throw null;
            }
            return observable;
        }
        // Direct path: government validation with the stored token.
        return remoteDataSource.processGovernmentValidation(getToken());
    }

    /**
     * Processes the face data with the ID-selfie match type.
     */
    public Observable<ResponseProcessFace> processFace(boolean skipAR) {
        int i = branchCounter + 83;
        branchSeed = i % 128;
        Observable<ResponseProcessFace> observable;
        if ((i % 2 == 0 ? 64 : 52) != 52) {
            observable = processFace(FaceMatch.MatchType.ID_SELFIE, skipAR).toObservable();
            int i1 = 95 / 0;
        } else {
            // Always uses the ID_SELFIE match type and converts the Single to an Observable.
            observable = processFace(FaceMatch.MatchType.ID_SELFIE, skipAR).toObservable();
        }
        int i1 = branchCounter + 91;
        branchSeed = i1 % 128;
        int i2 = i1 % 2;
        return observable;
    }

    /**
     * Processes the face data for the given match type, resuming the onboarding first when needed.
     */
    public Single<ResponseProcessFace> processFace(FaceMatch.MatchType matchType, boolean skipAR) {
        int i = branchCounter + 121;
        branchSeed = i % 128;
        if ((i % 2 == 0 ? 1 : 0) != 0) {
            shouldResumeOnboarding();
            throw null;
        }
        if ((shouldResumeOnboarding() ? 74 : 85) != 85) {
            // Unlike the other resume paths, this continuation calls remoteDataSource directly
            // instead of re-entering, so shouldResumeOnboarding is not checked again. The token is
            // read after the resume has stored it.
            Single single = resumeOnboardingSingle().flatMap(start -> {
                int i3 = branchCounter + 35;
                branchSeed = i3 % 128;
                int i4 = i3 % 2;
                Single<ResponseProcessFace> single1 = remoteDataSource.processFace(getToken(), matchType, skipAR);
                int i5 = branchSeed + 43;
                branchCounter = i5 % 128;
                int i6 = i5 % 2;
                return single1;
            });
            int i1 = branchSeed + 85;
            branchCounter = i1 % 128;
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
        int i = branchSeed + 69;
        branchCounter = i % 128;
        int i1 = i % 2;
        int i2 = 1;
        if ((i1 != 0 ? 0 : 1) != 0) {
            if (!shouldResumeOnboarding()) {
                return remoteDataSource.processFaceVideoSelfie(getToken(), enableAr);
            }
        } else {
            boolean needsResume = shouldResumeOnboarding();
            int i3 = 46 / 0;
            if ((!needsResume ? 0 : i2) == 0) {
                return remoteDataSource.processFaceVideoSelfie(getToken(), enableAr);
            }
        }
        int i3 = branchCounter + 113;
        branchSeed = i3 % 128;
        int i4 = i3 % 2;
        // Keys summing to 11 run processFaceVideoSelfieAfterResume, which re-enters this method
        // with the same flag.
        return resumeOnboarding()
                .flatMap(start -> (ObservableSource) dispatch(new Object[]{this, Boolean.valueOf(enableAr), start},
                113170184, -113170173, System.identityHashCode(this)));
    }

    /**
     * Retries {@link #processFaceVideoSelfie(boolean)} once the onboarding has been resumed.
     */
    private static Object processFaceVideoSelfieAfterResume(Object[] os) {
        // args: repository, boxed AR flag, start response. Unboxing the flag expects a non-null
        // Boolean.
        IncodeWelcomeRepository repository = (IncodeWelcomeRepository) os[0];
        boolean enableAr = (Boolean) os[1];
        ResponseOnboardingStart start = (ResponseOnboardingStart) os[2];
        int i = branchCounter + 103;
        branchSeed = i % 128;
        int i1 = i % 2;
        Observable<ResponseProcessFace> observable = repository.processFaceVideoSelfie(enableAr);
        int i2 = branchSeed + 31;
        branchCounter = i2 % 128;
        if ((i2 % 2 != 0 ? 63 : 17) == 63) {
            throw null;
        }
        return observable;
    }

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
            // Direct path: the stored token and the video path.
            Observable<ResponseSuccess> observable = this.remoteDataSource.videoSelfieCompareFrontIdOcr(
                    this.getToken(), videoSelfieVideoPath);
            int exitCounter = branchCounter + 33;
            branchSeed = exitCounter % 128;
            if (exitCounter % 2 == 0) {
                int fault = 6 / 0;
            }
            return observable;
        }
        // Retry function given to flatMap. It re-enters with the same path once the resume has
        // emitted.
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
        // When onboarding must be resumed, this method is re-invoked through dispatch
        // after the resume emits. The args are packed as repository, path and onboarding start.
        if (shouldResumeOnboarding()) {
            int resumeCounter = branchSeed + 79;
            branchCounter = resumeCounter % 128;
            if (resumeCounter % 2 != 0) {
                this.resumeOnboarding().flatMap(start -> (ObservableSource<ResponseSuccess>) dispatch(
                        new Object[]{this, videoSelfieVideoPath, start}, 1468570521, -1468570516,
                        System.identityHashCode(this)));
                throw null;
            }
            return this.resumeOnboarding().flatMap(start -> (ObservableSource<ResponseSuccess>) dispatch(
                    new Object[]{this, videoSelfieVideoPath, start}, 1468570521, -1468570516,
                    System.identityHashCode(this)));
        }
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
        // The start response in args[2] is not used. The retry reads the token the resume stored.
        Observable<ResponseSuccess> observable = repository.videoSelfieCompareBackIdOcr(videoSelfieVideoPath);
        int exitCounter = branchCounter + 55;
        branchSeed = exitCounter % 128;
        if (exitCounter % 2 != 0) {
            return observable;
        }
        int fault = 10 / 0;
        return observable;
    }

    public Observable<ResponseDecryptedData> decrypt(String stringToDecrypt) {
        int entryCounter = branchSeed + 77;
        branchCounter = entryCounter % 128;
        if (entryCounter % 2 != 0) {
            this.remoteDataSource.decrypt(this.getToken(), stringToDecrypt);
            throw null;
        }
        // Decrypts the string with the stored token. No resume check.
        return this.remoteDataSource.decrypt(this.getToken(), stringToDecrypt);
    }

    public Observable<ResponseFaceTemplate> getFaceTemplate(String id, String imagePath, String urlPutKey, String urlGetKey) {
        int entryCounter = branchCounter + 9;
        branchSeed = entryCounter % 128;
        if (entryCounter % 2 == 0) {
            this.remoteDataSource.getFaceTemplate(id, imagePath, urlPutKey, urlGetKey);
            throw null;
        }
        // Passes id, image path and both URL keys. No session token is sent.
        return this.remoteDataSource.getFaceTemplate(id, imagePath, urlPutKey, urlGetKey);
    }

    public Observable<ResponseGetImages> getImages(ImageType[] imageType, boolean reuseEncryptedVideoUrl) {
        int entryCounter = branchCounter + 21;
        branchSeed = entryCounter % 128;
        // Capture-only mode returns an empty response. A needed resume re-enters with both
        // arguments. Otherwise RemoteDataSource.dispatch receives the data source, the token, the
        // types and the reuse flag.
        if (isCaptureOnlyMode()) {
            Observable<ResponseGetImages> observable = Observable.just(new ResponseGetImages());
            int exitCounter = branchCounter + 79;
            branchSeed = exitCounter % 128;
            return observable;
        }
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

    public Observable<ResponseGetImages> getAndSaveImages(final ImageType[] imageTypes) {
        int entryCounter = branchCounter + 1;
        branchSeed = entryCounter % 128;
        if (entryCounter % 2 == 0) {
            shouldResumeOnboarding();
            throw null;
        }
        // Both paths end in getImages(ImageType[]), the overload that also saves each returned
        // image to a file.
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

    public Observable<ResponseGetImages> getImages(ImageType[] imageTypeArray) {
        int entryCounter = branchCounter + 69;
        branchSeed = entryCounter % 128;
        if (entryCounter % 2 == 0) {
            isCaptureOnlyMode();
            throw null;
        }
        if (isCaptureOnlyMode()) {
            return Observable.just(new ResponseGetImages());
        }
        Object[] args = new Object[4];
        RemoteDataSource source = this.remoteDataSource;
        args[0] = source;
        args[1] = this.getToken();
        args[2] = imageTypeArray;
        args[3] = false;
        // Same remote call as the two-argument overload, with the reuse flag fixed at false.
        Observable<ResponseGetImages> observable = ((Observable<ResponseGetImages>) RemoteDataSource.dispatch(args,
                59528087, -59528070, System.identityHashCode(source))).map(it -> {
            int mapCounter = branchSeed + 71;
            branchCounter = mapCounter % 128;
            // For each requested type, an image is saved only when the response has data for it
            // and the type has a file path. Other types are skipped.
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
                        byte[] imageByteArray = Base64.decode(imageData, Base64.DEFAULT);
                        // Decodes with Base64.DEFAULT, then BitmapUtils with 600 by 600, and saves
                        // under the images directory with the type's path as the file name.
                        Bitmap bitmap = BitmapUtils.decodeByteArray(imageByteArray, 600, 600);
                        BitmapUtils.saveBitmapToFile(bitmap, getImagesDirectory(), imagePath);
                    }
                }
            }
            // The response is passed on unchanged after the files are written.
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
     * Sends a single interview event with the repository token, unless the dispatch check
     * short-circuits it.
     */
    public Observable<ResponseInterviewEventsSingle> sendEvent(InterviewEvent interviewEvent) {
        int entryCounter = branchCounter + 91;
        branchSeed = entryCounter % 128;
        if (entryCounter % 2 == 0) {
            ((Boolean) dispatch(new Object[0], -1243885714, 1243885723, (int) System.currentTimeMillis()))
                    .booleanValue();
            throw null;
        }
        // When the dispatch result is true, no request is sent. A response with an empty
        // string is emitted instead, so subscribers still receive one item.
        if ((Boolean) dispatch(new Object[0], -1243885714, 1243885723, (int) System.currentTimeMillis())) {
            Observable<ResponseInterviewEventsSingle> observable = Observable.just(new ResponseInterviewEventsSingle(""));
            int exitCounter = branchCounter + 11;
            branchSeed = exitCounter % 128;
            if (exitCounter % 2 == 0) {
                throw null;
            }
            return observable;
        }
        // Reached only outside capture-only mode: keys summing to 9 select dispatch case 9, the
        // capture-only check.
        return this.remoteDataSource.sendEvent(this.getToken(), interviewEvent);
    }

    public Observable<ResponseSuccess> sendEvents(List<InterviewEvent> interviewEvents) {
        int entryCounter = branchCounter + 77;
        branchSeed = entryCounter % 128;
        // Capture-only mode returns ResponseSuccess(false) without a request. Otherwise the batch
        // goes out with the stored token.
        if ((Boolean) dispatch(new Object[0], -1243885714, 1243885723, (int) System.currentTimeMillis())) {
            return Observable.just(new ResponseSuccess(false));
        }
        Observable<ResponseSuccess> observable = this.remoteDataSource.sendEvents(this.getToken(), interviewEvents);
        int exitCounter = branchCounter + 31;
        branchSeed = exitCounter % 128;
        return observable;
    }

    public Observable<ResponseSuccess> sendEvents(String token, List<InterviewEvent> interviewEvents) {
        int entryCounter = branchCounter + 57;
        branchSeed = entryCounter % 128;
        if (entryCounter % 2 == 0) {
            ((Boolean) dispatch(new Object[0], -1243885714, 1243885723, (int) System.currentTimeMillis()))
                    .booleanValue();
            throw null;
        }
        // Same check as the list-only overload, but the batch is sent with the caller's token.
        if ((Boolean) dispatch(new Object[0], -1243885714, 1243885723, (int) System.currentTimeMillis())) {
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
        // Capture-only mode returns a locally built response instead of requesting an upload URL.
        if ((Boolean) dispatch(new Object[0], -1243885714, 1243885723, (int) System.currentTimeMillis())) {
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
            ((Boolean) dispatch(new Object[0], -1243885714, 1243885723, (int) System.currentTimeMillis()))
                    .booleanValue();
            throw null;
        }
        // Outside capture-only mode, the file is uploaded to the given URL without any token.
        // Capture-only mode returns a zero-byte body with no media type.
        if (!((Boolean) dispatch(new Object[0], -1243885714, 1243885723, (int) System.currentTimeMillis()))) {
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
        // Sends the stored token, the interview id and the report file. No resume check.
        return this.remoteDataSource.getEventReport(this.getToken(), interviewId, reportFile);
    }

    @Deprecated
    public void onEvent(Event event, HashMap<String, Object> properties) {
        // Wraps the event and its properties in an EventResult on the event result bus. Nothing
        // goes to remoteDataSource.
        IncodeWelcome.getInstance().getEventResultBus().onNext(new EventResult(event, properties));
        int exitCounter = branchSeed + 123;
        branchCounter = exitCounter % 128;
        if (exitCounter % 2 != 0) {
            throw null;
        }
    }

    public void onInterviewEvent(InterviewEvent interviewEvent) {
        int entryCounter = branchSeed + 75;
        branchCounter = entryCounter % 128;
        if (entryCounter % 2 != 0) {
            IncodeWelcome.getInstance().getInterviewEventResultBus()
                    .onNext(InterviewEventKt.toInterviewEventResult(interviewEvent));
            throw null;
        }
        // Converts the interview event to its result form and pushes it onto the interview event
        // bus.
        IncodeWelcome.getInstance().getInterviewEventResultBus()
                .onNext(InterviewEventKt.toInterviewEventResult(interviewEvent));
    }

    public Observable<ResponseSuccess> verifyInterviewCode(String interviewCode) {
        int entryCounter = branchSeed + 55;
        branchCounter = entryCounter % 128;
        // Checks the interview code with the stored token. No resume check.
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
        // Requests a new interview code with the stored token. No resume check.
        Observable<ResponseGenerateInterviewCode> observable = this.remoteDataSource.generateInterviewCode(this.getToken());
        int exitCounter = branchCounter + 49;
        branchSeed = exitCounter % 128;
        if (exitCounter % 2 == 0) {
            throw null;
        }
        return observable;
    }

    public Observable<ResponseVerifyFace> verifyFace(String docFrontVideoPath) {
        int entryCounter = branchCounter + 11;
        branchSeed = entryCounter % 128;
        if (entryCounter % 2 == 0) {
            shouldResumeOnboarding();
            throw null;
        }
        // Same resume-then-retry pattern as the video selfie calls. The retry is routed through
        // dispatch with the repository, path and onboarding start packed in that order.
        if (shouldResumeOnboarding()) {
            return this.resumeOnboarding().flatMap(onboarding -> (ObservableSource<ResponseVerifyFace>) dispatch(
                    new Object[]{this, docFrontVideoPath, onboarding}, 1342540581, -1342540581,
                    System.identityHashCode(this)));
        }
        Observable<ResponseVerifyFace> observable;
        try {
            // Sends the stored token, the video path and the stored interview id. An exception
            // while building the request is logged with a decoded message and returned as an error
            // stream.
            observable = this.remoteDataSource.verifyFace(this.getToken(), docFrontVideoPath, this.getInterviewId());
        } catch (Exception e) {
            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            char decodeKey = (char) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
            int decodeCount = 22 - (KeyEvent.getMaxKeyCode() >> 16);
            int decodeShift = TextUtils.getTrimmedLength("") + 45;
            Object[] decoded = new Object[1];
            decodeChars(decodeKey, decodeCount, decodeShift, decoded);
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
        // Selected by the default branch of dispatch. args: repository, video path, start
        // response. The start response is not used.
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
        // Fetches the flow configuration with the stored token. No resume check.
        Observable<ResponseFlowConfiguration> observable = this.remoteDataSource.fetchFlowConfiguration(this.getToken());
        int exitCounter = branchSeed + 69;
        branchCounter = exitCounter % 128;
        if (exitCounter % 2 == 0) {
            return observable;
        }
        int fault = 29 / 0;
        return observable;
    }

    public Observable<ResponseFlowIndexes> fetchFlowIndexes() {
        int entryCounter = branchCounter + 9;
        branchSeed = entryCounter % 128;
        Object[] args = new Object[2];
        RemoteDataSource source = this.remoteDataSource;
        args[0] = source;
        args[1] = this.getToken();
        // RemoteDataSource.dispatch receives only the data source and the token.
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
            // Uses the caller's token, not the stored one.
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
        Object[] args = new Object[3];
        RemoteDataSource source = this.remoteDataSource;
        args[0] = source;
        args[1] = id;
        args[2] = interviewId;
        // Passes the flow id and interview id with no token.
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

    public Observable<List<Workflow>> fetchWorkflows(String workflowUUID, int lastId, int limit, String searchWorkflowText) {
        int seed = branchCounter + 101;
        branchSeed = seed % 128;
        // Paged workflow search. lastId, limit and the search text pass straight through, with no
        // token.
        Observable<List<Workflow>> observable = remoteDataSource.fetchWorkflows(workflowUUID, lastId, limit, searchWorkflowText);
        int next = branchSeed + 61;
        branchCounter = next % 128;
        return observable;
    }

    public Observable<ResponseWorkflowNode> getWorkflowRootNode() {
        int seed = branchSeed + 9;
        branchCounter = seed % 128;
        if (seed % 2 != 0) {
            remoteDataSource.getWorkflowRootNode(getToken());
            throw null;
        }
        // Fetches the workflow root node with the stored token.
        return remoteDataSource.getWorkflowRootNode(getToken());
    }

    public Observable<ResponseWorkflowNode> processWorkflowNode() {
        int seed = branchSeed + 93;
        branchCounter = seed % 128;
        if (seed % 2 != 0) {
            remoteDataSource.getWorkflowNode(getToken());
            throw null;
        }
        // Calls getWorkflowNode on remoteDataSource with the stored token.
        Observable<ResponseWorkflowNode> observable = remoteDataSource.getWorkflowNode(getToken());
        int next = branchCounter + 109;
        branchSeed = next % 128;
        return observable;
    }

    public Observable<ResponseRegions> fetchRegions() {
        int seed = branchSeed + 19;
        branchCounter = seed % 128;
        Object[] args = new Object[1];
        // Only the data source is passed, so no token is involved. The assignment inside the
        // identityHashCode argument fills args[0] before dispatch runs, because Java evaluates all
        // arguments first.
        Observable<ResponseRegions> observable = (Observable<ResponseRegions>) RemoteDataSource.dispatch(args, 832373350, -832373331,
                System.identityHashCode(args[0] = remoteDataSource));
        int next = branchCounter + 87;
        branchSeed = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return observable;
    }

    public Observable<Pair<IdProcessResult, ResponseIdSummary>> fetchIdSummary(IdProcessResult idProcessResult) {
        // When a resume is needed, this method runs again from flatMap with the same process
        // result.
        if (shouldResumeOnboarding()) {
            int seed = branchCounter + 107;
            branchSeed = seed % 128;
            Observable<Pair<IdProcessResult, ResponseIdSummary>> observable = resumeOnboarding()
                    .flatMap(responseOnboardingStart -> {
                        int step = branchSeed + 7;
                        branchCounter = step % 128;
                        if (step % 2 != 0) {
                            fetchIdSummary(idProcessResult);
                            throw null;
                        }
                        return fetchIdSummary(idProcessResult);
                    });
            if (seed % 2 == 0) {
                int failure = 65 / 0;
            }
            int next = branchSeed + 95;
            branchCounter = next % 128;
            return observable;
        }
        return remoteDataSource.getIdSummary(getToken())
                .map(responseIdSummary -> {
                    // Pairs the caller's process result with the summary fetched using the stored
                    // token.
                    Pair<IdProcessResult, ResponseIdSummary> pair = new Pair<>(idProcessResult, responseIdSummary);
                    int step = branchSeed + 81;
                    branchCounter = step % 128;
                    return pair;
                });
    }

    public String getModelAndLibsPath() {
        int seed = branchSeed + 97;
        branchCounter = seed % 128;
        if (seed % 2 != 0) {
            localDataSource.getModelAndLibsPath();
            throw null;
        }
        // Reads the model and library path from local storage.
        String path = localDataSource.getModelAndLibsPath();
        int next = branchCounter + 77;
        branchSeed = next % 128;
        return path;
    }

    public void setModelAndLibsPath(String modelAndLibsPath) {
        int seed = branchCounter + 17;
        branchSeed = seed % 128;
        if (seed % 2 == 0) {
            localDataSource.setModelAndLibsPath(modelAndLibsPath);
            throw null;
        }
        localDataSource.setModelAndLibsPath(modelAndLibsPath);
        int next = branchCounter + 83;
        branchSeed = next % 128;
    }

    public List<TemplateModel> getAllTemplates() {
        int seed = branchSeed + 83;
        branchCounter = seed % 128;
        // Reads every locally stored template.
        List<TemplateModel> list = localDataSource.getAllTemplates();
        if (seed % 2 != 0) {
            int failure = 73 / 0;
        }
        int next = branchCounter + 59;
        branchSeed = next % 128;
        if (next % 2 != 0) {
            return list;
        }
        int failure = 57 / 0;
        return list;
    }

    public TemplateModel getTemplate() {
        int seed = branchSeed + 49;
        branchCounter = seed % 128;
        TemplateModel template = localDataSource.getTemplate();
        int next = branchSeed + 65;
        branchCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return template;
    }

    public void addFace(FaceInfo faceInfo) {
        int seed = branchCounter + 83;
        branchSeed = seed % 128;
        // Local overload: it stores the face record through localDataSource and makes no network
        // call, unlike the remote addFace above.
        localDataSource.addFace(faceInfo);
        int next = branchSeed + 101;
        branchCounter = next % 128;
    }

    public void removeFace(String templateId) {
        int seed = branchSeed + 69;
        branchCounter = seed % 128;
        // Removes the local face record by template id.
        localDataSource.removeFace(templateId);
        int next = branchSeed + 83;
        branchCounter = next % 128;
    }

    public void setFaces(List<FaceInfo> faceInfoList) {
        int seed = branchCounter + 15;
        branchSeed = seed % 128;
        if (seed % 2 == 0) {
            localDataSource.setFaces(faceInfoList);
            throw null;
        }
        // Replaces the locally stored face list with the given one.
        localDataSource.setFaces(faceInfoList);
        int next = branchSeed + 77;
        branchCounter = next % 128;
    }

    public Maybe<List<FaceInfo>> getFaces() {
        int seed = branchSeed + 15;
        branchCounter = seed % 128;
        // A Maybe, so it can complete without emitting a list.
        Maybe<List<FaceInfo>> faces = localDataSource.getFaces();
        int next = branchCounter + 99;
        branchSeed = next % 128;
        if (next % 2 == 0) {
            int failure = 89 / 0;
        }
        return faces;
    }

    public Maybe<List<FaceInfo>> getFacesByCustomerId(String customerId) {
        int seed = branchSeed + 29;
        branchCounter = seed % 128;
        // Local lookup filtered by customer id, also returned as a Maybe.
        Maybe<List<FaceInfo>> faces = localDataSource.getFacesByCustomerId(customerId);
        int next = branchSeed + 57;
        branchCounter = next % 128;
        if (next % 2 == 0) {
            return faces;
        }
        int failure = 19 / 0;
        return faces;
    }

    public Observable<ResponseVideoSelfieQuestions> getQuestionAndAnswer(int questionsIDV, boolean hasSpecialCharacter) {
        int seed = branchSeed + 13;
        branchCounter = seed % 128;
        if (seed % 2 != 0) {
            remoteDataSource.getVideoSelfieQuestions(getToken(), questionsIDV, hasSpecialCharacter);
            throw null;
        }
        // Fetches video selfie questions. The question count and the special-character flag pass
        // straight through.
        Observable<ResponseVideoSelfieQuestions> observable = remoteDataSource.getVideoSelfieQuestions(getToken(), questionsIDV, hasSpecialCharacter);
        int next = branchSeed + 63;
        branchCounter = next % 128;
        return observable;
    }

    public Observable<ResponseSuccess> addSpeech(File audioFile) {
        int seed = branchCounter + 59;
        branchSeed = seed % 128;
        Object[] args = new Object[3];
        RemoteDataSource source = (RemoteDataSource) (args[0] = remoteDataSource);
        args[1] = getToken();
        args[2] = audioFile;
        // RemoteDataSource.dispatch receives the data source, the token and the audio file.
        Observable<ResponseSuccess> observable = (Observable<ResponseSuccess>) RemoteDataSource.dispatch(args, -871730607, 871730607,
                System.identityHashCode(source));
        if (seed % 2 == 0) {
            throw null;
        }
        int next = branchCounter + 111;
        branchSeed = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return observable;
    }

    public Observable<?> getEventsSignature() {
        int seed = branchCounter + 51;
        branchSeed = seed % 128;
        // Capture-only mode emits a plain Object, which is why the return type is Observable<?>.
        if (isCaptureOnlyMode()) {
            return Observable.just(new Object());
        }
        Observable<ResponseSignature> signature = remoteDataSource.getSignature(getToken());
        int next = branchCounter + 109;
        branchSeed = next % 128;
        return signature;
    }

    public Observable<ResponseSuccess> sendSignature(File signatureImage, UploadProgressRequestBody.UploadProgressListener progressListener) {
        // When a resume is needed, the method re-enters with the same image and listener.
        if (shouldResumeOnboarding()) {
            Observable<ResponseSuccess> observable = resumeOnboarding()
                    .flatMap(responseOnboardingStart -> {
                        int step = branchSeed + 89;
                        branchCounter = step % 128;
                        if (step % 2 != 0) {
                            sendSignature(signatureImage, progressListener);
                            throw null;
                        }
                        return sendSignature(signatureImage, progressListener);
                    });
            int next = branchCounter + 17;
            branchSeed = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
            return observable;
        }
        // Direct path: the signature image goes out with the stored token, and upload progress is
        // reported to the listener.
        Observable<ResponseSuccess> upload = remoteDataSource.uploadSignature(getToken(), signatureImage, progressListener);
        int next = branchSeed + 89;
        branchCounter = next % 128;
        if (next % 2 == 0) {
            return upload;
        }
        int failure = 10 / 0;
        return upload;
    }

    public Observable<ResponseAddToQueue> addCustomerToInterviewQueue(String interviewerUuid) {
        int seed = branchCounter + 43;
        branchSeed = seed % 128;
        // Queues the customer for the given interviewer with the stored token. No resume check.
        Observable<ResponseAddToQueue> observable = remoteDataSource.addToQueue(getToken(), interviewerUuid);
        int next = branchSeed + 95;
        branchCounter = next % 128;
        return observable;
    }

    public Observable<ResponseGetCustomerQueuePosition> getCustomerInterviewPosition(String interviewerUuid) {
        int seed = branchCounter + 1;
        branchSeed = seed % 128;
        // Reads the queue position for the given interviewer with the stored token.
        Observable<ResponseGetCustomerQueuePosition> observable = remoteDataSource.getQueuePosition(getToken(), interviewerUuid);
        int next = branchCounter + 41;
        branchSeed = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return observable;
    }

    public Observable<ResponseGetInterviewerInfo> getInterviewerInfo() {
        int seed = branchSeed + 35;
        branchCounter = seed % 128;
        if (seed % 2 != 0) {
            remoteDataSource.getInterviewerInfo(getToken());
            throw null;
        }
        // Reads interviewer details with the stored token.
        return remoteDataSource.getInterviewerInfo(getToken());
    }

    /**
     * Fetches results directly. At the end of the process, it instead polls the finished status
     * until it is valid or the poll count reaches 7, then fetches the results. It resumes and
     * re-enters first when needed.
     */
    public Observable<ResponseResults> getResults(boolean isEndOfProcess) {
        if (shouldResumeOnboarding()) {
            int seed = branchSeed + 51;
            branchCounter = seed % 128;
            return resumeOnboarding()
                    .flatMap(responseOnboardingStart -> {
                        int step = branchCounter + 61;
                        branchSeed = step % 128;
                        if (step % 2 == 0) {
                            getResults(isEndOfProcess);
                            throw null;
                        }
                        Observable<ResponseResults> results = getResults(isEndOfProcess);
                        int next = branchCounter + 119;
                        branchSeed = next % 128;
                        if (next % 2 == 0) {
                            throw null;
                        }
                        return results;
                    });
        }

        if (isEndOfProcess) {
            // Accepted responses go to dispatch keys summing to 6, which is getResultsForFinished.
            // Termination goes to keys summing to 2, which resets pollCount. doOnTerminate does
            // not run on disposal, so a cancelled poll leaves the count where it stopped.
            int seed = branchSeed + 21;
            branchCounter = seed % 128;
            // Poll every 3 seconds until finished or the 7th attempt.
            return remoteDataSource.getFinishedStatus(getToken())
                    .subscribeOn(Schedulers.io())
                    .repeatWhen(observable -> {
                        // Each completed status request triggers a resubscription 3 seconds later,
                        // so the requests are spaced by that delay.
                        int step = branchSeed + 83;
                        branchCounter = step % 128;
                        Observable<Object> delayed = observable.delay(3L, TimeUnit.SECONDS);
                        int next = branchSeed + 69;
                        branchCounter = next % 128;
                        if (next % 2 != 0) {
                            throw null;
                        }
                        return delayed;
                    })
                    .takeUntil(responseFinished -> {
                        // takeUntil runs before filter increments pollCount. Trace from 0 with no
                        // valid response, where each request emits one item: filter drops
                        // responses 1 to 6. Response 7 raises the count to 7 and passes. Response
                        // 8 sees 7 here and ends the poll, and filter drops it at count 8.
                        int step = branchSeed + 77;
                        branchCounter = step % 128;
                        if (!responseFinished.isValid() && pollCount != 7) {
                            int next = branchSeed + 73;
                            branchCounter = next % 128;
                            return false;
                        }
                        return true;
                    })
                    .filter(responseFinished -> {
                        // A valid response passes at any count. At count 7 an invalid one passes
                        // too, so the results request runs even when the status never becomes
                        // valid.
                        int step = branchCounter + 119;
                        branchSeed = step % 128;
                        pollCount++;
                        if (!responseFinished.isValid() && pollCount != 7) {
                            return false;
                        }
                        int next = branchSeed + 53;
                        branchCounter = next % 128;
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
            // Not the end of the process: one results request with the stored token.
            return remoteDataSource.getResults(getToken());
        }
    }

    // Arguments: repository, end-of-process flag, finished status.
    private static Object getResultsForFinished(Object[] args) {
        IncodeWelcomeRepository repository = (IncodeWelcomeRepository) args[0];
        ((Boolean) args[1]).booleanValue();
        ResponseFinished responseFinished = (ResponseFinished) args[2];
        int step = branchCounter + 115;
        branchSeed = step % 128;
        // The flag and the finished response are unpacked, but the request uses only the token
        // read now.
        Observable<ResponseResults> observable = repository.remoteDataSource.getResults(repository.getToken());
        int next = branchCounter + 71;
        branchSeed = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return observable;
    }

    public Observable<ResponseFinished> isManualCorrectionFinished() {
        int seed = branchCounter + 43;
        branchSeed = seed % 128;
        if (shouldResumeOnboarding()) {
            Observable<ResponseFinished> observable = resumeOnboarding()
                    .flatMap(responseOnboardingStart -> {
                        int step = branchSeed + 67;
                        branchCounter = step % 128;
                        if (step % 2 != 0) {
                            isManualCorrectionFinished();
                            throw null;
                        }
                        return isManualCorrectionFinished();
                    });
            int next = branchCounter + 57;
            branchSeed = next % 128;
            return observable;
        }
        // One finished-status request, with no polling or repeat.
        Observable<ResponseFinished> finishedStatus = remoteDataSource.getFinishedStatus(getToken());
        int next = branchSeed + 49;
        branchCounter = next % 128;
        if (next % 2 != 0) {
            int failure = 89 / 0;
        }
        return finishedStatus;
    }

    public Observable<ResponseApproveCustomer> approve(String phoneNumber) {
        int seed = branchCounter + 95;
        branchSeed = seed % 128;
        // Approves the customer, fetches OCR data with the returned customer token and stores the
        // OCR names, then stores the customer token and UUID.
        if (shouldResumeOnboarding()) {
            int next = branchSeed + 75;
            branchCounter = next % 128;
            return resumeOnboarding()
                    .flatMap(responseOnboardingStart -> {
                        int step = branchCounter + 105;
                        branchSeed = step % 128;
                        Observable<ResponseApproveCustomer> observable = approve(phoneNumber);
                        int after = branchSeed + 1;
                        branchCounter = after % 128;
                        return observable;
                    });
        }
        Object[] args = new Object[3];
        RemoteDataSource source = (RemoteDataSource) (args[0] = remoteDataSource);
        args[1] = getToken();
        args[2] = phoneNumber;
        // RemoteDataSource.dispatch receives the data source, the token and the phone number.
        return ((Observable<ResponseApproveCustomer>) RemoteDataSource.dispatch(args, -915716127, 915716142,
                System.identityHashCode(source)))
                .flatMap(customer -> {
                    int step = branchCounter + 53;
                    branchSeed = step % 128;
                    // fetchOCRData uses the customer's token. In capture-only mode it fails, and
                    // that fails the whole approve stream.
                    Observable<ResponseOCRData> observable = fetchOCRData(customer.getCustomerToken());
                    int next = branchSeed + 111;
                    branchCounter = next % 128;
                    if (next % 2 != 0) {
                        throw null;
                    }
                    return observable;
                }, (customer, data) -> (ResponseApproveCustomer) dispatch(new Object[]{this, customer, data},
                        -1272779917, 1272779930, System.identityHashCode(this)))
                .doOnNext(responseApproveCustomer -> {
                    // The result selector has already run, through keys summing to 13, so the OCR
                    // names are stored before this step stores the customer token and UUID.
                    int step = branchSeed + 67;
                    branchCounter = step % 128;
                    setCustomerToken(responseApproveCustomer.getCustomerToken());
                    setCustomerUUID(responseApproveCustomer.getUuid());
                    int next = branchCounter + 71;
                    branchSeed = next % 128;
                    if (next % 2 == 0) {
                        int failure = 60 / 0;
                    }
                });
    }

    // Arguments: repository, approved customer, OCR data.
    private static Object applyOcrDataAndReturnCustomer(Object[] args) {
        // args: repository, customer, OCR data. The customer is returned unchanged, so flatMap
        // emits the approval response.
        IncodeWelcomeRepository repository = (IncodeWelcomeRepository) args[0];
        ResponseApproveCustomer customer = (ResponseApproveCustomer) args[1];
        ResponseOCRData data = (ResponseOCRData) args[2];
        int step = branchSeed + 91;
        branchCounter = step % 128;
        if (step % 2 != 0) {
            repository.applyOcrData(data);
            throw null;
        }
        repository.applyOcrData(data);
        return customer;
    }

    /**
     * Copies only the full, first and last names and both MRZ names. Middle name, gender, address
     * and document fields stay as they were.
     */
    private void applyOcrData(ResponseOCRData ocr) {
        int i = branchSeed + 45;
        branchCounter = i % 128;
        int i1 = i % 2;
        setFullName(ocr.getFullName());
        setFirstName(ocr.getFirstName());
        setLastName(ocr.getLastName());
        setGivenNameMrz(ocr.getGivenNameMrz());
        setLastNameMrz(ocr.getLastNameMrz());
        int i2 = branchSeed + 67;
        branchCounter = i2 % 128;
        int i3 = i2 % 2;
    }

    public String getFrontIdFaceCropPath() {
        // Joins the images directory's path with two parts decoded at run time. Nothing is created
        // on disk.
        StringBuilder builder = new StringBuilder().append(getImagesDirectory());
        int i = Color.rgb(0, 0, 0) + 16777217;
        Object[] objArr = new Object[1];
        decodeString("", i, objArr);
        StringBuilder builder1 = builder.append(((String) objArr[0]).intern());
        int i1 = 18 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
        Object[] objArr2 = new Object[1];
        decodeString("",
                i1, objArr2);
        String path = builder1.append(((String) objArr2[0]).intern()).toString();
        int i2 = branchCounter + 59;
        branchSeed = i2 % 128;
        if ((i2 % 2 == 0 ? 20 : 7) != 7) {
            ((Object) null).hashCode();
            throw null;
        }
        return path;
    }

    public String getFrontSecondIdFaceCropPath() {
        // Built the same way as the first crop path, with different decoded parts.
        StringBuilder builder = new StringBuilder().append(getImagesDirectory());
        int i = Color.green(0) + 1;
        Object[] objArr = new Object[1];
        decodeString("", i, objArr);
        StringBuilder builder1 = builder.append(((String) objArr[0]).intern());
        int i1 = 25 - View.MeasureSpec.getMode(0);
        Object[] objArr2 = new Object[1];
        decodeString("",
                i1, objArr2);
        String path = builder1.append(((String) objArr2[0]).intern()).toString();
        int i2 = branchCounter + 17;
        branchSeed = i2 % 128;
        if ((i2 % 2 == 0 ? 0 : 1) != 1) {
            int i3 = 88 / 0;
        }
        return path;
    }

    public String getCroppedSelfiePath() {
        // Images directory path followed by two decoded parts.
        StringBuilder builder = new StringBuilder().append(getImagesDirectory());
        int i = 1 - TextUtils.getTrimmedLength("");
        Object[] objArr = new Object[1];
        decodeString("", i, objArr);
        StringBuilder builder1 = builder.append(((String) objArr[0]).intern());
        int i1 = 5 - TextUtils.lastIndexOf("", '0', 0);
        Object[] objArr2 = new Object[1];
        decodeString("", i1, objArr2);
        String path = builder1.append(((String) objArr2[0]).intern()).toString();
        int i2 = branchCounter + 63;
        branchSeed = i2 % 128;
        int i3 = i2 % 2;
        return path;
    }

    public String getFullFrameSelfiePath() {
        // The second part comes from decodeChars rather than decodeString.
        StringBuilder builder = new StringBuilder().append(getImagesDirectory());
        int i = -(byte) KeyEvent.getModifierMetaStateMask();
        Object[] objArr = new Object[1];
        decodeString("", i, objArr);
        StringBuilder builder1 = builder.append(((String) objArr[0]).intern());
        char c = (char) (46986 - View.MeasureSpec.getSize(0));
        int i1 = Color.argb(0, 0, 0, 0) + 17;
        int i2 = 67 - Color.argb(0, 0, 0, 0);
        Object[] objArr2 = new Object[1];
        decodeChars(c, i1, i2, objArr2);
        String path = builder1.append(((String) objArr2[0]).intern()).toString();
        int i3 = branchSeed + 37;
        branchCounter = i3 % 128;
        if ((i3 % 2 != 0 ? 81 : 80) != 80) {
            ((Object) null).hashCode();
            throw null;
        }
        return path;
    }

    public String getNfcSelfiePath() {
        // As with the full-frame path, the file name part comes from decodeChars.
        StringBuilder builder = new StringBuilder().append(getImagesDirectory());
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        int i = 1 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
        Object[] objArr = new Object[1];
        decodeString("", i, objArr);
        StringBuilder builder1 = builder.append(((String) objArr[0]).intern());
        char c = (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 6722);
        float minVolume = AudioTrack.getMinVolume();
        int i1 = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 10;
        int i2 = Color.blue(0) + 84;
        Object[] objArr2 = new Object[1];
        decodeChars(c, i1, i2, objArr2);
        String path = builder1.append(((String) objArr2[0]).intern()).toString();
        int i3 = branchCounter + 1;
        branchSeed = i3 % 128;
        int i4 = i3 % 2;
        return path;
    }

    public String getVideoSelfiePath() {
        // Images directory path followed by two decodeString parts.
        StringBuilder builder = new StringBuilder().append(getImagesDirectory());
        int i = -MotionEvent.axisFromString("");
        Object[] objArr = new Object[1];
        decodeString("", i, objArr);
        StringBuilder builder1 = builder.append(((String) objArr[0]).intern());
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        int i1 = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 16;
        Object[] objArr2 = new Object[1];
        decodeString("", i1, objArr2);
        String path = builder1.append(((String) objArr2[0]).intern()).toString();
        int i2 = branchSeed + 59;
        branchCounter = i2 % 128;
        int i3 = i2 % 2;
        return path;
    }

    public String getVideoSelfieTempPath() {
        // Temporary video selfie path, built the same way as getVideoSelfiePath but with a
        // different decoded name.
        StringBuilder builder = new StringBuilder().append(getImagesDirectory());
        int i = (ViewConfiguration.getPressedStateDuration() >> 16) + 1;
        Object[] objArr = new Object[1];
        decodeString("", i, objArr);
        StringBuilder builder1 = builder.append(((String) objArr[0]).intern());
        int i1 = TextUtils.getCapsMode("", 0, 0) + 23;
        Object[] objArr2 = new Object[1];
        decodeString("",
                i1, objArr2);
        String path = builder1.append(((String) objArr2[0]).intern()).toString();
        int i2 = branchCounter + 67;
        branchSeed = i2 % 128;
        int i3 = i2 % 2;
        return path;
    }

    public String getVsSelfiePath() {
        // Images directory path followed by two decodeString parts.
        StringBuilder builder = new StringBuilder().append(getImagesDirectory());
        int i = View.combineMeasuredStates(0, 0) + 1;
        Object[] objArr = new Object[1];
        decodeString("", i, objArr);
        StringBuilder builder1 = builder.append(((String) objArr[0]).intern());
        int i1 = 9 - KeyEvent.normalizeMetaState(0);
        Object[] objArr2 = new Object[1];
        decodeString("", i1, objArr2);
        String path = builder1.append(((String) objArr2[0]).intern()).toString();
        int i2 = branchCounter + 83;
        branchSeed = i2 % 128;
        int i3 = i2 % 2;
        return path;
    }

    public String getVsIdFrontPath() {
        // Images directory path followed by two decodeString parts.
        StringBuilder builder = new StringBuilder().append(getImagesDirectory());
        int i = TextUtils.getOffsetBefore("", 0) + 1;
        Object[] objArr = new Object[1];
        decodeString("", i, objArr);
        StringBuilder builder1 = builder.append(((String) objArr[0]).intern());
        int i1 = 11 - (ViewConfiguration.getTapTimeout() >> 16);
        Object[] objArr2 = new Object[1];
        decodeString("", i1, objArr2);
        String path = builder1.append(((String) objArr2[0]).intern()).toString();
        int i2 = branchSeed + 47;
        branchCounter = i2 % 128;
        int i3 = i2 % 2;
        return path;
    }

    public String getVsIdBackPath() {
        // Images directory path followed by two decodeString parts.
        StringBuilder builder = new StringBuilder().append(getImagesDirectory());
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        int i = 1 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
        Object[] objArr = new Object[1];
        decodeString("", i, objArr);
        StringBuilder builder1 = builder.append(((String) objArr[0]).intern());
        int i1 = 10 - TextUtils.getTrimmedLength("");
        Object[] objArr2 = new Object[1];
        decodeString("", i1, objArr2);
        String path = builder1.append(((String) objArr2[0]).intern()).toString();
        int i2 = branchCounter + 5;
        branchSeed = i2 % 128;
        if ((i2 % 2 == 0 ? 1 : 0) != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return path;
    }

    public String getVsDocumentPath() {
        // Images directory path followed by two decodeString parts.
        StringBuilder builder = new StringBuilder().append(getImagesDirectory());
        int i = 1 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        Object[] objArr = new Object[1];
        decodeString("", i, objArr);
        StringBuilder builder1 = builder.append(((String) objArr[0]).intern());
        int i1 = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 11;
        Object[] objArr2 = new Object[1];
        decodeString("", i1, objArr2);
        String path = builder1.append(((String) objArr2[0]).intern()).toString();
        int i2 = branchSeed + 123;
        branchCounter = i2 % 128;
        int i3 = i2 % 2;
        return path;
    }

    public String getVsAudioPath() {
        // Images directory path followed by two decodeString parts.
        StringBuilder builder = new StringBuilder().append(getImagesDirectory());
        int i = 1 - KeyEvent.normalizeMetaState(0);
        Object[] objArr = new Object[1];
        decodeString("", i, objArr);
        StringBuilder builder1 = builder.append(((String) objArr[0]).intern());
        int i1 = 8 - ExpandableListView.getPackedPositionGroup(0L);
        Object[] objArr2 = new Object[1];
        decodeString("", i1, objArr2);
        String path = builder1.append(((String) objArr2[0]).intern()).toString();
        int i2 = branchSeed + 37;
        branchCounter = i2 % 128;
        int i3 = i2 % 2;
        return path;
    }

    public File getImagesDirectory() {
        int i = branchSeed + 43;
        branchCounter = i % 128;
        int i1 = i % 2;
        // The base for every path getter above, for saveFaceCrop, for getImages and for the file
        // sweep in clearSession.
        File file = localDataSource.getImagesDirectory();
        int i2 = branchCounter + 61;
        branchSeed = i2 % 128;
        if ((i2 % 2 == 0 ? 8 : 76) != 76) {
            throw null;
        }
        return file;
    }

    public File getScreenRecordingsDirectory() {
        int i = branchCounter + 103;
        branchSeed = i % 128;
        int i1 = i % 2;
        Object[] objArr = new Object[1];
        // Indirect call into the data source, selected by the numeric keys.
        File file = (File) LocalDataSource.dispatch(objArr, -1013261157, 1013261172, System.identityHashCode(objArr[0] = localDataSource));
        int i2 = branchSeed + 75;
        branchCounter = i2 % 128;
        if ((i2 % 2 != 0 ? 86 : 2) != 2) {
            throw null;
        }
        return file;
    }

    public File getInternalImagesDirectory() {
        int i = branchCounter + 49;
        branchSeed = i % 128;
        int i1 = i % 2;
        // Reads the internal images directory from local storage.
        File file = localDataSource.getInternalImagesDirectory();
        int i2 = branchCounter + 15;
        branchSeed = i2 % 128;
        if ((i2 % 2 == 0 ? 1 : 0) != 0) {
            int i3 = 45 / 0;
        }
        return file;
    }

    public File getDownloadsDirectory() {
        int i = branchCounter + 45;
        branchSeed = i % 128;
        if ((i % 2 == 0 ? 1 : 0) != 0) {
            localDataSource.getDownloadsDirectory();
            throw null;
        }
        // Reads the downloads directory from local storage.
        return localDataSource.getDownloadsDirectory();
    }

    /**
     * Read by shouldResumeOnboarding, resumeOnboarding and verifyFace.
     */
    public String getInterviewId() {
        int i = branchSeed + 67;
        branchCounter = i % 128;
        String interviewId;
        if ((i % 2 != 0 ? 73 : 6) != 73) {
            interviewId = localDataSource.getInterviewId();
        } else {
            interviewId = localDataSource.getInterviewId();
            int i1 = 0 / 0;
        }
        int i1 = branchSeed + 83;
        branchCounter = i1 % 128;
        int i2 = i1 % 2;
        return interviewId;
    }

    public void setInterviewId(String interviewId) {
        int i = branchSeed + 121;
        branchCounter = i % 128;
        if ((i % 2 != 0 ? 21 : 66) == 21) {
            localDataSource.setInterviewId(interviewId);
            throw null;
        }
        // Set from start and resume responses and nulled by clearSession. Together with the token
        // it decides shouldResumeOnboarding.
        localDataSource.setInterviewId(interviewId);
        int i1 = branchSeed + 121;
        branchCounter = i1 % 128;
        int i2 = i1 % 2;
    }

    public String getExternalId() {
        int i = branchCounter + 123;
        branchSeed = i % 128;
        int i1 = i % 2;
        // Sent with every resume request.
        String externalId = localDataSource.getExternalId();
        int i2 = branchCounter + 45;
        branchSeed = i2 % 128;
        int i3 = i2 % 2;
        return externalId;
    }

    public void setExternalId(String externalId) {
        int i = branchCounter + 17;
        branchSeed = i % 128;
        if ((i % 2 == 0 ? 1 : 0) != 1) {
            Object[] objArr = new Object[2];
            LocalDataSource source = (LocalDataSource) (objArr[0] = localDataSource);
            objArr[1] = externalId;
            // Stored through LocalDataSource.dispatch, with the data source and the id.
            LocalDataSource.dispatch(objArr, 1182826223, -1182826221, System.identityHashCode(source));
            int i1 = branchSeed + 119;
            branchCounter = i1 % 128;
            int i2 = i1 % 2;
            return;
        }
        Object[] objArr = new Object[2];
        LocalDataSource source = (LocalDataSource) (objArr[0] = localDataSource);
        objArr[1] = externalId;
        LocalDataSource.dispatch(objArr, 1182826223, -1182826221, System.identityHashCode(source));
        throw null;
    }

    public String getExternalCustomerId() {
        int i = branchSeed + 17;
        branchCounter = i % 128;
        String indexOfChild;
        if ((i % 2 != 0 ? 1 : 0) != 0) {
            indexOfChild = localDataSource.getExternalCustomerId();
            int i1 = 23 / 0;
        } else {
            // Sent with every resume request, together with the interview id and external id.
            indexOfChild = localDataSource.getExternalCustomerId();
        }
        return indexOfChild;
    }

    public void setExternalCustomerId(String externalCustomerId) {
        int i = branchSeed + 17;
        branchCounter = i % 128;
        int i1 = i % 2;
        localDataSource.setExternalCustomerId(externalCustomerId);
        int i2 = branchCounter + 113;
        branchSeed = i2 % 128;
        if ((i2 % 2 == 0 ? 1 : 0) != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    public String getToken() {
        int i = branchSeed + 5;
        branchCounter = i % 128;
        int i1 = i % 2;
        int i2 = 0;
        if ((i1 != 0 ? 0 : 1) != 1) {
            localDataSource.getToken();
            ((Object) null).hashCode();
            throw null;
        }
        // The session token that most remote calls read. The start and resume handlers set it, and
        // clearSession nulls it.
        String token = localDataSource.getToken();
        int i3 = branchCounter + 33;
        branchSeed = i3 % 128;
        if ((i3 % 2 == 0 ? 1 : i2) != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return token;
    }

    public void setToken(String token) {
        int i = branchSeed + 111;
        branchCounter = i % 128;
        if ((i % 2 != 0 ? 0 : 1) != 1) {
            localDataSource.setToken(token);
            throw null;
        }
        // A null token with an interview id still stored makes shouldResumeOnboarding return true.
        localDataSource.setToken(token);
    }

    @Deprecated
    public String getCustomerToken() {
        int i = branchSeed + 31;
        branchCounter = i % 128;
        if ((i % 2 != 0 ? 46 : 26) == 46) {
            localDataSource.getCustomerToken();
            ((Object) null).hashCode();
            throw null;
        }
        // Set by approve from the customer response and cleared by clearLocalData.
        String customerToken = localDataSource.getCustomerToken();
        int i1 = branchSeed + 43;
        branchCounter = i1 % 128;
        if ((i1 % 2 != 0 ? 1 : 0) != 1) {
            return customerToken;
        }
        int i2 = 22 / 0;
        return customerToken;
    }

    @Deprecated
    public void setCustomerToken(String customerToken) {
        int i = branchCounter + 91;
        branchSeed = i % 128;
        if ((i % 2 == 0 ? 35 : 58) != 58) {
            Object[] objArr = new Object[2];
            LocalDataSource source = (LocalDataSource) (objArr[0] = localDataSource);
            objArr[1] = customerToken;
            LocalDataSource.dispatch(objArr, 1364304049, -1364304044, System.identityHashCode(source));
            int i1 = 63 / 0;
        } else {
            Object[] objArr = new Object[2];
            LocalDataSource source = (LocalDataSource) (objArr[0] = localDataSource);
            objArr[1] = customerToken;
            // Stored through LocalDataSource.dispatch, with the data source and the customer
            // token.
            LocalDataSource.dispatch(objArr, 1364304049, -1364304044, System.identityHashCode(source));
        }
        int i1 = branchSeed + 95;
        branchCounter = i1 % 128;
        if ((i1 % 2 != 0 ? 98 : 73) != 73) {
            int i2 = 45 / 0;
        }
    }

    public String getInterviewToken() {
        int i = branchSeed + 111;
        branchCounter = i % 128;
        if ((i % 2 != 0 ? 46 : 48) == 46) {
            localDataSource.getInterviewToken();
            ((Object) null).hashCode();
            throw null;
        }
        // Reads the interview token from local storage.
        String interviewToken = localDataSource.getInterviewToken();
        int i1 = branchSeed + 81;
        branchCounter = i1 % 128;
        int i2 = i1 % 2;
        return interviewToken;
    }

    public void setInterviewToken(String interviewToken) {
        int i = branchCounter + 91;
        branchSeed = i % 128;
        if ((i % 2 == 0 ? 51 : 88) == 51) {
            localDataSource.setInterviewToken(interviewToken);
            ((Object) null).hashCode();
            throw null;
        }
        localDataSource.setInterviewToken(interviewToken);
        int i1 = branchSeed + 19;
        branchCounter = i1 % 128;
        if ((i1 % 2 != 0 ? 0 : 1) == 0) {
            throw null;
        }
    }

    public String getInterviewSessionId() {
        int i = branchCounter + 41;
        branchSeed = i % 128;
        if ((i % 2 == 0 ? 1 : 0) == 1) {
            localDataSource.getInterviewSessionId();
            throw null;
        }
        // Reads the interview session id from local storage.
        String interviewSessionId = localDataSource.getInterviewSessionId();
        int i1 = branchSeed + 125;
        branchCounter = i1 % 128;
        if ((i1 % 2 != 0 ? 92 : 16) == 92) {
            throw null;
        }
        return interviewSessionId;
    }

    public void setInterviewSessionId(String interviewSessionId) {
        int i = branchCounter + 105;
        branchSeed = i % 128;
        if ((i % 2 == 0 ? 70 : 52) != 52) {
            localDataSource.setInterviewSessionId(interviewSessionId);
            throw null;
        }
        localDataSource.setInterviewSessionId(interviewSessionId);
        int i1 = branchSeed + 47;
        branchCounter = i1 % 128;
        if ((i1 % 2 != 0 ? 22 : 68) != 68) {
            int i2 = 17 / 0;
        }
    }

    public String getInterviewCode() {
        int i = branchCounter + 5;
        branchSeed = i % 128;
        if ((i % 2 == 0 ? 1 : 0) != 0) {
            localDataSource.getInterviewCode();
            throw null;
        }
        // Set from start and resume responses and nulled by clearSession.
        return localDataSource.getInterviewCode();
    }

    public void setInterviewCode(String interviewCode) {
        int i = branchCounter + 89;
        branchSeed = i % 128;
        if ((i % 2 == 0 ? 25 : 57) != 57) {
            localDataSource.setInterviewCode(interviewCode);
            throw null;
        }
        // The start and resume handlers call this with the code they read from the response.
        localDataSource.setInterviewCode(interviewCode);
        int i1 = branchSeed + 59;
        branchCounter = i1 % 128;
        if ((i1 % 2 != 0 ? 44 : 99) == 44) {
            throw null;
        }
    }

    public boolean isOptInEnabled() {
        // Local copy: the second update below changes only this copy, not the static field.
        int branchSeed = IncodeWelcomeRepository.branchSeed;
        int i = branchSeed + 47;
        branchCounter = i % 128;
        if ((i % 2 != 0 ? 1 : 0) != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        boolean optInEnabled = this.optInEnabled;
        branchSeed += 27;
        branchCounter = branchSeed % 128;
        if ((branchSeed % 2 != 0 ? 67 : 70) != 70) {
            ((Object) null).hashCode();
            throw null;
        }
        return optInEnabled;
    }

    public void setOptInEnabled(boolean optInEnabled) {
        // No parity check here, so this setter never throws. It only advances branchSeed from
        // branchCounter.
        int counter = branchCounter;
        branchSeed = (counter + 17) % 128;
        this.optInEnabled = optInEnabled;
        branchSeed = (counter + 3) % 128;
    }

    public boolean isSkipGlareBackId() {
        // Both counters start at 0 and are only ever set to a non-negative sum modulo 128, so they
        // stay in 0..127 and no sum can overflow. With branchCounter at 0, step is 5 (odd) and the
        // flag is returned. At 1, step is 6 and the call throws.
        int step = branchCounter + 5;
        branchSeed = step % 128;
        if (step % 2 == 0) {
            throw new NullPointerException();
        }
        return skipGlareBackId;
    }

    public void setSkipGlareBackId(boolean skipGlareBackId) {
        // Since 128 is even, step and step % 128 have the same parity, so the stored counter keeps
        // the parity that gets tested. Example: branchSeed 0 gives branchCounter 119, then next is
        // 142 and branchSeed 14, so the call throws.
        int step = branchSeed + 119;
        int counter = branchCounter = step % 128;
        this.skipGlareBackId = skipGlareBackId;
        int next = counter + 23;
        branchSeed = next % 128;
        if (next % 2 == 0) {
            throw new NullPointerException();
        }
    }

    public String getOptInCompanyName() {
        // Throws when branchSeed is odd: 1 + 67 = 68 is even, while 0 + 67 = 67 passes.
        int step = branchSeed + 67;
        branchCounter = step % 128;
        if (step % 2 == 0) {
            throw new ArithmeticException("/ by zero");
        }
        return optInCompanyName;
    }

    public void setOptInCompanyName(String optInCompanyName) {
        int step = branchSeed + 29;
        branchCounter = step % 128;
        // The name is stored before the check. A throw (odd step, e.g. branchSeed 0 gives 29)
        // does not undo the write.
        this.optInCompanyName = optInCompanyName;
        if (step % 2 != 0) {
            throw new NullPointerException();
        }
    }

    public void setIdCic(String idCic) {
        int step = branchSeed + 85;
        branchCounter = step % 128;
        Object[] args = {localDataSource, idCic};
        // Stored through LocalDataSource.dispatch, with the data source and the CIC.
        LocalDataSource.dispatch(args, -108310964, 108310984, System.identityHashCode(localDataSource));
        int next = branchSeed + 27;
        branchCounter = next % 128;
    }

    public String getIdCic() {
        int step = branchCounter + 39;
        branchSeed = step % 128;
        // Written by dispatch case 8 and nulled by clearIdentityFields.
        String idCic = localDataSource.getIdCic();
        int next = branchSeed + 55;
        branchCounter = next % 128;
        return idCic;
    }

    public String getFullName() {
        int step = branchSeed + 49;
        branchCounter = step % 128;
        Object[] args = {localDataSource};
        // The cast needs the dispatcher to return a String here, or a ClassCastException is
        // raised. If the check below throws (odd step, e.g. branchSeed 0 gives 49), the fetched
        // name is discarded.
        String fullName = (String) LocalDataSource.dispatch(args, 1058010769, -1058010755, System.identityHashCode(localDataSource));
        if (step % 2 != 0) {
            throw new ArithmeticException("/ by zero");
        }
        int next = branchCounter + 57;
        branchSeed = next % 128;
        return fullName;
    }

    public void setFullName(String fullName) {
        int step = branchCounter + 67;
        branchSeed = step % 128;
        Object[] args = {localDataSource, fullName};
        // Stored through LocalDataSource.dispatch. Dispatch case 8 and applyOcrData both call
        // this.
        LocalDataSource.dispatch(args, -1263806345, 1263806349, System.identityHashCode(localDataSource));
        if (step % 2 == 0) {
            throw new NullPointerException();
        }
    }

    public String getFirstName() {
        int step = branchSeed + 21;
        branchCounter = step % 128;
        // Written by dispatch case 8 and applyOcrData.
        String firstName = localDataSource.getFirstName();
        if (step % 2 != 0) {
            throw new NullPointerException();
        }
        return firstName;
    }

    public void setFirstName(String firstName) {
        int step = branchCounter + 13;
        branchSeed = step % 128;
        localDataSource.setFirstName(firstName);
        int next = branchCounter + 21;
        branchSeed = next % 128;
        if (next % 2 == 0) {
            throw new ArithmeticException("/ by zero");
        }
    }

    public String getMiddleName() {
        int step = branchSeed + 117;
        branchCounter = step % 128;
        // Written only by dispatch case 8 and clearIdentityFields, not by applyOcrData.
        String middleName = localDataSource.getMiddleName();
        if (step % 2 != 0) {
            throw new ArithmeticException("/ by zero");
        }
        int next = branchSeed + 85;
        branchCounter = next % 128;
        return middleName;
    }

    public void setMiddleName(String middleName) {
        int step = branchSeed + 71;
        branchCounter = step % 128;
        localDataSource.setMiddleName(middleName);
        int next = branchCounter + 123;
        branchSeed = next % 128;
    }

    public String getLastName() {
        int step = branchSeed + 61;
        branchCounter = step % 128;
        // Written by dispatch case 8 and applyOcrData.
        String lastName = localDataSource.getLastName();
        int next = branchSeed + 123;
        branchCounter = next % 128;
        return lastName;
    }

    public void setLastName(String lastName) {
        int step = branchSeed + 75;
        branchCounter = step % 128;
        localDataSource.setLastName(lastName);
        if (step % 2 != 0) {
            throw new ArithmeticException("/ by zero");
        }
        int next = branchSeed + 65;
        branchCounter = next % 128;
    }

    public void setGivenNameMrz(String givenNameMrz) {
        int step = branchCounter + 11;
        branchSeed = step % 128;
        Object[] args = {localDataSource, givenNameMrz};
        // Stored through LocalDataSource.dispatch, with the data source and the name.
        LocalDataSource.dispatch(args, 1507261089, -1507261068, System.identityHashCode(localDataSource));
        if (step % 2 == 0) {
            throw new NullPointerException();
        }
    }

    public void setLastNameMrz(String lastNameMrz) {
        int step = branchCounter + 69;
        branchSeed = step % 128;
        localDataSource.setLastNameMrz(lastNameMrz);
        int next = branchSeed + 91;
        branchCounter = next % 128;
    }

    public String getGivenNameMrz() {
        int step = branchSeed + 107;
        branchCounter = step % 128;
        // Written by dispatch case 8 and applyOcrData.
        String givenNameMrz = localDataSource.getGivenNameMrz();
        if (step % 2 != 0) {
            throw new ArithmeticException("/ by zero");
        }
        return givenNameMrz;
    }

    public String getLastNameMrz() {
        int step = branchCounter + 67;
        branchSeed = step % 128;
        String lastNameMrz = localDataSource.getLastNameMrz();
        int next = branchSeed + 45;
        branchCounter = next % 128;
        if (next % 2 != 0) {
            throw new NullPointerException();
        }
        return lastNameMrz;
    }

    public String getBirthDate() {
        int step = branchCounter + 69;
        branchSeed = step % 128;
        String birthDate = localDataSource.getBirthDate();
        // Only one of the two checks can fire. With branchCounter odd this one throws. With it
        // even, step is odd, branchSeed becomes odd and next is even, so both checks pass.
        if (step % 2 == 0) {
            throw new NullPointerException();
        }
        int next = branchSeed + 47;
        branchCounter = next % 128;
        if (next % 2 != 0) {
            throw new NullPointerException();
        }
        return birthDate;
    }

    public void setBirthDate(String birthDate) {
        int step = branchSeed + 67;
        branchCounter = step % 128;
        // The date is written before the check. With branchSeed 0, step is 67 (odd), so the call
        // throws after storing.
        localDataSource.setBirthDate(birthDate);
        if (step % 2 != 0) {
            throw new NullPointerException();
        }
        int next = branchSeed + 39;
        branchCounter = next % 128;
    }

    public String getIssuingCountry() {
        int step = branchSeed + 115;
        branchCounter = step % 128;
        // Written by dispatch case 8 and nulled by clearIdentityFields.
        String issuingCountry = localDataSource.getIssuingCountry();
        int next = branchSeed + 21;
        branchCounter = next % 128;
        return issuingCountry;
    }

    public void setIssuingCountry(String issuingCountry) {
        int step = branchCounter + 13;
        branchSeed = step % 128;
        Object[] args = {localDataSource, issuingCountry};
        // Stored through LocalDataSource.dispatch, with the data source and the country.
        LocalDataSource.dispatch(args, -1530440866, 1530440876, System.identityHashCode(localDataSource));
        int next = branchCounter + 21;
        branchSeed = next % 128;
        if (next % 2 == 0) {
            throw new ArithmeticException("/ by zero");
        }
    }

    public String getCurp() {
        int step = branchSeed + 109;
        branchCounter = step % 128;
        String curp = localDataSource.getCurp();
        // This overwrites the branchCounter set just above, so only branchSeed + 3 survives. The
        // call throws when branchSeed is even, e.g. 2 + 3 = 5.
        int next = branchSeed + 3;
        branchCounter = next % 128;
        if (next % 2 != 0) {
            throw new NullPointerException();
        }
        return curp;
    }

    public void setCurp(String curp) {
        int step = branchSeed + 9;
        branchCounter = step % 128;
        // Written by dispatch case 8 and nulled by clearIdentityFields.
        localDataSource.setCurp(curp);
        int next = branchCounter + 59;
        branchSeed = next % 128;
    }

    public String getAddress() {
        int step = branchCounter + 99;
        branchSeed = step % 128;
        String address = localDataSource.getAddress();
        int next = branchSeed + 49;
        branchCounter = next % 128;
        // Throws when branchCounter is odd: 1 + 99 = 100 makes branchSeed 100, and 100 + 49 = 149
        // is odd.
        if (next % 2 != 0) {
            throw new NullPointerException();
        }
        return address;
    }

    public void setAddress(String address) {
        int step = branchSeed + 19;
        branchCounter = step % 128;
        Object[] args = {localDataSource, address};
        // Stored through LocalDataSource.dispatch, with the data source and the address.
        LocalDataSource.dispatch(args, 1491654793, -1491654776, System.identityHashCode(localDataSource));
        int next = branchSeed + 65;
        branchCounter = next % 128;
    }

    public String getState() {
        int step = branchCounter + 55;
        branchSeed = step % 128;
        // Written from the OCR address fields in dispatch case 8.
        String state = localDataSource.getState();
        int next = branchSeed + 89;
        branchCounter = next % 128;
        return state;
    }

    public void setState(String state) {
        int step = branchSeed + 87;
        branchCounter = step % 128;
        // Dispatch case 8 passes the OCR address field's state here.
        localDataSource.setState(state);
        int next = branchCounter + 35;
        branchSeed = next % 128;
    }

    public String getCity() {
        int step = branchSeed + 41;
        branchCounter = step % 128;
        Object[] args = {localDataSource};
        // Read through LocalDataSource.dispatch with only the data source in args, and cast to
        // String.
        String city = (String) LocalDataSource.dispatch(args, 557354391, -557354383, System.identityHashCode(localDataSource));
        if (step % 2 != 0) {
            throw new NullPointerException();
        }
        return city;
    }

    public void setCity(String city) {
        int step = branchCounter + 29;
        branchSeed = step % 128;
        localDataSource.setCity(city);
        if (step % 2 == 0) {
            throw new NullPointerException();
        }
        // branchCounter has not changed since the first check. If that check passed (branchCounter
        // even), next is odd and this one passes too.
        int next = branchCounter + 33;
        branchSeed = next % 128;
        if (next % 2 == 0) {
            throw new NullPointerException();
        }
    }

    public String getPostalCode() {
        int step = branchCounter + 53;
        branchSeed = step % 128;
        Object[] args = {localDataSource};
        String postalCode = (String) LocalDataSource.dispatch(args, 1235080199, -1235080177, System.identityHashCode(localDataSource));
        // next is computed from branchCounter, not from the branchSeed just written. Example:
        // branchCounter 1 gives 74 (even), so the call throws.
        int next = branchCounter + 73;
        branchSeed = next % 128;
        if (next % 2 == 0) {
            throw new NullPointerException();
        }
        return postalCode;
    }

    public void setPostalCode(String postalCode) {
        int step = branchSeed + 103;
        branchCounter = step % 128;
        // Dispatch case 8 passes the OCR address field's postal code here.
        localDataSource.setPostalCode(postalCode);
        int next = branchSeed + 25;
        branchCounter = next % 128;
    }

    public String getStreet() {
        int step = branchCounter + 77;
        branchSeed = step % 128;
        // Written from the address object's dispatch method in case 8.
        String street = localDataSource.getStreet();
        if (step % 2 == 0) {
            throw new NullPointerException();
        }
        int next = branchCounter + 53;
        branchSeed = next % 128;
        if (next % 2 == 0) {
            throw new ArithmeticException("/ by zero");
        }
        return street;
    }

    public void setStreet(String street) {
        int step = branchSeed + 81;
        branchCounter = step % 128;
        localDataSource.setStreet(street);
        if (step % 2 != 0) {
            throw new ArithmeticException("/ by zero");
        }
        int next = branchCounter + 19;
        branchSeed = next % 128;
    }

    public String getHouseNumber() {
        int step = branchCounter + 33;
        branchSeed = step % 128;
        // No method in this class writes it except setHouseNumber. The OCR copy sets street,
        // state, city and postal code but no house number.
        String houseNumber = localDataSource.getHouseNumber();
        int next = branchCounter + 89;
        branchSeed = next % 128;
        return houseNumber;
    }

    public void setHouseNumber(String number) {
        int step = branchSeed + 35;
        branchCounter = step % 128;
        localDataSource.setHouseNumber(number);
        if (step % 2 != 0) {
            throw new ArithmeticException("/ by zero");
        }
    }

    public String getGender() {
        int step = branchSeed + 5;
        branchCounter = step % 128;
        // Written by dispatch case 8 and nulled by clearIdentityFields.
        String gender = localDataSource.getGender();
        if (step % 2 != 0) {
            throw new NullPointerException();
        }
        return gender;
    }

    public void setGender(String gender) {
        int step = branchSeed + 101;
        branchCounter = step % 128;
        localDataSource.setGender(gender);
        if (step % 2 != 0) {
            throw new ArithmeticException("/ by zero");
        }
    }

    public String getDocumentNumber() {
        int step = branchCounter + 3;
        branchSeed = step % 128;
        Object[] args = {localDataSource};
        // Read through LocalDataSource.dispatch with only the data source in args, and cast to
        // String.
        String documentNumber = (String) LocalDataSource.dispatch(args, 921460670, -921460657, System.identityHashCode(localDataSource));
        if (step % 2 == 0) {
            throw new NullPointerException();
        }
        return documentNumber;
    }

    public void setDocumentNumber(String documentNumber) {
        int step = branchCounter + 125;
        branchSeed = step % 128;
        Object[] args = {localDataSource, documentNumber};
        LocalDataSource.dispatch(args, 123172402, -123172396, System.identityHashCode(localDataSource));
        // Example with branchCounter 0: step 125 passes, branchSeed becomes 125, next is 190 and
        // branchCounter 62, so the second check passes as well. With branchCounter odd, the first
        // check throws after the number is stored.
        if (step % 2 == 0) {
            throw new ArithmeticException("/ by zero");
        }
        int next = branchSeed + 65;
        branchCounter = next % 128;
        if (next % 2 != 0) {
            throw new NullPointerException();
        }
    }

    public String getExpireAt() {
        int step = branchCounter + 49;
        branchSeed = step % 128;
        // An empty string when the last OCR copy found no expiry, and null after
        // clearIdentityFields.
        String expireAt = localDataSource.getExpireAt();
        int next = branchSeed + 123;
        branchCounter = next % 128;
        if (next % 2 != 0) {
            throw new ArithmeticException("/ by zero");
        }
        return expireAt;
    }

    public void setExpireAt(String expireAt) {
        int step = branchSeed + 115;
        branchCounter = step % 128;
        localDataSource.setExpireAt(expireAt);
        if (step % 2 != 0) {
            throw new ArithmeticException("/ by zero");
        }
    }

    public String getCurrentLocation() {
        int step = branchCounter + 7;
        branchSeed = step % 128;
        // Reads the stored current location.
        String currentLocation = localDataSource.getCurrentLocation();
        if (step % 2 == 0) {
            throw new ArithmeticException("/ by zero");
        }
        return currentLocation;
    }

    public void setCurrentLocation(String currentLocation) {
        int step = branchCounter + 57;
        branchSeed = step % 128;
        Object[] args = {localDataSource, currentLocation};
        // Stored through LocalDataSource.dispatch, with the data source and the location.
        LocalDataSource.dispatch(args, 637271694, -637271675, System.identityHashCode(localDataSource));
        if (step % 2 == 0) {
            throw new NullPointerException();
        }
    }

    public String getCustomerUUID() {
        int step = branchCounter + 75;
        branchSeed = step % 128;
        // Throws when branchCounter is odd: 1 + 51 = 52 is even. The UUID has already been read by
        // then.
        String customerUUID = localDataSource.getCustomerUUID();
        int next = branchCounter + 51;
        branchSeed = next % 128;
        if (next % 2 == 0) {
            throw new NullPointerException();
        }
        return customerUUID;
    }

    public void setCustomerUUID(String customerUUID) {
        int step = branchCounter + 9;
        branchSeed = step % 128;
        Object[] args = {localDataSource, customerUUID};
        // The UUID goes to the dispatcher first. Only then does the call throw, when branchCounter
        // is odd (1 + 15 = 16).
        LocalDataSource.dispatch(args, 1975020221, -1975020214, System.identityHashCode(localDataSource));
        int next = branchCounter + 15;
        branchSeed = next % 128;
        if (next % 2 == 0) {
            throw new NullPointerException();
        }
    }

    public void persistSessionConfig(SessionConfig sessionConfig) {
        int step = branchSeed + 19;
        branchCounter = step % 128;
        // The config is stored before the check. The call throws when branchSeed is even, e.g. 0
        // + 19 = 19 is odd.
        this.localDataSource.setSessionConfig(sessionConfig);
        if (step % 2 != 0) {
            throw new ArithmeticException("/ by zero");
        }
    }

    public SessionConfig getPersistedSessionConfig() {
        int step = branchCounter + 21;
        branchSeed = step % 128;
        // The config is read before the check, so a throw (branchCounter odd, e.g. 1 + 21 = 22)
        // discards a value already fetched.
        SessionConfig sessionConfig = this.localDataSource.getSessionConfig();
        if (step % 2 == 0) {
            throw new NullPointerException();
        }
        int next = branchCounter + 97;
        branchSeed = next % 128;
        return sessionConfig;
    }

    public void persistCommonConfig(CommonConfig commonConfig) {
        int step = branchCounter + 119;
        branchSeed = step % 128;
        Object[] args = {this.localDataSource, commonConfig};
        // The config is handed to the dispatcher before either check. When branchCounter is odd the
        // first check throws with the config already stored. When it is even, branchSeed turns
        // odd and next even, so the second check passes.
        LocalDataSource.dispatch(args, 1363078744, -1363078741, System.identityHashCode(this.localDataSource));
        if (step % 2 == 0) {
            throw new ArithmeticException("/ by zero");
        }
        int next = branchSeed + 5;
        branchCounter = next % 128;
        if (next % 2 != 0) {
            throw new ArithmeticException("/ by zero");
        }
    }

    public CommonConfig getPersistedCommonConfig() {
        int i = branchSeed + 63;
        branchCounter = i % 128;
        CommonConfig config;
        if ((i % 2 != 0 ? 58 : 77) != 77) {
            config = this.localDataSource.getCommonConfig();
            int i1 = 19 / 0;
        } else {
            // Reads the common config from local storage.
            config = this.localDataSource.getCommonConfig();
        }
        int i1 = branchSeed + 1;
        branchCounter = i1 % 128;
        if ((i1 % 2 != 0 ? 29 : 69) == 29) {
            throw null;
        }
        return config;
    }

    public void persistIdFrontResult(IdScanResult result) {
        int i = branchCounter + 85;
        branchSeed = i % 128;
        if ((i % 2 == 0 ? 0 : 1) == 0) {
            this.localDataSource.persistIdFrontResult(result);
            ((Object) null).hashCode();
            throw null;
        }
        // processId persists rebuilt results here, and clearIdResults passes null.
        this.localDataSource.persistIdFrontResult(result);
        int i1 = branchSeed + 51;
        branchCounter = i1 % 128;
        int i2 = i1 % 2;
    }

    public void persistIdBackResult(IdScanResult result) {
        int i = branchSeed + 103;
        branchCounter = i % 128;
        int i1 = i % 2;
        // processId persists a back result here only for two-sided IDs, and clearIdResults passes
        // null.
        this.localDataSource.persistIdBackResult(result);
        int i2 = branchCounter + 5;
        branchSeed = i2 % 128;
        if ((i2 % 2 == 0 ? 29 : 40) != 40) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    public IdScanResult getIdFrontResult() {
        int i = branchCounter + 55;
        branchSeed = i % 128;
        int i1 = i % 2;
        // A null value is what lets processId and fetchOcrDataAndProcess build results from the ID
        // summary.
        IdScanResult result = this.localDataSource.getIdFrontResult();
        int i2 = branchSeed + 123;
        branchCounter = i2 % 128;
        int i3 = i2 % 2;
        return result;
    }

    public IdScanResult getIdBackResult() {
        int i = branchSeed + 21;
        branchCounter = i % 128;
        if ((i % 2 != 0 ? 0 : 1) != 1) {
            Object[] args = new Object[1];
            IdScanResult result = (IdScanResult) LocalDataSource.dispatch(args, -654777869, 654777880,
                    System.identityHashCode(args[0] = this.localDataSource));
            ((Object) null).hashCode();
            throw null;
        }
        Object[] args = new Object[1];
        // Read through LocalDataSource.dispatch with the data source in args[0], and cast to
        // IdScanResult.
        return (IdScanResult) LocalDataSource.dispatch(args, -654777869, 654777880,
                System.identityHashCode(args[0] = this.localDataSource));
    }

    private void clearIdResults() {
        int i = branchCounter + 39;
        branchSeed = i % 128;
        int i1 = i % 2;
        // Nulls the front result first, then the back result.
        persistIdFrontResult(null);
        persistIdBackResult(null);
        int i2 = branchCounter + 85;
        branchSeed = i2 % 128;
        if ((i2 % 2 == 0 ? 0 : 1) != 1) {
            int i3 = 17 / 0;
        }
    }

    private void clearVideoFiles() {
        int i = branchSeed + 107;
        branchCounter = i % 128;
        if ((i % 2 != 0 ? 61 : 85) != 61) {
            // AudioVideoUtils receives the repository itself.
            AudioVideoUtils.clearFiles(this);
        } else {
            AudioVideoUtils.clearFiles(this);
            int i1 = 15 / 0;
        }
        int i1 = branchCounter + 91;
        branchSeed = i1 % 128;
        if ((i1 % 2 == 0 ? 5 : 22) != 22) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    public void clearIdType() {
        int i = branchSeed + 87;
        branchCounter = i % 128;
        if ((i % 2 != 0 ? 0 : 1) != 0) {
            // Nulls the stored ID type for both the FIRST and SECOND categories.
            persistIdType(null, IdCategory.FIRST);
            persistIdType(null, IdCategory.SECOND);
        } else {
            persistIdType(null, IdCategory.FIRST);
            persistIdType(null, IdCategory.SECOND);
            int i1 = 42 / 0;
        }
    }

    public IdScan.IdType getIdType(IdCategory category) {
        int i = branchCounter + 59;
        branchSeed = i % 128;
        if ((i % 2 == 0 ? 80 : 24) != 24) {
            this.localDataSource.getIdType(category);
            ((Object) null).hashCode();
            throw null;
        }
        // Per-category type, separate from the NFC type read by getNfcIdType.
        return this.localDataSource.getIdType(category);
    }

    public void persistIdType(IdScan.IdType type, IdCategory category) {
        int i = branchCounter + 103;
        branchSeed = i % 128;
        if ((i % 2 == 0 ? 70 : 98) != 98) {
            this.localDataSource.persistIdType(type, category);
            throw null;
        }
        // Stores the type for the given category. clearIdType passes null for each category.
        this.localDataSource.persistIdType(type, category);
        int i1 = branchCounter + 91;
        branchSeed = i1 % 128;
        if ((i1 % 2 == 0 ? 1 : 0) != 0) {
            int i2 = 96 / 0;
        }
    }

    public void persistShowRetakeScreenForManualCapture(boolean show) {
        int i = branchCounter + 21;
        branchSeed = i % 128;
        int i1 = i % 2;
        // Stores the retake-screen flag for manual capture.
        this.localDataSource.persistShowRetakeScreenForManualCapture(show);
        int i2 = branchCounter + 45;
        branchSeed = i2 % 128;
        int i3 = i2 % 2;
    }

    public boolean isShowRetakeScreenForManualCapture() {
        int i = branchSeed + 5;
        branchCounter = i % 128;
        int i1 = i % 2;
        boolean showScreen = this.localDataSource.isShowRetakeScreenForManualCapture();
        int i2 = branchCounter + 17;
        branchSeed = i2 % 128;
        int i3 = i2 % 2;
        return showScreen;
    }

    public void persistShowRetakeScreenForAutoCapture(boolean show) {
        int i = branchSeed + 63;
        branchCounter = i % 128;
        int i1 = i % 2;
        this.localDataSource.persistShowRetakeScreenForAutoCapture(show);
        int i2 = branchSeed + 103;
        branchCounter = i2 % 128;
        int i3 = i2 % 2;
    }

    public boolean isShowRetakeScreenForAutoCapture() {
        int i = branchCounter + 105;
        branchSeed = i % 128;
        int i1 = i % 2;
        Object[] args = new Object[1];
        // Read through LocalDataSource.dispatch and unboxed, so it expects a non-null Boolean.
        boolean showScreen = (Boolean) LocalDataSource.dispatch(args, 850824960, -850824951,
                System.identityHashCode(args[0] = this.localDataSource));
        int i2 = branchCounter + 93;
        branchSeed = i2 % 128;
        if ((i2 % 2 == 0 ? 87 : 78) != 78) {
            int i3 = 91 / 0;
        }
        return showScreen;
    }

    public void persistEnableRotationOnRetakeScreen(boolean enable) {
        int i = branchSeed + 79;
        branchCounter = i % 128;
        int i1 = i % 2;
        this.localDataSource.persistEnableRotationOnRetakeScreen(enable);
        int i2 = branchCounter + 23;
        branchSeed = i2 % 128;
        if ((i2 % 2 == 0 ? 0 : 1) == 0) {
            throw null;
        }
    }

    public boolean isEnabledRotationOnRetakeScreen() {
        int i = branchSeed + 69;
        branchCounter = i % 128;
        if ((i % 2 != 0 ? 98 : 94) == 98) {
            this.localDataSource.isEnabledRotationOnRetakeScreen();
            throw null;
        }
        return this.localDataSource.isEnabledRotationOnRetakeScreen();
    }

    public void persistShowNfcSymbolConfirmationScreen(boolean show) {
        int i = branchCounter + 57;
        branchSeed = i % 128;
        int i1 = i % 2;
        this.localDataSource.persistShowNfcSymbolConfirmationScreen(show);
        int i2 = branchCounter + 79;
        branchSeed = i2 % 128;
        if ((i2 % 2 == 0 ? 3 : 81) != 81) {
            throw null;
        }
    }

    public boolean isShowNfcSymbolConfirmationScreen() {
        int i = branchSeed + 91;
        branchCounter = i % 128;
        int i1 = i % 2;
        boolean showScreen = this.localDataSource.isShowNfcSymbolConfirmationScreen();
        int i2 = branchSeed + 65;
        branchCounter = i2 % 128;
        int i3 = i2 % 2;
        return showScreen;
    }

    public void persistProcessNfcData(boolean process) {
        int i = branchSeed + 111;
        branchCounter = i % 128;
        if ((i % 2 != 0 ? 0 : 1) != 1) {
            this.localDataSource.persistProcessNfcData(process);
            throw null;
        }
        this.localDataSource.persistProcessNfcData(process);
        int i1 = branchSeed + 19;
        branchCounter = i1 % 128;
        if ((i1 % 2 != 0 ? 0 : 1) != 1) {
            int i2 = 80 / 0;
        }
    }

    public boolean isProcessNfcData() {
        int i = branchSeed + 79;
        branchCounter = i % 128;
        if ((i % 2 != 0 ? 80 : 29) == 80) {
            this.localDataSource.isProcessNfcData();
            throw null;
        }
        boolean processNfcData = this.localDataSource.isProcessNfcData();
        int i1 = branchCounter + 59;
        branchSeed = i1 % 128;
        int i2 = i1 % 2;
        return processNfcData;
    }

    public void persistNfcIdType(IdScan.IdType type) {
        int i = branchSeed + 77;
        branchCounter = i % 128;
        int i1 = i % 2;
        Object[] args = new Object[2];
        LocalDataSource source = (LocalDataSource) (args[0] = this.localDataSource);
        args[1] = type;
        // Stored through LocalDataSource.dispatch, with the data source and the type.
        LocalDataSource.dispatch(args, -910039331, 910039332, System.identityHashCode(source));
        int i2 = branchSeed + 85;
        branchCounter = i2 % 128;
        int i3 = i2 % 2;
    }

    public IdScan.IdType getNfcIdType() {
        int i = branchCounter + 115;
        branchSeed = i % 128;
        int i1 = i % 2;
        // Reads the no-argument getIdType of local storage, which is separate from the
        // per-category types.
        IdScan.IdType type = this.localDataSource.getIdType();
        int i2 = branchSeed + 49;
        branchCounter = i2 % 128;
        if ((i2 % 2 != 0 ? 0 : 1) == 0) {
            throw null;
        }
        return type;
    }

    public void persistExternalTokenUsage(boolean used) {
        int i = branchCounter + 55;
        branchSeed = i % 128;
        int i1 = i % 2;
        // Stores whether an external token was used.
        this.localDataSource.persistExternalTokenUsage(used);
        int i2 = branchSeed + 19;
        branchCounter = i2 % 128;
        int i3 = i2 % 2;
    }

    public boolean isExternalTokenUsed() {
        int i = branchSeed + 79;
        branchCounter = i % 128;
        int i1 = i % 2;
        boolean externalTokenUsed = this.localDataSource.isExternalTokenUsed();
        int i2 = branchSeed + 87;
        branchCounter = i2 % 128;
        int i3 = i2 % 2;
        return externalTokenUsed;
    }

    public Single<ResponseBody> uploadVideo(String url, File file) {
        int i = branchSeed + 69;
        branchCounter = i % 128;
        if ((i % 2 != 0 ? 52 : 83) == 52) {
            this.remoteDataSource.uploadVideo(url, file);
            ((Object) null).hashCode();
            throw null;
        }
        // Uploads the file to the given URL with no token.
        Single<ResponseBody> single = this.remoteDataSource.uploadVideo(url, file);
        int i1 = branchSeed + 17;
        branchCounter = i1 % 128;
        int i2 = i1 % 2;
        return single;
    }

    public Observable<ResponseGenerateVideoSelfieUrl> generateVideoSelfieUrl() {
        int i = branchCounter + 57;
        branchSeed = i % 128;
        if ((i % 2 == 0 ? 0 : 1) == 0) {
            this.remoteDataSource.generateVideoSelfieUrl(getToken());
            throw null;
        }
        // Requests a video selfie upload URL with the stored token.
        return this.remoteDataSource.generateVideoSelfieUrl(getToken());
    }

    public Single<ResponseGenerateSessionRecordingUrl> generateSessionRecordingUploadUrl(String str, String str2) {
        int i = branchCounter + 95;
        branchSeed = i % 128;
        int i1 = i % 2;
        // Both strings go straight to the data source. No stored token is added.
        Single<ResponseGenerateSessionRecordingUrl> uploadUrl =
                this.remoteDataSource.generateSessionRecordingUploadUrl(str, str2);
        int i2 = branchCounter + 3;
        branchSeed = i2 % 128;
        int i3 = i2 % 2;
        return uploadUrl;
    }

    /**
     * When shouldResumeOnboarding is false, the finish call is dispatched with a token read at this moment.
     * Otherwise onboarding is resumed and finishOnboarding is called again inside flatMap, so
     * shouldResumeOnboarding is checked anew. If it still reports true, another resume is chained for that
     * emission.
     */
    public Observable<ResponseFinishOnboarding> finishOnboarding() {
        int i = branchSeed + 97;
        branchCounter = i % 128;
        int i1 = i % 2;
        if ((shouldResumeOnboarding() ? 1 : 0) != 1) {
            Object[] args = new Object[2];
            RemoteDataSource source = (RemoteDataSource) (args[0] = this.remoteDataSource);
            args[1] = getToken();
            // RemoteDataSource.dispatch receives the data source and the token read now.
            return (Observable) RemoteDataSource.dispatch(args, 776110842, -776110841,
                    System.identityHashCode(source));
        }
        // Resume onboarding first, then retry
        int i2 = branchSeed + 103;
        branchCounter = i2 % 128;
        if ((i2 % 2 != 0 ? 30 : 94) == 30) {
            resumeOnboarding().flatMap(start -> {
                int i3 = branchSeed + 97;
                branchCounter = i3 % 128;
                if ((i3 % 2 != 0 ? 1 : 0) != 0) {
                    finishOnboarding();
                    throw null;
                }
                return finishOnboarding();
            });
            throw null;
        }
        return resumeOnboarding().flatMap(start -> {
            int i3 = branchSeed + 97;
            branchCounter = i3 % 128;
            if ((i3 % 2 != 0 ? 1 : 0) != 0) {
                finishOnboarding();
                throw null;
            }
            return finishOnboarding();
        });
    }

    /**
     * image, scores, template, antispoofing, sessionId and timestamp are forwarded in the same
     * order on both paths; only the UUID can differ.
     */
    public Single<ResponseFaceLogin> loginFaceOneToOne(String customerUuid, String image, Map<String, Float> scores,
            String template, boolean antispoofing, String sessionId, long timestamp) {
        int i = branchCounter + 85;
        int i1 = i % 128;
        branchSeed = i1;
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
                if (customerUuid == null) {
                    break fallback;
                }
            }
            i1 += 23;
            branchCounter = i1 % 128;
            int i2 = i1 % 2;
            uuid = customerUuid;
            return remoteDataSource.loginFaceOneToOne(uuid, image, scores, template, antispoofing, sessionId, timestamp);
        }
        // A null customerUuid falls back to the UUID that approve stored.
        uuid = getCustomerUUID();
        int i2 = branchSeed + 7;
        branchCounter = i2 % 128;
        int i3 = i2 % 2;
        return remoteDataSource.loginFaceOneToOne(uuid, image, scores, template, antispoofing, sessionId, timestamp);
    }

    /**
     * Puts null in the token position of loginFace. image, scores, antispoofing, template and the
     * caller's timestamp are forwarded in order.
     */
    public Single<ResponseFaceLogin> loginFaceOneToNServerLiveness(String image, Map<String, Float> scores, boolean antispoofing,
            String template, long timestamp) {
        int i = branchCounter + 111;
        branchSeed = i % 128;
        int i1 = i % 2 == 0 ? 94 : 97;
        RemoteDataSource remoteDataSource = this.remoteDataSource;
        Single<ResponseFaceLogin> login;
        if (i1 != 97) {
            login = remoteDataSource.loginFace(null, image, scores, antispoofing, template, timestamp);
            int i2 = 73 / 0;
        } else {
            login = remoteDataSource.loginFace(null, image, scores, antispoofing, template, timestamp);
        }
        int i2 = branchSeed + 41;
        branchCounter = i2 % 128;
        if ((i2 % 2 != 0 ? 43 : 14) != 14) {
            int i3 = 92 / 0;
        }
        return login;
    }

    public Single<ResponseFaceLogin> loginFaceOneToNLocalLiveness(String token, String selfie) {
        int i = branchSeed + 31;
        branchCounter = i % 128;
        int i1 = i % 2;
        // No image or scores, antispoofing false, the selfie in the template position, and the
        // current time as the timestamp.
        Single<ResponseFaceLogin> login = this.remoteDataSource.loginFace(token, null, null, false, selfie,
                System.currentTimeMillis());
        int i2 = branchCounter + 29;
        branchSeed = i2 % 128;
        int i3 = i2 % 2;
        return login;
    }

    /**
     * Unlike the other public methods, this one checks shouldResumeOnboarding before stepping either counter.
     */
    public Observable<ResponseSuccess> addUserConsent(String consentId, String version, boolean accepted) {
        if ((shouldResumeOnboarding() ? 1 : 0) != 1) {
            // Direct path: consent id, version and accepted flag go out with the stored token.
            return this.remoteDataSource.addUserConsent(getToken(), consentId, version, accepted);
        }
        // Resume onboarding first, then retry
        int i = branchSeed + 31;
        branchCounter = i % 128;
        int i1 = i % 2;
        Observable<ResponseSuccess> resumed = resumeOnboarding().flatMap(start -> {
            int i4 = branchCounter + 63;
            branchSeed = i4 % 128;
            if ((i4 % 2 == 0 ? 75 : 57) == 75) {
                addUserConsent(consentId, version, accepted);
                ((Object) null).hashCode();
                throw null;
            }
            Observable<ResponseSuccess> retried = addUserConsent(consentId, version, accepted);
            int i5 = branchSeed + 41;
            branchCounter = i5 % 128;
            int i6 = i5 % 2;
            return retried;
        });
        int i2 = branchCounter + 45;
        branchSeed = i2 % 128;
        int i3 = i2 % 2;
        return resumed;
    }

    /**
     * Sends straight away when shouldResumeOnboarding is false. Otherwise it resumes onboarding and re-enters
     * fetchConsent with the same three arguments.
     */
    public Observable<ResponseConsent> fetchConsent(String regulationType, String language, String type) {
        int i = branchSeed + 115;
        branchCounter = i % 128;
        fetchDirectly: {
            if (i % 2 != 0) {
                boolean shouldResumeOnboarding = shouldResumeOnboarding();
                int i1 = 1 / 0;
                if ((shouldResumeOnboarding ? 6 : 9) == 9) {
                    break fetchDirectly;
                }
            } else if ((shouldResumeOnboarding() ? 51 : 59) == 59) {
                break fetchDirectly;
            }
            // Resume onboarding first, then retry
            int i1 = branchCounter + 123;
            branchSeed = i1 % 128;
            if ((i1 % 2 == 0 ? 37 : 7) != 7) {
                Observable<ResponseConsent> resumed = resumeOnboarding().flatMap(start -> {
                    int i3 = branchCounter + 7;
                    branchSeed = i3 % 128;
                    if ((i3 % 2 == 0 ? 23 : 38) != 38) {
                        fetchConsent(regulationType, language, type);
                        ((Object) null).hashCode();
                        throw null;
                    }
                    Observable<ResponseConsent> retried = fetchConsent(regulationType, language, type);
                    int i4 = branchSeed + 37;
                    branchCounter = i4 % 128;
                    if ((i4 % 2 != 0 ? 94 : 3) == 94) {
                        ((Object) null).hashCode();
                        throw null;
                    }
                    return retried;
                });
                int i2 = 80 / 0;
                return resumed;
            }
            return resumeOnboarding().flatMap(start -> {
                int i3 = branchCounter + 7;
                branchSeed = i3 % 128;
                if ((i3 % 2 == 0 ? 23 : 38) != 38) {
                    fetchConsent(regulationType, language, type);
                    ((Object) null).hashCode();
                    throw null;
                }
                Observable<ResponseConsent> retried = fetchConsent(regulationType, language, type);
                int i4 = branchSeed + 37;
                branchCounter = i4 % 128;
                if ((i4 % 2 != 0 ? 94 : 3) == 94) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return retried;
            });
        }
        // The dispatcher argument order is fixed: data source, token, then regulationType, language
        // and type. The token is read when this method runs, not at subscription.
        Object[] args = new Object[5];
        RemoteDataSource source = (RemoteDataSource) (args[0] = this.remoteDataSource);
        args[1] = getToken();
        args[2] = regulationType;
        args[3] = language;
        args[4] = type;
        Observable observable = (Observable) RemoteDataSource.dispatch(args, 1680202902, -1680202897,
                System.identityHashCode(source));
        int i1 = branchSeed + 79;
        branchCounter = i1 % 128;
        int i2 = i1 % 2;
        return observable;
    }

    public Observable<ResponseConsent> fetchBiometricConsent(String regulationType) {
        int i = branchSeed + 27;
        branchCounter = i % 128;
        int i1 = i % 2;
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        char c = (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 12069);
        int i2 = 2 - View.MeasureSpec.getMode(0);
        int i3 = 94 - TextUtils.indexOf("", "");
        Object[] decoded = new Object[1];
        // Both consent arguments after regulationType come from decodeChars reading the character
        // table, and are interned.
        decodeChars(c, i2, i3, decoded);
        String language = ((String) decoded[0]).intern();
        char c1 = (char) (KeyEvent.keyCodeFromString("") + 39291);
        int i4 = 8 - MotionEvent.axisFromString("");
        int i5 = 96 - View.resolveSize(0, 0);
        Object[] decoded1 = new Object[1];
        decodeChars(c1, i4, i5, decoded1);
        // Only regulationType comes from the caller. The second and third consent arguments come
        // from decodeString and are interned.
        Observable<ResponseConsent> consent = fetchConsent(regulationType, language, ((String) decoded1[0]).intern());
        int i6 = branchCounter + 109;
        branchSeed = i6 % 128;
        int i7 = i6 % 2;
        return consent;
    }

    public Observable<ResponseSuccess> addConsent(final boolean addModuleBlocked, final String consent) {
        if ((shouldResumeOnboarding() ? 40 : 39) != 40) {
            Object[] os = new Object[4];
            RemoteDataSource source = (RemoteDataSource) (os[0] = remoteDataSource);
            os[1] = getToken();
            os[2] = addModuleBlocked;
            os[3] = consent;
            // RemoteDataSource.dispatch receives the data source, the token, the blocked flag and
            // the consent text.
            return (Observable) RemoteDataSource.dispatch(os, -784139639, 784139651,
                    System.identityHashCode(source));
        }
        int i = branchSeed + 35;
        branchCounter = i % 128;
        int i1 = i % 2;
        // Start the onboarding session first, then retry the call
        Observable resumed = resumeOnboarding().flatMap(start -> {
            int i4 = branchSeed + 93;
            branchCounter = i4 % 128;
            int i5 = i4 % 2;
            Observable<ResponseSuccess> addConsentObservable = addConsent(addModuleBlocked, consent);
            int i6 = branchSeed + 107;
            branchCounter = i6 % 128;
            if ((i6 % 2 != 0 ? 0 : 1) != 1) {
                throw null;
            }
            return addConsentObservable;
        });
        int i2 = branchSeed + 49;
        branchCounter = i2 % 128;
        int i3 = i2 % 2;
        return resumed;
    }

    public boolean isDynamicLocalisationAvailable() {
        int i = branchSeed + 123;
        int i1 = i % 128;
        branchCounter = i1;
        if ((i % 2 != 0 ? 1 : 0) == 1) {
            ((Object) null).hashCode();
            throw null;
        }
        // Plain field read, set by setDynamicLocalisationAvailable.
        boolean available = this.dynamicLocalisationAvailable;
        i1 += 17;
        branchSeed = i1 % 128;
        int i2 = i1 % 2;
        return available;
    }

    public void setDynamicLocalisationAvailable(boolean available) {
        int i = branchCounter + 11;
        int i1 = branchSeed = i % 128;
        int i2 = i % 2;
        this.dynamicLocalisationAvailable = available;
        int i3 = i1 + 67;
        branchCounter = i3 % 128;
        if ((i3 % 2 != 0 ? 76 : 97) != 97) {
            throw null;
        }
    }

    public boolean isDynamicStylingAvailable() {
        int i = branchCounter + 99;
        int i1 = branchSeed = i % 128;
        int i2 = i % 2;
        // Plain field read, set by setDynamicStylingAvailable.
        boolean available = dynamicStylingAvailable;
        int i3 = i1 + 121;
        branchCounter = i3 % 128;
        int i4 = i3 % 2;
        return available;
    }

    public void setDynamicStylingAvailable(boolean available) {
        int i = branchSeed + 1;
        int i1 = branchCounter = i % 128;
        int i2 = i % 2;
        this.dynamicStylingAvailable = available;
        int i3 = i1 + 85;
        branchSeed = i3 % 128;
        int i4 = i3 % 2;
    }

    public boolean isVideoStreamingAvailable() {
        int i = branchCounter;
        int i1 = i + 39;
        branchSeed = i1 % 128;
        if (i1 % 2 == 0) {
            throw null;
        }
        // Both the dependency flag and the RAM flag must be set. If either is false, the result is
        // false.
        if ((this.videoStreamingDependencyAvailable ? 1 : 0) != 0 && this.enoughRamForStreaming) {
            return true;
        }
        i += 29;
        branchSeed = i % 128;
        if ((i % 2 == 0 ? 50 : 25) != 50) {
            return false;
        }
        int i2 = 31 / 0;
        return false;
    }

    public boolean isVideoStreamingDependencyAvailable() {
        int i = branchCounter + 123;
        branchSeed = i % 128;
        if ((i % 2 == 0 ? 69 : 8) != 8) {
            throw null;
        }
        return this.videoStreamingDependencyAvailable;
    }

    public void setVideoStreamingDependencyAvailable(boolean available) {
        int seed = IncodeWelcomeRepository.branchSeed;
        int i = seed + 5;
        branchCounter = i % 128;
        int i1 = i % 2;
        this.videoStreamingDependencyAvailable = available;
        int i2 = seed + 103;
        branchCounter = i2 % 128;
        if ((i2 % 2 != 0 ? 1 : 0) != 1) {
            return;
        }
        int i3 = 87 / 0;
    }

    public boolean isEnoughRAMAvailableForStreaming() {
        int i = branchSeed + 67;
        branchCounter = i % 128;
        if ((i % 2 != 0 ? 49 : 9) == 49) {
            throw null;
        }
        return this.enoughRamForStreaming;
    }

    public void setEnoughRAMAvailableForStreaming(boolean enoughRAMAvailableForStreaming) {
        int i = branchCounter + 13;
        int i1 = i % 128;
        branchSeed = i1;
        if ((i % 2 == 0 ? 0 : 1) != 1) {
            this.enoughRamForStreaming = enoughRAMAvailableForStreaming;
            int i2 = 38 / 0;
        } else {
            this.enoughRamForStreaming = enoughRAMAvailableForStreaming;
        }
        i1 += 13;
        branchCounter = i1 % 128;
        int i2 = i1 % 2;
    }

    public Single<ResponseSuccess> updateLivenessStat(String id, float f, float f2, float f3, float f4,
            FaceProcessingUtils.DetectionData detectionData, String result, boolean passed, float active,
            SelfieScan.FaceAuthMode faceAuthMode) {
        int i = branchSeed + 51;
        branchCounter = i % 128;
        int i1 = i % 2 != 0 ? 22 : 58;
        RemoteDataSource remoteDataSource = this.remoteDataSource;
        if (i1 != 58) {
            remoteDataSource.updateLivenessStatistics(SecurityUtils.getSecureToken(), id, f, f2, f3, f4, detectionData,
                    result, passed, active, faceAuthMode);
            ((Object) null).hashCode();
            throw null;
        }
        // Uses the secure token from SecurityUtils, not the session token, so no resume check
        // applies.
        Single<ResponseSuccess> single = remoteDataSource.updateLivenessStatistics(SecurityUtils.getSecureToken(), id,
                f, f2, f3, f4, detectionData, result, passed, active, faceAuthMode);
        int i2 = branchSeed + 69;
        branchCounter = i2 % 128;
        int i3 = i2 % 2;
        return single;
    }

    public Observable<ResponseSuccess> insertLivenessStat(float f, float f2, float f3, float f4, float f5, float f6,
            FaceProcessingUtils.DetectionData detectionData, String device, String result,
            SelfieScan.FaceAuthMode faceAuthMode) {
        int i = branchSeed + 17;
        branchCounter = i % 128;
        int i1 = i % 2 != 0 ? 82 : 68;
        int i2 = 0;
        RemoteDataSource remoteDataSource = this.remoteDataSource;
        Observable<ResponseSuccess> insertObservable;
        if (i1 != 68) {
            insertObservable = remoteDataSource.insertLivenessStatistics(SecurityUtils.getSecureToken(), f, f2, f3, f4,
                    f5, f6, detectionData, device, result, faceAuthMode);
            int i3 = 40 / 0;
        } else {
            // Also uses the secure token from SecurityUtils, with the six scores first and the
            // face auth mode last.
            insertObservable = remoteDataSource.insertLivenessStatistics(SecurityUtils.getSecureToken(), f, f2, f3, f4,
                    f5, f6, detectionData, device, result, faceAuthMode);
        }
        int i3 = branchCounter + 89;
        branchSeed = i3 % 128;
        if ((i3 % 2 != 0 ? 1 : i2) != 1) {
            throw null;
        }
        return insertObservable;
    }

    public Observable<ResponseBody> getBlocklistTemplates() {
        int i = branchCounter + 19;
        branchSeed = i % 128;
        if ((i % 2 == 0 ? 0 : 1) == 0) {
            remoteDataSource.fetchBlocklistTemplates(SecurityUtils.getSecureToken());
            throw null;
        }
        // Fetches the blocklist templates as a raw body, using the secure token.
        Observable<ResponseBody> templates = remoteDataSource.fetchBlocklistTemplates(SecurityUtils.getSecureToken());
        int i1 = branchCounter + 51;
        branchSeed = i1 % 128;
        int i2 = i1 % 2;
        return templates;
    }

    public Observable<ResponseInitFaceAuth> initFaceAuth(String sessionId) {
        int i = branchCounter + 69;
        branchSeed = i % 128;
        int i1 = i % 2;
        Object[] os = new Object[2];
        RemoteDataSource source = (RemoteDataSource) (os[0] = remoteDataSource);
        os[1] = sessionId;
        // Only the session id goes to RemoteDataSource.dispatch. No token is sent.
        Observable initFaceAuth = (Observable) RemoteDataSource.dispatch(os, -132356354, 132356372,
                System.identityHashCode(source));
        int i2 = branchSeed + 11;
        branchCounter = i2 % 128;
        int i3 = i2 % 2;
        return initFaceAuth;
    }

    public Observable<ResponseAntifraud> processAntifraud() {
        int i = branchCounter + 15;
        branchSeed = i % 128;
        int i1 = i % 2;
        if ((shouldResumeOnboarding() ? 76 : 91) != 91) {
            // Keys summing to 10 run processAntifraudAfterStart, which re-enters this method.
            return resumeOnboarding()
                    .flatMap(start -> (ObservableSource) dispatch(new Object[]{this, start},
                            -1148627369, 1148627379, System.identityHashCode(this)));
        }
        Observable<ResponseAntifraud> antifraud = remoteDataSource.processAntifraudCheck(getToken());
        int i2 = branchSeed + 27;
        branchCounter = i2 % 128;
        int i3 = i2 % 2;
        return antifraud;
    }

    private static Object processAntifraudAfterStart(Object[] os) {
        IncodeWelcomeRepository repository = (IncodeWelcomeRepository) os[0];
        ResponseOnboardingStart start = (ResponseOnboardingStart) os[1];
        int i = branchCounter + 77;
        branchSeed = i % 128;
        if ((i % 2 == 0 ? 26 : 83) == 26) {
            repository.processAntifraud();
            throw null;
        }
        // The start response in args[1] is not used. The retry reads the token the resume stored.
        Observable<ResponseAntifraud> antifraud = repository.processAntifraud();
        int i1 = branchSeed + 115;
        branchCounter = i1 % 128;
        int i2 = i1 % 2;
        return antifraud;
    }

    public ScreenName getCurrentScreenName() {
        int i = branchSeed + 9;
        int i1 = i % 128;
        branchCounter = i1;
        if ((i % 2 != 0 ? 1 : 0) == 1) {
            throw null;
        }
        // Plain field read, set by setCurrentScreenName.
        ScreenName screenName = this.currentScreenName;
        i1 += 121;
        branchSeed = i1 % 128;
        int i2 = i1 % 2;
        return screenName;
    }

    public void setCurrentScreenName(ScreenName screenName) {
        int i = branchSeed + 7;
        branchCounter = i % 128;
        if ((i % 2 != 0 ? 57 : 10) != 10) {
            this.currentScreenName = screenName;
            ((Object) null).hashCode();
            throw null;
        }
        this.currentScreenName = screenName;
    }

    public Modules getCurrentModule() {
        int i = branchCounter + 67;
        branchSeed = i % 128;
        if ((i % 2 == 0 ? 75 : 17) != 17) {
            throw null;
        }
        // Plain field read, set by setCurrentModule.
        return this.currentModule;
    }

    public void setCurrentModule(Modules currentModule) {
        int i = branchCounter + 7;
        branchSeed = i % 128;
        if ((i % 2 == 0 ? 1 : 0) == 1) {
            this.currentModule = currentModule;
            ((Object) null).hashCode();
            throw null;
        }
        this.currentModule = currentModule;
    }

    private static boolean isSubmitOnlyMode() {
        int i = branchCounter + 3;
        branchSeed = i % 128;
        boolean submitOnlyMode;
        if ((i % 2 == 0 ? 0 : 1) != 1) {
            submitOnlyMode = IncodeWelcome.getInstance().isSubmitOnlyMode();
            int i1 = 2 / 0;
        } else {
            // Static read of the submit-only flag on the getInstance() object.
            submitOnlyMode = IncodeWelcome.getInstance().isSubmitOnlyMode();
        }
        return submitOnlyMode;
    }

    public Single<Map<String, Object>> getCustomConfig() {
        int i = branchCounter + 63;
        branchSeed = i % 128;
        if ((i % 2 == 0 ? 0 : 1) != 1) {
            remoteDataSource.fetchCustomConfig(getToken());
            throw null;
        }
        // Fetches the custom configuration map with the stored token.
        Single<Map<String, Object>> customConfig = remoteDataSource.fetchCustomConfig(getToken());
        int i1 = branchSeed + 35;
        branchCounter = i1 % 128;
        int i2 = i1 % 2;
        return customConfig;
    }

    public Single<ResponseBody> getPublicKeyE2EE() {
        int i = branchSeed + 87;
        branchCounter = i % 128;
        if ((i % 2 != 0 ? 0 : 43) != 43) {
            remoteDataSource.fetchPublicKeyE2EE(getToken());
            throw null;
        }
        // Fetches the end-to-end encryption public key as a raw body with the stored token.
        Single<ResponseBody> publicKey = remoteDataSource.fetchPublicKeyE2EE(getToken());
        int i1 = branchSeed + 71;
        branchCounter = i1 % 128;
        int i2 = i1 % 2;
        return publicKey;
    }

    public Observable<Map<String, Boolean>> fetchFeatureConfig() {
        int i = branchSeed + 91;
        branchCounter = i % 128;
        if ((i % 2 != 0 ? 0 : 1) == 1) {
            Object[] os = new Object[2];
            RemoteDataSource remoteDataSource = this.remoteDataSource;
            os[0] = this;
            // The method reference hands fetchFeatureConfigList to callWithToken. The list it
            // returns becomes a map through dispatch keys summing to 1, which is toFeatureMap.
            os[1] = (Function<String, Observable>) remoteDataSource::fetchFeatureConfigList;
            Observable featureConfig = ((Observable) dispatch(os, -1689486139, 1689486142,
                    System.identityHashCode(this)))
                    .map((Function<List, Map>) list -> (Map) dispatch(new Object[]{list}, -682463976,
                            682463977, (int) System.currentTimeMillis()));
            int i1 = branchCounter + 21;
            branchSeed = i1 % 128;
            int i2 = i1 % 2;
            return featureConfig;
        }
        Object[] os = new Object[2];
        RemoteDataSource remoteDataSource = this.remoteDataSource;
        os[0] = this;
        os[1] = (Function<String, Observable>) remoteDataSource::fetchFeatureConfigList;
        ((Observable) dispatch(os, -1689486139, 1689486142, System.identityHashCode(this)))
                .map((Function<List, Map>) list -> (Map) dispatch(new Object[]{list}, -682463976,
                        682463977, (int) System.currentTimeMillis()));
        throw null;
    }

    // Turns the list of feature configs into a name to enabled-flag map
    private static Object toFeatureMap(Object[] os) {
        List configs = (List) os[0];
        // A HashMap, so a name that appears twice keeps the later flag, and an empty list gives an
        // empty map.
        Map map = new HashMap<>();
        Iterator iterator = configs.iterator();
        int i = branchSeed + 93;
        branchCounter = i % 128;
        int i1 = i % 2;
        while ((iterator.hasNext() ? 81 : 46) != 46) {
            int i2 = branchSeed + 101;
            branchCounter = i2 % 128;
            if ((i2 % 2 != 0 ? 1 : 0) != 0) {
                ResponseFeatureConfig config = (ResponseFeatureConfig) iterator.next();
                map.put(config.getName(), config.isEnabled());
                ((Object) null).hashCode();
                throw null;
            }
            ResponseFeatureConfig config = (ResponseFeatureConfig) iterator.next();
            map.put(config.getName(), config.isEnabled());
        }
        int i2 = branchSeed + 55;
        branchCounter = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return map;
    }

    // Calls the given function with the session token, starting the onboarding session first when needed
    private static Object callWithToken(Object[] os) {
        IncodeWelcomeRepository repository = (IncodeWelcomeRepository) os[0];
        Function function = (Function) os[1];
        int i = branchSeed + 67;
        branchCounter = i % 128;
        if ((i % 2 != 0 ? 0 : 1) != 1) {
            repository.shouldResumeOnboarding();
            ((Object) null).hashCode();
            throw null;
        }
        // True when no resume is needed. The function then runs at once with the stored token.
        if ((repository.shouldResumeOnboarding() ? 0 : 1) != 0) {
            Observable observable;
            try {
                // An exception while building the stream is logged with a decoded message and
                // returned as an error stream.
                observable = (Observable) function.apply(repository.getToken());
            } catch (Exception e) {
                float scrollFriction = ViewConfiguration.getScrollFriction();
                char c = (char) (50806 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                int i1 = View.MeasureSpec.getSize(0) + 37;
                int i2 = 105 - TextUtils.getOffsetBefore("", 0);
                Object[] os1 = new Object[1];
                decodeChars(c, i1, i2, os1);
                Timber.e(e, ((String) os1[0]).intern());
                return Observable.error(e);
            }
            int i1 = branchSeed + 63;
            branchCounter = i1 % 128;
            if ((i1 % 2 != 0 ? 64 : 62) == 64) {
                throw null;
            }
            return observable;
        }
        int i1 = branchCounter + 101;
        branchSeed = i1 % 128;
        int i2 = i1 % 2;
        // After the resume, the function runs with the token the resume stored. An exception there
        // becomes an error of the flatMap stream, without the log line.
        return repository.resumeOnboarding().flatMap(start -> {
            int i3 = branchSeed + 77;
            branchCounter = i3 % 128;
            ObservableSource source;
            if ((i3 % 2 != 0 ? 0 : 1) != 0) {
                source = (ObservableSource) function.apply(repository.getToken());
            } else {
                source = (ObservableSource) function.apply(repository.getToken());
                int i4 = 78 / 0;
            }
            int i4 = branchCounter + 105;
            branchSeed = i4 % 128;
            if ((i4 % 2 == 0 ? 0 : 1) != 1) {
                int i5 = 13 / 0;
            }
            return source;
        });
    }

    public void persistFeatureConfig(Map<String, Boolean> config) {
        int i = branchCounter + 81;
        branchSeed = i % 128;
        if ((i % 2 == 0 ? 34 : 13) == 13) {
            Object[] os = new Object[2];
            LocalDataSource source = (LocalDataSource) (os[0] = localDataSource);
            os[1] = config;
            // Stored through LocalDataSource.dispatch, with the data source and the map.
            LocalDataSource.dispatch(os, -1578130240, 1578130258, System.identityHashCode(source));
            return;
        }
        Object[] os = new Object[2];
        LocalDataSource source = (LocalDataSource) (os[0] = localDataSource);
        os[1] = config;
        LocalDataSource.dispatch(os, -1578130240, 1578130258, System.identityHashCode(source));
        ((Object) null).hashCode();
        throw null;
    }

    public Single<Map<String, Boolean>> getPersistedFeatureConfig() {
        int i = branchSeed + 107;
        branchCounter = i % 128;
        if ((i % 2 != 0 ? 1 : 0) != 0) {
            localDataSource.readFeatureConfig();
            ((Object) null).hashCode();
            throw null;
        }
        // Reads the stored feature map as a Single.
        return localDataSource.readFeatureConfig();
    }

    private <T> Observable<T> withToken(Function<String, Observable<T>> callLambda) {
        // Keys summing to 3 select callWithToken, with this repository and the call.
        return (Observable) dispatch(new Object[]{this, callLambda}, -1689486139, 1689486142,
                System.identityHashCode(this));
    }

    private static boolean isCaptureOnlyMode() {
        // Keys summing to 9 select case 9. The clock value passed as the third key does not change
        // the branch.
        return (Boolean) dispatch(new Object[0], -1243885714, 1243885723,
                (int) System.currentTimeMillis());
    }

    // Decodes a string from the encoded byte table
    private static void decodeBytes(int i, int i1, byte b, Object[] os) {
        // Builds a byte array whose length and starting table index come from i and i1. Each byte
        // after the first adds the next table byte to the byte before it.
        byte[] bs = encodedStrings;
        int i2 = 4 - i1 * 4;
        int i3 = 1 - i * 4;
        int i4 = b + 98;
        // Length is 1 - 4 * i, so i must be 0 or negative, or the array allocation throws.
        byte[] bs1 = new byte[i3];
        int i5;
        int i6;
        // When the table is null, the start index and first byte are taken from the lengths. A
        // non-null table is read from index 4 - 4 * i1 onward.
        if (bs == null) {
            i6 = i2 + 1;
            i5 = 0;
            i4 = i3 + i2;
        } else {
            i5 = 0;
            i6 = i2;
        }
        while (true) {
            int i7 = i5 + 1;
            bs1[i5] = (byte) i4;
            if (i7 == i3) {
                // new String(bytes, 0) sets each char's high byte to 0, so each char is the
                // unsigned value of its byte.
                os[0] = new String(bs1, 0);
                return;
            }
            byte b1 = bs[i6];
            i6++;
            i5 = i7;
            i4 = b1 + i4;
        }
    }

    static void initEncodedStrings() {
        // Called once from the static initializer. It assigns the table that decodeBytes reads.
        encodedStrings = new byte[]{};
        decodeKey = 173;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so any Throwable leaves unchecked. The
        // RuntimeException return type lets callers write throw rethrow(t).
        throw (T) thrown;
    }
}
