/*
 * Runs a Room query when called and maps each result row to a FaceInfo built from one long and
 * three nullable strings. call hands off to loadFaceInfos, which opens the cursor through
 * DBUtil.query and finds four column indices by names that decodeString produces at run time. It
 * closes the cursor on both normal and error exits. decodeString expands its input with a key
 * derived from charKey, then rewrites each character from index 4 on through a helper found by
 * reflection and cached in MethodRegistry.methods. finalize releases the held query when the
 * object is collected.
 */
package com.telrofen.welcome_sdk.data.local.db.dao;

import android.database.Cursor;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.a.d.ReflectionCache.MethodRegistry;
import com.guard.runtime.KeyedDecodeCursor;
import com.telrofen.welcome_sdk.data.local.FaceInfo;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

class FaceInfoDao_Impl$9 implements Callable {
    private static byte[] nameTable = null;
    private static int nameSeed = 0;
    private static int decodeCounter;
    private static int decodeCounterNext;
    private static int callCounter;
    private static int callCounterNext;
    private static long charKey;
    /**
     * Supplies the database the query runs against; query is released only in finalize, so every
     * call reuses the same query object.
     */
    private FaceInfoDao_Impl dao;
    private RoomSQLiteQuery query;

    static {
        // initTables runs before the counters, so nameTable is set before decodeName can run.
        initTables();
        decodeCounter = 0;
        decodeCounterNext = 1;
        callCounter = 0;
        callCounterNext = 1;
        charKey = 4769125289262765233L;
    }

    // Decodes an obfuscated string; the first four characters of the expanded buffer are the key block.
    private static void decodeString(String encoded, int key, Object[] result) {
        try {
            int step = decodeCounterNext + 93;
            decodeCounter = step % 128;
            int parity = step % 2;
            char[] chars = (char[]) ((encoded != null ? 21 : 6) != 6 ? encoded.toCharArray() : encoded);
            KeyedDecodeCursor state = new KeyedDecodeCursor();
            // expand combines the masked charKey, the input and the key into the working buffer;
            // its first four characters act as the key block and are dropped from the result.
            char[] decoded = KeyedDecodeCursor.expand(FaceInfoDao_Impl$9.charKey ^ 0x68e843963ab62894L,
                    chars, key);
            state.position = 4;
            int nextStep = decodeCounter + 53;
            decodeCounterNext = nextStep % 128;
            int nextParity = nextStep % 2;
            while ((state.position < decoded.length ? 1 : 0) != 0) {
                // The offset counts from 0 at the first character past the key block, so position
                // 4 gives offset 0.
                state.offset = state.position - 4;
                int position = state.position;
                // Each character is XORed with the key block entry at position % 4; for position 6
                // that is entry 2.
                long mixed = decoded[state.position] ^ decoded[state.position % 4];
                long offset = state.offset;
                long baseKey = FaceInfoDao_Impl$9.charKey;
                Throwable error;
                failure: {
                    char charValue;
                    try {
                        Object[] arguments = new Object[3];
                        // The helper receives the mixed value, the offset and the raw charKey, in
                        // the long, long, long order looked up below.
                        arguments[2] = baseKey;
                        arguments[1] = offset;
                        arguments[0] = mixed;
                        Object method = MethodRegistry.methods.get(2136248997);
                        if (method == null) {
                            // Thread priorities lie in -20..19, so adding 20 and shifting by 6
                            // gives 0, and the class key is 61075.
                            char classKey = (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 61075);
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            Class loaderClass = (Class) MethodRegistry.loadClass(classKey,
                                    303 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                    41 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] name = new Object[1];
                            // All three seeds are 0, so decodeName returns a one-byte name without
                            // reading the table.
                            decodeName(first, second, (byte) second, name);
                            method = loaderClass.getMethod((String) name[0], long.class, long.class, long.class);
                            MethodRegistry.methods.put(2136248997, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, arguments);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break failure;
                    }
                    // The returned char overwrites the buffer in place; later positions still XOR
                    // with the untouched key block at indices 0 to 3.
                    decoded[position] = charValue;
                    try {
                        // Nothing else in the loop changes state.position, so this helper must
                        // advance it for the loop to finish.
                        Object[] arguments = {state, state};
                        Object method = MethodRegistry.methods.get(-263868601);
                        if (method == null) {
                            // The shifted tap timeout is 0, lastIndexOf on an empty string returns
                            // -1, and indexOf of an empty pattern returns 0, so the arguments are
                            // 49322, 2426 and 42.
                            method = ((Class) MethodRegistry.loadClass((char) ((ViewConfiguration.getTapTimeout()
                                    >> 16) + 49322), 2425 - TextUtils.lastIndexOf("", '0', 0),
                                    TextUtils.indexOf("", "", 0) + 42)).getMethod("", Object.class, Object.class);
                            MethodRegistry.methods.put(-263868601, method);
                        }
                        ((Method) method).invoke(null, arguments);
                        continue;
                    } catch (Throwable thrown) {
                        error = thrown;
                    }
                }
                // Reflective failures arrive wrapped in InvocationTargetException, so the cause is
                // thrown when present.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // Only the characters after the four-character key block go into the result.
            result[0] = new String(decoded, 4, decoded.length - 4);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    FaceInfoDao_Impl$9(FaceInfoDao_Impl impl, RoomSQLiteQuery query) {
        dao = impl;
        this.query = query;
    }

    @Override
    public Object call() throws Exception {
        // callCounterNext starts at 1, so the first call gives step 12, which is even and takes
        // the normal path through loadFaceInfos.
        int step = callCounterNext + 11;
        callCounter = step % 128;
        if ((step % 2 != 0 ? 1 : 0) == 1) {
            loadFaceInfos();
            ((Object) null).hashCode();
            throw null;
        }
        List<FaceInfo> list = loadFaceInfos();
        int nextStep = callCounter + 9;
        callCounterNext = nextStep % 128;
        int parity = nextStep % 2;
        return list;
    }

    private List<FaceInfo> loadFaceInfos() throws Exception {
        try {
            // false asks DBUtil not to copy the cursor into memory, and null passes no
            // cancellation signal.
            Cursor cursor = DBUtil.query(dao.database, query, false,
                    null);
            int firstColumn;
            int secondColumn;
            int thirdColumn;
            int fourthColumn;
            List<FaceInfo> list;
            Throwable error;
            try {
                // Each key expression here evaluates to 1: the shifted timeouts are 0 and
                // lastIndexOf on an empty string is -1, so all four names are decoded with key 1.
                int firstKey = 1 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                Object[] firstName = new Object[1];
                decodeString("", firstKey,
                        firstName);
                // getColumnIndexOrThrow throws when the column is absent; the catch below then
                // closes the cursor and rethrows.
                firstColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) firstName[0]).intern());
                int secondKey = -TextUtils.lastIndexOf("", '0', 0);
                Object[] secondName = new Object[1];
                decodeString("", secondKey, secondName);
                secondColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) secondName[0]).intern());
                int thirdKey = -TextUtils.lastIndexOf("", '0', 0, 0);
                Object[] thirdName = new Object[1];
                decodeString("",
                        thirdKey, thirdName);
                thirdColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) thirdName[0]).intern());
                int fourthKey = 1 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                Object[] fourthName = new Object[1];
                decodeString("",
                        fourthKey, fourthName);
                fourthColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) fourthName[0]).intern());
                // The list is sized to the row count, so adding rows does not grow it.
                list = new ArrayList<>(cursor.getCount());
            } catch (Throwable thrown) {
                error = thrown;
                cursor.close();
                throw error;
            }
            while (true) {
                boolean moveToNext;
                try {
                    // A failure while moving the cursor leaves through the shared error exit,
                    // which closes the cursor.
                    moveToNext = cursor.moveToNext();
                } catch (Throwable thrown) {
                    error = thrown;
                    break;
                }
                // Running out of rows is the only normal return, and it closes the cursor first.
                if (!moveToNext) {
                    cursor.close();
                    return list;
                }
                int step = callCounterNext + 45;
                callCounter = step % 128;
                int parity = step % 2;
                long first;
                String second;
                String third;
                readThird: {
                    try {
                        // The first column is read without a null check, unlike the three string
                        // columns, which become null for SQL NULL.
                        first = cursor.getLong(firstColumn);
                        second = (cursor.isNull(secondColumn) ? 0 : 1) != 0 ? cursor.getString(secondColumn)
                                : null;
                        if ((cursor.isNull(thirdColumn) ? 72 : 44) == 44) {
                            third = cursor.getString(thirdColumn);
                            // A non-null third column skips the block that sets third to null.
                            break readThird;
                        }
                    } catch (Throwable thrown) {
                        error = thrown;
                        break;
                    }
                    int nullStep = callCounterNext + 55;
                    callCounter = nullStep % 128;
                    int nullParity = nullStep % 2;
                    try {
                        if (nullParity != 0) {
                            int trap = 45 / 0;
                        }
                        third = null;
                    } catch (Throwable thrown) {
                        error = thrown;
                        break;
                    }
                }
                try {
                    String fourth = (cursor.isNull(fourthColumn) ? 0 : 1) != 1 ? null
                            : cursor.getString(fourthColumn);
                    // The argument order follows the column order: the long first, then the three
                    // strings.
                    list.add(new FaceInfo(first, second, third, fourth));
                } catch (Throwable thrown) {
                    error = thrown;
                    break;
                }
            }
            // Every error break leads here, so the cursor is closed before the throwable leaves.
            cursor.close();
            throw error;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    protected void finalize() {
        int step = callCounter + 111;
        callCounterNext = step % 128;
        int parity = step % 2;
        // The query is released when the callable is collected, not after each call.
        query.release();
        int nextStep = callCounter + 89;
        callCounterNext = nextStep % 128;
        if ((nextStep % 2 == 0 ? 67 : 8) != 8) {
            int trap = 19 / 0;
        }
    }

    // Builds a member name from the byte table.
    private static void decodeName(short valueSeed, short indexSeed, byte lengthSeed, Object[] result) {
        // With all seeds 0, tableIndex is 3, size is 1 and value is 106; the loop writes that one
        // byte and returns before any table read.
        int tableIndex = 3 - indexSeed * 4;
        byte[] table = nameTable;
        int size = lengthSeed * 4 + 1;
        int value = valueSeed * 2 + 106;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int position;
        if (table == null) {
            // When the table is null, the starting value drops by the last index.
            value += -last;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            // The index is bumped before each write, so the first table read uses 4 - indexSeed*4.
            tableIndex++;
            bytes[position] = (byte) value;
            if (position == last) {
                // With high byte 0, each byte becomes a char in 0..255.
                result[0] = new String(bytes, 0);
                return;
            }
            position++;
            value += -table[tableIndex];
        }
    }

    static void initTables() {
        // Sets an empty table and the seed; the static block runs this before it sets the
        // counters.
        nameTable = new byte[]{};
        nameSeed = 109;
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased unchecked cast lets the original throwable propagate unchanged while callers
        // write throw rethrow(x).
        throw (T) thrown;
    }
}
