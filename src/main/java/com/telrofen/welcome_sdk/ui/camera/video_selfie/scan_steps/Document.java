/*
 * A video-selfie scan step that captures a document image. Each camera frame passed to find is
 * kept as the latest bitmap. When the user continues, that bitmap is saved into the repository's
 * images directory under a file name built at run time, and the step reports itself complete.
 * start shows the document UI and sends a capture event; cleanup hides it and then runs the
 * caller's callback. The file name comes from decodeString, which runs a 16-round block transform
 * whose round functions are looked up by reflection and cached in ReflectionCache.methods.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps;

import android.graphics.Bitmap;

import com.runtime.cipher.CipherState;
import com.a.d.ReflectionCache;
import com.telrofen.welcome_sdk.commons.utils.BitmapUtils;
import com.telrofen.welcome_sdk.commons.utils.EventUtils;
import com.telrofen.welcome_sdk.data.Event;
import com.telrofen.welcome_sdk.data.EventValues;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.modules.Modules;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.FacePositionConstraint;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.ScanResult;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.Something;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.VideoSelfieScanState;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording.SharedVideoRecordingView;

import java.io.File;
import java.lang.reflect.Method;
import java.util.HashMap;

public class Document extends IScanStep {

    /**
     * Byte table read by decodeBytes; position start + 5 onward is subtracted from a running
     * counter.
     */
    private static byte[] stringData;
    private static int stringSeed;
    /**
     * Source of decodeString's round keys; every entry passes through transformKey before use.
     */
    private static int[] intData;

    private final SharedVideoRecordingView view;
    private final IncodeWelcomeRepository repository;

    /**
     * Latest camera frame. Every find call overwrites it and onContinueClicked reads it; it stays
     * null until the first frame arrives.
     */
    private Bitmap bitmap;
    /**
     * Set to true only in onContinueClicked, after the save call returns.
     */
    private boolean complete;

    static {
        initStringData();
        intData = new int[]{};
    }

    /**
     * The same view is handed to the superclass and also kept here for the direct UI calls this
     * step makes.
     */
    public Document(SharedVideoRecordingView view, IncodeWelcomeRepository repository, int toleranceSeconds) {
        super(toleranceSeconds, view);
        this.view = view;
        this.repository = repository;
    }

    /**
     * Bridge from the untyped signature. A non-null argument that is not Void throws
     * ClassCastException here.
     */
    @Override
    public ScanResult process(Object o) {
        return process((Void) o);
    }

    public ScanResult process(Void v) {
        return super.process(v);
    }

    @Override
    public void start() {
        // The progress state is set before the document UI appears, and the capture event is then
        // tagged with the current screen name.
        view.startVideoSelfieProgressStep(VideoSelfieScanState.DOCUMENT_SCANNING);
        view.setDocumentUiVisible(true);
        EventUtils.sendEvent(repository, Event.VIDEO_SELFIE_DOCUMENT_CAPTURE, Modules.VIDEO_ONBOARDING, repository.getCurrentScreenName());
    }

    @Override
    public boolean processesFrames() {
        // Returning true makes the frame pipeline feed frames into find.
        return true;
    }

    @Override
    public Something<Void, Void> find(Bitmap bitmap, FacePositionConstraint facePositionConstraint) {
        // No detection is done; the frame is only stored and an empty result is returned, so
        // finishing depends on onContinueClicked.
        this.bitmap = bitmap;
        return Something.empty();
    }

    @Override
    public void logServerEvent(IncodeWelcomeRepository repository) {
        HashMap<String, Object> metaData = new HashMap<>();
        // The metadata carries only the screen name, as the enum constant's name.
        metaData.put(EventValues.SCREEN_NAME.getValue(), repository.getCurrentScreenName().name());
        EventUtils.sendEvent(repository, Event.VIDEO_SELFIE_POA_SCANNED, Modules.VIDEO_ONBOARDING, metaData);
    }
    @Override
    public boolean isComplete() {
        return complete;
    }

    @Override
    public void showWinState() {
    }

    @Override
    public void cleanup(Runnable whenFinished) {
        // The UI is hidden first, then the callback runs synchronously on the same thread.
        view.setDocumentUiVisible(false);
        whenFinished.run();
    }

    @Override
    public void onContinueClicked() {
        // If no frame has arrived yet, this is null and null is passed to saveBitmapToFile.
        Bitmap bitmap = this.bitmap;
        File imagesDirectory = repository.getImagesDirectory();
        Object[] fileName = new Object[1];
        // Writes the decoded name into fileName[0], keeping 11 characters of the decoded output.
        decodeString(new int[]{}, 11, fileName);
        BitmapUtils.saveBitmapToFile(bitmap, imagesDirectory, ((String) fileName[0]).intern());
        // If saving throws, this line is not reached and isComplete keeps returning false.
        complete = true;
    }

    /**
     * Decrypts an obfuscated string with a 16-round Feistel cipher whose round keys are derived from intData.
     */
    private static void decodeString(int[] keys, int fragmentLength, Object[] out) {
        // Every Throwable, checked or not, is rethrown unchanged through sneakyThrow.
        try {
            CipherState dataBlock = new CipherState();
            char[] fragment = new char[4];
            // Each input int yields two chars, so each pair of ints fills four result slots.
            char[] result = new char[keys.length * 2];

            // The key array is transformed twice, once to size roundKeys and once to fill it. Both
            // copies hold the same transformKey outputs.
            int[] xors = intData;
            if (xors != null) {
                int klen = xors.length;
                int[] kss = new int[klen];
                for (int i = 0; i < klen; i++) {
                    kss[i] = transformKey(xors[i]);
                }
                xors = kss;
            }

            int[] roundKeys = new int[xors.length];
            int[] longKeys = intData;
            if (longKeys != null) {
                int[] decodedKeys = new int[longKeys.length];
                for (int i = 0; i < decodedKeys.length; i++) {
                    decodedKeys[i] = transformKey(longKeys[i]);
                }
                longKeys = decodedKeys;
            }
            System.arraycopy(longKeys, 0, roundKeys, 0, xors.length);

            dataBlock.index = 0;
            while (dataBlock.index < keys.length) {
                // Each int is split into its high and low 16-bit chars and then rejoined. For
                // example, 0x00410042 gives chars 0x0041 and 0x0042, and left becomes 0x00410042
                // again.
                fragment[0] = (char) (keys[dataBlock.index] >> 16);
                fragment[1] = (char) keys[dataBlock.index];
                fragment[2] = (char) (keys[dataBlock.index + 1] >> 16);
                fragment[3] = (char) keys[dataBlock.index + 1];

                dataBlock.left = (fragment[0] << 16) + fragment[1];
                dataBlock.right = (fragment[2] << 16) + fragment[3];

                // Regenerates the round keys before the rounds of each block and again after its
                // output is taken.
                CipherState.generateKeys(roundKeys);
                int idx = 0;
                // In each round, left is mixed with that round's key and passed through
                // decodeIntByte. The reflective function's result becomes the new right, and the
                // old right moves to left.
                while (idx < 16) {
                    dataBlock.left ^= roundKeys[idx];
                    int roundInput = CipherState.decodeIntByte(dataBlock.left);
                    int roundValue;
                    try {
                        // The resolved Method is cached under a fixed integer key, so the
                        // reflective lookup happens once per process.
                        Object method = ReflectionCache.methods.get(-1334155257);
                        if (method == null) {
                            Class<?> roundClass = (Class<?>) ReflectionCache.loadClass((char) 0, 580, 42);
                            // The method name is decoded from stringData, starting just past the
                            // value stored in stringData[3].
                            byte start = (byte) (stringData[3] + 1);
                            byte byteCount = (byte) (start + 1);
                            Object[] methodName = new Object[1];
                            decodeBytes(start, byteCount, byteCount, methodName);
                            method = roundClass.getMethod((String) methodName[0], Object.class, int.class,
                                    Object.class, Object.class);
                            ReflectionCache.methods.put(-1334155257, method);
                        }
                        roundValue = (Integer) ((Method) method).invoke(null, dataBlock, roundInput, dataBlock, dataBlock);
                    } catch (Throwable e) {
                        throw unwrap(e);
                    }
                    dataBlock.left = dataBlock.right;
                    dataBlock.right = roundValue;
                    idx++;
                }

                // Undo the last round's swap before applying the output whitening keys
                int swap = dataBlock.left;
                dataBlock.left = dataBlock.right;
                dataBlock.right = swap;
                // Indices 16 and 17 are the output keys, so roundKeys must hold at least 18
                // entries.
                dataBlock.right ^= roundKeys[16];
                dataBlock.left ^= roundKeys[17];

                fragment[0] = (char) (dataBlock.left >>> 16);
                fragment[1] = (char) dataBlock.left;
                fragment[2] = (char) (dataBlock.right >>> 16);
                fragment[3] = (char) dataBlock.right;
                CipherState.generateKeys(roundKeys);
                // The four output chars go to slots index*2 through index*2+3, which matches the
                // two-chars-per-int layout of result.
                result[dataBlock.index * 2] = fragment[0];
                result[dataBlock.index * 2 + 1] = fragment[1];
                result[dataBlock.index * 2 + 2] = fragment[2];
                result[dataBlock.index * 2 + 3] = fragment[3];

                // Moves the block on to the next pair of input ints
                try {
                    Object method = ReflectionCache.methods.get(434046451);
                    if (method == null) {
                        method = ((Class<?>) ReflectionCache.loadClass((char) 0, 2401, 25))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(434046451, method);
                    }
                    ((Method) method).invoke(null, dataBlock, dataBlock);
                } catch (Throwable e) {
                    throw unwrap(e);
                }
            }

            // Only the first fragmentLength chars are kept, so any trailing slots of the last
            // block are dropped.
            out[0] = new String(result, 0, fragmentLength);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Maps one key int to another through a reflective call, resolved once and then cached.
     */
    private static int transformKey(int key) throws Throwable {
        try {
            Object method = ReflectionCache.methods.get(474127163);
            if (method == null) {
                method = ((Class<?>) ReflectionCache.loadClass((char) 57693, 149, 25)).getMethod("", int.class);
                ReflectionCache.methods.put(474127163, method);
            }
            return (Integer) ((Method) method).invoke(null, key);
        } catch (Throwable e) {
            throw unwrap(e);
        }
    }

    /**
     * Method.invoke wraps any thrown exception, so the cause is returned to surface the underlying
     * error. If there is no cause, the throwable itself is returned.
     */
    private static Throwable unwrap(Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
            return cause;
        }
        return e;
    }

    /**
     * Builds a string from the differences stored in stringData.
     */
    private static void decodeBytes(short start, short byteCount, byte key, Object[] out) {
        // Both the output length and the starting counter come from the arguments. For example,
        // key 0 starts the counter at 101.
        int length = 1 - byteCount * 3;
        int counter = key * 2 + 101;
        byte[] data = stringData;
        int position = start + 4;
        byte[] buffer = new byte[length];
        if (data == null) {
            // When stringData is null, the counter is mirrored against the length.
            counter = length - counter;
        }
        int index = 0;
        while (true) {
            int next = index + 1;
            // The current counter is stored first, then the next stringData byte is subtracted, so
            // each output byte is the running difference.
            buffer[index] = (byte) counter;
            if (next == length) {
                // This String constructor sets each char's high byte to 0 and its low byte to the
                // buffer byte.
                out[0] = new String(buffer, 0);
                return;
            }
            position++;
            counter -= data[position];
            index = next;
        }
    }

    /**
     * Called from the static initializer, so stringData is set before intData.
     */
    static void initStringData() {
        stringData = new byte[]{};
        stringSeed = 191;
    }

    /**
     * Type erasure turns the cast into a no-op, so checked exceptions escape undeclared. The
     * RuntimeException return type lets callers write throw sneakyThrow(e).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
