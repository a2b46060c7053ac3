/*
 * Holds one question as three strings read from a JSON object, along with the static code that
 * builds the three JSON key names at run time. fromJson calls decode once per key, interns each
 * result, and reads the values with optString, so a missing key gives an empty string rather than
 * an exception. decode and decodeName read static tables that the static initializer installs
 * through initStrings and initState. They resolve helper methods by reflection and cache them in
 * Lookup.methods under fixed integer keys. The getters and fromJson also move the shared static
 * counters, and each update is reduced modulo 128.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.protection.runtime.DecodeCursor;
import com.a.d.ReflectionCache.Lookup;

import java.lang.reflect.Method;

import org.json.JSONObject;

/**
 * Instances come only from fromJson, because the only constructor is private and no setters exist.
 */
public class ResponseVideoSelfieQuestion {
    private String first;
    private String second;
    private String third;
    
    private ResponseVideoSelfieQuestion(String first, String second, String third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Returns first as stored; the counter updates around it do not change the returned value.
     */
    public final String getFirst() {
        int i = phaseIndex + 85;
        phase = i % 128;
        String str = first;
        phaseIndex = (phase + 5) % 128;
        return str;
    }

    public final String getSecond() {
        int i = phase + 31;
        phaseIndex = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        String str = second;
        phaseIndex = (phase + 23) % 128;
        return str;
    }
    /**
     * Lookup table that decode indexes by byte plus shift. decode first passes each entry through
     * a reflectively found helper, into a fresh array.
     */
    private static char[] charTable;
    private static byte[] stringTable;
    /**
     * Selects decode's byte-based loop over shiftString. initState sets it true, so decode takes
     * that branch.
     */
    private static boolean useByteIndex;
    /**
     * Consulted only when useByteIndex is false; it chooses the input-string loop over the
     * shiftKeyArray loop.
     */
    private static boolean useKeyArray;
    /**
     * Run by the static initializer after initStrings. It sets the seed for the reflective hash
     * helper, both branch flags, and charTable.
     */
    static void initState() {
        hashSeed = -103207079;
        useKeyArray = true;
        useByteIndex = true;
        charTable = new char[]{};
    }

    /**
     * Installs the byte table that decodeName reads. The static initializer calls it first so the
     * table exists before any name is built.
     */
    static void initStrings() {
        stringTable = new byte[]{};
        stringTableKey = 193;
    }

    /**
     * Each key uses a shift of 127 plus a ViewConfiguration value shifted right by 16 or 8 bits.
     * For example, a 100 ms tap timeout gives 100 >> 16 = 0, so the shift is 127.
     */
    public static ResponseVideoSelfieQuestion fromJson(JSONObject json) {
        int interned = ViewConfiguration.getTapTimeout() >> 16;
        Object[] objArr2 = new Object[1];
        decode(null, null, "", interned + 127, objArr2);
        String firstKey = ((String) objArr2[0]).intern();
        int edgeSlop = 127 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        Object[] objArr3 = new Object[1];
        decode(null, null, "", edgeSlop, objArr3);
        String secondKey = ((String) objArr3[0]).intern();
        int scrollBarSize = 127 + (ViewConfiguration.getScrollBarSize() >> 8);
        Object[] objArr4 = new Object[1];
        decode(null, null, "", scrollBarSize, objArr4);
        // optString returns an empty string for an absent key, so the question is still created
        // when fields are missing.
        ResponseVideoSelfieQuestion responseVideoSelfieQuestion = new ResponseVideoSelfieQuestion(json.optString(firstKey), json.optString(secondKey), json.optString(((String) objArr4[0]).intern()));
        phase = (phaseIndex + 103) % 128;
        return responseVideoSelfieQuestion;
    }

    public final String getThird() {
        int i = phase + 93;
        phaseIndex = i % 128;
        String str = third;
        if (i % 2 == 0) {
            int i2 = 11 / 0;
        }
        phaseIndex = (phase + 51) % 128;
        return str;
    }

    // Decodes an obfuscated string into ret[0]; reflective helpers are resolved once and cached in Lookup.
    private static void decode(String input, int[] shiftKeyArray, String shiftString, int shift, Object[] ret) {
        try {
            sequenceB = (sequenceA + 45) % 128;
            byte[] bytes2 = null;
            if (shiftString != null) {
                bytes2 = shiftString.getBytes("");
            }
            char[] inputChars = null;
            if (input != null) {
                inputChars = input.toCharArray();
            }
            // The byte loop and the input loop never increment lvars.index themselves. They rely
            // on the method invoked with the cursor to move it, while the shiftKeyArray loop
            // increments the index directly.
            DecodeCursor lvars = new DecodeCursor();
            char[] charArray = charTable;
            // Each decode call remaps charTable with one reflective call per char. The static
            // table is not replaced.
            if (charArray != null) {
                int length = charArray.length;
                char[] cArr2 = new char[length];
                for (int i = 0; i < length; i++) {
                    try {
                        // The Method is looked up once per cache key and stored in Lookup.methods,
                        // and later calls reuse it.
                        Object method = Lookup.methods.get(561044767);
                        if (method == null) {
                            Class<?> owner = (Class<?>) Lookup.loadClass((char) (-1 - (byte) KeyEvent.getModifierMetaStateMask()),
                                    2277 - (android.os.Process.myTid() >> 22),
                                    (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 20);
                            byte b = (byte) -1;
                            byte b1 = (byte) (b + 1);
                            Object[] name = new Object[1];
                            decodeName(b, b1, (byte) (b1 | 0x13), name);
                            method = owner.getMethod((String) name[0], int.class);
                            Lookup.methods.put(561044767, method);
                        }
                        cArr2[i] = (Character) ((Method) method).invoke(null, new Object[]{Integer.valueOf((int) charArray[i])});
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                }
                charArray = cArr2;
            }
            int intValue;
            try {
                Object method = Lookup.methods.get(1719471226);
                if (method == null) {
                    char c = (char) (ImageFormat.getBitsPerPixel(0) + 1);
                    int offset = 1919 - (ViewConfiguration.getLongPressTimeout() >> 16);
                    float minVolume = AudioTrack.getMinVolume();
                    Class<?> owner = (Class<?>) Lookup.loadClass(c, offset,
                            (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 19);
                    byte b = (byte) -1;
                    byte b1 = (byte) (b + 1);
                    Object[] name = new Object[1];
                    decodeName(b, b1, (byte) b1, name);
                    method = owner.getMethod((String) name[0], int.class);
                    Lookup.methods.put(1719471226, method);
                }
                // intValue is computed once per call from hashSeed and then subtracted from every
                // output char.
                intValue = (Integer) ((Method) method).invoke(null, new Object[]{Integer.valueOf(hashSeed)});
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
            if (useByteIndex) {
                lvars.length = bytes2.length;
                char[] cArr3 = new char[lvars.length];
                lvars.index = 0;
                while (lvars.index < lvars.length) {

                    sequenceA = (sequenceB + 67) % 128;
                    // The output is filled back to front. With length 3, index 0 reads bytes2[2],
                    // adds shift to select a charTable entry, then subtracts intValue.
                    cArr3[lvars.index] = (char) (charArray[bytes2[(lvars.length - 1) - lvars.index] + shift] - intValue);
                    try {
                        Object method = Lookup.methods.get(-1565093667);
                        if (method == null) {
                            char c = (char) (KeyEvent.getMaxKeyCode() >> 16);
                            int offset = View.MeasureSpec.makeMeasureSpec(0, 0) + 1711;
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            Class<?> owner = (Class<?>) Lookup.loadClass(c, offset,
                                    (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 17);
                            byte b = (byte) -1;
                            byte b1 = (byte) (b + 1);
                            Object[] name = new Object[1];
                            decodeName(b, b1, (byte) (b1 | 0x12), name);
                            method = owner.getMethod((String) name[0], Object.class, Object.class);
                            Lookup.methods.put(-1565093667, method);
                        }
                        ((Method) method).invoke(null, new Object[]{lvars, lvars});
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                }
                ret[0] = new String(cArr3);
            } else {
                if (useKeyArray) {
                    lvars.length = inputChars.length;
                    char[] cArr4 = new char[lvars.length];
                    lvars.index = 0;
                    while (lvars.index < lvars.length) {
                        // This loop reverses the same way over the chars of input, but it
                        // subtracts shift from the char instead of adding it.
                        cArr4[lvars.index] = (char) (charArray[inputChars[(lvars.length - 1) - lvars.index] - shift] - intValue);
                        try {
                            Object method = Lookup.methods.get(-1565093667);
                            if (method == null) {
                                char c = (char) (-1 - TextUtils.indexOf("", '0', 0));
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                Class<?> owner = (Class<?>) Lookup.loadClass(c,
                                        (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 1710,
                                        (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 18);
                                byte b = (byte) -1;
                                byte b1 = (byte) (b + 1);
                                Object[] name = new Object[1];
                                decodeName(b, b1, (byte) (b1 | 0x12), name);
                                method = owner.getMethod((String) name[0], Object.class, Object.class);
                                Lookup.methods.put(-1565093667, method);
                            }
                            ((Method) method).invoke(null, new Object[]{lvars, lvars});
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                    }
                    ret[0] = new String(cArr4);
                } else {
                    lvars.length = shiftKeyArray.length;
                    char[] cArr5 = new char[lvars.length];
                    lvars.index = 0;
                    while (lvars.index < lvars.length) {
                        // This loop reverses over shiftKeyArray, subtracting shift, and advances
                        // the cursor inside the loop.
                        cArr5[lvars.index] = (char) (charArray[shiftKeyArray[(lvars.length - 1) - lvars.index] - shift] - intValue);
                        lvars.index++;
                    }
                    ret[0] = new String(cArr5);
                }
            }
        } catch (Throwable undeclared) {
            // Checked exceptions from reflection or getBytes leave as unchecked, so decode
            // declares none.
            throw sneakyThrow(undeclared);
        }
    }

    // Builds a short method name from stringTable.
    private static void decodeName(short s, byte b, short s2, Object[] objArr) {
        // The output length is b * 2 + 1; decode passes b = 0, so one byte is produced and the
        // loop returns before it reads stringTable. The first byte is 122 - 3 * s2, and each later
        // byte subtracts the next stringTable entry.
        int s3 = b * 2 + 1;
        int s4 = s + 4;
        byte[] rec = stringTable;
        int s5 = 122 - s2 * 3;
        byte[] bArr = new byte[s3];
        int i = -1;
        int last = s3 - 1;
        if (rec == null) {
            s5 = last - s5;
        }
        while (true) {
            i++;
            bArr[i] = (byte) s5;
            s4++;
            if (i == last) {
                // With a high byte of 0, this String constructor maps each byte to the char with
                // the same low 8 bits.
                objArr[0] = new String(bArr, 0);
                return;
            }
            s5 += -rec[s4];
        }
    }

    

    private static int stringTableKey = 0;

    /**
     * Seed given to the reflective helper in decode to derive the value subtracted from each char.
     */
    private static int hashSeed;
    private static int phase;
    private static int phaseIndex;
    /**
     * Counters that decode updates while it runs, reduced modulo 128 and starting at 0 and 1.
     */
    private static int sequenceA;
    private static int sequenceB;  

    

    static {
        // initStrings runs before initState, and both finish during class initialization, before
        // fromJson can call decode.
        initStrings();
        sequenceA = 0;
        sequenceB = 1;
        phase = 0;
        phaseIndex = 1;

        initState();

        ViewConfiguration.getDoubleTapTimeout();
        int i = phase + 79;
        phaseIndex = i % 128;
        if (i % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    // Rethrows any Throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable propagates unchanged even
        // when it is checked. The RuntimeException return type lets callers write throw.
        throw (T) thrown;
    }
}
