/*
 * Wraps another SSLSocketFactory held in delegate and hands each cipher-suite query and socket
 * request to it, then sets the enabled protocols of every SSLSocket it gets back to one protocol
 * name fixed in the static initializer. That name is built by decodeString from static key tables,
 * using reflective helper methods that ReflectCache stores under integer keys and whose method
 * names decodeName builds. The static block must run initNameBytes and initDecodeKeys before
 * decodeString, because decoding reads the tables and seeds they set. The overrides also step two
 * static counters modulo 128, and all instances share them.
 */
package com.telrofen.welcome_sdk.commons.httpinterceptors;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.decoder.strings.DecodeState;
import com.decoder.strings.reflect.ReflectCache;

import java.io.IOException;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

public class CustomTLSSocketFactory extends SSLSocketFactory {
    /**
     * Step table for decodeName: each entry after the first byte is added to the running byte
     * value to give the next byte of a method name.
     */
    private static byte[] nameBytes;
    private static int nameSeed;
    /**
     * XORed with the long key and added to tableIndex to give the starting read position inside
     * byteTable or shortTable.
     */
    private static int tableOffset;
    /**
     * Passed as the third argument to the reflective helper that produces the first character.
     */
    private static int builderSeed;
    /**
     * Passed to the reflective length helper, and, after XOR with the long key, added to a length
     * read from the tables.
     */
    private static int charOffset;
    /**
     * When non-null, characters are read from this table as bytes. Otherwise decodeString reads
     * shortTable.
     */
    private static byte[] byteTable;
    private static short[] shortTable;
    // Flow counters used by the string decoder
    private static int decoderCounter;
    private static int decoderToggle;
    // Flow counters used by the socket methods
    private static int callCounter;
    private static int callToggle;
    /**
     * Holds exactly one protocol name. Every socket this factory returns gets this same array.
     */
    private static final String[] ENABLED_PROTOCOLS;
    /**
     * The class declares no constructor, so this package-visible field must be assigned before any
     * override runs, or the delegate calls fail with a NullPointerException.
     */
    SSLSocketFactory delegate;

    static {
        // Must come first, because the reflective lookups inside decodeString call decodeName,
        // which reads nameBytes.
        initNameBytes();
        decoderCounter = 0;
        decoderToggle = 1;
        callCounter = 0;
        callToggle = 1;
        // Fills the seeds and byte table that decodeString reads just below. Decoding before this
        // would read unset values.
        initDecodeKeys();
        short charDelta = (short) (ViewConfiguration.getTouchSlop() >> 8);
        float minVolume = AudioTrack.getMinVolume();
        byte charMask = (byte) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        // Each key is a literal adjusted by a platform value that is shifted right or reduced to
        // its sign. For example convertQuartSecToDecDegrees(0) returns 0.0, whose sign is 0, so
        // lengthKey is -14.
        int lengthKey = -14 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
        int builderKey = -271683434 + (ViewConfiguration.getTapTimeout() >> 16);
        int tableIndex = -663485976 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        String[] protocols = new String[1];
        Object[] decoded = new Object[1];
        decodeString(charDelta, charMask, lengthKey, builderKey, tableIndex, decoded);
        // intern stores the canonical pooled instance of the decoded name before it goes into the
        // array.
        protocols[0] = ((String) decoded[0]).intern();
        ENABLED_PROTOCOLS = protocols;
        int counter = callCounter + 15;
        callToggle = counter % 128;
    }

    @Override
    public String[] getDefaultCipherSuites() {
        int counter = callCounter + 33;
        callToggle = counter % 128;
        if (counter % 2 == 0) {
            this.delegate.getDefaultCipherSuites();
            ((Object) null).hashCode();
            throw null;
        }
        return this.delegate.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        int counter = callCounter + 91;
        callToggle = counter % 128;
        if (counter % 2 == 0) {
            this.delegate.getSupportedCipherSuites();
            throw null;
        }
        // Supported suites come straight from the delegate. This factory sets no cipher suites,
        // only protocols.
        String[] supportedCipherSuites = this.delegate.getSupportedCipherSuites();
        int next = callToggle + 1;
        callCounter = next % 128;
        if (next % 2 == 0) {
            return supportedCipherSuites;
        }
        int trap = 70 / 0;
        return supportedCipherSuites;
    }

    @Override
    public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
        int counter = callCounter + 55;
        callToggle = counter % 128;
        // The protocol restriction is applied before the socket is returned, so callers start with
        // only the one protocol enabled.
        Socket socket = enableProtocols(this.delegate.createSocket(s, host, port, autoClose));
        int next = callCounter + 97;
        callToggle = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return socket;
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException, UnknownHostException {
        int counter = callToggle + 97;
        callCounter = counter % 128;
        Socket socket;
        if (counter % 2 != 0) {
            socket = enableProtocols(this.delegate.createSocket(host, port));
            int trap = 59 / 0;
        } else {
            socket = enableProtocols(this.delegate.createSocket(host, port));
        }
        return socket;
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException, UnknownHostException {
        int counter = callCounter + 39;
        callToggle = counter % 128;
        if (counter % 2 == 0) {
            enableProtocols(this.delegate.createSocket(host, port, localHost, localPort));
            ((Object) null).hashCode();
            throw null;
        }
        return enableProtocols(this.delegate.createSocket(host, port, localHost, localPort));
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        int counter = callCounter + 29;
        callToggle = counter % 128;
        Socket socket;
        if (counter % 2 != 0) {
            socket = enableProtocols(this.delegate.createSocket(host, port));
        } else {
            socket = enableProtocols(this.delegate.createSocket(host, port));
            int trap = 80 / 0;
        }
        int next = callToggle + 35;
        callCounter = next % 128;
        return socket;
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        int counter = callToggle + 67;
        callCounter = counter % 128;
        if (counter % 2 != 0) {
            enableProtocols(this.delegate.createSocket(address, port, localAddress, localPort));
            ((Object) null).hashCode();
            throw null;
        }
        Socket socket = enableProtocols(this.delegate.createSocket(address, port, localAddress, localPort));
        int next = callToggle + 61;
        callCounter = next % 128;
        return socket;
    }

    /**
     * Shared by all createSocket overloads. It returns the same object it receives, so callers can
     * wrap the delegate call inline.
     */
    private static Socket enableProtocols(Socket s) {
        int counter = callCounter + 7;
        int toggle = counter % 128;
        callToggle = toggle;
        // Plain sockets pass through untouched. Only SSLSocket instances get setEnabledProtocols,
        // which throws IllegalArgumentException when the platform does not support the given name.
        if (s instanceof SSLSocket) {
            toggle += 29;
            callCounter = toggle % 128;
            ((SSLSocket) s).setEnabledProtocols(ENABLED_PROTOCOLS);
            int next = callCounter + 37;
            callToggle = next % 128;
        }
        return s;
    }

    // Decodes an obfuscated string from the key tables into result[0]
    private static void decodeString(short charDelta, byte charMask, int lengthKey, int builderKey, int tableIndex, Object[] result) {
        // Every exception from the reflective calls is caught inside the labelled block, unwrapped
        // to its cause, and rethrown through rethrow. Callers therefore see the original failure
        // without a throws clause.
        try {
            DecodeState state = new DecodeState();
            StringBuilder builder = new StringBuilder();
            int charOffset = CustomTLSSocketFactory.charOffset;
            Throwable failure;
            decode: {
                int length;
                try {
                    Object[] args = new Object[2];
                    args[1] = charOffset;
                    args[0] = lengthKey;
                    // The first call loads the helper class, builds the method name with
                    // decodeName and caches the Method. Later calls reuse the cached Method. Key
                    // 1523810041 is shared with the index lookup further down.
                    Object method = ReflectCache.METHODS.get(1523810041);
                    if (method == null) {
                        char classKey = (char) (47627 - (KeyEvent.getMaxKeyCode() >> 16));
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        long uptimeMillis = SystemClock.uptimeMillis();
                        Class decoderClass = (Class) ReflectCache.loadClass(classKey,
                                1495 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 26);
                        byte nameKey = (byte) -1;
                        byte nameLength = (byte) -nameKey;
                        Object[] name = new Object[1];
                        decodeName(nameKey, nameLength, (byte) (nameLength - 1), name);
                        method = decoderClass.getMethod((String) name[0], int.class, int.class);
                        ReflectCache.METHODS.put(1523810041, method);
                    }
                    // The static helper takes lengthKey and charOffset and returns the string
                    // length. A result of -1 means the length must be read from the key tables.
                    length = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break decode;
                }
                int byteMode;
                // Only a result of -1 switches to table mode. Any other value is used directly as
                // the character count.
                if (length == -1) {
                    int flow = decoderToggle + 11;
                    decoderCounter = flow % 128;
                    byteMode = 1;
                } else {
                    byteMode = 0;
                }
                if (byteMode != 0) {
                    // Each table byte is mapped through another cached reflective helper into a
                    // copy. The copy only serves the null test below, because the later read
                    // indexes CustomTLSSocketFactory.byteTable directly.
                    byte[] table = CustomTLSSocketFactory.byteTable;
                    if (table != null) {
                        int tableLength = table.length;
                        byte[] decodedTable = new byte[tableLength];
                        for (int j = 0; j < tableLength; j++) {
                            int flow = decoderCounter + 105;
                            decoderToggle = flow % 128;
                            byte value = table[j];
                            byte byteValue;
                            try {
                                Object[] args = {(int) value};
                                Object method = ReflectCache.METHODS.get(-2023859616);
                                if (method == null) {
                                    method = ((Class) ReflectCache.loadClass((char) (android.os.Process.getGidForName("")
                                            + 24773), 75 - ExpandableListView.getPackedPositionGroup(0L),
                                            32 - (ViewConfiguration.getTapTimeout() >> 16))).getMethod("", int.class);
                                    ReflectCache.METHODS.put(-2023859616, method);
                                }
                                byteValue = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            decodedTable[j] = byteValue;
                        }
                        table = decodedTable;
                    }
                    if (table != null) {
                        byte[] sourceTable = CustomTLSSocketFactory.byteTable;
                        int offset = tableOffset;
                        int index;
                        try {
                            Object[] args = new Object[2];
                            args[1] = offset;
                            args[0] = tableIndex;
                            Object method = ReflectCache.METHODS.get(1523810041);
                            if (method == null) {
                                Class decoderClass = (Class) ReflectCache.loadClass((char) ((KeyEvent.getMaxKeyCode()
                                        >> 16) + 47627), android.os.Process.getGidForName("") + 1495, 27 - Color.red(0));
                                byte nameKey = (byte) -1;
                                byte nameLength = (byte) -nameKey;
                                Object[] name = new Object[1];
                                decodeName(nameKey, nameLength, (byte) (nameLength - 1), name);
                                method = decoderClass.getMethod((String) name[0], int.class, int.class);
                                ReflectCache.METHODS.put(1523810041, method);
                            }
                            // Reuses the helper cached under 1523810041, this time with tableIndex
                            // and tableOffset, to get the position of the length entry.
                            index = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        // The length is the entry at that index XORed with the long key and
                        // narrowed to a byte, plus the XORed charOffset, narrowed to a byte again.
                        // Each narrowing keeps only the low eight bits.
                        length = (byte) ((byte) (int) (sourceTable[index] ^ 0x42552ba026f0aadeL)
                                + (int) (CustomTLSSocketFactory.charOffset ^ 0x42552ba026f0aadeL));
                    } else {
                        // Without a byte table, the length is read from shortTable at tableIndex
                        // plus the XORed tableOffset, with the same XOR and narrowing at short
                        // width.
                        length = (short) ((short) (int) (shortTable[tableIndex
                                + (int) (tableOffset ^ 0x42552ba026f0aadeL)] ^ 0x42552ba026f0aadeL)
                                + (int) (CustomTLSSocketFactory.charOffset ^ 0x42552ba026f0aadeL));
                    }
                }
                // A length of zero or less skips all character work and leaves builder empty.
                if (length > 0) {
                    // Characters are read backward. For example, with tableIndex 10, length 5 and
                    // an XORed offset of 0, start is 13 in short mode and 14 in byte mode.
                    int start = tableIndex + length - 2 + (int) (tableOffset ^ 0x42552ba026f0aadeL);
                    int adjust;
                    if (byteMode != 0) {
                        int flow = decoderCounter + 85;
                        decoderToggle = flow % 128;
                        adjust = 1;
                    } else {
                        adjust = 0;
                    }
                    state.index = start + adjust;
                    int builderSeed = CustomTLSSocketFactory.builderSeed;
                    Object appended;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = builderSeed;
                        args[1] = builderKey;
                        args[0] = state;
                        Object method = ReflectCache.METHODS.get(1388983773);
                        if (method == null) {
                            Class decoderClass = (Class) ReflectCache.loadClass((char) (ImageFormat.getBitsPerPixel(0)
                                    + 1), 995 - android.os.Process.getGidForName(""),
                                    ImageFormat.getBitsPerPixel(0) + 45);
                            byte nameKey = (byte) -1;
                            byte nameLength = (byte) (nameKey + 1);
                            Object[] name = new Object[1];
                            decodeName(nameKey, nameLength, (byte) nameLength, name);
                            method = decoderClass.getMethod((String) name[0], Object.class, int.class, int.class,
                                    Object.class);
                            ReflectCache.METHODS.put(1388983773, method);
                        }
                        // The helper receives state, builderKey, builderSeed and builder, and
                        // returns the builder to append to. state.current must hold the first
                        // character when it returns, because that character is appended next.
                        appended = ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break decode;
                    }
                    ((StringBuilder) appended).append(state.current);
                    // previous carries each character forward because every later character is
                    // stored as a difference from the one before it.
                    state.previous = state.current;
                    byte[] table = CustomTLSSocketFactory.byteTable;
                    if (table != null) {
                        int tableLength = table.length;
                        byte[] decodedTable = new byte[tableLength];
                        for (int j = 0; j < tableLength; j++) {
                            int flow = decoderCounter + 37;
                            decoderToggle = flow % 128;
                            decodedTable[j] = (byte) (int) (table[j] ^ 0x42552ba026f0aadeL);
                        }
                        table = decodedTable;
                    }
                    // The source for the loop is chosen by whether byteTable exists. The
                    // transformed copy itself is not read afterwards.
                    int useBytes = table != null ? 1 : 0;
                    state.position = 1;
                    // position starts at 1 because the helper supplied the first character, so the
                    // loop adds length - 1 more while state.index moves down by one each step.
                    while (state.position < length) {
                        if (useBytes != 0) {
                            byte value = (byte) (int) (CustomTLSSocketFactory.byteTable[state.index--]
                                    ^ 0x42552ba026f0aadeL);
                            // Each character is the previous one plus (entry + charDelta) XOR
                            // charMask. For example, previous 97, entry 1, charDelta 0 and
                            // charMask 0 give 98.
                            state.current = (char) (state.previous + ((byte) (value + charDelta) ^ charMask));
                            int flow = decoderCounter + 17;
                            decoderToggle = flow % 128;
                        } else {
                            short value = (short) (int) (shortTable[state.index--] ^ 0x42552ba026f0aadeL);
                            state.current = (char) (state.previous + ((short) (value + charDelta) ^ charMask));
                        }
                        builder.append(state.current);
                        state.previous = state.current;
                        state.position++;
                    }
                }
                // result is an out-parameter, so the caller reads the string from index 0 after
                // the call.
                result[0] = builder.toString();
                return;
            }
            // Method.invoke wraps a helper's exception in InvocationTargetException, so the cause
            // is thrown when present to expose the helper's own exception.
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
     * Sets the offsets, seeds and byte table for decodeString. The static initializer calls it
     * before decoding.
     */
    static void initDecodeKeys() {
        tableOffset = 24859846;
        byteTable = new byte[]{};
        charOffset = 653306571;
        builderSeed = 918627680;
    }

    // Builds a reflective method name from the name table into result[0]
    private static void decodeName(byte start, int valueKey, short lengthKey, Object[] result) {
        // Length is 1 - 4 * lengthKey, so lengthKey 0 gives one byte, and the loop returns after
        // storing value without reading source.
        int length = 1 - lengthKey * 4;
        byte[] source = nameBytes;
        // The first byte comes from valueKey. Each further byte adds the next source entry,
        // starting at source index start + 5, since index is incremented before any read.
        int value = 73 - valueKey * 6;
        int index = start + 4;
        byte[] decoded = new byte[length];
        int last = length - 1;
        int position;
        // With no step table, the first byte is taken from index and last instead. Any name longer
        // than one byte would then fail on the null source.
        if (source == null) {
            value = index + last;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            decoded[position] = (byte) value;
            int nextPosition = position + 1;
            if (position == last) {
                // String(bytes, hibyte) with hibyte 0 turns each byte into a char with a zero high
                // byte.
                result[0] = new String(decoded, 0);
                return;
            }
            byte delta = source[index];
            position = nextPosition;
            value += delta;
        }
    }

    /**
     * Must run before any decodeName call, because decodeName reads nameBytes.
     */
    static void initNameBytes() {
        nameBytes = new byte[]{};
        nameSeed = 31;
    }

    /**
     * The unchecked cast to T lets a checked Throwable escape as if it were unchecked. The method
     * never returns normally, and callers write throw rethrow(...) so the path visibly ends there.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
