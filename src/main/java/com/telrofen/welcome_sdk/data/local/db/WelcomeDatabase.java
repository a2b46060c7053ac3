package com.telrofen.welcome_sdk.data.local.db;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.guard.strings.IndexHolder;
import com.a.d.ReflectionCache;
import com.telrofen.welcome_sdk.data.local.db.dao.FaceInfoDao;
import com.telrofen.welcome_sdk.data.local.db.dao.FeatureConfigDao;
import com.telrofen.welcome_sdk.data.local.db.dao.TemplateModelDao;

import java.lang.reflect.Method;

/**
 * The Room database of the SDK together with its schema migrations.
 */
public abstract class WelcomeDatabase extends RoomDatabase {
    private static int initCounter;
    public static Migration FIRST_MIGRATION;
    public static Migration SECOND_MIGRATION;
    private static int initState;

    static {
        initState = 1;
        FIRST_MIGRATION = new Migration(2, 4) {
            private static byte[] keyBytes = null;
            private static int keySeed;
            private static int decodeCounter;
            private static int decodeState;
            private static int migrateCounter;
            private static int migrateState;
            private static char[] encodedChars;

            static {
                initKeyData();
                decodeCounter = 0;
                decodeState = 1;
                migrateCounter = 0;
                migrateState = 1;
                encodedChars = new char[]{};
            }

            @Override
            public void migrate(SupportSQLiteDatabase database) {
                try {
                    int tick = migrateState + 59;
                    migrateCounter = tick % 128;
                    int parity = tick % 2;
                    int[] params = {};
                    Object[] result = new Object[1];
                    decode(params, true,
                            "",
                            result);
                    database.execSQL(((String) result[0]).intern());
                    int[] params1 = {};
                    Object[] result1 = new Object[1];
                    decode(params1, true, null, result1);
                    database.execSQL(((String) result1[0]).intern());
                    int[] params2 = {};
                    Object[] result2 = new Object[1];
                    decode(params2, false,
                            "",
                            result2);
                    database.execSQL(((String) result2[0]).intern());
                    int tock = migrateCounter + 85;
                    migrateState = tock % 128;
                    int tockParity = tock % 2;
                } catch (Throwable thrown) {
                    throw WelcomeDatabase.<RuntimeException>rethrowUnchecked(thrown);
                }
            }

            // Decodes a string from the encoded character table into result[0].
            private static void decode(int[] params, boolean reverse, String mask, Object[] result) throws Throwable {
                Object maskSource = mask;
                if (mask != null) {
                    maskSource = mask.getBytes("");
                    int tick = decodeState + 113;
                    decodeCounter = tick % 128;
                    int parity = tick % 2;
                }
                byte[] maskBytes = (byte[]) maskSource;
                IndexHolder indexHolder = new IndexHolder();
                int offset = params[0];
                int length = params[1];
                int delta = params[2];
                int rotation = params[3];
                char[] source = encodedChars;
                Throwable failure;
                decoding: {
                    if (source != null) {
                        int sourceLength = source.length;
                        char[] mapped = new char[sourceLength];
                        for (int position = 0; position < sourceLength; position++) {
                            char current = source[position];
                            char mappedChar;
                            try {
                                Object[] args = {(int) current};
                                Object method = ReflectionCache.cache.get(1127624693);
                                if (method == null) {
                                    char classSeed = (char) View.getDefaultSize(0, 0);
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    Class loadedClass = (Class) ReflectionCache.loadClass(classSeed,
                                            452 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                            43 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    Object[] name = new Object[1];
                                    buildKey(zero, zeroCopy, (byte) (zeroCopy | 8), name);
                                    method = loadedClass.getMethod((String) name[0], int.class);
                                    ReflectionCache.cache.put(1127624693, method);
                                }
                                mappedChar = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decoding;
                            }
                            mapped[position] = mappedChar;
                        }
                        source = mapped;
                    }
                    char[] chars = new char[length];
                    System.arraycopy(source, offset, chars, 0, length);
                    if (maskBytes != null) {
                        int tick = decodeCounter + 33;
                        decodeState = tick % 128;
                        char[] decoded;
                        char previous;
                        if (tick % 2 == 0) {
                            decoded = new char[length];
                            indexHolder.index = 0;
                            previous = '\u0001';
                        } else {
                            decoded = new char[length];
                            indexHolder.index = 0;
                            previous = '\0';
                        }
                        while (indexHolder.index < length) {
                            int loopTick = decodeCounter + 101;
                            decodeState = loopTick % 128;
                            int loopParity = loopTick % 2;
                            if (maskBytes[indexHolder.index] == 1) {
                                int maskTick = decodeState + 59;
                                decodeCounter = maskTick % 128;
                                if (maskTick % 2 != 0) {
                                    int position = indexHolder.index;
                                    char current = chars[indexHolder.index];
                                    char mappedChar;
                                    try {
                                        Object[] args = new Object[2];
                                        args[1] = (int) previous;
                                        args[0] = (int) current;
                                        Object method = ReflectionCache.cache.get(640089804);
                                        if (method == null) {
                                            Class loadedClass = (Class) ReflectionCache.loadClass((char) (38490
                                                    - ExpandableListView.getPackedPositionChild(0L)),
                                                    1475 - (android.os.Process.myTid() >> 22),
                                                    19 - View.getDefaultSize(0, 0));
                                            byte zero = (byte) 0;
                                            byte keyLength = (byte) keyBytes.length;
                                            Object[] name = new Object[1];
                                            buildKey(zero, (byte) zero, keyLength, name);
                                            method = loadedClass.getMethod((String) name[0], int.class, int.class);
                                            ReflectionCache.cache.put(640089804, method);
                                        }
                                        mappedChar = (Character) ((Method) method).invoke(null, args);
                                    } catch (Throwable thrown) {
                                        failure = thrown;
                                        break decoding;
                                    }
                                    decoded[position] = mappedChar;
                                    ((Object) null).hashCode();
                                    throw null;
                                }
                                int position = indexHolder.index;
                                char current = chars[indexHolder.index];
                                char mappedChar;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) previous;
                                    args[0] = (int) current;
                                    Object method = ReflectionCache.cache.get(640089804);
                                    if (method == null) {
                                        Class loadedClass = (Class) ReflectionCache.loadClass((char) (TextUtils.indexOf("",
                                                "", 0, 0) + 38491), Color.rgb(0, 0, 0) + 16778691,
                                                19 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                                        byte zero = (byte) 0;
                                        byte keyLength = (byte) keyBytes.length;
                                        Object[] name = new Object[1];
                                        buildKey(zero, (byte) zero, keyLength, name);
                                        method = loadedClass.getMethod((String) name[0], int.class, int.class);
                                        ReflectionCache.cache.put(640089804, method);
                                    }
                                    mappedChar = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break decoding;
                                }
                                decoded[position] = mappedChar;
                            } else {
                                int position = indexHolder.index;
                                char current = chars[indexHolder.index];
                                char mappedChar;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) previous;
                                    args[0] = (int) current;
                                    Object method = ReflectionCache.cache.get(245786500);
                                    if (method == null) {
                                        char classSeed = (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 41875);
                                        int classOffset = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 2297;
                                        float pointLength = PointF.length(0.0F, 0.0F);
                                        Class loadedClass = (Class) ReflectionCache.loadClass(classSeed,
                                                classOffset, (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 18);
                                        byte zero = (byte) 0;
                                        byte zeroCopy = (byte) zero;
                                        Object[] name = new Object[1];
                                        buildKey(zero, zeroCopy, (byte) (zeroCopy + 5), name);
                                        method = loadedClass.getMethod((String) name[0], int.class, int.class);
                                        ReflectionCache.cache.put(245786500, method);
                                    }
                                    mappedChar = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break decoding;
                                }
                                decoded[position] = mappedChar;
                            }
                            previous = decoded[indexHolder.index];
                            try {
                                Object[] args = {indexHolder, indexHolder};
                                Object method = ReflectionCache.cache.get(2016753288);
                                if (method == null) {
                                    char classSeed = (char) (11925 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    Class loadedClass = (Class) ReflectionCache.loadClass(classSeed,
                                            (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 2191,
                                            18 - View.resolveSize(0, 0));
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    Object[] name = new Object[1];
                                    buildKey(zero, zeroCopy, (byte) zeroCopy, name);
                                    method = loadedClass.getMethod((String) name[0], Object.class, Object.class);
                                    ReflectionCache.cache.put(2016753288, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decoding;
                            }
                        }
                        chars = decoded;
                    }
                    int start;
                    if (rotation > 0) {
                        char[] copy = new char[length];
                        start = 0;
                        System.arraycopy(chars, 0, copy, 0, length);
                        int split = length - rotation;
                        System.arraycopy(copy, 0, chars, split, rotation);
                        System.arraycopy(copy, rotation, chars, 0, split);
                    } else {
                        start = 0;
                    }
                    if ((reverse ? 0 : 1) == 0) {
                        char[] reversed = new char[length];
                        while (true) {
                            indexHolder.index = start;
                            if (indexHolder.index >= length) {
                                break;
                            }
                            reversed[indexHolder.index] = chars[length - indexHolder.index - 1];
                            start = indexHolder.index + 1;
                        }
                        chars = reversed;
                    }
                    if (delta > 0) {
                        indexHolder.index = 0;
                        while ((indexHolder.index < length ? 0 : 1) != 1) {
                            chars[indexHolder.index] = (char) (chars[indexHolder.index] - params[2]);
                            indexHolder.index++;
                        }
                    }
                    result[0] = new String(chars);
                    return;
                }
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }

            // Builds a reflective method name from the key bytes into result[0].
            private static void buildKey(byte seedOffset, int lengthSeed, byte valueSeed, Object[] result) {
                int value = 115 - valueSeed;
                int length = lengthSeed * 2 + 1;
                int position = seedOffset * 3 + 4;
                byte[] bytes = keyBytes;
                byte[] out = new byte[length];
                int index;
                if (bytes == null) {
                    position++;
                    index = 0;
                    value = length + value;
                } else {
                    index = 0;
                }
                while (true) {
                    int next = index + 1;
                    out[index] = (byte) value;
                    if (next == length) {
                        result[0] = new String(out, 0);
                        return;
                    }
                    byte step = bytes[position];
                    position++;
                    index = next;
                    value += step;
                }
            }

            static void initKeyData() {
                keyBytes = new byte[]{};
                keySeed = 108;
            }
        };
        SECOND_MIGRATION = new Migration(3, 4) {
            private static byte[] keyBytes = null;
            private static int keySeed;
            private static int decodeCounter;
            private static int decodeState;
            private static int migrateState;
            private static int migrateCounter;
            private static char[] encodedChars;

            static {
                initKeyData();
                decodeCounter = 0;
                decodeState = 1;
                migrateState = 0;
                migrateCounter = 1;
                encodedChars = new char[]{};
            }

            @Override
            public void migrate(SupportSQLiteDatabase database) {
                try {
                    int tick = migrateState + 49;
                    migrateCounter = tick % 128;
                    int fallback = 2;
                    Object statement;
                    if ((tick % 2 == 0 ? 59 : 83) != 59) {
                        int[] params = {};
                        Object[] result = new Object[1];
                        decode(params, true,
                                "",
                                result);
                        database.execSQL(((String) result[0]).intern());
                        int[] params1 = {};
                        Object[] result1 = new Object[1];
                        decode(params1, false,
                                "",
                                result1);
                        statement = result1[0];
                    } else {
                        int[] params = {};
                        Object[] result = new Object[1];
                        decode(params, false,
                                "",
                                result);
                        database.execSQL(((String) result[0]).intern());
                        int[] params1 = {};
                        Object[] result1 = new Object[1];
                        decode(params1, false,
                                "",
                                result1);
                        statement = result1[0];
                    }
                    database.execSQL(((String) statement).intern());
                    int tock = migrateState + 29;
                    migrateCounter = tock % 128;
                    if ((tock % 2 == 0 ? 80 : fallback) != 80) {
                        return;
                    }
                    int trap = 24 / 0;
                } catch (Throwable thrown) {
                    throw WelcomeDatabase.<RuntimeException>rethrowUnchecked(thrown);
                }
            }

            // Decodes a string from the encoded character table into result[0].
            private static void decode(int[] params, boolean reverse, String mask, Object[] result) throws Throwable {
                byte[] maskBytes = (byte[]) (mask != null ? mask.getBytes("") : mask);
                IndexHolder indexHolder = new IndexHolder();
                int offset = params[0];
                int length = params[1];
                int delta = params[2];
                int rotation = params[3];
                char[] source = encodedChars;
                Throwable failure;
                decoding: {
                    if ((source != null ? 67 : 89) == 67) {
                        int sourceLength = source.length;
                        char[] mapped = new char[sourceLength];
                        for (int position = 0; position < sourceLength; position++) {
                            char current = source[position];
                            char mappedChar;
                            try {
                                Object[] args = {(int) current};
                                Object method = ReflectionCache.cache.get(1127624693);
                                if (method == null) {
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    Class loadedClass = (Class) ReflectionCache.loadClass((char) (packedPositionForGroup
                                            < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                            450 - TextUtils.lastIndexOf("", '0'),
                                            43 - (ViewConfiguration.getTouchSlop() >> 8));
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    Object[] name = new Object[1];
                                    buildKey(zero, zeroCopy, (byte) zeroCopy, name);
                                    method = loadedClass.getMethod((String) name[0], int.class);
                                    ReflectionCache.cache.put(1127624693, method);
                                }
                                mappedChar = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decoding;
                            }
                            mapped[position] = mappedChar;
                        }
                        source = mapped;
                    }
                    char[] chars = new char[length];
                    System.arraycopy(source, offset, chars, 0, length);
                    if (maskBytes != null) {
                        int tick = decodeState + 69;
                        decodeCounter = tick % 128;
                        char[] decoded;
                        char previous;
                        if (tick % 2 != 0) {
                            decoded = new char[length];
                            indexHolder.index = 1;
                            previous = '\u0001';
                        } else {
                            decoded = new char[length];
                            indexHolder.index = 0;
                            previous = '\0';
                        }
                        while (indexHolder.index < length) {
                            int loopTick = decodeCounter + 67;
                            decodeState = loopTick % 128;
                            int loopParity = loopTick % 2;
                            if (maskBytes[indexHolder.index] == 1) {
                                int position = indexHolder.index;
                                char current = chars[indexHolder.index];
                                char mappedChar;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) previous;
                                    args[0] = (int) current;
                                    Object method = ReflectionCache.cache.get(640089804);
                                    if (method == null) {
                                        Class loadedClass = (Class) ReflectionCache.loadClass((char) (38491
                                                - Color.argb(0, 0, 0, 0)),
                                                1475 - (ViewConfiguration.getTouchSlop() >> 8),
                                                Color.rgb(0, 0, 0) + 16777235);
                                        byte keyLength = (byte) keyBytes.length;
                                        Object[] name = new Object[1];
                                        buildKey((byte) 0, keyLength, (byte) (keyLength - 4), name);
                                        method = loadedClass.getMethod((String) name[0], int.class, int.class);
                                        ReflectionCache.cache.put(640089804, method);
                                    }
                                    mappedChar = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break decoding;
                                }
                                decoded[position] = mappedChar;
                            } else {
                                int position = indexHolder.index;
                                char current = chars[indexHolder.index];
                                char mappedChar;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) previous;
                                    args[0] = (int) current;
                                    Object method = ReflectionCache.cache.get(245786500);
                                    if (method == null) {
                                        Class loadedClass = (Class) ReflectionCache.loadClass((char) (TextUtils.indexOf("",
                                                "", 0) + 41875), 2297 - (KeyEvent.getMaxKeyCode() >> 16),
                                                View.resolveSizeAndState(0, 0, 0) + 18);
                                        byte zero = (byte) 0;
                                        byte three = (byte) (zero + 3);
                                        Object[] name = new Object[1];
                                        buildKey(zero, three, (byte) (three - 3), name);
                                        method = loadedClass.getMethod((String) name[0], int.class, int.class);
                                        ReflectionCache.cache.put(245786500, method);
                                    }
                                    mappedChar = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break decoding;
                                }
                                decoded[position] = mappedChar;
                            }
                            previous = decoded[indexHolder.index];
                            try {
                                Object[] args = {indexHolder, indexHolder};
                                Object method = ReflectionCache.cache.get(2016753288);
                                if (method == null) {
                                    char classSeed = (char) (11925 - (ViewConfiguration.getTouchSlop() >> 8));
                                    int classOffset = 2191 - TextUtils.indexOf("", "", 0, 0);
                                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    Class loadedClass = (Class) ReflectionCache.loadClass(classSeed,
                                            classOffset,
                                            (convertQuartSecToDecDegrees > 0.0 ? 1
                                            : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 18);
                                    byte zero = (byte) 0;
                                    Object[] name = new Object[1];
                                    buildKey(zero, (byte) (zero | 8), zero, name);
                                    method = loadedClass.getMethod((String) name[0], Object.class, Object.class);
                                    ReflectionCache.cache.put(2016753288, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decoding;
                            }
                        }
                        int endTick = decodeState + 59;
                        decodeCounter = endTick % 128;
                        int endParity = endTick % 2;
                        chars = decoded;
                    }
                    if ((rotation > 0 ? 0 : 1) == 0) {
                        char[] copy = new char[length];
                        System.arraycopy(chars, 0, copy, 0, length);
                        int split = length - rotation;
                        System.arraycopy(copy, 0, chars, split, rotation);
                        System.arraycopy(copy, rotation, chars, 0, split);
                    }
                    if (reverse) {
                        int tick = decodeCounter + 75;
                        decodeState = tick % 128;
                        int parity = tick % 2;
                        char[] reversed = new char[length];
                        int next = 0;
                        while (true) {
                            indexHolder.index = next;
                            if (indexHolder.index >= length) {
                                break;
                            }
                            int loopTick = decodeCounter + 21;
                            decodeState = loopTick % 128;
                            if ((loopTick % 2 == 0 ? 0 : 1) != 1) {
                                reversed[indexHolder.index] = chars[length / indexHolder.index - 1];
                                next = indexHolder.index >>> 1;
                                continue;
                            }
                            reversed[indexHolder.index] = chars[length - indexHolder.index - 1];
                            next = indexHolder.index + 1;
                        }
                        chars = reversed;
                    }
                    if ((delta > 0 ? 91 : 22) != 22) {
                        int next = 0;
                        while (true) {
                            indexHolder.index = next;
                            if (indexHolder.index >= length) {
                                break;
                            }
                            chars[indexHolder.index] = (char) (chars[indexHolder.index] - params[2]);
                            next = indexHolder.index + 1;
                        }
                    }
                    result[0] = new String(chars);
                    return;
                }
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }

            // Builds a reflective method name from the key bytes into result[0].
            private static void buildKey(short seedOffset, byte valueSeed, short lengthSeed, Object[] result) {
                int length = 1 - lengthSeed * 2;
                int value = valueSeed + 107;
                int position = 4 - seedOffset * 4;
                byte[] bytes = keyBytes;
                byte[] out = new byte[length];
                int last = length - 1;
                int index;
                if (bytes == null) {
                    value = position + -last;
                    position++;
                    index = 0;
                } else {
                    index = 0;
                }
                while (true) {
                    out[index] = (byte) value;
                    int next = index + 1;
                    if (index == last) {
                        result[0] = new String(out, 0);
                        return;
                    }
                    byte step = bytes[position];
                    position++;
                    index = next;
                    value += -step;
                }
            }

            static void initKeyData() {
                keyBytes = new byte[]{};
                keySeed = 111;
            }
        };
        int tick = initCounter + 49;
        initState = tick % 128;
        if ((tick % 2 == 0 ? 75 : 28) == 75) {
            throw null;
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }

    public abstract FaceInfoDao faceInfoDao();

    public abstract FeatureConfigDao featureConfigDao();

    public abstract TemplateModelDao templateModelDao();
}
