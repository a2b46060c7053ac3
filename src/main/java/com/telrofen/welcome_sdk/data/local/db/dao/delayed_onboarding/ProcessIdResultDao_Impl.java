/*
 * Stores and clears ProcessIdResultEntity rows through a Room database, offering the insert as an
 * RxJava Single and the bulk delete as a Completable. The constructor builds an insertion adapter
 * that binds six parameters (two longs, two maps turned into strings, two strings) and a shared
 * delete statement. Each of these builds its SQL text at run time by passing characters through
 * static helper methods, which are found by reflection and cached in ReflectionCache.methodCache
 * under integer keys. insertProcessIdResult and deleteAll wait until subscription before doing any
 * work. Each wraps its statement in beginTransaction, setTransactionSuccessful and endTransaction.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.decoder.support.CharCursor;
import com.decoder.support.CharShiftState;
import com.a.d.ReflectionCache;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.MapStringStringTypeConverter;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.process_id.ProcessIdResultEntity;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Works on the RoomDatabase passed to the constructor. The adapter and delete statement built
 * there are reused by every later insert and delete on this instance.
 */
public final class ProcessIdResultDao_Impl implements ProcessIdResultDao {
    /**
     * Reused for each insert. insertProcessIdResult calls insertAndReturnId on it inside its own
     * transaction.
     */
    final EntityInsertionAdapter<ProcessIdResultEntity> __insertionAdapterOfProcessIdResultEntity;
    final RoomDatabase database;
    /**
     * Acquired and released once for each deleteAll subscription, so the compiled statement is
     * shared between calls.
     */
    final SharedSQLiteStatement deleteStatement;
    /**
     * Static counters are shared by all instances. Each update takes (counter + constant) % 128,
     * so the values stay within 0 to 127.
     */
    private static int flowCounter;
    private static int flowState = 1;
    final MapStringStringTypeConverter converter = new MapStringStringTypeConverter();

    public ProcessIdResultDao_Impl(RoomDatabase database) {
        this.database = database;
        // Room calls createQuery to get the SQL and then bind for each entity. The SQL's parameter
        // indexes 1 to 6 must match the order used in __bind.
        this.__insertionAdapterOfProcessIdResultEntity = new EntityInsertionAdapter<ProcessIdResultEntity>(database) {
            // nameBytes is the source that buildName reads. charKey is passed as the second
            // argument to the helper that transforms each character in decode.
            private static byte[] nameBytes = null;
            private static int nameSeed = 0;
            private static int decodeCounter;
            private static int decodeState;
            private static int flowCounter;
            private static int flowState;
            private static int charKey;

            static {
                // Runs before the counters are set. This leaves nameBytes non-null before any
                // decode call can reach buildName.
                initNames();
                decodeCounter = 0;
                decodeState = 1;
                flowCounter = 0;
                flowState = 1;
                charKey = 267112059;
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ProcessIdResultEntity entity) {
                // Only the counters change here. For example, flowState 1 gives step 54, so
                // flowCounter becomes 54.
                int step = flowState + 53;
                flowCounter = step % 128;
                int parity = step % 2;
                // The real binding is delegated, so the counter steps around it do not affect
                // which values are bound.
                this.__bind(statement, entity);
                int nextStep = flowCounter + 11;
                flowState = nextStep % 128;
                if ((nextStep % 2 == 0 ? 0 : 1) == 0) {
                    throw null;
                }
            }

            @Override
            public String createQuery() {
                int step = flowCounter + 21;
                flowState = step % 128;
                int parity = step % 2;
                // Gravity.getAbsoluteGravity returns gravity 0 unchanged, so length is 148. This
                // is the number of characters decode produces.
                int length = Gravity.getAbsoluteGravity(0, 0) + 148;
                float minVolume = AudioTrack.getMinVolume();
                // AudioTrack.getMinVolume returns 0.0, so the sign term is 0 and rotation is 99.
                int rotation = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 99;
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                // Only the sign of the process CPU time is used. A positive time gives an offset
                // of 183; zero gives 182.
                int offset = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 182;
                Object[] result = new Object[1];
                // decode writes its string into result[0] rather than returning it. Passing true
                // also reverses the characters after the rotation.
                decode(length, rotation, offset, true,
                        "",
                        result);
                // intern makes repeated createQuery calls return one shared String instance.
                String query = ((String) result[0]).intern();
                int nextStep = flowCounter + 19;
                flowState = nextStep % 128;
                if ((nextStep % 2 == 0 ? 56 : 21) != 21) {
                    int trap = 46 / 0;
                }
                return query;
            }

            // Binds the parameters in column order. rowId goes to 1 and id to 2. The two maps are
            // serialised by MapStringStringTypeConverter.fromMap to 3 and 4, and the two strings
            // go to 5 and 6. A null value is bound as SQL NULL.
            private void __bind(SupportSQLiteStatement statement, ProcessIdResultEntity entity) {
                statement.bindLong(1, entity.getRowId());
                statement.bindLong(2, entity.getId());
                MapStringStringTypeConverter converter = ProcessIdResultDao_Impl.this.converter;
                // fromMap is called on the class, not on the converter instance. A null result
                // means the column is bound as NULL instead of text.
                String primaryMap = MapStringStringTypeConverter.fromMap(entity.getFirstMap());
                if (primaryMap == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, primaryMap);
                }
                MapStringStringTypeConverter secondConverter = ProcessIdResultDao_Impl.this.converter;
                String secondaryMap = MapStringStringTypeConverter.fromMap(entity.getSecondMap());
                if (secondaryMap == null) {
                    int step = flowCounter + 9;
                    flowState = step % 128;
                    int parity = step % 2;
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, secondaryMap);
                }
                // The 80/74 comparison is just a null test: a non-null first string is bound as
                // text at index 5.
                if ((entity.getFirstString() == null ? 80 : 74) != 80) {
                    statement.bindString(5, entity.getFirstString());
                } else {
                    int step = flowCounter + 85;
                    flowState = step % 128;
                    if ((step % 2 == 0 ? 1 : 0) != 1) {
                        statement.bindNull(5);
                    } else {
                        statement.bindNull(4);
                    }
                }
                // A null second string is bound as NULL and the method returns at once, so
                // bindString is never reached with null.
                if (entity.getSecondString() == null) {
                    statement.bindNull(6);
                    return;
                }
                statement.bindString(6, entity.getSecondString());
            }

            // Decodes an obfuscated string into out[0], shifting, rotating and optionally reversing its characters.
            private static void decode(int length, int rotation, int offset, boolean reverse, String encoded, Object[] out) {
                // The counter update uses only decodeState. It does not affect the characters
                // produced.
                int step = decodeState + 19;
                int next = step % 128;
                decodeCounter = next;
                int parity = step % 2;
                Object source;
                // A null encoded string stays null. With a positive length, the first character
                // read then throws NullPointerException.
                if (encoded != null) {
                    next += 17;
                    decodeState = next % 128;
                    if (next % 2 == 0) {
                        source = encoded.toCharArray();
                        int trap = 74 / 0;
                    } else {
                        source = encoded.toCharArray();
                    }
                } else {
                    source = encoded;
                }
                char[] input = (char[]) source;
                CharCursor cursor = new CharCursor();
                // The output is sized by length, not by the encoded text. An encoded string
                // shorter than length fails with ArrayIndexOutOfBoundsException when the loop
                // reaches its end.
                char[] chars = new char[length];
                cursor.index = 0;
                Throwable error;
                // Each pass transforms one character. Once cursor.index reaches length, the
                // rotation and optional reversal are applied and the result is stored.
                decoding: while (true) {
                    if ((cursor.index < length ? 0 : 1) != 0) {
                        // This is a left rotation by rotation places. For example, length 5,
                        // rotation 2 and "abcde" give "cdeab". rotation must not exceed length, or
                        // arraycopy is given a negative count.
                        if (rotation > 0) {
                            cursor.shift = rotation;
                            char[] copy = new char[length];
                            System.arraycopy(chars, 0, copy, 0, length);
                            System.arraycopy(copy, 0, chars, length - cursor.shift, cursor.shift);
                            System.arraycopy(copy, cursor.shift, chars, 0, length - cursor.shift);
                        }
                        // The reversal maps reversed[i] to chars[length - 1 - i], so "abc" becomes
                        // "cba".
                        if (reverse) {
                            int reverseStep = decodeState + 3;
                            decodeCounter = reverseStep % 128;
                            if (reverseStep % 2 != 0) {}
                            char[] reversed = new char[length];
                            cursor.index = 0;
                            // This loop never increments cursor.index itself. It moves forward
                            // only through the reflective call on the cursor below.
                            while (cursor.index < length) {
                                reversed[cursor.index] = chars[length - cursor.index - 1];
                                try {
                                    Object[] args = {cursor, cursor};
                                    // The helper is looked up once and then reused from the cache
                                    // under its integer key. Its class comes from
                                    // ReflectionCache.loadClass, using arguments built from
                                    // platform calls whose results are fixed for these inputs.
                                    Object method = ReflectionCache.methodCache.get(-1362516087);
                                    if (method == null) {
                                        Class<?> helper = (Class<?>) ReflectionCache.loadClass((char) (Color.red(0)
                                                + 23129), 2097 - Color.blue(0),
                                                ExpandableListView.getPackedPositionChild(0L) + 20);
                                        byte first = (byte) 0;
                                        byte second = (byte) first;
                                        Object[] name = new Object[1];
                                        buildName(first, second, (byte) second, name);
                                        method = helper.getMethod((String) name[0], Object.class,
                                                Object.class);
                                        ReflectionCache.methodCache.put(-1362516087, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable caught) {
                                    // Any failure, whether in loading, method lookup or the helper
                                    // itself, leaves the labelled loop and reaches the rethrow at
                                    // the end.
                                    error = caught;
                                    break decoding;
                                }
                            }
                            int doneStep = decodeCounter + 7;
                            decodeState = doneStep % 128;
                            int doneParity = doneStep % 2;
                            chars = reversed;
                        }
                        // This is the only normal exit. The caller reads the decoded text from
                        // out[0].
                        out[0] = new String(chars);
                        return;
                    }
                    int loopStep = decodeState + 101;
                    decodeCounter = loopStep % 128;
                    int loopParity = loopStep % 2;
                    // The encoded character plus offset is stored first and then replaced by the
                    // helper's result. For example, input 65 with offset 183 gives 248 before the
                    // helper is applied.
                    cursor.current = input[cursor.index];
                    chars[cursor.index] = (char) (offset + cursor.current);
                    int position = cursor.index;
                    char value = chars[position];
                    int key = charKey;
                    char charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = key;
                        args[0] = (int) value;
                        // This uses a different cache key from the cursor-advancing helper. It
                        // takes the character and charKey as two ints and returns a Character.
                        Object method = ReflectionCache.methodCache.get(1612353155);
                        if (method == null) {
                            char classKey = (char) (Drawable.resolveOpacity(0, 0) + 53248);
                            float pointLength = PointF.length(0.0F, 0.0F);
                            Class<?> helper = (Class<?>) ReflectionCache.loadClass(classKey,
                                    2173 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                                    AndroidCharacter.getMirror('0') - 30);
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] name = new Object[1];
                            buildName(first, second, (byte) (second + 1), name);
                            method = helper.getMethod((String) name[0], int.class, int.class);
                            ReflectionCache.methodCache.put(1612353155, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                        error = caught;
                        break;
                    }
                    chars[position] = charValue;
                    try {
                        // The same advancing helper is used as in the reversal loop. It moves
                        // cursor.index on by itself, and continue skips the break below.
                        Object[] args = {cursor, cursor};
                        Object method = ReflectionCache.methodCache.get(-1362516087);
                        if (method == null) {
                            Class<?> helper = (Class<?>) ReflectionCache.loadClass((char) (23129
                                    - (ViewConfiguration.getTouchSlop() >> 8)),
                                    2097 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                    18 - MotionEvent.axisFromString(""));
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] name = new Object[1];
                            buildName(first, second, (byte) second, name);
                            method = helper.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methodCache.put(-1362516087, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable caught) {
                        error = caught;
                    }
                    // This is reached only after the advancing call has thrown.
                    break;
                }
                // Method.invoke wraps the helper's own exception in InvocationTargetException.
                // Unwrapping the cause rethrows the original, and errors without a cause are
                // rethrown as they are.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw ProcessIdResultDao_Impl.<RuntimeException>rethrow(cause);
                }
                throw ProcessIdResultDao_Impl.<RuntimeException>rethrow(error);
            }

            // Builds a reflective method name from the name bytes.
            private static void buildName(int base, byte offset, byte seed, Object[] out) {
                // size is 1 - base * 3. Every caller here passes base 0, so the name is one
                // character and source is never indexed. A positive base would give a negative
                // array size.
                byte[] source = nameBytes;
                int position = 4 - offset * 3;
                int value = 121 - seed * 3;
                int size = 1 - base * 3;
                byte[] bytes = new byte[size];
                int last = size - 1;
                int index;
                // A null source negates value against last. With last 0, value becomes -value.
                if (source == null) {
                    index = 0;
                    position++;
                    value = last + -value;
                } else {
                    index = 0;
                }
                while (true) {
                    bytes[index] = (byte) value;
                    if (index == last) {
                        // The String(byte[], int) constructor with high byte 0 maps each byte to
                        // the char (byte & 0xff).
                        out[0] = new String(bytes, 0);
                        return;
                    }
                    index++;
                    // Each later character is the previous one minus the next source byte, read
                    // from position onward.
                    byte delta = source[position];
                    position++;
                    value += -delta;
                }
            }

            // Sets nameBytes to an empty array that is not null, so buildName always takes its
            // non-null branch.
            static void initNames() {
                nameBytes = new byte[]{};
                nameSeed = 30;
            }
        };
        // deleteAll uses this statement. Its SQL also comes from a decode that runs when
        // createQuery is called.
        this.deleteStatement = new SharedSQLiteStatement(database) {
            private static byte[] nameBytes = null;
            private static int nameSeed = 0;
            private static int decodeCounter;
            private static int decodeState;
            private static int flowCounter;
            private static int flowState;
            // This is the pool of source characters. decode maps the whole table and then copies
            // the slice named by its parameters.
            private static char[] charTable;

            static {
                initNames();
                decodeCounter = 0;
                decodeState = 1;
                flowCounter = 0;
                flowState = 1;
                charTable = new char[]{};
            }

            @Override
            public String createQuery() {
                int step = flowCounter + 109;
                flowState = step % 128;
                int parity = step % 2;
                int[] params = {};
                Object[] result = new Object[1];
                // A null mask skips the flag-driven pass, so only the table mapping, rotation,
                // reversal and subtraction apply.
                decode(params, true, null, result);
                String query = ((String) result[0]).intern();
                int nextStep = flowState + 39;
                flowCounter = nextStep % 128;
                int nextParity = nextStep % 2;
                return query;
            }

            // Decodes a slice of the character table into out[0] using params {start, length, subtrahend, rotation}.
            private static void decode(int[] params, boolean reverse, String mask, Object[] out) {
                // ISO-8859-1 gives one byte per mask character. A byte of 1 selects one of two
                // helpers for the character at the same position.
                byte[] flags = (byte[]) (mask != null ? mask.getBytes(StandardCharsets.ISO_8859_1) : mask);
                CharShiftState state = new CharShiftState();
                int start = params[0];
                int length = params[1];
                int subtrahend = params[2];
                int rotation = params[3];
                char[] table = charTable;
                Throwable error;
                decoding: {
                    // Every table character is first passed through a one-argument helper. The
                    // slice is then taken from the mapped copy, so the original table is left
                    // unchanged.
                    if (table != null) {
                        int tableLength = table.length;
                        char[] mapped = new char[tableLength];
                        int step = decodeCounter + 29;
                        decodeState = step % 128;
                        int parity = step % 2;
                        for (int index = 0; (index < tableLength ? 0 : 1) == 0; index++) {
                            char value = table[index];
                            char charValue;
                            try {
                                Object[] args = {(int) value};
                                Object method = ReflectionCache.methodCache.get(1127624693);
                                if (method == null) {
                                    Class<?> helper = (Class<?>) ReflectionCache.loadClass((char) (-1
                                            - (byte) KeyEvent.getModifierMetaStateMask()),
                                            TextUtils.indexOf("", "", 0, 0) + 451,
                                            (ViewConfiguration.getDoubleTapTimeout() >> 16) + 43);
                                    byte first = (byte) (nameBytes[2] - 1);
                                    Object[] name = new Object[1];
                                    buildName((byte) 8, first, (byte) first, name);
                                    method = helper.getMethod((String) name[0], int.class);
                                    ReflectionCache.methodCache.put(1127624693, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                error = caught;
                                break decoding;
                            }
                            mapped[index] = charValue;
                        }
                        table = mapped;
                    }
                    // The slice needs start + length to be no larger than the table length.
                    // Otherwise arraycopy throws IndexOutOfBoundsException.
                    char[] chars = new char[length];
                    System.arraycopy(table, start, chars, 0, length);
                    // This pass runs only when a mask was given. Each output character depends on
                    // the previous output character, starting from '\0', so characters must be
                    // processed in order.
                    if ((flags != null ? 0 : 1) != 1) {
                        int step = decodeState + 101;
                        decodeCounter = step % 128;
                        char[] result;
                        char previous;
                        if (step % 2 != 0) {
                            result = new char[length];
                            previous = '\0';
                            state.index = 0;
                        } else {
                            result = new char[length];
                            state.index = 0;
                            previous = '\0';
                        }
                        while ((state.index < length ? 0 : 1) != 1) {
                            int loopStep = decodeState + 45;
                            decodeCounter = loopStep % 128;
                            // Both arms of the conditional test flags[index] == 1. The parity
                            // therefore has no effect on which helper is chosen.
                            if ((loopStep % 2 != 0 ? 96 : 73) != 73 ? flags[state.index] == 1
                                    : flags[state.index] == 1) {
                                int branchStep = decodeState + 9;
                                decodeCounter = branchStep % 128;
                                int branchParity = branchStep % 2;
                                int position = state.index;
                                char value = chars[state.index];
                                char charValue;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) previous;
                                    args[0] = (int) value;
                                    Object method = ReflectionCache.methodCache.get(640089804);
                                    if (method == null) {
                                        float scrollFriction = ViewConfiguration.getScrollFriction();
                                        Class<?> helper = (Class<?>) ReflectionCache.loadClass((char) (38492
                                                - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                                                TextUtils.getTrimmedLength("") + 1475,
                                                TextUtils.indexOf("", "", 0) + 19);
                                        byte first = (byte) nameBytes.length;
                                        byte second = (byte) (first - 4);
                                        Object[] name = new Object[1];
                                        buildName(first, second, (byte) second, name);
                                        method = helper.getMethod((String) name[0], int.class, int.class);
                                        ReflectionCache.methodCache.put(640089804, method);
                                    }
                                    charValue = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable caught) {
                                    error = caught;
                                    break decoding;
                                }
                                result[position] = charValue;
                                int doneStep = decodeCounter + 31;
                                decodeState = doneStep % 128;
                                int doneParity = doneStep % 2;
                            } else {
                                int position = state.index;
                                char value = chars[state.index];
                                char charValue;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) previous;
                                    args[0] = (int) value;
                                    Object method = ReflectionCache.methodCache.get(245786500);
                                    if (method == null) {
                                        Class<?> helper = (Class<?>) ReflectionCache.loadClass((char) ((ViewConfiguration.getDoubleTapTimeout()
                                                >> 16) + 41875), View.resolveSizeAndState(0, 0, 0) + 2297,
                                                18 - TextUtils.indexOf("", ""));
                                        byte first = (byte) 5;
                                        byte second = (byte) (first - 5);
                                        Object[] name = new Object[1];
                                        buildName(first, second, (byte) second, name);
                                        method = helper.getMethod((String) name[0], int.class, int.class);
                                        ReflectionCache.methodCache.put(245786500, method);
                                    }
                                    charValue = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable caught) {
                                    error = caught;
                                    break decoding;
                                }
                                result[position] = charValue;
                            }
                            // The character just produced becomes the chaining input for the next
                            // position.
                            previous = result[state.index];
                            // The loop has no increment of its own. state.index moves forward only
                            // through this reflective call, and any failure leaves with the error.
                            try {
                                Object[] args = {state, state};
                                Object method = ReflectionCache.methodCache.get(2016753288);
                                if (method == null) {
                                    char classKey = (char) (11925 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                                    int classIndex = android.os.Process.getGidForName("") + 2192;
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    Class<?> helper = (Class<?>) ReflectionCache.loadClass(classKey,
                                            classIndex,
                                            (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                            + 17);
                                    byte first = (byte) (nameBytes[2] - 1);
                                    byte second = (byte) first;
                                    Object[] name = new Object[1];
                                    buildName(first, second, (byte) second, name);
                                    method = helper.getMethod((String) name[0], Object.class, Object.class);
                                    ReflectionCache.methodCache.put(2016753288, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                error = caught;
                                break decoding;
                            }
                        }
                        chars = result;
                    }
                    int position;
                    // This is the same left rotation as in the adapter's decode. For example,
                    // "abcde" with rotation 2 gives "cdeab". Skipping it for a rotation of zero or
                    // less avoids a negative count.
                    if ((rotation > 0 ? 0 : 1) != 1) {
                        char[] copy = new char[length];
                        position = 0;
                        System.arraycopy(chars, 0, copy, 0, length);
                        int split = length - rotation;
                        System.arraycopy(copy, 0, chars, split, rotation);
                        System.arraycopy(copy, rotation, chars, 0, split);
                    } else {
                        position = 0;
                    }
                    if (reverse) {
                        char[] reversed = new char[length];
                        while (true) {
                            state.index = position;
                            if ((state.index < length ? 63 : 79) != 63) {
                                chars = reversed;
                                break;
                            }
                            int step = decodeState + 17;
                            decodeCounter = step % 128;
                            if (step % 2 != 0) {
                                reversed[state.index] = chars[length % state.index * 1];
                                position = state.index + 0;
                                continue;
                            }
                            // This maps reversed[i] to chars[length - 1 - i], so length 3 and
                            // "abc" give "cba".
                            reversed[state.index] = chars[length - state.index - 1];
                            position = state.index + 1;
                        }
                    }
                    // params[2] is subtracted from every character after rotation and reversal.
                    // For example, 'd' (100) minus 3 gives 'a' (97).
                    if (subtrahend > 0) {
                        int index = 0;
                        while (true) {
                            state.index = index;
                            if (state.index >= length) {
                                break;
                            }
                            int step = decodeState + 97;
                            decodeCounter = step % 128;
                            int parity = step % 2;
                            chars[state.index] = (char) (chars[state.index] - params[2]);
                            index = state.index + 1;
                        }
                    }
                    out[0] = new String(chars);
                    return;
                }
                // Unwraps an InvocationTargetException cause in the same way as the adapter's
                // decode.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw ProcessIdResultDao_Impl.<RuntimeException>rethrow(cause);
                }
                throw ProcessIdResultDao_Impl.<RuntimeException>rethrow(error);
            }

            // Builds a reflective method name from the name bytes.
            private static void buildName(int base, short offset, int count, Object[] out) {
                // size is count * 4 + 1, so count 0 gives a one-character name whose code is 115 -
                // base.
                int size = count * 4 + 1;
                int position = 3 - offset * 3;
                int value = 115 - base;
                byte[] source = nameBytes;
                byte[] bytes = new byte[size];
                int last = size - 1;
                int index;
                if (source == null) {
                    // A null source replaces the starting value with position + last.
                    value = position + last;
                    index = 0;
                } else {
                    index = 0;
                }
                while (true) {
                    // position moves forward before each store, so the first delta is read at
                    // index 4 - offset * 3. Unlike the adapter's version, deltas are added here.
                    position++;
                    bytes[index] = (byte) value;
                    if (index == last) {
                        out[0] = new String(bytes, 0);
                        return;
                    }
                    byte delta = source[position];
                    index++;
                    value += delta;
                }
            }

            // Called from the static block, so nameBytes is set before createQuery can run decode.
            static void initNames() {
                nameBytes = new byte[]{};
                nameSeed = 144;
            }
        };
    }

    @Override
    public final Single<Long> insertProcessIdResult(ProcessIdResultEntity entity) {
        // fromCallable defers the insert until subscription. Each subscription inserts the entity
        // again and emits the id returned by the adapter.
        Single<Long> single = Single.fromCallable(new Callable<Long>() {
            private static int flowState = 1;
            private static int flowCounter;

            @Override
            public Long call() throws Exception {
                int step = flowCounter + 111;
                flowState = step % 128;
                int parity = step % 2;
                Long id = this.insert();
                int nextStep = flowCounter + 41;
                flowState = nextStep % 128;
                int nextParity = nextStep % 2;
                return id;
            }

            // Runs on whichever scheduler the subscriber chooses. Room's transaction calls need
            // that thread to be off the main thread unless main-thread queries are allowed.
            private Long insert() throws Exception {
                int step = flowCounter + 95;
                flowState = step % 128;
                int parity = step % 2;
                ProcessIdResultDao_Impl.this.database.beginTransaction();
                Long id;
                try {
                    long insertedId = ProcessIdResultDao_Impl.this.__insertionAdapterOfProcessIdResultEntity.insertAndReturnId(entity);
                    // Marking success before endTransaction commits the insert. If
                    // insertAndReturnId throws, endTransaction in the finally block rolls it back
                    // and the exception reaches the subscriber as onError.
                    ProcessIdResultDao_Impl.this.database.setTransactionSuccessful();
                    id = insertedId;
                } finally {
                    ProcessIdResultDao_Impl.this.database.endTransaction();
                }
                int nextStep = flowCounter + 89;
                flowState = nextStep % 128;
                if ((nextStep % 2 == 0 ? 23 : 77) == 23) {
                    throw null;
                }
                return id;
            }
        });
        // This runs when the Single is built, not when it is subscribed.
        int step = flowCounter + 117;
        flowState = step % 128;
        int parity = step % 2;
        return single;
    }

    @Override
    public final Completable deleteAll() {
        // The Callable returns null, and Completable.fromCallable ignores the value. Completion
        // signals only that the delete committed.
        Completable completable = Completable.fromCallable(new Callable<Void>() {
            private static int flowState = 1;
            private static int flowCounter;

            @Override
            public Void call() throws Exception {
                int step = flowState + 69;
                flowCounter = step % 128;
                if ((step % 2 != 0 ? 0 : 1) != 1) {
                    this.executeDelete();
                    throw null;
                }
                Void result = this.executeDelete();
                int nextStep = flowCounter + 93;
                flowState = nextStep % 128;
                int parity = nextStep % 2;
                return result;
            }

            // The shared statement is acquired before the transaction begins. It is released in
            // the finally block after endTransaction, so it goes back to the pool even when the
            // delete fails.
            private Void executeDelete() throws Exception {
                int step = flowState + 23;
                flowCounter = step % 128;
                int parity = step % 2;
                SupportSQLiteStatement statement = ProcessIdResultDao_Impl.this.deleteStatement.acquire();
                ProcessIdResultDao_Impl.this.database.beginTransaction();
                try {
                    // The number of deleted rows returned by executeUpdateDelete is discarded.
                    statement.executeUpdateDelete();
                    ProcessIdResultDao_Impl.this.database.setTransactionSuccessful();
                } finally {
                    ProcessIdResultDao_Impl.this.database.endTransaction();
                    ProcessIdResultDao_Impl.this.deleteStatement.release(statement);
                }
                int nextStep = flowCounter + 77;
                flowState = nextStep % 128;
                if ((nextStep % 2 == 0 ? 89 : 72) != 72) {
                    int trap = 0 / 0;
                }
                return null;
            }
        });
        int step = flowState + 97;
        flowCounter = step % 128;
        int parity = step % 2;
        return completable;
    }

    /**
     * Returns the immutable empty list from Collections.emptyList. Callers cannot add to it.
     */
    public static List<Class<?>> getEntityClasses() {
        int step = flowCounter + 19;
        flowState = step % 128;
        int parity = step % 2;
        List<Class<?>> list = Collections.emptyList();
        int nextStep = flowState + 63;
        flowCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return list;
    }

    // Rethrows any throwable without wrapping it or declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // Type erasure makes the cast unchecked, so the original throwable is thrown unchanged
        // even when it is checked. The RuntimeException return type lets callers write throw
        // rethrow(...), which the compiler accepts as ending the method.
        throw (T) throwable;
    }
}
