/*
 * Builds one shared RecogManager and registers on it up to five kits: ID and selfie face
 * detectors, RecogKitAndroid, FacePadKitAndroid and FaceAttributesDetectorKitAndroid. It also
 * exposes that manager as an Observable that is created off the main thread. For each kit the
 * provider copies a raw model resource into an app files directory, constructs the kit with a
 * thread count derived from the CPU count, and attaches it; a kit whose model class or file is
 * missing is skipped. A SharedPreferences entry per model records the last loaded model name,
 * which an is...UpdateNeeded check compares with the bundled name; the matching on...Updated
 * method runs only after the kit loads, deletes a named file and stores the new name. File names,
 * preference keys and log texts all come from decrypt, which reads a static character table
 * through reflectively resolved helpers, so the static initializer must fill that table first.
 */
package com.telrofen.welcome_sdk.commons.modules;

import android.app.Application;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.a.d.ResponseDecryptedData;
import com.a.d.ReflectionCache.CipherOutputStream;
import com.telrofen.core_light.R;
import com.telrofen.recogkitandroid.FaceAttributesDetectorKitAndroid;
import com.telrofen.recogkitandroid.FacePadKitAndroid;
import com.telrofen.recogkitandroid.IdFaceDetectorKit;
import com.telrofen.recogkitandroid.RecogKitAndroid;
import com.telrofen.recogkitandroid.RecogKitInitException;
import com.telrofen.recogkitandroid.RecogKitInvalidInputException;
import com.telrofen.recogkitandroid.RecogKitProcessException;
import com.telrofen.recogkitandroid.SelfieFaceDetectorKit;
import com.telrofen.welcome_sdk.commons.RecogManager;
import com.telrofen.welcome_sdk.commons.utils.FileUtils;
import com.telrofen.welcome_sdk.commons.utils.RecogKitUtils;

import dagger.Lazy;
import dagger.Module;
import dagger.Provides;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;

import javax.inject.Singleton;

import timber.log.Timber;

@Module
public class FaceRecogModule {

    /**
     * Step table read by decodeMethodName, one entry per character after the first; initKeyBytes
     * assigns it before any decrypt call.
     */
    private static byte[] keyBytes;
    private static int keyBytesSeed;
    /**
     * Passed to the second reflective call in decrypt for every character; initCipherTable sets it
     * together with cipherTable.
     */
    private static long cipherKey;
    /**
     * Source characters for decrypt, indexed by offset plus position. Every offset plus length
     * passed to decrypt must stay within its 1011 entries, or the read throws
     * ArrayIndexOutOfBoundsException, which rethrow passes on unchecked.
     */
    private static char[] cipherTable;
    private static final String SELFIE_FD_MODEL_FILENAME;

    static {
        // Both init calls must run before the field below is assigned, because decrypt reads
        // cipherTable and cipherKey. While the table is still null the first read throws
        // NullPointerException, and class initialization fails.
        initKeyBytes();
        initCipherTable();
        // intern returns the pooled instance, so repeated decrypts that produce equal text share
        // one String.
        SELFIE_FD_MODEL_FILENAME = decrypt(131 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                46 - View.MeasureSpec.getMode(0),
                (char) (53478 - View.resolveSizeAndState(0, 0, 0))).intern();
    }

    /**
     * Singleton provider, so the file copies and model loads run at most once per component. Kits
     * load in a fixed order: the ID detector, then the selfie detector, then, only if the full kit
     * is available, recognition, PAD and attributes. A RecogKitInitException,
     * RecogKitProcessException or UnsatisfiedLinkError anywhere abandons the remaining kits.
     */
    @Singleton
    @Provides
    RecogManager providesRecogKitManager(Application application, SharedPreferences prefs) {
        // Leaves four cores free but never goes below two threads. For example, 8 cores give
        // max(4, 2) = 4, and 6 cores give max(2, 2) = 2. Every kit gets this same count.
        int numThreadsOptim = Math.max(Runtime.getRuntime().availableProcessors() - 4, 2);
        // Logs the chosen thread count at debug level, using a decrypted format string.
        Timber.d(decrypt(-1 - TextUtils.indexOf("", '0'),
                compare(ExpandableListView.getPackedPositionForChild(0, 0), 0L) + 19,
                (char) compare(ExpandableListView.getPackedPositionForGroup(0), 0L)).intern(), numThreadsOptim);


        try {
            File outputFileDir;

            // App-specific external storage is used when FileUtils reports it available; otherwise
            // internal files are used. The same directory is later handed to the on...Updated
            // methods, so their deletions target the directory the models were copied into.
            if (FileUtils.isExternalStorageAvailable()) {
                outputFileDir = application.getExternalFilesDir(null);
            } else {
                outputFileDir = application.getFilesDir();
            }

            // Starts with no kits. Each setter below is reached only if its model loads, so users
            // of the manager must expect any kit to be unset.
            RecogManager recogKitManager = new RecogManager();


            // init IdDetectorKit
            File idFaceFd_model;
            try {
                // The flag tells FileUtils whether the stored model name differs from the bundled
                // one. The raw resource reference sits inside the try so that a
                // NoClassDefFoundError from that model module is handled below.
                idFaceFd_model = FileUtils.getOrCopyResourceFile(application, outputFileDir,
                        decrypt(View.getDefaultSize(0, 0) + 18, 30 - (android.os.Process.myPid() >> 22),
                                (char) compare(TypedValue.complexToFloat(0), 0.0)).intern(),
                        com.telrofen.model_id_face_detection.R.raw.scrfd_face_det_id, isIdFaceDetectionModelUpdateNeeded(prefs));
            } catch (NoClassDefFoundError ex) {
                Timber.d(decrypt(48 - compare(PointF.length(0.0F, 0.0F), 0.0),
                        compare(android.os.Process.getElapsedCpuTime(), 0L) + 82,
                        (char) compare(PointF.length(0.0F, 0.0F), 0.0)).intern());
                // A null model skips the ID detector without failing the whole provider.
                idFaceFd_model = null;
            }

            // A null result and a path with no file on disk both skip this kit.
            if (idFaceFd_model != null && idFaceFd_model.exists()) {
                IdFaceDetectorKit idFaceDetectorKit = new IdFaceDetectorKit(idFaceFd_model.getPath());
                idFaceDetectorKit.setNumThreads(numThreadsOptim, 0);
                recogKitManager.setIdFaceDetectorKit(idFaceDetectorKit);

                // The stored name changes only after the kit has been constructed. If construction
                // throws, the outer catch runs first, and the next launch still sees the update as
                // needed.
                if (isIdFaceDetectionModelUpdateNeeded(prefs)) {
                    onIdFaceDetectionModelUpdated(prefs, outputFileDir);
                }
            }
            // init SelfieDetectorKit
            File selfie_fd_model;
            try {
                // Evaluated once and reused for both the copy and the post-load step, where the
                // other kits query prefs twice. The result is the same either way, because nothing
                // writes the key in between.
                boolean selfieModelUpdateNeeded = isSelfieFaceDetectionModelUpdateNeeded(prefs);
                selfie_fd_model = FileUtils.getOrCopyResourceFile(application, outputFileDir,
                        decrypt(179 - AndroidCharacter.getMirror('0'), 45 - TextUtils.indexOf("", '0', 0),
                                (char) (53478 - ExpandableListView.getPackedPositionType(0L))).intern(),
                        R.raw.selfie_facedetector_bf_3x3_angles, selfieModelUpdateNeeded);

                // Construction is inside the same try as the copy, so a NoClassDefFoundError
                // raised by the kit class itself is caught too and only skips the selfie detector.
                SelfieFaceDetectorKit selfieFaceDetectorKit = new SelfieFaceDetectorKit(selfie_fd_model.getPath());
                selfieFaceDetectorKit.setNumThreads(numThreadsOptim, 0);
                recogKitManager.setSelfieFaceDetectorKit(selfieFaceDetectorKit);

                if (selfieModelUpdateNeeded) {
                    onSelfieFaceDetectionModelUpdated(prefs, outputFileDir);
                }
            } catch (NoClassDefFoundError ex) {
                // Logged at debug level only; provisioning continues without a selfie detector.
                Timber.d(decrypt(177 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                        79 - compare(PointF.length(0.0F, 0.0F), 0.0),
                        (char) (MotionEvent.axisFromString("") + 1)).intern());
            }

            // init RecogKitAndroid
            if (RecogKitUtils.isFullRecogKitAvailable()) {
                // Recognition, PAD and attribute kits are attempted only when RecogKitUtils
                // reports the full kit available; otherwise the manager carries at most the two
                // detectors.
                File face_recog_model = null;
                try {
                    face_recog_model = FileUtils.getOrCopyResourceFile(application, outputFileDir,
                            decrypt(TextUtils.getOffsetBefore("", 0) + 256, View.MeasureSpec.getMode(0) + 35,
                                    (char) (9579 - (android.os.Process.myPid() >> 22))).intern(),
                            com.telrofen.model_face_recognition.R.raw.incode_resnet15_elu_v2,
                            isFaceRecognitionModelUpdateNeeded(prefs));
                } catch (NoClassDefFoundError ex) {
                    // face_recog_model stays null, so the recognition kit is skipped below.
                    Timber.d(decrypt((ViewConfiguration.getKeyRepeatDelay() >> 16) + 291,
                            80 - KeyEvent.keyCodeFromString(""),
                            (char) (ViewConfiguration.getWindowTouchSlop() >> 8)).intern());
                }

                if (face_recog_model != null && face_recog_model.exists()) {
                    RecogKitAndroid recogKitAndroid = new RecogKitAndroid(face_recog_model.getPath(), false);

                    try {
                        // Three template sets are created under decrypted names with size
                        // arguments 50000, 5000 and 5000. Each has its own try, so one rejected
                        // set does not stop the others.
                        recogKitAndroid.createTemplateSet(decrypt(371 - ExpandableListView.getPackedPositionGroup(0L),
                                compare(ViewConfiguration.getZoomControlsTimeout(), 0L) + 10,
                                (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 31276)).intern(), 50000);
                    } catch (RecogKitInvalidInputException ex) {
                        // On invalid input, clear is called with a decrypted name and creation is
                        // not retried.
                        recogKitAndroid.clear(decrypt(compare(PointF.length(0.0F, 0.0F), 0.0) + 371,
                                59 - AndroidCharacter.getMirror('0'),
                                (char) (31276 - (ViewConfiguration.getMaximumFlingVelocity() >> 16))).intern());
                    }
                    try {
                        recogKitAndroid.createTemplateSet(decrypt(383 - compare(SystemClock.uptimeMillis(), 0L),
                                (android.os.Process.myPid() >> 22) + 11,
                                (char) (compare(CdmaCellLocation.convertQuartSecToDecDegrees(0), 0.0) + 34482)).intern(), 5000);
                    } catch (RecogKitInvalidInputException ex) {
                        recogKitAndroid.clear(decrypt(View.combineMeasuredStates(0, 0) + 382,
                                10 - ImageFormat.getBitsPerPixel(0),
                                (char) (ExpandableListView.getPackedPositionChild(0L) + 34483)).intern());
                    }
                    try {
                        recogKitAndroid.createTemplateSet(decrypt(392 - TextUtils.indexOf("", '0', 0),
                                View.combineMeasuredStates(0, 0) + 9,
                                (char) (compare(PointF.length(0.0F, 0.0F), 0.0) + 42249)).intern(), 5000);
                    } catch (RecogKitInvalidInputException ex) {
                        recogKitAndroid.clear(decrypt(View.getDefaultSize(0, 0) + 393,
                                ExpandableListView.getPackedPositionType(0L) + 9,
                                (char) (42248 - TextUtils.indexOf("", '0', 0, 0))).intern());
                    }

                    // The thread count is set after the template sets. The kit is registered even
                    // when all three creations were rejected.
                    recogKitAndroid.setNumThreads(numThreadsOptim, 0);
                    recogKitManager.setRecogKitAndroid(recogKitAndroid);

                    // Same ordering rule as the ID detector: prefs change only after the kit has
                    // been built.
                    if (isFaceRecognitionModelUpdateNeeded(prefs)) {
                        onFaceRecognitionModelUpdated(prefs, outputFileDir);
                    }
                }

                // init FacePadKitAndroid
                File pad_model = null;
                try {
                    pad_model = FileUtils.getOrCopyResourceFile(application, outputFileDir,
                            decrypt(402 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                    compare(CdmaCellLocation.convertQuartSecToDecDegrees(0), 0.0) + 45,
                                    (char) compare(TypedValue.complexToFloat(0), 0.0)).intern(),
                            com.telrofen.model_liveness_detection.R.raw.pad_model_fused_070521_optimized,
                            isSpoofDetectionModelUpdateNeeded(prefs));
                } catch (NoClassDefFoundError ex) {
                    // pad_model stays null, so FacePadKitAndroid is not created.
                    Timber.d(decrypt(447 - Drawable.resolveOpacity(0, 0), MotionEvent.axisFromString("") + 75,
                            (char) (ViewConfiguration.getEdgeSlop() >> 16)).intern());
                }

                if (pad_model != null && pad_model.exists()) {
                    FacePadKitAndroid facePadKitAndroid = new FacePadKitAndroid(pad_model.getPath());
                    facePadKitAndroid.setNumThreads(numThreadsOptim, 0);
                    recogKitManager.setFacePadKitAndroid(facePadKitAndroid);

                    // Runs only after the PAD kit has been attached, so a failed load leaves the
                    // stored name untouched.
                    if (isSpoofDetectionModelUpdateNeeded(prefs)) {
                        onSpoofDetectionModelUpdated(prefs, outputFileDir);
                    }
                }

                // init FaceAttributesDetectorKitAndroid
                File face_attrib_model = null;
                try {
                    face_attrib_model = FileUtils.getOrCopyResourceFile(application, outputFileDir,
                            decrypt(ExpandableListView.getPackedPositionGroup(0L) + 521,
                                    compare(AudioTrack.getMaxVolume(), 0.0) + 56,
                                    (char) (ViewConfiguration.getTouchSlop() >> 8)).intern(),
                            R.raw.bf_attrib_31b8f9d92fb345c2b4bbdd222792562c_0,
                            isFaceAttributesDetectionModelUpdateNeeded(prefs));
                } catch (NoClassDefFoundError ex) {
                    // face_attrib_model stays null, and the attributes kit is skipped.
                    Timber.d(decrypt(578 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                            96 - (ViewConfiguration.getPressedStateDuration() >> 16),
                            (char) View.resolveSizeAndState(0, 0, 0)).intern());
                }

                if (face_attrib_model != null && face_attrib_model.exists()) {
                    FaceAttributesDetectorKitAndroid attributesDetectorKitAndroid = new FaceAttributesDetectorKitAndroid(face_attrib_model.getPath());
                    attributesDetectorKitAndroid.setNumThreads(numThreadsOptim, 0);
                    recogKitManager.setFaceAttributesDetectorKit(attributesDetectorKitAndroid);

                    // As with the other kits, the stored name is written only after a successful
                    // load.
                    if (isFaceAttributesDetectionModelUpdateNeeded(prefs)) {
                        onFaceAttributesDetectionModelUpdated(prefs, outputFileDir);
                    }
                }
            }

            // Reached only if none of the caught exception types escaped. The manager may still
            // lack any kit that was skipped along the way.
            return recogKitManager;

        } catch (RecogKitInitException | RecogKitProcessException | java.lang.UnsatisfiedLinkError e) {
            // UnsatisfiedLinkError is caught together with the kit exceptions, so a missing native
            // library is logged as an error instead of propagating. Other errors still propagate.
            Timber.e(e, decrypt(674 - (android.os.Process.myTid() >> 22),
                    23 - compare(android.os.Process.getElapsedCpuTime(), 0L),
                    (char) (63898 - (ViewConfiguration.getEdgeSlop() >> 16))).intern());
        }

        // Signals that setup stopped part way; kits built earlier in this call are no longer
        // referenced.
        return null;
    }

    // Decrypts a string from the cipher table through the reflectively resolved cipher helpers
    private static String decrypt(int offset, int length, char key) {
        // Works in two passes over one state object. The first pass turns each table character
        // into a long, and the second narrows those longs into the returned chars. Any throwable,
        // checked or not, leaves unchanged through rethrow.
        try {
            // state.index is the loop counter for both passes and is shared with the reflective
            // helper that moves it.
            ResponseDecryptedData state = new ResponseDecryptedData();
            // Holds one value per output character. A length of zero returns an empty string
            // without any reflective call; a negative length throws NegativeArraySizeException.
            long[] decoded = new long[length];
            state.index = 0;
            while (state.index < length) {
                // Captured at the top of the iteration, so the store below uses the position this
                // iteration read.
                int position = state.index;
                char encoded = cipherTable[offset + state.index];
                long scrambled;
                try {
                    Object[] args = {(int) encoded};
                    // Each reflective Method is resolved once and cached in
                    // CipherOutputStream.cache under a fixed int key; later calls skip
                    // resolveClass and getMethod.
                    Object method = CipherOutputStream.cache.get(-2022846722);
                    if (method == null) {
                        char classKey = (char) (24772 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                        method = ((Class) CipherOutputStream.resolveClass(classKey,
                                76 - compare(SystemClock.elapsedRealtime(), 0L),
                                ExpandableListView.getPackedPositionChild(0L) + 33)).getMethod("", int.class);
                        CipherOutputStream.cache.put(-2022846722, method);
                    }
                    // Static call with a null receiver; the char is widened to int and the Long
                    // result is unboxed.
                    scrambled = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    // Method.invoke wraps whatever the helper throws in InvocationTargetException;
                    // unwrap hands back the helper's own exception.
                    throw unwrap(thrown);
                }
                long index = state.index;
                long mixed;
                try {
                    Object[] args = new Object[4];
                    // The arguments are positional: the scrambled value, the current index,
                    // cipherKey and decrypt's key parameter widened to int.
                    args[3] = (int) key;
                    args[2] = cipherKey;
                    args[1] = index;
                    args[0] = scrambled;
                    Object method = CipherOutputStream.cache.get(-620758334);
                    if (method == null) {
                        method = ((Class) CipherOutputStream.resolveClass((char) (49322 - KeyEvent.keyCodeFromString("")),
                                (ViewConfiguration.getTapTimeout() >> 16) + 2426,
                                Color.rgb(0, 0, 0) + 16777258))
                                .getMethod("", long.class, long.class, long.class, int.class);
                        CipherOutputStream.cache.put(-620758334, method);
                    }
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    throw unwrap(thrown);
                }
                decoded[position] = mixed;
                try {
                    // The same object is passed twice. Nothing else in this loop changes
                    // state.index, so the loop ends only through this call.
                    Object[] args = {state, state};
                    Object method = CipherOutputStream.cache.get(-1566865860);
                    if (method == null) {
                        Class helperClass = (Class) CipherOutputStream.resolveClass(
                                (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1),
                                1105 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                18 - (byte) KeyEvent.getModifierMetaStateMask());
                        // The method name comes from decodeMethodName with zero seeds, not from
                        // cipherTable.
                        method = helperClass.getMethod(decodeMethodName((byte) 0, (byte) 0, (byte) 0),
                                Object.class, Object.class);
                        CipherOutputStream.cache.put(-1566865860, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    throw unwrap(thrown);
                }
            }

            // Second pass: the cast through int to char keeps only the low 16 bits, so 0x10041
            // becomes 0x0041.
            char[] chars = new char[length];
            // Reset, because the first pass left state.index at length.
            state.index = 0;
            while (state.index < length) {
                chars[state.index] = (char) (int) decoded[state.index];
                try {
                    Object[] args = {state, state};
                    // Same cache key as the first pass, which normally filled it earlier in this
                    // call; the resolveClass arguments below run only on a miss.
                    Object method = CipherOutputStream.cache.get(-1566865860);
                    if (method == null) {
                        Class helperClass = (Class) CipherOutputStream.resolveClass(
                                (char) (-1 - compare(ExpandableListView.getPackedPositionForChild(0, 0), 0L)),
                                1104 - android.os.Process.getGidForName(""),
                                TextUtils.getOffsetAfter("", 0) + 19);
                        method = helperClass.getMethod(decodeMethodName((byte) 0, (byte) 0, (byte) 0),
                                Object.class, Object.class);
                        CipherOutputStream.cache.put(-1566865860, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    throw unwrap(thrown);
                }
            }
            return new String(chars);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Reflective failures surface their underlying cause
    private static Throwable unwrap(Throwable thrown) {
        // Peels a single level: a Throwable without a cause is returned as is, and any deeper
        // causes stay wrapped.
        Throwable cause = thrown.getCause();
        return cause != null ? cause : thrown;
    }

    /**
     * Three-way sign of value minus pivot, found without subtracting so it cannot overflow.
     * compare(Long.MIN_VALUE, 1L) gives -1, whereas the subtraction would wrap to Long.MAX_VALUE.
     */
    private static int compare(long value, long pivot) {
        return value < pivot ? -1 : value == pivot ? 0 : 1;
    }

    /**
     * Double version: NaN is neither greater nor equal, so compare(Double.NaN, 0.0) returns -1.
     */
    private static int compare(double value, double pivot) {
        return value > pivot ? 1 : value == pivot ? 0 : -1;
    }

    /**
     * Defers building the manager until subscription, with Lazy.get running on an io thread and
     * the result delivered on the Android main thread. Dagger's Lazy returns the same instance on
     * every get, so each subscriber receives the one shared manager.
     */
    @Singleton
    @Provides
    Observable<RecogManager> providesRecogKitManagerObservable(Lazy<RecogManager> recogManagerLazy) {
        return Observable.fromCallable(recogManagerLazy::get)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * True when the bundled model name differs, ignoring case, from the name stored in prefs. With
     * no stored value, the decrypted default stands in for it.
     */
    private boolean isSelfieFaceDetectionModelUpdateNeeded(SharedPreferences prefs) {
        String currentModelName = decrypt(Color.red(0) + 696, View.MeasureSpec.getMode(0) + 2,
                (char) ((ViewConfiguration.getTapTimeout() >> 16) + 17360)).intern();
        String modelNameKey = decrypt(698 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                Color.argb(0, 0, 0, 0) + 19, (char) (31862 - TextUtils.getTrimmedLength(""))).intern();
        String defaultModelName = decrypt(TextUtils.indexOf("", "") + 717,
                2 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                (char) (4254 - (KeyEvent.getMaxKeyCode() >> 16))).intern();
        return !currentModelName.equalsIgnoreCase(prefs.getString(modelNameKey, defaultModelName));
    }

    /**
     * Must run only after the new selfie kit has been built. It may delete one named file from the
     * model directory, then records the bundled name so the next check returns false.
     */
    private void onSelfieFaceDetectionModelUpdated(SharedPreferences prefs, File outputPathFile) {
        String loadedModelName = prefs.getString(
                decrypt(View.resolveSizeAndState(0, 0, 0) + 698, TextUtils.lastIndexOf("", '0') + 20,
                        (char) (31862 - KeyEvent.getDeadChar(0, 0))).intern(),
                decrypt(717 - View.combineMeasuredStates(0, 0), Color.argb(0, 0, 0, 0) + 2,
                        (char) (Color.green(0) + 4254)).intern());

        // 65535 marks no match; c becomes 0 only when the stored name equals the decrypted value.
        char c = 65535;
        // The hashCode is a quick filter and equals confirms the match, since different strings
        // can share a hash.
        switch (loadedModelName.hashCode()) {
            case 3708:
                if (loadedModelName.equals(decrypt(717 - (ViewConfiguration.getTouchSlop() >> 8),
                        2 - ExpandableListView.getPackedPositionGroup(0L),
                        (char) (TextUtils.indexOf("", '0') + 4255)).intern())) {
                    c = 0;
                    break;
                }
                break;
        }

        switch (c) {
            case 0:
                // The file is deleted only for that one stored name; any other stored name skips
                // deletion. Deletion happens before the new name is written.
                FileUtils.deleteFile(outputPathFile, decrypt(719 - ExpandableListView.getPackedPositionType(0L),
                        39 - View.MeasureSpec.getMode(0),
                        (char) (compare(TypedValue.complexToFraction(0, 0.0F, 0.0F), 0.0) + 49216)).intern());
                break;
        }

        // apply updates the in-memory prefs at once and writes to disk in the background, so later
        // checks in this process already see the new name.
        SharedPreferences.Editor editor = prefs.edit();

        editor.putString(decrypt((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 698,
                        TextUtils.lastIndexOf("", '0', 0, 0) + 20,
                        (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 31862)).intern(),
                decrypt(696 - (ViewConfiguration.getScrollBarSize() >> 8), 2 - Color.green(0),
                        (char) (17360 - Color.red(0))).intern()).apply();
    }

    /**
     * Same comparison as the selfie check, using the ID model's decrypted name, key and default.
     */
    private boolean isIdFaceDetectionModelUpdateNeeded(SharedPreferences prefs) {
        String currentModelName = decrypt(758 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                5 - Drawable.resolveOpacity(0, 0), (char) (KeyEvent.keyCodeFromString("") + 36328)).intern();
        String modelNameKey = decrypt(762 - TextUtils.indexOf("", '0', 0, 0), View.MeasureSpec.getMode(0) + 21,
                (char) (14360 - View.MeasureSpec.getSize(0))).intern();
        String defaultModelName = decrypt(Color.red(0) + 784, 5 - View.getDefaultSize(0, 0),
                (char) (ViewConfiguration.getTouchSlop() >> 8)).intern();
        return !currentModelName.equalsIgnoreCase(prefs.getString(modelNameKey, defaultModelName));
    }

    /**
     * Same delete-then-record sequence as the selfie variant. The hash constant 47594038 here also
     * appears in the PAD, recognition and attribute variants.
     */
    private void onIdFaceDetectionModelUpdated(SharedPreferences prefs, File outputPathFile) {
        String loadedModelName = prefs.getString(
                decrypt(compare(ViewConfiguration.getZoomControlsTimeout(), 0L) + 762, Color.argb(0, 0, 0, 0) + 21,
                        (char) (14360 - View.resolveSize(0, 0))).intern(),
                decrypt(compare(CdmaCellLocation.convertQuartSecToDecDegrees(0), 0.0) + 784,
                        (ViewConfiguration.getKeyRepeatDelay() >> 16) + 5,
                        (char) (android.os.Process.myTid() >> 22)).intern());

        char c = 65535;
        switch (loadedModelName.hashCode()) {
            case 47594038:
                if (loadedModelName.equals(decrypt(784 - TextUtils.getTrimmedLength(""), 5 - Color.blue(0),
                        (char) TextUtils.getTrimmedLength("")).intern())) {
                    c = 0;
                    break;
                }
                break;
        }

        switch (c) {
            case 0:
                FileUtils.deleteFile(outputPathFile, decrypt((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 789,
                        compare(SystemClock.currentThreadTimeMillis(), -1L) + 49,
                        (char) (Gravity.getAbsoluteGravity(0, 0) + 7237)).intern());
                break;
        }

        SharedPreferences.Editor editor = prefs.edit();

        // Stores the bundled name, so isIdFaceDetectionModelUpdateNeeded returns false from now
        // on.
        editor.putString(decrypt(762 - TextUtils.lastIndexOf("", '0', 0), 20 - android.os.Process.getGidForName(""),
                        (char) (14360 - (ViewConfiguration.getLongPressTimeout() >> 16))).intern(),
                decrypt(758 - View.getDefaultSize(0, 0), View.combineMeasuredStates(0, 0) + 5,
                        (char) (TextUtils.lastIndexOf("", '0') + 36329)).intern()).apply();
    }

    /**
     * Same rule as the other checks, written as if/else: false when the names match ignoring case,
     * true otherwise.
     */
    private boolean isSpoofDetectionModelUpdateNeeded(SharedPreferences prefs) {
        String currentModelName = decrypt(838 - MotionEvent.axisFromString(""), Color.rgb(0, 0, 0) + 16777221,
                (char) (36603 - compare(SystemClock.elapsedRealtimeNanos(), 0L))).intern();
        String modelNameKey = decrypt(844 - Color.green(0), View.MeasureSpec.makeMeasureSpec(0, 0) + 19,
                (char) (43762 - ExpandableListView.getPackedPositionGroup(0L))).intern();
        String defaultModelName = decrypt((ViewConfiguration.getFadingEdgeLength() >> 16) + 784,
                (ViewConfiguration.getEdgeSlop() >> 16) + 5, (char) Color.red(0)).intern();
        if (currentModelName.equalsIgnoreCase(prefs.getString(modelNameKey, defaultModelName))) {
            return false;
        }
        else {
            return true;
        }
    }

    /**
     * Called only after FacePadKitAndroid has been attached; it may delete one named file, then
     * stores the bundled PAD model name.
     */
    private void onSpoofDetectionModelUpdated(SharedPreferences prefs, File outputPathFile) {
        String loadedModelName = prefs.getString(
                decrypt(843 - TextUtils.lastIndexOf("", '0', 0),
                        20 - compare(ViewConfiguration.getZoomControlsTimeout(), 0L),
                        (char) (compare(SystemClock.currentThreadTimeMillis(), -1L) + 43761)).intern(),
                decrypt(784 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                        (android.os.Process.getThreadPriority(0) + 20 >> 6) + 5,
                        (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1)).intern());

        char c = 65535;
        switch (loadedModelName.hashCode()) {
            case 47594038:
                if (loadedModelName.equals(decrypt(783 - ExpandableListView.getPackedPositionChild(0L),
                        compare(PointF.length(0.0F, 0.0F), 0.0) + 5,
                        (char) (compare(ViewConfiguration.getZoomControlsTimeout(), 0L) - 1)).intern())) {
                    c = 0;
                    break;
                }
                break;
        }

        switch (c) {
            case 0:
                // The deletion runs only when the stored name matched the decrypted value above.
                FileUtils.deleteFile(outputPathFile, decrypt(863 - (ViewConfiguration.getTouchSlop() >> 8),
                        42 - TextUtils.indexOf("", '0', 0, 0),
                        (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0))).intern());
                break;
        }

        SharedPreferences.Editor editor = prefs.edit();

        editor.putString(decrypt(844 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), TextUtils.indexOf("", "", 0) + 19,
                        (char) (43762 - (ViewConfiguration.getDoubleTapTimeout() >> 16))).intern(),
                decrypt(ImageFormat.getBitsPerPixel(0) + 840, 5 - View.MeasureSpec.getSize(0),
                        (char) (36602 - TextUtils.getOffsetBefore("", 0))).intern()).apply();
    }

    /**
     * Same comparison again, with the recognition model's decrypted name and key; the stored value
     * wins over the default whenever one exists.
     */
    private boolean isFaceRecognitionModelUpdateNeeded(SharedPreferences prefs) {
        String currentModelName = decrypt(839 - TextUtils.getOffsetAfter("", 0),
                (byte) KeyEvent.getModifierMetaStateMask() + 6,
                (char) (compare(CdmaCellLocation.convertQuartSecToDecDegrees(0), 0.0) + 36602)).intern();
        String modelNameKey = decrypt(compare(SystemClock.uptimeMillis(), 0L) + 905,
                (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 19,
                (char) (compare(SystemClock.elapsedRealtime(), 0L) - 1)).intern();
        String defaultModelName = decrypt((ViewConfiguration.getFadingEdgeLength() >> 16) + 784,
                6 - compare(SystemClock.uptimeMillis(), 0L),
                (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16)).intern();
        if (!currentModelName.equalsIgnoreCase(prefs.getString(modelNameKey, defaultModelName))) {
            return true;
        }
        return false;
    }

    /**
     * Runs after RecogKitAndroid has been registered; the stored name is replaced even when no
     * file was deleted.
     */
    private void onFaceRecognitionModelUpdated(SharedPreferences prefs, File outputPathFile) {
        String loadedModelName = prefs.getString(
                decrypt(TextUtils.getOffsetAfter("", 0) + 906, (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 19,
                        (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern(),
                decrypt(784 - (ViewConfiguration.getScrollBarSize() >> 8), 5 - compare(AudioTrack.getMinVolume(), 0.0),
                        (char) (1 - compare(SystemClock.currentThreadTimeMillis(), -1L))).intern());

        char c = 65535;
        switch (loadedModelName.hashCode()) {
            case 47594038:
                if (loadedModelName.equals(decrypt(784 - View.MeasureSpec.getSize(0),
                        View.MeasureSpec.makeMeasureSpec(0, 0) + 5,
                        (char) (ViewConfiguration.getJumpTapTimeout() >> 16)).intern())) {
                    c = 0;
                    break;
                }
                break;
        }

        switch (c) {
            case 0:
                FileUtils.deleteFile(outputPathFile, decrypt(925 - (android.os.Process.myTid() >> 22),
                        30 - TextUtils.getTrimmedLength(""),
                        (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 25137)).intern());
                break;
        }

        SharedPreferences.Editor editor = prefs.edit();

        editor.putString(decrypt(906 - View.resolveSize(0, 0), MotionEvent.axisFromString("") + 20,
                        (char) (-1 - ImageFormat.getBitsPerPixel(0))).intern(),
                decrypt(compare(ViewConfiguration.getGlobalActionKeyTimeout(), 0L) + 838,
                        (ViewConfiguration.getWindowTouchSlop() >> 8) + 5,
                        (char) (KeyEvent.getDeadChar(0, 0) + 36602)).intern()).apply();
    }

    /**
     * Same comparison for the attributes model.
     */
    private boolean isFaceAttributesDetectionModelUpdateNeeded(SharedPreferences prefs) {
        String currentModelName = decrypt(956 - compare(SystemClock.uptimeMillis(), 0L),
                4 - android.os.Process.getGidForName(""),
                (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 24028)).intern();
        String modelNameKey = decrypt(960 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                ImageFormat.getBitsPerPixel(0) + 20,
                (char) (44149 - (ViewConfiguration.getScrollBarFadeDuration() >> 16))).intern();
        String defaultModelName = decrypt((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 784,
                53 - AndroidCharacter.getMirror('0'), (char) (-1 - TextUtils.indexOf("", '0'))).intern();
        return !currentModelName.equalsIgnoreCase(prefs.getString(modelNameKey, defaultModelName));
    }

    /**
     * Same delete-then-record sequence, run after the attributes kit has been attached.
     */
    private void onFaceAttributesDetectionModelUpdated(SharedPreferences prefs, File outputPathFile) {
        String loadedModelName = prefs.getString(
                decrypt(959 - TextUtils.indexOf("", '0', 0, 0), 19 - (ViewConfiguration.getLongPressTimeout() >> 16),
                        (char) (44149 - TextUtils.getCapsMode("", 0, 0))).intern(),
                decrypt(784 - (ViewConfiguration.getFadingEdgeLength() >> 16), 5 - Gravity.getAbsoluteGravity(0, 0),
                        (char) View.resolveSizeAndState(0, 0, 0)).intern());

        char c = 65535;
        switch (loadedModelName.hashCode()) {
            case 47594038:
                if (loadedModelName.equals(decrypt(android.os.Process.getGidForName("") + 785,
                        (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 5,
                        (char) Gravity.getAbsoluteGravity(0, 0)).intern())) {
                    c = 0;
                    break;
                }
                break;
        }

        switch (c) {
            case 0:
                FileUtils.deleteFile(outputPathFile, decrypt(979 - Color.green(0), (KeyEvent.getMaxKeyCode() >> 16) + 32,
                        (char) (compare(ViewConfiguration.getGlobalActionKeyTimeout(), 0L) + 6237)).intern());
                break;
        }

        SharedPreferences.Editor editor = prefs.edit();

        // Records the bundled attributes model name with apply, as the other variants do.
        editor.putString(decrypt(Color.green(0) + 960, 19 - Color.red(0),
                        (char) (44149 - TextUtils.indexOf("", "", 0))).intern(),
                decrypt(Color.red(0) + 955, TextUtils.lastIndexOf("", '0', 0) + 6,
                        (char) (24027 - (ViewConfiguration.getWindowTouchSlop() >> 8))).intern()).apply();
    }

    // Loads the encrypted character table used by decrypt
    static void initCipherTable() {
        // The source string's ISO-8859-1 bytes are read two at a time as big-endian chars, the
        // ByteBuffer default, to fill 1011 entries. Any failure is rethrown unchecked, and since
        // the static block calls this method, that fails class initialization.
        try {
            char[] table = new char[1011];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(table, 0, 1011);
            cipherTable = table;
            // Set only after the table is filled, so a failed read leaves both fields unassigned.
            cipherKey = 6299836856025054258L;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Builds the name of the reflective index-advancing method from the key bytes
    private static String decodeMethodName(byte offsetSeed, byte lengthSeed, byte valueSeed) {
        // Sets length = 1 - 4*lengthSeed, position = 4 + 3*offsetSeed and a first byte of 98 +
        // 4*valueSeed. With all seeds 0, as decrypt passes them, length is 1, so the first byte is
        // written and the method returns before reading keyBytes.
        int length = 1 - lengthSeed * 4;
        int position = offsetSeed * 3 + 4;
        byte[] source = keyBytes;
        int start = valueSeed * 4 + 98;
        byte[] result = new byte[length];
        int value;
        int step;
        int written;
        if (source == null) {
            value = position;
            step = length;
            written = 0;
        } else {
            value = start;
            written = 0;
            result[written++] = (byte) value;
            if (written == length) {
                return new String(result, 0);
            }
            // Each later byte is the previous value minus keyBytes[position], with position moving
            // forward one step per byte.
            step = source[position];
        }
        while (true) {
            value += -step;
            position++;
            result[written++] = (byte) value;
            if (written == length) {
                break;
            }
            step = source[position];
        }
        // The hibyte constructor sets each char's high byte to 0, so every result char lies
        // between 0 and 255.
        return new String(result, 0);
    }

    static void initKeyBytes() {
        // Runs first in the static block, before decrypt or decodeMethodName can read keyBytes.
        keyBytes = new byte[]{};
        keyBytesSeed = 70;
    }

    /**
     * Throws the given Throwable unchanged without declaring it, because the cast to T is
     * unchecked and erased. The RuntimeException return type lets callers write throw rethrow(x)
     * so the statement ends the path, though the method never actually returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
