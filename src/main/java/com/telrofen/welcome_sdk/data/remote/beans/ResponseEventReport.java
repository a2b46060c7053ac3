/*
 * Saves an HTTP response body to a file and wraps the resulting File. create decodes a suffix at
 * runtime, joins it to the caller's name under dir, and streams the body there with writeBody. If
 * writing fails it throws IOException carrying the path. toString puts another decoded string in
 * front of the path. decode shifts each char of the input by an offset, maps it through a
 * reflectively loaded helper, and can then rotate and reverse the result. The Method objects are
 * cached in ReflectionCache.methods, and static counters shared by all instances change modulo 128
 * on most calls.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.protection.runtime.DecodeState;
import com.a.d.ReflectionCache;

import io.sentry.instrumentation.file.SentryFileOutputStream;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;

import okhttp3.ResponseBody;

public class ResponseEventReport {

    /**
     * Byte table read by decodeName, which subtracts successive entries from a running value;
     * initNameTable sets it.
     */
    private static byte[] nameTable;
    private static int nameSeed;
    // counters updated as a side effect of decoding
    private static int decodeStateA;
    private static int decodeStateB;
    // counters updated as a side effect of the public methods
    private static int stateA;
    private static int stateB;
    /**
     * Passed as the second argument to the per-character helper in decode; never reassigned after
     * class initialization.
     */
    private static int decodeKey;

    /**
     * The file written by create; getFile returns this same reference.
     */
    private File file;

    static {
        // Must run before decode resolves its helpers, since decodeName reads nameTable.
        initNameTable();
        decodeStateA = 0;
        decodeStateB = 1;
        stateA = 0;
        stateB = 1;
        decodeKey = 267112031;
    }

    /**
     * Private, so instances come only from create after a successful write.
     */
    private ResponseEventReport(File file) {
        this.file = file;
    }

    public final File getFile() {
        // With stateB at 1, step is 30 and stateA becomes 30. check is then 35, so stateB becomes
        // 35.
        int step = stateB + 29;
        int next = stateA = step % 128;
        File file = this.file;
        int check = next + 5;
        stateB = check % 128;
        // never taken while stateB stays odd
        if (check % 2 == 0) {
            int trap = 34 / 0;
        }
        return file;
    }

    @Override
    public String toString() {
        Object[] result = new Object[1];
        // convertQuartSecToDecDegrees(0) is 0.0, so the sign term is 0 and the rotation is 6. The
        // length is 32 while the tap timeout is below 65536. getPackedPositionChild(0L) is -1 for
        // a group position, so the offset is 171.
        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        decode(32 + (ViewConfiguration.getTapTimeout() >> 16), 6 + (degrees > 0.0 ? 1 : (degrees == 0.0 ? 0 : -1)), 170 - ExpandableListView.getPackedPositionChild(0L), false, "", result);
        String text = new StringBuilder().append(((String) result[0]).intern()).append(file).append("").toString();
        stateA = (stateB + 117) % 128;
        return text;
    }

    public static ResponseEventReport create(ResponseBody responseBody, String name, File dir) throws IOException {
        Object[] result = new Object[1];
        // getGidForName("") yields -1 when no group matches, giving length 15.
        // getPackedPositionType(0L) is 0, so the rotation is 14. TextUtils.indexOf gives -1, so
        // the offset is 169.
        decode(android.os.Process.getGidForName("") + 16, ExpandableListView.getPackedPositionType(0L) + 14, 168 - TextUtils.indexOf("", '0'), false, "", result);
        // The file name is the caller's name followed by the decoded suffix, placed directly under
        // dir.
        File file = new File(dir, new StringBuilder().append(name).append(((String) result[0]).intern()).toString());
        // The exception message is the target path, so callers can tell which file failed.
        if (!writeBody(responseBody, file)) {
            throw new IOException(file.getPath());
        }
        ResponseEventReport responseEventReport = new ResponseEventReport(file);
        stateB = (stateA + 29) % 128;
        return responseEventReport;
    }

    /**
     * Returns true only after every byte has been copied and flushed and both streams have closed.
     * It returns false after any IOException while opening, reading, writing or closing.
     */
    private static boolean writeBody(ResponseBody responseBody, File file) {
        InputStream inputStream = null;
        OutputStream outputStream = null;
        try {
            // The body is copied in chunks of up to 4096 bytes until read returns -1 at end of
            // stream.
            byte[] buffer = new byte[4096];
            inputStream = responseBody.byteStream();
            // FileOutputStream creates or truncates the file. If dir is missing it throws
            // FileNotFoundException, which is an IOException, so writeBody returns false. The
            // Sentry factory wraps the stream so Sentry's file I/O instrumentation can observe it.
            outputStream = SentryFileOutputStream.Factory.create(new FileOutputStream(file), file);
            int read;
            do {
                read = inputStream.read(buffer);
                if ((read != -1)) {
                    outputStream.write(buffer, 0, read);
                }
            } while ((read != -1));

            // Flushes buffered bytes before success is reported; the finally block still closes
            // both streams.
            outputStream.flush();
            stateA = (stateB + 59) % 128;
            return true;
        } catch (IOException e) {
            // falls through to return false after closing the streams
        } finally {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }

                if (outputStream != null) {
                    outputStream.close();
                }
            } catch (IOException e) {
                // A return inside finally replaces the pending result, so a failed close turns an
                // earlier return true into false.
                return false;
            }
        }
        // Reached after a caught IOException; the partly written file is left on disk.
        stateA = (stateB + 117) % 128;
        return false;
    }

    // Decodes an encoded string of the given length into out[0], optionally rotated and reversed.
    private static void decode(int length, int rotation, int offset, boolean reverse, String encoded, Object[] out) {
        // For each index, the char is shifted by offset, passed with decodeKey through the helper
        // under 1612353155, and the helper under -1362516087 advances state.index. After the loop
        // the result is optionally rotated left and then reversed before it is stored in out[0].
        try {
            int step = decodeStateB + 63;
            int next = step % 128;
            decodeStateA = next;
            Object source;
            // A null input leaves chars null, so the first read inside the loop would fail unless
            // length is 0.
            if (encoded != null) {
                next += 87;
                decodeStateB = next % 128;
                if (next % 2 == 0) {
                    encoded.toCharArray();
                    throw null;
                }
                source = encoded.toCharArray();
            } else {
                source = encoded;
            }
            char[] chars = (char[]) source;
            DecodeState state = new DecodeState();
            // chars must hold at least length entries, because each index up to length - 1 is
            // read.
            char[] result = new char[length];
            state.index = 0;
            Throwable failure;
            outer:
            while (true) {
                if (state.index >= length) {
                    // Rotates left by rotation. For length 5, rotation 2 and "abcde", the first
                    // copy puts "ab" at index 3 and the second puts "cde" at index 0, giving
                    // "cdeab". rotation must not exceed length, or arraycopy throws.
                    if (rotation > 0) {
                        state.shift = rotation;
                        char[] copy = new char[length];
                        System.arraycopy(result, 0, copy, 0, length);
                        System.arraycopy(copy, 0, result, length - state.shift, state.shift);
                        System.arraycopy(copy, state.shift, result, 0, length - state.shift);
                    }
                    // Reversal writes into a fresh array from index 0. As in the main loop,
                    // state.index moves forward only through the helper call.
                    if (reverse) {
                        char[] reversed = new char[length];
                        state.index = 0;
                        decodeStateA = (decodeStateB + 33) % 128;
                        while (state.index < length) {
                            // Position i receives result[length - 1 - i], so the first and last
                            // chars swap.
                            reversed[state.index] = result[length - state.index - 1];
                            try {
                                Object[] args = {state, state};
                                Object method = ReflectionCache.methods.get(-1362516087);
                                if (method == null) {
                                    Class<?> type = (Class<?>) ReflectionCache.loadClass((char) (KeyEvent.getDeadChar(0,
                                            0) + 23129), 2097 - View.resolveSize(0, 0),
                                            19 - KeyEvent.keyCodeFromString(""));
                                    byte first = (byte) 0;
                                    byte second = first;
                                    Object[] name = new Object[1];
                                    decodeName(first, second, (byte) (second - 1), name);
                                    method = type.getMethod((String) name[0], Object.class, Object.class);
                                    ReflectionCache.methods.put(-1362516087, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break outer;
                            }
                        }
                        result = reversed;
                    }
                    out[0] = new String(result);
                    return;
                }
                decodeStateB = (decodeStateA + 33) % 128;
                state.current = chars[state.index];
                // The char cast wraps the sum modulo 65536, so a large offset cannot overflow the
                // char range.
                result[state.index] = (char) (offset + state.current);
                int position = state.index;
                char value = result[position];
                int key = decodeKey;
                char mixed;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    // The helper takes the shifted char widened to int and decodeKey, and returns
                    // a boxed Character.
                    args[0] = (int) value;
                    Object method = ReflectionCache.methods.get(1612353155);
                    if (method == null) {
                        long cpuTime = android.os.Process.getElapsedCpuTime();
                        char classKey = (char) (53249 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1));
                        int classOffset = View.MeasureSpec.getMode(0) + 2173;
                        long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        Class<?> type = (Class<?>) ReflectionCache.loadClass(classKey, classOffset,
                                (timeout < 0L ? -1 : timeout == 0L ? 0 : 1) + 17);
                        byte first = (byte) 0;
                        byte second = (byte) (first + 1);
                        Object[] name = new Object[1];
                        decodeName(first, second, (byte) -second, name);
                        method = type.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methods.put(1612353155, method);
                    }
                    mixed = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    failure = t;
                    break;
                }
                // Replaces the shifted char with the helper's result at the position captured
                // before the index advances.
                result[position] = mixed;
                try {
                    Object[] args = {state, state};
                    Object method = ReflectionCache.methods.get(-1362516087);
                    if (method == null) {
                        Class<?> type = (Class<?>) ReflectionCache.loadClass((char) (AndroidCharacter.getMirror('0')
                                + 23081), 2097 - KeyEvent.keyCodeFromString(""),
                                19 - (ViewConfiguration.getTapTimeout() >> 16));
                        byte first = (byte) 0;
                        byte second = first;
                        Object[] name = new Object[1];
                        decodeName(first, second, (byte) (second - 1), name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methods.put(-1362516087, method);
                    }
                    ((Method) method).invoke(null, args);
                    // Continues only when the index helper succeeds; any failure breaks out to the
                    // rethrow block.
                    continue;
                } catch (Throwable t) {
                    failure = t;
                }
                break;
            }
            // Method.invoke wraps a helper's own exception in InvocationTargetException, so
            // throwing the cause surfaces the underlying error.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // rethrow lets checked throwables leave decode without a throws clause.
            throw rethrow(undeclared);
        }
    }

    // Builds a method name from nameTable.
    private static void decodeName(byte count, short seed, byte start, Object[] out) {
        // decode passes count 0, so size is 1 and last is 0. One byte is written, and the method
        // returns before it reads the table.
        int current = 121 - seed * 3;
        int size = 1 - count * 4;
        byte[] table = nameTable;
        int position = start + 4;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int written = 0;
        // When no table exists, the start position is folded into the first value.
        if (table == null) {
            current = -current + position;
        }
        while (true) {
            bytes[written] = (byte) current;
            position++;
            int next = written + 1;
            if (written == last) {
                // With hibyte 0, each byte becomes the char of the same code below 256.
                out[0] = new String(bytes, 0);
                return;
            }
            // Each later byte is the previous value minus the next table entry.
            current = -table[position] + current;
            written = next;
        }
    }

    static void initNameTable() {
        // Leaves an empty table and a fixed seed.
        nameTable = new byte[]{};
        nameSeed = 46;
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure means the cast does no runtime check, so the given Throwable is thrown
        // unchanged.
        throw (T) thrown;
    }
}
