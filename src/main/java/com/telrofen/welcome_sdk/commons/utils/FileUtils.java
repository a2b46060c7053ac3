/*
 * Provides file helpers for an Android app: copying a raw resource into a file unless it already
 * exists, writing a byte array to a file, deleting files and directory trees, reading a stream
 * into bytes, and building a name from the current time. Reading a stream and deleting a path both
 * go through dispatch, which picks the operation from the sum of its two int arguments. Text that
 * is compared, logged or appended comes from decodeString, which rebuilds characters through
 * methods found by reflection and cached in ReflectionCache. File writes go through
 * SentryFileOutputStream, and I/O failures while copying or writing are logged with Timber rather
 * than thrown.
 */
package com.telrofen.welcome_sdk.commons.utils;

import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.a.d.ReflectionCache;
import com.runtime.strings.DecoderState;

import io.sentry.instrumentation.file.SentryFileOutputStream;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.util.Date;

import timber.log.Timber;

public class FileUtils {
    /**
     * Byte table that buildDecodedString reads from; initDecodeTables sets it to an empty array.
     */
    static private byte[] _encodeMap;
    
    static private int _encodeOffset;
    
    /**
     * Callback that is handed a count of downloaded bytes.
     */
    public static interface ProgressListener {
        void onBytesDownloaded(long bytesDownloaded);
    }

    /**
     * Key used in every decodeString call, both XORed before DecoderState.prepare and passed as it
     * is to the per-character method.
     */
    private static long stringKey;

    static {
        // Both statics must be set before any decodeString call, so this block has to run before
        // the other methods are used.
        initDecodeTables();
        stringKey = -3677076874931737963L;
    }

    // first + second selects the operation: 1 deletes a file, or a directory with all it holds; anything else reads a stream fully
    public static Object dispatch(Object[] args, int first, int second, int seed) {
        try {
            byte[] result = null;
            // readStream passes -132973067 + 132973067 = 0, which takes the read branch;
            // deleteFile(File) passes 760085314 + -760085313 = 1, which takes the delete branch.
            if (first + second != 1) {
                InputStream input = (InputStream) args[0];
                // A null stream gives a null result instead of an exception.
                if (input != null) {
                    ByteArrayOutputStream output = new ByteArrayOutputStream();
                    byte[] buffer = new byte[1024];
                    int n;

                    // Copies in 1024-byte chunks until read returns -1 at the end of the stream.
                    while ((n = input.read(buffer)) != -1) {
                        output.write(buffer, 0, n);
                    }
                    result = output.toByteArray();
                }
            } else {
                File directory = (File) args[0];
                // listFiles returns null for a plain file or on an I/O error, so a plain file
                // skips the loop and is deleted directly.
                File[] children = directory.listFiles();
                if (children != null) {
                    for (File child : children) {
                        // Children are removed first because File.delete fails on a directory that
                        // still has entries.
                        deleteDirectory(child);
                    }
                }
                directory.delete();
            }
            // The delete branch always returns null.
            return result;
        } catch (Throwable thrown) {
            // rethrow lets checked exceptions such as IOException pass out unwrapped, which
            // matches readStream's throws clause.
            throw rethrow(thrown);
        }
    }

    /**
     * Returns true only when the external storage state equals the decoded text; a null state
     * compares as false.
     */
    public static boolean isExternalStorageAvailable() {
        String state = Environment.getExternalStorageState();
        Object[] out = new Object[1];
        decodeString("", -(byte) KeyEvent.getModifierMetaStateMask(), out);
        return ((String) out[0]).intern().equals(state);
    }

    /**
     * Returns dir/fileName and copies the resource into it only when the file is missing or
     * overwrite is true; the file may still be missing afterwards, because copy errors are only
     * logged.
     */
    public static File getOrCopyResourceFile(Application app, File dir, String fileName, int resourceId, boolean overwrite) {
        File outputFile = new File(dir,fileName);
        String filePath = outputFile.getPath();

        if (!outputFile.exists() || overwrite) {
            Object[] out = new Object[1];
            decodeString("", 1 - Long.compare(ExpandableListView.getPackedPositionForGroup(0), 0L), out);
            // The decoded text serves as the Timber format string, with fileName as its argument.
            Timber.d(((String) out[0]).intern(), fileName);
            copyRawResource(app, resourceId, filePath);
        }
        return outputFile;
    }

    /**
     * Copies until read returns 0 or less, then closes both streams in finally, even after a
     * failure; an exception during copying can leave a partial file behind.
     */
    private static void copyRawResource(Context app, int resourceId, String destFilePath) {
        InputStream openRawResource = app.getResources().openRawResource(resourceId);
        OutputStream outputStream = null;

        try {
            // FileOutputStream truncates any existing file at this path.
            outputStream = SentryFileOutputStream.Factory.create(new FileOutputStream(destFilePath), destFilePath);
            byte[] buffer = new byte[1024];
            int byteCount;

            while ((byteCount = openRawResource.read(buffer)) > 0){
                outputStream.write(buffer, 0, byteCount);
            }
        } catch (Exception e) {
            Timber.e(e);
        } finally {
            try {
                if (openRawResource != null) {
                    openRawResource.close();
                }
                // Null when opening the output stream threw.
                if (outputStream != null) {
                    outputStream.close();
                }
            } catch (IOException e) {
                Timber.e(e);
            }
        }
    }

    /**
     * Only builds the path and creates nothing on disk.
     */
    public static File createFile(File dir, String fileName) {
        return new File(dir,fileName);
    }

    /**
     * Joins a decoded prefix, the current time in ten-second units and a decoded suffix; for
     * example, 123456789 ms becomes 12345.
     */
    public static String buildTimestampedName() {
        StringBuilder builder = new StringBuilder();
        Object[] prefix = new Object[1];
        decodeString("", 1 - (ViewConfiguration.getScrollBarSize() >> 8), prefix);
        builder.append(((String) prefix[0]).intern()).append(new Date().getTime() / 10000L);
        Object[] suffix = new Object[1];
        decodeString("", (android.os.Process.myTid() >> 22) + 1, suffix);
        return builder.append(((String) suffix[0]).intern()).toString();
    }

    /**
     * Deletes any existing file first, then writes data; errors are logged at priority 6
     * (android.util.Log.ERROR), and outputFile is returned either way.
     */
    public static File writeBytes(byte[] data, File outputFile) {
        if (outputFile.exists()) {
            outputFile.delete();
        }

        try {
            OutputStream output = SentryFileOutputStream.Factory.create(new FileOutputStream(outputFile.getPath()), outputFile.getPath());
            output.write(data);
            output.close();
        } catch (FileNotFoundException e) {
            Timber.log(6, e);
        } catch (IOException e) {
            Timber.log(6, e);
        }
        return outputFile;
    }

    /**
     * True only if the file existed and was deleted.
     */
    public static boolean deleteFile(File dir, String fileName) {
        File f = new File(dir,fileName);

        if (f.exists()) {
            return f.delete();
        }
        return false;
    }

    /**
     * Depth-first deletion in which every child is removed before its parent.
     */
    public static void deleteDirectory(File file) {
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            for (int i = 0; i < children.length; i++) {
                deleteDirectory(children[i]);
            }
        }
        file.delete();
    }

    /**
     * Reads to the end of the stream through dispatch's read branch; the stream is not closed
     * here, so the caller must close it.
     */
    public static byte[] readStream(InputStream inputStream) throws IOException {
        Object[] obj = new Object[]{inputStream};
        return (byte[])dispatch(obj, -132973067, 132973067, (int)System.currentTimeMillis());
    }

    public static void deleteFile(File filePath) {
        // Deletes a single file or a whole directory tree through dispatch's delete branch.
        dispatch(new Object[]{filePath}, 760085314, -760085313, (int)System.currentTimeMillis());    }

    @SuppressWarnings("unchecked")
    static private <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    /**
     * Prepares a character array from the mixed key and the seed, replaces each character after
     * the first four through a reflected method, and stores the rest as a string in out[0].
     */
    static private void decodeString(String partial, int seed, Object[] out) {
        try {
            char[] chars = partial != null ? partial.toCharArray() : null;
            DecoderState state = new DecoderState();
            char[] decoded = DecoderState.prepare(stringKey ^ 0x68e843963ab62894L, chars, seed);
            // Positions 0 to 3 hold the rolling key, so replacement starts at 4.
            state.index = 4;
            while (state.index < decoded.length) {
                // Offset is the position in the output; for example, index 4 gives offset 0.
                state.offset = state.index - 4;
                int current = state.index;
                try {
                    Object[] charArgs = new Object[] {
                        (long) (decoded[state.index] ^ decoded[state.index % 4]),
                        (long) state.offset,
                        stringKey
                    };
                    // Looked up under a fixed key, so reflection resolves the method only on the
                    // first miss.
                    Object charMethod = ReflectionCache.cache.get(2136248997);
                    if (charMethod == null) {
                        Class<?> decoderClass = (Class<?>) ReflectionCache.resolveClass(
                                (char) (Drawable.resolveOpacity(0, 0) + 61075),
                                304 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                View.MeasureSpec.getSize(0) + 41);
                        byte zero = (byte) 0;
                        Object[] nameOut = new Object[1];
                        // A count of 0 makes buildDecodedString produce a one-byte method name.
                        buildDecodedString(zero, zero, (byte) (zero - 1), nameOut);
                        charMethod = decoderClass.getMethod((String) nameOut[0], long.class, long.class, long.class);
                        ReflectionCache.cache.put(2136248997, charMethod);
                    }
                    // The character is replaced in place with the reflected method's result.
                    decoded[current] = (Character) ((Method) charMethod).invoke(null, charArgs);

                    Object[] stepArgs = new Object[] {state, state};
                    Object stepMethod = ReflectionCache.cache.get(-263868601);
                    if (stepMethod == null) {
                        char classSeed = (char) (49322 - KeyEvent.keyCodeFromString(""));
                        float length = PointF.length(0.0F, 0.0F);
                        stepMethod = ((Class<?>) ReflectionCache.resolveClass(classSeed,
                                2426 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1), Color.red(0) + 42))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.cache.put(-263868601, stepMethod);
                    }
                    ((Method) stepMethod).invoke(null, stepArgs);
                } catch (Throwable failure) {
                    // unwrap reflective invocation failures
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
            }
            // the first four characters only seed the decoding
            out[0] = new String(decoded, 4, decoded.length - 4);
        } catch (Throwable thrown) {
            // Rethrown unwrapped, like the checked exceptions in dispatch.
            throw rethrow(thrown);
        }
    }

    /**
     * Fills an array of 1 - 3*count bytes, starting from val*3+106 and subtracting one table entry
     * for each byte after the first. With count 0, as decodeString passes, there is one byte, so
     * the loop stores the start value and stops before reading encodeMap.
     */
    private static void buildDecodedString(int count, byte val, short offset, Object[] tgt) {
        int currentEncVal = val * 3 + 106;
        int k = offset + 4;
        byte[] encodeMap = _encodeMap;
        byte[] bv = new byte[1 - (3 * count)];
        int idx = 0;

        if (encodeMap == null) {
            // Without a table, the start value becomes the array length minus the computed start.
            currentEncVal = bv.length + -currentEncVal;
        }

        // each following byte subtracts the next table entry from the running value
        while (true) {
            // k is incremented before each read, so with offset -1, as decodeString passes, the
            // first table index read is 4.
            k++;
            int next = idx + 1;
            bv[idx] = (byte) currentEncVal;
            if (next == bv.length) {
                break;
            }
            byte step = encodeMap[k];
            idx = next;
            currentEncVal += -step;
        }

        // The deprecated String(byte[], int) constructor turns each byte into a char whose high
        // byte is 0.
        tgt[0] = new String(bv, 0);
    }

    /**
     * Called from the static initializer before stringKey is set.
     */
    static void initDecodeTables() {
        _encodeMap = new byte[]{};
        FileUtils._encodeOffset = 38;
    }

}
