/*
 * Builds an ObservableValve from a Boolean control source and a buffer size; gate supplies
 * Flowable's default buffer size to createValve, which checks both arguments first. The messages
 * for those checks are built at run time by decode from an index offset, a character table and an
 * integer key. decode calls helper methods it finds by reflection and keeps in MethodCache under
 * fixed keys, and buildName produces the names for those lookups. The static initializer sets
 * every static field before any method runs, and the counter fields are rewritten on each call.
 */
package com.telrofen.welcome_sdk.commons.operators;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.decoder.runtime.DecodeState;
import com.a.d.ReflectionCache.MethodCache;

import io.reactivex.Flowable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.annotations.SchedulerSupport;
import io.reactivex.internal.functions.ObjectHelper;

import java.lang.reflect.Method;

public class ObservableTransformers {
    /**
     * Byte deltas that buildName adds to its running value when a name is longer than one byte;
     * initNameTable sets it from the static initializer.
     */
    private static byte[] nameTable = null;
    private static int nameSeed;
    private static int decodeState;
    private static int decodeSeed;
    private static int branchState;
    private static int branchSeed;
    private static int decodeKey;
    /**
     * Choose decode's input: decodeFromBytes selects the byte-array path, and only when it is
     * false does decodeFromChars choose between the char path and the int-array path.
     */
    private static boolean decodeFromChars;
    private static boolean decodeFromBytes;
    /**
     * Character table that decode maps through a reflective helper and then indexes with each
     * input element shifted by the offset.
     */
    private static char[] alphabet;

    static {
        // Runs once when the class loads, before gate can be called, so decode and buildName
        // always see these values.
        initNameTable();
        decodeState = 0;
        decodeSeed = 1;
        branchState = 0;
        branchSeed = 1;
        // Not used directly: decode passes it to a reflective helper and subtracts that helper's
        // result from every character it outputs.
        decodeKey = -103207009;
        decodeFromChars = true;
        decodeFromBytes = true;
        alphabet = new char[]{};
    }

    static void initNameTable() {
        nameTable = new byte[]{};
        nameSeed = 36;
    }

    @SchedulerSupport(SchedulerSupport.NONE)
    public static <T> ObservableTransformer<T, T> gate(ObservableSource<Boolean> controlObs) {
        // branchSeed is written only by the static initializer, so i is 1 + 87 = 88, i % 2 is 0
        // and the first branch runs.
        int i = branchSeed + 87;
        branchState = i % 128;
        ObservableTransformer<T, T> createValve;
        if ((i % 2 != 0 ? 76 : 75) != 76) {
            createValve = createValve(controlObs, Flowable.bufferSize());
        } else {
            createValve = createValve(controlObs, Flowable.bufferSize());
            int i2 = 95 / 0;
        }
        return createValve;
    }

    @SchedulerSupport("none")
    private static <T> ObservableTransformer<T, T> createValve(ObservableSource<Boolean> controlObs, int bufferSize) {
        // Color.argb(0, 0, 0, 0) is 0, so the offset decode applies to each input element is 127.
        int sourceOffset = 127 - Color.argb(0, 0, 0, 0);
        Object[] sourceMessage = new Object[1];
        decode(null, null, "", sourceOffset, sourceMessage);
        // RxJava's requireNonNull throws NullPointerException with the decoded message when
        // controlObs is null, before any valve is built.
        ObjectHelper.requireNonNull(controlObs, ((String) sourceMessage[0]).intern());
        // For any jump tap timeout under 65536 ms the right shift by 16 gives 0, so this offset is
        // also 127.
        int bufferOffset = 127 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        Object[] bufferMessage = new Object[1];
        decode(null, null, "", bufferOffset, bufferMessage);
        // verifyPositive throws IllegalArgumentException when bufferSize is zero or negative; gate
        // always passes Flowable.bufferSize().
        ObjectHelper.verifyPositive(bufferSize, ((String) bufferMessage[0]).intern());
        ObservableValve<T> valve = new ObservableValve<>(null, controlObs, true, bufferSize);
        int i = branchSeed + 23;
        branchState = i % 128;
        int i2 = i % 2;
        return valve;
    }

    // Decodes an encoded string into result[0], resolving helper methods reflectively.
    private static void decode(String str, int[] iArr, String str2, int i, Object[] objArr) {
        // str feeds the char path, iArr the int-array path and str2 the byte path; i is the offset
        // applied to each element, and objArr[0] receives the decoded String.
        try {
            int i2 = decodeSeed + 109;
            decodeState = i2 % 128;
            int i3 = i2 % 2;
            // A null str2 leaves bArr null and a null str leaves charArray null; only the array of
            // the chosen path is read.
            byte[] bArr = (byte[]) ((str2 != null ? 39 : 33) == 39 ? str2.getBytes("") : str2);
            char[] charArray = (char[]) (str != null ? str.toCharArray() : str);
            DecodeState decodeState2 = new DecodeState();
            char[] cArr = alphabet;
            Throwable failure;
            decoding: {
                // When alphabet is set, a reflective helper first replaces each of its characters,
                // and the result becomes the working table cArr.
                if (cArr != null) {
                    int length = cArr.length;
                    char[] cArr3 = new char[length];
                    int i4 = decodeState + 51;
                    decodeSeed = i4 % 128;
                    int i5 = i4 % 2;
                    for (int index = 0; index < length; index++) {
                        char c = cArr[index];
                        char charValue;
                        try {
                            Object[] objArr2 = {(int) c};
                            // A cached Method skips loadClass, buildName and getMethod; on a miss
                            // the looked-up Method is stored under the same key for later calls.
                            Object method = MethodCache.cache.get(561044767);
                            if (method == null) {
                                // Color.rgb(0, 0, 0) is 0xFF000000, which equals -16777216, so
                                // kind is 0.
                                char kind = (char) (-16777216 - Color.rgb(0, 0, 0));
                                int position = View.resolveSize(0, 0) + 2277;
                                long threadTime = SystemClock.currentThreadTimeMillis();
                                Class helperClass = (Class) MethodCache.loadClass(kind,
                                        position,
                                        21
                                        - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1));
                                byte b = (byte) 0;
                                byte b1 = (byte) b;
                                Object[] name = new Object[1];
                                buildName(b, b1, (byte) (b1 | 0x13), name);
                                method = helperClass.getMethod((String) name[0], int.class);
                                MethodCache.cache.put(561044767, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, objArr2);
                        } catch (Throwable th) {
                            // A failed lookup or invocation leaves the labelled block and is
                            // rethrown below, so objArr[0] never receives a partial string.
                            failure = th;
                            break decoding;
                        }
                        cArr3[index] = charValue;
                    }
                    cArr = cArr3;
                }
                int key = decodeKey;
                int intValue;
                try {
                    Object[] objArr3 = {key};
                    Object method = MethodCache.cache.get(1719471226);
                    if (method == null) {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        Class helperClass = (Class) MethodCache.loadClass((char) ((elapsedRealtime
                                < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1), TextUtils.getTrimmedLength("") + 1919,
                                19 - ExpandableListView.getPackedPositionType(0L));
                        byte b = (byte) 0;
                        byte b1 = (byte) b;
                        Object[] name = new Object[1];
                        buildName(b, b1, (byte) b1, name);
                        method = helperClass.getMethod((String) name[0], int.class);
                        MethodCache.cache.put(1719471226, method);
                    }
                    // intValue is the value the helper derives from decodeKey; it is subtracted
                    // from every table entry read below.
                    intValue = (Integer) ((Method) method).invoke(null, objArr3);
                } catch (Throwable th) {
                    failure = th;
                    break decoding;
                }
                // With decodeFromBytes true this test is false and control goes to the byte path.
                if ((decodeFromBytes ? 43 : 17) != 43) {
                    if (decodeFromChars) {
                        decodeState2.length = charArray.length;
                        char[] cArr5 = new char[decodeState2.length];
                        decodeState2.position = 0;
                        while (decodeState2.position < decodeState2.length) {
                            // The output is filled back to front: position p reads input element
                            // length - 1 - p, so for length 3, position 0 reads element 2; that
                            // element minus i indexes cArr, and intValue is then subtracted.
                            cArr5[decodeState2.position] = (char) (cArr[charArray[decodeState2.length - 1
                                    - decodeState2.position] - i] - intValue);
                            try {
                                // The loop never advances position itself; the helper invoked with
                                // decodeState2 must do so, or the loop would not end.
                                Object[] objArr5 = {decodeState2, decodeState2};
                                Object method = MethodCache.cache.get(-1565093667);
                                if (method == null) {
                                    char kind = (char) Gravity.getAbsoluteGravity(0, 0);
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    Class helperClass = (Class) MethodCache.loadClass(kind,
                                            1711 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                            18 - (ViewConfiguration.getTouchSlop() >> 8));
                                    byte b = (byte) 0;
                                    byte b1 = (byte) b;
                                    Object[] name = new Object[1];
                                    buildName(b, b1, (byte) (b1 | 0x12), name);
                                    method = helperClass.getMethod((String) name[0], Object.class, Object.class);
                                    MethodCache.cache.put(-1565093667, method);
                                }
                                ((Method) method).invoke(null, objArr5);
                            } catch (Throwable th) {
                                failure = th;
                                break decoding;
                            }
                        }
                        objArr[0] = new String(cArr5);
                        return;
                    }
                    // Reached only when both flags are false; iArr is indexed like the char path,
                    // but position is advanced inline with no helper call.
                    decodeState2.length = iArr.length;
                    char[] cArr6 = new char[decodeState2.length];
                    decodeState2.position = 0;
                    while (decodeState2.position < decodeState2.length) {
                        cArr6[decodeState2.position] = (char) (cArr[iArr[decodeState2.length - 1 - decodeState2.position]
                                - i] - intValue);
                        decodeState2.position++;
                    }
                    objArr[0] = new String(cArr6);
                    return;
                }
                int i6 = decodeState + 71;
                decodeSeed = i6 % 128;
                int i7 = i6 % 2;
                decodeState2.length = bArr.length;
                char[] cArr4 = new char[decodeState2.length];
                decodeState2.position = 0;
                while (true) {
                    if (decodeState2.position >= decodeState2.length) {
                        objArr[0] = new String(cArr4);
                        return;
                    }
                    int i8 = decodeSeed + 101;
                    decodeState = i8 % 128;
                    int i9 = i8 % 2;
                    // Unlike the other two paths, i is added to each byte before indexing cArr,
                    // and Java bytes are signed, so a negative byte lowers the index.
                    cArr4[decodeState2.position] = (char) (cArr[bArr[decodeState2.length - 1 - decodeState2.position]
                            + i] - intValue);
                    try {
                        // As in the char path, only this helper call advances
                        // decodeState2.position.
                        Object[] objArr4 = {decodeState2, decodeState2};
                        Object method = MethodCache.cache.get(-1565093667);
                        if (method == null) {
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            Class helperClass = (Class) MethodCache.loadClass((char) ((elapsedCpuTime
                                    < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1),
                                    (ViewConfiguration.getWindowTouchSlop() >> 8) + 1711, Color.green(0) + 18);
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            Object[] name = new Object[1];
                            buildName(b, b1, (byte) (b1 | 0x12), name);
                            method = helperClass.getMethod((String) name[0], Object.class, Object.class);
                            MethodCache.cache.put(-1565093667, method);
                        }
                        ((Method) method).invoke(null, objArr4);
                    } catch (Throwable th) {
                        failure = th;
                        break;
                    }
                }
            }
            // Method.invoke wraps a helper's exception in InvocationTargetException, so its cause
            // is rethrown when present so callers see the helper's own exception.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable th3) {
            // This catch also receives the throws just above; checked and unchecked throwables
            // alike pass through sneakyThrow unwrapped.
            throw sneakyThrow(th3);
        }
    }

    // Builds a reflective method name from the name table into result[0].
    private static void buildName(byte b, byte b1, byte b2, Object[] objArr) {
        // A name is b * 3 + 1 bytes long; its first byte is 122 - b2 * 3, and each later byte adds
        // the nameTable entry at the next index, starting from b1 * 3 + 4, to the running value.
        int tableIndex = b1 * 3 + 4;
        byte[] table = nameTable;
        int value = 122 - b2 * 3;
        // Every caller passes b as 0, so the name is one byte long and the loop returns before
        // reading nameTable.
        int length = b * 3 + 1;
        byte[] out = new byte[length];
        int position = -1;
        int last = length - 1;
        // With no table, the start index is folded into the first byte and the index moves one
        // past it.
        if (table == null) {
            int nextIndex = tableIndex;
            nextIndex++;
            position = -1;
            value = tableIndex + value;
            tableIndex = nextIndex;
        }
        while (true) {
            position++;
            out[position] = (byte) value;
            if (position == last) {
                // The String(byte[], int) constructor makes each char from the byte's low eight
                // bits, with 0 as the high byte.
                objArr[0] = new String(out, 0);
                return;
            }
            byte next = table[tableIndex];
            tableIndex++;
            value = next + value;
        }
    }

    /**
     * The cast to T is erased, so any Throwable, checked or not, is thrown without being declared;
     * the RuntimeException return type lets callers write throw sneakyThrow(t) so the compiler
     * sees the path end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
