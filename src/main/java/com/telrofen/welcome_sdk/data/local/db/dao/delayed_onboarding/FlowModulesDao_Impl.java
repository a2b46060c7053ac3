/*
 * Implements FlowModulesDao on a Room database. The constructor builds one insertion adapter and
 * one shared delete statement. The four DAO methods return RxJava Completable or Maybe sources,
 * and these touch the database only when subscribed. The insert, the delete and the list query
 * each run inside a transaction that commits only if the work finishes; the single-value lookup
 * uses no transaction. SQL text, column names and reflected method names are built at run time by
 * several decodeString and decodeBytes helpers, and their key fields and mod-128 counters are set
 * in each class's static initializer. A checked throwable from those helpers leaves through
 * rethrow unchanged.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import android.database.Cursor;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.guard.decode.CharIndexState;
import com.guard.decode.LongKeyState;
import com.guard.decode.PairIndexState;
import com.guard.decode.ShiftState;
import com.a.d.ReflectionCache;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowModulesEntity;

import io.reactivex.Completable;
import io.reactivex.Maybe;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Final DAO implementation; its instance state is the database and two statement helpers, and
 * everything else is static per-class decoding state.
 */
public final class FlowModulesDao_Impl implements FlowModulesDao {
    /**
     * Key bytes that decodeBytes reads as a running sum. The null initializer is replaced by
     * initDecodeKey in the static block, because field initializers and static blocks run in
     * textual order.
     */
    private static byte[] decodeKeyBytes = null;
    /**
     * Set by initDecodeKey during class initialization and not changed afterwards in this class.
     */
    private static int decodeKeySeed = 0;
    // State counters driving the opaque branch predicates.
    private static int counterA;
    /**
     * Each counter is recomputed as (another counter + an odd constant) % 128, so it stays within
     * 0..127 from its non-negative start. Only the parity of the intermediate sum is tested; the
     * counters never feed into SQL or decoded text.
     */
    private static int counterB;
    private static int counterC;
    private static int counterD;
    // Round keys used by the string decoder.
    private static char keyA;
    /**
     * keyA and keyD go straight in as the fourth argument of the per-round reflective call. keyB
     * and keyC are first XORed with a long constant and cut to their low 16 bits by the char cast,
     * then added inside the mix.
     */
    private static char keyB;
    private static char keyC;
    private static char keyD;
    /**
     * Database handle used for every transaction and query here; the anonymous callables reach it
     * through FlowModulesDao_Impl.this, so they keep this DAO reachable while they live.
     */
    final RoomDatabase __db;
    /**
     * Built once in the constructor. Its insert takes the SQL from createQuery and fills the
     * parameters through bind, so both must agree on the five positions.
     */
    final EntityInsertionAdapter<FlowModulesEntity> __insertionAdapterOfFlowModulesEntity;
    /**
     * Prepared once and handed out through acquire; every acquire in deleteRows is paired with a
     * release in a finally block so the statement can be reused.
     */
    final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    static {
        // initDecodeKey runs before the counters and keys are set, and all of this finishes before
        // any static method of the class can run, so decodeString always sees the final key
        // values.
        initDecodeKey();
        counterA = 0;
        counterB = 1;
        counterC = 0;
        counterD = 1;
        keyA = '\u4cf1';
        keyB = '\u24b3';
        keyC = '\ud1a8';
        keyD = '\uab5d';
    }

    /**
     * Ignores its three int arguments and forwards only args, so the time-based value passed by
     * getRequiredConverters never changes the result.
     */
    public static Object dispatch(Object[] args, int i, int i1, int i2) {
        return emptyConverters(args);
    }

    /**
     * Only stores the database and builds the two helper objects. No SQL is compiled here;
     * SharedSQLiteStatement and its subclass compile lazily on first acquire or insert.
     */
    public FlowModulesDao_Impl(RoomDatabase database) {
        __db = database;
        // Anonymous insertion adapter with its own static key state. createQuery supplies the
        // insert SQL, and bind maps one entity onto five positional parameters.
        __insertionAdapterOfFlowModulesEntity = new EntityInsertionAdapter<FlowModulesEntity>(database) {
            private static byte[] decodeKeyBytes = null;
            private static int decodeKeySeed;
            private static int counterA;
            private static int counterB;
            private static int counterC;
            private static int counterD;
            private static char[] encodedChars;

            static {
                // decodeKeySeed is zeroed before initDecodeKey overwrites it, and encodedChars is
                // assigned last; decodeString uses encodedChars as its source table.
                decodeKeySeed = 0;
                initDecodeKey();
                counterA = 0;
                counterB = 1;
                counterC = 0;
                counterD = 1;
                encodedChars = new char[]{};
            }

            @Override
            public void bind(SupportSQLiteStatement statement, FlowModulesEntity entity) {
                // The counter arithmetic around bindEntity does not touch the statement;
                // bindEntity alone writes the parameters.
                int i = counterC + 113;
                counterD = i % 128;
                int i1 = i % 2;
                bindEntity(statement, entity);
                int i2 = counterD + 87;
                counterC = i2 % 128;
                int i3 = i2 % 2;
            }

            @Override
            public String createQuery() {
                // The counter parity picks whether decodeString reverses its output. The result is
                // interned, so equal SQL text always comes back as the same String instance.
                int i = counterD + 105;
                counterC = i % 128;
                Object query;
                if (i % 2 != 0) {
                    int[] params = {};
                    Object[] out = new Object[1];
                    decodeString(params, false,
                            "",
                            out);
                    query = out[0];
                } else {
                    int[] params = {};
                    Object[] out = new Object[1];
                    decodeString(params, true,
                            "",
                            out);
                    query = out[0];
                }
                String s = ((String) query).intern();
                int i1 = counterD + 73;
                counterC = i1 % 128;
                int i2 = i1 % 2;
                return s;
            }

            // Fills positions 1 to 5 in column order: id, configId, moduleName, moduleId,
            // position. A null moduleName takes the bindNull path, because binding a null through
            // bindString is rejected by the Android statement classes.
            private static void bindEntity(SupportSQLiteStatement statement, FlowModulesEntity entity) {
                statement.bindLong(1, entity.getId());
                statement.bindLong(2, entity.getConfigId());
                if (entity.getModuleName() == null) {
                    int i = counterC + 57;
                    counterD = i % 128;
                    if (i % 2 != 0) {
                        statement.bindNull(3);
                    } else {
                        statement.bindNull(2);
                    }
                    int i1 = counterC + 53;
                    counterD = i1 % 128;
                    int i2 = i1 % 2;
                } else {
                    statement.bindString(3,
                            entity.getModuleName());
                }
                // moduleId and position are both bound with bindLong; readEntities reads them back
                // with getLong and getInt respectively.
                statement.bindLong(4, entity.getModuleId());
                statement.bindLong(5, entity.getPosition());
                int i = counterC + 53;
                counterD = i % 128;
                int i1 = i % 2;
            }

            // Rebuilds an obfuscated string from the encoded char table.
            private static void decodeString(int[] params, boolean reverse, String mask, Object[] out) {
                try {
                    Object fallback = mask;
                    int i = counterA + 5;
                    counterB = i % 128;
                    if (i % 2 == 0) {
                        ((Object) null).hashCode();
                        throw null;
                    }
                    // The mask's bytes become per-index flags for the second pass. When mask is
                    // null, flags is null too, the second pass is skipped, and the sliced chars go
                    // straight to rotation.
                    byte[] flags = (byte[]) (mask != null ? mask.getBytes("") : fallback);
                    // params supplies begin, count, shift and rotation in that order. The result
                    // has exactly count chars, taken from the table starting at begin.
                    CharIndexState state = new CharIndexState();
                    int begin = params[0];
                    int count = params[1];
                    int shift = params[2];
                    int rotation = params[3];
                    char[] source = encodedChars;
                    Throwable e;
                    decode: {
                        // First pass: every char of the encoded table is mapped through a
                        // reflectively resolved static method taking one int. The results go into
                        // a fresh array, and source points at it only after all chars succeed, so
                        // encodedChars itself is left as it was.
                        if (source != null) {
                            int length = source.length;
                            char[] cs = new char[length];
                            for (int i5 = 0; i5 < length; i5++) {
                                int i6 = counterB + 119;
                                counterA = i6 % 128;
                                int i7 = i6 % 2;
                                char c = source[i5];
                                char charValue;
                                try {
                                    Object[] args = {(int) c};
                                    // Reflective methods are cached in ReflectionCache.methods
                                    // under a fixed int key. On a miss, the class is loaded from
                                    // three computed arguments, its method name is built by
                                    // decodeBytes, and the Method is stored, so later chars skip
                                    // the lookup.
                                    Object method = ReflectionCache.methods.get(1127624693);
                                    if (method == null) {
                                        Class cls = (Class) ReflectionCache.loadClass((char) (ViewConfiguration.getDoubleTapTimeout()
                                                >> 16), 451 - Gravity.getAbsoluteGravity(0, 0),
                                                TextUtils.getOffsetBefore("", 0) + 43);
                                        byte b = (byte) (decodeKeySeed & 8);
                                        byte b1 = (byte) 0;
                                        Object[] name = new Object[1];
                                        decodeBytes(b, b1, (byte) b1, name);
                                        method = cls.getMethod((String) name[0], int.class);
                                        ReflectionCache.methods.put(1127624693, method);
                                    }
                                    // Method.invoke wraps a failure of the target in
                                    // InvocationTargetException. The catch stores it in e and
                                    // leaves the labeled block, so its cause can be rethrown after
                                    // the block.
                                    charValue = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable e1) {
                                    e = e1;
                                    break decode;
                                }
                                cs[i5] = charValue;
                            }
                            source = cs;
                        }
                        char[] cs = new char[count];
                        // Keeps only the slice from begin for count chars; for example begin 3 and
                        // count 4 copies source[3..6] into positions 0..3. A slice past the array
                        // end makes arraycopy throw.
                        System.arraycopy(source, begin, cs, 0, count);
                        // Second pass, chained: each char is combined with the previous decoded
                        // char c, which starts at zero. The flag byte at the same index picks
                        // which of two reflective two-int methods does the combining; a flag of 1
                        // selects the second one.
                        if (flags != null) {
                            char[] decoded = new char[count];
                            state.index = 0;
                            char c = '\0';
                            while (state.index < count) {
                                if (flags[state.index] != 1) {
                                    int position = state.index;
                                    char c1 = cs[state.index];
                                    char charValue;
                                    try {
                                        Object[] args = new Object[2];
                                        args[1] = (int) c;
                                        args[0] = (int) c1;
                                        Object method = ReflectionCache.methods.get(245786500);
                                        if (method == null) {
                                            Class cls = (Class) ReflectionCache.loadClass((char) (41875
                                                    - View.MeasureSpec.makeMeasureSpec(0, 0)),
                                                    2297 - Drawable.resolveOpacity(0, 0),
                                                    (ViewConfiguration.getTouchSlop() >> 8) + 18);
                                            byte b = (byte) 5;
                                            byte b1 = (byte) (b - 5);
                                            Object[] name = new Object[1];
                                            decodeBytes(b, b1, (byte) b1, name);
                                            method = cls.getMethod((String) name[0], int.class, int.class);
                                            ReflectionCache.methods.put(245786500, method);
                                        }
                                        charValue = (Character) ((Method) method).invoke(null, args);
                                    } catch (Throwable e1) {
                                        e = e1;
                                        break decode;
                                    }
                                    decoded[position] = charValue;
                                } else {
                                    int position = state.index;
                                    char c1 = cs[state.index];
                                    char charValue;
                                    try {
                                        Object[] args = new Object[2];
                                        args[1] = (int) c;
                                        args[0] = (int) c1;
                                        Object method = ReflectionCache.methods.get(640089804);
                                        if (method == null) {
                                            Class cls = (Class) ReflectionCache.loadClass((char) (MotionEvent.axisFromString("")
                                                    + 38492), 1475 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                                    19 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                                            byte b = (byte) decodeKeyBytes.length;
                                            byte b1 = (byte) (b - 4);
                                            Object[] name = new Object[1];
                                            decodeBytes(b, b1, (byte) b1, name);
                                            method = cls.getMethod((String) name[0], int.class, int.class);
                                            ReflectionCache.methods.put(640089804, method);
                                        }
                                        charValue = (Character) ((Method) method).invoke(null, args);
                                    } catch (Throwable e1) {
                                        e = e1;
                                        break decode;
                                    }
                                    decoded[position] = charValue;
                                }
                                // The just-decoded char becomes c for the next index, so a change
                                // at one position alters every later decoded char.
                                c = decoded[state.index];
                                try {
                                    // The index is advanced by a reflective call that receives the
                                    // same state object twice. Nothing else in this loop
                                    // increments state.index, so the loop relies on that call to
                                    // terminate.
                                    Object[] args = {state, state};
                                    Object method = ReflectionCache.methods.get(2016753288);
                                    if (method == null) {
                                        char c1 = (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 11925);
                                        int i5 = TextUtils.getTrimmedLength("") + 2191;
                                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                        Class cls = (Class) ReflectionCache.loadClass(c1,
                                                i5,
                                                (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                                + 17);
                                        byte b = (byte) 0;
                                        byte b1 = (byte) b;
                                        Object[] name = new Object[1];
                                        decodeBytes(b, b1, (byte) b1, name);
                                        method = cls.getMethod((String) name[0], Object.class, Object.class);
                                        ReflectionCache.methods.put(2016753288, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable e1) {
                                    e = e1;
                                    break decode;
                                }
                            }
                            cs = decoded;
                        }
                        int next;
                        // Rotates left by rotation places. With count 5 and rotation 2, abcde
                        // becomes cdeab: the first two chars are copied to the tail at split 3 and
                        // the rest move to the front. A rotation larger than count gives a
                        // negative copy length, and arraycopy then throws.
                        if (rotation > 0) {
                            char[] copy = new char[count];
                            next = 0;
                            System.arraycopy(cs, 0, copy, 0, count);
                            int split = count - rotation;
                            System.arraycopy(copy, 0, cs, split, rotation);
                            System.arraycopy(copy, rotation, cs, 0, split);
                        } else {
                            next = 0;
                        }
                        // Reversal runs after rotation, so cdeab from the example above becomes
                        // baedc; next is reset to 0 in both rotation branches so the loop starts
                        // at the first char.
                        if (reverse) {
                            char[] reversed = new char[count];
                            while (true) {
                                state.index = next;
                                if (state.index >= count) {
                                    break;
                                }
                                reversed[state.index] = cs[count - state.index - 1];
                                next = state.index + 1;
                            }
                            int i6 = counterA + 29;
                            counterB = i6 % 128;
                            int i7 = i6 % 2;
                            cs = reversed;
                        }
                        // Lastly every char is lowered by shift, read again from params[2]. With
                        // shift 3, char code 100 becomes 97; the char cast keeps the result within
                        // 16 bits, so values below zero wrap around.
                        if (shift > 0) {
                            int i6 = 0;
                            while (true) {
                                state.index = i6;
                                if (state.index >= count) {
                                    break;
                                }
                                cs[state.index] = (char) (cs[state.index] - params[2]);
                                i6 = state.index + 1;
                            }
                        }
                        out[0] = new String(cs);
                        return;
                    }
                    // Reached only when a reflective step failed. The wrapped cause is thrown when
                    // present, otherwise the throwable itself, and rethrow passes either one on
                    // without a checked declaration.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            // Builds a method name from the key bytes.
            private static void decodeBytes(byte b, short s, short s1, Object[] out) {
                byte[] bs = decodeKeyBytes;
                int i = 3 - s1 * 4;
                int i1 = 115 - b;
                int i2 = 1 - s * 4;
                byte[] bs1 = new byte[i2];
                int i3 = -1;
                int i4 = i2 - 1;
                if (bs == null) {
                    i1 += i4;
                    i3 = -1;
                }
                while (true) {
                    i3++;
                    i++;
                    bs1[i3] = (byte) i1;
                    if (i3 == i4) {
                        out[0] = new String(bs1, 0);
                        return;
                    }
                    i1 = bs[i] + i1;
                }
            }

            // Called from the static block. It replaces the null key bytes and sets the seed that
            // decodeString masks with 8 when naming its first reflective method.
            static void initDecodeKey() {
                decodeKeyBytes = new byte[]{};
                decodeKeySeed = 190;
            }
        };
        // Anonymous shared statement holding the SQL that deleteRows runs. createQuery is
        // consulted when Room compiles the statement, and the text it returns is interned.
        __preparedStmtOfDeleteAll = new SharedSQLiteStatement(database) {
            private static byte[] decodeKeyBytes = null;
            private static int decodeKeySeed = 0;
            private static int counterA;
            private static int counterB;
            private static int counterC;
            private static int counterD;
            private static long longKey;

            static {
                // Same order as the outer class: key bytes and seed first, then the counters, then
                // longKey, which decodeString reads on every char.
                initDecodeKey();
                counterA = 0;
                counterB = 1;
                counterC = 0;
                counterD = 1;
                longKey = 7817705667983607590L;
            }

            // Rebuilds an obfuscated string using the long key.
            private static void decodeString(String encoded, int i, Object[] out) {
                try {
                    int i1 = counterA + 57;
                    counterB = i1 % 128;
                    Object chars;
                    if (i1 % 2 == 0) {
                        int i2 = 42 / 0;
                        if (encoded == null) {
                            chars = encoded;
                        } else {
                            chars = encoded.toCharArray();
                        }
                    } else if (encoded == null) {
                        chars = encoded;
                    } else {
                        chars = encoded.toCharArray();
                    }
                    char[] cs = (char[]) chars;
                    // LongKeyState.prepare receives longKey XORed with a constant, the input chars
                    // and the extra int, and returns the working array. Its first four chars act
                    // as a header that is read but never output.
                    LongKeyState state = new LongKeyState();
                    char[] cs1 = LongKeyState.prepare(longKey ^ 0x68e843963ab62894L, cs, i);
                    state.position = 4;
                    // From index 4 on, each char is XORed with header char position % 4. That
                    // value, its offset from the header and longKey go to a reflective three-long
                    // method, and the returned char is stored in place; for example position 9
                    // uses header char 1 and offset 5.
                    while (state.position < cs1.length) {
                        int i2 = counterB + 105;
                        counterA = i2 % 128;
                        int i3 = i2 % 2;
                        state.offset = state.position - 4;
                        int position = state.position;
                        long l = cs1[state.position] ^ cs1[state.position % 4];
                        long l1 = state.offset;
                        long key = longKey;
                        Throwable e;
                        decode: {
                            char charValue;
                            try {
                                Object[] args = new Object[3];
                                args[2] = key;
                                args[1] = l1;
                                args[0] = l;
                                Object method = ReflectionCache.methods.get(2136248997);
                                if (method == null) {
                                    char c = (char) (61075 - View.MeasureSpec.makeMeasureSpec(0, 0));
                                    int i5 = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 304;
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    Class cls = (Class) ReflectionCache.loadClass(c,
                                            i5,
                                            (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 42);
                                    byte b = (byte) 0;
                                    byte b1 = (byte) b;
                                    Object[] name = new Object[1];
                                    decodeBytes(b, b1, (byte) b1, name);
                                    method = cls.getMethod((String) name[0], long.class, long.class,
                                            long.class);
                                    ReflectionCache.methods.put(2136248997, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                e = e1;
                                break decode;
                            }
                            cs1[position] = charValue;
                            try {
                                // state is advanced by a reflective call that receives it twice.
                                // continue resumes the char loop; only a failure falls through to
                                // the cause-unwrapping rethrow below.
                                Object[] args = {state, state};
                                Object method = ReflectionCache.methods.get(-263868601);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass((char) (TextUtils.lastIndexOf("",
                                            '0') + 49323), 2426 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                            (ViewConfiguration.getEdgeSlop() >> 16) + 42))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionCache.methods.put(-263868601, method);
                                }
                                ((Method) method).invoke(null, args);
                                continue;
                            } catch (Throwable e1) {
                                e = e1;
                            }
                        }
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The four header chars are dropped, so a 10-char working array yields a
                    // 6-char string. An array shorter than four chars makes the String constructor
                    // throw.
                    out[0] = new String(cs1, 4, cs1.length - 4);
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            @Override
            public String createQuery() {
                int i = counterC + 53;
                counterD = i % 128;
                int i1 = i % 2;
                SystemClock.elapsedRealtime();
                int i2 = ViewConfiguration.getTapTimeout() >> 16;
                Object[] out = new Object[1];
                decodeString("",
                        i2, out);
                String s = ((String) out[0]).intern();
                int i3 = counterD + 69;
                counterC = i3 % 128;
                int i4 = i3 % 2;
                return s;
            }

            // Builds a method name from the key bytes.
            private static void decodeBytes(short s, int i, short s1, Object[] out) {
                int i1 = s * 3 + 106;
                byte[] bs = decodeKeyBytes;
                int i2 = i * 3 + 1;
                int i3 = 4 - s1 * 4;
                byte[] bs1 = new byte[i2];
                int i4 = i2 - 1;
                int i5;
                if (bs == null) {
                    i1 = i4 + i3;
                    i3++;
                    i5 = 0;
                } else {
                    i5 = 0;
                }
                while (true) {
                    bs1[i5] = (byte) i1;
                    if (i5 == i4) {
                        out[0] = new String(bs1, 0);
                        return;
                    }
                    i5++;
                    byte b = bs[i3];
                    i3++;
                    i1 = b + i1;
                }
            }

            // Runs first in the static block; the seed it sets is not read by the decoding helpers
            // of this class.
            static void initDecodeKey() {
                decodeKeyBytes = new byte[]{};
                decodeKeySeed = 185;
            }
        };
    }

    /**
     * Returns a deferred insert: nothing is written until the Completable is subscribed, and each
     * subscription inserts the entity again. Exceptions from the insert reach the subscriber
     * through onError.
     */
    @Override
    public final Completable setFlowModules(FlowModulesEntity entity) {
        Completable completable = Completable.fromCallable(new Callable<Void>() {
            private static int counterB = 1;
            private static int counterA;

            @Override
            public Void call() throws Exception {
                // Delegates to insertEntity. The counter steps around it do not alter the outcome,
                // and the null Void it returns is ignored by Completable.fromCallable.
                int i = counterA + 117;
                counterB = i % 128;
                int i1 = i % 2;
                Void result = insertEntity();
                int i2 = counterB + 73;
                counterA = i2 % 128;
                int i3 = i2 % 2;
                return result;
            }

            private Void insertEntity() throws Exception {
                int i2 = counterA + 35;
                counterB = i2 % 128;
                int i3 = i2 % 2;
                // The insert runs in its own transaction. endTransaction in the finally commits
                // only when setTransactionSuccessful was reached, so a failed insert leaves the
                // table unchanged and the exception still propagates.
                FlowModulesDao_Impl.this.__db.beginTransaction();
                try {
                    FlowModulesDao_Impl.this.__insertionAdapterOfFlowModulesEntity.insert(entity);
                    FlowModulesDao_Impl.this.__db.setTransactionSuccessful();
                } finally {
                    FlowModulesDao_Impl.this.__db.endTransaction();
                }
                int i4 = counterB + 85;
                counterA = i4 % 128;
                int i5 = i4 % 2;
                return null;
            }
        });
        int i = counterC + 51;
        counterD = i % 128;
        int i1 = i % 2;
        return completable;
    }

    // Decrypts an obfuscated string in pairs of chars with 16 rounds each.
    private static void decodeString(String encoded, int length, Object[] out) {
        try {
            // encoded is processed two chars at a time, so it needs an even length: with an odd
            // length, reading state.index + 1 for the last pair runs past the array. cs1 has the
            // input's size and holds every transformed pair before truncation.
            char[] cs = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
            PairIndexState state = new PairIndexState();
            char[] cs1 = new char[cs.length];
            state.index = 0;
            char[] pair = new char[2];
            while (state.index < cs.length) {
                int i1 = counterB + 61;
                counterA = i1 % 128;
                int i2 = i1 % 2;
                // sum restarts at 58224 for every pair and falls by 40503 each round, so the first
                // three rounds use 58224, 17721 and -22782. Sixteen rounds are run per pair.
                int sum = 58224;
                if (i2 != 0) {
                    pair[0] = cs[state.index];
                    pair[0] = cs[state.index - 0];
                } else {
                    pair[0] = cs[state.index];
                    pair[1] = cs[state.index + 1];
                }
                int round = 0;
                while (true) {
                    Throwable e;
                    decode: {
                        if (round < 16) {
                            // Each round first replaces pair[1]. The old pair[1] goes to a
                            // reflective four-int method together with the mix (pair[0] + sum) XOR
                            // ((pair[0] << 4) + the key term), pair[0] >>> 5 and keyA. Java's
                            // precedence binds + tighter than ^, which gives that grouping.
                            char c = pair[1];
                            char c1 = pair[0];
                            int i5 = c1 + sum
                                    ^ (c1 << 4) + (char) (int) (keyC ^ 0xab3b52b084b992e7L);
                            int i6 = c1 >>> 5;
                            char firstKey = keyA;
                            char charValue;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) firstKey;
                                args[2] = i6;
                                args[1] = i5;
                                args[0] = (int) c;
                                Object method = ReflectionCache.methods.get(893269057);
                                if (method == null) {
                                    Class cls = (Class) ReflectionCache.loadClass((char) ((ViewConfiguration.getFadingEdgeLength()
                                            >> 16) + 9671), (ViewConfiguration.getScrollBarSize() >> 8) + 2315,
                                            20 - (ViewConfiguration.getTouchSlop() >> 8));
                                    byte b = (byte) 0;
                                    byte b1 = (byte) b;
                                    Object[] name = new Object[1];
                                    decodeBytes(b, b1, (byte) (b1 - 1), name);
                                    method = cls.getMethod((String) name[0], int.class, int.class,
                                            int.class, int.class);
                                    ReflectionCache.methods.put(893269057, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                e = e1;
                                break decode;
                            }
                            // pair[0] is then updated the same way from the new pair[1], with keyB
                            // in the mix and keyD as the fourth argument, so each half depends on
                            // the other's latest value within the round.
                            pair[1] = charValue;
                            char c2 = pair[0];
                            int i7 = charValue + sum
                                    ^ (charValue << 4) + (char) (int) (keyB ^ 0xab3b52b084b992e7L);
                            int i8 = charValue >>> 5;
                            char secondKey = keyD;
                            char charValue1;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) secondKey;
                                args[2] = i8;
                                args[1] = i7;
                                args[0] = (int) c2;
                                // Both half-rounds share cache key 893269057. Whichever runs first
                                // resolves and stores the method, and every later call in either
                                // half reuses it.
                                Object method = ReflectionCache.methods.get(893269057);
                                if (method == null) {
                                    char c3 = (char) (9671 - KeyEvent.getDeadChar(0, 0));
                                    int i9 = 2315 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    Class cls = (Class) ReflectionCache.loadClass(c3,
                                            i9,
                                            (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                                            + 19);
                                    byte b = (byte) 0;
                                    byte b1 = (byte) b;
                                    Object[] name = new Object[1];
                                    decodeBytes(b, b1, (byte) (b1 - 1), name);
                                    method = cls.getMethod((String) name[0], int.class, int.class,
                                            int.class, int.class);
                                    ReflectionCache.methods.put(893269057, method);
                                }
                                charValue1 = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                e = e1;
                                break decode;
                            }
                            pair[0] = charValue1;
                            sum -= 40503;
                            round++;
                            int i9 = counterB + 73;
                            counterA = i9 % 128;
                            int i10 = i9 % 2;
                            continue;
                        }
                        // After 16 rounds the pair is written back at the same two positions it
                        // came from, and state is advanced by a reflective call. break then leaves
                        // the round loop so the outer loop reads the next pair.
                        cs1[state.index] = pair[0];
                        cs1[state.index + 1] = pair[1];
                        try {
                            Object[] args = {state, state};
                            Object method = ReflectionCache.methods.get(1150115426);
                            if (method == null) {
                                char c = (char) (10351 - (KeyEvent.getMaxKeyCode() >> 16));
                                int i5 = 682 - View.MeasureSpec.getMode(0);
                                float complexToFloat = TypedValue.complexToFloat(0);
                                Class cls = (Class) ReflectionCache.loadClass(c,
                                        i5, (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 61);
                                byte b = (byte) 0;
                                byte b1 = (byte) (b + 1);
                                Object[] name = new Object[1];
                                decodeBytes(b, b1, (byte) -b1, name);
                                method = cls.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methods.put(1150115426, method);
                            }
                            ((Method) method).invoke(null, args);
                            break;
                        } catch (Throwable e1) {
                            e = e1;
                        }
                    }
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Only the first length chars are kept. A length larger than the input makes the
            // String constructor throw, and that exception goes through rethrow like any other.
            out[0] = new String(cs1, 0, length);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Deferred delete through the shared prepared statement; as with the insert, nothing runs
     * until the Completable is subscribed, and each subscription runs it again.
     */
    @Override
    public final Completable deleteAll() {
        Completable completable = Completable.fromCallable(new Callable<Void>() {
            private static int counterA;
            private static int counterB = 1;

            @Override
            public Void call() throws Exception {
                int i = counterA + 97;
                counterB = i % 128;
                Void result;
                if (i % 2 != 0) {
                    result = deleteRows();
                } else {
                    result = deleteRows();
                    int i1 = 23 / 0;
                }
                return result;
            }

            private Void deleteRows() throws Exception {
                int i1 = counterB + 19;
                counterA = i1 % 128;
                int i2 = i1 % 2;
                // The statement is acquired before the transaction and released in the finally
                // after endTransaction, so it returns to the shared slot even when
                // executeUpdateDelete throws. The affected-row count is not used.
                SupportSQLiteStatement statement = FlowModulesDao_Impl.this.__preparedStmtOfDeleteAll.acquire();
                FlowModulesDao_Impl.this.__db.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    FlowModulesDao_Impl.this.__db.setTransactionSuccessful();
                } finally {
                    FlowModulesDao_Impl.this.__db.endTransaction();
                    FlowModulesDao_Impl.this.__preparedStmtOfDeleteAll.release(statement);
                }
                int i3 = counterB + 1;
                counterA = i3 % 128;
                if (i3 % 2 != 0) {
                    throw null;
                }
                return null;
            }
        });
        int i = counterC + 123;
        counterD = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return completable;
    }

    /**
     * Builds a one-argument RoomSQLiteQuery from decoded SQL and binds configId at position 1
     * before the Maybe exists. The bound value is therefore fixed for every subscription to this
     * Maybe.
     */
    @Override
    public final Maybe<List<FlowModulesEntity>> getFlowModulesByConfigId(long configId) {
        KeyEvent.getMaxKeyCode();
        long uptimeMillis = SystemClock.uptimeMillis();
        int i = 52 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
        Object[] out = new Object[1];
        decodeString("",
                i, out);
        // RoomSQLiteQuery.acquire takes a query object from Room's pool with one argument slot. It
        // goes back to the pool from this callable's finalize, not after each run.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(((String) out[0]).intern(), 1);
        query.bindLong(1, configId);
        Maybe<List<FlowModulesEntity>> maybe = Maybe.fromCallable(new Callable<List<FlowModulesEntity>>() {
            private static byte[] decodeKeyBytes = null;
            private static int decodeKeySeed = 0;
            private static int counterA;
            private static int counterB;
            private static int counterC;
            private static int counterD;
            // Passed together with each offset char to the reflective two-int method in
            // decodeString.
            private static int charKey;

            static {
                initDecodeKey();
                counterA = 0;
                counterB = 1;
                counterC = 0;
                counterD = 1;
                charKey = 267112152;
            }

            // Rebuilds an obfuscated column name by shifting, rotating and reversing chars.
            private static void decodeString(int length, int rotation, int offset, boolean reverse, String encoded,
                    Object[] out) {
                try {
                    int i2 = counterA + 25;
                    int i3 = i2 % 128;
                    counterB = i3;
                    if (i2 % 2 == 0) {
                        throw null;
                    }
                    Object chars;
                    if (encoded != null) {
                        i3 += 99;
                        counterA = i3 % 128;
                        int i4 = i3 % 2;
                        chars = encoded.toCharArray();
                        int i5 = counterA + 67;
                        counterB = i5 % 128;
                        int i6 = i5 % 2;
                    } else {
                        chars = encoded;
                    }
                    char[] cs = (char[]) chars;
                    ShiftState state = new ShiftState();
                    char[] cs1 = new char[length];
                    state.index = 0;
                    Throwable e;
                    decode: while (true) {
                        if (state.index >= length) {
                            // With length 4 and rotation 1, wxyz becomes xyzw. A rotation above
                            // length would give negative copy lengths, and arraycopy would throw.
                            if (rotation > 0) {
                                state.rotation = rotation;
                                char[] copy = new char[length];
                                System.arraycopy(cs1, 0, copy, 0, length);
                                System.arraycopy(copy, 0, cs1, length - state.rotation, state.rotation);
                                System.arraycopy(copy, state.rotation, cs1, 0, length - state.rotation);
                            }
                            // Reversal follows rotation, so xyzw becomes wzyx. Here too the index
                            // moves forward only through the reflective call inside the loop.
                            if (reverse) {
                                char[] reversed = new char[length];
                                state.index = 0;
                                int i4 = counterA + 95;
                                counterB = i4 % 128;
                                int i5 = i4 % 2;
                                while (state.index < length) {
                                    reversed[state.index] = cs1[length - state.index - 1];
                                    try {
                                        Object[] args = {state, state};
                                        Object method = ReflectionCache.methods.get(-1362516087);
                                        if (method == null) {
                                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                            Class cls = (Class) ReflectionCache.loadClass((char) (23130
                                                    - (globalActionKeyTimeout < 0L ? -1
                                                    : globalActionKeyTimeout == 0L ? 0 : 1)),
                                                    TextUtils.getOffsetBefore("", 0) + 2097,
                                                    View.MeasureSpec.getMode(0) + 19);
                                            byte b = (byte) 0;
                                            byte b1 = (byte) b;
                                            Object[] name = new Object[1];
                                            decodeBytes(b, b1, (byte) (b1 + 1), name);
                                            method = cls.getMethod((String) name[0], Object.class,
                                                    Object.class);
                                            ReflectionCache.methods.put(-1362516087, method);
                                        }
                                        ((Method) method).invoke(null, args);
                                    } catch (Throwable e1) {
                                        e = e1;
                                        break decode;
                                    }
                                }
                                cs1 = reversed;
                            }
                            out[0] = new String(cs1);
                            return;
                        }
                        int i4 = counterB + 21;
                        counterA = i4 % 128;
                        int i5 = i4 % 2;
                        // state.current keeps the raw input char. The sum with offset is narrowed
                        // to 16 bits by the char cast before the reflective step sees it.
                        state.current = cs[state.index];
                        cs1[state.index] = (char) (offset + state.current);
                        int position = state.index;
                        char c = cs1[position];
                        int key = charKey;
                        char charValue;
                        try {
                            Object[] args = new Object[2];
                            args[1] = key;
                            args[0] = (int) c;
                            Object method = ReflectionCache.methods.get(1612353155);
                            if (method == null) {
                                float minVolume = AudioTrack.getMinVolume();
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                Class cls = (Class) ReflectionCache.loadClass((char) ((minVolume
                                        > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 53248),
                                        (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 2172,
                                        View.MeasureSpec.makeMeasureSpec(0, 0) + 18);
                                byte b = (byte) 0;
                                byte b1 = (byte) b;
                                Object[] name = new Object[1];
                                decodeBytes(b, b1, (byte) b1, name);
                                method = cls.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.methods.put(1612353155, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            e = e1;
                            break decode;
                        }
                        cs1[position] = charValue;
                        try {
                            Object[] args = {state, state};
                            Object method = ReflectionCache.methods.get(-1362516087);
                            if (method == null) {
                                char c1 = (char) (23129 - KeyEvent.getDeadChar(0, 0));
                                int i7 = 2097 - TextUtils.getTrimmedLength("");
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                Class cls = (Class) ReflectionCache.loadClass(c1,
                                        i7, 20 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
                                byte b = (byte) 0;
                                byte b1 = (byte) b;
                                Object[] name = new Object[1];
                                decodeBytes(b, b1, (byte) (b1 + 1), name);
                                method = cls.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methods.put(-1362516087, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable e1) {
                            e = e1;
                        }
                        break;
                    }
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            @Override
            public List<FlowModulesEntity> call() throws Exception {
                int i = counterC + 87;
                counterD = i % 128;
                if (i % 2 == 0) {
                    readEntities();
                    throw null;
                }
                // readEntities returns an empty list, not null, when no rows match, so the Maybe
                // emits a value instead of completing empty.
                List<FlowModulesEntity> list = readEntities();
                int i1 = counterD + 69;
                counterC = i1 % 128;
                int i2 = i1 % 2;
                return list;
            }

            private List<FlowModulesEntity> readEntities() throws Exception {
                // The read runs in a transaction that is marked successful only after the whole
                // cursor has been read. The cursor is closed before endTransaction because the
                // inner finally runs first.
                FlowModulesDao_Impl.this.__db.beginTransaction();
                List<FlowModulesEntity> list;
                try {
                    // The false flag tells DBUtil.query not to copy the cursor, so rows are read
                    // directly from the returned cursor while the transaction is open.
                    Cursor cursor = DBUtil.query(FlowModulesDao_Impl.this.__db, query, false, null);
                    try {
                        int i2 = (ViewConfiguration.getScrollBarSize() >> 8) + 2;
                        int i3 = View.MeasureSpec.getSize(0) + 2;
                        int i4 = 296 - Drawable.resolveOpacity(0, 0);
                        Object[] name1 = new Object[1];
                        // Each column index is looked up by a decoded name. getColumnIndexOrThrow
                        // throws IllegalArgumentException when a name is missing, which aborts the
                        // read before any entity is built and ends the transaction without marking
                        // it successful.
                        decodeString(i2, i3, i4, true, "", name1);
                        int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor,
                                ((String) name1[0]).intern());
                        int i5 = 14 - View.resolveSize(0, 0);
                        int i6 = 7 - TextUtils.lastIndexOf("", '0');
                        int i7 = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 298;
                        Object[] name2 = new Object[1];
                        decodeString(i5, i6, i7, false,
                                "",
                                name2);
                        int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor,
                                ((String) name2[0]).intern());
                        int i8 = 16 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                        int i9 = 11 - View.combineMeasuredStates(0, 0);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        int i10 = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 299;
                        Object[] name3 = new Object[1];
                        decodeString(i8, i9, i10, true,
                                "",
                                name3);
                        int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor,
                                ((String) name3[0]).intern());
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        int i11 = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 10;
                        int i12 = MotionEvent.axisFromString("") + 8;
                        float length = PointF.length(0.0F, 0.0F);
                        int i13 = 299 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                        Object[] name4 = new Object[1];
                        decodeString(i11, i12, i13, true, "", name4);
                        int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor,
                                ((String) name4[0]).intern());
                        int i14 = Color.argb(0, 0, 0, 0) + 12;
                        int i15 = Color.green(0) + 12;
                        long uptimeMillis1 = SystemClock.uptimeMillis();
                        int i16 = (uptimeMillis1 < 0L ? -1 : uptimeMillis1 == 0L ? 0 : 1) + 299;
                        Object[] name5 = new Object[1];
                        decodeString(i14, i15, i16, false,
                                "", name5);
                        int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor,
                                ((String) name5[0]).intern());
                        // The list is presized with the row count. Each moveToNext step adds
                        // exactly one entity, so the list order follows the cursor order the SQL
                        // produces.
                        list = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            long l1 = cursor.getLong(columnIndexOrThrow);
                            long l2 = cursor.getLong(columnIndexOrThrow2);
                            String string;
                            // Only the third column is null-checked. A NULL there becomes a null
                            // moduleName, while the other four columns are read with getLong or
                            // getInt without a check.
                            if (cursor.isNull(columnIndexOrThrow3)) {
                                int i17 = counterD + 15;
                                counterC = i17 % 128;
                                int i18 = i17 % 2;
                                string = null;
                            } else {
                                string = cursor.getString(columnIndexOrThrow3);
                            }
                            long l3 = cursor.getLong(columnIndexOrThrow4);
                            int position = cursor.getInt(columnIndexOrThrow5);
                            // The constructor argument order matches the five columns read above:
                            // two longs, the nullable string, a long and an int.
                            FlowModulesEntity entity = new FlowModulesEntity(l1, l2, string, l3, position);
                            list.add(entity);
                        }
                        FlowModulesDao_Impl.this.__db.setTransactionSuccessful();
                    } finally {
                        cursor.close();
                    }
                } finally {
                    FlowModulesDao_Impl.this.__db.endTransaction();
                }
                int i2 = counterC + 67;
                counterD = i2 % 128;
                if (i2 % 2 == 0) {
                    throw null;
                }
                return list;
            }

            // The pooled query is released when this callable is garbage collected. Until then,
            // the same bound query can run for any number of subscriptions.
            @Override
            protected void finalize() {
                int i2 = counterD + 57;
                counterC = i2 % 128;
                if (i2 % 2 != 0) {
                    query.release();
                    ((Object) null).hashCode();
                    throw null;
                }
                query.release();
            }

            // Builds a method name from the key bytes.
            private static void decodeBytes(byte b, short s, int i, Object[] out) {
                int i1 = i * 3 + 118;
                int i2 = 4 - s * 3;
                int i3 = b * 3 + 1;
                byte[] bs = decodeKeyBytes;
                byte[] bs1 = new byte[i3];
                int i4 = i3 - 1;
                int i5;
                if (bs == null) {
                    i2++;
                    i5 = 0;
                    i1 = i4 + i1;
                } else {
                    i5 = 0;
                }
                while (true) {
                    bs1[i5] = (byte) i1;
                    int i6 = i5 + 1;
                    if (i5 == i4) {
                        out[0] = new String(bs1, 0);
                        return;
                    }
                    byte b1 = bs[i2];
                    i2++;
                    i5 = i6;
                    i1 = b1 + i1;
                }
            }

            // Runs first in the static block and fixes this class's key bytes before decodeString
            // can resolve any reflective method.
            static void initDecodeKey() {
                decodeKeyBytes = new byte[]{};
                decodeKeySeed = 36;
            }
        });
        int i1 = counterD + 45;
        counterC = i1 % 128;
        if (i1 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return maybe;
    }

    /**
     * Looks up one long for a configId and module name. Both are bound up front, with bindNull
     * used when moduleName is null, and the pooled two-argument query goes back to Room when the
     * callable is finalized.
     */
    @Override
    public final Maybe<Long> getModuleIdByConfigId(long configId, String moduleName) {
        int i = counterD + 19;
        counterC = i % 128;
        int i1 = i % 2;
        KeyEvent.normalizeMetaState(0);
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        int i2 = 85 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
        Object[] out = new Object[1];
        decodeString("",
                i2, out);
        // acquire with 2 reserves two argument slots: position 1 gets configId, and position 2
        // gets the name or NULL.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(((String) out[0]).intern(), 2);
        query.bindLong(1, configId);
        if (moduleName == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, moduleName);
        }
        Maybe<Long> maybe = Maybe.fromCallable(new Callable<Long>() {
            private static int counterA;
            private static int counterB = 1;

            @Override
            public Long call() throws Exception {
                int i = counterA + 113;
                counterB = i % 128;
                int i1 = i % 2;
                // Passes on whatever readModuleId found. A null here makes Maybe.fromCallable
                // complete without emitting, so subscribers must handle the empty case.
                Long moduleId = readModuleId();
                int i2 = counterB + 41;
                counterA = i2 % 128;
                int i3 = i2 % 2;
                return moduleId;
            }

            // Unlike readEntities, no transaction is opened here. Only the first row is
            // considered; if the cursor is empty or its column 0 is NULL, moduleId stays null.
            private Long readModuleId() throws Exception {
                RoomDatabase database = FlowModulesDao_Impl.this.__db;
                Long moduleId = null;
                Cursor cursor = DBUtil.query(database, query, false, null);
                try {
                    if (cursor.moveToFirst()) {
                        int i5 = counterB + 21;
                        counterA = i5 % 128;
                        int i6 = i5 % 2;
                        if (!cursor.isNull(0)) {
                            int i7 = counterB + 29;
                            counterA = i7 % 128;
                            int i8 = i7 % 2;
                            moduleId = i8 != 0 ? cursor.getLong(1) : cursor.getLong(0);
                        }
                    }
                } finally {
                    // The cursor is closed in the finally even if reading throws; the query object
                    // itself stays open for later subscriptions.
                    cursor.close();
                }
                return moduleId;
            }

            // Returns the query to Room's pool once this callable is garbage collected; until then
            // every subscription reuses the same bound arguments.
            @Override
            protected void finalize() {
                int i5 = counterB + 59;
                counterA = i5 % 128;
                int i6 = i5 % 2;
                query.release();
                int i7 = counterB + 27;
                counterA = i7 % 128;
                int i8 = i7 % 2;
            }
        });
        int i3 = counterD + 65;
        counterC = i3 % 128;
        if (i3 % 2 == 0) {
            return maybe;
        }
        int i4 = 15 / 0;
        return maybe;
    }

    /**
     * Returns Collections.emptyList(), a shared immutable list, so callers cannot add converters
     * to it.
     */
    private static Object emptyConverters(Object[] args) {
        int i = counterC + 67;
        counterD = i % 128;
        if (i % 2 == 0) {
            Collections.emptyList();
            ((Object) null).hashCode();
            throw null;
        }
        return Collections.emptyList();
    }

    /**
     * Reports that this DAO needs no type converters. The call goes through dispatch to
     * emptyConverters, and the time-based int argument has no effect on the result.
     */
    public static List<Class<?>> getRequiredConverters() {
        return (List) dispatch(new Object[0], 1301964534, -1301964534, (int) System.currentTimeMillis());
    }

    // Builds a method name from the key bytes.
    private static void decodeBytes(byte b, byte b1, int i, Object[] out) {
        byte[] bs = decodeKeyBytes;
        int i1 = i + 4;
        int i2 = 1 - b * 2;
        int i3 = 109 - b1;
        byte[] bs1 = new byte[i2];
        int i4;
        if (bs == null) {
            i3 += i1;
            i4 = 0;
        } else {
            i4 = 0;
        }
        while (true) {
            i1++;
            int i5 = i4 + 1;
            bs1[i4] = (byte) i3;
            if (i5 == i2) {
                out[0] = new String(bs1, 0);
                return;
            }
            i3 = bs[i1] + i3;
            i4 = i5;
        }
    }

    /**
     * Runs first in the outer static block, before the counters and round keys are assigned.
     */
    static void initDecodeKey() {
        decodeKeyBytes = new byte[]{};
        decodeKeySeed = 137;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable propagates unchanged even
        // when it is checked. The RuntimeException return type only lets callers write throw
        // rethrow(x), so the compiler sees that path end.
        throw (T) thrown;
    }
}
