/*
 * Turns an HTTP response body into a list of question records. parse reads the whole body as a
 * string, takes one JSON array under a key produced by decode, and converts each element with
 * ResponseVideoSelfieQuestion.fromJson. A JSONException is logged through Timber, and the
 * questions gathered up to that point are returned; an IOException from reading the body
 * propagates. decode and decodeName read the static stringTable that initStrings installs from the
 * static initializer. They resolve helpers by reflection and cache them in Lookup.methods.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.protection.runtime.CharDecodeCursor;
import com.a.d.ReflectionCache.Lookup;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * Instances come only from parse, through the private constructor.
 */
public class ResponseVideoSelfieQuestions {
    private List<ResponseVideoSelfieQuestion> questions;

    private ResponseVideoSelfieQuestions(List<ResponseVideoSelfieQuestion> questions) {
        this.questions = questions;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made by the caller show in this
     * object.
     */
    public List<ResponseVideoSelfieQuestion> getQuestions() {
        int i = phaseIndex + 39;
        phase = i % 128;
        if (i % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return questions;
    }

    private static byte[] stringTable;
    private static int stringTableKey;
    /**
     * Passed with every char to the two-int reflective helper in decode.
     */
    private static int seed;

    /**
     * Installs the table read by decodeName and by decode's helper lookups. The static initializer
     * calls it before anything else.
     */
    static void initStrings() {
        stringTable = new byte[]{};
        stringTableKey = 70;
    }

    // Decodes an obfuscated string of length s into objArr[0], optionally rotated by i and reversed when z is set.
    private static void decode(int s, int i, int i2, boolean z, String str, Object[] objArr) {
        try {
            char[] charArray = null;
            if (str != null) {
                charArray = str.toCharArray();
            }
            CharDecodeCursor cursor = new CharDecodeCursor();
            // s fixes the output length. str must hold at least s chars, because index s - 1 of
            // its chars is read.
            char[] cArr = new char[s];
            cursor.index = 0;
            while (cursor.index < s) {
                cursor.current = charArray[cursor.index];
                // Each char is offset by i2, then passed together with seed to the cached helper,
                // whose result replaces it.
                cArr[cursor.index] = (char) (i2 + cursor.current);
                int position = cursor.index;
                char c = cArr[position];
                try {
                    Object method = Lookup.methods.get(1612353155);
                    if (method == null) {
                        char c1 = (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 53248);
                        int offset = 2173 - (ViewConfiguration.getEdgeSlop() >> 16);
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        Class<?> owner = (Class<?>) Lookup.loadClass(c1, offset,
                                19 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
                        // The helper name's arguments come from stringTable[2], so stringTable
                        // needs at least three entries before the first lookup.
                        byte b = stringTable[2];
                        byte b1 = (byte) b;
                        Object[] name = new Object[1];
                        decodeName((byte) (b - 1), b1, (byte) (b1 - 1), name);
                        method = owner.getMethod((String) name[0], int.class, int.class);
                        Lookup.methods.put(1612353155, method);
                    }
                    cArr[position] = (Character) ((Method) method).invoke(null,
                            new Object[] { Integer.valueOf((int) c), Integer.valueOf(seed) });
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                // The loop never increments cursor.index itself; moving forward depends on the
                // method invoked with the cursor.
                try {
                    Object method = Lookup.methods.get(-1362516087);
                    if (method == null) {
                        float length = PointF.length(0.0F, 0.0F);
                        Class<?> owner = (Class<?>) Lookup.loadClass(
                                (char) ((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 23129),
                                2097 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                (ViewConfiguration.getKeyRepeatDelay() >> 16) + 19);
                        byte b = (byte) (stringTable[2] - 1);
                        byte b1 = (byte) b;
                        Object[] name = new Object[1];
                        decodeName(b, b1, (byte) b1, name);
                        method = owner.getMethod((String) name[0], Object.class, Object.class);
                        Lookup.methods.put(-1362516087, method);
                    }
                    ((Method) method).invoke(null, new Object[] { cursor, cursor });
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
            }
            // Rotates left by i, moving the first i chars to the end. For example, with s = 5 and
            // i = 2, "abcde" becomes "cdeab"; i must not exceed s, or arraycopy throws.
            if (i > 0) {
                sequenceB = (sequenceA + 67) % 128;
                cursor.rotation = i;
                char[] copy = new char[s];
                System.arraycopy(cArr, 0, copy, 0, s);
                System.arraycopy(copy, 0, cArr, s - cursor.rotation, cursor.rotation);
                System.arraycopy(copy, cursor.rotation, cArr, 0, s - cursor.rotation);
            }
            if (z) {
                int step = sequenceB + 33;
                sequenceA = step % 128;
                char[] cArr2 = new char[s];
                cursor.index = step % 2 != 0 ? 1 : 0;
                sequenceA = (sequenceB + 117) % 128;
                while (cursor.index < s) {
                    sequenceA = (sequenceB + 19) % 128;
                    // cArr2[k] takes cArr[s - 1 - k], so the result is reversed; with s = 3, index
                    // 0 receives cArr[2].
                    cArr2[cursor.index] = cArr[(s - cursor.index) - 1];
                    try {
                        Object method = Lookup.methods.get(-1362516087);
                        if (method == null) {
                            char c = (char) ((ViewConfiguration.getTapTimeout() >> 16) + 23129);
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            Class<?> owner = (Class<?>) Lookup.loadClass(c,
                                    (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 2096,
                                    19 - Drawable.resolveOpacity(0, 0));
                            byte b = (byte) (stringTable[2] - 1);
                            byte b1 = (byte) b;
                            Object[] name = new Object[1];
                            decodeName(b, b1, (byte) b1, name);
                            method = owner.getMethod((String) name[0], Object.class, Object.class);
                            Lookup.methods.put(-1362516087, method);
                        }
                        ((Method) method).invoke(null, new Object[] { cursor, cursor });
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                }
                cArr = cArr2;
            }
            objArr[0] = new String(cArr);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Builds a short method name from stringTable.
    private static void decodeName(int s, byte b, int s2, Object[] objArr) {
        // Builds s * 4 + 1 bytes. The first is 121 - 3 * b, and each later byte subtracts
        // stringTable entries read from index 4 - 3 * s2 onward, one step per byte.
        int s3 = 3 - s2 * 3;
        byte[] rec = stringTable;
        int s4 = s * 4 + 1;
        int s5 = 121 - b * 3;
        byte[] bArr = new byte[s4];
        int i = 0;
        if (rec == null) {
            s5 = -s5 + s3;
        }
        while (true) {
            s3++;
            int next = i + 1;
            bArr[i] = (byte) s5;
            if (next == s4) {
                // With a high byte of 0, each byte becomes the char with the same low 8 bits.
                objArr[0] = new String(bArr, 0);
                return;
            }
            s5 = -rec[s3] + s5;
            i = next;
        }
    }

    public static ResponseVideoSelfieQuestions parse(ResponseBody responseBody) throws IOException {
        // Reads the entire body at once. An IOException from here propagates, because only
        // JSONException is caught below.
        String string = responseBody.string();
        List<ResponseVideoSelfieQuestion> questions = new ArrayList<>();
        try {
            JSONObject jSONObject = new JSONObject(string);
            int f = 18 + Color.green(0);
            Object[] objArr = new Object[1];
            // Color.green(0), getPackedPositionGroup(0L) and MeasureSpec.getSize(0) each return 0,
            // so the key is decoded with length 18, rotation 17 and offset 140.
            decode(f, 17 - ExpandableListView.getPackedPositionGroup(0L), 140 + View.MeasureSpec.getSize(0), true, "", objArr);
            // getJSONArray throws JSONException when the key is absent or not an array; the catch
            // then returns an empty list.
            JSONArray jSONArray = jSONObject.getJSONArray(((String) objArr[0]).intern());
            phaseIndex = (phase + 81) % 128;
            for (int i = 0; i < jSONArray.length(); i++) {
                phaseIndex = (phase + 69) % 128;
                // Each element is cast to JSONObject. A non-object element raises
                // ClassCastException, which the JSONException catch does not handle.
                questions.add(ResponseVideoSelfieQuestion.fromJson((JSONObject) jSONArray.get(i)));
            }
        } catch (JSONException e) {
            // Failures are logged rather than thrown, and questions added before the failure stay
            // in the result.
            Timber.e(e);
        }
        return new ResponseVideoSelfieQuestions(questions);
    }

    private static int sequenceA;
    private static int sequenceB;
    private static int phase;
    private static int phaseIndex;

    static {
        // initStrings must run first, because decode reads stringTable[2] when it resolves its
        // helpers.
        initStrings();
        sequenceA = 0;
        sequenceB = 1;
        phase = 0;
        phaseIndex = 1;
        seed = 267111993;
    }

    // Rethrows any Throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast lets a checked throwable pass through unchanged; the return type only
        // lets callers write throw.
        throw (T) thrown;
    }
}
