/*
 * Holds a template id and its template text with plain accessors, and builds its toString output
 * from two labels decoded at run time. decodeString processes each pair of chars through sixteen
 * rounds, calling a round function and an index-advancing step that are found by reflection and
 * cached in ClassDecoder.methodCache under integer keys. The reflected method names come from
 * decodeMethodName, which reads decodeTable. The static initializer sets the table, counters and
 * key chars before any decode can run.
 */
package com.telrofen.welcome_sdk.data;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.a.d.ReflectionCache.ClassDecoder;
import com.protect.runtime.CipherState;

import java.lang.reflect.Method;

/**
 * Plain data holder: the no-argument constructor leaves both fields null, and the package-private
 * fields can also be set directly by code in the same package, bypassing the setters.
 */
public class TemplateModel {
    /**
     * Read by decodeMethodName at positions derived from its arguments; assigned in
     * initDecodeTable during class initialization.
     */
    private static byte[] decodeTable = null;
    private static int decodeConstant = 0;
    // Control-flow obfuscation counters
    private static int cipherFlowCounter;
    private static int cipherFlowState;
    private static int flowCounter;
    private static int flowState;
    // Key words of the string cipher
    private static char cipherKey0;
    private static char cipherKey1;
    private static char cipherKey2;
    private static char cipherKey3;

    /**
     * Neither field is validated; a null value is appended by toString as the text "null".
     */
    String templateId;
    String template;

    static {
        // Runs before the other assignments in this block; nothing in the block reads the table,
        // and decodeString cannot be reached until class initialization finishes.
        initDecodeTable();
        cipherFlowCounter = 0;
        cipherFlowState = 1;
        flowCounter = 0;
        flowState = 1;
        cipherKey0 = '\u7d74';
        cipherKey1 = '\u5a1a';
        cipherKey2 = '\u6d92';
        cipherKey3 = '\u1558';
    }

    public TemplateModel() {
    }

    /**
     * Stores both references as given, with no checks.
     */
    public TemplateModel(String templateId, String template) {
        this.templateId = templateId;
        this.template = template;
    }

    public String getTemplateId() {
        int i = flowCounter;
        int i2 = i + 63;
        flowState = i2 % 128;
        int i4 = i2 % 2;
        String templateId = this.templateId;
        int i3 = i + 25;
        flowState = i3 % 128;
        int i5 = i3 % 2;
        return templateId;
    }

    public void setTemplateId(String templateId) {
        int i = flowCounter + 39;
        flowState = i % 128;
        if ((i % 2 == 0 ? 0 : 1) == 0) {
            this.templateId = templateId;
            ((Object) null).hashCode();
            throw null;
        }
        this.templateId = templateId;
    }

    public String getTemplate() {
        int i = flowCounter + 69;
        flowState = i % 128;
        if ((i % 2 == 0 ? 0 : 1) != 1) {
            throw null;
        }
        return this.template;
    }

    public void setTemplate(String template) {
        int i = flowCounter + 7;
        int i1 = flowState = i % 128;
        int i2 = i % 2;
        this.template = template;
        int i3 = i1 + 43;
        flowCounter = i3 % 128;
        if ((i3 % 2 != 0 ? 87 : 97) == 87) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // getScrollBarSize() >> 8 is 0 for any scrollbar size below 256 pixels, so length is
        // normally 26, the number of chars kept from the first decoded label.
        int length = (ViewConfiguration.getScrollBarSize() >> 8) + 26;
        Object[] result = new Object[1];
        decodeString("", length, result);
        // intern() returns the pooled canonical instance of the decoded label; the single quote
        // closes the id value.
        StringBuilder sb1 = sb.append(((String) result[0]).intern()).append(this.templateId).append('\'');
        // Color.green(0) extracts the green channel of 0, which is 0, so length1 is 12.
        int length1 = 12 - Color.green(0);
        Object[] result1 = new Object[1];
        decodeString("", length1, result1);
        String sb2 = sb1.append(((String) result1[0]).intern()).append(this.template).append("").toString();
        int i = flowState + 23;
        flowCounter = i % 128;
        if ((i % 2 == 0 ? 0 : 1) != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return sb2;
    }

    // Decodes an encrypted string in two-char blocks with a 16-round TEA-style cipher; the result goes to out[0].
    private static void decodeString(String encoded, int length, Object[] out) {
        try {
            int i1 = cipherFlowCounter + 71;
            int i2 = i1 % 128;
            cipherFlowState = i2;
            if (i1 % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            Object o;
            // Non-null input is copied into a new char array; a null argument is passed on
            // unchanged, fails at input.length, and leaves through sneakyThrow.
            if ((encoded != null ? 92 : 14) != 92) {
                o = encoded;
            } else {
                i2 += 15;
                cipherFlowCounter = i2 % 128;
                int i3 = i2 % 2;
                o = encoded.toCharArray();
            }
            char[] input = (char[]) o;
            // state.index is both the read and the write position; inside the loop only the
            // reflected step invoked with state moves it, so the loop ends only through that call.
            CipherState state = new CipherState();
            char[] output = new char[input.length];
            state.index = 0;
            char[] block = new char[2];
            // Each pass reads input[index] and input[index + 1], so the input is handled in pairs
            // and needs an even length.
            while ((state.index < input.length ? 1 : 0) != 0) {
                int i3 = cipherFlowState + 89;
                cipherFlowCounter = i3 % 128;
                int i4 = i3 % 2;
                block[0] = input[state.index];
                block[1] = input[state.index + 1];
                // sum starts at 58224 for every pair and drops by 40503 each round, so after the
                // first round it is 17721.
                int sum = 58224;
                int round = 0;
                while (true) {
                    Throwable e;
                    l2: {
                        // A round first replaces block[1] using block[0], then replaces block[0]
                        // using the new block[1], so the halves alternate within each round.
                        if ((round < 16 ? 0 : 1) == 0) {
                            int i7 = cipherFlowState + 81;
                            cipherFlowCounter = i7 % 128;
                            int i8 = i7 % 2;
                            char c = block[1];
                            char c1 = block[0];
                            // + binds tighter than ^, so this is (c1 + sum) ^ ((c1 << 4) + k),
                            // where k is the low 16 bits of cipherKey2 XORed with the long
                            // constant.
                            int i9 = c1 + sum ^ (c1 << 4) + (char) (int) (cipherKey2 ^ 0xab3b52b084b992e7L);
                            int i10 = c1 >>> 5;
                            char c2 = cipherKey0;
                            char charValue;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) c2;
                                args[2] = i10;
                                args[1] = i9;
                                args[0] = (int) c;
                                // Both halves of a round use cache key 893269057, so once the
                                // Method is stored, later lookups skip the reflective search.
                                Object method = ClassDecoder.methodCache.get(893269057);
                                if (method == null) {
                                    // With a fade duration below 65536 and a positive
                                    // elapsedRealtime, decodeClass receives 9671, 2315 and 20.
                                    char c3 = (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 9671);
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    Class decodedClass = (Class) ClassDecoder.decodeClass(c3,
                                            2316 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                            View.combineMeasuredStates(0, 0) + 20);
                                    byte b = (byte) 0;
                                    byte b1 = (byte) b;
                                    Object[] name = new Object[1];
                                    // With i = 0, decodeMethodName builds a name exactly one
                                    // character long.
                                    decodeMethodName(b, b1, (byte) (b1 - 1), name);
                                    method = decodedClass.getMethod((String) name[0], int.class, int.class,
                                            int.class, int.class);
                                    ClassDecoder.methodCache.put(893269057, method);
                                }
                                // Invoked as a static method with a null receiver; the boxed
                                // Character result is unboxed into the new half.
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                // Keeps the throwable and leaves the labelled block so the shared
                                // unwrapping below rethrows it.
                                e = e1;
                                break l2;
                            }
                            block[1] = charValue;
                            char c3 = block[0];
                            int i11 = charValue + sum
                                    ^ (charValue << 4) + (char) (int) (cipherKey1 ^ 0xab3b52b084b992e7L);
                            int i12 = charValue >>> 5;
                            char keyChar = cipherKey3;
                            char charValue1;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) keyChar;
                                args[2] = i12;
                                args[1] = i11;
                                args[0] = (int) c3;
                                Object method = ClassDecoder.methodCache.get(893269057);
                                if (method == null) {
                                    // myTid() >> 22 is 0 for thread ids below 4194304,
                                    // getDeadChar(0, 0) returns 0 and getMaxKeyCode() >> 16 is 0,
                                    // giving the same 9671, 2315 and 20 as the first half.
                                    Class decodedClass = (Class) ClassDecoder.decodeClass((char) ((android.os.Process.myTid()
                                            >> 22) + 9671), 2315 - KeyEvent.getDeadChar(0, 0),
                                            20 - (KeyEvent.getMaxKeyCode() >> 16));
                                    byte b = (byte) 0;
                                    byte b1 = (byte) b;
                                    Object[] name = new Object[1];
                                    decodeMethodName(b, b1, (byte) (b1 - 1), name);
                                    method = decodedClass.getMethod((String) name[0], int.class, int.class,
                                            int.class, int.class);
                                    ClassDecoder.methodCache.put(893269057, method);
                                }
                                charValue1 = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                e = e1;
                                break l2;
                            }
                            block[0] = charValue1;
                            // Ends a round; the next round works on the same block with the
                            // smaller sum.
                            sum -= 40503;
                            round++;
                            int i13 = cipherFlowCounter + 5;
                            cipherFlowState = i13 % 128;
                            int i14 = i13 % 2;
                            continue;
                        }
                        // After all 16 rounds the pair is written back at the index it was read
                        // from, so output keeps the input's length.
                        output[state.index] = block[0];
                        output[state.index + 1] = block[1];
                        try {
                            Object[] args = {state, state};
                            // The advance step uses its own cache key, 1150115426, separate from
                            // the round function's.
                            Object method = ClassDecoder.methodCache.get(1150115426);
                            if (method == null) {
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                char c = (char) (10350
                                        - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
                                int i7 = 682 - Drawable.resolveOpacity(0, 0);
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                Class decodedClass = (Class) ClassDecoder.decodeClass(c,
                                        i7, 61 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
                                byte b = (byte) 0;
                                byte b1 = (byte) (b + 1);
                                Object[] name = new Object[1];
                                // Also builds a one-character name, since i is again 0.
                                decodeMethodName(b, b1, (byte) -b1, name);
                                method = decodedClass.getMethod((String) name[0], Object.class, Object.class);
                                ClassDecoder.methodCache.put(1150115426, method);
                            }
                            ((Method) method).invoke(null, args);
                            // Leaves the inner loop once the pair is stored and the index
                            // advanced, returning to the outer loop for the next pair.
                            break;
                        } catch (Throwable e1) {
                            e = e1;
                        }
                    }
                    // Method.invoke wraps exceptions thrown by the target in
                    // InvocationTargetException; throwing the cause surfaces the original
                    // exception, and a throwable without a cause is rethrown itself.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Only the first length chars of the decoded buffer become the result, so length must
            // not exceed the input length.
            out[0] = new String(output, 0, length);
        } catch (Throwable thrown) {
            // Rethrows every throwable unchanged, checked ones included, without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    // Builds a method name from the decode table; the result goes to out[0].
    private static void decodeMethodName(int i, int i1, short s, Object[] out) {
        int value = 109 - i1;
        int position = s + 4;
        byte[] table = decodeTable;
        int size = 1 - i * 2;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int index;
        // This branch applies only while decodeTable is still null, before initDecodeTable has
        // run, and shifts the start value by position.
        if (table == null) {
            value += position;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            bytes[index] = (byte) value;
            int next = index + 1;
            if (index == last) {
                // String(byte[], int) with a high byte of 0 maps each byte b to the char (b &
                // 0xff).
                out[0] = new String(bytes, 0);
                return;
            }
            value = table[position] + value;
            index = next;
        }
    }

    /**
     * Called from the static initializer; replaces the table array and sets decodeConstant.
     */
    static void initDecodeTable() {
        decodeTable = new byte[]{};
        decodeConstant = 188;
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
