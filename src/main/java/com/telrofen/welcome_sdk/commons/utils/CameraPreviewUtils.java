/*
 * Chooses preview and picture sizes for the legacy android.hardware.Camera API and derives a
 * layout scale for the camera preview. getOptimalPreviewSize works out whether the sensor is
 * rotated, asks route for candidate SizePair objects grouped by matching aspect ratio and length
 * limits, then has pickSize narrow them to one pair for the requested view size, ranked with
 * computeFitScore. route also dispatches the focus-mode check behind supportsFocusMode, and its
 * integer arguments alone choose the branch. Log messages and the focus-mode name are built at run
 * time by getScreenScaleBySize from the encodedChars table, which the static initializer fills
 * before any method can run. The static step counters are read and rewritten by most methods as
 * shared state.
 */
package com.telrofen.welcome_sdk.commons.utils;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.hardware.Camera;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewTreeObserver;
import android.widget.ExpandableListView;

import androidx.core.util.Consumer;

import com.telrofen.welcome_sdk.ui.camera.CameraPreview;
import com.runtime.strings.CharCursor;
import com.a.d.ReflectionCache;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import timber.log.Timber;

/**
 * All members are static and the class is used only through its static methods; the static fields
 * below keep their values for as long as the class stays loaded, across all callers.
 */
public class CameraPreviewUtils {
    /**
     * Per-byte increments read by decodeMethodName. It stays null until initDecodeTable assigns it
     * during static initialization.
     */
    private static byte[] decodeDeltas = null;
    private static int decodeSeed = 0;
    /**
     * Counters kept in 0..127 by the % 128 steps; this pair is touched only by
     * getScreenScaleBySize and the static initializer.
     */
    private static int decodeStepCounter;
    private static int decodeStepResidue;
    /**
     * Counters kept in 0..127 by the % 128 steps and shared by the sizing, orientation, focus and
     * layout code, so any of those calls changes what the next one reads.
     */
    private static int stepCounter;
    private static int stepResidue;
    /**
     * Source characters for every string built at run time. getScreenScaleBySize reads
     * encodedChars[offset + i] for each i below count, so a caller's offset plus count must stay
     * within the 1038 entries.
     */
    private static char[] encodedChars;
    /**
     * Passed unchanged as the third argument of the per-character transform in
     * getScreenScaleBySize; nothing else in the class reads it.
     */
    private static long decodeKey;

    static {
        try {
            // Runs first so that decodeDeltas holds its table before any method that calls
            // decodeMethodName can be reached.
            initDecodeTable();
            decodeStepCounter = 0;
            decodeStepResidue = 1;
            stepCounter = 0;
            stepResidue = 1;
            char[] chars = new char[1038];
            // Views the ISO-8859-1 bytes as big-endian 16-bit chars, two bytes per char, and
            // copies exactly 1038 of them. A source with too few bytes makes get throw
            // BufferUnderflowException, which the catch below passes on.
            ByteBuffer.wrap("".getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 1038);
            encodedChars = chars;
            decodeKey = 579263261138108618L;
        } catch (Throwable th) {
            // Any failure leaves the static block through rethrow, so class initialization fails
            // and the JVM reports it as ExceptionInInitializerError on first use of the class.
            throw rethrow(th);
        }
    }

    /**
     * Pairs one supported preview size with a picture size of the same aspect ratio, as built in
     * route. pickSize filters and ranks pairs by their preview half only.
     */
    public static class SizePair {
        /**
         * Package-visible so pickSize can read previewSize directly when it logs the chosen pair.
         */
        Camera.Size previewSize;
        private Camera.Size pictureSize;

        private static int pairStepResidue = 1;
        private static int pairStepCounter;

        SizePair(Camera.Size previewSize,
                Camera.Size pictureSize) {
            this.previewSize = previewSize;
            this.pictureSize = pictureSize;
        }

        /**
         * Returns the stored preview size reference.
         */
        public final Camera.Size getPreviewSize() {
            int step = pairStepCounter + 27;
            pairStepResidue = step % 128;
            if ((step % 2 == 0 ? 71 : 75) == 71) {
                throw null;
            }
            return previewSize;
        }

        /**
         * Returns the stored picture size reference that route matched to the preview.
         */
        public final Camera.Size getPictureSize() {
            int step = pairStepCounter + 25;
            int residue = pairStepResidue = step % 128;
            int parity = step % 2;
            Camera.Size size = pictureSize;
            int next = residue + 103;
            pairStepCounter = next % 128;
            if ((next % 2 != 0 ? 87 : 45) != 45) {
                int crash = 14 / 0;
            }
            return size;
        }
    }

    // Dispatches either to the preview/picture size listing or to the focus mode check,
    // depending on the opcode arguments
    public static Object route(Object[] args, int opcode, int operand, int noise) {
        // mixA, mixB and the expression below reduce opcode, operand and noise to one integer, and
        // only whether it equals 1 decides the branch, so callers select a branch by the argument
        // triple they pass, as getOptimalPreviewSize and supportsFocusMode do.
        int mixA = ~(~opcode | operand);
        int notOperand = ~operand;
        int mixB = ~(opcode | notOperand);
        Object result;
        if (opcode * -523 + operand * 263 + (mixA | mixB | ~(notOperand | noise)) * 262 + mixB * -786
                + (mixB | (~(notOperand | ~noise) | mixA)) * 262 != 1) {
            // The argument slots are positional: camera, resources, rotated flag, screen-scale
            // flag, upper limit, lower limit, exact-match flag. listPreviewSizes and
            // getOptimalPreviewSize fill them in this order; a value of the wrong type fails here
            // with ClassCastException.
            Camera camera = (Camera) args[0];
            Resources resources = (Resources) args[1];
            boolean rotated = (Boolean) args[2];
            boolean scaleToScreen = (Boolean) args[3];
            int upperLimit = ((Number) args[4]).intValue();
            int lowerLimit = ((Number) args[5]).intValue();
            boolean exactMatch = (Boolean) args[6];
            float screenFactor;
            if (scaleToScreen) {
                DisplayMetrics displayMetrics = resources.getDisplayMetrics();
                int widthPixels = displayMetrics.widthPixels;
                // The factor compares screen height with a height derived from the width. For a
                // 1080 x 2340 screen, 1080 x 0.86 / 0.6279 is about 1479.2 and 2340 / 1479.2 is
                // about 1.58, which later multiplies both length limits.
                screenFactor = displayMetrics.heightPixels / (widthPixels * 0.86F / 0.6279F);
            } else {
                // Without screen scaling the upper and lower limits are used exactly as passed.
                screenFactor = 1.0F;
            }
            Camera.Parameters parameters = camera.getParameters();
            List<Camera.Size> supportedPreviewSizes = parameters.getSupportedPreviewSizes();
            List<Camera.Size> supportedPictureSizes = parameters.getSupportedPictureSizes();
            int pictureCount = supportedPictureSizes.size();
            Camera.Size[] pictureSizes = new Camera.Size[pictureCount];
            supportedPictureSizes.toArray(pictureSizes);
            // When the comparator takes its area branch it returns second area minus first area,
            // so larger pictures sort first; the scan below depends on meeting oversized sizes
            // before in-range ones and smaller ones last.
            Arrays.sort(pictureSizes, (first, second) -> {
                int counter = stepCounter + 15;
                stepResidue = counter % 128;
                int order = (counter % 2 == 0 ? 56 : 92) != 56
                        ? second.width * second.height - first.width * first.height
                        : second.width - second.height << first.width - first.height;
                int next = stepResidue + 91;
                stepCounter = next % 128;
                if ((next % 2 != 0 ? 7 : 38) == 7) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return order;
            });
            int previewCount = supportedPreviewSizes.size();
            Camera.Size[] previewSizes = new Camera.Size[previewCount];
            supportedPreviewSizes.toArray(previewSizes);
            // Previews are ordered the same way, so pairs are added largest preview first, and the
            // first-match returns in pickSize see larger previews before smaller ones.
            Arrays.sort(previewSizes, (first, second) -> {
                int counter = stepResidue + 73;
                stepCounter = counter % 128;
                int order = (counter % 2 != 0 ? 1 : 0) != 0
                        ? second.width >> second.height << first.width % first.height
                        : second.width * second.height - first.width * first.height;
                int next = stepResidue + 65;
                stepCounter = next % 128;
                int parity = next % 2;
                return order;
            });
            // This list is what route returns for the sizing branch; it only ever receives
            // SizePair objects.
            ArrayList pairs = new ArrayList<>();
            result = pairs;
            // The fallback pair starts as the largest preview and largest picture. An empty
            // supported list makes these index-zero reads throw ArrayIndexOutOfBoundsException.
            Camera.Size bestPreview = previewSizes[0];
            Camera.Size bestPicture = pictureSizes[0];
            // Shortest oversized picture length seen so far; starting at MAX_VALUE lets the first
            // oversized match replace it.
            float bestLength = Float.MAX_VALUE;
            for (int i = 0; i < previewCount; i++) {
                Object[] sizeArgs = new Object[2];
                Camera.Size previewSize = previewSizes[i];
                // Offset, count and mask select a slice of encodedChars that getScreenScaleBySize
                // turns into the Timber format string; the same pattern precedes each log call
                // below.
                int offset = TextUtils.indexOf("", '0', 0) + 1;
                int count = 52 - (ViewConfiguration.getTapTimeout() >> 16);
                char mask = (char) ExpandableListView.getPackedPositionGroup(0L);
                Object[] decoded = new Object[1];
                getScreenScaleBySize(offset, count, mask, decoded);
                String format = ((String) decoded[0]).intern();
                sizeArgs[0] = previewSize.width;
                sizeArgs[1] = previewSize.height;
                Timber.d(format, sizeArgs);
                // Previews whose shorter side is under 400 px are skipped and never get a pair.
                if (Math.min(previewSize.width, previewSize.height) >= 400) {
                    int counter = stepResidue + 15;
                    stepCounter = counter % 128;
                    int parity = counter % 2;
                    // Pictures must match this ratio within 0.01. For a 1280 x 720 preview the
                    // ratio is about 1.778, so 1920 x 1080 passes and 1600 x 1200 (1.333) is
                    // skipped.
                    float aspectRatio = (float) previewSize.width / previewSize.height;
                    int j = 0;
                    Camera.Size pictureSize;
                    // Scans pictures in sorted order. Leaving the loop with pictureSize set means
                    // an accepted match that is paired below; reaching the null assignment means
                    // this preview gets no pair from this scan.
                    while (true) {
                        if (j < pictureCount) {
                            int step = stepCounter + 115;
                            stepResidue = step % 128;
                            int stepParity = step % 2;
                            pictureSize = pictureSizes[j];
                            // Exact-match mode skips the ratio and length tests and pairs the
                            // preview with the first picture it meets.
                            if (!exactMatch) {
                                int pictureOffset = 140 - KeyEvent.normalizeMetaState(0);
                                int pictureMode = View.MeasureSpec.getMode(0);
                                char pictureMask = (char) (32578 - View.MeasureSpec.getSize(0));
                                Object[] pictureDecoded = new Object[1];
                                getScreenScaleBySize(pictureOffset, pictureMode + 56, pictureMask, pictureDecoded);
                                Timber.d(((String) pictureDecoded[0]).intern(), Integer.valueOf(pictureSize.width),
                                        Integer.valueOf(pictureSize.height));
                                // Ratio mismatch: move on to the next picture.
                                if (!(Math.abs(aspectRatio - (float) pictureSize.width / pictureSize.height) < 0.01F)) {
                                    j++;
                                    continue;
                                }
                                int ratioStep = stepCounter + 17;
                                stepResidue = ratioStep % 128;
                                float pictureLength;
                                // The labelled block picks which picture side is tested against
                                // the limits: the height when the sensor is not rotated, the width
                                // when it is.
                                lengthSelection: {
                                    if (ratioStep % 2 == 0) {
                                        int matchOffset = Color.rgb(1, 1, 0) - 16777020;
                                        int matchCount = 35 >>> View.combineMeasuredStates(1, 1);
                                        char matchMask = (char) KeyEvent.getDeadChar(0, 1);
                                        Object[] matchDecoded = new Object[1];
                                        getScreenScaleBySize(matchOffset, matchCount, matchMask, matchDecoded);
                                        Timber.d(((String) matchDecoded[0]).intern());
                                        if (!rotated) {
                                            pictureLength = pictureSize.height;
                                            break lengthSelection;
                                        }
                                    } else {
                                        int matchOffset = -16777020 - Color.rgb(0, 0, 0);
                                        int matchCount = 52 - View.combineMeasuredStates(0, 0);
                                        char matchMask = (char) KeyEvent.getDeadChar(0, 0);
                                        Object[] matchDecoded = new Object[1];
                                        getScreenScaleBySize(matchOffset, matchCount, matchMask, matchDecoded);
                                        Timber.d(((String) matchDecoded[0]).intern());
                                        if (!rotated) {
                                            pictureLength = pictureSize.height;
                                            break lengthSelection;
                                        }
                                    }
                                    pictureLength = pictureSize.width;
                                    int widthStep = stepResidue + 25;
                                    stepCounter = widthStep % 128;
                                    int widthParity = widthStep % 2;
                                }
                                // Both limits are scaled by screenFactor. With lowerLimit 720,
                                // upperLimit 1080 and factor 1.0, a 1280 x 960 picture (length
                                // 960) is accepted, while 1920 x 1440 (length 1440) is only
                                // remembered as an oversized candidate.
                                float minLength = lowerLimit * screenFactor;
                                if (!(pictureLength < minLength)) {
                                    float maxLength = upperLimit * screenFactor;
                                    // Strictly below the scaled upper limit: the picture is
                                    // accepted.
                                    if ((pictureLength < maxLength ? 0 : 1) == 0) {
                                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                        int acceptOffset = (globalActionKeyTimeout < 0L ? -1
                                                : globalActionKeyTimeout == 0L ? 0 : 1) + 247;
                                        int acceptCount = (android.os.Process.myTid() >> 22) + 36;
                                        char acceptMask = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                                        Object[] acceptDecoded = new Object[1];
                                        getScreenScaleBySize(acceptOffset, acceptCount, acceptMask, acceptDecoded);
                                        Timber.d(((String) acceptDecoded[0]).intern(), Float.valueOf(maxLength));
                                        // Leaves the scan with pictureSize still set, so the pair
                                        // is added after the loop.
                                        break;
                                    }
                                    // At or above the upper limit: keep the shortest such match as
                                    // the fallback used when no preview gets a pair at all.
                                    if (pictureLength < bestLength) {
                                        int candidateOffset = ExpandableListView.getPackedPositionGroup(0L) + 284;
                                        float minVolume = AudioTrack.getMinVolume();
                                        int candidateCount = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 56;
                                        char candidateMask = (char) (20483 - ExpandableListView.getPackedPositionChild(0L));
                                        Object[] candidateDecoded = new Object[1];
                                        getScreenScaleBySize(candidateOffset, candidateCount, candidateMask,
                                                candidateDecoded);
                                        Timber.d(((String) candidateDecoded[0]).intern(), Float.valueOf(maxLength));
                                        bestPreview = previewSize;
                                        bestPicture = pictureSize;
                                        bestLength = pictureLength;
                                    }
                                    j++;
                                    continue;
                                }
                                // Below the lower limit: log it and end this preview's scan
                                // without a pair, because every remaining picture comes later in
                                // the sorted order.
                                int smallOffset = 248 - (ViewConfiguration.getPressedStateDuration() >> 16);
                                int smallCount = TextUtils.indexOf("", '0') + 37;
                                char smallMask = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
                                Object[] smallDecoded = new Object[1];
                                getScreenScaleBySize(smallOffset, smallCount, smallMask, smallDecoded);
                                Timber.d(((String) smallDecoded[0]).intern(), Float.valueOf(minLength));
                            } else {
                                // Exact-match mode adds the pair here and then leaves through the
                                // null assignment, so each qualifying preview gets one pair.
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                int exactOffset = 53 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                                int exactCount = (byte) KeyEvent.getModifierMetaStateMask() + 89;
                                char exactMask = (char) (TextUtils.indexOf("", '0') + 13076);
                                Object[] exactDecoded = new Object[1];
                                getScreenScaleBySize(exactOffset, exactCount, exactMask, exactDecoded);
                                Timber.d(((String) exactDecoded[0]).intern(), Integer.valueOf(pictureSize.width),
                                        Integer.valueOf(pictureSize.height));
                                pairs.add(new SizePair(previewSize, pictureSize));
                                int addStep = stepCounter + 33;
                                stepResidue = addStep % 128;
                                int addParity = addStep % 2;
                            }
                        }
                        // Reached when the pictures run out or a branch ended the scan without
                        // accepting a size.
                        pictureSize = null;
                        break;
                    }
                    if (pictureSize != null) {
                        pairs.add(new SizePair(previewSize, pictureSize));
                    }
                }
            }
            Camera.Size chosenPreview;
            Camera.Size chosenPicture;
            // When no preview got a pair, the list receives a single pair: the shortest oversized
            // match, or the two largest sizes if no oversized match was seen, so callers never get
            // an empty list from this branch.
            if (pairs.isEmpty()) {
                int fallbackOffset = (ViewConfiguration.getWindowTouchSlop() >> 8) + 340;
                int fallbackCount = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 101;
                char fallbackMask = (char) (13499 - Gravity.getAbsoluteGravity(0, 0));
                Object[] fallbackDecoded = new Object[1];
                getScreenScaleBySize(fallbackOffset, fallbackCount, fallbackMask, fallbackDecoded);
                Timber.w(((String) fallbackDecoded[0]).intern());
                pairs.add(new SizePair(chosenPreview = bestPreview, chosenPicture = bestPicture));
            } else {
                chosenPreview = bestPreview;
                chosenPicture = bestPicture;
            }
            // These logs report bestPreview and bestPicture, which need not be the first entry of
            // the returned list.
            int previewLogOffset = View.getDefaultSize(0, 0) + 441;
            int previewLogCount = 37 - TextUtils.indexOf("", '0');
            char previewLogMask = (char) (38117 - TextUtils.getTrimmedLength(""));
            Object[] previewLogDecoded = new Object[1];
            getScreenScaleBySize(previewLogOffset, previewLogCount, previewLogMask, previewLogDecoded);
            Timber.d(((String) previewLogDecoded[0]).intern(), Integer.valueOf(chosenPreview.width),
                    Integer.valueOf(chosenPreview.height));
            int pictureLogOffset = 479 - TextUtils.indexOf("", "", 0);
            int pictureLogCount = 37 - TextUtils.indexOf("", '0', 0);
            char pictureLogMask = (char) (60893 - TextUtils.lastIndexOf("", '0', 0));
            Object[] pictureLogDecoded = new Object[1];
            getScreenScaleBySize(pictureLogOffset, pictureLogCount, pictureLogMask, pictureLogDecoded);
            Timber.d(((String) pictureLogDecoded[0]).intern(), Integer.valueOf(chosenPicture.width),
                    Integer.valueOf(chosenPicture.height));
        } else {
            // The other argument triple checks focus-mode support, and the result is then a
            // Boolean instead of a list.
            result = checkFocusMode(args);
        }
        return result;
    }

    /**
     * Reads the sensor orientation of cameraId from Camera.CameraInfo; for a back-facing camera it
     * is returned normalised into 0..359, so 90 stays 90 and 270 stays 270.
     */
    private static int getDisplayOrientation(int cameraId, int rotation) {
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, cameraInfo);
        int facing = cameraInfo.facing;
        int one = 1;
        // Back-facing cameras return here; front-facing cameras go on below.
        if ((facing == Camera.CameraInfo.CAMERA_FACING_FRONT ? 36 : 3) != 36) {
            return (cameraInfo.orientation + 360) % 360;
        }
        int step = stepCounter + 61;
        stepResidue = step % 128;
        int evenStep = step % 2 != 0 ? 0 : one;
        int orientation = cameraInfo.orientation;
        int result = evenStep != 0 ? orientation % 24499 : orientation % 360;
        int next = stepResidue + 21;
        stepCounter = next % 128;
        if (next % 2 != 0) {
            int crash = 85 / 0;
        }
        return result;
    }

    /**
     * Returns true for 90 or 270 and false for 0, 180 or any other value; callers use it to decide
     * whether width and height must be swapped.
     */
    public static boolean isRotated(int cameraPreviewOrientation) {
        int counter = CameraPreviewUtils.stepCounter;
        int step = counter + 23;
        stepResidue = step % 128;
        int parity = step % 2;
        if ((cameraPreviewOrientation != 90 ? 0 : 1) != 1 && (cameraPreviewOrientation == 270 ? 41 : 91) == 91) {
            return false;
        }
        counter += 11;
        stepResidue = counter % 128;
        int rotatedParity = counter % 2;
        return true;
    }

    // Decodes count characters of the encoded table, starting at offset, into out[0]
    private static void getScreenScaleBySize(int offset, int count, char mask, Object[] out) {
        // Two passes: the first fills values with one transformed long per position, the second
        // narrows each to a char and builds the String. Both advance cursor.position only through
        // the reflected method cached under -1566865860, so each loop ends only when that method
        // moves the cursor forward.
        try {
            CharCursor cursor = new CharCursor();
            // One slot per output character; with count 0 both passes end at once and out[0]
            // receives a zero-length string without any reflective call.
            long[] values = new long[count];
            cursor.position = 0;
            Throwable error;
            while (true) {
                if (cursor.position >= count) {
                    char[] chars = new char[count];
                    cursor.position = 0;
                    int step = decodeStepCounter + 111;
                    decodeStepResidue = step % 128;
                    int parity = step % 2;
                    while (true) {
                        if (cursor.position >= count) {
                            out[0] = new String(chars);
                            return;
                        }
                        int charStep = decodeStepCounter + 7;
                        decodeStepResidue = charStep % 128;
                        int charParity = charStep % 2;
                        // Keeps only the low 16 bits of the long computed in the first pass.
                        chars[cursor.position] = (char) (int) values[cursor.position];
                        try {
                            Object[] advanceArgs = {cursor, cursor};
                            // Each reflective Method is looked up once per key and stored in
                            // ReflectionCache.methodCache; later calls reuse it and invoke it
                            // statically with a null receiver.
                            Object method = ReflectionCache.methodCache.get(-1566865860);
                            if (method == null) {
                                float minVolume = AudioTrack.getMinVolume();
                                Class owner = (Class) ReflectionCache.loadClass((char) (minVolume
                                        > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), 1104 - TextUtils.indexOf("", '0', 0),
                                        TextUtils.getTrimmedLength("") + 19);
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                Object[] nameHolder = new Object[1];
                                decodeMethodName(zero, zeroCopy, (byte) zeroCopy, nameHolder);
                                method = owner.getMethod((String) nameHolder[0], Object.class, Object.class);
                                ReflectionCache.methodCache.put(-1566865860, method);
                            }
                            ((Method) method).invoke(null, advanceArgs);
                        } catch (Throwable failure) {
                            // Any failure ends both loops and is rethrown after them.
                            error = failure;
                            break;
                        }
                    }
                    break;
                }
                int step = decodeStepCounter + 85;
                decodeStepResidue = step % 128;
                // Both branches do the same three steps for the current position: map the encoded
                // char, combine the result with position, decodeKey and mask, then advance the
                // cursor.
                if ((step % 2 == 0 ? 1 : 0) != 1) {
                    int index = cursor.position;
                    // Indexing relative to offset lets each caller read its own region of the
                    // shared table.
                    char encoded = encodedChars[offset + cursor.position];
                    long mapped;
                    try {
                        Object[] callArgs = {(int) encoded};
                        Object method = ReflectionCache.methodCache.get(-2022846722);
                        if (method == null) {
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            method = ((Class) ReflectionCache.loadClass((char) ((complexToFraction > 0.0F
                                    ? 1 : complexToFraction == 0.0F ? 0 : -1) + 24772),
                                    75 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                    TextUtils.getTrimmedLength("") + 32)).getMethod("", int.class);
                            ReflectionCache.methodCache.put(-2022846722, method);
                        }
                        // The first transform receives the encoded char as an int and must return
                        // a Long, or the cast fails and ends decoding.
                        mapped = (Long) ((Method) method).invoke(null, callArgs);
                    } catch (Throwable failure) {
                        error = failure;
                        break;
                    }
                    long position = cursor.position;
                    long key = CameraPreviewUtils.decodeKey;
                    long decodedValue;
                    try {
                        // Argument order is mapped value, position, decodeKey and mask, matching
                        // the long, long, long, int signature looked up below.
                        Object[] callArgs = new Object[4];
                        callArgs[3] = (int) mask;
                        callArgs[2] = key;
                        callArgs[1] = position;
                        callArgs[0] = mapped;
                        Object method = ReflectionCache.methodCache.get(-620758334);
                        if (method == null) {
                            char ownerMask = (char) (TextUtils.indexOf("", '0') + 49323);
                            float complexToFloat = TypedValue.complexToFloat(0);
                            method = ((Class) ReflectionCache.loadClass(ownerMask,
                                    (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 2426,
                                    Color.green(0) + 42)).getMethod("", long.class, long.class, long.class, int.class);
                            ReflectionCache.methodCache.put(-620758334, method);
                        }
                        decodedValue = (Long) ((Method) method).invoke(null, callArgs);
                    } catch (Throwable failure) {
                        error = failure;
                        break;
                    }
                    // Stored at the index read before the calls, whatever the cursor does
                    // afterwards.
                    values[index] = decodedValue;
                    try {
                        Object[] advanceArgs = {cursor, cursor};
                        Object method = ReflectionCache.methodCache.get(-1566865860);
                        if (method == null) {
                            Class owner = (Class) ReflectionCache.loadClass((char) (ViewConfiguration.getTouchSlop()
                                    >> 8), 1104 - (byte) KeyEvent.getModifierMetaStateMask(), 19 - Color.green(0));
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            Object[] nameHolder = new Object[1];
                            decodeMethodName(zero, zeroCopy, (byte) zeroCopy, nameHolder);
                            method = owner.getMethod((String) nameHolder[0], Object.class, Object.class);
                            ReflectionCache.methodCache.put(-1566865860, method);
                        }
                        ((Method) method).invoke(null, advanceArgs);
                        continue;
                    } catch (Throwable failure) {
                        error = failure;
                    }
                } else {
                    int index = cursor.position;
                    char encoded = encodedChars[offset + cursor.position];
                    long mapped;
                    try {
                        Object[] callArgs = {(int) encoded};
                        Object method = ReflectionCache.methodCache.get(-2022846722);
                        if (method == null) {
                            char ownerMask = (char) (ExpandableListView.getPackedPositionGroup(0L) + 24772);
                            int ownerIndex = 74 - TextUtils.indexOf("", '0', 0);
                            float length = PointF.length(0.0F, 0.0F);
                            method = ((Class) ReflectionCache.loadClass(ownerMask, ownerIndex,
                                    (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 32)).getMethod("", int.class);
                            ReflectionCache.methodCache.put(-2022846722, method);
                        }
                        mapped = (Long) ((Method) method).invoke(null, callArgs);
                    } catch (Throwable failure) {
                        error = failure;
                        break;
                    }
                    long position = cursor.position;
                    long key = CameraPreviewUtils.decodeKey;
                    long decodedValue;
                    try {
                        Object[] callArgs = new Object[4];
                        callArgs[3] = (int) mask;
                        callArgs[2] = key;
                        callArgs[1] = position;
                        callArgs[0] = mapped;
                        Object method = ReflectionCache.methodCache.get(-620758334);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) (TextUtils.lastIndexOf("",
                                    '0', 0) + 49323), ExpandableListView.getPackedPositionGroup(0L) + 2426,
                                    41 - MotionEvent.axisFromString("")))
                                    .getMethod("", long.class, long.class, long.class, int.class);
                            ReflectionCache.methodCache.put(-620758334, method);
                        }
                        decodedValue = (Long) ((Method) method).invoke(null, callArgs);
                    } catch (Throwable failure) {
                        error = failure;
                        break;
                    }
                    values[index] = decodedValue;
                    try {
                        Object[] advanceArgs = {cursor, cursor};
                        Object method = ReflectionCache.methodCache.get(-1566865860);
                        if (method == null) {
                            Class owner = (Class) ReflectionCache.loadClass((char) Color.alpha(0),
                                    ImageFormat.getBitsPerPixel(0) + 1106, Color.alpha(0) + 19);
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            Object[] nameHolder = new Object[1];
                            decodeMethodName(zero, zeroCopy, (byte) zeroCopy, nameHolder);
                            method = owner.getMethod((String) nameHolder[0], Object.class, Object.class);
                            ReflectionCache.methodCache.put(-1566865860, method);
                        }
                        ((Method) method).invoke(null, advanceArgs);
                        continue;
                    } catch (Throwable failure) {
                        error = failure;
                    }
                }
                break;
            }
            // Method.invoke wraps a callee's exception in InvocationTargetException, so the cause
            // is thrown when present to surface the original failure.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable th) {
            // Passes every throwable on unchanged and unchecked.
            throw rethrow(th);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable exception) throws T {
        // The cast to T is erased at run time, so checked exceptions get past the compiler; the
        // declared RuntimeException is never returned and only lets callers write throw
        // rethrow(th).
        throw (T) exception;
    }

    /**
     * Picks one preview and picture pair for a width x height target and returns null, after
     * logging an error, when pickSize finds none. Rotation comes from the sensor orientation of
     * cameraId, and the target is swapped when rotated before ranking.
     */
    public static SizePair getOptimalPreviewSize(Camera camera, Resources resources,
            int cameraId, int width, int height, boolean scaleToScreen, int upperLimit, int lowerLimit,
            boolean exactMatch) {
        Object[] rotatedArgs = new Object[1];
        // Rotation is judged from the camera's own orientation; the display rotation argument is
        // passed as 0.
        boolean rotated = isRotated(getDisplayOrientation(cameraId, 0));
        int offset = 516 - TextUtils.indexOf("", '0', 0);
        int count = View.MeasureSpec.getSize(0) + 33;
        char mask = (char) View.combineMeasuredStates(0, 0);
        Object[] decoded = new Object[1];
        getScreenScaleBySize(offset, count, mask, decoded);
        String format = ((String) decoded[0]).intern();
        rotatedArgs[0] = rotated;
        Timber.d(format, rotatedArgs);
        int targetWidth;
        // Rotated: the target becomes height x width; otherwise it stays width x height. A 1080 x
        // 1920 request on a 90-degree sensor asks pickSize for 1920 x 1080.
        if ((rotated ? 1 : 0) != 0) {
            int step = CameraPreviewUtils.stepCounter + 93;
            stepResidue = step % 128;
            int parity = step % 2;
            targetWidth = height;
        } else {
            targetWidth = width;
            width = height;
        }
        // Uses the same argument triple as listPreviewSizes, so route must return the pair list
        // for the List cast to hold; pickSize receives the swapped target.
        SizePair sizePair = pickSize((List) route(new Object[]{camera,
                resources, Boolean.valueOf(rotated), Boolean.valueOf(scaleToScreen), Integer.valueOf(upperLimit),
                Integer.valueOf(lowerLimit), Boolean.valueOf(exactMatch)}, 970401879, -970401879, upperLimit),
                targetWidth, width, 0.12F, exactMatch);
        // Logging only runs for a non-null pair, since the getters would fail on null.
        if ((sizePair == null ? 0 : 1) != 0) {
            int previewOffset = KeyEvent.getDeadChar(0, 0) + 611;
            int previewCount = 36 - (ViewConfiguration.getEdgeSlop() >> 16);
            char previewMask = (char) (android.os.Process.myPid() >> 22);
            Object[] previewDecoded = new Object[1];
            getScreenScaleBySize(previewOffset, previewCount, previewMask, previewDecoded);
            Timber.d(((String) previewDecoded[0]).intern(), Integer.valueOf(sizePair.getPreviewSize().width),
                    Integer.valueOf(sizePair.getPreviewSize().height));
            int pictureOffset = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 647;
            int pictureCount = KeyEvent.keyCodeFromString("") + 36;
            char pictureMask = (char) View.combineMeasuredStates(0, 0);
            Object[] pictureDecoded = new Object[1];
            getScreenScaleBySize(pictureOffset, pictureCount, pictureMask, pictureDecoded);
            Timber.d(((String) pictureDecoded[0]).intern(), Integer.valueOf(sizePair.getPictureSize().width),
                    Integer.valueOf(sizePair.getPictureSize().height));
            int step = CameraPreviewUtils.stepCounter + 31;
            stepResidue = step % 128;
            int parity = step % 2;
        } else {
            // No usable pair: an error is logged and null is returned, so callers must handle a
            // null result.
            int step = stepResidue + 101;
            CameraPreviewUtils.stepCounter = step % 128;
            int parity = step % 2;
            int failOffset = 550 - (android.os.Process.myTid() >> 22);
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            int failCount = 61 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
            char failMask = (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 27336);
            Object[] failDecoded = new Object[1];
            getScreenScaleBySize(failOffset, failCount, failMask, failDecoded);
            Timber.e(((String) failDecoded[0]).intern());
        }
        return sizePair;
    }

    /**
     * Exact-match mode first returns an identical preview, then the first preview fitting inside
     * the target on both sides. Otherwise previews within 0.12 of the target ratio and not larger
     * on both sides are scored with computeFitScore; if none qualify, every pair is rescored with
     * more weight on ratio. An empty list returns null.
     */
    private static SizePair pickSize(List<SizePair> list, int width, int height, float tolerance,
            boolean exactMatch) {
        int step = stepCounter + 73;
        stepResidue = step % 128;
        int parity = step % 2;
        int offset = android.os.Process.getGidForName("") + 684;
        int count = 31 - TextUtils.indexOf("", '0', 0, 0);
        char mask = (char) (TextUtils.lastIndexOf("", '0', 0) + 1);
        Object[] decoded = new Object[1];
        getScreenScaleBySize(offset, count, mask, decoded);
        Timber.d(((String) decoded[0]).intern(), Integer.valueOf(width), Integer.valueOf(height));
        if (exactMatch) {
            // The filters work on copies, so the caller's list is never changed.
            List exactPairs = new ArrayList<>(list);
            int filterStep = stepResidue + 35;
            stepCounter = filterStep % 128;
            int filterParity = filterStep % 2;
            int i = 0;
            while (i < exactPairs.size()) {
                SizePair pair = (SizePair) exactPairs.get(i);
                if (pair.getPreviewSize().width != width || pair.getPreviewSize().height != height) {
                    // After a removal the next pair shifts into index i, so i is stepped back to
                    // examine it.
                    exactPairs.remove(i);
                    i--;
                }
                i++;
                int loopStep = stepResidue + 69;
                stepCounter = loopStep % 128;
                int loopParity = loopStep % 2;
            }
            if ((!exactPairs.isEmpty() ? 38 : 46) != 46) {
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                int exactOffset = (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 715;
                int exactCount = 34 - TextUtils.lastIndexOf("", '0');
                char exactMask = (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 30806);
                Object[] exactDecoded = new Object[1];
                getScreenScaleBySize(exactOffset, exactCount, exactMask, exactDecoded);
                Timber.d(((String) exactDecoded[0]).intern(),
                        Integer.valueOf(((SizePair) exactPairs.get(0)).previewSize.width),
                        Integer.valueOf(((SizePair) exactPairs.get(0)).previewSize.height));
                return (SizePair) exactPairs.get(0);
            }
            List smallerPairs = new ArrayList<>(list);
            // Keeps previews no larger than the target on either side; the first survivor in list
            // order is returned.
            for (int j = 0; (j < smallerPairs.size() ? 62 : 33) != 33; j++) {
                SizePair pair = (SizePair) smallerPairs.get(j);
                if (pair.getPreviewSize().width > width || pair.getPreviewSize().height > height) {
                    smallerPairs.remove(j);
                    j--;
                }
            }
            if (!smallerPairs.isEmpty()) {
                int smallerOffset = (byte) KeyEvent.getModifierMetaStateMask() + 751;
                int smallerCount = -16777181 - Color.rgb(0, 0, 0);
                char smallerMask = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                Object[] smallerDecoded = new Object[1];
                getScreenScaleBySize(smallerOffset, smallerCount, smallerMask, smallerDecoded);
                Timber.d(((String) smallerDecoded[0]).intern(),
                        Integer.valueOf(((SizePair) smallerPairs.get(0)).previewSize.width),
                        Integer.valueOf(((SizePair) smallerPairs.get(0)).previewSize.height));
                return (SizePair) smallerPairs.get(0);
            }
        }
        float targetRatio = (float) width / height;
        SizePair best = null;
        float bestScore = 0.0F;
        for (SizePair candidate : list) {
            Camera.Size size = candidate.getPreviewSize();
            // Skipped only when both sides exceed the target; a preview larger on just one side is
            // still considered.
            if (size.width > width && size.height > height) {
                continue;
            }
            // Exact mode reaches this point only when both filters above found nothing, and then
            // returns the first candidate that passed the size check, unscored.
            if (exactMatch) {
                int firstOffset = 785 - KeyEvent.getDeadChar(0, 0);
                int firstCount = 37 - android.os.Process.getGidForName("");
                char firstMask = (char) (android.os.Process.getGidForName("") + 1);
                Object[] firstDecoded = new Object[1];
                getScreenScaleBySize(firstOffset, firstCount, firstMask, firstDecoded);
                Timber.d(((String) firstDecoded[0]).intern(), Integer.valueOf(candidate.previewSize.width),
                        Integer.valueOf(candidate.previewSize.height));
                return candidate;
            }
            double ratio = (double) size.width / size.height;
            int ratioOffset = Color.alpha(0) + 823;
            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
            int ratioCount = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 36;
            char ratioMask = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
            Object[] ratioDecoded = new Object[1];
            getScreenScaleBySize(ratioOffset, ratioCount, ratioMask, ratioDecoded);
            Timber.d(((String) ratioDecoded[0]).intern(), Integer.valueOf(size.width), Integer.valueOf(size.height));
            // The double literal is 0.12f widened. For a 1920 x 1080 target (1.778), 1280 x 720
            // (1.778) passes, while 1440 x 1080 (1.333) is 0.444 away and is skipped.
            if (!(Math.abs(ratio - targetRatio) > 0.11999999731779099)) {
                int matchStep = stepCounter + 81;
                stepResidue = matchStep % 128;
                int matchParity = matchStep % 2;
                Object[] scoreArgs = new Object[1];
                // Equal weights of 0.5 give a score in (0, 1], reaching 1 only when area and
                // aspect ratio both match the target.
                float score = computeFitScore(size.width, size.height, width, height, 0.5F, 0.5F);
                int scoreOffset = 858 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                int scoreCount = 49 - KeyEvent.normalizeMetaState(0);
                char scoreMask = (char) (Color.green(0) + 12205);
                Object[] scoreDecoded = new Object[1];
                getScreenScaleBySize(scoreOffset, scoreCount, scoreMask, scoreDecoded);
                String format = ((String) scoreDecoded[0]).intern();
                scoreArgs[0] = score;
                Timber.d(format, scoreArgs);
                // Strictly greater, so on equal scores the earlier pair in list order is kept.
                if ((score > bestScore ? 1 : 0) != 0) {
                    best = candidate;
                    bestScore = score;
                }
            }
        }
        // No size within the aspect ratio tolerance: fall back to the best weighted score
        if ((best == null ? 44 : 12) == 44) {
            int fallbackOffset = TextUtils.getOffsetBefore("", 0) + 907;
            int fallbackCount = View.combineMeasuredStates(0, 0) + 54;
            char fallbackMask = (char) (KeyEvent.getMaxKeyCode() >> 16);
            Object[] fallbackDecoded = new Object[1];
            getScreenScaleBySize(fallbackOffset, fallbackCount, fallbackMask, fallbackDecoded);
            Timber.w(((String) fallbackDecoded[0]).intern());
            // The fallback scores every pair, including those skipped for size above, with 0.3 on
            // area and 0.7 on ratio, so ratio counts for more than area.
            Iterator<SizePair> iterator = list.iterator();
            float fallbackScore = 0.0F;
            while (iterator.hasNext()) {
                Object[] scoreArgs = new Object[3];
                SizePair candidate = iterator.next();
                Camera.Size size = candidate.getPreviewSize();
                float score = computeFitScore(size.width, size.height, width, height, 0.3F, 0.7F);
                int scoreOffset = 990 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                long uptimeMillis = SystemClock.uptimeMillis();
                int scoreCount = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 43;
                char scoreMask = (char) Drawable.resolveOpacity(0, 0);
                Object[] scoreDecoded = new Object[1];
                getScreenScaleBySize(scoreOffset, scoreCount, scoreMask, scoreDecoded);
                String format = ((String) scoreDecoded[0]).intern();
                scoreArgs[0] = size.width;
                scoreArgs[1] = size.height;
                scoreArgs[2] = score;
                Timber.d(format, scoreArgs);
                // Starting at 0 means the first positive score replaces null; ties again keep the
                // earlier pair.
                if (score > fallbackScore) {
                    fallbackScore = score;
                    best = candidate;
                }
                int loopStep = stepResidue + 55;
                stepCounter = loopStep % 128;
                int loopParity = loopStep % 2;
            }
        }
        return best;
    }

    // Weighted closeness of area and aspect ratio between a preview size and the target size
    private static float computeFitScore(int previewWidth, int previewHeight, int targetWidth, int targetHeight,
            float areaWeight, float ratioWeight) {
        int step = stepResidue + 17;
        int residue = step % 128;
        stepCounter = residue;
        int targetArea;
        float targetRatio;
        float previewArea;
        float previewRatio;
        float numerator;
        float areaRatio;
        if ((step % 2 != 0 ? 35 : 33) != 33) {
            targetArea = targetWidth << targetHeight;
            targetRatio = (float) targetWidth - targetHeight;
            previewArea = previewWidth << previewHeight;
            previewRatio = (float) previewWidth + previewHeight;
            numerator = 2.0F;
            if (!(previewArea > targetArea)) {
                areaRatio = targetArea / previewArea;
            } else {
                areaRatio = previewArea / targetArea;
            }
        } else {
            // targetArea is int arithmetic, while previewArea holds a float, so the area divisions
            // below are floating point.
            targetArea = targetWidth * targetHeight;
            targetRatio = (float) targetWidth / targetHeight;
            previewArea = previewWidth * previewHeight;
            previewRatio = (float) previewWidth / previewHeight;
            numerator = 1.0F;
            // Larger area over smaller, so areaRatio is at least 1 whichever size is bigger.
            if (!(previewArea > targetArea)) {
                areaRatio = targetArea / previewArea;
            } else {
                areaRatio = previewArea / targetArea;
            }
        }
        // Each term is its weight divided by a ratio of at least 1. Preview 1280 x 720 against
        // target 1920 x 1080 with 0.5 and 0.5: areaRatio is 2073600 / 921600 = 2.25, giving 0.5 /
        // 2.25 ≈ 0.222, plus 0.5 for equal aspect ratios, about 0.722.
        float score = numerator / areaRatio * areaWeight
                + 1.0F / ((previewRatio > targetRatio ? 1 : 0) != 1 ? targetRatio / previewRatio
                        : previewRatio / targetRatio) * ratioWeight;
        residue += 81;
        stepResidue = residue % 128;
        if (residue % 2 == 0) {
            throw null;
        }
        return score;
    }

    /**
     * Returns true only when the camera's supported focus modes exist and contain one specific
     * mode, whose name is built from a 4-character slice of encodedChars.
     */
    private static Object checkFocusMode(Object[] args) {
        int zero = 0;
        Boolean unsupported = false;
        // Parameters are read fresh from the camera on each call; args[0] must be a Camera.
        List<String> supportedFocusModes = ((Camera) args[0]).getParameters().getSupportedFocusModes();
        if (supportedFocusModes != null) {
            int offset = ExpandableListView.getPackedPositionType(0L) + 1034;
            int count = TextUtils.getOffsetBefore("", 0) + 4;
            char mask = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1);
            Object[] decoded = new Object[1];
            getScreenScaleBySize(offset, count, mask, decoded);
            // contains compares with String.equals, so the decoded name must match a supported
            // mode exactly, including case.
            if (supportedFocusModes.contains(((String) decoded[0]).intern())) {
                int step = stepResidue + 77;
                stepCounter = step % 128;
                if ((step % 2 != 0 ? 83 : 85) != 85) {
                    return unsupported;
                }
                return true;
            }
        }
        int step = stepResidue + 9;
        stepCounter = step % 128;
        if ((step % 2 == 0 ? 1 : zero) == 0) {
            throw null;
        }
        return unsupported;
    }

    /**
     * Waits for the next layout pass of view, then reports through consumer a scale from the
     * view's usable width and the camera preview's size. The listener removes itself on its first
     * call, so consumer receives one value per bind.
     */
    public static void bindPreviewScale(View view, CameraPreview cameraPreview,
            Consumer<Float> consumer) {
        view.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    private static int layoutStepResidue;
                    private static int layoutStepCounter = 1;

                    @Override
                    public void onGlobalLayout() {
                        int step = layoutStepCounter + 111;
                        layoutStepResidue = step % 128;
                        float available;
                        float previewLength;
                        if ((step % 2 != 0 ? 26 : 75) != 26) {
                            // Removed before measuring so later layout passes never call consumer
                            // again.
                            view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            // Usable width is measured width minus horizontal padding, and 55% of
                            // it is offered to the preview; 1080 px with 40 px padding each side
                            // gives 1000 x 0.55 = 550.
                            available = (view.getMeasuredWidth() - view.getPaddingLeft()
                                    - view.getPaddingRight()) * 0.55F;
                            // A rotated preview uses its height as the length compared with the
                            // view width.
                            if ((CameraPreviewUtils.isRotated(cameraPreview.getCameraRotation()) ? 1 : 0) != 0) {
                                previewLength = cameraPreview.getPreviewSize().height;
                                // previewLength cancels out, leaving available / (previewScale x
                                // cameraScale), capped at 90% of previewLength. With both scales 1
                                // and length 720 the result is min(550, 648) = 550; a zero scale
                                // makes the first term infinite for positive available, so the cap
                                // wins.
                                float min = Math.min(available * previewLength
                                        / (cameraPreview.getCameraPreviewScale() * previewLength
                                                * cameraPreview.getCameraScale()),
                                        previewLength * 0.9F);
                                consumer.accept(min);
                                return;
                            }
                        } else {
                            view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            available = (view.getMeasuredWidth() + view.getPaddingLeft())
                                    % view.getPaddingRight() * 0.55F;
                            if (CameraPreviewUtils.isRotated(cameraPreview.getCameraRotation())) {
                                previewLength = cameraPreview.getPreviewSize().height;
                                float min = Math.min(available * previewLength
                                        / (cameraPreview.getCameraPreviewScale() * previewLength
                                                * cameraPreview.getCameraScale()),
                                        previewLength * 0.9F);
                                consumer.accept(min);
                                return;
                            }
                        }
                        // Non-rotated previews use their width, with the same formula and cap.
                        previewLength = cameraPreview.getPreviewSize().width;
                        int nextStep = layoutStepCounter + 23;
                        layoutStepResidue = nextStep % 128;
                        int parity = nextStep % 2;
                        float min = Math.min(available * previewLength
                                / (cameraPreview.getCameraPreviewScale() * previewLength
                                        * cameraPreview.getCameraScale()),
                                previewLength * 0.9F);
                        consumer.accept(min);
                    }
                });
        int step = CameraPreviewUtils.stepResidue + 15;
        stepCounter = step % 128;
        if ((step % 2 != 0 ? 1 : 67) != 67) {
            throw null;
        }
    }

    /**
     * Delegates to the focus branch of route through its fixed argument triple, with the current
     * time truncated to int in the noise slot, and unboxes the Boolean result.
     */
    public static boolean supportsFocusMode(Camera camera) {
        return (Boolean) route(new Object[]{camera}, 1459074101, -1459074100,
                (int) System.currentTimeMillis());
    }

    /**
     * Makes the same route call and argument order that getOptimalPreviewSize uses to obtain the
     * unranked pair list.
     */
    private static List<SizePair> listPreviewSizes(Camera camera, Resources resources,
            boolean rotated, boolean scaleToScreen, int upperLimit, int lowerLimit,
            boolean exactMatch) {
        return (List) route(
                new Object[]{camera, resources, rotated, scaleToScreen, upperLimit,
                        lowerLimit, exactMatch}, 970401879, -970401879, upperLimit);
    }

    // Builds the reflective method name from the delta table
    private static void decodeMethodName(short valueSeed, short lengthSeed, byte indexSeed,
            Object[] out) {
        // The output has lengthSeed x 4 + 1 bytes; the starting byte value comes from valueSeed
        // and the first delta position from indexSeed.
        int length = lengthSeed * 4 + 1;
        int deltaIndex = 3 - indexSeed * 3;
        byte[] deltas = decodeDeltas;
        int value = 98 - valueSeed * 2;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int index;
        if (deltas == null) {
            value += last;
            index = 0;
        } else {
            index = 0;
        }
        // Each byte after the first adds the next decodeDeltas entry to the previous byte,
        // consuming one entry per extra byte; a table too short for that throws
        // ArrayIndexOutOfBoundsException.
        while (true) {
            bytes[index] = (byte) value;
            if (index == last) {
                // The String(byte[], int hibyte) constructor with hibyte 0 turns each byte into
                // one char equal to its unsigned value.
                out[0] = new String(bytes, 0);
                return;
            }
            index++;
            deltaIndex++;
            value += deltas[deltaIndex];
        }
    }

    /**
     * Assigns the tables decodeMethodName reads. The static initializer calls it before anything
     * else; a later call only sets the same values again.
     */
    static void initDecodeTable() {
        decodeDeltas = new byte[]{};
        decodeSeed = 188;
    }
}
