/*
 * Loads a native library when the class is first initialized and exposes native face detection,
 * model loading, cleanup and thread settings that are bound to that library. The static
 * initializer fills the key and data fields, builds the library name with buildString and hands it
 * to loadNativeLibrary. That method picks a target directory and asks the class loader for a path.
 * It then copies the library through wrapDecrypting into that directory, loads the copy and calls
 * one more File method on it. Method, class and member names used on the way are produced at run
 * time by decodeString, decodePairs and buildString. The reflective lookups they feed are cached
 * in ReflectionCache by integer id, so each is resolved once per process.
 */
package com.telrofen.recogkitandroid;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.protection.runtime.DecryptingInputStream;
import com.protection.runtime.KeyStreamState;
import com.protection.runtime.PairDecoderState;

import io.sentry.android.core.SentryLogcatAdapter;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.JarURLConnection;
import java.net.URL;

import unnamed.ReflectionCache;

/**
 * Holds no instance fields, so every instance shares the one loaded library and the static key and
 * data fields set up in the static initializer.
 */
public class SelfieFaceDetectorKit {
    /**
     * Passed through the cached one-int reflected method in decodePairs, whose char result becomes
     * the grid width.
     */
    private static char pairGridKey;
    /**
     * Together with decodeKeyInt and decodeKeyChar, combined with one shared 64-bit constant and
     * XORed into every character that decodeString emits.
     */
    private static long decodeKeyLong;
    /**
     * Grid cells in row-major order, so a cell's index is row * width + column. decodePairs maps a
     * copy of it through a reflected method and never changes this field.
     */
    private static char[] pairAlphabet;
    public static final String TAG = "";
    private static char decodeKeyChar;
    private static int stringDataLength;
    /**
     * Source bytes for buildString, and the seeds themselves are read from it: index 5 seeds the
     * library name and index 15 seeds the class-loader method name.
     */
    private static byte[] stringData;
    /**
     * Split into its high and low 32-bit halves by wrapDecrypting to form the two-word stream key.
     */
    private static long streamKey;
    /**
     * Only its low 16 bits reach the output, because decodeString casts the combined value to
     * char.
     */
    private static int decodeKeyInt;
    // opaque control-flow counters
    private static int controlFlowState;
    /**
     * Starts at 1, and the static initializer derives controlFlowState from it: (1 + 121) % 128 =
     * 122.
     */
    private static int controlFlowSeed;

    static {
        // The order matters: stringData must exist before byte 5 is read, and initDecodeKeys and
        // initStreamKey must run before loadNativeLibrary, because decodeString and wrapDecrypting
        // read those fields.
        initStringData();
        controlFlowState = 0;
        controlFlowSeed = 1;
        initDecodeKeys();
        initStreamKey();
        try {
            // One byte serves as all three seeds. loadNativeLibrary rebuilds a name from the same
            // byte, so both calls yield equal strings.
            byte b = stringData[5];
            Object[] libraryName = new Object[1];
            buildString(b, b, b, libraryName);
            // Runs before any instance exists, so every native method below is bound before a
            // constructor or native call can be reached.
            loadNativeLibrary((String) libraryName[0]);
            Log.d("", "");
            // With controlFlowSeed at 1, i is 122, so controlFlowState becomes 122.
            int i = controlFlowSeed + 121;
            controlFlowState = i % 128;
            int i1 = i % 2;
        } catch (UnsatisfiedLinkError e) {
            // Only UnsatisfiedLinkError is caught and reported. Any other throwable escapes the
            // initializer, and Java then reports it as ExceptionInInitializerError and leaves the
            // class unusable.
            SentryLogcatAdapter.e("", "");
        }
    }

    /**
     * Builds an instance without loading a model, leaving that to a later loadModel call.
     */
    public SelfieFaceDetectorKit() {
    }

    /**
     * If the native loadModel throws, the exception propagates out of the constructor and no
     * instance reaches the caller.
     */
    public SelfieFaceDetectorKit(String modelPath) throws RecogKitInitException {
        loadModel(modelPath);
    }

    /**
     * Builds the key from streamKey: key[0] is the high 32 bits XOR keyMask and key[1] is the low
     * 32 bits XOR keyMask. The boolean argument is true for any mode up to 6, so
     * loadNativeLibrary's mode of 3 passes true. The returned stream may or may not be the same
     * object as the input, which is why the caller compares them.
     */
    private static InputStream wrapDecrypting(InputStream inputStream, int keyMask, int mode, int blockSize, byte[] iv) throws IOException {
        int[] key = new int[2];
        long currentKey = streamKey;
        key[0] = ((int) (currentKey >>> 32)) ^ keyMask;
        key[1] = keyMask ^ ((int) currentKey);
        return new DecryptingInputStream(inputStream, key, iv, mode, mode <= 6, blockSize);
    }

    /**
     * Writes the decoded string to result[0] and leaves result untouched on failure. primaryKey
     * needs at least four chars because of the position % 4 index, and secondaryKey needs at least
     * three because of index 2. A null input or key fails inside the try and is rethrown unchecked
     * through sneakyThrow.
     */
    private static void decodeString(String secondaryKey, String primaryKey, int offset, String input, char seed, Object[] result) {
        try {
            char[] inputChars = input != null ? input.toCharArray() : null;
            char[] primaryChars = primaryKey != null ? primaryKey.toCharArray() : null;
            char[] secondaryChars = secondaryKey != null ? secondaryKey.toCharArray() : null;
            KeyStreamState state = new KeyStreamState();
            // The loop rewrites both key arrays in place, so each call works on its own copies.
            char[] primary = new char[primaryChars.length];
            char[] secondary = new char[secondaryChars.length];
            System.arraycopy(primaryChars, 0, primary, 0, primaryChars.length);
            System.arraycopy(secondaryChars, 0, secondary, 0, secondaryChars.length);
            // The seed and offset perturb the keys before the first step, so the same strings
            // decoded with a different seed or offset give different output.
            primary[0] = (char) (primary[0] ^ seed);
            secondary[2] = (char) (secondary[2] + offset);
            int length = inputChars.length;
            char[] output = new char[length];
            state.position = 0;
            // Emits exactly one output char per input char. state.position is shared with the
            // reflected calls, which read it through the state object.
            while (state.position < length) {
                int firstIndex;
                int secondIndex;
                try {
                    // Looked up by a fixed id and resolved only when the cache has no entry, so
                    // the reflective class and method lookup runs once and later iterations reuse
                    // the cached Method.
                    Object firstMethod = ReflectionCache.methods.get(658067466);
                    if (firstMethod == null) {
                        // The arguments are fixed on a normal device: getTrimmedLength("") is 0,
                        // giving 33188; Color.alpha(0) is 0, giving 14; and a long-press timeout
                        // below 65536 ms shifts to 0.
                        firstMethod = ((Class) ReflectionCache.decodeClass((char) (TextUtils.getTrimmedLength("") + 33188), Color.alpha(0) + 14, ViewConfiguration.getLongPressTimeout() >> 16)).getMethod("", Object.class);
                        ReflectionCache.methods.put(658067466, firstMethod);
                    }
                    // The returned index is used to index secondary, and later primary, so the
                    // reflected method must keep it within both arrays.
                    firstIndex = (Integer) ((Method) firstMethod).invoke(null, state);
                    Object secondMethod = ReflectionCache.methods.get(1080769292);
                    if (secondMethod == null) {
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        // Positive elapsed CPU time gives a sign of 1, so the first argument is
                        // again 33188. convertQuartSecToDecDegrees(0) is 0.0, so the second stays
                        // 14.
                        secondMethod = ((Class) ReflectionCache.decodeClass((char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 33187), 14 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1), ViewConfiguration.getMinimumFlingVelocity() >> 16)).getMethod("", Object.class);
                        ReflectionCache.methods.put(1080769292, secondMethod);
                    }
                    secondIndex = (Integer) ((Method) secondMethod).invoke(null, state);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                // Cycles through the first four primary chars. For example, a char value of 2
                // gives 2 * 32718 = 65436.
                int mixed = primary[state.position % 4] * 32718;
                char secondaryChar = secondary[firstIndex];
                try {
                    Object method = ReflectionCache.methods.get(-493763411);
                    if (method == null) {
                        // getMirror('0') returns '0' (48) because the digit has no mirror, so the
                        // first argument is 48 + 33140 = 33188.
                        method = ((Class) ReflectionCache.decodeClass((char) (AndroidCharacter.getMirror('0') + 33140), 14 - TextUtils.getOffsetBefore("", 0), Gravity.getAbsoluteGravity(0, 0))).getMethod("", Object.class, int.class, int.class);
                        ReflectionCache.methods.put(-493763411, method);
                    }
                    ((Method) method).invoke(null, state, mixed, (int) secondaryChar);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                int mixed2 = primary[secondIndex] * 32718;
                char secondaryChar2 = secondary[firstIndex];
                char charValue;
                try {
                    Object method = ReflectionCache.methods.get(-1315852290);
                    if (method == null) {
                        // getPackedPositionType(0L) is 0 (group), giving 33188. getBitsPerPixel(0)
                        // returns -1 for the unknown format, so the third argument is 0.
                        method = ((Class) ReflectionCache.decodeClass((char) (33188 - ExpandableListView.getPackedPositionType(0L)), 14 - TextUtils.getOffsetBefore("", 0), ImageFormat.getBitsPerPixel(0) + 1)).getMethod("", int.class, int.class);
                        ReflectionCache.methods.put(-1315852290, method);
                    }
                    charValue = (Character) ((Method) method).invoke(null, mixed2, (int) secondaryChar2);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                // Feeds results back into both key arrays, so each character depends on every
                // earlier step and positions must be decoded in order from 0.
                secondary[secondIndex] = charValue;
                primary[secondIndex] = state.current;
                // Each char is the updated primary entry XOR the input char XOR the three key
                // terms. The (char) cast keeps only the low 16 bits of the combined long.
                output[state.position] = (char) (int) (primary[secondIndex] ^ inputChars[state.position] ^ (decodeKeyLong ^ 0xcd64d07a9b44d84dL) ^ (int) (decodeKeyInt ^ 0xcd64d07a9b44d84dL) ^ (char) (int) (decodeKeyChar ^ 0xcd64d07a9b44d84dL));
                state.position++;
            }
            result[0] = new String(output);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Like the other native methods, it resolves against the library loaded by the static
     * initializer.
     */
    public native java.util.ArrayList<Face> detect(Bitmap bitmap, float f) throws RecogKitInvalidInputException, RecogKitProcessException;

    public native void loadModel(String str) throws RecogKitInitException;

    public native void removeCPPObject();

    public native void setNumThreads(int i, int i2);

    /**
     * Decodes input two characters at a time on a grid whose width comes from pairGridKey and
     * whose cells are the mapped pairAlphabet. The result is written to result[0], and any failure
     * is rethrown unchecked through sneakyThrow.
     */
    private static void decodePairs(byte shift, int length, String input, Object[] result) {
        try {
            char[] inputChars = input != null ? input.toCharArray() : null;
            PairDecoderState state = new PairDecoderState();
            char[] alphabet = pairAlphabet;
            // When pairAlphabet is null, the mapping step is skipped and alphabet stays null.
            if (alphabet != null) {
                char[] decodedAlphabet = new char[alphabet.length];
                for (int i = 0; i < decodedAlphabet.length; i++) {
                    char c = alphabet[i];
                    char charValue;
                    try {
                        Object method = ReflectionCache.methods.get(-1897563916);
                        if (method == null) {
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            // A positive zoom-controls timeout has a sign of 1, so the first
                            // argument is 33189 - 1 = 33188.
                            method = ((Class) ReflectionCache.decodeClass((char) (33189 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)), TextUtils.getOffsetBefore("", 0) + 14, KeyEvent.getDeadChar(0, 0))).getMethod("", int.class);
                            ReflectionCache.methods.put(-1897563916, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, (int) c);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    decodedAlphabet[i] = charValue;
                }
                alphabet = decodedAlphabet;
            }
            char width;
            try {
                // Shares id -1897563916 with the alphabet mapping above, so both steps use the
                // same cached Method.
                Object method = ReflectionCache.methods.get(-1897563916);
                if (method == null) {
                    float minVolume = AudioTrack.getMinVolume();
                    // AudioTrack.getMinVolume() is 0.0, MeasureSpec.getSize(0) is 0, and a key
                    // repeat delay below 65536 shifts to 0, giving 33188, 14 and 0.
                    method = ((Class) ReflectionCache.decodeClass((char) (33188 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)), 14 - View.MeasureSpec.getSize(0), ViewConfiguration.getKeyRepeatDelay() >> 16)).getMethod("", int.class);
                    ReflectionCache.methods.put(-1897563916, method);
                }
                width = (Character) ((Method) method).invoke(null, (int) pairGridKey);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            char[] output = new char[length];
            int pairLength;
            // an odd trailing character is only shifted
            if (length % 2 != 0) {
                // With length 11, pairLength is 10: output[10] is input[10] minus shift, and
                // indices 0 to 9 are decoded as five pairs.
                pairLength = length - 1;
                output[pairLength] = (char) (inputChars[pairLength] - shift);
            } else {
                pairLength = length;
            }
            // A length of 0 or 1 leaves no pair to decode, so only the shift and XOR steps apply.
            if (pairLength > 1) {
                state.index = 0;
                while (state.index < pairLength) {
                    state.firstChar = inputChars[state.index];
                    state.secondChar = inputChars[state.index + 1];
                    // A doubled character skips the grid entirely and both copies are only shifted
                    // down by shift.
                    if (state.firstChar == state.secondChar) {
                        output[state.index] = (char) (state.firstChar - shift);
                        output[state.index + 1] = (char) (state.secondChar - shift);
                    } else {
                        int column;
                        try {
                            // The reflected call gets the shared state and the width several
                            // times. The row and column fields read below come from that state,
                            // and only the reflected calls receive it before this point.
                            Object[] args = {state, state, (int) width, state, state, (int) width, state, state, (int) width, state, state, (int) width, state};
                            Object method = ReflectionCache.methods.get(-1593280830);
                            if (method == null) {
                                method = ((Class) ReflectionCache.decodeClass((char) (33188 - Drawable.resolveOpacity(0, 0)), ExpandableListView.getPackedPositionGroup(0L) + 14, KeyEvent.normalizeMetaState(0))).getMethod("", Object.class, Object.class, int.class, Object.class, Object.class, int.class, Object.class, Object.class, int.class, Object.class, Object.class, int.class, Object.class);
                                ReflectionCache.methods.put(-1593280830, method);
                            }
                            column = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        // Same-column pairs take the first cell from a second reflected call and
                        // compute the second cell directly from its row and column.
                        if (column == state.secondColumn) {
                            int firstPosition;
                            try {
                                Object[] args = {state, state, (int) width, (int) width, state, state, (int) width, (int) width, state, (int) width, state};
                                Object method = ReflectionCache.methods.get(-702801812);
                                if (method == null) {
                                    char classSeed = (char) (33188 - View.resolveSizeAndState(0, 0, 0));
                                    float minVolume = AudioTrack.getMinVolume();
                                    method = ((Class) ReflectionCache.decodeClass(classSeed, 14 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), -1 - ImageFormat.getBitsPerPixel(0))).getMethod("", Object.class, Object.class, int.class, int.class, Object.class, Object.class, int.class, int.class, Object.class, int.class, Object.class);
                                    ReflectionCache.methods.put(-702801812, method);
                                }
                                firstPosition = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable th) {
                                Throwable cause = th.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw th;
                            }
                            // For example, with width 5, row 2 and column 3, the cell is 2 * 5 + 3
                            // = 13.
                            int secondPosition = (state.secondRow * width) + state.secondColumn;
                            output[state.index] = alphabet[firstPosition];
                            output[state.index + 1] = alphabet[secondPosition];
                        } else if (state.firstRow == state.secondRow) {
                            // Same-row pairs move each column one step left with wraparound: with
                            // width 5, column 0 becomes (0 + 5 - 1) % 5 = 4 and column 3 becomes
                            // 2.
                            state.firstColumn = ((state.firstColumn + width) - 1) % width;
                            state.secondColumn = ((state.secondColumn + width) - 1) % width;
                            int firstPosition = (state.firstRow * width) + state.firstColumn;
                            int secondPosition = (state.secondRow * width) + state.secondColumn;
                            output[state.index] = alphabet[firstPosition];
                            output[state.index + 1] = alphabet[secondPosition];
                        } else {
                            // Other pairs swap columns across the rectangle: with width 5, (row 1,
                            // column 3) and (row 2, column 0) give cells 1 * 5 + 0 = 5 and 2 * 5 +
                            // 3 = 13.
                            int firstPosition = (state.firstRow * width) + state.secondColumn;
                            int secondPosition = (state.secondRow * width) + state.firstColumn;
                            output[state.index] = alphabet[firstPosition];
                            output[state.index + 1] = alphabet[secondPosition];
                        }
                    }
                    state.index += 2;
                }
            }
            // Applied to every output char, including the shifted ones and an odd trailing char,
            // and always after the grid step.
            for (int i = 0; i < length; i++) {
                output[i] = (char) (output[i] ^ 13722);
            }
            result[0] = new String(output);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * With all seeds 0: index starts at 17, the first byte is 102 and the length is 11. Each later
     * byte is the previous value plus the next stringData byte minus 3, a running sum truncated to
     * a byte.
     */
    private static void buildString(short lengthSeed, int indexSeed, short valueSeed, Object[] result) {
        int index = 17 - (indexSeed * 14);
        byte[] data = stringData;
        int value = 102 - (valueSeed * 20);
        int length = (lengthSeed * 4) + 11;
        byte[] bytes = new byte[length];
        int position = 0;
        int last = length - 1;
        // When stringData is null, the first byte is index + last - 3 instead of the value seed.
        if (data == null) {
            value = (index + last) - 3;
        }
        while (true) {
            bytes[position] = (byte) value;
            if (position != last) {
                index++;
                position++;
                value = (value + data[index]) - 3;
            } else {
                // The String(byte[], int hibyte) constructor with hibyte 0 turns each byte into
                // the char with its unsigned value, 0 to 255, without a charset.
                result[0] = new String(bytes, 0);
                return;
            }
        }
    }

    /**
     * Called from the static initializer before any code reads stringData.
     */
    static void initStringData() {
        stringData = new byte[]{};
        stringDataLength = 162;
    }

    /**
     * Sets the decodeString key terms and the decodePairs grid inputs. Changing any value changes
     * every string decoded afterwards.
     */
    static void initDecodeKeys() {
        decodeKeyLong = -3646560573253691315L;
        decodeKeyInt = -1689986995;
        decodeKeyChar = '\u3036';
        pairGridKey = '\uf0ec';
        pairAlphabet = new char[]{};
    }

    /**
     * Read only by wrapDecrypting when the library stream is wrapped.
     */
    static void initStreamKey() {
        streamKey = 6229345131238718371L;
    }

    // Extracts the bundled native library, decrypting it if needed, and loads it.
    private static void loadNativeLibrary(String libraryName) {
        // Every failure inside, checked or not, is rethrown unchecked at the end. Only an
        // UnsatisfiedLinkError is then handled, by the static initializer.
        try {
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            int directoryOffset = packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1;
            char directorySeed = (char) (KeyEvent.getDeadChar(0, 0) + 49787);
            Object[] directoryResult = new Object[1];
            decodeString("", "", directoryOffset, "", directorySeed, directoryResult);
            String preferredDirectory = (String) directoryResult[0];
            Object directory;
            // the first existing candidate becomes the extraction directory
            found: {
                try {
                    directory = File.class.getDeclaredConstructor(String.class).newInstance(preferredDirectory);
                    int existsOffset = -1 - TextUtils.indexOf("", '0');
                    char existsSeed = (char) TextUtils.getOffsetAfter("", 0);
                    Object[] existsName = new Object[1];
                    decodeString("", "", existsOffset, "", existsSeed, existsName);
                    // A Boolean-returning no-argument File method chosen by decoded name; true
                    // ends the search with this directory.
                    if ((Boolean) File.class.getMethod((String) existsName[0], null).invoke(directory, null)) {
                        break found;
                    }
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                int propertyOffset = View.MeasureSpec.makeMeasureSpec(0, 0);
                char propertySeed = (char) ((ViewConfiguration.getTouchSlop() >> 8) + 25348);
                Object[] propertyName = new Object[1];
                decodeString("", "", propertyOffset, "", propertySeed, propertyName);
                String propertyKey = (String) propertyName[0];
                // The decoded key is also the default, so an unset property yields the key itself
                // as the path.
                String property = System.getProperty(propertyKey, propertyKey);
                try {
                    directory = File.class.getDeclaredConstructor(String.class).newInstance(property);
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    int existsOffset = complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1;
                    char existsSeed = (char) TextUtils.indexOf("", "", 0, 0);
                    Object[] existsName = new Object[1];
                    decodeString("", "", existsOffset, "", existsSeed, existsName);
                    if ((Boolean) File.class.getMethod((String) existsName[0], null).invoke(directory, null)) {
                        break found;
                    }
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                // Used without any check once both earlier candidates are rejected.
                directory = new File(System.getProperty("java.io.tmpdir"));
            }
            ClassLoader classLoader = SelfieFaceDetectorKit.class.getClassLoader();
            byte[] data = stringData;
            byte nameSeed = data[5];
            Object[] nameResult = new Object[1];
            // Built from stringData[5] as in the static initializer, so mappedName equals the
            // libraryName argument.
            buildString(nameSeed, nameSeed, nameSeed, nameResult);
            String mappedName = (String) nameResult[0];
            String libraryPath;
            try {
                byte lookupSeed = data[15];
                Object[] lookupName = new Object[1];
                buildString(lookupSeed, lookupSeed, lookupSeed, lookupName);
                // A declared method of ClassLoader that takes a String, found by decoded name and
                // made accessible. A null result makes the code skip extraction below.
                Method findMethod = ClassLoader.class.getDeclaredMethod((String) lookupName[0], String.class);
                findMethod.setAccessible(true);
                libraryPath = (String) findMethod.invoke(classLoader, mappedName);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            Object targetFile;
            InputStream source;
            opened: {
                try {
                    // With no path, the library is loaded by name through a Runtime instance and
                    // the method returns, so no file is written or removed.
                    if (libraryPath == null) {
                        int runtimeOffset = ViewConfiguration.getScrollBarFadeDuration() >> 16;
                        char runtimeSeed = (char) (-1 - ExpandableListView.getPackedPositionChild(0L));
                        Object[] runtimeName = new Object[1];
                        decodeString("", "", runtimeOffset, "", runtimeSeed, runtimeName);
                        Object runtime = Runtime.class.getMethod((String) runtimeName[0], null).invoke(null, null);
                        float pointLength = PointF.length(0.0F, 0.0F);
                        int loadOffset = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) - 942598834;
                        char loadSeed = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                        Object[] loadName = new Object[1];
                        decodeString("", "", loadOffset, "", loadSeed, loadName);
                        Runtime.class.getMethod((String) loadName[0], String.class).invoke(runtime, libraryName);
                        return;
                    }
                    byte indexShift = (byte) (84 - TextUtils.indexOf("", '0', 0));
                    int indexLength = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 11;
                    Object[] indexName = new Object[1];
                    decodePairs(indexShift, indexLength, "", indexName);
                    // Adds 1 to the int returned by the reflected call on the path. A return of -1
                    // gives a start of 0, which keeps the whole path as the file name.
                    int nameStart = ((Integer) String.class.getMethod((String) indexName[0], int.class).invoke(libraryPath, 47)).intValue() + 1;
                    int substringOffset = Color.alpha(0) + 133684782;
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    char substringSeed = (char) (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
                    Object[] substringName = new Object[1];
                    decodeString("", "", substringOffset, "", substringSeed, substringName);
                    Object fileName = String.class.getMethod((String) substringName[0], int.class).invoke(libraryPath, nameStart);
                    // The copy goes into the chosen directory under that name. FileOutputStream
                    // later truncates any file already there.
                    targetFile = File.class.getDeclaredConstructor(File.class, String.class).newInstance(directory, fileName);
                    int containsOffset = -1 - ImageFormat.getBitsPerPixel(0);
                    char containsSeed = (char) ExpandableListView.getPackedPositionType(0L);
                    Object[] containsName = new Object[1];
                    decodeString("", "", containsOffset, "", containsSeed, containsName);
                    // When this Boolean check on the path is false, the path is opened directly as
                    // a file. Otherwise control leaves the block and the path is read through a
                    // jar URL connection.
                    if (!(Boolean) String.class.getMethod((String) containsName[0], CharSequence.class).invoke(libraryPath, "")) {
                        source = (InputStream) FileInputStream.class.getDeclaredConstructor(String.class).newInstance(libraryPath);
                        break opened;
                    }
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                // otherwise the library is read through a jar URL connection
                StringBuilder urlBuilder = new StringBuilder();
                int prefixOffset = AndroidCharacter.getMirror('0') + 32817003;
                char prefixSeed = (char) (android.os.Process.getGidForName("") + 1);
                Object[] prefix = new Object[1];
                decodeString("", "", prefixOffset, "", prefixSeed, prefix);
                // Prefixes a decoded string to the path and casts the connection to
                // JarURLConnection, so the URL must open as a jar connection or the cast fails.
                String url = urlBuilder.append((String) prefix[0]).append(libraryPath).toString();
                source = ((JarURLConnection) new URL(url).openConnection()).getInputStream();
            }
            BufferedInputStream bufferedSource = new BufferedInputStream(source);
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            // On a running device elapsedRealtimeNanos is positive, so the mask is -1644217880.
            // The mode is 0 + 3 = 3 and the block size is 0 + 2 = 2.
            InputStream decrypted = wrapDecrypting(bufferedSource, -1644217879 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1), View.combineMeasuredStates(0, 0) + 3, Color.alpha(0) + 2, new byte[]{});
            // Identity, not equality: only a stream that wrapDecrypting replaced gets the extra
            // wrapper, built through a single-argument constructor of a class found by decoded
            // name.
            if (bufferedSource != decrypted) {
                int classOffset = (ViewConfiguration.getPressedStateDuration() >> 16) - 509078730;
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                char classSeed = (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1);
                Object[] className = new Object[1];
                decodeString("", "", classOffset, "", classSeed, className);
                Class<?> wrapperClass = Class.forName((String) className[0]);
                Class[] parameterTypes = new Class[1];
                byte parameterShift = (byte) (122 - View.MeasureSpec.makeMeasureSpec(0, 0));
                int parameterLength = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 19;
                Object[] parameterName = new Object[1];
                decodePairs(parameterShift, parameterLength, "", parameterName);
                parameterTypes[0] = Class.forName((String) parameterName[0]);
                // Both the wrapper class and its parameter type are resolved by name, so either
                // Class.forName can fail and abort the load.
                InputStream wrapped = (InputStream) wrapperClass.getConstructor(parameterTypes).newInstance(decrypted);
                decrypted = new BufferedInputStream(wrapped);
            }
            OutputStream fileOutput;
            try {
                fileOutput = (OutputStream) FileOutputStream.class.getDeclaredConstructor(File.class).newInstance(targetFile);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            OutputStream output = new BufferedOutputStream(fileOutput);
            // Copies in 1 KB chunks until read returns a negative count. A zero count writes
            // nothing and loops again.
            byte[] buffer = new byte[1024];
            while (true) {
                int read = decrypted.read(buffer);
                if (read < 0) {
                    break;
                }
                output.write(buffer, 0, read);
            }
            // Flushing first puts the buffered bytes into the FileOutputStream before the decoded
            // descriptor methods run on it.
            output.flush();
            try {
                long uptimeMillis = SystemClock.uptimeMillis();
                byte descriptorShift = (byte) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 121);
                int descriptorLength = 5 - View.combineMeasuredStates(0, 0);
                Object[] descriptorName = new Object[1];
                decodePairs(descriptorShift, descriptorLength, "", descriptorName);
                // The no-argument method's result is invoked through a FileDescriptor method, so
                // it must return a FileDescriptor.
                Object descriptor = FileOutputStream.class.getMethod((String) descriptorName[0], null).invoke(fileOutput, null);
                byte syncShift = (byte) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 115);
                int syncLength = View.MeasureSpec.makeMeasureSpec(0, 0) + 4;
                Object[] syncName = new Object[1];
                decodePairs(syncShift, syncLength, "", syncName);
                FileDescriptor.class.getMethod((String) syncName[0], null).invoke(descriptor, null);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            // Closes the output before the input, so the copy is complete before the load that
            // follows.
            output.close();
            decrypted.close();
            // Catches only Exception, so an Error such as UnsatisfiedLinkError from this load
            // skips the fallback and propagates.
            try {
                Object runtime;
                try {
                    int runtimeOffset = ViewConfiguration.getFadingEdgeLength() >> 16;
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    char runtimeSeed = (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                    Object[] runtimeName = new Object[1];
                    decodeString("", "", runtimeOffset, "", runtimeSeed, runtimeName);
                    runtime = Runtime.class.getMethod((String) runtimeName[0], null).invoke(null, null);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                Object path;
                try {
                    long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                    int pathOffset = -189224490 - (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1);
                    char pathSeed = (char) (MotionEvent.axisFromString("") + 24219);
                    Object[] pathName = new Object[1];
                    decodeString("", "", pathOffset, "", pathSeed, pathName);
                    path = File.class.getMethod((String) pathName[0], null).invoke(targetFile, null);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                ClassLoader loader = SelfieFaceDetectorKit.class.getClassLoader();
                try {
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    byte loadShift = (byte) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 51);
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    int loadLength = 5 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                    Object[] loadName = new Object[1];
                    decodePairs(loadShift, loadLength, "", loadName);
                    // A declared Runtime method taking a path and a ClassLoader, made accessible
                    // before the call, with the class's own loader as the second argument.
                    Method loadMethod = Runtime.class.getDeclaredMethod((String) loadName[0], String.class, ClassLoader.class);
                    loadMethod.setAccessible(true);
                    loadMethod.invoke(runtime, path, loader);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            } catch (Exception e) {
                // fall back to the lower-level loader, which reports failures as a message
                Object runtime;
                // Repeats the Runtime and path lookups with different arguments to decodeString,
                // so this branch does not depend on values from the failed attempt.
                Object path;
                try {
                    long elapsedRealtimeNanos1 = SystemClock.elapsedRealtimeNanos();
                    int runtimeOffset = (elapsedRealtimeNanos1 < 0L ? -1 : elapsedRealtimeNanos1 == 0L ? 0 : 1) - 1;
                    char runtimeSeed = (char) (android.os.Process.myTid() >> 22);
                    Object[] runtimeName = new Object[1];
                    decodeString("", "", runtimeOffset, "", runtimeSeed, runtimeName);
                    runtime = Runtime.class.getMethod((String) runtimeName[0], null).invoke(null, null);
                    float minVolume = AudioTrack.getMinVolume();
                    int pathOffset = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) - 189224490;
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    char pathSeed = (char) ((convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 24218);
                    Object[] pathName = new Object[1];
                    decodeString("", "", pathOffset, "", pathSeed, pathName);
                    path = File.class.getMethod((String) pathName[0], null).invoke(targetFile, null);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                ClassLoader loader = SelfieFaceDetectorKit.class.getClassLoader();
                // Locks on the Runtime instance, so concurrent loads through this branch run one
                // at a time.
                synchronized (runtime) {
                    String error;
                    try {
                        byte loadShift = (byte) ((byte) KeyEvent.getModifierMetaStateMask() + 56);
                        int loadLength = 10 - ExpandableListView.getPackedPositionType(0L);
                        Object[] loadName = new Object[1];
                        decodePairs(loadShift, loadLength, "", loadName);
                        Method loadMethod = Runtime.class.getDeclaredMethod((String) loadName[0], String.class, ClassLoader.class);
                        loadMethod.setAccessible(true);
                        error = (String) loadMethod.invoke(runtime, path, loader);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    // Here the loader reports failure by returning a message, and any non-null
                    // message becomes an UnsatisfiedLinkError.
                    if (error != null) {
                        throw new UnsatisfiedLinkError(error);
                    }
                }
            }
            // Runs only after a successful load. It calls a decoded no-argument File method on the
            // copy and ignores the Boolean result.
            try {
                byte deleteShift = (byte) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 118);
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                int deleteLength = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 5;
                Object[] deleteName = new Object[1];
                decodePairs(deleteShift, deleteLength, "", deleteName);
                Boolean deleted = (Boolean) File.class.getMethod((String) deleteName[0], null).invoke(targetFile, null);
            } catch (Throwable th) {
                // Only Exceptions are swallowed here. An Error unwrapped from the cause still
                // reaches the outer catch.
                try {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                } catch (Exception ignored) {
                    // failing to remove the extracted copy is ignored
                }
            }
        } catch (Throwable th) {
            // Rethrows the original throwable unchanged and undeclared, so checked exceptions
            // leave this method without a throws clause.
            throw sneakyThrow(th);
        }
    }

    /**
     * The cast to the type parameter is erased, so any throwable is thrown unchecked. The
     * RuntimeException return type only lets callers write throw sneakyThrow(th), and the method
     * never returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
