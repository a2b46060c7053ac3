/*
 * Provides the Room database behind the delayed-onboarding data layer. It creates the SQLite open
 * helper, registers fifteen table names with an invalidation tracker, runs a fifteen-statement
 * sequence when tables are cleared, reports required type converters and a single auto-migration,
 * and lazily builds one instance of each of fifteen DAOs. Several overrides and static bridges do
 * not do their work inline: they call dispatch, which adds two integer keys to pick a private
 * static implementation and passes the instance inside an Object array. Every table name and SQL
 * string is produced at run time by decryptString or decodeString, which look up helper methods
 * reflectively and memoize them in ReflectionCache. Many methods also step the shared static
 * counters modulo 128 without taking any lock.
 */
package com.telrofen.welcome_sdk.data.local.db;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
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

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.obfuscation.runtime.CharPairCursor;
import com.obfuscation.runtime.StringDecodeState;
import com.a.d.ReflectionCache;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.DelayedOnboardingDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.DelayedOnboardingDao_Impl;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.DocumentScanDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.DocumentScanDao_Impl;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.DocumentScanResultDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.DocumentScanResultDao_Impl;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.FaceMatchDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.FaceMatchDao_Impl;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.FaceMatchResultDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.FaceMatchResultDao_Impl;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.FlowConfigDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.FlowConfigDao_Impl;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.FlowModulesDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.FlowModulesDao_Impl;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.IdScanDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.IdScanDao_Impl;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.IdScanResultDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.IdScanResultDao_Impl;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.ModuleTypeDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.ModuleTypeDao_Impl;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.ProcessIdDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.ProcessIdDao_Impl;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.ProcessIdResultDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.ProcessIdResultDao_Impl;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.SelfieScanDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.SelfieScanDao_Impl;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.SelfieScanResultDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.SelfieScanResultDao_Impl;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.SessionConfigDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.SessionConfigDao_Impl;

import java.lang.reflect.Method;
import java.util.AbstractMap;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class DelayedOnboardingDatabase_Impl extends DelayedOnboardingDatabase {
    /**
     * Step table read by decodeName: after the first output byte, each byte is the previous one
     * plus the next entry from here. It is assigned only in initStringKeys.
     */
    private static byte[] stringKeyBytes;
    private static int stringKeyOffset;
    /**
     * Fallback table for decodeString, used in place of decryptedBytes when that array is null;
     * its entries are masked, then read backward from a computed start position.
     */
    private static short[] shortTable;
    /**
     * opCounterA and opCounterB are advanced by decryptString and decodeString. Each step adds an
     * odd constant to one and stores the result modulo 128 in the other, so both stay in 0..127
     * once they start there.
     */
    private static int opCounterA;
    private static int opCounterB;
    /**
     * stateCounter and stateIndex play the same role for dispatch, the bridges and the Room
     * overrides: each update stores (other + constant) % 128 into one of the pair, so writes
     * alternate between them.
     */
    static int stateCounter;
    static int stateIndex;
    /**
     * Passed with i2 into the reflective two-int helper to choose an index into decryptedBytes;
     * masked, it is also added to the table start position in decodeString.
     */
    private static int decodeSeed;
    /**
     * Byte table that decodeString reads characters from; while it is non-null it takes priority
     * over shortTable.
     */
    private static byte[] decryptedBytes;
    /**
     * Passed with the first length argument to the two-int helper. Masked, it is also added to
     * each length that is read from a table.
     */
    private static int tableSeed;
    /**
     * Forwarded unchanged as the third argument of the four-argument helper that produces the
     * first character of each decoded string.
     */
    private static int bufferSeed;
    /**
     * charKeyA through charKeyD feed the rounds of decryptString. A and D go straight to the
     * four-int helper in the two half-rounds; B and C are masked to a char and added to the
     * left-shifted half.
     */
    private static char charKeyA;
    private static char charKeyB;
    private static char charKeyC;
    private static char charKeyD;
    /**
     * Each DAO field starts null and is set once, under the instance lock, by its getter. volatile
     * lets the unlocked first check see a fully built DAO.
     */
    private volatile DocumentScanDao _documentScanDao;
    private volatile FlowModulesDao _flowModulesDao;
    private volatile DocumentScanResultDao _documentScanResultDao;
    private volatile SessionConfigDao _sessionConfigDao;
    private volatile IdScanResultDao _idScanResultDao;
    private volatile SelfieScanDao _selfieScanDao;
    private volatile FlowConfigDao _flowConfigDao;
    private volatile ModuleTypeDao _moduleTypeDao;
    private volatile DelayedOnboardingDao _delayedOnboardingDao;
    private volatile ProcessIdResultDao _processIdResultDao;
    private volatile IdScanDao _idScanDao;
    private volatile SelfieScanResultDao _selfieScanResultDao;
    private volatile FaceMatchDao _faceMatchDao;
    private volatile FaceMatchResultDao _faceMatchResultDao;
    private volatile ProcessIdDao _processIdDao;

    static {
        // Runs before any static method of the class can execute, so decodeName finds
        // stringKeyBytes already assigned.
        initStringKeys();
        // Starting counter values. Because each pair starts inside 0..127, every later modulo-128
        // update keeps it in that range.
        opCounterA = 0;
        opCounterB = 1;
        stateCounter = 0;
        stateIndex = 1;
        decodeSeed = -929101293;
        decryptedBytes = new byte[]{};
        tableSeed = 653306569;
        bufferSeed = 1013167568;
        charKeyA = '\u4591';
        charKeyB = '\u93ce';
        charKeyC = '\u972b';
        charKeyD = '\ubb0f';
    }

    // Selects the implementation to run from the three keys.
    public static Object dispatch(Object[] args, int key1, int key2, int key3) {
        // The bitwise sum below collapses to key1 + key2 with int wraparound. For every bit
        // position, the three 497-weighted terms together hold exactly bitA + bitB, whatever
        // key3's bit is, so 497 times the sum minus 496 times the sum leaves key1 + key2 and key3
        // drops out. For example, idScanDao passes -1048579630 and 1048579632, which gives 2.
        int i3 = ~key1;
        int i4 = ~key2;
        int i5 = i3 | i4;
        int i6 = ~key3;
        int i7 = key1 * -496 + key2 * -496 + ~i5 * 497 + (~(i5 | key3) | ~(i4 | i6 | key1)) * 497
                + (~(key1 | i4 | key3) | (~(key2 | i3) | ~(i3 | i6))) * 497;
        Object result;
        // Selector values: 1 returns the flow-modules DAO, 2 the ID-scan DAO, 3 builds the open
        // helper, 4 runs createTables and 5 reads the callback list through getCallbacks. Any
        // other sum, such as the 0 that access$8000 produces, takes the innermost branch.
        if (i7 != 1) {
            if (i7 != 2) {
                if (i7 != 3) {
                    if (i7 != 4) {
                        if (i7 != 5) {
                            // Default branch: reads the inherited Room callback list directly,
                            // stepping the counters before and after. The returned list does not
                            // depend on the counter values.
                            DelayedOnboardingDatabase_Impl impl = (DelayedOnboardingDatabase_Impl) args[0];
                            int i8 = stateCounter + 71;
                            stateIndex = i8 % 128;
                            int i9 = i8 % 2;
                            result = impl.mCallbacks;
                            int i10 = stateIndex + 65;
                            stateCounter = i10 % 128;
                            int i11 = i10 % 2;
                        } else {
                            // Callers must put the database instance in args[0] for every case;
                            // buildOpenHelper also needs the configuration in args[1].
                            result = getCallbacks(args);
                        }
                    } else {
                        result = createTables(args);
                    }
                } else {
                    result = buildOpenHelper(args);
                }
            } else {
                result = getIdScanDao(args);
            }
        } else {
            result = getFlowModulesDao(args);
        }
        return result;
    }

    /**
     * Static bridge that stores a connection in impl's inherited mDatabase field and returns that
     * same reference. It advances stateCounter from stateIndex first.
     */
    static SupportSQLiteDatabase access$6300(DelayedOnboardingDatabase_Impl impl, SupportSQLiteDatabase mDatabase) {
        int i = stateIndex + 103;
        stateCounter = i % 128;
        int i1 = i % 2 != 0 ? 0 : 1;
        impl.mDatabase = mDatabase;
        if (i1 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return mDatabase;
    }

    /**
     * Like access$6900, access$7000, access$7200, access$7500, access$7700 and access$7800, this
     * returns impl's inherited mCallbacks field itself, not a copy. These bridges differ only in
     * how they step the shared counters.
     */
    static List access$6400(DelayedOnboardingDatabase_Impl impl) {
        int i = stateIndex + 67;
        stateCounter = i % 128;
        int i1 = i % 2;
        List mCallbacks = impl.mCallbacks;
        int i2 = stateCounter + 85;
        stateIndex = i2 % 128;
        if ((i2 % 2 == 0 ? 97 : 27) == 97) {
            throw null;
        }
        return mCallbacks;
    }

    /**
     * Writes stateCounter from stateIndex, reads the list, then writes stateIndex from the new
     * stateCounter.
     */
    static List access$6900(DelayedOnboardingDatabase_Impl impl) {
        int i = stateIndex + 69;
        stateCounter = i % 128;
        int i1 = i % 2;
        List mCallbacks = impl.mCallbacks;
        int i2 = stateCounter + 71;
        stateIndex = i2 % 128;
        int i3 = i2 % 2;
        return mCallbacks;
    }

    static List access$7000(DelayedOnboardingDatabase_Impl impl) {
        int i = stateCounter + 83;
        stateIndex = i % 128;
        int i1 = i % 2 == 0 ? 41 : 33;
        List mCallbacks = impl.mCallbacks;
        if (i1 != 33) {
            throw null;
        }
        int i2 = stateCounter + 97;
        stateIndex = i2 % 128;
        if ((i2 % 2 == 0 ? 0 : 1) == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return mCallbacks;
    }

    /**
     * Dispatch target for selector 5, reached from access$7900. If args[0] is not this class the
     * cast throws ClassCastException; an empty array throws ArrayIndexOutOfBoundsException.
     */
    private static Object getCallbacks(Object[] args) {
        DelayedOnboardingDatabase_Impl impl = (DelayedOnboardingDatabase_Impl) args[0];
        int i = stateIndex + 49;
        stateCounter = i % 128;
        int i1 = i % 2;
        List mCallbacks = impl.mCallbacks;
        int i2 = stateIndex + 97;
        stateCounter = i2 % 128;
        if ((i2 % 2 != 0 ? 55 : 84) != 84) {
            int i3 = 31 / 0;
        }
        return mCallbacks;
    }

    static List access$7200(DelayedOnboardingDatabase_Impl impl) {
        int i = stateIndex + 53;
        stateCounter = i % 128;
        int i1 = i % 2 != 0 ? 60 : 38;
        List mCallbacks = impl.mCallbacks;
        if (i1 == 60) {
            int i2 = 65 / 0;
        }
        int i2 = stateIndex + 67;
        stateCounter = i2 % 128;
        int i3 = i2 % 2;
        return mCallbacks;
    }

    /**
     * Bridge that lets a caller outside this class run Room's protected
     * internalInitInvalidationTracker on the given connection. The counter steps around the call
     * do not change what it does.
     */
    static void access$7300(DelayedOnboardingDatabase_Impl impl, SupportSQLiteDatabase database) {
        int i = stateCounter + 17;
        stateIndex = i % 128;
        int i1 = i % 2;
        impl.internalInitInvalidationTracker(database);
        int i2 = stateCounter + 93;
        stateIndex = i2 % 128;
        int i3 = i2 % 2;
    }

    static List access$7500(DelayedOnboardingDatabase_Impl impl) {
        int i = stateCounter + 123;
        stateIndex = i % 128;
        int i1 = i % 2 == 0 ? 0 : 1;
        List mCallbacks = impl.mCallbacks;
        if (i1 == 0) {
            int i2 = 26 / 0;
        }
        return mCallbacks;
    }

    static List access$7700(DelayedOnboardingDatabase_Impl impl) {
        int i = stateCounter + 23;
        stateIndex = i % 128;
        int i1 = i % 2;
        List mCallbacks = impl.mCallbacks;
        int i2 = stateIndex + 23;
        stateCounter = i2 % 128;
        int i3 = i2 % 2;
        return mCallbacks;
    }

    static List access$7800(DelayedOnboardingDatabase_Impl impl) {
        int i = stateIndex + 103;
        stateCounter = i % 128;
        int i1 = i % 2;
        List mCallbacks = impl.mCallbacks;
        int i2 = stateIndex + 1;
        stateCounter = i2 % 128;
        if ((i2 % 2 != 0 ? 29 : 18) == 29) {
            throw null;
        }
        return mCallbacks;
    }

    // Decodes a string two chars at a time; each pair runs 16 rounds through reflectively cached helpers.
    private static void decryptString(String s, int i, Object[] os) {
        // Any failure leaves through rethrow unchanged, including a checked exception or the cause
        // unwrapped from a reflective call, so callers see the underlying throwable rather than a
        // wrapper.
        try {
            int i1 = opCounterB + 39;
            opCounterA = i1 % 128;
            if ((i1 % 2 != 0 ? 65 : 58) != 58) {
                ((Object) null).hashCode();
                throw null;
            }
            // A null s is cast as it stands instead of being converted, so cs becomes null and the
            // cs.length read below throws NullPointerException.
            char[] cs = (char[]) ((s != null ? 64 : 3) != 3 ? s.toCharArray() : s);
            CharPairCursor cursor = new CharPairCursor();
            // Output buffer sized to the input. Each finished pair is written back at the
            // positions it was read from, index and index + 1.
            char[] cs1 = new char[cs.length];
            cursor.index = 0;
            // Working pair. Each step reads and writes two adjacent chars, so the input length
            // must be even or the last pair reads past the array.
            char[] cs2 = new char[2];
            // The loop body never changes cursor.index itself; it relies on the reflective call
            // made after each pair to move the cursor on.
            while ((cursor.index < cs.length ? 1 : 0) == 1) {
                int i2 = opCounterA + 33;
                opCounterB = i2 % 128;
                if (i2 % 2 == 0) {
                    cs2[0] = cs[cursor.index];
                    cs2[1] = cs[cursor.index << 1];
                } else {
                    cs2[0] = cs[cursor.index];
                    cs2[1] = cs[cursor.index + 1];
                }
                // Round constant: it starts at 58224 and drops by 40503 in each of the 16 rounds,
                // giving 17721 after round one and -22782 after round two. It is added into both
                // half-rounds of its round.
                int i3 = 58224;
                int i4 = 0;
                while (true) {
                    Throwable e;
                    l2: {
                        if ((i4 < 16 ? 1 : 0) != 0) {
                            int i5 = opCounterB + 73;
                            opCounterA = i5 % 128;
                            int i6 = i5 % 2;
                            char c = cs2[1];
                            char c1 = cs2[0];
                            // First half-round. Java applies + before ^, so this computes (c1 +
                            // i3) XOR ((c1 << 4) + masked charKeyC). The helper also receives c1
                            // >>> 5, charKeyA and the other half c, and its char result replaces
                            // cs2[1].
                            int i7 = c1 + i3 ^ (c1 << 4) + (char) (int) (charKeyC ^ 0xab3b52b084b992e7L);
                            int i8 = c1 >>> 5;
                            char keyA = charKeyA;
                            char charValue;
                            try {
                                Object[] os1 = new Object[4];
                                os1[3] = (int) keyA;
                                os1[2] = i8;
                                os1[1] = i7;
                                os1[0] = (int) c;
                                // The lookup is memoized under the fixed key 893269057. On a miss,
                                // the class is loaded with arguments computed from framework calls
                                // on constant inputs, its method name is built by decodeName, and
                                // the Method is stored so later rounds skip this setup.
                                Object o = ReflectionCache.cache.get(893269057);
                                if (o == null) {
                                    Class loadedClass = (Class) ReflectionCache.loadClass((char) (9670
                                            - ExpandableListView.getPackedPositionChild(0L)),
                                            (KeyEvent.getMaxKeyCode() >> 16) + 2315,
                                            (android.os.Process.myPid() >> 22) + 20);
                                    byte b = (byte) 0;
                                    Object[] os2 = new Object[1];
                                    decodeName(b, (byte) (b | 0x2a), (byte) -1, os2);
                                    o = loadedClass.getMethod((String) os2[0], int.class, int.class,
                                            int.class, int.class);
                                    ReflectionCache.cache.put(893269057, o);
                                }
                                // Static call with four boxed ints. The result is unboxed as a
                                // Character, so the helper must return a char or the cast throws
                                // ClassCastException.
                                charValue = (Character) ((Method) o).invoke(null, os1);
                            } catch (Throwable e1) {
                                e = e1;
                                // break l2 skips the remaining work for this pair and goes to the
                                // unwrap-and-throw code at the end of the while body.
                                break l2;
                            }
                            cs2[1] = charValue;
                            char c2 = cs2[0];
                            // Second half-round, mirroring the first with roles swapped: it mixes
                            // the new cs2[1] with charKeyB, passes charKeyD, and writes its result
                            // into cs2[0].
                            int i9 = charValue + i3
                                    ^ (charValue << 4) + (char) (int) (charKeyB ^ 0xab3b52b084b992e7L);
                            int i10 = charValue >>> 5;
                            char c3 = charKeyD;
                            char charValue1;
                            try {
                                Object[] os1 = new Object[4];
                                os1[3] = (int) c3;
                                os1[2] = i10;
                                os1[1] = i9;
                                os1[0] = (int) c2;
                                // Uses the same cache key as the first half-round, so both halves
                                // call one shared Method object.
                                Object o = ReflectionCache.cache.get(893269057);
                                if (o == null) {
                                    Class loadedClass = (Class) ReflectionCache.loadClass((char) (ExpandableListView.getPackedPositionChild(0L)
                                            + 9672), 2314 - (byte) KeyEvent.getModifierMetaStateMask(),
                                            Color.alpha(0) + 20);
                                    byte b = (byte) 0;
                                    Object[] os2 = new Object[1];
                                    decodeName(b, (byte) (b | 0x2a), (byte) -1, os2);
                                    o = loadedClass.getMethod((String) os2[0], int.class, int.class,
                                            int.class, int.class);
                                    ReflectionCache.cache.put(893269057, o);
                                }
                                charValue1 = (Character) ((Method) o).invoke(null, os1);
                            } catch (Throwable e1) {
                                e = e1;
                                break l2;
                            }
                            cs2[0] = charValue1;
                            // Advances the round constant and the round count; after 16 rounds the
                            // pair is final.
                            i3 -= 40503;
                            i4++;
                            continue;
                        }
                        cs1[cursor.index] = cs2[0];
                        cs1[cursor.index + 1] = cs2[1];
                        try {
                            // The same cursor is passed in both slots of the two-argument helper
                            // cached under key 1150115426.
                            Object[] os1 = {cursor, cursor};
                            Object o = ReflectionCache.cache.get(1150115426);
                            if (o == null) {
                                char c = (char) (ExpandableListView.getPackedPositionGroup(0L) + 10351);
                                int i5 = TextUtils.indexOf("", "", 0, 0) + 682;
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                Class loadedClass = (Class) ReflectionCache.loadClass(c,
                                        i5, 62 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
                                byte b = (byte) 0;
                                Object[] os2 = new Object[1];
                                decodeName(b, (byte) (b | 0x29), (byte) -1, os2);
                                o = loadedClass.getMethod((String) os2[0], Object.class, Object.class);
                                ReflectionCache.cache.put(1150115426, o);
                            }
                            ((Method) o).invoke(null, os1);
                            // Leaves the inner loop after a pair succeeds; the outer loop then
                            // rechecks cursor.index.
                            break;
                        } catch (Throwable e1) {
                            e = e1;
                        }
                    }
                    // Reflective invoke wraps the helper's exceptions, so the cause is thrown when
                    // present; otherwise the caught throwable itself is thrown.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // The result is the first i decoded chars, so i must lie between 0 and the input
            // length or the String constructor throws StringIndexOutOfBoundsException.
            os[0] = new String(cs1, 0, i);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Dispatch target for selector 3, reached from createOpenHelper with args {database,
     * configuration}. It wraps the delegate in a RoomOpenHelper and lets the configuration's
     * factory create the SupportSQLiteOpenHelper.
     */
    private static Object buildOpenHelper(Object[] args) {
        DelayedOnboardingDatabase_Impl impl = (DelayedOnboardingDatabase_Impl) args[0];
        DatabaseConfiguration configuration = (DatabaseConfiguration) args[1];
        // The delegate is built around this database. Room's helper calls back into it while
        // creating, opening and migrating the schema.
        DelayedOnboardingDatabase_Impl$1 delegate = new DelayedOnboardingDatabase_Impl$1(impl);
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        short s = (short) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
        byte b = (byte) (View.getDefaultSize(0, 0) - 74);
        int i = 9 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        int i1 = View.resolveSize(0, 0) - 445849261;
        int i2 = 294674227 + (ViewConfiguration.getJumpTapTimeout() >> 16);
        Object[] os1;
        Object[] os2 = os1 = new Object[1];
        // Decodes the first hash string from framework-derived arguments; intern() lets repeated
        // builds share one String instance.
        decodeString(s, b, i, i1, i2, os1);
        String s1 = ((String) os2[0]).intern();
        short s2 = (short) TextUtils.indexOf("", "", 0, 0);
        byte b1 = (byte) (AndroidCharacter.getMirror('0') + 12);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int i3 = 10 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
        int i4 = -445849254 - AndroidCharacter.getMirror('0');
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int i5 = 294674258 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
        Object[] os3;
        Object[] os4 = os3 = new Object[1];
        decodeString(s2, b1, i3, i4, i5, os3);
        String s3 = ((String) os4[0]).intern();
        // In androidx.room's RoomOpenHelper, these two strings are the identity hash and the
        // legacy hash that Room compares with the values stored in an existing database.
        RoomOpenHelper helper = new RoomOpenHelper(configuration, delegate, s1, s3);
        // Uses the configuration's context and database name. The RoomOpenHelper is the SQLite
        // callback, so create, upgrade and open events reach the delegate through it.
        SupportSQLiteOpenHelper.Configuration configuration1 = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name).callback(helper).build();
        // The helper comes from the factory configured in the Room builder.
        SupportSQLiteOpenHelper helper1 = configuration.sqliteOpenHelperFactory.create(configuration1);
        // Steps the counters after the helper is built; the returned helper does not depend on
        // them.
        int i6 = stateIndex + 55;
        stateCounter = i6 % 128;
        if ((i6 % 2 != 0 ? 22 : 42) == 22) {
            ((Object) null).hashCode();
            throw null;
        }
        return helper1;
    }

    // Decodes a string from the byte table, or from the short table when no byte table is present.
    private static void decodeString(short s, byte b, int i, int i1, int i2, Object[] os) {
        try {
            // state holds the read position, the current and previous char, and the count; builder
            // collects the output.
            StringDecodeState state = new StringDecodeState();
            StringBuilder builder = new StringBuilder();
            int i3 = tableSeed;
            Throwable e1;
            l1: {
                int intValue;
                int i4;
                try {
                    Object[] os1 = new Object[2];
                    os1[1] = i3;
                    os1[0] = i;
                    Object o = ReflectionCache.cache.get(1523810041);
                    if (o == null) {
                        char c = (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 47627);
                        int i5 = KeyEvent.normalizeMetaState(0) + 1494;
                        float minVolume = AudioTrack.getMinVolume();
                        Class loadedClass = (Class) ReflectionCache.loadClass(c, i5,
                                27 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                        byte b1 = (byte) 0;
                        byte b2 = (byte) b1;
                        Object[] os2 = new Object[1];
                        decodeName(b1, b2, (byte) (b2 - 1), os2);
                        o = loadedClass.getMethod((String) os2[0], int.class, int.class);
                        ReflectionCache.cache.put(1523810041, o);
                    }
                    // First call to the two-int helper (key 1523810041), with the length argument
                    // i and tableSeed. Its result is used directly as the output length unless it
                    // is -1.
                    intValue = (Integer) ((Method) o).invoke(null, os1);
                    i4 = intValue == -1 ? 1 : 0;
                } catch (Throwable e2) {
                    e1 = e2;
                    break l1;
                }
                int i5;
                // i5 records whether the table path was taken; on that path it later adds 1 to the
                // starting position.
                if (i4 != 1) {
                    i5 = 0;
                } else {
                    int i6 = opCounterA + 101;
                    int i7 = opCounterB = i6 % 128;
                    int i8 = i6 % 2;
                    int i9 = i7 + 49;
                    opCounterA = i9 % 128;
                    int i10 = i9 % 2;
                    i5 = 1;
                }
                if ((i5 != 0 ? 66 : 9) == 66) {
                    int i6 = opCounterB + 19;
                    opCounterA = i6 % 128;
                    if ((i6 % 2 != 0 ? 14 : 36) != 36) {
                        throw null;
                    }
                    // Table path: a non-null decryptedBytes is first mapped byte by byte through a
                    // reflective one-int helper cached under key -2023859616.
                    byte[] bs = decryptedBytes;
                    if ((bs != null ? 17 : 80) != 80) {
                        int length = bs.length;
                        byte[] bs1 = new byte[length];
                        int i7 = 0;
                        while (i7 < length) {
                            int i8 = opCounterA + 5;
                            opCounterB = i8 % 128;
                            if (i8 % 2 == 0) {
                                byte b1 = bs[i7];
                                byte byteValue;
                                try {
                                    Object[] os1 = {(int) b1};
                                    Object o = ReflectionCache.cache.get(-2023859616);
                                    if (o == null) {
                                        char c = (char) (Color.rgb(0, 0, 0) + 16801988);
                                        float complexToFloat = TypedValue.complexToFloat(0);
                                        o = ((Class) ReflectionCache.loadClass(c,
                                                75 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                                32 - TextUtils.getCapsMode("", 0, 0))).getMethod("", int.class);
                                        ReflectionCache.cache.put(-2023859616, o);
                                    }
                                    byteValue = (Byte) ((Method) o).invoke(null, os1);
                                } catch (Throwable e2) {
                                    e1 = e2;
                                    break l1;
                                }
                                bs1[i7] = byteValue;
                                i7 >>= 0;
                                continue;
                            }
                            byte b1 = bs[i7];
                            byte byteValue;
                            try {
                                Object[] os1 = {(int) b1};
                                Object o = ReflectionCache.cache.get(-2023859616);
                                if (o == null) {
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    o = ((Class) ReflectionCache.loadClass((char) (24773
                                            - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                                            76 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                            31 - ExpandableListView.getPackedPositionChild(0L)))
                                            .getMethod("", int.class);
                                    ReflectionCache.cache.put(-2023859616, o);
                                }
                                byteValue = (Byte) ((Method) o).invoke(null, os1);
                            } catch (Throwable e2) {
                                e1 = e2;
                                break l1;
                            }
                            bs1[i7] = byteValue;
                            i7++;
                        }
                        bs = bs1;
                    }
                    if (bs != null) {
                        byte[] bs1 = decryptedBytes;
                        int seed = decodeSeed;
                        int intValue1;
                        try {
                            Object[] os1 = new Object[2];
                            os1[1] = seed;
                            os1[0] = i2;
                            Object o = ReflectionCache.cache.get(1523810041);
                            if (o == null) {
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                Class loadedClass = (Class) ReflectionCache.loadClass((char) (47627
                                        - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)),
                                        1494 - TextUtils.indexOf("", ""), TextUtils.indexOf("", '0', 0, 0) + 28);
                                byte b1 = (byte) 0;
                                byte b2 = (byte) b1;
                                Object[] os2 = new Object[1];
                                decodeName(b1, b2, (byte) (b2 - 1), os2);
                                o = loadedClass.getMethod((String) os2[0], int.class, int.class);
                                ReflectionCache.cache.put(1523810041, o);
                            }
                            intValue1 = (Integer) ((Method) o).invoke(null, os1);
                        } catch (Throwable e2) {
                            e1 = e2;
                            break l1;
                        }
                        // The length comes from one table entry. The helper maps i2 and decodeSeed
                        // to an index, and the masked entry plus masked tableSeed, truncated to a
                        // byte, becomes the length.
                        intValue = (byte) ((byte) (int) (bs1[intValue1] ^ 0x42552ba026f0aadeL)
                                + (int) (tableSeed ^ 0x42552ba026f0aadeL));
                    } else {
                        // Without a byte table, the length is taken from shortTable at i2 plus
                        // masked decodeSeed, masked and offset the same way.
                        intValue = (short) ((short) (int) (shortTable[i2
                                + (int) (decodeSeed ^ 0x42552ba026f0aadeL)]
                                ^ 0x42552ba026f0aadeL) + (int) (tableSeed ^ 0x42552ba026f0aadeL));
                    }
                }
                // A length of zero or less skips all decoding, and the method returns an empty
                // string.
                if ((intValue > 0 ? 86 : 54) != 54) {
                    // Start position is i2 + length - 2 + masked decodeSeed, plus 1 on the table
                    // path. For example, i2 10, length 4 and a masked seed of 5 on the table path
                    // give 18, so the loop reads entries 18, 17 and 16.
                    state.position = i2 + intValue - 2
                            + (int) (decodeSeed ^ 0x42552ba026f0aadeL)
                            + ((i5 != 0 ? 38 : 26) != 38 ? 0 : 1);
                    int i6 = bufferSeed;
                    Object o;
                    try {
                        // The four-argument helper (key 1388983773) receives state, i1, bufferSeed
                        // and the builder, and returns a StringBuilder. The first output char is
                        // whatever the helper leaves in state.current.
                        Object[] os1 = new Object[4];
                        os1[3] = builder;
                        os1[2] = i6;
                        os1[1] = i1;
                        os1[0] = state;
                        Object o1 = ReflectionCache.cache.get(1388983773);
                        if (o1 == null) {
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            float maxVolume = AudioTrack.getMaxVolume();
                            Class loadedClass = (Class) ReflectionCache.loadClass((char) ((elapsedRealtime
                                    < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1),
                                    (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 995,
                                    92 - AndroidCharacter.getMirror('0'));
                            byte b1 = (byte) 0;
                            Object[] os2 = new Object[1];
                            decodeName(b1, (byte) (b1 | 6), (byte) -1, os2);
                            o1 = loadedClass.getMethod((String) os2[0], Object.class, int.class, int.class,
                                    Object.class);
                            ReflectionCache.cache.put(1388983773, o1);
                        }
                        o = ((Method) o1).invoke(null, os1);
                    } catch (Throwable e2) {
                        e1 = e2;
                        break l1;
                    }
                    ((StringBuilder) o).append(state.current);
                    // Every later char is a delta from the one before it, so previous must be set
                    // before the loop starts.
                    state.previous = state.current;
                    byte[] bs = decryptedBytes;
                    if (bs != null) {
                        int i7 = opCounterA + 113;
                        opCounterB = i7 % 128;
                        int i8 = i7 % 2;
                        int length = bs.length;
                        byte[] bs1 = new byte[length];
                        for (int i9 = 0; i9 < length; i9++) {
                            bs1[i9] = (byte) (int) (bs[i9] ^ 0x42552ba026f0aadeL);
                        }
                        bs = bs1;
                    }
                    // i7 is 1 when the byte table exists and 0 otherwise, and selects which table
                    // the loop reads.
                    int i7 = (bs != null ? 0 : 1) ^ 1;
                    // The helper already produced char 1, so the loop starts counting at 1 and
                    // adds length - 1 more chars.
                    state.count = 1;
                    int i8 = opCounterB + 63;
                    opCounterA = i8 % 128;
                    int i9 = i8 % 2;
                    // Each char is previous + ((entry + s) XOR b), with the entry masked and
                    // truncated to a byte or short first. For example, previous 100, entry 3, s 2
                    // and b 1 give 100 + (5 ^ 1) = 104.
                    while (state.count < intValue) {
                        if (i7 != 0) {
                            // position-- reads the entry and then moves backward; a position below
                            // zero throws ArrayIndexOutOfBoundsException.
                            byte b1 = (byte) (int) (decryptedBytes[state.position--] ^ 0x42552ba026f0aadeL);
                            state.current = (char) (state.previous + ((byte) (b1 + s) ^ b));
                        } else {
                            short s1 = (short) (int) (shortTable[state.position--] ^ 0x42552ba026f0aadeL);
                            state.current = (char) (state.previous + ((short) (s1 + s) ^ b));
                        }
                        builder.append(state.current);
                        state.previous = state.current;
                        state.count++;
                    }
                }
                os[0] = builder.toString();
                return;
            }
            // Same unwrap-then-throw handling as in decryptString, for failures inside the labeled
            // block.
            Throwable cause = e1.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e1;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Registers fifteen decoded table names with a new Room InvalidationTracker. Both maps are
     * empty, so no shadow tables and no views are declared. Room uses the tracker to notify
     * observers when these tables change.
     */
    @Override
    protected final InvalidationTracker createInvalidationTracker() {
        HashMap<String, String> map = new HashMap<>(0);
        HashMap<String, Set<String>> map1 = new HashMap<>(0);
        Object o = InvalidationTracker.Companion;
        int i = 18 - View.resolveSizeAndState(0, 0, 0);
        // Exactly fifteen slots. Slot 0 is filled at once; slots 1 to 14 are filled after every
        // name is decoded, in the order the locals were produced.
        String[] ss = new String[15];
        Object[] os = new Object[1];
        // Each decryptString length argument is a fixed number adjusted by a framework call on
        // constant input.
        decryptString("",
                i, os);
        ss[0] = ((String) os[0]).intern();
        int i1 = TextUtils.lastIndexOf("", '0', 0, 0) + 15;
        Object[] os1 = new Object[1];
        decryptString("", i1, os1);
        String s = ((String) os1[0]).intern();
        int i2 = 10 - android.os.Process.getGidForName("");
        Object[] os2 = new Object[1];
        decryptString("", i2, os2);
        String s1 = ((String) os2[0]).intern();
        int i3 = TextUtils.indexOf("", '0') + 13;
        Object[] os3 = new Object[1];
        decryptString("", i3, os3);
        String s2 = ((String) os3[0]).intern();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int i4 = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 11;
        Object[] os4 = new Object[1];
        decryptString("", i4, os4);
        String s3 = ((String) os4[0]).intern();
        int i5 = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 7;
        Object[] os5 = new Object[1];
        decryptString("", i5, os5);
        String s4 = ((String) os5[0]).intern();
        short s5 = (short) TextUtils.getOffsetAfter("", 0);
        byte b = (byte) (66 - Drawable.resolveOpacity(0, 0));
        int i6 = -9 - KeyEvent.normalizeMetaState(0);
        int i7 = View.resolveSize(0, 0) - 445849253;
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        int i8 = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 294674288;
        Object[] os6 = new Object[1];
        // The names in slots 6, 7, 9, 12 and 13 come from decodeString instead, each built from
        // five framework-derived arguments.
        decodeString(s5, b, i6, i7, i8, os6);
        String s6 = ((String) os6[0]).intern();
        float maxVolume = AudioTrack.getMaxVolume();
        short s7 = (short) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1);
        byte b1 = (byte) (TextUtils.getOffsetAfter("", 0) - 68);
        int i9 = (KeyEvent.getMaxKeyCode() >> 16) - 13;
        float minVolume = AudioTrack.getMinVolume();
        int i10 = -445849246 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int i11 = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 294674301;
        Object[] os7 = new Object[1];
        decodeString(s7, b1, i9, i10, i11, os7);
        String s8 = ((String) os7[0]).intern();
        int i12 = 17 - (ViewConfiguration.getScrollBarSize() >> 8);
        Object[] os8 = new Object[1];
        decryptString("",
                i12, os8);
        String s9 = ((String) os8[0]).intern();
        short s10 = (short) (-1 - TextUtils.lastIndexOf("", '0'));
        byte b2 = (byte) (-80 - ExpandableListView.getPackedPositionType(0L));
        int i13 = Gravity.getAbsoluteGravity(0, 0) - 10;
        int i14 = View.resolveSize(0, 0) - 445849258;
        int i15 = 294674310 - android.os.Process.getGidForName("");
        Object[] os9 = new Object[1];
        decodeString(s10, b2, i13, i14, i15, os9);
        String s11 = ((String) os9[0]).intern();
        int i16 = 20 - Color.blue(0);
        Object[] os10 = new Object[1];
        decryptString("",
                i16, os10);
        String s12 = ((String) os10[0]).intern();
        int i17 = 11 - TextUtils.indexOf("", "", 0, 0);
        Object[] os11 = new Object[1];
        decryptString("", i17, os11);
        String s13 = ((String) os11[0]).intern();
        short s14 = (short) TextUtils.indexOf("", "");
        byte b3 = (byte) (-16777142 - Color.rgb(0, 0, 0));
        int i18 = Color.red(0) - 5;
        int i19 = (ViewConfiguration.getPressedStateDuration() >> 16) - 445849243;
        int i20 = 294674322 - TextUtils.indexOf("", '0');
        Object[] os12 = new Object[1];
        decodeString(s14, b3, i18, i19, i20, os12);
        String s15 = ((String) os12[0]).intern();
        short s16 = (short) KeyEvent.normalizeMetaState(0);
        byte b4 = (byte) ((KeyEvent.getMaxKeyCode() >> 16) + 122);
        int i21 = -13 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
        int i22 = -445849257 - TextUtils.lastIndexOf("", '0', 0, 0);
        int i23 = 277897124 - Color.rgb(0, 0, 0);
        Object[] os13 = new Object[1];
        decodeString(s16, b4, i21, i22, i23, os13);
        String s17 = ((String) os13[0]).intern();
        int i24 = 17 - TextUtils.getCapsMode("", 0, 0);
        Object[] os14 = new Object[1];
        decryptString("",
                i24, os14);
        String s18 = ((String) os14[0]).intern();
        ss[1] = s;
        ss[2] = s1;
        ss[3] = s2;
        ss[4] = s3;
        ss[5] = s4;
        ss[6] = s6;
        ss[7] = s8;
        ss[8] = s9;
        ss[9] = s11;
        ss[10] = s12;
        ss[11] = s13;
        ss[12] = s15;
        ss[13] = s17;
        ss[14] = s18;
        // The tracker numbers tables by their index in this array, so inserting a name changes the
        // ids of every name after it.
        InvalidationTracker tracker = new InvalidationTracker(this, map, map1, ss);
        int i25 = stateIndex + 35;
        stateCounter = i25 % 128;
        if ((i25 % 2 != 0 ? 0 : 1) == 0) {
            throw null;
        }
        return tracker;
    }

    /**
     * Dispatch target for selector 4, reached from clearAllTables. It runs fifteen decoded
     * statements on the writable connection inside one Room transaction. Whether or not that
     * succeeds, it then runs a decoded query and, if no transaction is left open, one more decoded
     * statement.
     */
    private static Object createTables(Object[] args) {
        DelayedOnboardingDatabase database = (DelayedOnboardingDatabase_Impl) args[0];
        int i = stateCounter + 99;
        stateIndex = i % 128;
        int i1 = i % 2;
        ((DelayedOnboardingDatabase_Impl) database).superAssertNotMainThread();
        // Getting the writable database may open or create the file, which runs the open helper's
        // callbacks before the statements below.
        SupportSQLiteDatabase writableDatabase = ((DelayedOnboardingDatabase_Impl) database).superGetOpenHelper()
                .getWritableDatabase();
        try {
            ((DelayedOnboardingDatabase_Impl) database).superBeginTransaction();
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            int i2 = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 32;
            Object[] os1 = new Object[1];
            // Each string is decoded just before it runs. A decode failure throws like a failed
            // statement and goes to the catch.
            decryptString("",
                    i2, os1);
            writableDatabase.execSQL(((String) os1[0]).intern());
            short s = (short) View.MeasureSpec.makeMeasureSpec(0, 0);
            byte b = (byte) (TextUtils.getTrimmedLength("") + 68);
            long uptimeMillis = SystemClock.uptimeMillis();
            int i3 = 6 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
            int i4 = -462626506 - Color.rgb(0, 0, 0);
            int i5 = 294674348 - TextUtils.lastIndexOf("", '0', 0, 0);
            Object[] os2;
            Object[] os3 = os2 = new Object[1];
            decodeString(s, b, i3, i4, i5, os2);
            writableDatabase.execSQL(((String) os3[0]).intern());
            int i6 = TextUtils.getOffsetBefore("", 0) + 25;
            Object[] os4 = new Object[1];
            decryptString("",
                    i6, os4);
            writableDatabase.execSQL(((String) os4[0]).intern());
            short s1 = (short) (-1 - MotionEvent.axisFromString(""));
            byte b1 = (byte) (72 - TextUtils.getOffsetBefore("", 0));
            int i7 = 3 - (ViewConfiguration.getEdgeSlop() >> 16);
            int i8 = TextUtils.indexOf("", "", 0) - 445849290;
            int i9 = 294674376 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
            Object[] os5;
            Object[] os6 = os5 = new Object[1];
            decodeString(s1, b1, i7, i8, i9, os5);
            writableDatabase.execSQL(((String) os6[0]).intern());
            int i10 = 26 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
            Object[] os7 = new Object[1];
            decryptString("",
                    i10, os7);
            writableDatabase.execSQL(((String) os7[0]).intern());
            short s2 = (short) (ViewConfiguration.getJumpTapTimeout() >> 16);
            byte b2 = (byte) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 101);
            int i11 = TextUtils.lastIndexOf("", '0', 0) - 1;
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            int i12 = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) - 445849290;
            float complexToFraction1 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            int i13 = 294674401 - (complexToFraction1 > 0.0F ? 1 : complexToFraction1 == 0.0F ? 0 : -1);
            Object[] os8;
            Object[] os9 = os8 = new Object[1];
            decodeString(s2, b2, i11, i12, i13, os8);
            writableDatabase.execSQL(((String) os9[0]).intern());
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            int i14 = 27 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
            Object[] os10 = new Object[1];
            decryptString("",
                    i14, os10);
            writableDatabase.execSQL(((String) os10[0]).intern());
            short s3 = (short) TextUtils.getOffsetAfter("", 0);
            byte b3 = (byte) (TextUtils.lastIndexOf("", '0', 0) - 92);
            float scrollFriction = ViewConfiguration.getScrollFriction();
            int i15 = scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1;
            int i16 = -445849290 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
            int i17 = 294674421 - TextUtils.getCapsMode("", 0, 0);
            Object[] os11;
            Object[] os12 = os11 = new Object[1];
            decodeString(s3, b3, i15, i16, i17, os11);
            writableDatabase.execSQL(((String) os12[0]).intern());
            long elapsedRealtime = SystemClock.elapsedRealtime();
            short s4 = (short) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
            byte b4 = (byte) (View.getDefaultSize(0, 0) + 126);
            int i18 = View.MeasureSpec.getMode(0) + 8;
            int i19 = (ViewConfiguration.getWindowTouchSlop() >> 8) - 445849290;
            int i20 = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 294674444;
            Object[] os13;
            Object[] os14 = os13 = new Object[1];
            decodeString(s4, b4, i18, i19, i20, os13);
            writableDatabase.execSQL(((String) os14[0]).intern());
            short s5 = (short) (TextUtils.lastIndexOf("", '0', 0, 0) + 1);
            byte b5 = (byte) ((android.os.Process.myTid() >> 22) + 112);
            int i21 = 4 - ExpandableListView.getPackedPositionGroup(0L);
            int i22 = (ViewConfiguration.getEdgeSlop() >> 16) - 445849290;
            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            int i23 = 294674474 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
            Object[] os15;
            Object[] os16 = os15 = new Object[1];
            decodeString(s5, b5, i21, i22, i23, os15);
            writableDatabase.execSQL(((String) os16[0]).intern());
            int i24 = 34 - Color.argb(0, 0, 0, 0);
            Object[] os17 = new Object[1];
            decryptString("",
                    i24, os17);
            writableDatabase.execSQL(((String) os17[0]).intern());
            short s6 = (short) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
            byte b6 = (byte) (50 - (ViewConfiguration.getLongPressTimeout() >> 16));
            float length = PointF.length(0.0F, 0.0F);
            int i25 = 2 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
            int i26 = -445849291 - TextUtils.indexOf("", '0', 0);
            int i27 = 294674500 - View.combineMeasuredStates(0, 0);
            Object[] os18;
            Object[] os19 = os18 = new Object[1];
            decodeString(s6, b6, i25, i26, i27, os18);
            writableDatabase.execSQL(((String) os19[0]).intern());
            short s7 = (short) (android.os.Process.myPid() >> 22);
            byte b7 = (byte) (14 - ImageFormat.getBitsPerPixel(0));
            long packedPositionForGroup1 = ExpandableListView.getPackedPositionForGroup(0);
            int i28 = 9 - (packedPositionForGroup1 < 0L ? -1 : packedPositionForGroup1 == 0L ? 0 : 1);
            int i29 = -445849290 - ExpandableListView.getPackedPositionType(0L);
            int i30 = View.getDefaultSize(0, 0) + 294674524;
            Object[] os20;
            Object[] os21 = os20 = new Object[1];
            decodeString(s7, b7, i28, i29, i30, os20);
            writableDatabase.execSQL(((String) os21[0]).intern());
            short s8 = (short) Color.green(0);
            byte b8 = (byte) (View.resolveSize(0, 0) + 80);
            int i31 = (ViewConfiguration.getWindowTouchSlop() >> 8) + 1;
            int i32 = -445849290 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
            float scrollFriction1 = ViewConfiguration.getScrollFriction();
            int i33 = 294674556 - (scrollFriction1 > 0.0F ? 1 : scrollFriction1 == 0.0F ? 0 : -1);
            Object[] os22;
            Object[] os23 = os22 = new Object[1];
            decodeString(s8, b8, i31, i32, i33, os22);
            writableDatabase.execSQL(((String) os23[0]).intern());
            short s9 = (short) (ViewConfiguration.getJumpTapTimeout() >> 16);
            byte b9 = (byte) (-54 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
            int i34 = Drawable.resolveOpacity(0, 0) + 8;
            int i35 = Color.red(0) - 445849290;
            int i36 = Drawable.resolveOpacity(0, 0) + 294674578;
            Object[] os24;
            Object[] os25 = os24 = new Object[1];
            decodeString(s9, b9, i34, i35, i36, os24);
            // Last of the fifteen statements. The transaction is marked successful only after this
            // one succeeds.
            writableDatabase.execSQL(((String) os25[0]).intern());
            ((DelayedOnboardingDatabase_Impl) database).superSetTransactionSuccessful();
        } catch (Throwable e) {
            ((DelayedOnboardingDatabase_Impl) database).superEndTransaction();
            // Failure path: the transaction ended without being marked successful, so none of the
            // fifteen statements are kept. The follow-up query and statement still run before the
            // original throwable is rethrown.
            int i2 = TextUtils.indexOf("", "", 0) + 27;
            Object[] os1 = new Object[1];
            decryptString("",
                    i2, os1);
            // The cursor is closed at once; the query runs only for its effect on the connection.
            writableDatabase.query(((String) os1[0]).intern()).close();
            // While an enclosing transaction is still open on this connection the extra statement
            // is skipped, because endTransaction closes only the innermost level.
            if (!writableDatabase.inTransaction()) {
                short s = (short) (ViewConfiguration.getScrollBarSize() >> 8);
                byte b = (byte) (-119 - ExpandableListView.getPackedPositionType(0L));
                int i3 = -17 - Color.green(0);
                int i4 = -445849272 - ExpandableListView.getPackedPositionType(0L);
                int i5 = Gravity.getAbsoluteGravity(0, 0) + 294674608;
                Object[] os2;
                Object[] os3 = os2 = new Object[1];
                decodeString(s, b, i3, i4, i5, os2);
                writableDatabase.execSQL(((String) os3[0]).intern());
            }
            // The original throwable propagates, but a failure in the cleanup above would replace
            // it.
            throw e;
        }
        ((DelayedOnboardingDatabase_Impl) database).superEndTransaction();
        // Success path repeats the failure path's follow-up: a query whose cursor is closed at
        // once, then one statement if no transaction remains open.
        int i2 = 27 - KeyEvent.normalizeMetaState(0);
        Object[] os1 = new Object[1];
        decryptString("",
                i2, os1);
        writableDatabase.query(((String) os1[0]).intern()).close();
        // Returns early while an enclosing transaction is still open; otherwise it runs the final
        // statement.
        if ((!writableDatabase.inTransaction() ? 77 : 56) != 77) {
            return null;
        }
        int i3 = stateIndex + 5;
        stateCounter = i3 % 128;
        int i4 = i3 % 2;
        short s = (short) View.getDefaultSize(0, 0);
        byte b = (byte) (-119 - KeyEvent.normalizeMetaState(0));
        int i5 = (ViewConfiguration.getScrollBarSize() >> 8) - 17;
        int i6 = (ViewConfiguration.getMinimumFlingVelocity() >> 16) - 445849272;
        float minVolume = AudioTrack.getMinVolume();
        int i7 = 294674608 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
        Object[] os2;
        Object[] os3 = os2 = new Object[1];
        decodeString(s, b, i5, i6, i7, os2);
        // Both exits return null; clearAllTables ignores the result.
        writableDatabase.execSQL(((String) os3[0]).intern());
        return null;
    }

    /**
     * Tells Room which converter classes each DAO interface needs; Room checks these against the
     * converters supplied in its builder. Every one of the fifteen DAO interfaces gets an entry.
     */
    @Override
    protected final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        AbstractMap map = new HashMap<>();
        map.put(DelayedOnboardingDao.class, DelayedOnboardingDao_Impl.emptyClassList());
        map.put(FlowConfigDao.class, FlowConfigDao_Impl.getRequiredConverters());
        map.put(SessionConfigDao.class, SessionConfigDao_Impl.getRequiredConverters());
        map.put(ModuleTypeDao.class, ModuleTypeDao_Impl.getRequiredConverters());
        // FlowModulesDao, IdScanDao and DocumentScanDao get their lists through those classes' own
        // dispatch-style entry points. Each call uses a key pair that sums to zero and the current
        // time truncated to int as the third key.
        map.put(FlowModulesDao.class,
                (List) FlowModulesDao_Impl.dispatch(new Object[0], 1301964534, -1301964534,
                (int) System.currentTimeMillis()));
        map.put(IdScanDao.class,
                (List) IdScanDao_Impl.reflectiveCall(new Object[0], 1416154184, -1416154184, (int) System.currentTimeMillis()));
        map.put(IdScanResultDao.class, IdScanResultDao_Impl.getConverterClasses());
        map.put(ProcessIdDao.class,
                ProcessIdDao_Impl.getRequiredConverters());
        map.put(ProcessIdResultDao.class, ProcessIdResultDao_Impl.getEntityClasses());
        map.put(DocumentScanDao.class,
                (List) DocumentScanDao_Impl.dispatch(new Object[0], 1964803349, -1964803349,
                (int) System.currentTimeMillis()));
        map.put(DocumentScanResultDao.class, DocumentScanResultDao_Impl.emptyClassList());
        map.put(SelfieScanDao.class, SelfieScanDao_Impl.getRequiredConverters());
        map.put(SelfieScanResultDao.class, SelfieScanResultDao_Impl.getRequiredConverters());
        map.put(FaceMatchDao.class, FaceMatchDao_Impl.getRequiredConverters());
        map.put(FaceMatchResultDao.class, FaceMatchResultDao_Impl.emptyClasses());
        int i = stateCounter + 31;
        stateIndex = i % 128;
        int i1 = i % 2;
        return map;
    }

    /**
     * No auto-migration spec classes are required, so the set is empty and Room needs no spec
     * instances from the builder.
     */
    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        HashSet set = new HashSet<>();
        int i = stateIndex + 11;
        stateCounter = i % 128;
        if ((i % 2 != 0 ? 0 : 1) != 1) {
            int i1 = 58 / 0;
        }
        return set;
    }

    /**
     * Returns one auto-migration and does not read the spec map, since no specs are required.
     * Arrays.asList gives a fixed-size list, so callers cannot add to it.
     */
    @Override
    public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> map) {
        List list = Arrays.asList(new Migration[]{new DelayedOnboardingDatabase_AutoMigration_1_2_Impl()});
        int i = stateIndex + 53;
        stateCounter = i % 128;
        int i1 = i % 2;
        return list;
    }

    /**
     * Lazy single instance. The unlocked read returns an existing DAO cheaply, and the second
     * check under synchronized(this) stops two threads that both saw null from building two DAOs.
     * Every DAO getter in this class uses the same shape.
     */
    @Override
    public final DelayedOnboardingDao delayedOnboardingDao() {
        if (this._delayedOnboardingDao != null) {
            return this._delayedOnboardingDao;
        }
        DelayedOnboardingDao delayedOnboardingDao;
        synchronized (this) {
            if (this._delayedOnboardingDao == null) {
                this._delayedOnboardingDao = new DelayedOnboardingDao_Impl(this);
            }
            // Reading the field into a local inside the lock returns the stored instance even when
            // another thread created it.
            delayedOnboardingDao = this._delayedOnboardingDao;
        }
        return delayedOnboardingDao;
    }

    /**
     * Every DAO getter locks the same monitor, this database, so building one DAO briefly blocks
     * the first-time creation of any other.
     */
    @Override
    public final FlowConfigDao flowConfigDao() {
        if (this._flowConfigDao != null) {
            return this._flowConfigDao;
        }
        FlowConfigDao flowConfigDao;
        synchronized (this) {
            if (this._flowConfigDao == null) {
                this._flowConfigDao = new FlowConfigDao_Impl(this);
            }
            flowConfigDao = this._flowConfigDao;
        }
        return flowConfigDao;
    }

    @Override
    public final SessionConfigDao sessionConfigDao() {
        if (_sessionConfigDao != null) {
            return _sessionConfigDao;
        }
        SessionConfigDao dao;
        synchronized (this) {
            if (_sessionConfigDao == null) {
                _sessionConfigDao = new SessionConfigDao_Impl(this);
            }
            dao = _sessionConfigDao;
        }
        return dao;
    }

    @Override
    public final ModuleTypeDao moduleTypeDao() {
        if (this._moduleTypeDao != null) {
            return this._moduleTypeDao;
        }
        ModuleTypeDao moduleTypeDao;
        synchronized (this) {
            if (this._moduleTypeDao == null) {
                this._moduleTypeDao = new ModuleTypeDao_Impl(this);
            }
            moduleTypeDao = this._moduleTypeDao;
        }
        return moduleTypeDao;
    }

    /**
     * Dispatch target for selector 1. It locks on impl, the same object the instance getters lock
     * through this.
     */
    private static Object getFlowModulesDao(Object[] args) {
        DelayedOnboardingDatabase_Impl impl = (DelayedOnboardingDatabase_Impl) args[0];
        if (impl._flowModulesDao != null) {
            return impl._flowModulesDao;
        }
        FlowModulesDao dao;
        synchronized (impl) {
            if (impl._flowModulesDao == null) {
                impl._flowModulesDao = new FlowModulesDao_Impl(impl);
            }
            dao = impl._flowModulesDao;
        }
        return dao;
    }

    /**
     * Dispatch target for selector 2, using the same two-step check as the other DAO getters.
     */
    private static Object getIdScanDao(Object[] args) {
        DelayedOnboardingDatabase_Impl impl = (DelayedOnboardingDatabase_Impl) args[0];
        if (impl._idScanDao != null) {
            return impl._idScanDao;
        }
        IdScanDao idScanDao;
        synchronized (impl) {
            if (impl._idScanDao == null) {
                impl._idScanDao = new IdScanDao_Impl(impl);
            }
            idScanDao = impl._idScanDao;
        }
        return idScanDao;
    }

    @Override
    public final IdScanResultDao idScanResultDao() {
        if (_idScanResultDao != null) {
            return _idScanResultDao;
        }
        IdScanResultDao dao;
        synchronized (this) {
            if (_idScanResultDao == null) {
                _idScanResultDao = new IdScanResultDao_Impl(this);
            }
            dao = _idScanResultDao;
        }
        return dao;
    }

    @Override
    public final ProcessIdDao processIdDao() {
        if (this._processIdDao != null) {
            return this._processIdDao;
        }
        ProcessIdDao processIdDao;
        synchronized (this) {
            if (this._processIdDao == null) {
                this._processIdDao = new ProcessIdDao_Impl(this);
            }
            processIdDao = this._processIdDao;
        }
        return processIdDao;
    }

    @Override
    public final ProcessIdResultDao processIdResultDao() {
        if (this._processIdResultDao != null) {
            return this._processIdResultDao;
        }
        ProcessIdResultDao processIdResultDao;
        synchronized (this) {
            if (this._processIdResultDao == null) {
                this._processIdResultDao = new ProcessIdResultDao_Impl(this);
            }
            processIdResultDao = this._processIdResultDao;
        }
        return processIdResultDao;
    }

    @Override
    public final DocumentScanDao documentScanDao() {
        if (_documentScanDao != null) {
            return _documentScanDao;
        }
        DocumentScanDao dao;
        synchronized (this) {
            if (_documentScanDao == null) {
                _documentScanDao = new DocumentScanDao_Impl(this);
            }
            dao = _documentScanDao;
        }
        return dao;
    }

    @Override
    public final DocumentScanResultDao documentScanResultDao() {
        if (_documentScanResultDao != null) {
            return _documentScanResultDao;
        }
        DocumentScanResultDao dao;
        synchronized (this) {
            if (_documentScanResultDao == null) {
                _documentScanResultDao = new DocumentScanResultDao_Impl(this);
            }
            dao = _documentScanResultDao;
        }
        return dao;
    }

    @Override
    public final SelfieScanDao selfieScanDao() {
        if (_selfieScanDao != null) {
            return _selfieScanDao;
        }
        SelfieScanDao dao;
        synchronized (this) {
            if (_selfieScanDao == null) {
                _selfieScanDao = new SelfieScanDao_Impl(this);
            }
            dao = _selfieScanDao;
        }
        return dao;
    }

    @Override
    public final SelfieScanResultDao selfieScanResultDao() {
        if (this._selfieScanResultDao != null) {
            return this._selfieScanResultDao;
        }
        SelfieScanResultDao selfieScanResultDao;
        synchronized (this) {
            if (this._selfieScanResultDao == null) {
                this._selfieScanResultDao = new SelfieScanResultDao_Impl(this);
            }
            selfieScanResultDao = this._selfieScanResultDao;
        }
        return selfieScanResultDao;
    }

    @Override
    public final FaceMatchDao faceMatchDao() {
        if (this._faceMatchDao != null) {
            return this._faceMatchDao;
        }
        FaceMatchDao faceMatchDao;
        synchronized (this) {
            if (this._faceMatchDao == null) {
                this._faceMatchDao = new FaceMatchDao_Impl(this);
            }
            faceMatchDao = this._faceMatchDao;
        }
        return faceMatchDao;
    }

    @Override
    public final FaceMatchResultDao faceMatchResultDao() {
        if (this._faceMatchResultDao != null) {
            return this._faceMatchResultDao;
        }
        FaceMatchResultDao faceMatchResultDao;
        synchronized (this) {
            if (this._faceMatchResultDao == null) {
                this._faceMatchResultDao = new FaceMatchResultDao_Impl(this);
            }
            faceMatchResultDao = this._faceMatchResultDao;
        }
        return faceMatchResultDao;
    }

    /**
     * The keys sum to 5, so dispatch routes this to getCallbacks; the time-based third key does
     * not affect the choice.
     */
    static List access$7900(DelayedOnboardingDatabase_Impl impl) {
        return (List) dispatch(new Object[]{impl}, -1861073433, 1861073438,
                (int) System.currentTimeMillis());
    }

    /**
     * The keys sum to 0, which matches none of the numbered cases, so dispatch reads mCallbacks in
     * its default branch.
     */
    static List access$8000(DelayedOnboardingDatabase_Impl impl) {
        return (List) dispatch(new Object[]{impl}, 374305641, -374305641,
                (int) System.currentTimeMillis());
    }

    /**
     * The keys sum to 2, so dispatch calls getIdScanDao with this instance; the identity hash
     * passed as the third key has no effect on routing.
     */
    @Override
    public final IdScanDao idScanDao() {
        return (IdScanDao) dispatch(new Object[]{this}, -1048579630, 1048579632,
                System.identityHashCode(this));
    }

    /**
     * The keys sum to 1, which routes to getFlowModulesDao.
     */
    @Override
    public final FlowModulesDao flowModulesDao() {
        return (FlowModulesDao) dispatch(new Object[]{this}, -2017979281, 2017979282,
                System.identityHashCode(this));
    }

    /**
     * The keys sum to 4, so clearing runs createTables and must be called off the main thread.
     */
    @Override
    public final void clearAllTables() {
        dispatch(new Object[]{this}, 939988864, -939988860, System.identityHashCode(this));
    }

    /**
     * The keys sum to 3, which routes to buildOpenHelper with this database and the configuration
     * in args[1].
     */
    @Override
    protected final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        return (SupportSQLiteOpenHelper) dispatch(new Object[]{this, configuration}, 2128041467,
                -2128041464, System.identityHashCode(this));
    }

    // Builds a reflection member name from the key bytes.
    private static void decodeName(int i, short s, byte b, Object[] os) {
        // The running byte value starts at s + 67, and the output has 2i + 1 bytes, so i = 3 gives
        // a seven-byte name.
        int i1 = s + 67;
        int i2 = i * 2 + 1;
        // i3 is the read index into stringKeyBytes. It is incremented before each store, so the
        // first entry read is at b + 5.
        int i3 = b + 4;
        byte[] bs = stringKeyBytes;
        byte[] bs1 = new byte[i2];
        int i4 = i2 - 1;
        int i5;
        // With no key table, the start value also absorbs b + 4 up front.
        if (bs == null) {
            i1 += i3;
            i5 = 0;
        } else {
            i5 = 0;
        }
        while (true) {
            i3++;
            bs1[i5] = (byte) i1;
            int i6 = i5 + 1;
            // Stops right after storing the last byte, so the table is read 2i times in all.
            if (i5 == i4) {
                // String(byte[], int) with a high byte of 0 turns each byte into the char with
                // that low byte, so negative bytes become chars 128 to 255.
                os[0] = new String(bs1, 0);
                return;
            }
            // The next byte is the current value plus the next table entry, truncated to a byte
            // when stored.
            i1 = bs[i3] + i1;
            i5 = i6;
        }
    }

    /**
     * Called first from the static initializer; it sets the decodeName table and stringKeyOffset.
     */
    static void initStringKeys() {
        stringKeyBytes = new byte[]{};
        stringKeyOffset = 121;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets the compiler infer T as RuntimeException at each call site, so
        // checked throwables escape methods that declare none. The RuntimeException return type
        // lets callers write throw rethrow(e), so the compiler sees that path end.
        throw (T) thrown;
    }

    /**
     * These wrappers let static dispatch targets such as createTables, which receive the instance
     * through an Object array, reach the RoomDatabase versions of these methods.
     */
    private void superAssertNotMainThread() {
        super.assertNotMainThread();
    }

    private SupportSQLiteOpenHelper superGetOpenHelper() {
        return super.getOpenHelper();
    }

    private void superBeginTransaction() {
        super.beginTransaction();
    }

    /**
     * Marks the current transaction successful, so the following endTransaction commits instead of
     * rolling back.
     */
    private void superSetTransactionSuccessful() {
        super.setTransactionSuccessful();
    }

    /**
     * Ends the innermost transaction, committing only if it was marked successful.
     */
    private void superEndTransaction() {
        super.endTransaction();
    }
}
