/*
 * Wraps each download response so its body reports progress to a listener, starting from an
 * increment taken from the request. intercept reads a header whose name comes from decodeString
 * and parses it to an int. It then removes a header, whose name also comes from decodeString, from
 * the forwarded request, and wraps the returned body in DownloadProgressResponseBody with that
 * increment and the listener. decodeString runs pairs of chars through 16 rounds of reflectively
 * resolved static methods that use keyA to keyD, which the static initializer sets before any
 * intercept call.
 */
package com.telrofen.welcome_sdk.commons.httpinterceptors;

import android.graphics.Color;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.a.d.ReflectionCache;
import com.runtime.strings.DecodeState;
import com.telrofen.welcome_sdk.data.remote.DownloadProgressResponseBody;

import java.io.IOException;
import java.lang.reflect.Method;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Holds one listener for its whole life, so every response passed through the same instance
 * reports to that listener.
 */
public class DownloadProgressInterceptor implements Interceptor {

    private DownloadProgressResponseBody.DownloadProgressListener listener;

    public DownloadProgressInterceptor(DownloadProgressResponseBody.DownloadProgressListener listener) {
        this.listener = listener;
    }

    /**
     * Runs once per call in the OkHttp chain; the only network work is chain.proceed, and the
     * returned response differs from the upstream one only in its wrapped body.
     */
    @Override
    public Response intercept(Chain chain) throws IOException {
        int entryCounter = stateA + 3;
        stateB = entryCounter % 128;
        int entryParity = entryCounter % 2;
        Request originalRequest = chain.request();
        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        // convertQuartSecToDecDegrees(0) is 0.0, so the sign term is 0 and nameLength is 19.
        int nameLength = (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 19;
        Object[] headerName = new Object[1];
        decodeString("", nameLength, headerName);
        int percentageToIncrement = 0;
        // A missing header leaves the increment at 0.
        String header = originalRequest.header(((String) headerName[0]).intern());
        if (header != null) {
            try {
                // A value that is not a base-10 int, such as "12%", is logged and the increment
                // stays 0; negative numbers parse and are passed on as they are.
                percentageToIncrement = Integer.parseInt(header);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        Request.Builder builder = chain.request().newBuilder();
        Object[] strippedName = new Object[1];
        // The thread id shifted right by 22 is 0 for any tid below 2^22, which gives the same
        // 19-char length as above.
        decodeString("", 19 - (android.os.Process.myTid() >> 22), strippedName);
        // The header named by this second decode is removed from the forwarded request, so later
        // interceptors and the network never see it.
        Response originalResponse = chain.proceed(builder.removeHeader(((String) strippedName[0]).intern()).build());
        // Only the body is replaced; status, headers and everything else carry over through
        // newBuilder, and originalResponse.body() is handed to the wrapper as it is.
        Response progressResponse = originalResponse.newBuilder()
                .body(new DownloadProgressResponseBody(originalResponse.body(), percentageToIncrement, listener))
                .build();
        int exitCounter = stateB + 53;
        stateA = exitCounter % 128;
        int exitParity = exitCounter % 2;
        return progressResponse;
    }

    /**
     * Decodes an encoded string with a 16-round block cipher whose round function is looked up
     * by reflection, and stores the first {@code length} chars in {@code out[0]}.
     */
    private static void decodeString(String encoded, int length, Object[] out) {
        // Any failure, including ones rethrown from the reflective calls, leaves through
        // sneakyThrow, so checked exceptions escape without a throws clause.
        try {
            Object source;
            if ((encoded != null ? 1 : 0) != 1) {
                source = encoded;
            } else {
                int nullCounter = counterA + 81;
                counterB = nullCounter % 128;
                if (nullCounter % 2 == 0) {
                    encoded.toCharArray();
                    ((Object) null).hashCode();
                    throw null;
                }
                // Non-null input becomes a char array; the loop below reads chars in pairs, so the
                // input is expected to have an even length, or reading index + 1 goes past the
                // end.
                source = encoded.toCharArray();
            }
            char[] encodedChars = (char[]) source;
            DecodeState decodeState = new DecodeState();
            char[] decodedChars = new char[encodedChars.length];
            decodeState.index = 0;
            // block holds one pair, with block[0] as the left half and block[1] as the right half;
            // each round rewrites the right half first, then rewrites the left half from the new
            // right.
            char[] block = new char[2];
            while (decodeState.index < encodedChars.length) {
                int loopCounter = counterA + 125;
                counterB = loopCounter % 128;
                int loopParity = loopCounter % 2;
                block[0] = encodedChars[decodeState.index];
                block[1] = encodedChars[decodeState.index + 1];
                int blockCounter = counterA + 11;
                counterB = blockCounter % 128;
                int blockParity = blockCounter % 2;
                // sum starts at 58224 and drops by 40503 after each round: 58224, 17721, -22782
                // and so on, going negative from the third round.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    int roundCounter = counterA + 3;
                    counterB = roundCounter % 128;
                    int roundParity = roundCounter % 2;
                    char right = block[1];
                    char left = block[0];
                    // Java precedence makes this (left + sum) ^ ((left << 4) + k), where k is the
                    // low 16 bits of keyC XORed with the constant; the XOR is applied last.
                    int rightMix = left + sum ^ (left << 4) + (char) (int) (keyC ^ 0xab3b52b084b992e7L);
                    int rightShift = left >>> 5;
                    char rightKey = keyA;
                    char newRight;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) rightKey;
                        args[2] = rightShift;
                        args[1] = rightMix;
                        args[0] = (int) right;
                        // The round method is resolved once and then served from ReflectionCache
                        // under key 893269057; both half-rounds use that key, so after the first
                        // lookup neither branch resolves the class again.
                        Object method = ReflectionCache.methodCache.get(893269057);
                        if (method == null) {
                            Class<?> cipherClass = (Class<?>) ReflectionCache.resolveClass(
                                    (char) (9671 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)),
                                    KeyEvent.getDeadChar(0, 0) + 2315, KeyEvent.keyCodeFromString("") + 20);
                            byte nameBase = (byte) 1;
                            byte nameOffset = (byte) (nameBase - 1);
                            Object[] name = new Object[1];
                            // With a lengthFactor of 0 the built name is one char long.
                            buildLookupName(nameBase, nameOffset, (byte) nameOffset, name);
                            method = cipherClass.getMethod((String) name[0], int.class, int.class,
                                    int.class, int.class);
                            ReflectionCache.methodCache.put(893269057, method);
                        }
                        // The arguments go in as (half being replaced, mix, shift, key), and the
                        // result is unboxed from a Character, so any other return type fails the
                        // cast.
                        newRight = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps exceptions from the target in
                        // InvocationTargetException; rethrowing the cause surfaces the target's
                        // own exception, while lookup errors that have no cause are rethrown as
                        // they are.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    block[1] = newRight;
                    char currentLeft = block[0];
                    // Mirrors the right-half step with keyD and keyB, but mixes the just-computed
                    // newRight, so the two halves must be updated in this order.
                    int leftMix = newRight + sum ^ (newRight << 4) + (char) (int) (keyD ^ 0xab3b52b084b992e7L);
                    int leftShift = newRight >>> 5;
                    char leftKey = keyB;
                    char newLeft;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) leftKey;
                        args[2] = leftShift;
                        args[1] = leftMix;
                        args[0] = (int) currentLeft;
                        Object method = ReflectionCache.methodCache.get(893269057);
                        if (method == null) {
                            Class<?> cipherClass = (Class<?>) ReflectionCache.resolveClass(
                                    (char) (9671 - (android.os.Process.getThreadPriority(0) + 20 >> 6)),
                                    (android.os.Process.myPid() >> 22) + 2315, 20 - Color.red(0));
                            byte nameBase = (byte) 1;
                            byte nameOffset = (byte) (nameBase - 1);
                            Object[] name = new Object[1];
                            buildLookupName(nameBase, nameOffset, (byte) nameOffset, name);
                            method = cipherClass.getMethod((String) name[0], int.class, int.class,
                                    int.class, int.class);
                            ReflectionCache.methodCache.put(893269057, method);
                        }
                        newLeft = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    block[0] = newLeft;
                    sum -= 40503;
                }
                // After 16 rounds the pair is written back to the positions it was read from, so
                // the output length equals the input length.
                decodedChars[decodeState.index] = block[0];
                decodedChars[decodeState.index + 1] = block[1];
                // Advances decodeState to the next block.
                try {
                    // The same decodeState is passed as both arguments; nothing else in the loop
                    // changes decodeState.index, so the while loop ends only because this call
                    // moves it forward.
                    Object[] args = {decodeState, decodeState};
                    Object method = ReflectionCache.methodCache.get(1150115426);
                    if (method == null) {
                        Class<?> cipherClass = (Class<?>) ReflectionCache.resolveClass(
                                (char) (10351 - ExpandableListView.getPackedPositionGroup(0L)),
                                681 - android.os.Process.getGidForName(""), 60 - TextUtils.indexOf("", '0'));
                        byte nameBase = (byte) 0;
                        byte nameOffset = (byte) nameBase;
                        Object[] name = new Object[1];
                        buildLookupName(nameBase, nameOffset, (byte) nameOffset, name);
                        method = cipherClass.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(1150115426, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // length must not exceed the decoded length, or the String constructor throws
            // StringIndexOutOfBoundsException; a shorter length drops the trailing chars.
            out[0] = new String(decodedChars, 0, length);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Round keys read by decodeString; each is 0 until initKeys runs from the static initializer.
     */
    static char keyA;
    static char keyB;
    static char keyC;
    static char keyD;

    static void initKeys() {
        keyA = (char) 10251;
        keyD = (char) 31887;
        keyC = (char) 30928;
        keyB = (char) 51677;
    }

    /**
     * Produces a string of 1 - 2 * lengthFactor bytes: the first byte is base plus a fixed offset,
     * and each later byte adds the next table entry to the previous value, starting at index
     * offset * 2 + 4.
     */
    private static void buildLookupName(byte base, short offset, short lengthFactor, Object[] out) {
        int length = 1 - lengthFactor * 2;
        int value = base + 108;
        byte[] table = byteTable;
        int position = offset * 2 + 4;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int index;
        // When no table is set, the first value is also shifted by the start position, and the
        // start moves on by one entry.
        if (table == null) {
            value += position;
            position++;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            if (index != last) {
                index++;
                value = table[position] + value;
                position++;
            } else {
                // The hibyte constructor with 0 maps each byte to the char of its unsigned value,
                // 0 to 255.
                out[0] = new String(bytes, 0);
                return;
            }
        }
    }

    static void initFields() {
        seed = 84;
        // An empty table is enough for one-char names, because the loop returns after writing the
        // first byte and never indexes the table.
        byteTable = new byte[]{};
    }

    private static int seed;

    private static byte[] byteTable;

    static {
        // initFields and initKeys run here, before any intercept call can reach decodeString, so
        // byteTable and the keys are set in time.
        initFields();
        counterA = 0;
        counterB = 1;
        stateA = 0;
        stateB = 1;
        initKeys();
        AudioTrack.getMaxVolume();
        // stateA was just set to 0, so initCounter is 19, which is odd, and the branch below is
        // skipped.
        int initCounter = DownloadProgressInterceptor.stateA + 19;
        stateB = initCounter % 128;
        if (initCounter % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    private static int counterA;

    private static int counterB;

    private static int stateA;

    private static int stateB;

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
