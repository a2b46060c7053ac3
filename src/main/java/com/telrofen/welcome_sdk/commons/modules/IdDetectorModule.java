/*
 * Provides, through Dagger, an application-wide ID capture kit built from a segmentation model
 * file, plus an Observable that fetches that kit on an IO thread and delivers it on the main
 * thread. The kit provider picks external or internal app storage and asks a version check whether
 * the model must be copied again from a raw resource. It then builds the kit and, only after that
 * succeeds, runs a preference-driven file cleanup. Every file name, preference key and log message
 * is built at run time by two static decoders, which call helper methods found by reflection and
 * cached in DynamicLoader.methodCache. The static initializer has to fill the key and constant
 * fields before the first decode. Four static counters are shared by every method: they are
 * updated modulo 128, and their parity selects branches in several places.
 */
package com.telrofen.welcome_sdk.commons.modules;

import android.app.Application;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.stringcipher.runtime.CipherState;
import com.stringcipher.runtime.ShuffleCursor;
import com.stringcipher.runtime.loader.DynamicLoader;
import com.telrofen.core_light.R;
import com.telrofen.recogkitandroid.IdCaptureKitAndroid;
import com.telrofen.recogkitandroid.RecogKitInitException;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;
import com.telrofen.welcome_sdk.commons.utils.FileUtils;

import dagger.Lazy;
import dagger.Module;
import dagger.Provides;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.lang.reflect.Method;

import timber.log.Timber;

/**
 * Dagger module with no constructor arguments, so Dagger can create it directly. Its two providers
 * are application-scoped, so each is built at most once per component.
 */
@Module
public class IdDetectorModule {

    /**
     * Byte table read by decodeMethodName. Its length is also the name seed for one of the mapping
     * helpers in decodeIndexedString. It is assigned by initKeys, which the static initializer
     * calls before anything reads it.
     */
    private static byte[] decryptKey = null;

    private static int keySeed = 0;

    /**
     * Never used as stored. decodeString XORs it with the 64-bit constant 0xb0ee4adb8736760fL
     * before mixing it into each output char.
     */
    private static long decryptMask;

    /**
     * Like decryptMask, this is XORed with the same 64-bit constant inside decodeString before
     * use.
     */
    private static int xorKeyInt;

    /**
     * Also XORed with the shared 64-bit constant in decodeString. Only the low 16 bits of that
     * result take part, through the char cast.
     */
    private static char xorKeyChar;

    /**
     * Shared char table read by decodeIndexedString. Each call maps a fresh copy of it char by
     * char, so the table itself stays unchanged between calls.
     */
    private static char[] dataChars;

    /**
     * Counter pair used by the two decoders. Each update has the form (other + constant) % 128,
     * which keeps the value in 0..127.
     */
    private static int flowStateA;
    private static int flowStateB;
    /**
     * Counter pair updated the same way by the provider and preference methods.
     */
    private static int flowIndexA;
    private static int flowIndexB;

    /**
     * Name of the segmentation model file. It is decoded once in the static initializer.
     */
    private static final String ID_CAPTURE_MODEL_FILENAME;

    static {
        // Must run first, because decodeMethodName reads decryptKey as soon as a decoder reaches
        // an uncached helper.
        initKeys();
        flowStateA = 0;
        flowStateB = 1;
        flowIndexA = 0;
        flowIndexB = 1;
        // Must run before decodeString below, because the decode loop reads decryptMask, xorKeyInt
        // and xorKeyChar.
        initConstants();
        // Each decode key and offset is a base constant plus the result of a platform call with
        // fixed arguments.
        char key = (char) (TextUtils.indexOf("", '0', 0) + 15150);
        int offset = View.MeasureSpec.getMode(0) + 519425018;
        Object[] fileName = new Object[1];
        decodeString(key, offset, "", "", "", fileName);
        // intern() makes every later use share a single String instance for the same decoded text.
        ID_CAPTURE_MODEL_FILENAME = ((String) fileName[0]).intern();
        // Only advances the shared index counter. It does not affect the file name.
        int counter = flowIndexB + 21;
        flowIndexA = counter % 128;
        int parity = counter % 2;
    }

    /**
     * Returns null in two cases: when the model file does not exist after the copy step, and when
     * the kit constructor throws RecogKitInitException. Callers of the injected kit must therefore
     * handle null.
     */
    @ApplicationScope
    @Provides
    IdCaptureKitAndroid providesIdCaptureKit(Application context, SharedPreferences preferences) {
        Object[] logArgs = new Object[1];
        // Leaves four cores for other work but never uses fewer than two threads. For example, 8
        // cores give 4 threads, while 6 or 4 cores both give 2.
        int numThreads = Math.max(Runtime.getRuntime().availableProcessors() - 4, 2);
        char messageKey = (char) (TextUtils.getCapsMode("", 0, 0) + 49883);
        int messageOffset = android.os.Process.myPid() >> 22;
        Object[] message = new Object[1];
        // Decodes the format string for the debug log below. The thread count is passed to Timber
        // as its single argument.
        decodeString(messageKey, messageOffset, "", "", "", message);
        String threadsMessage = ((String) message[0]).intern();
        logArgs[0] = numThreads;
        Timber.d(threadsMessage, logArgs);

        boolean externalAvailable = FileUtils.isExternalStorageAvailable();
        IdCaptureKitAndroid idCaptureKit = null;
        File rootDir;
        // Files go under the app's external files directory when external storage is available,
        // and otherwise under internal storage. Later lookups and deletions use the same root.
        if (externalAvailable) {
            // Counter bookkeeping only. rootDir is chosen by the platform call alone.
            int counter = flowIndexA + 75;
            flowIndexB = counter % 128;
            int parity = counter % 2;
            rootDir = context.getExternalFilesDir(null);
            int exitCounter = flowIndexB + 93;
            flowIndexA = exitCounter % 128;
            int exitParity = exitCounter % 2;
        } else {
            rootDir = context.getFilesDir();
        }

        // Computed before the copy so that getOrCopyResourceFile can receive it. It is used again
        // below to decide whether the post-build cleanup runs.
        boolean needUpdate = isIdCaptureModelUpdateNeeded(preferences);

        char fileKey = (char) (15149 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
        int fileOffset = 519425017 - TextUtils.lastIndexOf("", '0', 0);
        Object[] fileName = new Object[1];
        decodeString(fileKey, fileOffset, "", "", "", fileName);
        // The model comes from the raw resource id_segmentation_v1_0_2_f16. The decoded name fixes
        // where it lands under rootDir.
        File segmentationModel = FileUtils.getOrCopyResourceFile(context, rootDir, ((String) fileName[0]).intern(),
                R.raw.id_segmentation_v1_0_2_f16, needUpdate);

        // When the file is missing, no kit is built and the method returns null.
        if (segmentationModel.exists()) {
            try {
                idCaptureKit = new IdCaptureKitAndroid(segmentationModel.getPath());
                // Applies the thread count computed at the top of the method, so the log above
                // reports the value the kit really uses.
                idCaptureKit.setNumThreads(numThreads, 0);

                // Runs only after construction succeeds. If the build throws, the stored
                // preference is left alone and the next build check finds the same state.
                if (needUpdate) {
                    onIdCaptureModelUpdated(preferences, rootDir);
                }

                // When install-size optimization is enabled on the welcome singleton, a second
                // file, named by its own decoded string, is removed from rootDir. The deletion
                // result is then logged.
                if (IncodeWelcome.getInstance().isEnabledInstallSizeOptimization()) {
                    char obsoleteKey = (char) (15149 - ExpandableListView.getPackedPositionType(0L));
                    int obsoleteOffset = 519425018 - (KeyEvent.getMaxKeyCode() >> 16);
                    Object[] obsoleteName = new Object[1];
                    decodeString(obsoleteKey, obsoleteOffset, "", "", "", obsoleteName);
                    boolean result = FileUtils.deleteFile(rootDir, ((String) obsoleteName[0]).intern());
                    char resultKey = (char) (50660 - (android.os.Process.myPid() >> 22));
                    int resultOffset = 793713712 - KeyEvent.normalizeMetaState(0);
                    Object[] resultMessage = new Object[1];
                    decodeString(resultKey, resultOffset, "", "", "", resultMessage);
                    Timber.d(((String) resultMessage[0]).intern(), Boolean.valueOf(result));
                }

            } catch (RecogKitInitException exception) {
                Object[] errorMessage = new Object[1];
                decodeIndexedString("", true, new int[]{}, errorMessage);
                Timber.e(exception, ((String) errorMessage[0]).intern());
            }
        }
        return idCaptureKit;
    }

    /**
     * Same Observable instance for the whole application scope. Each subscription runs the
     * callable again, but Dagger's Lazy creates the kit on the first get() and returns that same
     * instance after that.
     */
    @ApplicationScope
    @Provides
    Observable<IdCaptureKitAndroid> providesIdCaptureKitObservable(Lazy<IdCaptureKitAndroid> lazy) {
        int counter = flowIndexA + 75;
        flowIndexB = counter % 128;
        int parity = counter % 2;
        // fromCallable defers lazy.get(), so the model copy and kit build run only when someone
        // subscribes. If the kit provider returned null, RxJava 2's fromCallable signals a
        // NullPointerException through onError.
        Observable<IdCaptureKitAndroid> observable = Observable.fromCallable(() -> {
            int innerCounter = flowIndexA + 71;
            flowIndexB = innerCounter % 128;
            int innerParity = innerCounter % 2 == 0 ? 1 : 0;
            IdCaptureKitAndroid idCaptureKit = lazy.get();
            if (innerParity != 0) {
                int trap = 78 / 0;
            }
            int exitCounter = flowIndexB + 55;
            flowIndexA = exitCounter % 128;
            int exitParity = exitCounter % 2;
            return idCaptureKit;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        int finalCounter = flowIndexB + 97;
        flowIndexA = finalCounter % 128;
        if ((finalCounter % 2 != 0 ? 77 : 6) != 6) {
            int trap = 57 / 0;
        }
        return observable;
    }

    /**
     * Reads a stored string under a decoded key, with a decoded default. It compares that string
     * with three decoded candidates, deletes at most one file from rootDir for the candidate that
     * matches, and then always writes a new value under a key built from the same base constants.
     */
    private void onIdCaptureModelUpdated(SharedPreferences preferences, File rootDir) {
        char key = (char) ((ViewConfiguration.getTouchSlop() >> 8) + 57333);
        int offset = -1652430081 - android.os.Process.getGidForName("");
        Object[] keyName = new Object[1];
        decodeString(key, offset, "", "", "", keyName);
        String preferenceKey = ((String) keyName[0]).intern();
        Object[] defaultValue = new Object[1];
        decodeIndexedString("", true, new int[]{}, defaultValue);
        String updateExceptions = preferences.getString(preferenceKey, ((String) defaultValue[0]).intern());

        // Maps the stored value to a branch, as a string switch would
        int hashCode = updateExceptions.hashCode();
        int branch;
        // The hash comparison only narrows the choice. equals() then confirms the match, so a
        // different string with a colliding hash still ends up in branch -1.
        if (hashCode != -869133439) {
            if (hashCode != 3707) {
                if (hashCode == 3708) {
                    Object[] candidate = new Object[1];
                    decodeIndexedString("", true, new int[]{}, candidate);
                    if (updateExceptions.equals(((String) candidate[0]).intern())) {
                        int counter = flowIndexA + 103;
                        flowIndexB = counter % 128;
                        int parity = counter % 2;
                        branch = 1;
                    } else {
                        branch = -1;
                    }
                } else {
                    branch = -1;
                }
            } else {
                Object[] candidate = new Object[1];
                decodeIndexedString("", true, new int[]{}, candidate);
                if (updateExceptions.equals(((String) candidate[0]).intern())) {
                    branch = 0;
                } else {
                    branch = -1;
                }
            }
        } else {
            Object[] candidate = new Object[1];
            decodeIndexedString("", true, new int[]{}, candidate);
            if (updateExceptions.equals(((String) candidate[0]).intern())) {
                int counter = flowIndexB + 35;
                flowIndexA = counter % 128;
                int parity = counter % 2;
                branch = 2;
            } else {
                branch = -1;
            }
        }

        // Branches 0 and 1 delete a file whose name comes from decodeIndexedString. Branch 2
        // deletes the model-named file built by decodeString. Branch -1, meaning no match, deletes
        // nothing.
        switch (branch) {
            case 0: {
                Object[] obsoleteName = new Object[1];
                decodeIndexedString("", true, new int[]{}, obsoleteName);
                FileUtils.deleteFile(rootDir, ((String) obsoleteName[0]).intern());
                int counter = flowIndexB + 3;
                flowIndexA = counter % 128;
                int parity = counter % 2;
                break;
            }
            case 1: {
                Object[] obsoleteName = new Object[1];
                decodeIndexedString("", true, new int[]{}, obsoleteName);
                FileUtils.deleteFile(rootDir, ((String) obsoleteName[0]).intern());
                break;
            }
            case 2: {
                char obsoleteKey = (char) (15149 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                int obsoleteOffset = KeyEvent.normalizeMetaState(0) + 519425018;
                Object[] obsoleteName = new Object[1];
                decodeString(obsoleteKey, obsoleteOffset, "", "", "", obsoleteName);
                FileUtils.deleteFile(rootDir, ((String) obsoleteName[0]).intern());
                break;
            }
            default:
                break;
        }

        // The preference is written whichever branch ran, so the stored value changes even when
        // nothing was deleted. apply() commits the write asynchronously.
        SharedPreferences.Editor editor = preferences.edit();
        char editKey = (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 57333);
        int editOffset = -1652430081 - TextUtils.indexOf("", '0', 0, 0);
        Object[] editName = new Object[1];
        decodeString(editKey, editOffset, "", "", "", editName);
        String editPreferenceKey = ((String) editName[0]).intern();
        Object[] newValue = new Object[1];
        decodeIndexedString("", true, new int[]{}, newValue);
        editor.putString(editPreferenceKey, ((String) newValue[0]).intern()).apply();
    }

    // Decodes a string by mixing the key and mix tables through reflectively loaded helpers
    private static void decodeString(char key, int offset, String keyChars, String mixChars, String encoded, Object[] resultHolder) {
        // Any Throwable inside, including checked exceptions from reflection, leaves through
        // rethrow unwrapped, so the method needs no throws clause.
        try {
            int counter = flowStateA;
            int entryCounter = counter + 117;
            flowStateB = entryCounter % 128;
            if (entryCounter % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            Object encodedSource;
            // Turns the three string inputs into char arrays. The working copies made below are
            // the ones that get changed.
            if (encoded != null) {
                counter += 69;
                flowStateB = counter % 128;
                int parity = counter % 2;
                encodedSource = encoded.toCharArray();
                int exitCounter = flowStateB + 45;
                flowStateA = exitCounter % 128;
                int exitParity = exitCounter % 2;
            } else {
                encodedSource = encoded;
            }
            char[] encodedChars = (char[]) encodedSource;
            char[] mixSource = (char[]) (mixChars != null ? mixChars.toCharArray() : mixChars);
            char[] keySource = (char[]) (keyChars != null ? keyChars.toCharArray() : keyChars);
            // Holds the loop index and a value field shared with the reflective helpers. Each
            // helper reads it or updates it through the state argument.
            CipherState state = new CipherState();
            int keyLength = keySource.length;
            char[] keyBuffer = new char[keyLength];
            int mixLength = mixSource.length;
            char[] mixBuffer = new char[mixLength];
            System.arraycopy(keySource, 0, keyBuffer, 0, keyLength);
            System.arraycopy(mixSource, 0, mixBuffer, 0, mixLength);
            // Seeds the copies with the caller's key and offset. keyChars must have at least 4
            // chars, because state.index % 4 indexes it below, and mixChars must have at least 3.
            keyBuffer[0] ^= key;
            mixBuffer[2] += (char) offset;
            int outputLength = encodedChars.length;
            char[] output = new char[outputLength];
            state.index = 0;
            // Produces one output char per encoded char. Each step gets two indices from helpers,
            // runs an update helper, gets a new mix char, writes that char and the state value
            // back into the buffers, and then XORs to produce the output char.
            while (state.index < outputLength) {
                Throwable failure;
                failed: {
                    int mixIndex;
                    int keyIndex;
                    try {
                        Object[] indexArgs = {state};
                        // Helpers are cached by integer id. On a miss, the class is loaded with
                        // three computed arguments, the method is looked up by a name from
                        // decodeMethodName, and the result is stored so later calls skip the
                        // loading.
                        Object indexMethod = DynamicLoader.methodCache.get(919909496);
                        if (indexMethod == null) {
                            char loaderKey = (char) (AndroidCharacter.getMirror('0') + 47579);
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            Class loaded = (Class) DynamicLoader.loadClass(loaderKey,
                                    1495 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                    KeyEvent.normalizeMetaState(0) + 27);
                            byte zero = (byte) 0;
                            byte base = (byte) zero;
                            Object[] name = new Object[1];
                            decodeMethodName(zero, base, (byte) (base | 7), name);
                            indexMethod = loaded.getMethod((String) name[0], Object.class);
                            DynamicLoader.methodCache.put(919909496, indexMethod);
                        }
                        // The helper's index is used directly into mixBuffer, and later keyIndex
                        // is used into both buffers. Both must be within the buffer lengths, or an
                        // ArrayIndexOutOfBoundsException ends the decode.
                        mixIndex = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                        Object[] keyArgs = {state};
                        Object keyMethod = DynamicLoader.methodCache.get(142189269);
                        if (keyMethod == null) {
                            double latitude = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            double longitude = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            Class loaded = (Class) DynamicLoader.loadClass((char) ((latitude
                                    > 0.0 ? 1 : latitude == 0.0 ? 0 : -1) + 53248),
                                    2173 - (longitude > 0.0 ? 1
                                    : longitude == 0.0 ? 0 : -1), 18 - View.resolveSize(0, 0));
                            byte zero = (byte) 0;
                            byte base = (byte) zero;
                            Object[] name = new Object[1];
                            decodeMethodName(zero, base, (byte) (base | 0xd), name);
                            keyMethod = loaded.getMethod((String) name[0], Object.class);
                            DynamicLoader.methodCache.put(142189269, keyMethod);
                        }
                        keyIndex = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                    } catch (Throwable caught) {
                        failure = caught;
                        break failed;
                    }
                    // The key char for this step cycles through the first four key slots, scaled
                    // by 32718. The helper receives that scaled key value together with the
                    // current mix char.
                    int mixed = keyBuffer[state.index % 4] * 32718;
                    char mixChar = mixBuffer[mixIndex];
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) mixChar;
                        args[1] = mixed;
                        args[0] = state;
                        Object method = DynamicLoader.methodCache.get(1147130346);
                        if (method == null) {
                            char loaderKey = (char) (ViewConfiguration.getTouchSlop() >> 8);
                            int loaderOffset = View.getDefaultSize(0, 0) + 2008;
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            Class loaded = (Class) DynamicLoader.loadClass(loaderKey, loaderOffset,
                                    20 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                            byte zero = (byte) 0;
                            byte base = (byte) zero;
                            Object[] name = new Object[1];
                            decodeMethodName(zero, base, (byte) (base | 0xa), name);
                            method = loaded.getMethod((String) name[0], Object.class, int.class, int.class);
                            DynamicLoader.methodCache.put(1147130346, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                        failure = caught;
                        break failed;
                    }
                    // Built the same way as the earlier mix value, but from the helper-chosen key
                    // slot. The helper turns it into the replacement mix char.
                    int keyMixed = keyBuffer[keyIndex] * 32718;
                    char keyMixChar = mixBuffer[mixIndex];
                    char nextChar;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) keyMixChar;
                        args[0] = keyMixed;
                        Object method = DynamicLoader.methodCache.get(928898438);
                        if (method == null) {
                            char loaderKey = (char) TextUtils.getCapsMode("", 0, 0);
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            Class loaded = (Class) DynamicLoader.loadClass(loaderKey,
                                    364 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                    (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 17);
                            byte zero = (byte) 0;
                            byte base = (byte) zero;
                            Object[] name = new Object[1];
                            decodeMethodName(zero, base, (byte) (base | 0xc), name);
                            method = loaded.getMethod((String) name[0], int.class, int.class);
                            DynamicLoader.methodCache.put(928898438, method);
                        }
                        nextChar = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                        failure = caught;
                        break failed;
                    }
                    // Both buffers are written back before the next step, so each output char
                    // depends on every earlier step. The chars must be produced in order, from
                    // first to last.
                    mixBuffer[keyIndex] = nextChar;
                    keyBuffer[keyIndex] = state.value;
                    int outputIndex = state.index;
                    char encodedChar = encodedChars[state.index];
                    // The stored masks are XORed with the shared 64-bit constant here. The char
                    // cast below keeps only the low 16 bits of the combined value.
                    long mixedValue = keyBuffer[keyIndex] ^ encodedChar ^ (decryptMask ^ 0xb0ee4adb8736760fL);
                    output[outputIndex] = (char) (int) ((int) (xorKeyInt ^ 0xb0ee4adb8736760fL) ^ mixedValue
                            ^ (char) (int) (xorKeyChar ^ 0xb0ee4adb8736760fL));
                    state.index++;
                    continue;
                }
                // Reflection wraps a helper's own exception in InvocationTargetException.
                // Rethrowing the cause passes on the real error instead of the wrapper.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // The result comes back through the one-slot array, and callers read slot 0.
            resultHolder[0] = new String(output);
        } catch (Throwable undeclared) {
            // rethrow always throws, so it never returns. Writing throw in front of the call tells
            // the compiler the method ends here.
            throw rethrow(undeclared);
        }
    }

    /**
     * Returns false when the decoded current version equals the stored preference value, ignoring
     * case. The stored value defaults to a decoded string when the key is missing.
     */
    private boolean isIdCaptureModelUpdateNeeded(SharedPreferences preferences) {
        int counter = flowIndexB + 31;
        flowIndexA = counter % 128;
        int parity = counter % 2;
        Object[] versionHolder = new Object[1];
        decodeIndexedString("", true, new int[]{}, versionHolder);
        String actualVersion = ((String) versionHolder[0]).intern();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        char key = (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 57332);
        int offset = -1652430080 + (ViewConfiguration.getEdgeSlop() >> 16);
        Object[] keyName = new Object[1];
        decodeString(key, offset, "", "", "", keyName);
        String preferenceKey = ((String) keyName[0]).intern();
        Object[] defaultValue = new Object[1];
        decodeIndexedString("", true, new int[]{}, defaultValue);
        if (actualVersion.equalsIgnoreCase(preferences.getString(preferenceKey, ((String) defaultValue[0]).intern()))) {
            return false;
        }
        // On a mismatch the result depends on the parity of flowIndexB + 89. For example,
        // flowIndexB 1 gives 90, which is even, so the method returns true, while flowIndexB 2
        // gives 91 and it returns false.
        int exitCounter = flowIndexB + 89;
        flowIndexA = exitCounter % 128;
        return exitCounter % 2 == 0;
    }

    // Decodes a string from a slice of the shared char table, then rotates, reverses and shifts it
    private static void decodeIndexedString(String pattern, boolean reverse, int[] layout, Object[] resultHolder) {
        // Uses the same rethrow pattern as decodeString, so reflective failures and checked
        // exceptions leave unwrapped.
        try {
            Object patternSource = pattern;
            int counter = flowStateB + 31;
            flowStateA = counter % 128;
            if (counter % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            // A pattern byte equal to 1 at a position selects the second mapping helper for that
            // char. patternBytes must be at least as long as the slice.
            byte[] patternBytes = (byte[]) (pattern != null ? pattern.getBytes("") : patternSource);
            ShuffleCursor cursor = new ShuffleCursor();
            // layout must hold at least four ints in the order start, length, shift, rotation. The
            // slice [start, start + length) must lie inside the char table.
            int start = layout[0];
            int length = layout[1];
            int shift = layout[2];
            int rotation = layout[3];
            char[] source = IdDetectorModule.dataChars;
            Throwable failure;
            failed: {
                // When the table is present, every char is mapped through a cached helper into a
                // new array. The mapping is redone on each call, because dataChars itself is never
                // replaced.
                if (source != null) {
                    int sourceLength = source.length;
                    char[] decoded = new char[sourceLength];
                    int loopCounter = flowStateA + 81;
                    flowStateB = loopCounter % 128;
                    int loopParity = loopCounter % 2;
                    for (int i = 0; i < sourceLength; i++) {
                        char sourceChar = source[i];
                        char decodedChar;
                        try {
                            Object[] args = {(int) sourceChar};
                            Object method = DynamicLoader.methodCache.get(1127624693);
                            if (method == null) {
                                char loaderKey = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                                float maxVolume = AudioTrack.getMaxVolume();
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                Class loaded = (Class) DynamicLoader.loadClass(loaderKey,
                                        452 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                        (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 42);
                                byte zero = (byte) 0;
                                byte base = (byte) zero;
                                Object[] name = new Object[1];
                                decodeMethodName(zero, base, (byte) base, name);
                                method = loaded.getMethod((String) name[0], int.class);
                                DynamicLoader.methodCache.put(1127624693, method);
                            }
                            decodedChar = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            failure = caught;
                            break failed;
                        }
                        decoded[i] = decodedChar;
                    }
                    source = decoded;
                }
                char[] chars = new char[length];
                System.arraycopy(source, start, chars, 0, length);
                // Each mapped char depends on the current char and on the previous mapped char,
                // with '\0' used before the first. The slice therefore has to be processed from
                // left to right.
                if (patternBytes != null) {
                    int patternCounter = flowStateB + 109;
                    flowStateA = patternCounter % 128;
                    char[] mapped;
                    if (patternCounter % 2 != 0) {
                        mapped = new char[length];
                    } else {
                        mapped = new char[length];
                    }
                    cursor.index = 0;
                    char previous = '\0';
                    while (cursor.index < length) {
                        if (patternBytes[cursor.index] != 1) {
                            int mappedIndex = cursor.index;
                            char current = chars[cursor.index];
                            char mappedChar;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = DynamicLoader.methodCache.get(245786500);
                                if (method == null) {
                                    Class loaded = (Class) DynamicLoader.loadClass((char) (41875
                                            - (KeyEvent.getMaxKeyCode() >> 16)),
                                            2297 - (KeyEvent.getMaxKeyCode() >> 16), 18 - Color.argb(0, 0, 0, 0));
                                    byte zero = (byte) 0;
                                    byte base = (byte) zero;
                                    Object[] name = new Object[1];
                                    decodeMethodName(zero, base, (byte) (base + 3), name);
                                    method = loaded.getMethod((String) name[0], int.class, int.class);
                                    DynamicLoader.methodCache.put(245786500, method);
                                }
                                mappedChar = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                failure = caught;
                                break failed;
                            }
                            mapped[mappedIndex] = mappedChar;
                        } else {
                            int branchCounter = flowStateA + 43;
                            flowStateB = branchCounter % 128;
                            if (branchCounter % 2 == 0) {
                                int mappedIndex = cursor.index;
                                char current = chars[cursor.index];
                                char mappedChar;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) previous;
                                    args[0] = (int) current;
                                    Object method = DynamicLoader.methodCache.get(640089804);
                                    if (method == null) {
                                        Class loaded = (Class) DynamicLoader.loadClass((char) (KeyEvent.getDeadChar(0,
                                                0) + 38491), View.MeasureSpec.getMode(0) + 1475, Color.blue(0) + 19);
                                        byte zero = (byte) 0;
                                        byte keyLength = (byte) decryptKey.length;
                                        Object[] name = new Object[1];
                                        decodeMethodName(zero, (byte) zero, keyLength, name);
                                        method = loaded.getMethod((String) name[0], int.class, int.class);
                                        DynamicLoader.methodCache.put(640089804, method);
                                    }
                                    mappedChar = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable caught) {
                                    failure = caught;
                                    break failed;
                                }
                                mapped[mappedIndex] = mappedChar;
                                throw null;
                            }
                            // Pattern byte 1 uses a different helper, cached under its own id,
                            // whose name seed is decryptKey's length.
                            int mappedIndex = cursor.index;
                            char current = chars[cursor.index];
                            char mappedChar;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = DynamicLoader.methodCache.get(640089804);
                                if (method == null) {
                                    Class loaded = (Class) DynamicLoader.loadClass((char) (38491
                                            - KeyEvent.normalizeMetaState(0)), TextUtils.getOffsetAfter("", 0) + 1475,
                                            19 - (KeyEvent.getMaxKeyCode() >> 16));
                                    byte zero = (byte) 0;
                                    byte keyLength = (byte) decryptKey.length;
                                    Object[] name = new Object[1];
                                    decodeMethodName(zero, (byte) zero, keyLength, name);
                                    method = loaded.getMethod((String) name[0], int.class, int.class);
                                    DynamicLoader.methodCache.put(640089804, method);
                                }
                                mappedChar = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                failure = caught;
                                break failed;
                            }
                            mapped[mappedIndex] = mappedChar;
                        }
                        // The cursor-advance helper is the only thing that changes cursor.index in
                        // this loop. The loop ends only if that helper moves the index forward.
                        previous = mapped[cursor.index];
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = DynamicLoader.methodCache.get(2016753288);
                            if (method == null) {
                                char loaderKey = (char) (11924 - android.os.Process.getGidForName(""));
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                Class loaded = (Class) DynamicLoader.loadClass(loaderKey,
                                        (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                        + 2190, 17 - android.os.Process.getGidForName(""));
                                byte zero = (byte) 0;
                                byte base = (byte) zero;
                                Object[] name = new Object[1];
                                decodeMethodName(zero, base, (byte) (base | 8), name);
                                method = loaded.getMethod((String) name[0], Object.class, Object.class);
                                DynamicLoader.methodCache.put(2016753288, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            failure = caught;
                            break failed;
                        }
                    }
                    chars = mapped;
                }
                int resetIndex;
                // Rotates left by rotation positions. For example, "abcde" with rotation 2 copies
                // "ab" to the end and "cde" to the front, giving "cdeab".
                if (rotation > 0) {
                    int rotationCounter = flowStateA + 73;
                    flowStateB = rotationCounter % 128;
                    if (rotationCounter % 2 != 0) {
                        char[] copy = new char[length];
                        resetIndex = 0;
                        System.arraycopy(chars, 0, copy, 0, length);
                        int split = length - rotation;
                        System.arraycopy(copy, 0, chars, split, rotation);
                        System.arraycopy(copy, rotation, chars, 0, split);
                    } else {
                        char[] copy = new char[length];
                        System.arraycopy(chars, 1, copy, 1, length);
                        System.arraycopy(copy, 1, chars, length * rotation, rotation);
                        System.arraycopy(copy, rotation, chars, 1, length + rotation);
                        resetIndex = 0;
                    }
                } else {
                    resetIndex = 0;
                }
                // Builds the mirror image. For example, "cdeab" becomes "baedc", since index i
                // takes the char at length - i - 1.
                if (reverse) {
                    char[] reversed = new char[length];
                    while (true) {
                        cursor.index = resetIndex;
                        if (cursor.index >= length) {
                            break;
                        }
                        reversed[cursor.index] = chars[length - cursor.index - 1];
                        resetIndex = cursor.index + 1;
                    }
                    chars = reversed;
                }
                // A positive shift lowers each char by layout[2]. For example, 'd' with shift 3
                // becomes 'a'. Rotation, reversal and shift are applied in that order, after the
                // mapping step.
                if (shift > 0) {
                    int shiftCounter = flowStateB + 69;
                    flowStateA = shiftCounter % 128;
                    int shiftParity = shiftCounter % 2;
                    int position = 0;
                    while (true) {
                        cursor.index = position;
                        if (cursor.index >= length) {
                            break;
                        }
                        int stepCounter = flowStateB + 53;
                        flowStateA = stepCounter % 128;
                        if (stepCounter % 2 != 0) {
                            chars[cursor.index] = (char) (chars[cursor.index] * layout[2]);
                            position = cursor.index / 1;
                            continue;
                        }
                        chars[cursor.index] = (char) (chars[cursor.index] - layout[2]);
                        position = cursor.index + 1;
                    }
                }
                resultHolder[0] = new String(chars);
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Sets the values that decodeString XORs with the shared 64-bit constant, and the table that
     * decodeIndexedString slices. The static initializer calls it before the first decode.
     */
    static void initConstants() {
        decryptMask = -7364918351837467193L;
        xorKeyInt = -2026473969;
        xorKeyChar = '\u760f';
        dataChars = new char[]{};
    }

    // Builds a reflective method name from the key bytes
    private static void decodeMethodName(byte first, byte second, int seed, Object[] resultHolder) {
        byte[] key = decryptKey;
        int value = seed + 107;
        int keyIndex = 4 - second * 2;
        int size = 1 - first * 4;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int position;
        if (key == null) {
            int next = keyIndex;
            next++;
            position = 0;
            value = -keyIndex + value;
            keyIndex = next;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) value;
            if (position == last) {
                // The String(byte[], int) constructor with a high byte of 0 turns each byte b into
                // the char b & 0xff.
                resultHolder[0] = new String(bytes, 0);
                return;
            }
            position++;
            byte keyByte = key[keyIndex];
            keyIndex++;
            value = -keyByte + value;
        }
    }

    /**
     * Runs first in the static initializer, so decryptKey is assigned before any helper lookup
     * reads it.
     */
    static void initKeys() {
        decryptKey = new byte[]{};
        keySeed = 129;
    }

    /**
     * The type parameter is inferred as RuntimeException at each call site. That lets a checked
     * Throwable pass through without a throws clause, and the declared return type lets callers
     * write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
