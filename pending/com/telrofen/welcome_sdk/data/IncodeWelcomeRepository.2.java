package com.telrofen.welcome_sdk.data;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.protect.strings.DecodeCursor;
import com.a.d.ReflectionCache;
import com.telrofen.welcome_sdk.commons.VideoRecordingStatus;
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;
import com.telrofen.welcome_sdk.data.local.LocalDataSource;
import com.telrofen.welcome_sdk.data.remote.RemoteDataSource;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAttachFlow;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseCreateSession;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOnboardingStart;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.io.File;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@ApplicationScope
public class IncodeWelcomeRepository {
    private static int callCounter;
    private static int callStep;
    private static int flowState;
    private static int flowStateNext;
    private static char keyA;
    private static char keyB;
    private static char keyC;
    private static char keyD;
    private final RemoteDataSource remoteDataSource;
    private final LocalDataSource localDataSource;
    private final boolean enabled;
    private int nfcScanAttemptCount = 1;
    private int editOcrViewsCount;
    private boolean active;
    private boolean ready;
    private boolean dirty;
    private int pendingCount;
    private boolean locked;

    // Decodes a string kept in two-character blocks; every block runs through mixing rounds
    // whose steps are looked up by reflection and cached.
    private static void decodeString(String s, int i, Object[] result) {
        try {
            char[] inputChars = s != null ? s.toCharArray() : null;
            DecodeCursor cursor = new DecodeCursor();
            char[] outputChars = new char[inputChars.length];
            cursor.position = 0;
            char[] block = new char[2];
            // Each pass handles one block of two characters, written back at the cursor position
            // and the one after it.
            while (cursor.position < inputChars.length) {
                int flowMarker = callStep + 81;
                // These static counters change on every block and are shared by all calls.
                callCounter = flowMarker % 128;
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
                int tmpCounter = callCounter + 63;
                callStep = tmpCounter % 128;
                // The accumulator starts at 58224 and drops by 40503 each round. After one round
                // it is 17721, after two -22782.
                int accum = 58224;
                // Sixteen rounds run per block. Each round updates both halves using the other
                // half's latest value.
                while (round < 16) {
                    char right = block[1];
                    char left = block[0];
                    int mixedA = left + accum ^ (left << 4) + (char) (int) (keyC ^ 0xab3b52b084b992e7L);
                    int shiftedA = left >>> 5;
                    char resultA;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) keyA;
                        args[2] = shiftedA;
                        args[1] = mixedA;
                        args[0] = (int) right;
                        // The method is cached under a fixed key, so the class load and name
                        // decoding happen only on the first lookup.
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
                        // Method.invoke wraps exceptions thrown by the target. The cause is
                        // rethrown so callers see the original exception.
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    block[1] = resultA;
                    char top = block[0];
                    int mixedB = resultA + accum
                            ^ (resultA << 4) + (char) (int) (keyB ^ 0xab3b52b084b992e7L);
                    int shiftedB = resultA >>> 5;
                    char resultB;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) keyD;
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
                outputChars[cursor.position] = block[0];
                outputChars[cursor.position + 1] = block[1];
                // Moves the cursor on to the next block.
                try {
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
            // Blocks fill the output two characters at a time, so the input length is even. The
            // result keeps only the first i characters, and i must not exceed that length.
            result[0] = new String(outputChars, 0, i);
        } catch (Throwable undeclaredThrowable) {
            // Checked throwables from the reflective calls leave here through rethrow.
            throw rethrow(undeclaredThrowable);
        }
    }

    @Inject
    public IncodeWelcomeRepository(LocalDataSource localDataSource, RemoteDataSource remoteDataSource) {
        // The enabled flag is always false for every instance.
        this.enabled = false;
        this.localDataSource = localDataSource;
        this.remoteDataSource = remoteDataSource;
    }

    public Observable<ResponseOnboardingStart> startOnboarding(String scanReference, String externalCustomerId, Map<String, String> tags, String configurationName, String email) {
        RemoteDataSource source = remoteDataSource;
        // The receiver travels as the first argument, and its identity hash goes with the dispatch
        // key.
        Object[] args = {source, scanReference, externalCustomerId, tags, configurationName, email};
        // The start request is reached through the data source's reflective dispatcher.
        return ((Observable<ResponseOnboardingStart>) RemoteDataSource.dispatch(args, 979337488, -979337472,
                System.identityHashCode(source)))
                .doOnNext(response -> {
            // The old session is wiped before the new values are stored. Reversing the order would
            // erase the token and interview id that were just set.
            clearSession();

            setToken(response.getToken());
            setInterviewId(response.getInterviewId());
            // The interview code is read through the response's dispatcher rather than a getter.
            setInterviewCode((String) ResponseOnboardingStart.dispatch(new Object[]{response}, -1672800406,
                    1672800407, System.identityHashCode(response)));
            setOptInEnabled(response.isOptInEnabled());
            setOptInCompanyName(response.getOptInCompanyName());
        });
    }

    public Observable<ResponseAttachFlow> attachFlow(List<String> flowRef) {
        // Uses the token held now, which is null until onboarding has started or resumed.
        return remoteDataSource.attachFlow(getToken(), flowRef);
    }

    public Observable<ResponseOnboardingStart> resumeOnboarding() {
        // The resume is keyed by the stored interview id and external ids. Every emitted response
        // overwrites the token, ids and opt-in settings, but nothing is cleared first.
        return remoteDataSource.resumeOnboarding(getInterviewId(), getExternalId(), getExternalCustomerId())
                .toObservable()
                .doOnNext(response -> {
                    setToken(response.getToken());
                    setInterviewId(response.getInterviewId());
                    setInterviewCode((String) ResponseOnboardingStart.dispatch(new Object[]{response}, -1672800406,
                            1672800407, System.identityHashCode(response)));
                    setOptInEnabled(response.isOptInEnabled());
                    setOptInCompanyName(response.getOptInCompanyName());
                });
    }

    public Single<ResponseOnboardingStart> resumeOnboardingSingle() {
        // This does the same as resumeOnboarding but emits exactly once as a Single.
        return remoteDataSource.resumeOnboarding(getInterviewId(), getExternalId(), getExternalCustomerId())
                .doOnSuccess(response -> {
                    setToken(response.getToken());
                    setInterviewId(response.getInterviewId());
                    setInterviewCode((String) ResponseOnboardingStart.dispatch(new Object[]{response}, -1672800406,
                            1672800407, System.identityHashCode(response)));
                    setOptInEnabled(response.isOptInEnabled());
                    setOptInCompanyName(response.getOptInCompanyName());
                });
    }

    public int getNfcScanAttemptCount() {
        return nfcScanAttemptCount;
    }

    public void incNfcScanAttemptCount() {
        nfcScanAttemptCount++;
    }

    public boolean canRetryNfcScan() {
        // The count starts at 1, so checks before attempts one to five pass. After five increments
        // it is 6 and retries stop.
        return nfcScanAttemptCount <= 5;
    }

    public void clearNfcScanAttemptCount() {
        // The reset value is 1, the same as the field's initial value, so a fresh flow gets the
        // full five tries again.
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

    public void clearLocalData() {
        // The customer token is cleared here, on top of everything clearSession drops.
        clearSession();
        setCustomerToken(null);
    }

    public void clearUUID() {
        setCustomerUUID(null);
    }

    /**
     * Besides the token and ids, this drops capture, module and flow results, identity fields, the
     * video status, stored images and the customer UUID. Only the customer token survives.
     */
    private void clearSession() {
        setToken(null);
        setInterviewId(null);
        setInterviewCode(null);
        clearCaptureResults();

        clearIdentityFields();

        VideoRecordingStatus.reset();

        // Only the directory's direct entries are deleted. A non-empty subdirectory stays, because
        // File.delete fails on it.
        for (File file : getImagesDirectory().listFiles()) {
            file.delete();
        }

        clearModuleResults();
        clearFlowResults();
        clearUUID();
    }

    /**
     * Pending means an interview id is known but no token is held, the state that
     * createOpenTokSession resumes from.
     */
    private boolean isInterviewPending() {
        return getInterviewId() != null && getToken() == null;
    }

    // An interview without a token is resumed first, then the session is created.
    public Single<ResponseCreateSession> createOpenTokSession(String aotUrl) {
        // An interview id without a token is resumed first. The resume stores the new token in its
        // doOnNext before flatMap runs, so the recursive call sees a token and goes straight to
        // the remote session request.
        return isInterviewPending()
                ? resumeOnboarding().singleOrError()
                .flatMap(startResponse -> createOpenTokSession(aotUrl))
                : remoteDataSource.createOpenTokSession(getToken(), aotUrl);
    }

}
