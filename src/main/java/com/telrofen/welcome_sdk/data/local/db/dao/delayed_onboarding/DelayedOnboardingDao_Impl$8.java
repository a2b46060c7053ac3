/*
 * Reads every row a prepared Room query returns and turns each row into a DelayedOnboardingEntity
 * holding three longs, two booleans and a nullable string. The column names are not stored as
 * literals: decodeString rebuilds each one by running a 16-round Feistel cipher over pairs of
 * ints, and reflected helper methods are cached in ReflectionCache under integer ids. call() hands
 * off to queryEntities(), which opens the cursor, looks up all six column indices before reading
 * any row, and closes the cursor in a finally block. finalize() releases the query, and shared
 * static counters, advanced modulo 128, pick branches by parity.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import android.database.Cursor;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.guard.decoder.BlockCipher;
import com.a.d.ReflectionCache;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.DelayedOnboardingEntity;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

class DelayedOnboardingDao_Impl$8 implements Callable {
    /**
     * Bytes that decodeName subtracts one by one to build a method name; initStatics sets them
     * before any decode runs.
     */
    private static byte[] nameBytes = null;
    private static int nameSeed = 0;
    /**
     * These four counters are shared by all instances and static calls; each update stores a sum
     * modulo 128, and the sum's parity chooses between branches.
     */
    private static int decodeCounter;
    private static int decodeSeed;
    private static int branchCounter;
    private static int branchSeed;
    /**
     * Source for both the key copy and the round keys in decodeString; each element goes through a
     * reflected int transform before use.
     */
    private static int[] keySchedule;
    /**
     * Both are set once by the constructor; query is read in queryEntities and released in
     * finalize.
     */
    private DelayedOnboardingDao_Impl dao;
    private RoomSQLiteQuery query;

    static {
        // Must run before any decode so that nameBytes and nameSeed hold their values when
        // decodeName first reads them.
        initStatics();
        decodeCounter = 0;
        decodeSeed = 1;
        branchCounter = 0;
        branchSeed = 1;
        keySchedule = new int[]{};
    }

    // Decrypts a string stored as pairs of ints with a 16-round Feistel cipher.
    private static void decodeString(int[] data, int length, Object[] out) {
        try {
            BlockCipher state = new BlockCipher();
            char[] block = new char[4];
            char[] chars = new char[data.length * 2];
            // Each key element is passed through a cached reflected static method taking an int;
            // any failure leaves the loop through break failed, and the stored error is rethrown
            // below.
            int[] key = keySchedule;
            Throwable error;
            failed: {
                if (key != null) {
                    int keyCounter = decodeCounter + 75;
                    decodeSeed = keyCounter % 128;
                    int keyParity = keyCounter % 2;
                    int keyLength = key.length;
                    int[] transformed = new int[keyLength];
                    for (int k = 0; k < keyLength; k++) {
                        int value = key[k];
                        int intValue;
                        try {
                            Object[] args = {value};
                            // The method is looked up once, stored under id 474127163, and reused
                            // on later calls to skip repeated reflection.
                            Object method = ReflectionCache.cache.get(474127163);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) (View.getDefaultSize(0,
                                        0) + 57693), 149 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                        TextUtils.indexOf("", "", 0, 0) + 25)).getMethod("", int.class);
                                ReflectionCache.cache.put(474127163, method);
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            error = e1;
                            break failed;
                        }
                        transformed[k] = intValue;
                    }
                    key = transformed;
                }
                // roundKeys takes its length from the transformed key, so source must be at least
                // that long or the copy below throws.
                int keyLength = key.length;
                int[] roundKeys = new int[keyLength];
                int[] source = keySchedule;
                if (source != null) {
                    int sourceCounter = decodeSeed + 109;
                    decodeCounter = sourceCounter % 128;
                    int sourceLength;
                    int[] transformed;
                    int start;
                    // When the counter is odd the loop starts at 1, so transformed[0] keeps its
                    // default 0 in that case.
                    if (sourceCounter % 2 != 0) {
                        sourceLength = source.length;
                        transformed = new int[sourceLength];
                        start = 1;
                    } else {
                        sourceLength = source.length;
                        transformed = new int[sourceLength];
                        start = 0;
                    }
                    for (; start < sourceLength; start++) {
                        int value = source[start];
                        int intValue;
                        try {
                            Object[] args = {value};
                            Object method = ReflectionCache.cache.get(474127163);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) (KeyEvent.getDeadChar(0,
                                        0) + 57693), 149 - TextUtils.indexOf("", ""),
                                        View.combineMeasuredStates(0, 0) + 25)).getMethod("", int.class);
                                ReflectionCache.cache.put(474127163, method);
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            error = e1;
                            break failed;
                        }
                        transformed[start] = intValue;
                    }
                    source = transformed;
                }
                System.arraycopy(source, 0, roundKeys, 0, keyLength);
                state.index = 0;
                int counter = decodeSeed + 81;
                decodeCounter = counter % 128;
                int parity = counter % 2;
                decoding:
                while (true) {
                    // Each block reads data[state.index] and data[state.index + 1], so every index
                    // visited needs an element after it.
                    if (state.index < data.length) {
                        block[0] = (char) (data[state.index] >> 16);
                        block[1] = (char) data[state.index];
                        block[2] = (char) (data[state.index + 1] >> 16);
                        block[3] = (char) data[state.index + 1];
                        // Rejoins two 16-bit halves into one int; for example, a data value of
                        // 0x00010002 splits into block[0] = 1 and block[1] = 2, and left becomes
                        // 65536 + 2 = 65538.
                        state.left = (block[0] << 16) + block[1];
                        state.right = (block[2] << 16) + block[3];
                        // This call is paired with the second reverseKeys call after the output
                        // words are built, so every block starts from the same key order.
                        BlockCipher.reverseKeys(roundKeys);
                        // Each round XORs left with roundKeys[round], mixes it, and gets the new
                        // right half from a cached four-argument reflected method; then the halves
                        // shift. Together with indices 16 and 17 below, roundKeys needs at least
                        // 18 entries.
                        for (int round = 0; round < 16; round++) {
                            state.left ^= roundKeys[round];
                            int mixed = BlockCipher.roundFunction(state.left);
                            int intValue;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                Object method = ReflectionCache.cache.get(-1334155257);
                                if (method == null) {
                                    Class cipherClass = (Class) ReflectionCache.loadClass((char) TextUtils.indexOf("",
                                            "", 0), 580 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                            (android.os.Process.myPid() >> 22) + 42);
                                    byte zero = (byte) 0;
                                    byte zeroByte = (byte) zero;
                                    Object[] name = new Object[1];
                                    // The method name is built only on a cache miss; after that,
                                    // the Method stored under -1334155257 is reused.
                                    decodeName(zero, zeroByte, (byte) zeroByte, name);
                                    method = cipherClass.getMethod((String) name[0], Object.class, int.class,
                                            Object.class, Object.class);
                                    ReflectionCache.cache.put(-1334155257, method);
                                }
                                intValue = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                error = e1;
                                break decoding;
                            }
                            state.left = state.right;
                            state.right = intValue;
                        }
                        // Swapping after the rounds undoes the shift made by the last round, and
                        // then the final two round keys whiten the halves.
                        int swap = state.left;
                        state.left = state.right;
                        state.right = swap;
                        state.right ^= roundKeys[16];
                        state.left ^= roundKeys[17];
                        int leftCopy = state.left;
                        int rightCopy = state.right;
                        block[0] = (char) (state.left >>> 16);
                        block[1] = (char) state.left;
                        block[2] = (char) (state.right >>> 16);
                        block[3] = (char) state.right;
                        BlockCipher.reverseKeys(roundKeys);
                        // Every input int produces two chars, so the four chars of a block go to
                        // state.index * 2 through state.index * 2 + 3, inside chars, which is
                        // twice data.length long.
                        chars[state.index * 2] = block[0];
                        chars[state.index * 2 + 1] = block[1];
                        chars[state.index * 2 + 2] = block[2];
                        chars[state.index * 2 + 3] = block[3];
                        // Advances the cipher state to the next block.
                        try {
                            Object[] args = {state, state};
                            Object method = ReflectionCache.cache.get(434046451);
                            if (method == null) {
                                char c = (char) Gravity.getAbsoluteGravity(0, 0);
                                long uptimeMillis = SystemClock.uptimeMillis();
                                method = ((Class) ReflectionCache.loadClass(c,
                                        (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 2400,
                                        25 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.cache.put(434046451, method);
                            }
                            ((Method) method).invoke(null, args);
                            // The reflected call moves state.index on to the next block, and
                            // continue starts the loop again; once state.index reaches data.length
                            // the loop stops and the string is built.
                            continue;
                        } catch (Throwable e1) {
                            error = e1;
                            break;
                        }
                    }
                    // Only the first length chars are kept, so length may not exceed 2 ×
                    // data.length, or the String constructor throws.
                    out[0] = new String(chars, 0, length);
                    return;
                }
            }
            // Failures from reflected calls arrive wrapped, so the cause is thrown in preference
            // to the wrapper.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            // Passing through rethrow lets checked throwables leave this method even though it
            // declares no throws.
            throw rethrow(thrown);
        }
    }

    /**
     * Holds the DAO whose database is queried and the query that this instance releases when it is
     * finalized.
     */
    DelayedOnboardingDao_Impl$8(DelayedOnboardingDao_Impl delayedOnboardingDao_Impl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = delayedOnboardingDao_Impl;
        this.query = roomSQLiteQuery;
    }

    @Override
    public Object call() throws Exception {
        int i = branchSeed + 103;
        branchCounter = i % 128;
        // With either parity, the work is done by queryEntities, and the counter only records the
        // sum modulo 128.
        if (i % 2 != 0) {
            queryEntities();
            ((Object) null).hashCode();
            throw null;
        }
        return queryEntities();
    }

    private List<DelayedOnboardingEntity> queryEntities() throws Exception {
        // The false argument tells Room not to copy the cursor into memory first, and the null
        // means no cancellation signal.
        Cursor cursor = DBUtil.query(this.dao.__db, this.query, false, null);
        try {
            int[] firstLongKey = {-844942091, -101163634};
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            // Each decoded name's length comes from a platform value; for example, a positive zoom
            // timeout gives a sign of 1, so the length is 1 + 1 = 2.
            int firstLongLength = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 1;
            Object[] firstLongName = new Object[1];
            decodeString(firstLongKey, firstLongLength, firstLongName);
            // getColumnIndexOrThrow throws if the column is missing, so a schema mismatch fails
            // before any row is read; intern makes equal names share one String instance.
            int firstLongColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) firstLongName[0]).intern());
            int[] secondLongKey = {};
            int secondLongLength = (ViewConfiguration.getJumpTapTimeout() >> 16) + 17;
            Object[] secondLongName = new Object[1];
            decodeString(secondLongKey, secondLongLength, secondLongName);
            int secondLongColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) secondLongName[0]).intern());
            int[] thirdLongKey = {};
            float minVolume = AudioTrack.getMinVolume();
            int thirdLongLength = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 14;
            Object[] thirdLongName = new Object[1];
            decodeString(thirdLongKey, thirdLongLength, thirdLongName);
            int thirdLongColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) thirdLongName[0]).intern());
            int[] firstFlagKey = {};
            int firstFlagLength = 12 - View.MeasureSpec.makeMeasureSpec(0, 0);
            Object[] firstFlagName = new Object[1];
            decodeString(firstFlagKey, firstFlagLength, firstFlagName);
            int firstFlagColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) firstFlagName[0]).intern());
            int[] secondFlagKey = {};
            int secondFlagLength = 9 - Color.green(0);
            Object[] secondFlagName = new Object[1];
            decodeString(secondFlagKey, secondFlagLength, secondFlagName);
            int secondFlagColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) secondFlagName[0]).intern());
            int[] textKey = {};
            int textLength = 11 - (ViewConfiguration.getEdgeSlop() >> 16);
            Object[] textName = new Object[1];
            decodeString(textKey, textLength, textName);
            int textColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) textName[0]).intern());
            // The list is sized to the cursor's row count so that it never grows while rows are
            // added.
            List<DelayedOnboardingEntity> list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                long firstLong = cursor.getLong(firstLongColumn);
                long secondLong = cursor.getLong(secondLongColumn);
                long thirdLong = cursor.getLong(thirdLongColumn);
                // The flags are stored as integers, and any nonzero value reads as true.
                boolean firstFlag = cursor.getInt(firstFlagColumn) != 0;
                boolean secondFlag = cursor.getInt(secondFlagColumn) != 0;
                String text;
                // A SQL NULL in the text column gives a null text value; the else branch only
                // advances branchSeed.
                if (!cursor.isNull(textColumn)) {
                    text = cursor.getString(textColumn);
                } else {
                    int counter = branchCounter;
                    int first = counter + 61;
                    branchSeed = first % 128;
                    int firstParity = first % 2;
                    int second = counter + 107;
                    branchSeed = second % 128;
                    int secondParity = second % 2;
                    text = null;
                }
                // The constructor arguments follow the order in which the columns were resolved
                // above.
                list.add(new DelayedOnboardingEntity(firstLong, secondLong, thirdLong, firstFlag, secondFlag, text));
            }
            return list;
        } finally {
            // Closing in finally releases the cursor even when a name lookup or row read throws.
            cursor.close();
        }
    }

    @Override
    protected void finalize() {
        int i = branchSeed + 107;
        branchCounter = i % 128;
        if (i % 2 != 0) {
            // release() hands the RoomSQLiteQuery back to Room's shared pool once this object is
            // garbage collected.
            this.query.release();
            throw null;
        }
        this.query.release();
    }

    // Builds a reflected method name from nameBytes.
    private static void decodeName(int first, byte second, short third, Object[] out) {
        int index = 3 - first * 4;
        byte[] source = nameBytes;
        int size = 1 - second * 3;
        int value = 101 - third * 4;
        byte[] result = new byte[size];
        int position = -1;
        int last = size - 1;
        // When nameBytes is null, the start value becomes index minus value.
        if (source == null) {
            value = index + -value;
        }
        while (true) {
            index++;
            position++;
            result[position] = (byte) value;
            if (position == last) {
                // The String(byte[], int) constructor sets each char's high byte to 0 and its low
                // byte to the stored byte.
                out[0] = new String(result, 0);
                return;
            }
            value += -source[index];
        }
    }

    /**
     * Called from the static initializer to set the name-building table and seed.
     */
    static void initStatics() {
        nameBytes = new byte[]{};
        nameSeed = 45;
    }

    /**
     * The unchecked cast to T lets the compiler accept throwing any Throwable, and the
     * RuntimeException return type lets callers write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
