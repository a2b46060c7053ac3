/*
 * Runs the Room migration from schema version 2 to 3 by executing one SQL statement whose text is
 * built at run time by decodeString. decodeString turns each input character into a long through a
 * helper method found by reflection and cached in MethodRegistry.methods, and masks it with
 * charKey. A second pass truncates those longs back to characters. decodeName supplies the helper
 * method names from nameTable, which the static initializer fills through initTables before
 * anything else runs. The static counters are stepped modulo 128 on each pass, and their parity
 * picks between code paths.
 */
package com.telrofen.welcome_sdk.data.local.db;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.a.d.ReflectionCache.MethodRegistry;
import com.guard.runtime.DecodeCursor;

import java.lang.reflect.Method;

class WelcomeDatabase_AutoMigration_2_3_Impl extends Migration {
    private static byte[] nameTable = null;
    private static int nameSeed = 0;
    /**
     * Step counters stay in 0..127 because every update takes % 128; decodeString and migrate each
     * own one pair.
     */
    private static int decodeCounter;
    private static int decodeCounterNext;
    private static int migrateCounter;
    private static int migrateCounterNext;
    /**
     * Combined with a fixed constant in decodeString to mask the long produced for every input
     * character.
     */
    private static long charKey;

    static {
        // initTables runs first, so nameTable is set before decodeName can be reached through
        // decodeString.
        initTables();
        decodeCounter = 0;
        decodeCounterNext = 1;
        migrateCounter = 0;
        migrateCounterNext = 1;
        charKey = 3266428454677646591L;
    }

    public WelcomeDatabase_AutoMigration_2_3_Impl() {
        // Room matches these start and end versions when it builds the upgrade path.
        super(2, 3);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        // With migrateCounter at 0, the first call gives step 57, so migrateCounterNext becomes 57
        // and parity is 1, which takes the first branch.
        int step = migrateCounter + 57;
        migrateCounterNext = step % 128;
        int parity = step % 2;
        int zero = 0;
        Object statement;
        if ((parity == 0 ? 1 : 0) != 1) {
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            // The key is 44382 minus the sign of the zoom controls timeout; a positive timeout
            // gives 44381.
            int key = 44382 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
            Object[] result = new Object[1];
            decodeString("",
                    key, result);
            statement = result[0];
        } else {
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            int key = 44382 % (zoomControlsTimeout < 1L ? -1 : zoomControlsTimeout == 1L ? 0 : 1);
            Object[] result = new Object[1];
            decodeString("",
                    key, result);
            statement = result[0];
        }
        // The decoded text is interned and then run by execSQL as a single statement on the
        // database Room passes to the migration.
        database.execSQL(((String) statement).intern());
        int nextStep = migrateCounterNext + 85;
        migrateCounter = nextStep % 128;
        if ((nextStep % 2 != 0 ? 1 : zero) != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    // Decodes an obfuscated string; each character goes through reflectively loaded helpers.
    private static void decodeString(String encoded, int key, Object[] result) {
        try {
            int step = decodeCounter + 45;
            decodeCounterNext = step % 128;
            int parity = step % 2;
            char[] chars = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
            DecodeCursor state = new DecodeCursor();
            state.key = key;
            int length = chars.length;
            // The first pass stores one long per input character, and the second pass turns those
            // into characters, so both arrays match the input length.
            long[] values = new long[length];
            state.index = 0;
            Throwable error;
            while (true) {
                // The 35/11 ternary only tests state.index < chars.length; once the first pass is
                // done, control switches to the second pass.
                if ((state.index < chars.length ? 35 : 11) != 35) {
                    char[] decoded = new char[length];
                    // The index is reset because one cursor drives both passes.
                    state.index = 0;
                    while (true) {
                        if ((state.index < chars.length ? 94 : 98) != 94) {
                            result[0] = new String(decoded);
                            return;
                        }
                        int innerStep = decodeCounterNext + 25;
                        decodeCounter = innerStep % 128;
                        int innerParity = innerStep % 2;
                        // The cast keeps only the low 16 bits of each masked long, so this is
                        // where each output character is fixed.
                        decoded[state.index] = (char) (int) values[state.index];
                        try {
                            // Nothing else in this loop changes state.index, so the helper called
                            // with the cursor twice must move it forward for the loop to end.
                            Object[] arguments = {state, state};
                            // The lookup is cached by integer key: the class and method are
                            // resolved only on the first miss, then reused by later calls,
                            // including the same lookup in the first pass.
                            Object method = MethodRegistry.methods.get(-1231480086);
                            if (method == null) {
                                char classKey = (char) TextUtils.indexOf("", "");
                                // For a window touch slop below 256 the shift yields 0, so the
                                // offset is 1982, matching the first pass's lookup of this method.
                                int classOffset = (ViewConfiguration.getWindowTouchSlop() >> 8) + 1982;
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                Class loaderClass = (Class) MethodRegistry.loadClass(classKey,
                                        classOffset,
                                        (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                        + 25);
                                byte first = (byte) 0;
                                byte second = (byte) (first + 1);
                                Object[] name = new Object[1];
                                // The seeds 0, 1, 0 give decodeName a size of one byte, so no
                                // table entries are read.
                                decodeName(first, second, (byte) (second - 1), name);
                                method = loaderClass.getMethod((String) name[0], Object.class, Object.class);
                                MethodRegistry.methods.put(-1231480086, method);
                            }
                            ((Method) method).invoke(null, arguments);
                        } catch (Throwable thrown) {
                            // A reflective failure leaves the loop with its throwable in error,
                            // which is unwrapped after the loop.
                            error = thrown;
                            break;
                        }
                    }
                    break;
                }
                int outerStep = decodeCounterNext + 63;
                decodeCounter = outerStep % 128;
                int outerParity = outerStep % 2;
                // The position is saved before the helper calls so values is written at the index
                // being processed, even after the advance call moves state.index.
                int position = state.index;
                char current = chars[state.index];
                long longValue;
                try {
                    Object[] arguments = new Object[3];
                    arguments[2] = state;
                    arguments[1] = state;
                    // The character code plus the cursor twice match the int, Object, Object
                    // signature looked up below.
                    arguments[0] = (int) current;
                    Object method = MethodRegistry.methods.get(1599619180);
                    if (method == null) {
                        char classKey = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        Class loaderClass = (Class) MethodRegistry.loadClass(classKey,
                                (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 2134,
                                View.getDefaultSize(0, 0) + 19);
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] name = new Object[1];
                        // All three seeds are 0, giving a one-byte name built from the starting
                        // value 102 alone.
                        decodeName(first, second, (byte) second, name);
                        method = loaderClass.getMethod((String) name[0], int.class, Object.class, Object.class);
                        MethodRegistry.methods.put(1599619180, method);
                    }
                    longValue = (Long) ((Method) method).invoke(null, arguments);
                } catch (Throwable thrown) {
                    error = thrown;
                    break;
                }
                // Only the low 16 bits of this masked value survive the cast in the second pass.
                values[position] = longValue ^ (charKey ^ 0x99f2b49667521a34L);
                try {
                    Object[] arguments = {state, state};
                    Object method = MethodRegistry.methods.get(-1231480086);
                    if (method == null) {
                        // Shifting these small timing values by 16 gives 0, so the arguments are
                        // char 0, 1982 and 26, the same as in the second pass.
                        Class loaderClass = (Class) MethodRegistry.loadClass((char) (ViewConfiguration.getScrollBarFadeDuration()
                                >> 16), 1982 - (ViewConfiguration.getTapTimeout() >> 16),
                                26 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                        byte first = (byte) 0;
                        byte second = (byte) (first + 1);
                        Object[] name = new Object[1];
                        decodeName(first, second, (byte) (second - 1), name);
                        method = loaderClass.getMethod((String) name[0], Object.class, Object.class);
                        MethodRegistry.methods.put(-1231480086, method);
                    }
                    ((Method) method).invoke(null, arguments);
                    // Success returns to the loop test; only a caught throwable reaches the break.
                    continue;
                } catch (Throwable thrown) {
                    error = thrown;
                }
                break;
            }
            // Method.invoke wraps failures of the called method in InvocationTargetException, so
            // the cause is thrown when present, to surface the real error.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            // rethrow lets checked throwables leave a method that has no throws clause.
            throw rethrow(undeclared);
        }
    }

    // Builds a member name from the byte table.
    private static void decodeName(int lengthSeed, short valueSeed, byte indexSeed, Object[] result) {
        // The start index is indexSeed*2+4 and the size is lengthSeed*2+1, so a zero lengthSeed
        // yields one byte and the loop returns before touching the table.
        int tableIndex = indexSeed * 2 + 4;
        int size = lengthSeed * 2 + 1;
        byte[] table = nameTable;
        int value = valueSeed * 2 + 102;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int position;
        if (table == null) {
            // When nameTable is null, the first value is shifted by the start index, and the index
            // moves one place on.
            value = -value + tableIndex++;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) value;
            int next = position + 1;
            if (position == last) {
                // The String(byte[], int hibyte) constructor with high byte 0 maps each byte to a
                // char in 0..255.
                result[0] = new String(bytes, 0);
                return;
            }
            // Each later byte is the previous value minus the next table entry, read from
            // tableIndex upward.
            byte delta = table[tableIndex];
            tableIndex++;
            value = -delta + value;
            position = next;
        }
    }

    static void initTables() {
        // Sets an empty table and the seed; the static block runs this before it sets the
        // counters.
        nameTable = new byte[]{};
        nameSeed = 36;
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates unchanged;
        // the RuntimeException return type lets callers write throw rethrow(x).
        throw (T) thrown;
    }
}
