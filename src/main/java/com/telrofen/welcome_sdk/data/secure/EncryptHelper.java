/*
 * Packs two byte arrays and a token into one string, takes them apart again, and derives key bytes
 * from a two-digit index. createPayload and generateRandomBytes both go through dispatch, which
 * chooses between assemblePayload and raw SecureRandom output. extractFirstPart, extractSecondPart
 * and keyFromPayload reverse the payload layout. Text constants such as the random algorithm,
 * separator, pad and charset come from decodeString, which depends on decodeKey being set by the
 * static initializer. Nearly every method also steps two shared static counters modulo 128, and a
 * few branches depend on their parity.
 */
package com.telrofen.welcome_sdk.data.secure;

import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.support.decoder.CharDecoder;
import com.a.d.ReflectionCache;

import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

public class EncryptHelper {
    private static byte[] methodNameBytes;
    private static int methodNameOffset;
    private static long decodeKey;
    private static int decodeCounter;
    private static int decodeState;
    private static int primaryCounter;
    private static int secondaryCounter;
    private final int padLimit;
    private String decodedText;
    private String emptyText;

    static {
        // initMethodNameData and initDecodeKey run first because decodeString reads decodeKey and
        // buildMethodName reads methodNameBytes; any use before this block finishes would see
        // their default values.
        initMethodNameData();
        decodeCounter = 0;
        decodeState = 1;
        primaryCounter = 0;
        secondaryCounter = 1;
        initDecodeKey();
        TextUtils.indexOf("", "", 0);
        int i = primaryCounter + 125;
        secondaryCounter = i % 128;
        int i1 = i % 2;
    }

    /**
     * Depending on the selector values, either assembles a payload from {@code args}
     * or returns freshly generated random bytes.
     */
    public static Object dispatch(Object[] args, int i, int i1, int i2) {
        try {
            int i3 = ~i1;
            int i4 = ~i2 | i3;
            int i5 = ~i;
            Object result;
            // Checked bit by bit, this expression always equals i + i1 with int wraparound, and i2
            // drops out. createPayload passes -69895549 and 69895550, which sum to 1, so it
            // reaches assemblePayload. generateRandomBytes passes 921723529 and -921723529, which
            // sum to 0, so it gets random bytes.
            if (i * -112 + i1 * -112 + (~i4 | i) * 226 + (~(i | i4) | (~(i1 | i5) | ~(i5 | i2))) * -113
                    + ~(i3 | i2) * 113 != 1) {
                int i6 = secondaryCounter + 9;
                primaryCounter = i6 % 128;
                byte[] bytes;
                // The array is 33 bytes when the incremented counter is odd and 16 when it is
                // even, so callers of generateRandomBytes cannot rely on a fixed length.
                if ((i6 % 2 != 0 ? 52 : 88) != 88) {
                    bytes = new byte[33];
                    result = bytes;
                    float minVolume = AudioTrack.getMinVolume();
                    int i7 = 1 >>> (minVolume > 2.0F ? 1 : minVolume == 2.0F ? 0 : -1);
                    Object[] decoded = new Object[1];
                    decodeString("", i7, decoded);
                    // The decoded text names the SecureRandom algorithm; getInstance throws
                    // NoSuchAlgorithmException if the platform lacks it, and rethrow passes that
                    // on unchanged.
                    SecureRandom.getInstance(((String) decoded[0]).intern()).nextBytes(bytes);
                } else {
                    bytes = new byte[16];
                    result = bytes;
                    float minVolume = AudioTrack.getMinVolume();
                    int i7 = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 1;
                    Object[] decoded = new Object[1];
                    decodeString("", i7, decoded);
                    SecureRandom.getInstance(((String) decoded[0]).intern()).nextBytes(bytes);
                }
                int i7 = primaryCounter + 41;
                secondaryCounter = i7 % 128;
                int i8 = i7 % 2;
            } else {
                result = assemblePayload(args);
            }
            return result;
        } catch (Throwable undeclared) {
            // Checked exceptions such as NoSuchAlgorithmException leave through rethrow without
            // wrapping, which is why the public callers declare them.
            throw rethrow(undeclared);
        }
    }

    public EncryptHelper() {
        this.padLimit = 8192;
        int i = 1 - TextUtils.getOffsetBefore("", 0);
        Object[] decoded = new Object[1];
        decodeString("", i, decoded);
        this.decodedText = ((String) decoded[0]).intern();
        this.emptyText = "";
    }

    /**
     * Builds "base64(second) + separator + base64(first)", inserts the token at a random
     * two-digit position and appends that position.
     */
    private static Object assemblePayload(Object[] args) {
        try {
            // The args layout is fixed by createPayload: helper, first bytes, second bytes, token.
            // Any other order fails with ClassCastException.
            EncryptHelper helper = (EncryptHelper) args[0];
            byte[] first = (byte[]) args[1];
            byte[] second = (byte[]) args[2];
            String token = (String) args[3];
            // The second array is encoded first, so the separator divides Base64 of second from
            // Base64 of first.
            StringBuilder stringBuilder = new StringBuilder().append(Base64.encodeToString(second, Base64.DEFAULT));
            int i = 1 - View.MeasureSpec.getSize(0);
            Object[] decoded = new Object[1];
            decodeString("", i, decoded);
            String joined = stringBuilder.append(((String) decoded[0]).intern())
                    .append(Base64.encodeToString(first, Base64.DEFAULT)).toString();
            // The insertion point is drawn below min(99, length), so it always fits in two digits
            // and lies inside joined. An empty joined would make the bound 0, and nextInt would
            // throw.
            String position = helper.randomIndex(Math.min(99, joined.length()));
            String head = joined.substring(0, Integer.valueOf(position).intValue());
            String tail = joined.substring(Integer.valueOf(position).intValue());
            // With position 12 and token XY, a 20-character joined string becomes its first 12
            // characters, then XY, then its last 8, then 12. Extraction removes exactly two
            // characters at the position, so the token must be two characters long.
            String payload = new StringBuilder().append(head).append(token).append(tail).append(position).toString();
            int i1 = secondaryCounter + 15;
            primaryCounter = i1 % 128;
            if ((i1 % 2 != 0 ? 1 : 0) != 1) {
                return payload;
            }
            int i2 = 42 / 0;
            return payload;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public static byte[] extractFirstPart(String payload) {
        // The last two characters give the insertion point; dropping the two characters there and
        // the trailing two restores joined. For a 30-character payload ending in 12, characters 0
        // to 11 and 14 to 27 are kept.
        int intValue = Integer.valueOf(payload.substring(payload.length() - 2)).intValue();
        String joined = new StringBuilder().append(payload.substring(0, intValue))
                .append(payload.substring(intValue + 2, payload.length() - 2)).toString();
        int i = 1 - View.MeasureSpec.getSize(0);
        Object[] decoded = new Object[1];
        decodeString("", i, decoded);
        // Part 0 is the Base64 text that assemblePayload wrote first, which came from
        // createPayload's second argument, not its first. The split depends on the separator never
        // occurring inside either Base64 part.
        byte[] bytes = Base64.decode(joined.split(((String) decoded[0]).intern())[0], Base64.DEFAULT);
        int i1 = primaryCounter + 73;
        secondaryCounter = i1 % 128;
        int i2 = i1 % 2;
        return bytes;
    }

    public static byte[] extractSecondPart(String payload) {
        int intValue = Integer.valueOf(payload.substring(payload.length() - 2)).intValue();
        String joined = new StringBuilder().append(payload.substring(0, intValue))
                .append(payload.substring(intValue + 2, payload.length() - 2)).toString();
        int i = View.MeasureSpec.getSize(0) + 1;
        Object[] decoded = new Object[1];
        decodeString("", i, decoded);
        // Part 1 is the Base64 of createPayload's first argument. If joined holds no separator,
        // index 1 is out of bounds and the call fails.
        byte[] bytes = Base64.decode(joined.split(((String) decoded[0]).intern())[1], Base64.DEFAULT);
        int i1 = secondaryCounter + 73;
        primaryCounter = i1 % 128;
        int i2 = i1 % 2;
        return bytes;
    }

    public static byte[] keyFromPayload(String payload) {
        int i = primaryCounter + 113;
        secondaryCounter = i % 128;
        int intValue;
        int end;
        if ((i % 2 == 0 ? 0 : 1) != 0) {
            // On this branch the two characters at the insertion point, where createPayload put
            // the token, are parsed as the key index. So when that token was the two-digit index
            // from generateSecretKeyInfo, the same key bytes come back.
            intValue = Integer.valueOf(payload.substring(payload.length() - 2)).intValue();
            end = intValue + 2;
        } else {
            intValue = Integer.valueOf(payload.substring(payload.length() * 4)).intValue();
            end = intValue % 3;
        }
        byte[] key = keyBytes(Integer.valueOf(payload.substring(intValue, end)).intValue());
        int i2 = secondaryCounter + 31;
        primaryCounter = i2 % 128;
        if ((i2 % 2 != 0 ? 1 : 0) != 1) {
            return key;
        }
        int i3 = 61 / 0;
        return key;
    }

    /**
     * Decodes an obfuscated string constant and stores the result in {@code out[0]}.
     */
    private static void decodeString(String text, int i, Object[] out) {
        try {
            Object source;
            // A non-null text is copied into a fresh char array, and the loop then rewrites that
            // array in place.
            if ((text != null ? 83 : 48) != 48) {
                int i1 = decodeCounter + 107;
                decodeState = i1 % 128;
                int i2 = i1 % 2;
                source = text.toCharArray();
            } else {
                source = text;
            }
            char[] chars = (char[]) source;
            CharDecoder charDecoder = new CharDecoder();
            // The first four characters of the transform output act as a rolling mask: each later
            // character is combined with the one at position % 4 before the reflective call, and
            // only characters from index 4 onward reach the result.
            char[] charArray = CharDecoder.transform(decodeKey ^ 0x68e843963ab62894L, chars, i);
            charDecoder.position = 4;
            Throwable error;
            while (true) {
                // The loop ends only when position reaches the array length. Nothing here changes
                // position, so the second reflective call, which receives charDecoder, has to
                // advance it.
                if ((charDecoder.position < charArray.length ? 1 : 0) != 1) {
                    out[0] = new String(charArray, 4, charArray.length - 4);
                    return;
                }
                int i1 = decodeState + 97;
                decodeCounter = i1 % 128;
                int i2 = i1 % 2;
                charDecoder.offset = charDecoder.position - 4;
                int index = charDecoder.position;
                long j = charArray[charDecoder.position] ^ charArray[charDecoder.position % 4];
                long j2 = charDecoder.offset;
                long j3 = decodeKey;
                char charValue;
                try {
                    Object[] objArr = new Object[3];
                    objArr[2] = j3;
                    objArr[1] = j2;
                    objArr[0] = j;
                    // Both looked-up methods are cached in ReflectionCache.methodCache under fixed
                    // int keys, so the class is loaded and the method looked up only when that key
                    // has no entry yet.
                    Object method = ReflectionCache.methodCache.get(2136248997);
                    if (method == null) {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        char c = (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 61074);
                        int i4 = View.MeasureSpec.getMode(0) + 304;
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        Class loadedClass = (Class) ReflectionCache.loadClass(c, i4,
                                (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 40);
                        byte b = (byte) 0;
                        byte b1 = (byte) b;
                        Object[] methodName = new Object[1];
                        buildMethodName(b, b1, (byte) b1, methodName);
                        method = loadedClass.getMethod((String) methodName[0], long.class, long.class, long.class);
                        ReflectionCache.methodCache.put(2136248997, method);
                    }
                    // Each character is replaced by what a static method returns for the masked
                    // character, its offset from index 4, and decodeKey.
                    charValue = (Character) ((Method) method).invoke(null, objArr);
                } catch (Throwable th) {
                    error = th;
                    break;
                }
                charArray[index] = charValue;
                try {
                    Object[] objArr = {charDecoder, charDecoder};
                    Object method = ReflectionCache.methodCache.get(-263868601);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((char) (49321
                                - ExpandableListView.getPackedPositionChild(0L)),
                                2426 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                42 - KeyEvent.getDeadChar(0, 0))).getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-263868601, method);
                    }
                    ((Method) method).invoke(null, objArr);
                    continue;
                } catch (Throwable th) {
                    error = th;
                }
                break;
            }
            // Reflection wraps failures in InvocationTargetException, so the cause is thrown when
            // present to surface the underlying error.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public final SecretKeyInfo generateSecretKeyInfo() throws NoSuchAlgorithmException {
        // The index is a random value from 0 to 98 written as two characters, and the key comes
        // from the secret stored under that number. keyFromPayload later rebuilds the same key
        // when this index is the token given to createPayload.
        String index = randomIndex(99);
        byte[] key = keyBytes(Integer.valueOf(index).intValue());
        SecretKeyInfo info = new SecretKeyInfo(index, key);
        int i = primaryCounter + 39;
        secondaryCounter = i % 128;
        int i1 = i % 2;
        return info;
    }

    /**
     * Returns a random number below {@code bound}, left-padded to two characters.
     */
    private String randomIndex(int bound) throws NoSuchAlgorithmException {
        int i1 = secondaryCounter + 5;
        primaryCounter = i1 % 128;
        int i2 = i1 % 2;
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int i3 = 1 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
        Object[] decoded = new Object[1];
        decodeString("", i3, decoded);
        // nextInt(bound) yields 0 to bound - 1 and throws IllegalArgumentException when bound is
        // not positive.
        String number = String.valueOf(SecureRandom.getInstance(((String) decoded[0]).intern()).nextInt(bound));
        int i4 = 1 - (ViewConfiguration.getScrollBarSize() >> 8);
        Object[] padDecoded = new Object[1];
        decodeString("", i4, padDecoded);
        // Padding to two characters uses the decoded pad text. assemblePayload and the extract
        // methods parse those two characters with Integer.valueOf, so together they must form a
        // number; 7 gets one pad character in front, while 42 is returned as it is.
        String padded = padLeft(number, 2, ((String) padDecoded[0]).intern());
        int i5 = secondaryCounter + 89;
        primaryCounter = i5 % 128;
        int i6 = i5 % 2;
        return padded;
    }

    private static byte[] keyBytes(int index) {
        int i1 = primaryCounter + 49;
        secondaryCounter = i1 % 128;
        int i2 = i1 % 2;
        // getSecret must return at least 16 characters, or substring throws. Only the first 16 are
        // encoded, using the charset named by the decoded text, so the byte count depends on that
        // charset.
        String secret = SecretsHolder.getSecret(index).substring(0, 16);
        int i3 = -TextUtils.lastIndexOf("", '0');
        Object[] decoded = new Object[1];
        decodeString("", i3, decoded);
        byte[] bytes = secret.getBytes(Charset.forName(((String) decoded[0]).intern()));
        int i4 = secondaryCounter + 17;
        primaryCounter = i4 % 128;
        if ((i4 % 2 == 0 ? 1 : 0) != 1) {
            ((Object) null).hashCode();
            throw null;
        }
        return bytes;
    }

    private String padLeft(String text, int size, String padText) {
        int i1 = 1;
        int i2 = 0;
        if ((text == null ? 0 : 1) != 1) {
            int i3 = secondaryCounter + 55;
            primaryCounter = i3 % 128;
            if (i3 % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return null;
        }
        // An empty or null pad falls back to a decoded default before its length is read.
        if (TextUtils.isEmpty(padText)) {
            int i3 = primaryCounter + 115;
            secondaryCounter = i3 % 128;
            int i4 = i3 % 2;
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            int i5 = -(packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
            Object[] decoded = new Object[1];
            decodeString("", i5, decoded);
            padText = ((String) decoded[0]).intern();
        }
        int length = padText.length();
        int pads = size - text.length();
        // No padding is added when text already has size characters or more.
        if ((pads <= 0 ? 76 : 9) != 9) {
            return text;
        }
        // A one-character pad goes to padLeftWithChar while the shortfall is at most 8192, or at
        // most 9221 when the counter is even; larger shortfalls use the general code below.
        if ((length == 1 ? 0 : 1) != 1) {
            int i4 = primaryCounter + 81;
            secondaryCounter = i4 % 128;
            if ((i4 % 2 == 0 ? 53 : 87) != 87 ? pads <= 9221 : (pads <= 8192 ? 0 : i1) == 0) {
                return padLeftWithChar(text, size, padText.charAt(0));
            }
        }
        // For other pads, an exact fit prepends the whole pad, a smaller gap takes a prefix of it,
        // and a larger gap repeats it cyclically. With pad ab and text 7, size 2 gives a7 and size
        // 5 gives abab7.
        if ((pads == length ? 69 : 37) != 37) {
            return padText.concat(text);
        }
        if (pads < length) {
            return padText.substring(0, pads).concat(text);
        }
        char[] padding = new char[pads];
        char[] padChars = padText.toCharArray();
        for (; i2 < pads; i2++) {
            padding[i2] = padChars[i2 % length];
        }
        return new String(padding).concat(text);
    }

    private String padLeftWithChar(String text, int size, char padChar) {
        int i1 = secondaryCounter + 111;
        primaryCounter = i1 % 128;
        if ((i1 % 2 != 0 ? 99 : 45) == 99) {
            ((Object) null).hashCode();
            throw null;
        }
        if (text == null) {
            return null;
        }
        int pads = size - text.length();
        int i3 = 0;
        // Shortfalls up to 8192 use repeat; larger ones go through padLeft with a one-character
        // string.
        if ((pads <= 0 ? 1 : 0) != 1) {
            if ((pads <= 8192 ? 1 : i3) != 0) {
                return repeat(padChar, pads).concat(text);
            }
            return padLeft(text, size, String.valueOf(padChar));
        }
        int i4 = primaryCounter + 69;
        secondaryCounter = i4 % 128;
        int i5 = i4 % 2;
        return text;
    }

    private static String repeat(char c, int count) {
        int counter = EncryptHelper.secondaryCounter;
        int i1 = counter + 53;
        primaryCounter = i1 % 128;
        int i2 = i1 % 2;
        // A zero or negative count gives the empty string; otherwise the array is filled from the
        // last index down.
        if ((count <= 0 ? 78 : 38) != 78) {
            char[] chars = new char[count];
            while ((--count >= 0 ? 1 : 0) != 0) {
                chars[count] = c;
            }
            String repeated = new String(chars);
            int i3 = EncryptHelper.secondaryCounter + 23;
            primaryCounter = i3 % 128;
            if ((i3 % 2 != 0 ? 2 : 45) == 2) {
                throw null;
            }
            return repeated;
        }
        counter += 103;
        primaryCounter = counter % 128;
        int i3 = counter % 2;
        return "";
    }

    static void initDecodeKey() {
        // The static initializer calls this before any decodeString call. decodeString mixes the
        // key into the transform and also passes it to every per-character call.
        decodeKey = 1360998427935961223L;
    }

    public static byte[] generateRandomBytes() throws NoSuchAlgorithmException {
        // The first two selectors sum to 0, so dispatch returns SecureRandom bytes; the time
        // argument does not affect which branch runs.
        return (byte[]) dispatch(new Object[0], 921723529, -921723529, (int) System.currentTimeMillis());
    }

    public final String createPayload(byte[] first, byte[] second, String token) throws NoSuchAlgorithmException {
        // The selectors sum to 1, so dispatch runs assemblePayload with this helper and the
        // arguments in the order it unpacks them.
        return (String) dispatch(new Object[]{this, first, second, token}, -69895549, 69895550,
                System.identityHashCode(this));
    }

    /**
     * Rebuilds a reflective method name from {@link #methodNameBytes} into {@code out[0]}.
     */
    private static void buildMethodName(short offset, short count, byte base, Object[] out) {
        byte[] data = methodNameBytes;
        // With offset, count and base all 0, as decodeString passes them, index starts at 4, value
        // at 106 and length at 1, so the loop stores one byte and returns before reading
        // methodNameBytes.
        int index = 4 - offset * 2;
        int value = 106 - base * 2;
        int length = count * 3 + 1;
        byte[] nameBytes = new byte[length];
        int position = -1;
        int last = length - 1;
        // A null table shifts the start index and adds last to value; otherwise each later byte is
        // the previous one plus the next table entry.
        if (data == null) {
            index++;
            value = last + value;
        }
        while (true) {
            position++;
            nameBytes[position] = (byte) value;
            if (position == last) {
                out[0] = new String(nameBytes, 0);
                return;
            }
            byte step = data[index];
            index++;
            value += step;
        }
    }

    static void initMethodNameData() {
        // Must run before buildMethodName reads the table, which is why the static initializer
        // calls it first.
        methodNameBytes = new byte[]{};
        methodNameOffset = 90;
    }

    /**
     * The generic cast is erased, so any Throwable, checked or not, propagates unchanged; the
     * RuntimeException return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
