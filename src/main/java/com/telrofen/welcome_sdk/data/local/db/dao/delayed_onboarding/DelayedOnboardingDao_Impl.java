/*
 * Stores and reads DelayedOnboardingEntity rows through Room. Inserts return the new row id in a
 * Single, while updates and bulk deletes run as Completables inside a transaction. Reads build a
 * RoomSQLiteQuery at call time and map cursor rows to entities when the returned Single or Maybe
 * is subscribed. SQL text and column names are not literals: each comes from a static
 * decryptString, which writes its result into slot 0 of a one-element array and calls static
 * helpers found by reflection through ReflectionLoader.methodCache. Every nested class keeps its
 * own static counters, seeds and decodeBytes table, set by its static initializer.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import android.database.Cursor;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.runtime.support.BlockCipherState;
import com.runtime.support.LongCipherState;
import com.runtime.support.PairCipherState;
import com.runtime.support.ShiftCipherState;
import com.runtime.support.StreamCipherState;
import com.a.d.ReflectionCache.ReflectionLoader;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.DelayedOnboardingEntity;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements DelayedOnboardingDao on top of one RoomDatabase. The adapter and statement fields are
 * built once in the constructor and reused by every later call, while each read method acquires a
 * fresh RoomSQLiteQuery per call.
 */
public final class DelayedOnboardingDao_Impl implements DelayedOnboardingDao {
    /**
     * Byte table read by decodeString when it builds a reflected method name. initStatics replaces
     * the null start value, and it runs first in the static initializer, so the table exists
     * before any decoding.
     */
    private static byte[] decodeBytes = null;
    private static int decodeOffset = 0;
    /**
     * rotatingIndexA and rotatingIndexB are advanced inside decryptString, each taking the other
     * plus an odd constant modulo 128, so both stay within 0..127. For example, rotatingIndexB = 1
     * plus 31 gives rotatingIndexA = 32.
     */
    private static int rotatingIndexA;
    private static int rotatingIndexB;
    /**
     * stateIndex and stateIndexB follow the same modulo-128 scheme but are advanced by the DAO
     * methods rather than by the decoding code. They are static, so every instance of this class
     * shares them.
     */
    private static int stateIndex;
    private static int stateIndexB;
    /**
     * Seed values mixed into every output char of decryptString. Each is XORed there with the same
     * 64-bit mask before use, and seedInt and seedChar are then narrowed to int and char, so only
     * their low bits take part.
     */
    private static long seedLong;
    private static int seedInt;
    private static char seedChar;
    /**
     * Database handle behind every transaction, query and prepared statement in this class,
     * including those created inside the anonymous adapters and callables.
     */
    final RoomDatabase __db;
    /**
     * Insertion adapter: createQuery yields the statement text and bindEntity fills parameters 1
     * to 6, so both must agree on column order. insert uses its insertAndReturnId.
     */
    final EntityInsertionAdapter<DelayedOnboardingEntity> __insertionAdapterOfDelayedOnboardingEntity;
    /**
     * Adapter used by updateDelayedOnboarding through handle. Its bindEntity fills the six column
     * values and then the id again at position 7, so the statement it prepares needs seven
     * parameters.
     */
    final EntityDeletionOrUpdateAdapter<DelayedOnboardingEntity> __deletionAdapterOfDelayedOnboardingEntity;
    /**
     * Reusable statement for deleteAll. Every acquire must be paired with a release, which
     * deleteAll does in a finally block.
     */
    final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    static {
        // initStatics runs before the counters and seeds are assigned, filling decodeBytes and
        // decodeOffset for this class.
        initStatics();
        rotatingIndexA = 0;
        rotatingIndexB = 1;
        stateIndex = 0;
        stateIndexB = 1;
        // Fixed seed values; decryptString never reads them raw but XORs each with the same mask
        // first.
        seedLong = -5697534171850312177L;
        seedInt = -2026473969;
        seedChar = '\u9e76';
    }

    /**
     * Builds the query behind getCompletedUnsyncedOnboardings. Only os[0] is read, as the DAO
     * instance; the three int arguments are not read. The SQL is decoded, acquired with zero bind
     * parameters, and handed with the DAO to DelayedOnboardingDao_Impl$8, which
     * RxRoom.createSingle wraps.
     */
    public static Object getCompletedUnsyncedOnboardingsImpl(Object[] os, int i, int i1, int i2) {
        DelayedOnboardingDao_Impl impl = (DelayedOnboardingDao_Impl) os[0];
        ViewConfiguration.getTapTimeout();
        ViewConfiguration.getTouchSlop();
        float maxVolume = AudioTrack.getMaxVolume();
        // The sign of the maximum volume (-1, 0 or 1) minus one becomes the char key. A positive
        // volume such as 1.0 gives 1 - 1 = 0.
        char c = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1);
        // Shifting the long-press timeout right by 16 gives 0 for any timeout below 65536 ms, so
        // i3 is then exactly -279885315.
        int i3 = (ViewConfiguration.getLongPressTimeout() >> 16) - 279885315;
        Object[] os1;
        // os1 and os2 are the same array, so what decryptString writes into os1[0] is read back
        // through os2[0].
        Object[] os2 = os1 = new Object[1];
        decryptString(c, i3, "", "\0\0\0\0",
                "",
                os1);
        // The decoded text is interned and acquired with an argument count of 0, meaning the query
        // takes no bind parameters.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(((String) os2[0]).intern(), 0);
        Single single = RxRoom.createSingle(new DelayedOnboardingDao_Impl$8(impl, query));
        int i4 = stateIndexB + 123;
        stateIndex = i4 % 128;
        int i5 = i4 % 2;
        return single;
    }

    /**
     * Builds the three statement helpers against the given database and keeps the database for the
     * transactions and queries below. Nothing touches the database until a DAO method is called.
     */
    public DelayedOnboardingDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        // Anonymous insertion adapter with its own private static decoding state, separate from
        // the outer class's fields of the same names.
        __insertionAdapterOfDelayedOnboardingEntity = new EntityInsertionAdapter(roomDatabase) {
            private static byte[] decodeBytes = null;
            private static int decodeOffset = 0;
            private static int rotatingIndexA;
            private static int rotatingIndexB;
            private static int stateIndex;
            private static int stateIndexB;
            private static long seedLong;
            private static int seedInt;
            private static char seedChar;

            static {
                // Runs before the counter and seed assignments, so decodeBytes is set before any
                // decodeString call in this adapter.
                initStatics();
                rotatingIndexA = 0;
                rotatingIndexB = 1;
                stateIndex = 0;
                stateIndexB = 1;
                seedLong = -5697534171850312177L;
                seedInt = -2026473969;
                seedChar = '\u9759';
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Object o) {
                int i = stateIndexB + 55;
                stateIndex = i % 128;
                int i1 = i % 2 != 0 ? 0 : 1;
                bindEntity(statement, (DelayedOnboardingEntity) o);
                if (i1 == 0) {
                    throw null;
                }
                int i2 = stateIndex + 95;
                stateIndexB = i2 % 128;
                int i3 = i2 % 2;
            }

            @Override
            public String createQuery() {
                int i = stateIndex + 45;
                stateIndexB = i % 128;
                int i1 = i % 2 == 0 ? 21 : 66;
                int i2 = 0;
                Object o;
                if (i1 != 66) {
                    char c = (char) (19453 % View.getDefaultSize(0, 1));
                    float complexToFloat = TypedValue.complexToFloat(1);
                    // The sign of complexToFloat(1), folded to -1, 0 or 1, becomes the int added
                    // to the third char of the second key string.
                    int i3 = complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1;
                    Object[] os;
                    Object[] os1 = os = new Object[1];
                    decryptString(c, i3, "", "",
                            "",
                            os);
                    o = os1[0];
                } else {
                    char c = (char) (28532 - View.getDefaultSize(0, 0));
                    float complexToFloat = TypedValue.complexToFloat(0);
                    int i3 = complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1;
                    Object[] os;
                    Object[] os1 = os = new Object[1];
                    decryptString(c, i3, "", "",
                            "",
                            os);
                    o = os1[0];
                }
                String s = ((String) o).intern();
                int i3 = stateIndexB + 49;
                stateIndex = i3 % 128;
                if ((i3 % 2 == 0 ? 1 : i2) != 1) {
                    throw null;
                }
                return s;
            }

            // Fills parameters in the fixed order id, sessionConfigId, flowConfigId, completed,
            // synced, resultCode. The two booleans go in as 1 or 0 longs because SQLite stores
            // them as integers, and a null result code becomes SQL NULL.
            private static void bindEntity(SupportSQLiteStatement statement, DelayedOnboardingEntity entity) {
                int i = stateIndexB + 121;
                stateIndex = i % 128;
                int i1 = i % 2;
                statement.bindLong(1, entity.getId());
                statement.bindLong(2, entity.getSessionConfigId());
                statement.bindLong(3, entity.getFlowConfigId());
                boolean booleanValue = entity.isCompleted();
                int i2 = 0;
                statement.bindLong(4, booleanValue ? 1 : 0);
                int i3;
                // Same as binding entity.isSynced() as 1 or 0; the counter step in the true branch
                // does not change the bound value.
                if ((entity.isSynced() ? 1 : 0) != 0) {
                    int i4 = stateIndexB + 91;
                    stateIndex = i4 % 128;
                    int i5 = i4 % 2;
                    i3 = 1;
                } else {
                    i3 = 0;
                }
                statement.bindLong(5, i3);
                // With i2 fixed at 0, the test reduces to "result code is null". That case binds
                // NULL to parameter 6 and returns before bindString is reached.
                if ((entity.getResultCode() != null ? 1 : i2) != 1) {
                    statement.bindNull(6);
                    return;
                }
                statement.bindString(6, entity.getResultCode());
            }

            // Decodes an obfuscated string; the result is written to os[0].
            private static void decryptString(char c, int i, String s, String s1, String s2, Object[] os) {
                // Works as a keystream. s gives a key cs3 whose first char is XORed with c, s1
                // gives a table cs4 whose third char is raised by i, and s2 is the text to
                // transform. Each step asks reflected helpers for two indexes from state, updates
                // state and cs4, and emits cs3[intValue1] XOR the input char XOR the masked seeds.
                // s1 needs at least three chars, and s needs at least as many chars as the smaller
                // of 4 and the input length.
                try {
                    // Each argument string becomes a char array; a null string is carried through
                    // as null rather than converted.
                    char[] cs = (char[]) ((s2 != null ? 51 : 16) != 51 ? s2 : s2.toCharArray());
                    char[] cs1 = (char[]) ((s1 != null ? 1 : 0) != 1 ? s1 : s1.toCharArray());
                    Object o;
                    if ((s != null ? 1 : 0) != 0) {
                        int i1 = rotatingIndexB + 99;
                        rotatingIndexA = i1 % 128;
                        if ((i1 % 2 != 0 ? 1 : 0) == 1) {
                            s.toCharArray();
                            throw null;
                        }
                        o = s.toCharArray();
                    } else {
                        o = s;
                    }
                    char[] cs2 = (char[]) o;
                    // The state object carries the running position index and a currentChar field
                    // that is read back after the reflected helpers run.
                    StreamCipherState state = new StreamCipherState();
                    int length = cs2.length;
                    char[] cs3 = new char[length];
                    int length1 = cs1.length;
                    char[] cs4 = new char[length1];
                    // Copies are taken because cs3 and cs4 are changed in place below, both by the
                    // c and i tweaks and by the per-char writes.
                    System.arraycopy(cs2, 0, cs3, 0, length);
                    System.arraycopy(cs1, 0, cs4, 0, length1);
                    // Only the first key char and the third table char are altered, so every
                    // output depends on c and i. A table shorter than three chars throws
                    // ArrayIndexOutOfBoundsException at the next line.
                    cs3[0] ^= c;
                    cs4[2] += (char) i;
                    int length2 = cs.length;
                    char[] cs5 = new char[length2];
                    state.index = 0;
                    int i1 = rotatingIndexB + 17;
                    rotatingIndexA = i1 % 128;
                    int i2 = i1 % 2;
                    // One iteration per char of s2, so the output has exactly as many chars as
                    // that input. An empty input yields an empty string without any reflected
                    // call.
                    while (state.index < length2) {
                        Throwable e;
                        l2: {
                            int intValue;
                            int intValue1;
                            try {
                                Object[] os1 = {state};
                                // Each helper is looked up once. On a cache miss, the class is
                                // loaded through ReflectionLoader, the method name is decoded,
                                // getMethod resolves it, and the Method is stored under the same
                                // int key for later calls.
                                Object o1 = ReflectionLoader.methodCache.get(919909496);
                                if (o1 == null) {
                                    Class cls = (Class) ReflectionLoader.loadClass((char) (Color.argb(0,
                                            0, 0, 0) + 47627), 1494 - KeyEvent.getDeadChar(0, 0),
                                            27 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                                    byte b = (byte) 0;
                                    byte b1 = (byte) b;
                                    Object[] os2 = new Object[1];
                                    decodeString(b, b1, (byte) b1, os2);
                                    o1 = cls.getMethod((String) os2[0], Object.class);
                                    ReflectionLoader.methodCache.put(919909496, o1);
                                }
                                // invoke with a null receiver means the helper is a static method.
                                // Its boxed Integer result is the index into cs4 used for this
                                // step.
                                intValue = (Integer) ((Method) o1).invoke(null, os1);
                                Object[] os2 = {state};
                                Object o2 = ReflectionLoader.methodCache.get(142189269);
                                if (o2 == null) {
                                    char c1 = (char) (53248 - Drawable.resolveOpacity(0, 0));
                                    int i3 = 2173 - ExpandableListView.getPackedPositionGroup(0L);
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    Class cls = (Class) ReflectionLoader.loadClass(c1,
                                            i3, 18 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
                                    byte b = (byte) 0;
                                    byte b1 = (byte) b;
                                    Object[] os3 = new Object[1];
                                    decodeString(b, b1, (byte) (b1 | 6), os3);
                                    o2 = cls.getMethod((String) os3[0], Object.class);
                                    ReflectionLoader.methodCache.put(142189269, o2);
                                }
                                // The second index chooses which key and table slots are
                                // overwritten at the end of the step.
                                intValue1 = (Integer) ((Method) o2).invoke(null, os2);
                            } catch (Throwable e1) {
                                e = e1;
                                break l2;
                            }
                            // The key char chosen by position modulo 4 is multiplied by 32718 and
                            // passed with the table char to the third helper, which updates state.
                            // At position 6 the key char used is cs3[2].
                            int i3 = cs3[state.index % 4] * 32718;
                            char c1 = cs4[intValue];
                            try {
                                Object[] os1 = new Object[3];
                                os1[2] = (int) c1;
                                os1[1] = i3;
                                os1[0] = state;
                                Object o1 = ReflectionLoader.methodCache.get(1147130346);
                                if (o1 == null) {
                                    char c2 = (char) Color.blue(0);
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    Class cls = (Class) ReflectionLoader.loadClass(c2,
                                            (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 2007,
                                            19 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
                                    byte b = (byte) 0;
                                    byte b1 = (byte) b;
                                    Object[] os2 = new Object[1];
                                    decodeString(b, b1, (byte) (b1 + 3), os2);
                                    o1 = cls.getMethod((String) os2[0], Object.class, int.class,
                                            int.class);
                                    ReflectionLoader.methodCache.put(1147130346, o1);
                                }
                                ((Method) o1).invoke(null, os1);
                            } catch (Throwable e1) {
                                e = e1;
                                break l2;
                            }
                            int i4 = cs3[intValue1] * 32718;
                            char c2 = cs4[intValue];
                            char charValue;
                            try {
                                Object[] os1 = new Object[2];
                                os1[1] = (int) c2;
                                os1[0] = i4;
                                Object o1 = ReflectionLoader.methodCache.get(928898438);
                                if (o1 == null) {
                                    Class cls = (Class) ReflectionLoader.loadClass((char) KeyEvent.keyCodeFromString(""),
                                            364 - View.resolveSize(0, 0), android.os.Process.getGidForName("") + 19);
                                    byte b = (byte) 0;
                                    byte b1 = (byte) b;
                                    Object[] os2 = new Object[1];
                                    decodeString(b, b1, (byte) (b1 + 5), os2);
                                    o1 = cls.getMethod((String) os2[0], int.class, int.class);
                                    ReflectionLoader.methodCache.put(928898438, o1);
                                }
                                // The fourth helper combines the product from cs3[intValue1] with
                                // cs4[intValue] and returns the char that replaces cs4[intValue1].
                                charValue = (Character) ((Method) o1).invoke(null, os1);
                            } catch (Throwable e1) {
                                e = e1;
                                break l2;
                            }
                            // Writing back into cs4 and cs3 makes each later step depend on the
                            // earlier ones, so chars must be produced strictly in order from index
                            // 0.
                            cs4[intValue1] = charValue;
                            cs3[intValue1] = state.currentChar;
                            int index = state.index;
                            char c3 = cs[state.index];
                            // The output char is the updated key char XOR the input char XOR each
                            // seed after masking. The final cast keeps only the low 16 bits of the
                            // long result.
                            long l = cs3[intValue1] ^ c3 ^ (seedLong ^ 0xb0ee4adb8736760fL);
                            cs5[index] = (char) (int) ((int) (seedInt
                                    ^ 0xb0ee4adb8736760fL) ^ l ^ (char) (int) (seedChar ^ 0xb0ee4adb8736760fL));
                            state.index++;
                            continue;
                        }
                        // Method.invoke wraps exceptions thrown by the target in
                        // InvocationTargetException. Taking the cause rethrows the original
                        // exception; a throwable without a cause is rethrown as it is.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    os[0] = new String(cs5);
                } catch (Throwable undeclared) {
                    // Passes any Throwable, checked or not, up to the caller unchanged even though
                    // this method declares no throws clause.
                    throw rethrowUnchecked(undeclared);
                }
            }

            // Builds a method name byte by byte. The length is 1 - 3*b, the first byte comes from
            // i + 114, and each following byte subtracts the next decodeBytes entry from the
            // previous byte. b = 0 gives one byte, returned before the table is read; a positive b
            // makes the size negative and throws NegativeArraySizeException.
            private static void decodeString(short s, byte b, int i, Object[] os) {
                int i1 = s * 2 + 4;
                int i2 = 1 - b * 3;
                int i3 = i + 114;
                byte[] bs = decodeBytes;
                byte[] bs1 = new byte[i2];
                int i4 = i2 - 1;
                int i5;
                // The null-table path lowers the start value by i1 and moves the read index up by
                // one. Once initStatics has run the table is set, so the else path is the one
                // taken.
                if (bs == null) {
                    int i6 = i1;
                    i6++;
                    i5 = 0;
                    i3 = -i1 + i3;
                    i1 = i6;
                } else {
                    i5 = 0;
                }
                while (true) {
                    bs1[i5] = (byte) i3;
                    int i6 = i5 + 1;
                    if (i5 == i4) {
                        // new String(bytes, 0) is the hibyte constructor: each byte becomes a char
                        // with high byte 0, so a negative byte maps to a char in 0x80..0xFF.
                        os[0] = new String(bs1, 0);
                        return;
                    }
                    byte b1 = bs[i1];
                    i1++;
                    i5 = i6;
                    i3 = -b1 + i3;
                }
            }

            // Sets the decode table and offset; called only from the static initializer above.
            static void initStatics() {
                decodeBytes = new byte[]{};
                decodeOffset = 24;
            }
        };
        // Anonymous update adapter with its own static state; handle binds an entity and runs its
        // prepared statement.
        __deletionAdapterOfDelayedOnboardingEntity = new EntityDeletionOrUpdateAdapter(roomDatabase) {
            private static byte[] decodeBytes = null;
            private static int decodeOffset = 0;
            private static int rotatingIndexA;
            private static int rotatingIndexB;
            private static int stateIndex;
            private static int stateIndexB;
            private static long seedLong;

            static {
                initStatics();
                rotatingIndexA = 0;
                rotatingIndexB = 1;
                stateIndex = 0;
                stateIndexB = 1;
                seedLong = -7095530198396257894L;
            }

            // Decodes an obfuscated string; the result is written to os[0].
            private static void decryptString(String s, int i, Object[] os) {
                // BlockCipherState.prepare, given the masked seed, the input chars and i, returns
                // a buffer whose first four chars act as a fixed key. From index 4 onward, each
                // char is replaced by a helper's result for that char XOR the key char at index %
                // 4, the offset index - 4 and the raw seed. A second helper then moves state on.
                // The four-char prefix is dropped from the output.
                try {
                    int i1 = rotatingIndexA + 51;
                    rotatingIndexB = i1 % 128;
                    Object o;
                    l1: {
                        if ((i1 % 2 == 0 ? 0 : 1) != 1) {
                            int i2 = 99 / 0;
                            if ((s != null ? 0 : 1) != 0) {
                                o = s;
                                break l1;
                            }
                        } else if (s == null) {
                            o = s;
                            break l1;
                        }
                        o = s.toCharArray();
                        int i2 = rotatingIndexA + 67;
                        rotatingIndexB = i2 % 128;
                        int i3 = i2 % 2;
                    }
                    char[] cs = (char[]) o;
                    BlockCipherState state = new BlockCipherState();
                    char[] cs1 = BlockCipherState.prepare(seedLong
                            ^ 0x68e843963ab62894L, cs, i);
                    // Starting at 4 leaves the first four chars untouched, so cs1[index % 4]
                    // always reads that unchanged prefix.
                    state.index = 4;
                    while ((state.index < cs1.length ? 1 : 0) != 0) {
                        // offset is the position within the output, 0 for the first char after the
                        // prefix. For index 9 it is 5.
                        state.offset = state.index - 4;
                        int i2 = state.index;
                        long l = cs1[state.index] ^ cs1[state.index % 4];
                        long l1 = state.offset;
                        long seed = seedLong;
                        Throwable e;
                        l3: {
                            char charValue;
                            try {
                                Object[] os1 = new Object[3];
                                os1[2] = seed;
                                os1[1] = l1;
                                os1[0] = l;
                                Object o1 = ReflectionLoader.methodCache.get(2136248997);
                                if (o1 == null) {
                                    Class cls = (Class) ReflectionLoader.loadClass((char) (61075
                                            - Color.blue(0)), 304 - (KeyEvent.getMaxKeyCode() >> 16),
                                            TextUtils.getCapsMode("", 0, 0) + 41);
                                    byte b = (byte) 0;
                                    byte b1 = (byte) b;
                                    Object[] os2 = new Object[1];
                                    decodeString(b, b1, (byte) b1, os2);
                                    o1 = cls.getMethod((String) os2[0], long.class, long.class,
                                            long.class);
                                    ReflectionLoader.methodCache.put(2136248997, o1);
                                }
                                charValue = (Character) ((Method) o1).invoke(null, os1);
                            } catch (Throwable e1) {
                                e = e1;
                                break l3;
                            }
                            // The helper's char overwrites the buffer slot in place, so the same
                            // array later becomes the result.
                            cs1[i2] = charValue;
                            try {
                                // The loop body never increments state.index itself. This helper
                                // call, given state twice, must advance it or the loop cannot end.
                                Object[] os1 = {state, state};
                                Object o1 = ReflectionLoader.methodCache.get(-263868601);
                                if (o1 == null) {
                                    char c = (char) (49322 - KeyEvent.getDeadChar(0, 0));
                                    int i3 = TextUtils.getOffsetBefore("", 0) + 2426;
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    o1 = ((Class) ReflectionLoader.loadClass(c, i3,
                                            42 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionLoader.methodCache.put(-263868601, o1);
                                }
                                ((Method) o1).invoke(null, os1);
                                // continue skips the error handling below; reaching that handling
                                // means one of the two helpers threw.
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
                    // The result skips the four prefix chars, so a buffer of exactly four chars
                    // gives an empty string.
                    os[0] = new String(cs1, 4, cs1.length - 4);
                } catch (Throwable undeclared) {
                    throw rethrowUnchecked(undeclared);
                }
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Object o) {
                int i = stateIndex + 47;
                stateIndexB = i % 128;
                int i1 = i % 2;
                bindEntity(statement, (DelayedOnboardingEntity) o);
                int i2 = stateIndexB + 83;
                stateIndex = i2 % 128;
                int i3 = i2 % 2;
            }

            @Override
            public String createQuery() {
                int i = stateIndex + 83;
                stateIndexB = i % 128;
                int i1 = i % 2;
                int i2 = ViewConfiguration.getDoubleTapTimeout() >> 16;
                Object[] os = new Object[1];
                decryptString("",
                        i2, os);
                String s = ((String) os[0]).intern();
                int i3 = stateIndex + 117;
                stateIndexB = i3 % 128;
                int i4 = i3 % 2;
                return s;
            }

            // Binds the six column values in the same order as the insertion adapter, then binds
            // the id again as the seventh and last parameter.
            private static void bindEntity(SupportSQLiteStatement statement, DelayedOnboardingEntity entity) {
                long l = entity.getId();
                int i = 1;
                statement.bindLong(1, l);
                statement.bindLong(2, entity.getSessionConfigId());
                statement.bindLong(3, entity.getFlowConfigId());
                int i1;
                // Comparing the 36/45 markers is a plain test of isCompleted: true binds 1, false
                // binds 0.
                if ((entity.isCompleted() ? 36 : 45) != 45) {
                    int i2 = stateIndex + 57;
                    stateIndexB = i2 % 128;
                    int i3 = i2 % 2;
                    i1 = 1;
                } else {
                    i1 = 0;
                }
                statement.bindLong(4, i1);
                int i2;
                // Likewise, isSynced true yields 85 and binds 1, while false yields 96 and binds
                // 0.
                if ((entity.isSynced() ? 85 : 96) != 85) {
                    i2 = 0;
                } else {
                    int i3 = stateIndexB + 63;
                    stateIndex = i3 % 128;
                    int i4 = i3 % 2;
                    i2 = 1;
                }
                statement.bindLong(5, i2);
                if (entity.getResultCode() == null) {
                    int i3 = stateIndex + 101;
                    stateIndexB = i3 % 128;
                    if ((i3 % 2 == 0 ? 0 : i) != 0) {
                        statement.bindNull(6);
                    } else {
                        statement.bindNull(108);
                    }
                } else {
                    // A non-null result code is bound as text at position 6.
                    statement.bindString(6, entity.getResultCode());
                }
                // Parameter 7 repeats the id already bound at position 1.
                statement.bindLong(7, entity.getId());
            }

            // Builds a method name of length 4*b1 + 1. The first byte comes from 4*b + 106, and
            // each next byte is the previous one minus decodeBytes[i2++], starting at index 3*i +
            // 4. b1 = 0 gives a one-byte name that returns before any table read.
            private static void decodeString(byte b, byte b1, int i, Object[] os) {
                int i1 = b * 4 + 106;
                int i2 = i * 3 + 4;
                int i3 = b1 * 4 + 1;
                byte[] bs = decodeBytes;
                byte[] bs1 = new byte[i3];
                int i4 = -1;
                int i5 = i3 - 1;
                // The null-table path restarts the value from i2 - i1 and skips one table index.
                if (bs == null) {
                    i1 = -i1 + i2;
                    i2++;
                    i4 = -1;
                }
                while (true) {
                    i4++;
                    bs1[i4] = (byte) i1;
                    if (i4 == i5) {
                        os[0] = new String(bs1, 0);
                        return;
                    }
                    i1 = -bs[i2] + i1;
                    i2++;
                }
            }

            // Sets this adapter's decode table and offset; called from its static initializer.
            static void initStatics() {
                decodeBytes = new byte[]{};
                decodeOffset = 115;
            }
        };
        // Anonymous shared statement backing deleteAll. Room compiles createQuery's text and
        // reuses the compiled statement across acquire and release.
        __preparedStmtOfDeleteAll = new SharedSQLiteStatement(roomDatabase) {
            private static byte[] decodeBytes = null;
            private static int decodeOffset;
            private static int rotatingIndexA;
            private static int rotatingIndexB;
            private static int stateIndex;
            private static int stateIndexB;
            private static long seedLong;
            private static int seedInt;
            private static char seedChar;

            static {
                // decodeOffset is zeroed first and initStatics then sets it to 25, so 25 is what
                // decodeString later reads through decodeOffset >>> 2.
                decodeOffset = 0;
                initStatics();
                rotatingIndexA = 0;
                rotatingIndexB = 1;
                stateIndex = 0;
                stateIndexB = 1;
                seedLong = -3136939808934293398L;
                seedInt = -2026473969;
                seedChar = '\u760f';
            }

            @Override
            public String createQuery() {
                int i = stateIndexB + 31;
                stateIndex = i % 128;
                int i1 = i % 2;
                int i2 = 1;
                Object o;
                if ((i1 != 0 ? 0 : 1) != 1) {
                    Color.alpha(0);
                    ViewConfiguration.getWindowTouchSlop();
                    // Java masks an int shift count to its low five bits, so 45898 is shifted
                    // right by (myTid - 63) & 31 and the key varies with the thread id.
                    char c = (char) (45898 >> android.os.Process.myTid() - 63);
                    int packedPositionType = ExpandableListView.getPackedPositionType(1L);
                    Object[] os;
                    Object[] os1 = os = new Object[1];
                    decryptString(c, packedPositionType, "", "",
                            "",
                            os);
                    o = os1[0];
                } else {
                    Color.alpha(0);
                    ViewConfiguration.getWindowTouchSlop();
                    // Thread ids below 4194304 shift to 0 here, leaving the key at 45898.
                    char c = (char) ((android.os.Process.myTid() >> 22) + 45898);
                    int packedPositionType = ExpandableListView.getPackedPositionType(0L);
                    Object[] os;
                    Object[] os1 = os = new Object[1];
                    decryptString(c, packedPositionType, "", "",
                            "",
                            os);
                    o = os1[0];
                }
                String s = ((String) o).intern();
                int i3 = stateIndex + 69;
                stateIndexB = i3 % 128;
                if ((i3 % 2 != 0 ? 0 : i2) != 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return s;
            }

            // Decodes an obfuscated string; the result is written to os[0].
            private static void decryptString(char c, int i, String s, String s1, String s2, Object[] os) {
                try {
                    Object o;
                    if ((s2 != null ? 1 : 0) != 0) {
                        int i1 = rotatingIndexA + 31;
                        rotatingIndexB = i1 % 128;
                        int i2 = i1 % 2;
                        o = s2.toCharArray();
                    } else {
                        o = s2;
                    }
                    char[] cs = (char[]) o;
                    char[] cs1 = (char[]) (s1 != null ? s1.toCharArray() : s1);
                    Object o1;
                    if ((s != null ? 84 : 49) != 84) {
                        o1 = s;
                    } else {
                        o1 = s.toCharArray();
                        int i1 = rotatingIndexB + 87;
                        rotatingIndexA = i1 % 128;
                        int i2 = i1 % 2;
                    }
                    char[] cs2 = (char[]) o1;
                    StreamCipherState state = new StreamCipherState();
                    int length = cs2.length;
                    char[] cs3 = new char[length];
                    int length1 = cs1.length;
                    char[] cs4 = new char[length1];
                    System.arraycopy(cs2, 0, cs3, 0, length);
                    System.arraycopy(cs1, 0, cs4, 0, length1);
                    cs3[0] ^= c;
                    cs4[2] += (char) i;
                    int length2 = cs.length;
                    char[] cs5 = new char[length2];
                    state.index = 0;
                    Throwable e;
                    while (true) {
                        // The 46/82 markers encode state.index < length2; 82 means all chars are
                        // done.
                        if ((state.index < length2 ? 46 : 82) != 46) {
                            os[0] = new String(cs5);
                            return;
                        }
                        int intValue;
                        int intValue1;
                        try {
                            Object[] os1 = {state};
                            Object o2 = ReflectionLoader.methodCache.get(919909496);
                            if (o2 == null) {
                                Class cls = (Class) ReflectionLoader.loadClass((char) (47626
                                        - ExpandableListView.getPackedPositionChild(0L)),
                                        TextUtils.indexOf("", "", 0, 0) + 1494, 26 - TextUtils.indexOf("", '0'));
                                byte b = (byte) 0;
                                byte b1 = (byte) b;
                                Object[] os2 = new Object[1];
                                decodeString(b, b1, (byte) b1, os2);
                                o2 = cls.getMethod((String) os2[0], Object.class);
                                ReflectionLoader.methodCache.put(919909496, o2);
                            }
                            intValue = (Integer) ((Method) o2).invoke(null, os1);
                            Object[] os2 = {state};
                            Object o3 = ReflectionLoader.methodCache.get(142189269);
                            if (o3 == null) {
                                Class cls = (Class) ReflectionLoader.loadClass((char) ((byte) KeyEvent.getModifierMetaStateMask()
                                        + 53249), 2172 - MotionEvent.axisFromString(""),
                                        18 - (android.os.Process.myTid() >> 22));
                                // With decodeOffset at 25, 25 >>> 2 gives 6 as the first
                                // decodeString argument.
                                byte b = (byte) (decodeOffset >>> 2);
                                byte b1 = (byte) 0;
                                Object[] os3 = new Object[1];
                                decodeString(b, b1, (byte) b1, os3);
                                o3 = cls.getMethod((String) os3[0], Object.class);
                                ReflectionLoader.methodCache.put(142189269, o3);
                            }
                            intValue1 = (Integer) ((Method) o3).invoke(null, os2);
                        } catch (Throwable e1) {
                            e = e1;
                            break;
                        }
                        // The key char at position modulo 4 is multiplied by 32718, as in the
                        // other keystream routines.
                        int i1 = cs3[state.index % 4] * 32718;
                        char c1 = cs4[intValue];
                        try {
                            Object[] os1 = new Object[3];
                            os1[2] = (int) c1;
                            os1[1] = i1;
                            os1[0] = state;
                            Object o2 = ReflectionLoader.methodCache.get(1147130346);
                            if (o2 == null) {
                                Class cls = (Class) ReflectionLoader.loadClass((char) (KeyEvent.getMaxKeyCode()
                                        >> 16), 2007 - MotionEvent.axisFromString(""),
                                        (ViewConfiguration.getJumpTapTimeout() >> 16) + 19);
                                byte b = (byte) 3;
                                byte b1 = (byte) (b - 3);
                                Object[] os2 = new Object[1];
                                decodeString(b, b1, (byte) b1, os2);
                                o2 = cls.getMethod((String) os2[0], Object.class, int.class, int.class);
                                ReflectionLoader.methodCache.put(1147130346, o2);
                            }
                            ((Method) o2).invoke(null, os1);
                        } catch (Throwable e1) {
                            e = e1;
                            break;
                        }
                        int i2 = cs3[intValue1] * 32718;
                        char c2 = cs4[intValue];
                        char charValue;
                        try {
                            Object[] os1 = new Object[2];
                            os1[1] = (int) c2;
                            os1[0] = i2;
                            Object o2 = ReflectionLoader.methodCache.get(928898438);
                            if (o2 == null) {
                                Class cls = (Class) ReflectionLoader.loadClass((char) (ViewConfiguration.getMaximumDrawingCacheSize()
                                        >> 24), (ViewConfiguration.getScrollBarSize() >> 8) + 364, Color.alpha(0) + 18);
                                byte b = (byte) 5;
                                byte b1 = (byte) (b - 5);
                                Object[] os2 = new Object[1];
                                decodeString(b, b1, (byte) b1, os2);
                                o2 = cls.getMethod((String) os2[0], int.class, int.class);
                                ReflectionLoader.methodCache.put(928898438, o2);
                            }
                            charValue = (Character) ((Method) o2).invoke(null, os1);
                        } catch (Throwable e1) {
                            e = e1;
                            break;
                        }
                        cs4[intValue1] = charValue;
                        cs3[intValue1] = state.currentChar;
                        int index = state.index;
                        char c3 = cs[state.index];
                        // Here the long seed term is XORed directly, while the int and char seed
                        // terms are narrowed before the XOR. The cast to char keeps the low 16
                        // bits.
                        cs5[index] = (char) (int) (cs3[intValue1] ^ c3
                                ^ (seedLong ^ 0xb0ee4adb8736760fL)
                                ^ (int) (seedInt ^ 0xb0ee4adb8736760fL)
                                ^ (char) (int) (seedChar ^ 0xb0ee4adb8736760fL));
                        state.index++;
                    }
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                } catch (Throwable undeclared) {
                    throw rethrowUnchecked(undeclared);
                }
            }

            // Builds a method name of length 2*b2 + 1. The first byte comes from b + 114, and each
            // next byte subtracts decodeBytes[i1++], starting at index 3*b1 + 4.
            private static void decodeString(byte b, byte b1, byte b2, Object[] os) {
                int i = b2 * 2 + 1;
                byte[] bs = decodeBytes;
                int i1 = b1 * 3 + 4;
                int i2 = b + 114;
                byte[] bs1 = new byte[i];
                int i3 = -1;
                int i4 = i - 1;
                // The null-table path starts from i4 - i1 instead and skips one table index.
                if (bs == null) {
                    int i5 = i1;
                    i5++;
                    i2 = -i1 + i4;
                    i3 = -1;
                    i1 = i5;
                }
                while (true) {
                    i3++;
                    bs1[i3] = (byte) i2;
                    if (i3 == i4) {
                        os[0] = new String(bs1, 0);
                        return;
                    }
                    byte b3 = bs[i1];
                    i1++;
                    i2 = -b3 + i2;
                }
            }

            // Sets the decode table, and sets decodeOffset to 25 for this statement class.
            static void initStatics() {
                decodeBytes = new byte[]{};
                decodeOffset = 25;
            }
        };
    }

    // Decodes an obfuscated string; the result is written to os[0].
    private static void decryptString(char c, int i, String s, String s1, String s2, Object[] os) {
        // Outer keystream routine used by getAll, getFlowConfigId, getDelayedOnboardingById and
        // getCompletedUnsyncedOnboardingsImpl. It follows the same per-char steps and uses the
        // same methodCache keys as the adapters' copies, so a Method resolved by one copy is
        // reused by the others.
        try {
            Object o;
            if ((s2 != null ? 0 : 1) != 1) {
                int i1 = rotatingIndexB + 31;
                rotatingIndexA = i1 % 128;
                if (i1 % 2 != 0) {
                    s2.toCharArray();
                    ((Object) null).hashCode();
                    throw null;
                }
                o = s2.toCharArray();
            } else {
                o = s2;
            }
            char[] cs = (char[]) o;
            Object o1;
            if (s1 != null) {
                int i1 = rotatingIndexB + 25;
                rotatingIndexA = i1 % 128;
                if ((i1 % 2 != 0 ? 26 : 82) != 82) {
                    o1 = s1.toCharArray();
                    int i2 = 78 / 0;
                } else {
                    o1 = s1.toCharArray();
                }
            } else {
                o1 = s1;
            }
            char[] cs1 = (char[]) o1;
            Object o2;
            if ((s != null ? 1 : 0) != 0) {
                int i1 = rotatingIndexB + 81;
                rotatingIndexA = i1 % 128;
                int i2 = i1 % 2;
                o2 = s.toCharArray();
            } else {
                o2 = s;
            }
            char[] cs2 = (char[]) o2;
            // State object for the per-char loop; its index field drives the loop, and currentChar
            // is read after the helper calls.
            StreamCipherState state = new StreamCipherState();
            int length = cs2.length;
            char[] cs3 = new char[length];
            int length1 = cs1.length;
            char[] cs4 = new char[length1];
            System.arraycopy(cs2, 0, cs3, 0, length);
            System.arraycopy(cs1, 0, cs4, 0, length1);
            // c changes the first key char and i the third table char, so the same strings decode
            // differently for different c and i.
            cs3[0] ^= c;
            cs4[2] += (char) i;
            int length2 = cs.length;
            char[] cs5 = new char[length2];
            state.index = 0;
            // The output length equals the length of s2; an empty s2 returns an empty string at
            // once.
            while (state.index < length2) {
                Throwable e;
                l2: {
                    int intValue;
                    int intValue1;
                    try {
                        Object[] os1 = {state};
                        Object o3 = ReflectionLoader.methodCache.get(919909496);
                        if (o3 == null) {
                            Class cls = (Class) ReflectionLoader.loadClass((char) (47627
                                    - Color.red(0)), TextUtils.indexOf("", "", 0) + 1494,
                                    android.os.Process.getGidForName("") + 28);
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            Object[] os2 = new Object[1];
                            decodeString(b, b1, (byte) b1, os2);
                            o3 = cls.getMethod((String) os2[0], Object.class);
                            ReflectionLoader.methodCache.put(919909496, o3);
                        }
                        // The first helper result picks the table slot read in this step; the
                        // second picks the slots rewritten at its end.
                        intValue = (Integer) ((Method) o3).invoke(null, os1);
                        Object[] os2 = {state};
                        Object o4 = ReflectionLoader.methodCache.get(142189269);
                        if (o4 == null) {
                            Class cls = (Class) ReflectionLoader.loadClass((char) (53248
                                    - Gravity.getAbsoluteGravity(0, 0)), 2172 - TextUtils.lastIndexOf("", '0', 0),
                                    18 - TextUtils.indexOf("", "", 0));
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            Object[] os3 = new Object[1];
                            decodeString(b, b1, (byte) (b1 | 6), os3);
                            o4 = cls.getMethod((String) os3[0], Object.class);
                            ReflectionLoader.methodCache.put(142189269, o4);
                        }
                        intValue1 = (Integer) ((Method) o4).invoke(null, os2);
                    } catch (Throwable e1) {
                        e = e1;
                        break l2;
                    }
                    // At position 5 the key char used is cs3[1], since 5 % 4 is 1.
                    int i1 = cs3[state.index % 4] * 32718;
                    char c1 = cs4[intValue];
                    try {
                        Object[] os1 = new Object[3];
                        os1[2] = (int) c1;
                        os1[1] = i1;
                        os1[0] = state;
                        Object o3 = ReflectionLoader.methodCache.get(1147130346);
                        if (o3 == null) {
                            char c2 = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            Class cls = (Class) ReflectionLoader.loadClass(c2,
                                    2009 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                    (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 19);
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            Object[] os2 = new Object[1];
                            decodeString(b, b1, (byte) (b1 + 3), os2);
                            o3 = cls.getMethod((String) os2[0], Object.class, int.class, int.class);
                            ReflectionLoader.methodCache.put(1147130346, o3);
                        }
                        ((Method) o3).invoke(null, os1);
                    } catch (Throwable e1) {
                        e = e1;
                        break l2;
                    }
                    int i2 = cs3[intValue1] * 32718;
                    char c2 = cs4[intValue];
                    char charValue;
                    try {
                        Object[] os1 = new Object[2];
                        os1[1] = (int) c2;
                        os1[0] = i2;
                        Object o3 = ReflectionLoader.methodCache.get(928898438);
                        if (o3 == null) {
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            char c3 = (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1);
                            int i3 = ExpandableListView.getPackedPositionType(0L) + 364;
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            Class cls = (Class) ReflectionLoader.loadClass(c3, i3,
                                    (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)
                                    + 18);
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            Object[] os2 = new Object[1];
                            decodeString(b, b1, (byte) (b1 + 5), os2);
                            o3 = cls.getMethod((String) os2[0], int.class, int.class);
                            ReflectionLoader.methodCache.put(928898438, o3);
                        }
                        charValue = (Character) ((Method) o3).invoke(null, os1);
                    } catch (Throwable e1) {
                        e = e1;
                        break l2;
                    }
                    // Updating the table and key before the next step chains each output to all
                    // earlier steps.
                    cs4[intValue1] = charValue;
                    cs3[intValue1] = state.currentChar;
                    int index = state.index;
                    char c3 = cs[state.index];
                    // Each seed is XORed with the same mask before it joins the output, and only
                    // the low 16 bits survive the char cast.
                    long l = cs3[intValue1] ^ c3 ^ (seedLong ^ 0xb0ee4adb8736760fL);
                    cs5[index] = (char) (int) ((int) (seedInt ^ 0xb0ee4adb8736760fL) ^ l
                            ^ (char) (int) (seedChar ^ 0xb0ee4adb8736760fL));
                    state.index++;
                    continue;
                }
                // Unwraps InvocationTargetException so callers see the helper's own exception.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            os[0] = new String(cs5);
        } catch (Throwable undeclared) {
            // Passes checked throwables through without a throws clause.
            throw rethrowUnchecked(undeclared);
        }
    }

    @Override
    public final Single<Long> insert(DelayedOnboardingEntity entity) {
        // The anonymous callable captures this alias and the entity parameter. The entity is read
        // at subscription time, so changes made to it before then are what gets inserted.
        DelayedOnboardingDao_Impl dao = this;
        Single single = Single.fromCallable(new Callable() {
            private static int stateIndex;
            private static int stateIndexB = 1;

            @Override
            public Object call() throws Exception {
                int i = stateIndex + 107;
                stateIndexB = i % 128;
                int i1 = i % 2;
                Long l = insertEntity();
                int i2 = stateIndex + 53;
                stateIndexB = i2 % 128;
                if ((i2 % 2 == 0 ? 1 : 0) == 1) {
                    throw null;
                }
                return l;
            }

            // Opens a transaction, inserts, and marks success before endTransaction runs in
            // finally. If insertAndReturnId throws, the transaction ends unmarked, which rolls it
            // back, and the exception reaches the subscriber as an error.
            private Long insertEntity() throws Exception {
                int i2 = stateIndex + 29;
                stateIndexB = i2 % 128;
                int i3 = i2 % 2;
                dao.__db.beginTransaction();
                Long l;
                try {
                    long insertAndReturnId = dao.__insertionAdapterOfDelayedOnboardingEntity.insertAndReturnId(entity);
                    dao.__db.setTransactionSuccessful();
                    l = insertAndReturnId;
                } finally {
                    dao.__db.endTransaction();
                }
                int i4 = stateIndex + 33;
                stateIndexB = i4 % 128;
                int i5 = i4 % 2;
                return l;
            }
        });
        int i = stateIndexB + 87;
        stateIndex = i % 128;
        int i1 = i % 2;
        return single;
    }

    @Override
    public final Completable updateDelayedOnboarding(DelayedOnboardingEntity entity) {
        DelayedOnboardingDao_Impl dao = this;
        Completable completable = Completable.fromCallable(new Callable() {
            private static int stateIndex;
            private static int stateIndexB = 1;

            @Override
            public Object call() throws Exception {
                int i = stateIndex + 1;
                stateIndexB = i % 128;
                if ((i % 2 == 0 ? 80 : 56) != 56) {
                    updateEntity();
                    throw null;
                }
                return updateEntity();
            }

            // Runs handle inside a transaction. Success is marked only after handle returns, and
            // on any exception endTransaction runs before the exception is rethrown, so a failed
            // update is rolled back.
            private Void updateEntity() throws Exception {
                try {
                    int i1 = stateIndexB + 15;
                    stateIndex = i1 % 128;
                    Throwable e;
                    if ((i1 % 2 != 0 ? 0 : 1) != 0) {
                        dao.__db.beginTransaction();
                        try {
                            dao.__deletionAdapterOfDelayedOnboardingEntity.handle(entity);
                            dao.__db.setTransactionSuccessful();
                        } catch (Throwable e1) {
                            e = e1;
                            dao.__db.endTransaction();
                            throw e;
                        }
                        dao.__db.endTransaction();
                        return null;
                    }
                    dao.__db.beginTransaction();
                    try {
                        dao.__deletionAdapterOfDelayedOnboardingEntity.handle(entity);
                        dao.__db.setTransactionSuccessful();
                    } catch (Throwable e1) {
                        e = e1;
                        dao.__db.endTransaction();
                        throw e;
                    }
                    dao.__db.endTransaction();
                    ((Object) null).hashCode();
                    throw null;
                } catch (Throwable undeclared) {
                    throw rethrowUnchecked(undeclared);
                }
            }

            // Generic rethrow that lets the checked exceptions from the transaction leave
            // updateEntity without a throws clause for them.
            private <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
        int i = stateIndexB + 111;
        stateIndex = i % 128;
        if ((i % 2 != 0 ? 0 : 1) == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return completable;
    }

    @Override
    public final Completable deleteAll() {
        DelayedOnboardingDao_Impl dao = this;
        Completable completable = Completable.fromCallable(new Callable() {
            private static int stateIndexB = 1;
            private static int stateIndex;

            @Override
            public Object call() throws Exception {
                int i = stateIndex + 103;
                stateIndexB = i % 128;
                int i1 = i % 2;
                Void v = deleteAllRows();
                int i2 = stateIndexB + 45;
                stateIndex = i2 % 128;
                if ((i2 % 2 != 0 ? 49 : 14) != 14) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return v;
            }

            // acquire is called before the transaction starts. The finally block ends the
            // transaction first and then releases the statement, so the shared statement is
            // returned even when executeUpdateDelete throws.
            private Void deleteAllRows() throws Exception {
                int i2 = stateIndexB + 105;
                stateIndex = i2 % 128;
                int i3 = i2 % 2;
                SupportSQLiteStatement statement = dao.__preparedStmtOfDeleteAll.acquire();
                dao.__db.beginTransaction();
                try {
                    // The affected-row count is discarded, so deleting from an empty table still
                    // completes.
                    statement.executeUpdateDelete();
                    dao.__db.setTransactionSuccessful();
                } finally {
                    dao.__db.endTransaction();
                    dao.__preparedStmtOfDeleteAll.release(statement);
                }
                int i4 = stateIndex + 57;
                stateIndexB = i4 % 128;
                if ((i4 % 2 == 0 ? 6 : 55) != 6) {
                    return null;
                }
                int i5 = 50 / 0;
                return null;
            }
        });
        int i = stateIndex + 37;
        stateIndexB = i % 128;
        int i1 = i % 2;
        return completable;
    }

    @Override
    public final Maybe<List<DelayedOnboardingEntity>> getAll() {
        TextUtils.lastIndexOf("", '0');
        Color.green(0);
        char c = (char) (11482 - TextUtils.lastIndexOf("", '0'));
        float complexToFloat = TypedValue.complexToFloat(0);
        // complexToFloat(0) is 0.0, so the sign test yields 0 and no tweak is added to the third
        // table char.
        int i = complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1;
        Object[] os;
        Object[] os1 = os = new Object[1];
        decryptString(c, i, "", "\0\0\0\0",
                "",
                os);
        // Zero bind arguments: the query has no parameters to fill.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(((String) os1[0]).intern(), 0);
        DelayedOnboardingDao_Impl dao = this;
        // The anonymous callable keeps the acquired query and releases it only from finalize, so
        // the same query can run again on each subscription.
        Maybe maybe = Maybe.fromCallable(new Callable() {
            private static byte[] decodeBytes = null;
            private static int decodeOffset = 0;
            private static int rotatingIndexA;
            private static int rotatingIndexB;
            private static int stateIndex;
            private static int stateIndexB;
            // Source chars for the column-name routine. decryptString reads them from offset i, so
            // each call's offset and length must stay within this array.
            private static char[] seedChars;
            private static long seedLong;

            static {
                // initStatics must run first here as well, since decodeString reads decodeBytes.
                initStatics();
                rotatingIndexA = 0;
                rotatingIndexB = 1;
                stateIndex = 0;
                stateIndexB = 1;
                seedChars = new char[]{};
                seedLong = -4057210252336238479L;
            }

            // Decodes an obfuscated column name; the result is written to os[0].
            private static void decryptString(int i, int i1, char c, Object[] os) throws Throwable {
                // Runs two passes over i1 positions. The first pass maps seedChars[i + index]
                // through one reflected helper to a long and combines it with the index, seedLong
                // and c through a second helper, storing the result in ls. The second pass narrows
                // each long to a char. Both passes advance state.index only through the helper
                // called with state twice.
                LongCipherState state = new LongCipherState();
                long[] ls = new long[i1];
                state.index = 0;
                int i2 = rotatingIndexB + 77;
                rotatingIndexA = i2 % 128;
                int i3 = i2 % 2;
                Throwable e;
                l1: while (true) {
                    // Marker 7 means the first pass has covered all i1 positions, so the second
                    // pass starts.
                    if ((state.index < i1 ? 94 : 7) == 7) {
                        char[] cs = new char[i1];
                        state.index = 0;
                        while ((state.index < i1 ? 1 : 0) != 0) {
                            int i4 = rotatingIndexB + 91;
                            rotatingIndexA = i4 % 128;
                            int i5 = i4 % 2;
                            // The cast keeps only the low 16 bits of each long.
                            cs[state.index] = (char) (int) ls[state.index];
                            try {
                                Object[] os1 = {state, state};
                                Object o = ReflectionLoader.methodCache.get(-1566865860);
                                if (o == null) {
                                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    Class cls = (Class) ReflectionLoader.loadClass((char) (convertQuartSecToDecDegrees
                                            > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                            (ViewConfiguration.getScrollDefaultDelay() >> 16) + 1105,
                                            (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 19);
                                    byte b = (byte) 0;
                                    byte b1 = (byte) b;
                                    Object[] os2 = new Object[1];
                                    decodeString(b, b1, (byte) b1, os2);
                                    o = cls.getMethod((String) os2[0], Object.class, Object.class);
                                    ReflectionLoader.methodCache.put(-1566865860, o);
                                }
                                ((Method) o).invoke(null, os1);
                            } catch (Throwable e1) {
                                e = e1;
                                break l1;
                            }
                            int i6 = rotatingIndexB + 71;
                            rotatingIndexA = i6 % 128;
                            int i7 = i6 % 2;
                        }
                        os[0] = new String(cs);
                        return;
                    }
                    int i4 = state.index;
                    // Reads with offset i, so seedChars needs at least i + i1 entries, or this
                    // line throws ArrayIndexOutOfBoundsException.
                    char c1 = seedChars[i + state.index];
                    long longValue;
                    try {
                        Object[] os1 = {(int) c1};
                        Object o = ReflectionLoader.methodCache.get(-2022846722);
                        if (o == null) {
                            o = ((Class) ReflectionLoader.loadClass((char) (24772 - Color.red(0)),
                                    (android.os.Process.getThreadPriority(0) + 20 >> 6) + 75,
                                    32 - ExpandableListView.getPackedPositionGroup(0L))).getMethod("", int.class);
                            ReflectionLoader.methodCache.put(-2022846722, o);
                        }
                        // The single-int helper turns the source char into a long that the next
                        // helper mixes with the position, the seed and c.
                        longValue = (Long) ((Method) o).invoke(null, os1);
                    } catch (Throwable e1) {
                        e = e1;
                        break;
                    }
                    long l = state.index;
                    long seed = seedLong;
                    long longValue1;
                    try {
                        Object[] os1 = new Object[4];
                        os1[3] = (int) c;
                        os1[2] = seed;
                        os1[1] = l;
                        os1[0] = longValue;
                        Object o = ReflectionLoader.methodCache.get(-620758334);
                        if (o == null) {
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            o = ((Class) ReflectionLoader.loadClass((char) (49322
                                    - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)),
                                    2426 - View.MeasureSpec.getMode(0), (ViewConfiguration.getTouchSlop() >> 8) + 42))
                                    .getMethod("", long.class, long.class, long.class, int.class);
                            ReflectionLoader.methodCache.put(-620758334, o);
                        }
                        longValue1 = (Long) ((Method) o).invoke(null, os1);
                    } catch (Throwable e1) {
                        e = e1;
                        break;
                    }
                    // i4 was captured before the helper calls, so the write lands at the current
                    // position even though state.index moves afterwards.
                    ls[i4] = longValue1;
                    try {
                        Object[] os1 = {state, state};
                        Object o = ReflectionLoader.methodCache.get(-1566865860);
                        if (o == null) {
                            Class cls = (Class) ReflectionLoader.loadClass((char) Color.alpha(0),
                                    1105 - (KeyEvent.getMaxKeyCode() >> 16), AndroidCharacter.getMirror('0') - 29);
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            Object[] os2 = new Object[1];
                            decodeString(b, b1, (byte) b1, os2);
                            o = cls.getMethod((String) os2[0], Object.class, Object.class);
                            ReflectionLoader.methodCache.put(-1566865860, o);
                        }
                        ((Method) o).invoke(null, os1);
                        continue;
                    } catch (Throwable e1) {
                        e = e1;
                    }
                    break;
                }
                // Unwraps the reflective wrapper so the original exception propagates.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            @Override
            public Object call() throws Exception {
                int i = stateIndexB + 63;
                stateIndex = i % 128;
                int i1 = i % 2;
                List<DelayedOnboardingEntity> entities = queryAll();
                int i2 = stateIndexB + 27;
                stateIndex = i2 % 128;
                if ((i2 % 2 != 0 ? 88 : 87) == 88) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return entities;
            }

            // Runs the query without a cancellation signal and without copying the cursor. It then
            // resolves six column indexes by decoded name, sizes the list to the row count and
            // adds one entity per row. getColumnIndexOrThrow throws IllegalArgumentException when
            // a name is missing, and the cursor is closed on every exit.
            private List<DelayedOnboardingEntity> queryAll() throws Exception {
                try {
                    Cursor cursor = DBUtil.query(dao.__db, query, false, null);
                    int columnIndexOrThrow;
                    int columnIndexOrThrow1;
                    int columnIndexOrThrow2;
                    int columnIndexOrThrow3;
                    int columnIndexOrThrow4;
                    int columnIndexOrThrow5;
                    List<DelayedOnboardingEntity> list;
                    Throwable e;
                    try {
                        int i3 = ViewConfiguration.getWindowTouchSlop() >> 8;
                        int i4 = (ViewConfiguration.getJumpTapTimeout() >> 16) + 2;
                        float maxVolume = AudioTrack.getMaxVolume();
                        char c1 = (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                        Object[] os2 = new Object[1];
                        // The column-name routine takes an offset, a length and a char: here i3 is
                        // the seedChars offset and i4 the name length.
                        decryptString(i3, i4, c1, os2);
                        columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, ((String) os2[0]).intern());
                        int i5 = 2 - ExpandableListView.getPackedPositionGroup(0L);
                        int i6 = (ViewConfiguration.getTouchSlop() >> 8) + 17;
                        char c2 = (char) (TextUtils.getCapsMode("", 0, 0) + 8059);
                        Object[] os3 = new Object[1];
                        decryptString(i5, i6, c2, os3);
                        columnIndexOrThrow1 = CursorUtil.getColumnIndexOrThrow(cursor, ((String) os3[0]).intern());
                        // Color.rgb(0, 0, 0) is opaque black, 0xFF000000, which is -16777216 as an
                        // int, so i7 = -16777216 + 16777235 = 19.
                        int i7 = Color.rgb(0, 0, 0) + 16777235;
                        int i8 = 14 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                        // ImageFormat.getBitsPerPixel returns -1 for format 0, which is an unknown
                        // format, so c3 = -1 + 1 = 0.
                        char c3 = (char) (ImageFormat.getBitsPerPixel(0) + 1);
                        Object[] os4 = new Object[1];
                        decryptString(i7, i8, c3, os4);
                        columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, ((String) os4[0]).intern());
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        // Thread CPU time is never below -1, so the comparison yields 1 and i9 =
                        // 34 - 1 = 33.
                        int i9 = 34 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                        // Color.red(0) is 0, so i10 is 12.
                        int i10 = 12 - Color.red(0);
                        char c4 = (char) ((KeyEvent.getMaxKeyCode() >> 16) + 8513);
                        Object[] os5 = new Object[1];
                        decryptString(i9, i10, c4, os5);
                        columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, ((String) os5[0]).intern());
                        int i11 = (android.os.Process.myTid() >> 22) + 45;
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        int i12 = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 8;
                        // '0' has no mirror form, so getMirror returns '0' itself and the char is
                        // 48 - 48 = 0.
                        char c5 = (char) (AndroidCharacter.getMirror('0') - 48);
                        Object[] os6 = new Object[1];
                        decryptString(i11, i12, c5, os6);
                        columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, ((String) os6[0]).intern());
                        int i13 = TextUtils.indexOf("", "") + 54;
                        int i14 = 11 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                        char c6 = (char) (11727 - TextUtils.indexOf("", '0'));
                        Object[] os7 = new Object[1];
                        decryptString(i13, i14, c6, os7);
                        columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, ((String) os7[0]).intern());
                        // Presizing to getCount avoids regrowth; an empty result gives an empty
                        // list.
                        list = new ArrayList<>(cursor.getCount());
                    } catch (Throwable e1) {
                        e = e1;
                        cursor.close();
                        throw e;
                    }
                    while (true) {
                        int i3;
                        try {
                            // moveToNext returns false after the last row, which leads to closing
                            // the cursor and returning the list built so far.
                            i3 = cursor.moveToNext() ? 1 : 0;
                        } catch (Throwable e1) {
                            e = e1;
                            break;
                        }
                        if (i3 != 1) {
                            cursor.close();
                            return list;
                        }
                        int i4 = stateIndexB + 75;
                        stateIndex = i4 % 128;
                        int i5 = i4 % 2;
                        long l;
                        long l1;
                        long l2;
                        boolean z;
                        l2: {
                            try {
                                l = cursor.getLong(columnIndexOrThrow);
                                l1 = cursor.getLong(columnIndexOrThrow1);
                                l2 = cursor.getLong(columnIndexOrThrow2);
                                // A non-zero integer in the completed column means true; zero
                                // gives false.
                                if ((cursor.getInt(columnIndexOrThrow3) != 0 ? 1 : 0) != 1) {
                                    z = false;
                                    break l2;
                                }
                            } catch (Throwable e1) {
                                e = e1;
                                break;
                            }
                            int i6 = stateIndex + 49;
                            stateIndexB = i6 % 128;
                            int i7 = i6 % 2;
                            z = true;
                        }
                        boolean z1;
                        l3: {
                            try {
                                // Same mapping for the synced column: zero is false, anything else
                                // true.
                                if (cursor.getInt(columnIndexOrThrow4) == 0) {
                                    z1 = false;
                                    break l3;
                                }
                            } catch (Throwable e1) {
                                e = e1;
                                break;
                            }
                            int i6 = stateIndex + 45;
                            stateIndexB = i6 % 128;
                            int i7 = i6 % 2;
                            z1 = true;
                        }
                        String string;
                        l4: {
                            try {
                                // A SQL NULL yields a null string; otherwise the column text is
                                // read.
                                if (!cursor.isNull(columnIndexOrThrow5)) {
                                    string = cursor.getString(columnIndexOrThrow5);
                                    break l4;
                                }
                            } catch (Throwable e1) {
                                e = e1;
                                break;
                            }
                            int i6 = stateIndexB + 1;
                            stateIndex = i6 % 128;
                            int i7 = i6 % 2;
                            string = null;
                        }
                        try {
                            // Arguments follow the column read order: three longs, two booleans
                            // and the nullable string.
                            list.add(new DelayedOnboardingEntity(l, l1, l2, z, z1, string));
                        } catch (Throwable e1) {
                            e = e1;
                            break;
                        }
                    }
                    // Reached only after a cursor call or the list add failed; the cursor is
                    // closed before the error propagates.
                    cursor.close();
                    throw e;
                } catch (Throwable undeclared) {
                    throw rethrowUnchecked(undeclared);
                }
            }

            @Override
            protected void finalize() {
                int i3 = stateIndex + 73;
                stateIndexB = i3 % 128;
                if ((i3 % 2 == 0 ? 60 : 69) == 60) {
                    query.release();
                    ((Object) null).hashCode();
                    throw null;
                }
                query.release();
                int i4 = stateIndex + 21;
                stateIndexB = i4 % 128;
                int i5 = i4 % 2;
            }

            // Builds a method name of length 1 - 2*b. The first byte is 3*s + 98, and each next
            // byte adds a decodeBytes entry whose index is incremented before every read, so the
            // first read is at 4 - 4*s1.
            private static void decodeString(short s, byte b, short s1, Object[] os) {
                int i = 1 - b * 2;
                byte[] bs = decodeBytes;
                int i1 = 3 - s1 * 4;
                int i2 = s * 3 + 98;
                byte[] bs1 = new byte[i];
                int i3;
                if (bs == null) {
                    // The null-table path raises the start value by the name length.
                    i2 += i;
                    i3 = 0;
                } else {
                    i3 = 0;
                }
                while (true) {
                    i1++;
                    int i4 = i3 + 1;
                    bs1[i3] = (byte) i2;
                    if (i4 == i) {
                        os[0] = new String(bs1, 0);
                        return;
                    }
                    i2 += bs[i1];
                    i3 = i4;
                }
            }

            // Sets this callable's decode table and offset.
            static void initStatics() {
                decodeBytes = new byte[]{};
                decodeOffset = 211;
            }

            private <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
        int i1 = stateIndexB + 95;
        stateIndex = i1 % 128;
        int i2 = i1 % 2;
        return maybe;
    }

    @Override
    public final Single<Long> getFlowConfigId(long id) {
        ViewConfiguration.getFadingEdgeLength();
        View.combineMeasuredStates(0, 0);
        // The scroll-bar fade duration shifted right by 16 is 0 for any value under 65536, leaving
        // the char at 16983.
        char c = (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 16983);
        // Color.alpha(0) is 0, so no tweak is added to the third table char.
        int alpha = Color.alpha(0);
        Object[] os;
        Object[] os1 = os = new Object[1];
        decryptString(c, alpha, "", "",
                "",
                os);
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(((String) os1[0]).intern(), 1);
        // The id fills the query's only parameter slot, matching the argument count of 1 passed to
        // acquire.
        query.bindLong(1, id);
        DelayedOnboardingDao_Impl dao = this;
        Single single = RxRoom.createSingle(new Callable() {
            private static byte[] decodeBytes = null;
            private static int decodeOffset = 0;
            private static int rotatingIndexA;
            private static int rotatingIndexB;
            private static int stateIndex;
            private static int stateIndexB;
            private static char seedChar;
            private static char[] seedChars;

            static {
                initStatics();
                rotatingIndexA = 0;
                rotatingIndexB = 1;
                stateIndex = 0;
                stateIndexB = 1;
                seedChar = '\u7d4b';
                seedChars = new char[]{};
            }

            // Decodes an obfuscated message; the result is written to os[0].
            private static void decryptString(String s, byte b, int i, Object[] os) throws Throwable {
                // Decodes chars in pairs through a lookup table. seedChars, each entry mapped
                // through a reflected helper, forms the table, read by row and column with width
                // charValue; charValue is seedChar passed through the same helper. An odd final
                // char and equal pairs are only reduced by b, while other pairs are looked up by
                // their rows and columns. Every output char is finally XORed with 0x359a.
                Object o;
                if ((s != null ? 1 : 0) != 0) {
                    int i1 = rotatingIndexA + 97;
                    rotatingIndexB = i1 % 128;
                    int i2 = i1 % 2;
                    o = s.toCharArray();
                } else {
                    o = s;
                }
                char[] cs = (char[]) o;
                PairCipherState state = new PairCipherState();
                char[] table = seedChars;
                Throwable e;
                l1: {
                    if (table != null) {
                        int i1 = rotatingIndexA + 59;
                        rotatingIndexB = i1 % 128;
                        int length;
                        char[] cs1;
                        int i2;
                        if (i1 % 2 == 0) {
                            length = table.length;
                            cs1 = new char[length];
                            i2 = 1;
                        } else {
                            length = table.length;
                            cs1 = new char[length];
                            i2 = 0;
                        }
                        // Each table entry is replaced by the helper's char for it, building the
                        // working table that replaces seedChars for this call.
                        for (; (i2 < length ? 6 : 51) == 6; i2++) {
                            char c = table[i2];
                            char charValue;
                            try {
                                Object[] os1 = {(int) c};
                                Object o1 = ReflectionLoader.methodCache.get(-1571274324);
                                if (o1 == null) {
                                    char c1 = (char) View.MeasureSpec.getSize(0);
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    Class cls = (Class) ReflectionLoader.loadClass(c1,
                                            (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 579,
                                            (ViewConfiguration.getLongPressTimeout() >> 16) + 42);
                                    byte b1 = (byte) 0;
                                    byte b2 = (byte) b1;
                                    Object[] os2 = new Object[1];
                                    decodeString(b1, b2, (byte) b2, os2);
                                    o1 = cls.getMethod((String) os2[0], int.class);
                                    ReflectionLoader.methodCache.put(-1571274324, o1);
                                }
                                charValue = (Character) ((Method) o1).invoke(null, os1);
                            } catch (Throwable e1) {
                                e = e1;
                                break l1;
                            }
                            cs1[i2] = charValue;
                        }
                        table = cs1;
                    }
                    // The helper's output for seedChar becomes charValue, used below as the
                    // table's row width and as a modulus, so it must not be 0.
                    char c = seedChar;
                    char charValue;
                    try {
                        Object[] os1 = {(int) c};
                        Object o1 = ReflectionLoader.methodCache.get(-1571274324);
                        if (o1 == null) {
                            Class cls = (Class) ReflectionLoader.loadClass((char) TextUtils.indexOf("",
                                    "", 0), View.getDefaultSize(0, 0) + 580,
                                    42 - (ViewConfiguration.getPressedStateDuration() >> 16));
                            byte b1 = (byte) 0;
                            byte b2 = (byte) b1;
                            Object[] os2 = new Object[1];
                            decodeString(b1, b2, (byte) b2, os2);
                            o1 = cls.getMethod((String) os2[0], int.class);
                            ReflectionLoader.methodCache.put(-1571274324, o1);
                        }
                        charValue = (Character) ((Method) o1).invoke(null, os1);
                    } catch (Throwable e1) {
                        e = e1;
                        break l1;
                    }
                    // The output has i chars, so i must not exceed the input length.
                    char[] cs1 = new char[i];
                    int i1;
                    // For an odd length, the last char is decoded alone by subtracting b and the
                    // pair loop stops one char earlier. For i = 7, chars 0..5 go through pairs and
                    // char 6 is done here.
                    if (i % 2 != 0) {
                        i1 = i - 1;
                        cs1[i1] = (char) (cs[i1] - b);
                    } else {
                        i1 = i;
                    }
                    // With fewer than two chars there is no pair to process.
                    if (i1 > 1) {
                        state.index = 0;
                        while (state.index < i1) {
                            state.firstChar = cs[state.index];
                            state.secondChar = cs[state.index + 1];
                            // A pair of equal chars is not looked up; each char is reduced by b.
                            if (state.firstChar == state.secondChar) {
                                cs1[state.index] = (char) (state.firstChar - b);
                                cs1[state.index + 1] = (char) (state.secondChar - b);
                            } else {
                                int intValue;
                                try {
                                    Object[] os1 = new Object[13];
                                    os1[12] = state;
                                    os1[11] = (int) charValue;
                                    os1[10] = state;
                                    os1[9] = state;
                                    os1[8] = (int) charValue;
                                    os1[7] = state;
                                    os1[6] = state;
                                    os1[5] = (int) charValue;
                                    os1[4] = state;
                                    os1[3] = state;
                                    os1[2] = (int) charValue;
                                    os1[1] = state;
                                    os1[0] = state;
                                    Object o1 = ReflectionLoader.methodCache.get(-1304097405);
                                    if (o1 == null) {
                                        Class cls = (Class) ReflectionLoader.loadClass((char) (50308
                                                - View.resolveSize(0, 0)), 2257 - MotionEvent.axisFromString(""),
                                                TextUtils.indexOf("", "", 0) + 19);
                                        byte b1 = (byte) decodeBytes.length;
                                        byte b2 = (byte) (b1 - 4);
                                        Object[] os2 = new Object[1];
                                        decodeString(b1, b2, (byte) b2, os2);
                                        o1 = cls.getMethod((String) os2[0], Object.class,
                                                Object.class, int.class, Object.class, Object.class, int.class,
                                                Object.class, Object.class, int.class, Object.class, Object.class,
                                                int.class, Object.class);
                                        ReflectionLoader.methodCache.put(-1304097405, o1);
                                    }
                                    // This helper, given the state and the width, returns a value
                                    // that is compared with state.secondColumn to pick one of
                                    // three lookup rules.
                                    intValue = (Integer) ((Method) o1).invoke(null, os1);
                                } catch (Throwable e1) {
                                    e = e1;
                                    break l1;
                                }
                                if (intValue == state.secondColumn) {
                                    int intValue1;
                                    try {
                                        Object[] os1 = new Object[11];
                                        os1[10] = state;
                                        os1[9] = (int) charValue;
                                        os1[8] = state;
                                        os1[7] = (int) charValue;
                                        os1[6] = (int) charValue;
                                        os1[5] = state;
                                        os1[4] = state;
                                        os1[3] = (int) charValue;
                                        os1[2] = (int) charValue;
                                        os1[1] = state;
                                        os1[0] = state;
                                        Object o1 = ReflectionLoader.methodCache.get(1636857399);
                                        if (o1 == null) {
                                            Class cls = (Class) ReflectionLoader.loadClass((char) (2357
                                                    - View.MeasureSpec.makeMeasureSpec(0, 0)),
                                                    (ViewConfiguration.getJumpTapTimeout() >> 16) + 2240,
                                                    View.resolveSizeAndState(0, 0, 0) + 18);
                                            byte b1 = (byte) 1;
                                            byte b2 = (byte) (b1 - 1);
                                            Object[] os2 = new Object[1];
                                            decodeString(b1, b2, (byte) b2, os2);
                                            o1 = cls.getMethod((String) os2[0], Object.class,
                                                    Object.class, int.class, int.class, Object.class, Object.class,
                                                    int.class, int.class, Object.class, int.class, Object.class);
                                            ReflectionLoader.methodCache.put(1636857399, o1);
                                        }
                                        intValue1 = (Integer) ((Method) o1).invoke(null, os1);
                                    } catch (Throwable e1) {
                                        e = e1;
                                        break l1;
                                    }
                                    // In this case the first output comes from the index returned
                                    // by the second helper, and the second output from the second
                                    // char's own row and column.
                                    int i2 = state.secondRow * charValue + state.secondColumn;
                                    cs1[state.index] = table[intValue1];
                                    cs1[state.index + 1] = table[i2];
                                } else if ((state.firstRow == state.secondRow ? 41 : 47) != 41) {
                                    int i2 = state.firstRow * charValue + state.secondColumn;
                                    int i3 = state.secondRow * charValue + state.firstColumn;
                                    cs1[state.index] = table[i2];
                                    cs1[state.index + 1] = table[i3];
                                } else {
                                    // Same row: each column steps one to the left with
                                    // wrap-around, and adding width - 1 before the modulus avoids
                                    // a negative result. With width 5, column 0 becomes 4 and
                                    // column 3 becomes 2.
                                    state.firstColumn = (state.firstColumn + charValue - 1) % charValue;
                                    state.secondColumn = (state.secondColumn + charValue - 1) % charValue;
                                    int i2 = state.firstRow * charValue + state.firstColumn;
                                    int i3 = state.secondRow * charValue + state.secondColumn;
                                    cs1[state.index] = table[i2];
                                    cs1[state.index + 1] = table[i3];
                                }
                            }
                            state.index += 2;
                        }
                    }
                    // The XOR applies to all i output chars, including an odd last char and equal
                    // pairs.
                    for (int i2 = 0; i2 < i; i2++) {
                        cs1[i2] ^= 0x359a;
                    }
                    String s1 = new String(cs1);
                    int i2 = rotatingIndexB + 63;
                    rotatingIndexA = i2 % 128;
                    if ((i2 % 2 != 0 ? 12 : 8) != 8) {
                        ((Object) null).hashCode();
                        throw null;
                    }
                    // The result goes to slot 0 of the caller's one-element array.
                    os[0] = s1;
                    return;
                }
                // Unwraps the reflective wrapper from a failing helper before rethrowing.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            @Override
            public Object call() throws Exception {
                int i = stateIndex + 73;
                stateIndexB = i % 128;
                int i1 = i % 2;
                Long l = queryFlowConfigId();
                int i2 = stateIndex + 45;
                stateIndexB = i2 % 128;
                int i3 = i2 % 2;
                return l;
            }

            // Moves to the first row; a non-NULL column 0 becomes the result, and the cursor is
            // closed before returning. With no row or a NULL value, the method builds a message
            // and throws EmptyResultSetException. The local catch holds that exception so the
            // cursor is closed before it is rethrown.
            private Long queryFlowConfigId() throws Exception {
                try {
                    RoomDatabase db = dao.__db;
                    RoomSQLiteQuery roomQuery = query;
                    Long result = null;
                    Cursor cursor = DBUtil.query(db, roomQuery, false, null);
                    int i2;
                    Throwable e;
                    l1: {
                        l2: {
                            try {
                                if (!cursor.moveToFirst()) {
                                    break l2;
                                }
                            } catch (Throwable e1) {
                                e = e1;
                                cursor.close();
                                throw e;
                            }
                            int i3 = stateIndex + 107;
                            stateIndexB = i3 % 128;
                            int i4 = i3 % 2;
                            try {
                                if ((!cursor.isNull(0) ? 14 : 6) == 6) {
                                    break l2;
                                }
                                // Only the first row's column 0 is read; any further rows are
                                // ignored.
                                result = cursor.getLong(0);
                            } catch (Throwable e1) {
                                e = e1;
                                cursor.close();
                                throw e;
                            }
                            i2 = stateIndexB + 29;
                            break l1;
                        }
                        i2 = stateIndexB + 1;
                    }
                    stateIndex = i2 % 128;
                    int i3 = i2 % 2;
                    if (result != null) {
                        cursor.close();
                        return result;
                    }
                    try {
                        StringBuilder builder = new StringBuilder();
                        byte b = (byte) (KeyEvent.keyCodeFromString("") + 54);
                        // Color.rgb(0, 0, 0) is -16777216 as an int, so i4 = 33, the length
                        // requested for the message prefix.
                        int i4 = Color.rgb(0, 0, 0) + 16777249;
                        Object[] os2 = new Object[1];
                        decryptString("",
                                b, i4, os2);
                        // The message is the decoded prefix followed by the SQL text, so the error
                        // names the query that found nothing.
                        String s = builder.append(((String) os2[0]).intern()).append(query.getSql()).toString();
                        throw new EmptyResultSetException(s);
                    } catch (Throwable e1) {
                        e = e1;
                    }
                    cursor.close();
                    throw e;
                } catch (Throwable undeclared) {
                    throw rethrowUnchecked(undeclared);
                }
            }

            @Override
            protected void finalize() {
                int i2 = stateIndex + 63;
                stateIndexB = i2 % 128;
                int i3 = i2 % 2;
                query.release();
                int i4 = stateIndexB + 61;
                stateIndex = i4 % 128;
                int i5 = i4 % 2;
            }

            // Builds a method name of length 1 - 2*i1. The first byte is s + 112, and each next
            // byte adds decodeBytes[i2++], starting at index 2*i + 4.
            private static void decodeString(short s, int i, int i1, Object[] os) {
                byte[] bs = decodeBytes;
                int i2 = i * 2 + 4;
                int i3 = s + 112;
                int i4 = 1 - i1 * 2;
                byte[] bs1 = new byte[i4];
                int i5 = i4 - 1;
                int i6;
                // The null-table path starts from i2 plus the last index instead and skips one
                // table index.
                if (bs == null) {
                    i3 = i2 + i5;
                    i2++;
                    i6 = 0;
                } else {
                    i6 = 0;
                }
                while (true) {
                    bs1[i6] = (byte) i3;
                    int i7 = i6 + 1;
                    if (i6 == i5) {
                        os[0] = new String(bs1, 0);
                        return;
                    }
                    i3 += bs[i2];
                    i2++;
                    i6 = i7;
                }
            }

            // Sets this callable's decode table and offset.
            static void initStatics() {
                decodeBytes = new byte[]{};
                decodeOffset = 202;
            }

            private <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
        int i = stateIndex + 115;
        stateIndexB = i % 128;
        if ((i % 2 != 0 ? 0 : 1) != 0) {
            int i1 = 76 / 0;
        }
        return single;
    }

    @Override
    public final Maybe<DelayedOnboardingEntity> getDelayedOnboardingById(long id) {
        SystemClock.elapsedRealtime();
        android.os.Process.getGidForName("");
        char c = (char) (50789 - TextUtils.getOffsetBefore("", 0));
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        int i = 1374402476 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
        Object[] os;
        Object[] os1 = os = new Object[1];
        decryptString(c, i, "", "\0\0\0\0",
                "",
                os);
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(((String) os1[0]).intern(), 1);
        // Binds the id to the only parameter slot acquired above.
        query.bindLong(1, id);
        DelayedOnboardingDao_Impl dao = this;
        Maybe maybe = Maybe.fromCallable(new Callable() {
            private static byte[] decodeBytes = null;
            private static int decodeOffset = 0;
            private static int rotatingIndexA;
            private static int rotatingIndexB;
            private static int stateIndex;
            private static int stateIndexB;
            private static int seedInt;

            static {
                initStatics();
                rotatingIndexA = 0;
                rotatingIndexB = 1;
                stateIndex = 0;
                stateIndexB = 1;
                seedInt = 267112014;
            }

            // Decodes an obfuscated column name; the result is written to os[0].
            private static void decryptString(int i, int rotation, int i1, boolean z, String s, Object[] os) throws Throwable {
                // Builds i chars: each input char plus i1 is passed with seedInt to a reflected
                // helper whose char result is kept. The result is rotated left by rotation places
                // when rotation is positive, and reversed when z is true. For example, "abcde"
                // rotated by 2 becomes "cdeab", and reversing that gives "baedc". rotation must
                // not exceed i, and i must not exceed the input length.
                int i2 = rotatingIndexA + 49;
                int i3 = i2 % 128;
                rotatingIndexB = i3;
                Object o;
                l1: {
                    if ((i2 % 2 == 0 ? 17 : 81) != 81) {
                        int i4 = 25 / 0;
                        if (s == null) {
                            o = s;
                            break l1;
                        }
                    } else if (s == null) {
                        o = s;
                        break l1;
                    }
                    i3 += 83;
                    rotatingIndexA = i3 % 128;
                    int i4 = i3 % 2;
                    o = s.toCharArray();
                    int i5 = rotatingIndexB + 1;
                    rotatingIndexA = i5 % 128;
                    int i6 = i5 % 2;
                }
                char[] cs = (char[]) o;
                ShiftCipherState state = new ShiftCipherState();
                char[] cs1 = new char[i];
                state.index = 0;
                Throwable e;
                l2: while (true) {
                    if ((state.index < i ? 96 : 22) != 96) {
                        // A zero or negative rotation leaves the order as it is.
                        if (rotation > 0) {
                            int i4 = rotatingIndexB + 67;
                            rotatingIndexA = i4 % 128;
                            int i5 = i4 % 2;
                            state.rotation = rotation;
                            char[] cs2 = new char[i];
                            System.arraycopy(cs1, 0, cs2, 0, i);
                            // The first rotation chars of the copy move to the end and the rest
                            // move to the front, which is a left rotation by state.rotation.
                            System.arraycopy(cs2, 0, cs1, i - state.rotation, state.rotation);
                            System.arraycopy(cs2, state.rotation, cs1, 0, i - state.rotation);
                        }
                        if (z) {
                            char[] cs2 = new char[i];
                            state.index = 0;
                            // The reverse loop never increments state.index itself; the helper
                            // called with state twice must advance it.
                            while ((state.index < i ? 0 : 1) != 1) {
                                int i4 = rotatingIndexA + 63;
                                rotatingIndexB = i4 % 128;
                                int i5 = i4 % 2;
                                // Position k takes char i - k - 1, so the first and last chars
                                // swap places.
                                cs2[state.index] = cs1[i - state.index - 1];
                                try {
                                    Object[] os1 = {state, state};
                                    Object o1 = ReflectionLoader.methodCache.get(-1362516087);
                                    if (o1 == null) {
                                        Class cls = (Class) ReflectionLoader.loadClass((char) ((ViewConfiguration.getKeyRepeatDelay()
                                                >> 16) + 23129), 2097 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                                (android.os.Process.getThreadPriority(0) + 20 >> 6) + 19);
                                        byte b = (byte) -1;
                                        byte b1 = (byte) (b + 1);
                                        Object[] os2 = new Object[1];
                                        decodeString(b, b1, (byte) b1, os2);
                                        o1 = cls.getMethod((String) os2[0], Object.class,
                                                Object.class);
                                        ReflectionLoader.methodCache.put(-1362516087, o1);
                                    }
                                    ((Method) o1).invoke(null, os1);
                                } catch (Throwable e1) {
                                    e = e1;
                                    break l2;
                                }
                            }
                            cs1 = cs2;
                        }
                        os[0] = new String(cs1);
                        return;
                    }
                    state.currentChar = cs[state.index];
                    // Each input char is shifted by i1 before the helper mixes it with seedInt.
                    cs1[state.index] = (char) (i1 + state.currentChar);
                    int i4 = state.index;
                    char c = cs1[i4];
                    int i5 = seedInt;
                    char charValue;
                    try {
                        Object[] os1 = new Object[2];
                        os1[1] = i5;
                        os1[0] = (int) c;
                        Object o1 = ReflectionLoader.methodCache.get(1612353155);
                        if (o1 == null) {
                            Class cls = (Class) ReflectionLoader.loadClass((char) (53248
                                    - (ViewConfiguration.getEdgeSlop() >> 16)),
                                    2173 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                    TextUtils.indexOf("", '0', 0, 0) + 19);
                            byte b = (byte) -1;
                            byte b1 = (byte) (b + 1);
                            Object[] os2 = new Object[1];
                            decodeString(b, b1, (byte) (b1 + 1), os2);
                            o1 = cls.getMethod((String) os2[0], int.class, int.class);
                            ReflectionLoader.methodCache.put(1612353155, o1);
                        }
                        charValue = (Character) ((Method) o1).invoke(null, os1);
                    } catch (Throwable e1) {
                        e = e1;
                        break;
                    }
                    // The helper's char replaces the shifted char at the same position.
                    cs1[i4] = charValue;
                    try {
                        Object[] os1 = {state, state};
                        Object o1 = ReflectionLoader.methodCache.get(-1362516087);
                        if (o1 == null) {
                            char c1 = (char) (23129 - ExpandableListView.getPackedPositionType(0L));
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            Class cls = (Class) ReflectionLoader.loadClass(c1,
                                    2098 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                    19 - TextUtils.indexOf("", "", 0, 0));
                            byte b = (byte) -1;
                            byte b1 = (byte) (b + 1);
                            Object[] os2 = new Object[1];
                            decodeString(b, b1, (byte) b1, os2);
                            o1 = cls.getMethod((String) os2[0], Object.class, Object.class);
                            ReflectionLoader.methodCache.put(-1362516087, o1);
                        }
                        ((Method) o1).invoke(null, os1);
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
            }

            @Override
            public Object call() throws Exception {
                int i = stateIndex + 41;
                stateIndexB = i % 128;
                if ((i % 2 == 0 ? 0 : 1) == 0) {
                    queryById();
                    throw null;
                }
                return queryById();
            }

            // Resolves all six column indexes before moving to the first row, so a missing column
            // throws even when no row matches. With no row, entity stays null; otherwise one
            // entity is built from the first row. The cursor is closed on every exit.
            private DelayedOnboardingEntity queryById() throws Exception {
                try {
                    RoomDatabase db = dao.__db;
                    RoomSQLiteQuery roomQuery = query;
                    boolean z = false;
                    String s = null;
                    DelayedOnboardingEntity entity = null;
                    Cursor cursor = DBUtil.query(db, roomQuery, false, null);
                    l1: {
                        int columnIndexOrThrow;
                        int columnIndexOrThrow1;
                        long l1;
                        long l2;
                        long l3;
                        boolean z1;
                        Throwable e;
                        l2: {
                            try {
                                int i3 = 2 - Color.red(0);
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                int i4 = -(packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                                int i5 = 186 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                                Object[] os2;
                                Object[] os3 = os2 = new Object[1];
                                // Arguments are the length, the rotation, the char offset and true
                                // for reversal; a rotation of zero or less skips the rotation
                                // step.
                                decryptString(i3, i4, i5, true, "", os2);
                                int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor,
                                        ((String) os3[0]).intern());
                                int i6 = (android.os.Process.myTid() >> 22) + 17;
                                int i7 = (ViewConfiguration.getPressedStateDuration() >> 16) + 7;
                                int i8 = TextUtils.lastIndexOf("", '0') + 190;
                                Object[] os4;
                                Object[] os5 = os4 = new Object[1];
                                decryptString(i6, i7, i8, false,
                                        "",
                                        os4);
                                int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor,
                                        ((String) os5[0]).intern());
                                int i9 = TextUtils.indexOf("", "") + 14;
                                int i10 = Drawable.resolveOpacity(0, 0) + 8;
                                int i11 = 188 - TextUtils.getOffsetBefore("", 0);
                                Object[] os6;
                                Object[] os7 = os6 = new Object[1];
                                decryptString(i9, i10, i11, true,
                                        "",
                                        os6);
                                int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor,
                                        ((String) os7[0]).intern());
                                int i12 = 12 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                                int i13 = ImageFormat.getBitsPerPixel(0) + 7;
                                int i14 = 189 - TextUtils.lastIndexOf("", '0');
                                Object[] os8;
                                Object[] os9 = os8 = new Object[1];
                                decryptString(i12, i13, i14, true,
                                        "", os8);
                                int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor,
                                        ((String) os9[0]).intern());
                                int i15 = 9 - TextUtils.getOffsetAfter("", 0);
                                int i16 = 7 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                                int i17 = 190 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                                Object[] os10;
                                Object[] os11 = os10 = new Object[1];
                                decryptString(i15, i16, i17, true, "", os10);
                                columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor,
                                        ((String) os11[0]).intern());
                                int i18 = 11 - (KeyEvent.getMaxKeyCode() >> 16);
                                int i19 = 2 - View.MeasureSpec.getMode(0);
                                int i20 = 191 - (android.os.Process.myPid() >> 22);
                                Object[] os12;
                                Object[] os13 = os12 = new Object[1];
                                decryptString(i18, i19, i20, true, "", os12);
                                columnIndexOrThrow1 = CursorUtil.getColumnIndexOrThrow(cursor,
                                        ((String) os13[0]).intern());
                                // An empty result leaves entity null and jumps to the
                                // close-and-return at the end.
                                if ((cursor.moveToFirst() ? 18 : 50) == 50) {
                                    break l1;
                                }
                                l1 = cursor.getLong(columnIndexOrThrow2);
                                l2 = cursor.getLong(columnIndexOrThrow3);
                                l3 = cursor.getLong(columnIndexOrThrow4);
                                // A zero in the completed column gives false; any other value
                                // gives true.
                                if ((cursor.getInt(columnIndexOrThrow5) != 0 ? 0 : 1) != 0) {
                                    z1 = false;
                                    break l2;
                                }
                            } catch (Throwable e1) {
                                e = e1;
                                cursor.close();
                                throw e;
                            }
                            int i3 = stateIndex + 13;
                            stateIndexB = i3 % 128;
                            int i4 = i3 % 2;
                            z1 = true;
                        }
                        int i3;
                        try {
                            i3 = cursor.getInt(columnIndexOrThrow) != 0 ? 64 : 80;
                        } catch (Throwable e1) {
                            e = e1;
                            cursor.close();
                            throw e;
                        }
                        if (i3 == 64) {
                            int i4 = stateIndex + 71;
                            int i5 = i4 % 128;
                            stateIndexB = i5;
                            if (i4 % 2 != 0) {
                                z = true;
                            }
                            i5 += 89;
                            stateIndex = i5 % 128;
                            int i6 = i5 % 2;
                        }
                        try {
                            // A NULL result code becomes null through s, which is never
                            // reassigned.
                            String s1 = (cursor.isNull(columnIndexOrThrow1) ? 44 : 66) != 44
                                    ? cursor.getString(columnIndexOrThrow1) : s;
                            // Constructor arguments follow the same order as in getAll: three
                            // longs, two booleans and the nullable string.
                            entity = new DelayedOnboardingEntity(l1, l2, l3, z1, z, s1);
                            break l1;
                        } catch (Throwable e1) {
                            e = e1;
                        }
                        cursor.close();
                        throw e;
                    }
                    // Reached both with an entity and with no row; returning null lets the Maybe
                    // complete empty.
                    cursor.close();
                    return entity;
                } catch (Throwable undeclared) {
                    throw rethrowUnchecked(undeclared);
                }
            }

            @Override
            protected void finalize() {
                int i3 = stateIndexB + 17;
                stateIndex = i3 % 128;
                int i4 = i3 % 2;
                query.release();
                int i5 = stateIndexB + 59;
                stateIndex = i5 % 128;
                if ((i5 % 2 != 0 ? 0 : 1) == 0) {
                    throw null;
                }
            }

            // Builds a method name of length 1 - 3*i. The first byte is 121 - 3*s1, and each next
            // byte subtracts a decodeBytes entry whose index is incremented before each read, so
            // the first read is at s + 5.
            private static void decodeString(short s, int i, short s1, Object[] os) {
                int i1 = 121 - s1 * 3;
                int i2 = s + 4;
                byte[] bs = decodeBytes;
                int i3 = 1 - i * 3;
                byte[] bs1 = new byte[i3];
                int i4 = i3 - 1;
                int i5;
                // The null-table path starts from the last index minus (121 - 3*s1) instead.
                if (bs == null) {
                    i5 = 0;
                    i1 = i4 + -i1;
                } else {
                    i5 = 0;
                }
                while (true) {
                    bs1[i5] = (byte) i1;
                    if (i5 == i4) {
                        os[0] = new String(bs1, 0);
                        return;
                    }
                    i2++;
                    i5++;
                    i1 += -bs[i2];
                }
            }

            // Sets this callable's decode table and offset.
            static void initStatics() {
                decodeBytes = new byte[]{};
                decodeOffset = 35;
            }

            private <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
        int i1 = stateIndexB + 73;
        stateIndex = i1 % 128;
        if ((i1 % 2 != 0 ? 1 : 0) != 1) {
            return maybe;
        }
        int i2 = 22 / 0;
        return maybe;
    }

    /**
     * Returns Collections.emptyList(), a shared immutable list, so any attempt to add to it throws
     * UnsupportedOperationException.
     */
    public static List<Class<?>> emptyClassList() {
        int i = stateIndexB + 101;
        stateIndex = i % 128;
        int i1 = i % 2;
        List list = Collections.emptyList();
        int i2 = stateIndexB + 59;
        stateIndex = i2 % 128;
        int i3 = i2 % 2;
        return list;
    }

    @Override
    public final Single<List<DelayedOnboardingEntity>> getCompletedUnsyncedOnboardings() {
        return (Single) getCompletedUnsyncedOnboardingsImpl(new Object[]{this}, -1034430151, 1034430151, System.identityHashCode(this));
    }

    // Decodes a reflective method name from decodeBytes; the result is written to os[0].
    private static void decodeString(byte b, int i, byte b1, Object[] os) {
        // Builds a method name of length 3*i + 1. The first byte is b1 + 114, and each next byte
        // adds decodeBytes[i3++], starting at index 2*b + 4. i = 0 gives one byte and returns
        // before the table is read.
        int i1 = i * 3 + 1;
        int i2 = b1 + 114;
        int i3 = b * 2 + 4;
        byte[] bs = decodeBytes;
        byte[] bs1 = new byte[i1];
        int i4;
        // The null-table path starts from the read index plus the length and skips one table
        // index.
        if (bs == null) {
            int i5;
            i1 = i5 = i1;
            int i6 = i3;
            i6++;
            i4 = 0;
            i2 = i3 + i5;
            i3 = i6;
        } else {
            i4 = 0;
        }
        while (true) {
            int i5 = i4 + 1;
            bs1[i4] = (byte) i2;
            if (i5 == i1) {
                // The hibyte constructor maps each byte to a char with high byte 0, so the name is
                // limited to chars 0..255.
                os[0] = new String(bs1, 0);
                return;
            }
            byte b2 = bs[i3];
            i3++;
            i4 = i5;
            i2 += b2;
        }
    }

    /**
     * Sets the outer class's decode table and offset; the static initializer calls it before
     * assigning the counters and seeds.
     */
    static void initStatics() {
        decodeBytes = new byte[]{};
        decodeOffset = 252;
    }

    /**
     * The cast to T is erased at run time, so any Throwable, checked or not, is thrown as it is,
     * while callers infer T as a runtime type and need no throws clause. Returning
     * RuntimeException lets call sites write throw rethrowUnchecked(x), so the compiler treats
     * that path as ending.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
