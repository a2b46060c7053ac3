/*
 * Camera preview that fills the full layout width and scales its height to keep the preview's
 * aspect ratio, centring it vertically. layoutCameraPreview swaps the preview size's width and
 * height for rotated orientations, places the preview view, and notifies the layout listeners, the
 * camera size listener and the preview layout listener. It also stores the crop offsets and scale
 * factor for the base class. Its debug log formats come from decodeString, which runs packed ints
 * through a 16-round block cipher keyed by cipherKey, using helper methods found by reflection and
 * cached in Lookup.methodCache.
 */
package com.telrofen.welcome_sdk.ui.camera;

import android.graphics.Color;
import android.graphics.Point;
import android.hardware.Camera;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.guard.runtime.BlockCipher;
import com.guard.runtime.cache.Lookup;
import com.telrofen.welcome_sdk.commons.utils.CameraPreviewUtils;
import com.telrofen.welcome_sdk.commons.utils.CropUtils;

import io.reactivex.Scheduler;

import java.lang.reflect.Method;
import java.util.Iterator;

import timber.log.Timber;

public class FixedWidthCameraPreview extends CameraPreview {
    private static byte[] methodNameTable = null;
    private static int methodNameSeed = 0;
    private static int decodeBranchBase;
    private static int decodeBranchState;
    private static int layoutBranchBase;
    private static int layoutBranchState;
    /**
     * Each entry is mapped through a reflective int-to-int helper before use, and roundKeys[16]
     * and roundKeys[17] are read after the rounds, so the mapped key needs at least 18 entries.
     */
    private static int[] cipherKey;

    static {
        // The field initializers above run before this block because they come first in the text,
        // so the values init sets for methodNameTable and methodNameSeed are the ones that stay;
        // moving this block above those declarations would let the initializers reset them.
        init();
        decodeBranchBase = 0;
        decodeBranchState = 1;
        layoutBranchBase = 0;
        layoutBranchState = 1;
        cipherKey = new int[]{};
    }

    public FixedWidthCameraPreview(CameraContract.View view, CameraContract.Presenter presenter, Camera camera, Scheduler scheduler, int cameraId, int displayOrientation, int requestedWidth, int requestedHeight, int cropMode, boolean continuousFocus, int frameInterval, int jpegQuality, boolean processFrames) {
        super(view, presenter, camera, scheduler, cameraId, displayOrientation, requestedWidth, requestedHeight, cropMode, continuousFocus, frameInterval, jpegQuality, processFrames);
    }

    // Decrypts pairs of ints with a 16-round Feistel cipher keyed by cipherKey and stores the string in out[0].
    private static void decodeString(int[] data, int length, Object[] out) {
        // Every failure inside, reflective or not, ends in rethrowUnchecked, which throws it
        // unchanged without a throws clause.
        try {
            BlockCipher blockCipher = new BlockCipher();
            char[] block = new char[4];
            char[] chars = new char[data.length * 2];
            int[] key = cipherKey;
            Throwable error;
            resolve: {
                // When a key is present, each entry goes through the reflective helper and the
                // results form a new key whose length sizes roundKeys.
                if ((key != null ? 1 : 0) != 0) {
                    int i = decodeBranchBase + 103;
                    decodeBranchState = i % 128;
                    int i2 = i % 2;
                    int keyLength = key.length;
                    int[] decodedKey = new int[keyLength];
                    for (int i3 = 0; (i3 < keyLength ? 94 : 78) == 94; i3++) {
                        int i4 = decodeBranchBase + 11;
                        decodeBranchState = i4 % 128;
                        int i5 = i4 % 2;
                        int entry = key[i3];
                        int intValue;
                        try {
                            Object[] args = {entry};
                            // The Method is resolved only on a cache miss, through
                            // Lookup.resolveClass and getMethod, and is reused from the cache for
                            // later entries and calls.
                            Object method = Lookup.methodCache.get(474127163);
                            if (method == null) {
                                method = ((Class) Lookup.resolveClass((char) ((byte) KeyEvent.getModifierMetaStateMask() + 57694), 149 - (ViewConfiguration.getTouchSlop() >> 8), 25 - View.MeasureSpec.makeMeasureSpec(0, 0))).getMethod("", int.class);
                                Lookup.methodCache.put(474127163, method);
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            error = th;
                            // A failing helper leaves the labelled block at once, skipping
                            // decryption and going to the rethrow at the end.
                            break resolve;
                        }
                        decodedKey[i3] = intValue;
                    }
                    key = decodedKey;
                }
                int keyLength = key.length;
                int[] roundKeys = new int[keyLength];
                // cipherKey is mapped a second time in the same way, and roundKeys is copied from
                // that result using the first mapped key's length.
                int[] sourceKey = cipherKey;
                if (sourceKey != null) {
                    int sourceLength = sourceKey.length;
                    int[] transformedKey = new int[sourceLength];
                    for (int i3 = 0; i3 < sourceLength; i3++) {
                        int entry = sourceKey[i3];
                        int intValue;
                        try {
                            Object[] args = {entry};
                            Object method = Lookup.methodCache.get(474127163);
                            if (method == null) {
                                method = ((Class) Lookup.resolveClass((char) (View.resolveSize(0, 0) + 57693), Color.argb(0, 0, 0, 0) + 149, TextUtils.lastIndexOf("", '0', 0) + 26)).getMethod("", int.class);
                                Lookup.methodCache.put(474127163, method);
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            error = th;
                            break resolve;
                        }
                        transformedKey[i3] = intValue;
                    }
                    sourceKey = transformedKey;
                }
                System.arraycopy(sourceKey, 0, roundKeys, 0, keyLength);
                blockCipher.position = 0;
                int i = decodeBranchBase + 23;
                decodeBranchState = i % 128;
                int i2 = i % 2;
                rounds: while (true) {
                    // Each pass handles one block of two ints, and each int splits into its high
                    // and low 16 bits, so a block yields four chars; for example, position 2 reads
                    // data[2] and data[3] and fills chars[4] to chars[7].
                    if (blockCipher.position < data.length) {
                        block[0] = (char) (data[blockCipher.position] >> 16);
                        block[1] = (char) data[blockCipher.position];
                        block[2] = (char) (data[blockCipher.position + 1] >> 16);
                        block[3] = (char) data[blockCipher.position + 1];
                        blockCipher.left = (block[0] << 16) + block[1];
                        blockCipher.right = (block[2] << 16) + block[3];
                        // reorderKey runs once before the rounds and once after the output, so the
                        // order of roundKeys that the next block sees depends on both calls.
                        BlockCipher.reorderKey(roundKeys);
                        int round = 0;
                        // In each round, left is mixed with the round key and passed through
                        // roundFunction, the reflective helper combines that with the cipher
                        // state, and the halves swap, with the helper's result becoming the new
                        // right.
                        while (round < 16) {
                            int i3 = decodeBranchBase + 37;
                            decodeBranchState = i3 % 128;
                            if ((i3 % 2 == 0 ? 1 : 0) != 1) {
                                blockCipher.left ^= roundKeys[round];
                                int mixed = BlockCipher.roundFunction(blockCipher.left);
                                int intValue;
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = blockCipher;
                                    args[2] = blockCipher;
                                    args[1] = mixed;
                                    args[0] = blockCipher;
                                    // The helper's name comes from decodeMethodName, and its
                                    // signature is (Object, int, Object, Object); both are looked
                                    // up only when the cache has no entry.
                                    Object method = Lookup.methodCache.get(-1334155257);
                                    if (method == null) {
                                        Class cipherClass = (Class) Lookup.resolveClass((char) (ViewConfiguration.getEdgeSlop() >> 16), 580 - View.resolveSizeAndState(0, 0, 0), 42 - Color.alpha(0));
                                        byte b = (byte) 0;
                                        byte b2 = b;
                                        Object[] nameOut = new Object[1];
                                        decodeMethodName(b, b2, b2, nameOut);
                                        method = cipherClass.getMethod((String) nameOut[0], Object.class, int.class, Object.class, Object.class);
                                        Lookup.methodCache.put(-1334155257, method);
                                    }
                                    intValue = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable th) {
                                    error = th;
                                    // A helper failure leaves the block loop and goes to the
                                    // rethrow below instead of producing a string.
                                    break rounds;
                                }
                                blockCipher.left = blockCipher.right;
                                blockCipher.right = intValue;
                                round++;
                                continue;
                            }
                            blockCipher.left |= roundKeys[round];
                            int mixed = BlockCipher.roundFunction(blockCipher.left);
                            int intValue;
                            try {
                                Object[] args = new Object[4];
                                args[3] = blockCipher;
                                args[2] = blockCipher;
                                args[1] = mixed;
                                args[0] = blockCipher;
                                Object method = Lookup.methodCache.get(-1334155257);
                                if (method == null) {
                                    Class cipherClass = (Class) Lookup.resolveClass((char) KeyEvent.normalizeMetaState(0), 580 - TextUtils.getTrimmedLength(""), 42 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                                    byte b = (byte) 0;
                                    byte b2 = b;
                                    Object[] nameOut = new Object[1];
                                    decodeMethodName(b, b2, b2, nameOut);
                                    method = cipherClass.getMethod((String) nameOut[0], Object.class, int.class, Object.class, Object.class);
                                    Lookup.methodCache.put(-1334155257, method);
                                }
                                intValue = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable th) {
                                error = th;
                                break rounds;
                            }
                            blockCipher.left = blockCipher.right;
                            blockCipher.right = intValue;
                            round += 57;
                        }
                        // After the rounds, the halves swap back and are whitened with
                        // roundKeys[16] and roundKeys[17] before being split into chars.
                        int left = blockCipher.left;
                        blockCipher.left = blockCipher.right;
                        blockCipher.right = left;
                        blockCipher.right ^= roundKeys[16];
                        blockCipher.left ^= roundKeys[17];
                        int finalLeft = blockCipher.left;
                        int finalRight = blockCipher.right;
                        block[0] = (char) (blockCipher.left >>> 16);
                        block[1] = (char) blockCipher.left;
                        block[2] = (char) (blockCipher.right >>> 16);
                        block[3] = (char) blockCipher.right;
                        BlockCipher.reorderKey(roundKeys);
                        chars[blockCipher.position * 2] = block[0];
                        chars[(blockCipher.position * 2) + 1] = block[1];
                        chars[(blockCipher.position * 2) + 2] = block[2];
                        chars[(blockCipher.position * 2) + 3] = block[3];
                        try {
                            // Nothing else here moves position, so this helper, given the cipher
                            // state, is what lets the loop reach the end of data.
                            Object[] args = {blockCipher, blockCipher};
                            Object method = Lookup.methodCache.get(434046451);
                            if (method == null) {
                                method = ((Class) Lookup.resolveClass((char) TextUtils.getOffsetBefore("", 0), 2401 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), ExpandableListView.getPackedPositionGroup(0L) + 25)).getMethod("", Object.class, Object.class);
                                Lookup.methodCache.put(434046451, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable th) {
                            error = th;
                            break;
                        }
                    }
                    // This is reached once position passes the end of data; only the first length
                    // chars are kept, so a 38-char text stored in ten blocks (40 chars) drops the
                    // last two.
                    out[0] = new String(chars, 0, length);
                    return;
                }
            }
            // Reflective calls report failures wrapped, so the underlying cause is thrown when
            // there is one, and the error itself otherwise.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Called from the static initializer to set the table that decodeMethodName reads, together
     * with the seed.
     */
    static void init() {
        methodNameTable = new byte[]{};
        methodNameSeed = 112;
    }

    @Override
    protected void layoutCameraPreview(int layoutWidth, int layoutHeight) {
        // Layout work happens only when this view has at least one child; the counter update at
        // the end runs either way.
        if ((getChildCount() > 0 ? 32 : 60) == 32) {
            int[] data = {};
            Object[] objArr = new Object[1];
            // The log format is decoded on every layout pass; getKeyRepeatDelay() >> 16 is 0 for
            // any delay under 65536 ms, so 38 chars are kept.
            decodeString(data, 38 - (ViewConfiguration.getKeyRepeatDelay() >> 16), objArr);
            Timber.d(((String) objArr[0]).intern(), Integer.valueOf(layoutWidth), Integer.valueOf(layoutHeight));
            int width = this.previewSize.width;
            int height = this.previewSize.height;
            // For rotated orientations the camera dimensions swap so that width and height
            // describe the preview as shown on screen; for example, 1280x720 becomes 720 wide and
            // 1280 tall.
            if (CameraPreviewUtils.isRotated(this.displayOrientation)) {
                int i3 = layoutBranchBase + 93;
                layoutBranchState = i3 % 128;
                if ((i3 % 2 == 0 ? 0 : 1) != 1) {
                    width = this.previewSize.height;
                    height = this.previewSize.width;
                    int i4 = 91 / 0;
                } else {
                    width = this.previewSize.height;
                    height = this.previewSize.width;
                }
            }
            this.previewWidth = width;
            this.previewHeight = height;
            // This is the height that keeps the aspect ratio at full layout width, truncated by
            // integer division; 720x1280 in a 1080-wide layout gives 1280*1080/720 = 1920. A width
            // of 0 throws ArithmeticException.
            int scaledHeight = (height * layoutWidth) / width;
            int[] data2 = {};
            Object[] objArr2 = new Object[1];
            decodeString(data2, 64 - Color.blue(0), objArr2);
            Object[] objArr3 = {Integer.valueOf(layoutWidth), Integer.valueOf(scaledHeight), Float.valueOf(((float) layoutWidth) / scaledHeight)};
            Timber.d(((String) objArr2[0]).intern(), objArr3);
            // Centres the preview vertically; a 2000-tall layout with scaledHeight 1920 gives top
            // 40 and bottom 1960, while a layout shorter than scaledHeight gives a negative top,
            // so the overflow splits above and below.
            int top = (layoutHeight - scaledHeight) / 2;
            int bottom = (scaledHeight + layoutHeight) / 2;
            int[] data3 = {};
            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
            Object[] objArr4 = new Object[1];
            decodeString(data3, (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 62, objArr4);
            Object[] objArr5 = {0, Integer.valueOf(top), Integer.valueOf(layoutWidth), Integer.valueOf(bottom)};
            Timber.d(((String) objArr4[0]).intern(), objArr5);
            this.previewView.layout(0, top, layoutWidth, bottom);
            // A null layoutListeners is skipped; otherwise each listener receives the layout size
            // and the on-screen preview size.
            if ((this.layoutListeners != null ? 15 : 1) != 1) {
                Iterator<CameraPreview.OnLayoutCameraPreviewListener> it = this.layoutListeners.iterator();
                int i10 = layoutBranchState + 125;
                layoutBranchBase = i10 % 128;
                int i11 = i10 % 2;
                while (it.hasNext()) {
                    int i12 = layoutBranchState + 11;
                    layoutBranchBase = i12 % 128;
                    if (i12 % 2 != 0) {
                        it.next().layoutCameraPreview(layoutWidth, layoutHeight, width, height);
                        int i13 = 84 / 0;
                        continue;
                    }
                    it.next().layoutCameraPreview(layoutWidth, layoutHeight, width, height);
                }
            }
            // cameraSizeListener and previewLayoutListener are called without null checks, so both
            // must be set before any layout pass that has children.
            this.cameraSizeListener.onCameraSizeParamsChanged(this.previewSize.width, this.previewSize.height, width, height, CropUtils.CropDimension.WIDTH, this.cropMode);
            // The offsets are half of how far the crop size exceeds the layout, and scaleFactor is
            // its height per preview pixel; if the crop came back as 1080x1920 for a 1080x2000
            // layout and a 1280-tall preview, offsetX would be 0, offsetY would be -40 and
            // scaleFactor would be 1.5.
            Point point = CropUtils.computeCropSize(width, height, layoutWidth, layoutHeight, CropUtils.CropDimension.WIDTH);
            this.offsetX = ((float) (point.x - layoutWidth)) / 2.0f;
            this.offsetY = ((float) (point.y - layoutHeight)) / 2.0f;
            this.scaleFactor = ((float) point.y) / height;
            this.previewLayoutListener.onPreviewLayoutChanged(point.x, point.y, width, height);
        }
        int i14 = layoutBranchState + 103;
        layoutBranchBase = i14 % 128;
        int i15 = i14 % 2;
    }

    // Builds a reflective method name from methodNameTable into out[0].
    private static void decodeMethodName(short s, short s2, short s3, Object[] out) {
        // The output length, starting byte and table index all come from the three arguments; with
        // the zeros that decodeString passes, the length is 1, so one byte is written and the
        // method returns without reading the table.
        int length = 1 - (s2 * 4);
        int value = 101 - (s3 * 4);
        int index = 3 - (s * 2);
        byte[] table = methodNameTable;
        byte[] bytes = new byte[length];
        int i;
        // With no table, the starting byte becomes index + length instead of the value derived
        // from s3.
        if (table == null) {
            i = 0;
            value = index + length;
        } else {
            i = 0;
        }
        while (true) {
            int next = i + 1;
            // Each byte is the running value, and the next table entry is then added to it, so the
            // table holds the differences between successive bytes.
            bytes[i] = (byte) value;
            index++;
            if (next == length) {
                // String(byte[], int) puts each byte in the low 8 bits of a char, with the given
                // high byte of 0.
                out[0] = new String(bytes, 0);
                return;
            }
            byte b = table[index];
            i = next;
            value = b + value;
        }
    }

    /**
     * Throws any Throwable, checked or not, while the compiler sees only a RuntimeException
     * return, so callers can write throw rethrowUnchecked(th) without a throws clause; the method
     * never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
