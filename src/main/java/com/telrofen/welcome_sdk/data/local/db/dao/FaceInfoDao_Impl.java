/*
 * Stores and loads FaceInfo records (a numeric id plus template id, face template and customer
 * UUID strings) through a Room database, and returns each operation as an RxJava Completable or
 * Maybe that touches the database only when subscribed. The constructor builds one insertion
 * adapter and two shared statements on the given database. Each write wraps one of them in a
 * transaction, and each read runs a RoomSQLiteQuery through DBUtil.query and turns every cursor
 * row into a FaceInfo. The SQL text and column names are produced at run time by decode routines
 * that fill a one-slot Object[] by walking char or byte arrays with a small state object and
 * calling helper methods found by reflection and kept in ReflectionCache.methodCache under int
 * keys. Many methods also step static counters modulo 128 and branch on their parity, so the path
 * taken can depend on earlier calls.
 */
package com.telrofen.welcome_sdk.data.local.db.dao;

import android.database.Cursor;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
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

import com.telrofen.welcome_sdk.data.local.FaceInfo;
import com.support.decode.ShiftDecoderState;
import com.support.decode.StreamDecoderState;
import com.support.decode.TableDecoderState;
import com.support.decode.XorDecoderState;
import com.a.d.ReflectionCache;

import io.reactivex.Completable;
import io.reactivex.Maybe;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Nested anonymous classes that declare fields with the same names as the statics below shadow
 * them, so each helper keeps its own copies of the key and counter state instead of sharing these.
 */
public final class FaceInfoDao_Impl implements FaceInfoDao {
    /**
     * Assigned by initKeyBytes from the static initializer and read by decodeMethodName as the
     * byte steps applied to its running value.
     */
    private static byte[] keyBytes = null;
    private static int keyOffset = 0;
    /**
     * decodeCounter and decodeToggle are stepped by decodeString; each update writes (other +
     * step) % 128, so both always stay in 0..127.
     */
    private static int decodeCounter;
    private static int decodeToggle;
    /**
     * branchCounter and branchToggle play the same role for the DAO methods: queryByCustomerId,
     * addFaceInfo and requiredClasses write branchToggle, while setFaceInfos, removeFaceInfo,
     * deleteFaceInfos and getFaceInfos write branchCounter.
     */
    private static int branchCounter;
    private static int branchToggle;
    /**
     * streamKey, streamIntKey and streamCharKey are mixed into every output char of decodeString,
     * each after an XOR with the same 64-bit constant.
     */
    private static long streamKey;
    private static int streamIntKey;
    private static char streamCharKey;
    /**
     * The database used by every helper and query; the anonymous callables reach it through
     * FaceInfoDao_Impl.this, and queryByCustomerId reaches it through the DAO passed in os[0].
     */
    final RoomDatabase database;
    /**
     * Inserts one or many FaceInfo rows; its SQL comes from its createQuery and its placeholders
     * are filled by its bind.
     */
    final EntityInsertionAdapter<FaceInfo> insertAdapter;
    /**
     * Shared statement with one bound argument, run by removeFaceInfo; every acquire must be
     * paired with a release so the compiled statement can be reused.
     */
    final SharedSQLiteStatement removeStatement;
    /**
     * Shared statement with no bound arguments, run by deleteFaceInfos.
     */
    final SharedSQLiteStatement deleteAllStatement;

    static {
        // keyBytes and keyOffset are assigned here once per class load, before any static method
        // of the class can run.
        initKeyBytes();
        decodeCounter = 0;
        decodeToggle = 1;
        branchCounter = 0;
        branchToggle = 1;
        // These three keys, after their XOR with a constant, form the fixed part of the mask in
        // decodeString, so changing any of them changes every string that routine produces.
        streamKey = 8305377898197574544L;
        streamIntKey = -2026473969;
        streamCharKey = '\u760f';
    }

    // os holds the DAO and the customer id; the int arguments are not read.
    public static Object queryByCustomerId(Object[] os, int i, int i1, int i2) {
        int i3 = 0;
        // The casts throw ClassCastException if the array layout built by getFaceInfosByCustomerId
        // changes; impl is final so the callable below can capture it.
        final FaceInfoDao_Impl impl = (FaceInfoDao_Impl) os[0];
        String s = (String) os[1];
        // Worked case: with branchCounter at its initial 0, i4 is 37, branchToggle becomes 37, and
        // 37 % 2 is 1, so the else branch runs.
        int i4 = branchCounter + 37;
        branchToggle = i4 % 128;
        RoomSQLiteQuery query;
        l1: {
            if (i4 % 2 == 0) {
                KeyEvent.getMaxKeyCode();
                ViewConfiguration.getTouchSlop();
                char c = (char) (19239 >>> Color.argb(0, 0, 0, 1));
                int i5 = -1250463615 / TextUtils.getTrimmedLength("");
                Object[] os1;
                Object[] os2 = os1 = new Object[1];
                // decodeString writes the query text into os1[0]; os2 refers to the same array, so
                // reading os2[0] below sees that result.
                decodeString(c, i5, "", "",
                        "",
                        os1);
                // intern() maps the decoded text to its canonical String instance; acquire takes a
                // RoomSQLiteQuery from Room's shared pool, and its second argument is the number
                // of bind arguments the query is sized for.
                query = RoomSQLiteQuery.acquire(((String) os2[0]).intern(), 0);
                // (s == null ? 69 : 54) != 54 is true exactly when s is null, so a null id is
                // bound as SQL NULL and the labeled break skips bindString.
                if ((s == null ? 69 : 54) != 54) {
                    query.bindNull(1);
                    break l1;
                }
            } else {
                KeyEvent.getMaxKeyCode();
                ViewConfiguration.getTouchSlop();
                // Color.argb(0, 0, 0, 0) packs four zero channels into 0, so the char key in this
                // branch is 31507.
                char c = (char) (Color.argb(0, 0, 0, 0) + 31507);
                int i5 = TextUtils.getTrimmedLength("") - 1250463615;
                Object[] os1;
                Object[] os2 = os1 = new Object[1];
                decodeString(c, i5, "", "",
                        "",
                        os1);
                query = RoomSQLiteQuery.acquire(((String) os2[0]).intern(), 1);
                // This test is also s == null; a non-null id falls through to bindString below.
                if ((s != null ? 1 : i3) == 0) {
                    query.bindNull(1);
                    break l1;
                }
            }
            // SQLite placeholder indices are 1-based, so index 1 is the first placeholder of the
            // decoded query.
            query.bindString(1, s);
            int i5 = branchCounter + 87;
            branchToggle = i5 % 128;
            int i6 = i5 % 2;
        }
        // No rows are read until the Maybe is subscribed; each subscription runs call() again
        // against the same bound query.
        return Maybe.fromCallable(new Callable<List<FaceInfo>>() {
            @Override
            public List<FaceInfo> call() throws Exception {
                // DBUtil.query runs the query with maybeCopy false and no CancellationSignal.
                Cursor cursor = DBUtil.query(impl.database, query, false, null);
                try {
                    // Sizing the list to the row count avoids regrowth; a query with no rows
                    // yields an empty list, so the Maybe succeeds with an empty list instead of
                    // completing empty.
                    List<FaceInfo> list = new ArrayList<>(cursor.getCount());
                    // Rows are read in column order: id, template id, template, customer UUID.
                    while (cursor.moveToNext()) {
                        // Reading by position ties this loop to the column order of the decoded
                        // query, whereas getFaceInfos finds the same four columns by name.
                        list.add(new FaceInfo(cursor.getLong(0),
                                cursor.isNull(1) ? null : cursor.getString(1),
                                cursor.isNull(2) ? null : cursor.getString(2),
                                cursor.isNull(3) ? null : cursor.getString(3)));
                    }
                    return list;
                } finally {
                    // Closed in finally so the cursor is released whether the loop finishes or a
                    // getter throws.
                    cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The query goes back to Room's pool only when this callable is garbage-collected,
                // so it stays bound for every resubscription until then.
                query.release();
            }
        });
    }

    /**
     * Builds the three write helpers on the given database; Room calls their createQuery when a
     * statement is first acquired, not here.
     */
    public FaceInfoDao_Impl(RoomDatabase roomDatabase) {
        database = roomDatabase;
        // Anonymous adapter with its own static key, counter and streamKey fields; its static
        // initializer runs once, when this anonymous class is first loaded, not on every DAO
        // construction.
        this.insertAdapter = new EntityInsertionAdapter(roomDatabase) {
            private static byte[] keyBytes = null;
            private static int keyOffset = 0;
            private static int decodeCounter;
            private static int decodeToggle;
            private static int branchCounter;
            private static int branchToggle;
            private static long streamKey;

            static {
                initKeyBytes();
                decodeCounter = 0;
                decodeToggle = 1;
                branchCounter = 0;
                branchToggle = 1;
                // This streamKey is read only by this adapter's decodeQuery, where it is XORed
                // with another constant before use.
                streamKey = -3541301879214969001L;
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Object o) {
                int i = branchToggle + 119;
                branchCounter = i % 128;
                int i1 = i % 2;
                bindFaceInfo(statement, (FaceInfo) o);
                int i2 = branchToggle + 93;
                branchCounter = i2 % 128;
                if ((i2 % 2 != 0 ? 1 : 0) != 0) {
                    throw null;
                }
            }

            @Override
            public String createQuery() {
                // Worked case: with branchCounter at 0, i is 91 and i1 is 1, so the second form
                // runs and, for a positive timeout, the key passed to decodeQuery is 34142 - 1 =
                // 34141.
                int i = branchCounter + 91;
                branchToggle = i % 128;
                int i1 = i % 2 == 0 ? 0 : 1;
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                Object o;
                if (i1 != 1) {
                    Object[] os = new Object[1];
                    decodeQuery("",
                            (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) * 34142, os);
                    o = os[0];
                } else {
                    Object[] os = new Object[1];
                    decodeQuery("",
                            34142 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1), os);
                    o = os[0];
                }
                // Interning makes repeated calls return the same String instance.
                return ((String) o).intern();
            }

            // Binds id, template id, template and customer UUID to placeholders 1 to 4; the
            // placeholder order in the insert SQL must match or values land in the wrong columns.
            // Each nullable string is bound as NULL when absent, because SQLite's bindString
            // rejects null.
            private static void bindFaceInfo(SupportSQLiteStatement statement, FaceInfo info) {
                // The id is always bound with bindLong, so it is never bound as NULL.
                statement.bindLong(1, info.getFaceInfoId());
                if (info.getTemplateId() == null) {
                    statement.bindNull(2);
                    int i = branchToggle + 25;
                    branchCounter = i % 128;
                    int i1 = i % 2;
                } else {
                    statement.bindString(2, info.getTemplateId());
                }
                // (x == null ? 19 : 57) != 19 reads as x != null.
                if ((info.getFaceTemplate() == null ? 19 : 57) != 19) {
                    statement.bindString(3, info.getFaceTemplate());
                } else {
                    int i = branchToggle + 89;
                    branchCounter = i % 128;
                    int i1 = i % 2;
                    statement.bindNull(3);
                }
                // (x == null ? 97 : 41) != 41 reads as x == null; that branch returns after
                // binding NULL, so bindString below runs only for a non-null UUID.
                if ((info.getCustomerUUID() == null ? 97 : 41) != 41) {
                    statement.bindNull(4);
                    int i = branchToggle + 103;
                    branchCounter = i % 128;
                    if ((i % 2 != 0 ? 71 : 30) != 30) {
                        int i1 = 49 / 0;
                    }
                    return;
                }
                statement.bindString(4, info.getCustomerUUID());
            }

            // Rebuilds the protected insert query and stores it in os[0].
            private static void decodeQuery(String s, int i, Object[] os) {
                Object o;
                if ((s != null ? 64 : 73) != 64) {
                    o = s;
                } else {
                    int i1 = decodeToggle + 95;
                    decodeCounter = i1 % 128;
                    if ((i1 % 2 != 0 ? 8 : 36) != 36) {
                        s.toCharArray();
                        ((Object) null).hashCode();
                        throw null;
                    }
                    // A non-null s becomes its char array, which both passes below walk one
                    // position at a time.
                    o = s.toCharArray();
                }
                char[] cs = (char[]) o;
                // state.key holds the int key; the reflected helpers read and update state,
                // including state.index.
                XorDecoderState state = new XorDecoderState();
                state.key = i;
                int length = cs.length;
                // The first pass stores one long per input char and the second narrows each to a
                // char, so only the low 16 bits of each long reach the output.
                long[] ls = new long[length];
                state.index = 0;
                Throwable e;
                // The outer loop is the first pass; the branch at its top runs once state.index
                // reaches the input length and performs the second pass.
                l1: while (true) {
                    if ((state.index < cs.length ? 1 : 0) != 1) {
                        char[] cs1 = new char[length];
                        state.index = 0;
                        // This loop does not change state.index itself; it ends only when the
                        // reflected helper called in its body advances it.
                        while (state.index < cs.length) {
                            cs1[state.index] = (char) (int) ls[state.index];
                            try {
                                Object[] os1 = {state, state};
                                // The helper Method is fetched from ReflectionCache.methodCache by
                                // an int key; on a miss it is resolved with getMethod and stored,
                                // so later calls skip the lookup.
                                Object o1 = ReflectionCache.methodCache.get(-1231480086);
                                if (o1 == null) {
                                    Class decoderClass = (Class) ReflectionCache.loadClass((char) (ViewConfiguration.getFadingEdgeLength()
                                            >> 16), (ViewConfiguration.getJumpTapTimeout() >> 16) + 1982,
                                            TextUtils.indexOf("", "", 0) + 26);
                                    byte b = (byte) 0;
                                    byte b1 = (byte) b;
                                    Object[] os2 = new Object[1];
                                    // decodeMethodName writes the helper's method name into
                                    // os2[0].
                                    decodeMethodName(b, b1, (byte) b1, os2);
                                    o1 = decoderClass.getMethod((String) os2[0], Object.class, Object.class);
                                    ReflectionCache.methodCache.put(-1231480086, o1);
                                }
                                ((Method) o1).invoke(null, os1);
                            } catch (Throwable e1) {
                                // Any failure, including one from invoke, leaves both loops
                                // through the labeled break and is rethrown after the outer loop.
                                e = e1;
                                break l1;
                            }
                            int i1 = decodeToggle + 79;
                            decodeCounter = i1 % 128;
                            int i2 = i1 % 2;
                        }
                        String s1 = new String(cs1);
                        int i1 = decodeCounter + 33;
                        decodeToggle = i1 % 128;
                        if ((i1 % 2 == 0 ? 33 : 7) == 33) {
                            throw null;
                        }
                        // The result is handed back through os[0] because the method returns void.
                        os[0] = s1;
                        return;
                    }
                    // The position is saved before the helper calls so the result lands in the
                    // slot for this char even after the helpers move state.index.
                    int index = state.index;
                    char c = cs[state.index];
                    long longValue;
                    try {
                        Object[] os1 = new Object[3];
                        os1[2] = state;
                        os1[1] = state;
                        // The char is boxed as an Integer to match the helper's int parameter;
                        // invoke returns a boxed Long, unboxed below.
                        os1[0] = (int) c;
                        Object o1 = ReflectionCache.methodCache.get(1599619180);
                        if (o1 == null) {
                            Class decoderClass = (Class) ReflectionCache.loadClass((char) TextUtils.indexOf("",
                                    "", 0), 2135 - (android.os.Process.myTid() >> 22),
                                    19 - TextUtils.getTrimmedLength(""));
                            byte b = (byte) 0;
                            byte b1 = (byte) (b + 1);
                            Object[] os2 = new Object[1];
                            decodeMethodName(b, b1, (byte) (b1 - 1), os2);
                            o1 = decoderClass.getMethod((String) os2[0], int.class, Object.class,
                                    Object.class);
                            ReflectionCache.methodCache.put(1599619180, o1);
                        }
                        longValue = (Long) ((Method) o1).invoke(null, os1);
                    } catch (Throwable e1) {
                        e = e1;
                        break;
                    }
                    // The mask streamKey ^ constant is the same for every char of a call, so only
                    // the helper's output varies by position.
                    ls[index] = longValue ^ (streamKey ^ 0x99f2b49667521a34L);
                    try {
                        Object[] os1 = {state, state};
                        Object o1 = ReflectionCache.methodCache.get(-1231480086);
                        if (o1 == null) {
                            Class decoderClass = (Class) ReflectionCache.loadClass((char) (ViewConfiguration.getPressedStateDuration()
                                    >> 16), AndroidCharacter.getMirror('0') + 1934,
                                    (android.os.Process.getThreadPriority(0) + 20 >> 6) + 26);
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            Object[] os2 = new Object[1];
                            decodeMethodName(b, b1, (byte) b1, os2);
                            o1 = decoderClass.getMethod((String) os2[0], Object.class, Object.class);
                            ReflectionCache.methodCache.put(-1231480086, o1);
                        }
                        ((Method) o1).invoke(null, os1);
                        // After advancing state the loop moves to the next char; only a thrown
                        // exception reaches the break below.
                        continue;
                    } catch (Throwable e1) {
                        e = e1;
                    }
                    break;
                }
                // Method.invoke wraps an exception thrown by the target in
                // InvocationTargetException, so the cause, when present, is rethrown instead of
                // the wrapper.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw rethrow(cause);
                }
                throw rethrow(e);
            }

            private static void decodeMethodName(short s, byte b, byte b1, Object[] os) {
                // Builds a name of b1 * 3 + 1 bytes, each byte after the first adding the next
                // keyBytes entry to a running value. Every call in this adapter passes 0 as b1, so
                // the name is one byte and the loop returns before reading keyBytes.
                int i = 3 - s * 4;
                byte[] bs = keyBytes;
                int i1 = 104 - b * 2;
                int i2 = b1 * 3 + 1;
                byte[] bs1 = new byte[i2];
                int i3 = i2 - 1;
                int i4;
                // A null keyBytes shifts the starting value by i; once the static initializer has
                // run the array is non-null, so the else branch applies.
                if (bs == null) {
                    i4 = 0;
                    i1 = i + i1;
                } else {
                    i4 = 0;
                }
                while (true) {
                    i++;
                    bs1[i4] = (byte) i1;
                    if (i4 == i3) {
                        // new String(bytes, hibyte) places hibyte in the upper 8 bits of each char
                        // and the byte in the lower 8, so hibyte 0 maps bytes 0..255 to chars
                        // U+0000..U+00FF.
                        os[0] = new String(bs1, 0);
                        return;
                    }
                    i4++;
                    i1 += bs[i];
                }
            }

            static void initKeyBytes() {
                // Runs from this adapter's static initializer, so its own keyBytes is set before
                // decodeMethodName can read it.
                keyBytes = new byte[]{};
                keyOffset = 181;
            }
        };
        // Anonymous shared statement for removeFaceInfo; its static fields shadow the outer ones,
        // and charKey is passed to the per-char helper in decodeQuery.
        removeStatement = new SharedSQLiteStatement(roomDatabase) {
            private static byte[] keyBytes = null;
            private static int keyOffset = 0;
            private static int decodeCounter;
            private static int decodeToggle;
            private static int branchCounter;
            private static int branchToggle;
            private static int charKey;

            static {
                initKeyBytes();
                decodeCounter = 0;
                decodeToggle = 1;
                branchCounter = 0;
                branchToggle = 1;
                charKey = 267112038;
            }

            @Override
            public String createQuery() {
                int i = branchCounter + 125;
                branchToggle = i % 128;
                int i1 = i % 2;
                TextUtils.lastIndexOf("", '0', 0);
                ViewConfiguration.getZoomControlsTimeout();
                ViewConfiguration.getTapTimeout();
                int i2 = (ViewConfiguration.getTapTimeout() >> 16) + 51;
                int i3 = TextUtils.lastIndexOf("", '0', 0) + 37;
                int i4 = 209 - TextUtils.indexOf("", '0');
                Object[] os;
                Object[] os1 = os = new Object[1];
                decodeQuery(i2, i3, i4, false,
                        "",
                        os);
                String s = ((String) os1[0]).intern();
                int i5 = branchCounter + 89;
                branchToggle = i5 % 128;
                int i6 = i5 % 2;
                return s;
            }

            // Rebuilds the protected delete-by-key query and stores it in os[0].
            private static void decodeQuery(int i, int rotation, int i1, boolean z, String s, Object[] os) {
                // (s != null ? 4 : 99) != 4 is s == null; a non-null s becomes its char array.
                char[] cs = (char[]) ((s != null ? 4 : 99) != 4 ? s : s.toCharArray());
                ShiftDecoderState state = new ShiftDecoderState();
                // The first argument fixes the output length, and the input must have at least
                // that many chars because the loop reads cs[state.index] at every index below it.
                char[] cs1 = new char[i];
                state.index = 0;
                Throwable e;
                l1: while (true) {
                    // (state.index < i ? 0 : 1) == 1 is true once every position is filled, which
                    // triggers the rotation and the optional reversal.
                    if ((state.index < i ? 0 : 1) == 1) {
                        // Rotates left by state.rotation: for a length of 5 and a rotation of 2,
                        // abcde becomes cdeab, since cs2[0..1] move to the tail and cs2[2..4] to
                        // the front. A rotation above the length would make a copy length negative
                        // and arraycopy would throw.
                        if (rotation > 0) {
                            state.rotation = rotation;
                            char[] cs2 = new char[i];
                            System.arraycopy(cs1, 0, cs2, 0, i);
                            System.arraycopy(cs2, 0, cs1, i - state.rotation, state.rotation);
                            System.arraycopy(cs2, state.rotation, cs1, 0, i - state.rotation);
                        }
                        // With z true the result is reversed: cs2[k] takes cs1[i - k - 1], so abc
                        // becomes cba.
                        if (z) {
                            int i2 = decodeCounter + 7;
                            decodeToggle = i2 % 128;
                            int i3 = i2 % 2;
                            char[] cs2 = new char[i];
                            state.index = 0;
                            int i4 = decodeToggle + 37;
                            decodeCounter = i4 % 128;
                            int i5 = i4 % 2;
                            // As in the first pass, this loop ends only because the reflected
                            // helper advances state.index.
                            while (state.index < i) {
                                cs2[state.index] = cs1[i - state.index - 1];
                                try {
                                    Object[] os1 = {state, state};
                                    Object o = ReflectionCache.methodCache.get(-1362516087);
                                    if (o == null) {
                                        char c = (char) (Color.rgb(0, 0, 0) + 16800345);
                                        int i6 = 2097 - TextUtils.getTrimmedLength("");
                                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                        Class decoderClass = (Class) ReflectionCache.loadClass(c,
                                                i6,
                                                (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)
                                                + 18);
                                        byte b = (byte) 0;
                                        byte b1 = (byte) b;
                                        Object[] os2 = new Object[1];
                                        decodeMethodName(b, b1, (byte) (b1 + 1), os2);
                                        o = decoderClass.getMethod((String) os2[0], Object.class,
                                                Object.class);
                                        ReflectionCache.methodCache.put(-1362516087, o);
                                    }
                                    ((Method) o).invoke(null, os1);
                                } catch (Throwable e1) {
                                    e = e1;
                                    break l1;
                                }
                            }
                            cs1 = cs2;
                        }
                        os[0] = new String(cs1);
                        return;
                    }
                    // Each char is first offset by i1, the third argument, then replaced by the
                    // helper's result computed from that value and charKey.
                    state.current = cs[state.index];
                    cs1[state.index] = (char) (i1 + state.current);
                    int i2 = state.index;
                    char c = cs1[i2];
                    int i3 = charKey;
                    char charValue;
                    try {
                        Object[] os1 = new Object[2];
                        os1[1] = i3;
                        // Both values are boxed as Integer to match the helper's (int, int)
                        // signature; the helper returns a boxed Character.
                        os1[0] = (int) c;
                        Object o = ReflectionCache.methodCache.get(1612353155);
                        if (o == null) {
                            char c1 = (char) (53247 - (byte) KeyEvent.getModifierMetaStateMask());
                            int i4 = 2173 - TextUtils.indexOf("", "");
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            Class decoderClass = (Class) ReflectionCache.loadClass(c1, i4,
                                    18 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            Object[] os2 = new Object[1];
                            decodeMethodName(b, b1, (byte) b1, os2);
                            o = decoderClass.getMethod((String) os2[0], int.class, int.class);
                            ReflectionCache.methodCache.put(1612353155, o);
                        }
                        charValue = (Character) ((Method) o).invoke(null, os1);
                    } catch (Throwable e1) {
                        e = e1;
                        break;
                    }
                    // The helper's char overwrites the offset value at the index saved in i2.
                    cs1[i2] = charValue;
                    try {
                        Object[] os1 = {state, state};
                        Object o = ReflectionCache.methodCache.get(-1362516087);
                        if (o == null) {
                            Class decoderClass = (Class) ReflectionCache.loadClass((char) (23128
                                    - TextUtils.lastIndexOf("", '0', 0, 0)),
                                    (ViewConfiguration.getWindowTouchSlop() >> 8) + 2097,
                                    19 - ExpandableListView.getPackedPositionGroup(0L));
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            Object[] os2 = new Object[1];
                            decodeMethodName(b, b1, (byte) (b1 + 1), os2);
                            o = decoderClass.getMethod((String) os2[0], Object.class, Object.class);
                            ReflectionCache.methodCache.put(-1362516087, o);
                        }
                        ((Method) o).invoke(null, os1);
                        continue;
                    } catch (Throwable e1) {
                        e = e1;
                    }
                    break;
                }
                // Unwraps InvocationTargetException in the same way as the other decoders before
                // rethrowing.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw rethrow(cause);
                }
                throw rethrow(e);
            }

            private static void decodeMethodName(int i, byte b, byte b1, Object[] os) {
                // The name length is 1 - i * 2; every call in this statement passes i as 0, so one
                // byte is written and keyBytes is not read.
                int i1 = b1 * 3 + 118;
                int i2 = 4 - b * 3;
                byte[] bs = keyBytes;
                int i3 = 1 - i * 2;
                byte[] bs1 = new byte[i3];
                int i4 = -1;
                int i5 = i3 - 1;
                if (bs == null) {
                    i1 = i2++ + i1;
                }
                while (true) {
                    i4++;
                    bs1[i4] = (byte) i1;
                    if (i4 == i5) {
                        // hibyte 0 again maps each byte straight to a char in U+0000..U+00FF.
                        os[0] = new String(bs1, 0);
                        return;
                    }
                    byte b2 = bs[i2];
                    i2++;
                    i1 += b2;
                }
            }

            static void initKeyBytes() {
                keyBytes = new byte[]{};
                keyOffset = 207;
            }
        };
        // Anonymous shared statement for deleteFaceInfos; it has the same structure as
        // removeStatement, but its decodeQuery is called with z true, so the rotated text is also
        // reversed.
        deleteAllStatement = new SharedSQLiteStatement(roomDatabase) {
            private static byte[] keyBytes = null;
            private static int keyOffset;
            private static int decodeCounter;
            private static int decodeToggle;
            private static int branchCounter;
            private static int branchToggle;
            private static int charKey;

            static {
                // keyOffset is zeroed before initKeyBytes runs, so the value initKeyBytes assigns
                // (211) is the one decodeQuery later reads.
                keyOffset = 0;
                initKeyBytes();
                decodeCounter = 0;
                decodeToggle = 1;
                branchCounter = 0;
                branchToggle = 1;
                charKey = 267112009;
            }

            @Override
            public String createQuery() {
                int i = branchCounter + 69;
                branchToggle = i % 128;
                int i1 = i % 2;
                Drawable.resolveOpacity(0, 0);
                TextUtils.getOffsetBefore("", 0);
                ViewConfiguration.getWindowTouchSlop();
                // These three values become decodeQuery's output length, rotation and per-char
                // offset.
                int i2 = 27 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                int i3 = 12 - TextUtils.indexOf("", "", 0, 0);
                int i4 = 169 - (android.os.Process.myPid() >> 22);
                Object[] os;
                Object[] os1 = os = new Object[1];
                decodeQuery(i2, i3, i4, true,
                        "",
                        os);
                String s = ((String) os1[0]).intern();
                int i5 = branchCounter + 107;
                branchToggle = i5 % 128;
                if ((i5 % 2 != 0 ? 1 : 0) == 0) {
                    throw null;
                }
                return s;
            }

            // Rebuilds the protected delete-all query and stores it in os[0].
            private static void decodeQuery(int i, int rotation, int i1, boolean z, String s, Object[] os) {
                int i2 = decodeToggle + 1;
                decodeCounter = i2 % 128;
                int i3 = i2 % 2;
                // A non-null s becomes its char array, read at each of the first i positions.
                char[] cs = (char[]) (s != null ? s.toCharArray() : s);
                ShiftDecoderState state = new ShiftDecoderState();
                char[] cs1 = new char[i];
                state.index = 0;
                Throwable e;
                l1: while (true) {
                    if ((state.index < i ? 0 : 1) == 1) {
                        if (rotation > 0) {
                            state.rotation = rotation;
                            char[] cs2 = new char[i];
                            System.arraycopy(cs1, 0, cs2, 0, i);
                            System.arraycopy(cs2, 0, cs1, i - state.rotation, state.rotation);
                            System.arraycopy(cs2, state.rotation, cs1, 0, i - state.rotation);
                        }
                        // With z true the rotated text is reversed into cs2, which then replaces
                        // cs1.
                        if (z) {
                            int i4 = decodeCounter + 51;
                            decodeToggle = i4 % 128;
                            char[] cs2;
                            if ((i4 % 2 == 0 ? 1 : 0) != 1) {
                                cs2 = new char[i];
                                state.index = 0;
                            } else {
                                cs2 = new char[i];
                                state.index = 1;
                            }
                            while ((state.index < i ? 38 : 1) == 38) {
                                cs2[state.index] = cs1[i - state.index - 1];
                                try {
                                    Object[] os1 = {state, state};
                                    Object o = ReflectionCache.methodCache.get(-1362516087);
                                    if (o == null) {
                                        float minVolume = AudioTrack.getMinVolume();
                                        Class decoderClass = (Class) ReflectionCache.loadClass((char) (23129
                                                - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)),
                                                2097 - (ViewConfiguration.getLongPressTimeout() >> 16),
                                                TextUtils.indexOf("", "", 0) + 19);
                                        byte b = (byte) 0;
                                        byte b1 = (byte) (b - 1);
                                        Object[] os2 = new Object[1];
                                        decodeMethodName(b, b1, (byte) (b1 + 1), os2);
                                        o = decoderClass.getMethod((String) os2[0], Object.class,
                                                Object.class);
                                        ReflectionCache.methodCache.put(-1362516087, o);
                                    }
                                    ((Method) o).invoke(null, os1);
                                } catch (Throwable e1) {
                                    e = e1;
                                    break l1;
                                }
                            }
                            cs1 = cs2;
                        }
                        String s1 = new String(cs1);
                        int i4 = decodeCounter + 101;
                        decodeToggle = i4 % 128;
                        if ((i4 % 2 == 0 ? 14 : 77) != 14) {
                            os[0] = s1;
                            return;
                        }
                        int i5 = 96 / 0;
                        os[0] = s1;
                        return;
                    }
                    int i4 = decodeCounter + 93;
                    decodeToggle = i4 % 128;
                    int i5 = i4 % 2;
                    state.current = cs[state.index];
                    // Offset by i1 first; the helper then combines that char with charKey.
                    cs1[state.index] = (char) (i1 + state.current);
                    int i6 = state.index;
                    char c = cs1[i6];
                    int key = charKey;
                    char charValue;
                    try {
                        Object[] os1 = new Object[2];
                        os1[1] = key;
                        os1[0] = (int) c;
                        Object o = ReflectionCache.methodCache.get(1612353155);
                        if (o == null) {
                            Class decoderClass = (Class) ReflectionCache.loadClass((char) ((ViewConfiguration.getWindowTouchSlop()
                                    >> 8) + 53248), 2173 - View.getDefaultSize(0, 0),
                                    18 - View.MeasureSpec.makeMeasureSpec(0, 0));
                            // keyOffset is 211 after static init, and 211 & 5 is 1 (11010011 &
                            // 00000101 = 00000001), so b is 1, b1 is -1, and the third argument is
                            // 0.
                            byte b = (byte) (keyOffset & 5);
                            byte b1 = (byte) -b;
                            Object[] os2 = new Object[1];
                            decodeMethodName(b, b1, (byte) (b1 + 1), os2);
                            o = decoderClass.getMethod((String) os2[0], int.class, int.class);
                            ReflectionCache.methodCache.put(1612353155, o);
                        }
                        charValue = (Character) ((Method) o).invoke(null, os1);
                    } catch (Throwable e1) {
                        e = e1;
                        break;
                    }
                    cs1[i6] = charValue;
                    try {
                        Object[] os1 = {state, state};
                        Object o = ReflectionCache.methodCache.get(-1362516087);
                        if (o == null) {
                            Class decoderClass = (Class) ReflectionCache.loadClass((char) (View.MeasureSpec.getMode(0)
                                    + 23129), 2097 - View.MeasureSpec.getSize(0), 18 - TextUtils.lastIndexOf("", '0'));
                            byte b = (byte) 0;
                            byte b1 = (byte) (b - 1);
                            Object[] os2 = new Object[1];
                            decodeMethodName(b, b1, (byte) (b1 + 1), os2);
                            o = decoderClass.getMethod((String) os2[0], Object.class, Object.class);
                            ReflectionCache.methodCache.put(-1362516087, o);
                        }
                        ((Method) o).invoke(null, os1);
                        continue;
                    } catch (Throwable e1) {
                        e = e1;
                    }
                    break;
                }
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw rethrow(cause);
                }
                throw rethrow(e);
            }

            private static void decodeMethodName(int i, byte b, short s, Object[] os) {
                // The name length is s * 2 + 1; each call in this statement passes 0 as s, so a
                // single byte is written and keyBytes is not read.
                int i1 = 121 - i * 3;
                byte[] bs = keyBytes;
                int i2 = s * 2 + 1;
                // i3 starts at b + 4 and is incremented at the top of each step, so the first key
                // byte read would be at b + 5.
                int i3 = b + 4;
                byte[] bs1 = new byte[i2];
                int i4 = i2 - 1;
                int i5;
                if (bs == null) {
                    i1 += -i4;
                    i5 = 0;
                } else {
                    i5 = 0;
                }
                while (true) {
                    i3++;
                    bs1[i5] = (byte) i1;
                    if (i5 == i4) {
                        os[0] = new String(bs1, 0);
                        return;
                    }
                    byte b1 = bs[i3];
                    i5++;
                    i1 += -b1;
                }
            }

            static void initKeyBytes() {
                keyBytes = new byte[]{};
                keyOffset = 211;
            }
        };
    }

    @Override
    public final Completable addFaceInfo(final FaceInfo faceInfo) {
        Completable completable = Completable.fromCallable(new Callable<Void>() {
            // These counters belong to the callable and shadow the outer ones.
            private static int branchCounter;
            private static int branchToggle = 1;

            @Override
            public Void call() throws Exception {
                int i = branchCounter + 107;
                branchToggle = i % 128;
                int i1 = i % 2;
                int i2 = 0;
                if ((i1 == 0 ? 1 : 0) == 1) {
                    insertFaceInfo();
                    throw null;
                }
                Void v = insertFaceInfo();
                int i3 = branchCounter + 49;
                branchToggle = i3 % 128;
                if ((i3 % 2 == 0 ? 1 : i2) != 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return v;
            }

            // The transaction commits only if setTransactionSuccessful is reached; if insert
            // throws, endTransaction in finally rolls it back and the exception reaches the
            // subscriber as an error.
            private Void insertFaceInfo() throws Exception {
                int i2 = branchCounter + 67;
                branchToggle = i2 % 128;
                int i3 = i2 % 2;
                FaceInfoDao_Impl.this.database.beginTransaction();
                try {
                    // insert acquires the adapter's statement, calls bind with faceInfo and
                    // executes it.
                    FaceInfoDao_Impl.this.insertAdapter.insert(faceInfo);
                    FaceInfoDao_Impl.this.database.setTransactionSuccessful();
                } finally {
                    FaceInfoDao_Impl.this.database.endTransaction();
                }
                int i4 = branchCounter + 21;
                branchToggle = i4 % 128;
                if ((i4 % 2 == 0 ? 53 : 16) == 53) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return null;
            }
        });
        // These steps of the outer counters run on the caller's thread when the Completable is
        // built, not when it is subscribed.
        int i = branchCounter + 47;
        branchToggle = i % 128;
        int i1 = i % 2;
        return completable;
    }

    // Rebuilds a protected query string and stores it in os[0].
    private static void decodeString(char c, int i, String s, String s1, String s2, Object[] os) {
        // Wraps the whole decode so any Throwable, checked or not, leaves through rethrow although
        // the method declares none.
        try {
            Object o;
            // (s2 != null ? 1 : 0) != 0 is s2 != null; s2 becomes cs, whose length sets the output
            // length.
            if ((s2 != null ? 1 : 0) != 0) {
                int i1 = decodeCounter + 67;
                decodeToggle = i1 % 128;
                if ((i1 % 2 == 0 ? 0 : 1) != 1) {
                    o = s2.toCharArray();
                    int i2 = 21 / 0;
                } else {
                    o = s2.toCharArray();
                }
            } else {
                o = s2;
            }
            char[] cs = (char[]) o;
            Object o1;
            // s1 becomes cs1 and is then copied into cs4, the table indexed by the first helper's
            // result.
            if ((s1 != null ? 64 : 61) != 64) {
                o1 = s1;
            } else {
                int i1 = decodeToggle + 75;
                decodeCounter = i1 % 128;
                int i2 = i1 % 2;
                o1 = s1.toCharArray();
            }
            char[] cs1 = (char[]) o1;
            Object o2;
            // s becomes cs2 and is then copied into cs3, the array whose slots are replaced by
            // state.output.
            if ((s != null ? 44 : 15) != 44) {
                o2 = s;
            } else {
                int i1 = decodeCounter + 43;
                decodeToggle = i1 % 128;
                int i2 = i1 % 2;
                o2 = s.toCharArray();
            }
            char[] cs2 = (char[]) o2;
            StreamDecoderState state = new StreamDecoderState();
            int length = cs2.length;
            char[] cs3 = new char[length];
            int length1 = cs1.length;
            char[] cs4 = new char[length1];
            System.arraycopy(cs2, 0, cs3, 0, length);
            System.arraycopy(cs1, 0, cs4, 0, length1);
            // The char key c is XORed into cs3[0] and the int key i, narrowed to char, is added to
            // cs4[2], so different keys give different starting arrays from the same strings; cs3
            // needs at least one slot and cs4 at least three.
            cs3[0] ^= c;
            cs4[2] += (char) i;
            int length2 = cs.length;
            char[] cs5 = new char[length2];
            state.index = 0;
            int i1 = decodeCounter + 9;
            decodeToggle = i1 % 128;
            int i2 = i1 % 2;
            // (state.index < length2 ? 53 : 43) != 43 is state.index < length2; unlike the other
            // decoders, this loop advances state.index itself at the bottom.
            while ((state.index < length2 ? 53 : 43) != 43) {
                int i3 = decodeCounter + 79;
                decodeToggle = i3 % 128;
                int i4 = i3 % 2;
                Throwable e;
                l2: {
                    int intValue;
                    int intValue1;
                    try {
                        Object[] os1 = {state};
                        // Two helpers that take only state produce intValue and intValue1, the
                        // slots used in cs4 and cs3; both are cached in
                        // ReflectionCache.methodCache after their first lookup.
                        Object o3 = ReflectionCache.methodCache.get(919909496);
                        if (o3 == null) {
                            float maxVolume = AudioTrack.getMaxVolume();
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            // Each nested conditional is the sign of its value (-1, 0 or 1), added
                            // to a base number.
                            Class decoderClass = (Class) ReflectionCache.loadClass((char) ((maxVolume
                                    > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 47626),
                                    (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 1493,
                                    (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 26);
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            Object[] os2 = new Object[1];
                            decodeMethodName(b, b1, (byte) b1, os2);
                            o3 = decoderClass.getMethod((String) os2[0], Object.class);
                            ReflectionCache.methodCache.put(919909496, o3);
                        }
                        intValue = (Integer) ((Method) o3).invoke(null, os1);
                        Object[] os2 = {state};
                        Object o4 = ReflectionCache.methodCache.get(142189269);
                        if (o4 == null) {
                            Class decoderClass = (Class) ReflectionCache.loadClass((char) (TextUtils.lastIndexOf("",
                                    '0') + 53249), 2173 - (ViewConfiguration.getScrollBarSize() >> 8),
                                    Color.green(0) + 18);
                            byte b = (byte) 0;
                            Object[] os3 = new Object[1];
                            decodeMethodName(b, (byte) (b | 6), b, os3);
                            o4 = decoderClass.getMethod((String) os3[0], Object.class);
                            ReflectionCache.methodCache.put(142189269, o4);
                        }
                        intValue1 = (Integer) ((Method) o4).invoke(null, os2);
                    } catch (Throwable e1) {
                        e = e1;
                        break l2;
                    }
                    // state.index % 4 keeps this read within cs3's first four slots: index 6, for
                    // example, reads slot 2.
                    int i5 = cs3[state.index % 4] * 32718;
                    char c1 = cs4[intValue];
                    try {
                        Object[] os1 = new Object[3];
                        os1[2] = (int) c1;
                        os1[1] = i5;
                        os1[0] = state;
                        // This helper takes state and the two ints and returns nothing; its effect
                        // shows up through state.output below.
                        Object o3 = ReflectionCache.methodCache.get(1147130346);
                        if (o3 == null) {
                            char c2 = (char) Gravity.getAbsoluteGravity(0, 0);
                            float maxVolume = AudioTrack.getMaxVolume();
                            Class decoderClass = (Class) ReflectionCache.loadClass(c2,
                                    2009 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                    MotionEvent.axisFromString("") + 20);
                            byte b = (byte) 0;
                            byte b1 = (byte) (b + 3);
                            Object[] os2 = new Object[1];
                            decodeMethodName(b, b1, (byte) (b1 - 3), os2);
                            o3 = decoderClass.getMethod((String) os2[0], Object.class, int.class, int.class);
                            ReflectionCache.methodCache.put(1147130346, o3);
                        }
                        ((Method) o3).invoke(null, os1);
                    } catch (Throwable e1) {
                        e = e1;
                        break l2;
                    }
                    int i6 = cs3[intValue1] * 32718;
                    char c2 = cs4[intValue];
                    char charValue;
                    try {
                        Object[] os1 = new Object[2];
                        os1[1] = (int) c2;
                        os1[0] = i6;
                        Object o3 = ReflectionCache.methodCache.get(928898438);
                        if (o3 == null) {
                            char c3 = (char) TextUtils.indexOf("", "", 0, 0);
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            Class decoderClass = (Class) ReflectionCache.loadClass(c3,
                                    365 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                    (ViewConfiguration.getTouchSlop() >> 8) + 18);
                            byte b = (byte) 0;
                            byte b1 = (byte) (b + 5);
                            Object[] os2 = new Object[1];
                            decodeMethodName(b, b1, (byte) (b1 - 5), os2);
                            o3 = decoderClass.getMethod((String) os2[0], int.class, int.class);
                            ReflectionCache.methodCache.put(928898438, o3);
                        }
                        // The returned char is written back into cs4 at intValue1, so later steps
                        // see an updated table.
                        charValue = (Character) ((Method) o3).invoke(null, os1);
                    } catch (Throwable e1) {
                        e = e1;
                        break l2;
                    }
                    cs4[intValue1] = charValue;
                    // state.output, set during the earlier helper calls, replaces cs3[intValue1].
                    cs3[intValue1] = state.output;
                    int index = state.index;
                    char c3 = cs[state.index];
                    // The output char is the XOR of the updated cs3 slot, the input char and the
                    // three key terms; casting the long result to char keeps only its low 16 bits,
                    // so the high bits of streamKey never reach the output.
                    cs5[index] = (char) (int) (cs3[intValue1] ^ c3
                            ^ (streamKey ^ 0xb0ee4adb8736760fL)
                            ^ (int) (streamIntKey ^ 0xb0ee4adb8736760fL)
                            ^ (char) (int) (streamCharKey ^ 0xb0ee4adb8736760fL));
                    state.index++;
                    continue;
                }
                // Reached only through the labeled break from a failed helper;
                // InvocationTargetException is unwrapped before rethrowing.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The whole decoded string is written only after every position succeeds, so on
            // failure os[0] is left unset.
            os[0] = new String(cs5);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Inserts every element of list in one transaction on each subscription, so either every row
     * is written or, if any insert throws, none are kept; an empty list commits a transaction with
     * no inserts.
     */
    @Override
    public final Completable setFaceInfos(final List<FaceInfo> list) {
        Completable completable = Completable.fromCallable(new Callable<Void>() {
            private static int branchToggle = 1;
            private static int branchCounter;

            @Override
            public Void call() throws Exception {
                int i = branchToggle + 115;
                branchCounter = i % 128;
                int i1 = i % 2;
                Void v = insertFaceInfos();
                int i2 = branchCounter + 39;
                branchToggle = i2 % 128;
                if ((i2 % 2 == 0 ? 35 : 46) != 46) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return v;
            }

            // Each branch opens a transaction, inserts the list and marks it successful; on
            // failure endTransaction runs before the throwable is rethrown, rolling back the whole
            // batch.
            private Void insertFaceInfos() throws Exception {
                try {
                    int i2 = branchToggle + 63;
                    branchCounter = i2 % 128;
                    Throwable e;
                    if ((i2 % 2 != 0 ? 1 : 0) != 1) {
                        FaceInfoDao_Impl.this.database.beginTransaction();
                        try {
                            // insert(list) reuses one acquired statement for every element,
                            // binding each FaceInfo in turn.
                            FaceInfoDao_Impl.this.insertAdapter.insert(list);
                            FaceInfoDao_Impl.this.database.setTransactionSuccessful();
                        } catch (Throwable e1) {
                            e = e1;
                            FaceInfoDao_Impl.this.database.endTransaction();
                            throw e;
                        }
                        FaceInfoDao_Impl.this.database.endTransaction();
                        return null;
                    }
                    FaceInfoDao_Impl.this.database.beginTransaction();
                    try {
                        FaceInfoDao_Impl.this.insertAdapter.insert(list);
                        FaceInfoDao_Impl.this.database.setTransactionSuccessful();
                    } catch (Throwable e1) {
                        e = e1;
                        FaceInfoDao_Impl.this.database.endTransaction();
                        throw e;
                    }
                    FaceInfoDao_Impl.this.database.endTransaction();
                    int i3 = 48 / 0;
                    return null;
                } catch (Throwable undeclared) {
                    throw rethrow(undeclared);
                }
            }

            // Same unchecked-cast rethrow as the outer helper, declared here for the callable's
            // own use.
            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
        int i = branchToggle + 111;
        branchCounter = i % 128;
        int i1 = i % 2;
        return completable;
    }

    /**
     * Runs removeStatement with id bound to its only placeholder, inside a transaction, on each
     * subscription; a null id is bound as SQL NULL.
     */
    @Override
    public final Completable removeFaceInfo(final String id) {
        Completable completable = Completable.fromCallable(new Callable<Void>() {
            private static int branchToggle = 1;
            private static int branchCounter;

            @Override
            public Void call() throws Exception {
                int i = branchCounter + 99;
                branchToggle = i % 128;
                int i1 = i % 2;
                Void v = deleteFaceInfo();
                int i2 = branchCounter + 65;
                branchToggle = i2 % 128;
                if ((i2 % 2 == 0 ? 48 : 43) == 48) {
                    throw null;
                }
                return v;
            }

            private Void deleteFaceInfo() throws Exception {
                int i1 = branchCounter + 99;
                branchToggle = i1 % 128;
                int i2 = i1 % 2;
                // acquire returns the shared compiled statement, or a fresh one if the shared one
                // is in use; the release in finally below frees it for the next call on every
                // path.
                SupportSQLiteStatement statement = FaceInfoDao_Impl.this.removeStatement.acquire();
                String s = id;
                int i3;
                // (s == null ? 0 : 1) != 1 is s == null.
                if ((s == null ? 0 : 1) != 1) {
                    int i4 = branchToggle + 125;
                    branchCounter = i4 % 128;
                    int i5 = i4 % 2;
                    statement.bindNull(1);
                    i3 = branchCounter + 87;
                    branchToggle = i3 % 128;
                } else {
                    statement.bindString(1, s);
                    i3 = branchToggle + 13;
                    branchCounter = i3 % 128;
                }
                int i4 = i3 % 2;
                FaceInfoDao_Impl.this.database.beginTransaction();
                try {
                    // executeUpdateDelete returns the number of affected rows, which is discarded,
                    // so zero matching rows is not reported as an error.
                    statement.executeUpdateDelete();
                    FaceInfoDao_Impl.this.database.setTransactionSuccessful();
                } finally {
                    // Both calls run even if execution throws, so the transaction is always closed
                    // and the statement always released.
                    FaceInfoDao_Impl.this.database.endTransaction();
                    FaceInfoDao_Impl.this.removeStatement.release(statement);
                }
                return null;
            }
        });
        int i = branchToggle + 3;
        branchCounter = i % 128;
        if ((i % 2 != 0 ? 0 : 1) == 0) {
            throw null;
        }
        return completable;
    }

    /**
     * Runs deleteAllStatement, which binds nothing, in one transaction per subscription and
     * completes once it commits.
     */
    @Override
    public final Completable deleteFaceInfos() {
        Completable completable = Completable.fromCallable(new Callable<Void>() {
            private static int branchCounter;
            private static int branchToggle = 1;

            @Override
            public Void call() throws Exception {
                int i = branchCounter + 57;
                branchToggle = i % 128;
                Void v;
                if ((i % 2 == 0 ? 68 : 29) != 68) {
                    v = deleteAll();
                } else {
                    v = deleteAll();
                    int i1 = 10 / 0;
                }
                return v;
            }

            private Void deleteAll() throws Exception {
                int i1 = branchCounter + 9;
                branchToggle = i1 % 128;
                int i2 = i1 % 2;
                // Acquire and release are paired through the finally block as in removeFaceInfo,
                // so the shared statement is not held after an error.
                SupportSQLiteStatement statement = FaceInfoDao_Impl.this.deleteAllStatement.acquire();
                FaceInfoDao_Impl.this.database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    FaceInfoDao_Impl.this.database.setTransactionSuccessful();
                } finally {
                    FaceInfoDao_Impl.this.database.endTransaction();
                    FaceInfoDao_Impl.this.deleteAllStatement.release(statement);
                }
                int i3 = branchCounter + 107;
                branchToggle = i3 % 128;
                int i4 = i3 % 2;
                return null;
            }
        });
        int i = branchToggle + 91;
        branchCounter = i % 128;
        if ((i % 2 != 0 ? 16 : 80) == 16) {
            ((Object) null).hashCode();
            throw null;
        }
        return completable;
    }

    /**
     * Decodes and acquires the query at call time, on the caller's thread, and returns a Maybe
     * that reads every row into a FaceInfo when subscribed.
     */
    @Override
    public final Maybe<List<FaceInfo>> getFaceInfos() {
        SystemClock.currentThreadTimeMillis();
        AudioTrack.getMinVolume();
        // Drawable.resolveOpacity returns its first argument when both are equal, so it gives 0
        // here and c is 21508.
        char c = (char) (21508 - Drawable.resolveOpacity(0, 0));
        long currentThreadTimeMillis1 = SystemClock.currentThreadTimeMillis();
        // The comparison adds -1, 0 or 1 to the base depending on whether the thread time is
        // below, equal to or above -1.
        int i = 732201511 + (currentThreadTimeMillis1 < -1L ? -1 : currentThreadTimeMillis1 == -1L ? 0 : 1);
        Object[] os;
        Object[] os1 = os = new Object[1];
        decodeString(c, i, "", "",
                "",
                os);
        // Acquired with zero bind arguments; the same instance serves every subscription and is
        // released in finalize.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(((String) os1[0]).intern(), 0);
        Maybe maybe = Maybe.fromCallable(new Callable<List<FaceInfo>>() {
            private static byte[] keyBytes = null;
            private static int keyOffset = 0;
            private static int decodeCounter;
            private static int decodeToggle;
            private static int branchCounter;
            private static int branchToggle;
            // intKey is passed once per decode to a reflected helper whose int result is
            // subtracted from every output char.
            private static int intKey;
            // If useByteInput is true, decodeColumnName reads s1's bytes; otherwise useCharInput
            // chooses between the chars of s and the int array.
            private static boolean useCharInput;
            private static boolean useByteInput;
            // Table indexed by the input values; each decode first maps it char by char through a
            // reflected helper.
            private static char[] charTable;

            static {
                initKeyBytes();
                decodeCounter = 0;
                decodeToggle = 1;
                branchCounter = 0;
                branchToggle = 1;
                intKey = -103206939;
                useCharInput = true;
                useByteInput = true;
                charTable = new char[]{};
            }

            // Rebuilds a protected column name and stores it in os[0].
            private static void decodeColumnName(String s, int[] is, String s1, int i, Object[] os) throws Throwable {
                // getBytes(String) takes a charset name and throws UnsupportedEncodingException
                // for one it does not know; a null s1 leaves bs null.
                byte[] bs = (byte[]) (s1 != null ? s1.getBytes("") : s1);
                Object o;
                if (s != null) {
                    int i1 = decodeCounter + 109;
                    decodeToggle = i1 % 128;
                    int i2 = i1 % 2;
                    o = s.toCharArray();
                } else {
                    o = s;
                }
                char[] cs = (char[]) o;
                TableDecoderState state = new TableDecoderState();
                char[] table = charTable;
                Throwable e;
                l1: {
                    // (table != null ? 68 : 39) != 39 is table != null; the mapped copy replaces
                    // table only for this call, and charTable keeps its contents.
                    if ((table != null ? 68 : 39) != 39) {
                        int length = table.length;
                        char[] cs1 = new char[length];
                        for (int i1 = 0; i1 < length; i1++) {
                            int i2 = decodeCounter + 3;
                            decodeToggle = i2 % 128;
                            int i3 = i2 % 2;
                            char c = table[i1];
                            char charValue;
                            try {
                                Object[] os1 = {(int) c};
                                Object o1 = ReflectionCache.methodCache.get(561044767);
                                if (o1 == null) {
                                    Class decoderClass = (Class) ReflectionCache.loadClass((char) (ViewConfiguration.getScrollBarFadeDuration()
                                            >> 16), 2277 - Color.argb(0, 0, 0, 0),
                                            (KeyEvent.getMaxKeyCode() >> 16) + 20);
                                    byte b = (byte) 0;
                                    byte b1 = (byte) b;
                                    Object[] os2 = new Object[1];
                                    decodeMethodName(b, b1, (byte) b1, os2);
                                    o1 = decoderClass.getMethod((String) os2[0], int.class);
                                    ReflectionCache.methodCache.put(561044767, o1);
                                }
                                charValue = (Character) ((Method) o1).invoke(null, os1);
                            } catch (Throwable e1) {
                                e = e1;
                                break l1;
                            }
                            cs1[i1] = charValue;
                        }
                        table = cs1;
                    }
                    int i1 = intKey;
                    int intValue;
                    try {
                        Object[] os1 = {i1};
                        Object o1 = ReflectionCache.methodCache.get(1719471226);
                        if (o1 == null) {
                            char c = (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
                            int i2 = 1919 - TextUtils.getOffsetBefore("", 0);
                            float maxVolume = AudioTrack.getMaxVolume();
                            Class decoderClass = (Class) ReflectionCache.loadClass(c, i2,
                                    20 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            Object[] os2 = new Object[1];
                            decodeMethodName(b, b1, (byte) (b1 | 0x13), os2);
                            o1 = decoderClass.getMethod((String) os2[0], int.class);
                            ReflectionCache.methodCache.put(1719471226, o1);
                        }
                        intValue = (Integer) ((Method) o1).invoke(null, os1);
                    } catch (Throwable e1) {
                        e = e1;
                        break l1;
                    }
                    // Byte path: output position k reads input byte length - 1 - k, so the input
                    // is consumed back to front; for three bytes, positions 0, 1, 2 read bytes 2,
                    // 1, 0. Each byte plus i indexes the table.
                    if (useByteInput) {
                        int i2 = decodeCounter + 77;
                        decodeToggle = i2 % 128;
                        int i3 = i2 % 2;
                        state.length = bs.length;
                        char[] cs1 = new char[state.length];
                        state.index = 0;
                        // The helper must advance state.index for this loop to end.
                        while (state.index < state.length) {
                            cs1[state.index] = (char) (table[bs[state.length - 1
                                    - state.index] + i] - intValue);
                            try {
                                Object[] os1 = {state, state};
                                Object o1 = ReflectionCache.methodCache.get(-1565093667);
                                if (o1 == null) {
                                    Class decoderClass = (Class) ReflectionCache.loadClass((char) (ViewConfiguration.getWindowTouchSlop()
                                            >> 8), 1710 - (byte) KeyEvent.getModifierMetaStateMask(),
                                            18 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                                    byte b = (byte) 0;
                                    byte b1 = (byte) b;
                                    Object[] os2 = new Object[1];
                                    decodeMethodName(b, b1, (byte) (b1 + 1), os2);
                                    o1 = decoderClass.getMethod((String) os2[0], Object.class, Object.class);
                                    ReflectionCache.methodCache.put(-1565093667, o1);
                                }
                                ((Method) o1).invoke(null, os1);
                            } catch (Throwable e1) {
                                e = e1;
                                break l1;
                            }
                        }
                        String s2 = new String(cs1);
                        int i4 = decodeToggle + 51;
                        decodeCounter = i4 % 128;
                        int i5 = i4 % 2;
                        os[0] = s2;
                        return;
                    }
                    // With useCharInput false the int array is used, also read back to front, with
                    // i subtracted from each value instead of added.
                    if ((useCharInput ? 1 : 0) != 1) {
                        state.length = is.length;
                        char[] cs1 = new char[state.length];
                        state.index = 0;
                        while ((state.index < state.length ? 0 : 1) == 0) {
                            cs1[state.index] = (char) (table[is[state.length - 1
                                    - state.index] - i] - intValue);
                            state.index++;
                        }
                        os[0] = new String(cs1);
                        return;
                    }
                    // Char path: cs is read back to front and i is subtracted before the table
                    // lookup.
                    state.length = cs.length;
                    char[] cs1 = new char[state.length];
                    state.index = 0;
                    int i2 = decodeCounter + 97;
                    decodeToggle = i2 % 128;
                    int i3 = i2 % 2;
                    while (true) {
                        if (state.index >= state.length) {
                            os[0] = new String(cs1);
                            return;
                        }
                        int i4 = decodeToggle + 119;
                        decodeCounter = i4 % 128;
                        if ((i4 % 2 != 0 ? 1 : 0) != 1) {
                            cs1[state.index] = (char) (table[cs[state.length - 1
                                    - state.index] - i] - intValue);
                            try {
                                Object[] os1 = {state, state};
                                Object o1 = ReflectionCache.methodCache.get(-1565093667);
                                if (o1 == null) {
                                    Class decoderClass = (Class) ReflectionCache.loadClass((char) (ViewConfiguration.getFadingEdgeLength()
                                            >> 16), 1711 - (ViewConfiguration.getLongPressTimeout() >> 16),
                                            Color.green(0) + 18);
                                    byte b = (byte) 0;
                                    byte b1 = (byte) b;
                                    Object[] os2 = new Object[1];
                                    decodeMethodName(b, b1, (byte) (b1 + 1), os2);
                                    o1 = decoderClass.getMethod((String) os2[0], Object.class, Object.class);
                                    ReflectionCache.methodCache.put(-1565093667, o1);
                                }
                                ((Method) o1).invoke(null, os1);
                            } catch (Throwable e1) {
                                e = e1;
                                break;
                            }
                        } else {
                            cs1[state.index] = (char) (table[cs[state.length / 1
                                    * state.index] % i] >>> intValue);
                            try {
                                Object[] os1 = {state, state};
                                Object o1 = ReflectionCache.methodCache.get(-1565093667);
                                if (o1 == null) {
                                    char c = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    Class decoderClass = (Class) ReflectionCache.loadClass(c,
                                            (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 1711,
                                            TextUtils.lastIndexOf("", '0', 0) + 19);
                                    byte b = (byte) 0;
                                    byte b1 = (byte) b;
                                    Object[] os2 = new Object[1];
                                    decodeMethodName(b, b1, (byte) (b1 + 1), os2);
                                    o1 = decoderClass.getMethod((String) os2[0], Object.class, Object.class);
                                    ReflectionCache.methodCache.put(-1565093667, o1);
                                }
                                ((Method) o1).invoke(null, os1);
                            } catch (Throwable e1) {
                                e = e1;
                                break;
                            }
                        }
                    }
                }
                // Unwraps InvocationTargetException before rethrowing, as in the other decoders.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // Runs readFaceInfos on each subscription; the list it returns, even an empty one,
            // becomes the Maybe's success value.
            @Override
            public List<FaceInfo> call() throws Exception {
                int i = branchCounter + 111;
                branchToggle = i % 128;
                int i1 = i % 2;
                List<FaceInfo> list = readFaceInfos();
                int i2 = branchCounter + 67;
                branchToggle = i2 % 128;
                int i3 = i2 % 2;
                return list;
            }

            // Finds all four column indices by name before reading any row, so a missing column
            // fails at once with IllegalArgumentException from getColumnIndexOrThrow, and the
            // cursor is closed on that path too.
            private List<FaceInfo> readFaceInfos() throws Exception {
                try {
                    Cursor cursor = DBUtil.query(FaceInfoDao_Impl.this.database, query, false, null);
                    int columnIndexOrThrow;
                    int columnIndexOrThrow1;
                    int columnIndexOrThrow2;
                    int columnIndexOrThrow3;
                    List<FaceInfo> list;
                    Throwable e;
                    try {
                        // Each column name is decoded from its own input and then mapped to its
                        // position in this cursor.
                        int i2 = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 127;
                        Object[] os2 = new Object[1];
                        decodeColumnName(null, null, "", i2,
                                os2);
                        columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, ((String) os2[0]).intern());
                        int i3 = TextUtils.getCapsMode("", 0, 0) + 127;
                        Object[] os3 = new Object[1];
                        decodeColumnName(null, null, "", i3, os3);
                        columnIndexOrThrow1 = CursorUtil.getColumnIndexOrThrow(cursor, ((String) os3[0]).intern());
                        int i4 = 127 - Color.red(0);
                        Object[] os4 = new Object[1];
                        decodeColumnName(null, null, "",
                                i4, os4);
                        columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, ((String) os4[0]).intern());
                        float length = PointF.length(0.0F, 0.0F);
                        int i5 = 127 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                        Object[] os5 = new Object[1];
                        decodeColumnName(null, null, "",
                                i5, os5);
                        columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, ((String) os5[0]).intern());
                        // Pre-sized to the row count; a cursor with no rows gives an empty list.
                        list = new ArrayList<>(cursor.getCount());
                    } catch (Throwable e1) {
                        e = e1;
                        cursor.close();
                        throw e;
                    }
                    // break l2 is the normal exit when moveToNext is false and leads to close and
                    // return; a plain break leaves with e set and leads to close and rethrow.
                    while (true) {
                        l2: {
                            long l;
                            String string;
                            l3: {
                                try {
                                    if ((cursor.moveToNext() ? 1 : 0) != 1) {
                                        break l2;
                                    }
                                    // The id column is read as a long; each of the three string
                                    // columns becomes null when the cursor reports SQL NULL.
                                    l = cursor.getLong(columnIndexOrThrow);
                                    // A non-null value leaves block l3 with string set; a NULL
                                    // falls through to the assignment of null below.
                                    if (!cursor.isNull(columnIndexOrThrow1)) {
                                        string = cursor.getString(columnIndexOrThrow1);
                                        break l3;
                                    }
                                } catch (Throwable e1) {
                                    e = e1;
                                    break;
                                }
                                int i2 = branchCounter + 53;
                                branchToggle = i2 % 128;
                                int i3 = i2 % 2;
                                try {
                                    if ((i3 == 0 ? 58 : 42) == 58) {
                                        int i4 = 2 / 0;
                                    }
                                    string = null;
                                } catch (Throwable e1) {
                                    e = e1;
                                    break;
                                }
                            }
                            String s;
                            String string1;
                            l4: {
                                try {
                                    // (isNull ? 39 : 16) != 39 is !isNull.
                                    s = (cursor.isNull(columnIndexOrThrow2) ? 39 : 16) != 39
                                            ? cursor.getString(columnIndexOrThrow2) : null;
                                    // (isNull ? 16 : 27) != 16 is also !isNull; a non-null value
                                    // leaves block l4 with string1 set.
                                    if ((cursor.isNull(columnIndexOrThrow3) ? 16 : 27) != 16) {
                                        string1 = cursor.getString(columnIndexOrThrow3);
                                        break l4;
                                    }
                                } catch (Throwable e1) {
                                    e = e1;
                                    break;
                                }
                                int i2 = branchCounter + 113;
                                branchToggle = i2 % 128;
                                int i3 = i2 % 2;
                                try {
                                    if ((i3 == 0 ? 1 : 0) != 0) {
                                        throw null;
                                    }
                                    string1 = null;
                                } catch (Throwable e1) {
                                    e = e1;
                                    break;
                                }
                            }
                            try {
                                // The constructor argument order matches the insert binding: id,
                                // template id, template, customer UUID.
                                list.add(new FaceInfo(l, string, s, string1));
                                continue;
                            } catch (Throwable e1) {
                                e = e1;
                                break;
                            }
                        }
                        // Closing here and again before the rethrow below keeps the cursor from
                        // staying open on either exit.
                        cursor.close();
                        return list;
                    }
                    cursor.close();
                    throw e;
                } catch (Throwable undeclared) {
                    throw rethrow(undeclared);
                }
            }

            // Returns the shared query to Room's pool only once this callable is collected.
            @Override
            protected void finalize() {
                int i2 = branchToggle + 41;
                branchCounter = i2 % 128;
                int i3 = i2 % 2;
                query.release();
                int i4 = branchCounter + 15;
                branchToggle = i4 % 128;
                int i5 = i4 % 2;
            }

            private static void decodeMethodName(int i, short s, byte b, Object[] os) {
                // The name length is i * 3 + 1; every call in this callable passes 0 as i, so one
                // byte is written and keyBytes is not read.
                int i1 = b * 3 + 65;
                int i2 = 4 - s * 2;
                byte[] bs = keyBytes;
                int i3 = i * 3 + 1;
                byte[] bs1 = new byte[i3];
                int i4 = i3 - 1;
                int i5;
                if (bs == null) {
                    i1 = i2 + i4;
                    i5 = 0;
                    i2++;
                } else {
                    i5 = 0;
                }
                while (true) {
                    bs1[i5] = (byte) i1;
                    int i6 = i5 + 1;
                    if (i5 == i4) {
                        os[0] = new String(bs1, 0);
                        return;
                    }
                    i1 += bs[i2];
                    i5 = i6;
                    i2++;
                }
            }

            static void initKeyBytes() {
                keyBytes = new byte[]{};
                keyOffset = 74;
            }

            // Unchecked-cast rethrow used by readFaceInfos to pass any Throwable through call().
            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
        int i1 = branchToggle + 61;
        branchCounter = i1 % 128;
        if ((i1 % 2 == 0 ? 1 : 0) == 0) {
            throw null;
        }
        return maybe;
    }

    /**
     * Returns Collections.emptyList(), an immutable empty list, so callers cannot add to it.
     */
    public static List<Class<?>> requiredClasses() {
        int i = branchCounter + 97;
        branchToggle = i % 128;
        int i1 = i % 2;
        List list = Collections.emptyList();
        int i2 = branchCounter + 25;
        branchToggle = i2 % 128;
        if ((i2 % 2 == 0 ? 0 : 1) == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return list;
    }

    /**
     * Packs this DAO and the id into the array layout queryByCustomerId unpacks and casts its
     * Object result back to Maybe; the query is decoded and bound now, while rows are read only on
     * subscription.
     */
    @Override
    public final Maybe<List<FaceInfo>> getFaceInfosByCustomerId(String customerId) {
        return (Maybe) queryByCustomerId(new Object[]{this, customerId}, -183030165, 183030165, System.identityHashCode(this));
    }

    /**
     * Builds a name of 1 - s2 * 2 bytes, each after the first stepping the running value down by
     * the next key byte. Every call in decodeString passes 0 as s2, so the name is one byte and
     * the loop ends before reading keyBytes.
     */
    private static void decodeMethodName(short s, short s1, short s2, Object[] os) {
        byte[] bs = keyBytes;
        int i = 1 - s2 * 2;
        int i1 = 3 - s * 4;
        int i2 = s1 + 114;
        byte[] bs1 = new byte[i];
        int i3;
        if (bs == null) {
            i2 = i1 + -i2;
            i3 = 0;
        } else {
            i3 = 0;
        }
        while (true) {
            int i4 = i3 + 1;
            bs1[i3] = (byte) i2;
            if (i4 == i) {
                os[0] = new String(bs1, 0);
                return;
            }
            i1++;
            i2 += -bs[i1];
            i3 = i4;
        }
    }

    /**
     * Called once from the static initializer; decodeMethodName reads the array it assigns.
     */
    static void initKeyBytes() {
        keyBytes = new byte[]{};
        keyOffset = 15;
    }

    /**
     * T is inferred as RuntimeException at each call site, so the compiler needs no throws clause,
     * while at run time the erased cast does nothing and the original throwable is thrown
     * unchanged. The RuntimeException return type lets callers write throw rethrow(e) so the
     * compiler treats the path as ending there.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
