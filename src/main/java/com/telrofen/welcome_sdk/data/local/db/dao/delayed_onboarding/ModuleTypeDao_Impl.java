/*
 * Stores and reads module-type rows through Room: insertAll writes a batch of entities in one
 * transaction, and getModuleTypeName binds one argument into a query and returns its first result
 * lazily through an RxJava Maybe. The SQL text for the insert statement and for the lookup is not
 * held as a literal; decodeString helpers rebuild it at run time. They call helper methods found
 * by reflection and stored in ReflectionCache.methods under integer keys, so later calls reuse the
 * cached Method instead of looking it up again. decodeMethodName builds those method names from
 * the static tables that initTables fills. Both public operations report to a Sentry child span
 * when a span is active.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import android.database.Cursor;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.stringguard.core.DecodeCursor;
import com.stringguard.core.DecodeState;
import com.a.d.ReflectionCache;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.ModuleTypeEntity;

import io.reactivex.Maybe;
import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements ModuleTypeDao around one RoomDatabase and one insertion adapter, both set once in the
 * constructor and shared by every call.
 */
public final class ModuleTypeDao_Impl implements ModuleTypeDao {
    /**
     * Byte table read by decodeMethodName; initTables replaces it from the static initializer.
     */
    private static byte[] methodNameBytes = null;
    private static int methodNameSeed = 0;
    /**
     * Source array that decodeString reads instead of encodedBytes when encodedBytes is null.
     */
    private static short[] encodedShorts;
    /**
     * These four counters are kept modulo 128 and stepped on entry to and exit from methods;
     * decoderFlowState and decoderFlowNext are stepped inside decodeString.
     */
    private static int decoderFlowState;
    private static int decoderFlowNext;
    private static int flowState;
    private static int flowNext;
    /**
     * indexKey, offsetKey and appendKey feed decodeString, either XORed with a fixed 64-bit
     * constant before use or passed as they are to a reflective helper.
     */
    private static int indexKey;
    private static byte[] encodedBytes;
    private static int offsetKey;
    private static int appendKey;
    /**
     * Room database used for the insert transaction and for the query that the Callable in
     * getModuleTypeName runs.
     */
    final RoomDatabase database;
    /**
     * Binds and runs the insert statement; built once per DAO and reused by every insertAll call.
     */
    private final EntityInsertionAdapter<ModuleTypeEntity> insertionAdapter;

    static {
        // initTables runs before the keys are assigned, so methodNameBytes is in place before any
        // decodeMethodName call.
        initTables();
        decoderFlowState = 0;
        decoderFlowNext = 1;
        flowState = 0;
        flowNext = 1;
        indexKey = -580995890;
        encodedBytes = new byte[]{};
        offsetKey = 653306571;
        appendKey = 1543838266;
    }

    /**
     * Stores the database and builds the adapter; Room takes the adapter's statement text from
     * createQuery when it prepares the statement.
     */
    public ModuleTypeDao_Impl(RoomDatabase database2) {
        this.database = database2;
        // The anonymous adapter declares its own static tables, counters and keys, separate from
        // the outer fields with the same names, so its decoding uses its own values.
        this.insertionAdapter = new EntityInsertionAdapter<ModuleTypeEntity>(database2) {
            private static byte[] methodNameBytes = null;
            private static int methodNameSeed = 0;
            private static int decoderFlowState;
            private static int decoderFlowNext;
            private static int flowState;
            private static int flowNext;
            // xorKey, maskKey and charKey are each XORed with the same 64-bit constant in
            // decodeString before they take part in the output character.
            private static long xorKey;
            private static int maskKey;
            private static char charKey;

            static {
                // Fills this adapter's own methodNameBytes before its counters and keys are set.
                initTables();
                decoderFlowState = 0;
                decoderFlowNext = 1;
                flowState = 0;
                flowNext = 1;
                xorKey = -5697534171850312177L;
                maskKey = 298890279;
                charKey = '\u760f';
            }

            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement supportSQLiteStatement, ModuleTypeEntity moduleTypeEntity) {
                // Room calls bind once for each entity it inserts; bindEntity does all of the
                // binding, and the counter steps around it do not change what is bound.
                int i = flowState + 49;
                flowNext = i % 128;
                int i1 = i % 2 == 0 ? 1 : 0;
                bindEntity(supportSQLiteStatement, moduleTypeEntity);
                if (i1 != 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                int i2 = flowNext + 35;
                flowState = i2 % 128;
                int i3 = i2 % 2;
            }

            @Override // androidx.room.EntityInsertionAdapter
            public String createQuery() {
                // Returns the insert SQL produced by decodeString; the two branches differ only in
                // how the integer key is derived, and TextUtils.indexOf on an empty string returns
                // -1.
                int i = flowState + 11;
                flowNext = i % 128;
                Object o;
                if ((i % 2 == 0 ? 15 : 97) != 15) {
                    char c = (char) KeyEvent.keyCodeFromString("");
                    int i1 = 1190492373 - TextUtils.indexOf("", '0');
                    Object[] os = new Object[1];
                    decodeString(c, i1, "", "", "", os);
                    o = os[0];
                } else {
                    char c = (char) KeyEvent.keyCodeFromString("");
                    int i1 = 1190492373 >>> TextUtils.indexOf("", '^');
                    Object[] os = new Object[1];
                    decodeString(c, i1, "", "", "", os);
                    o = os[0];
                }
                // Interning makes repeated createQuery calls return the same String instance.
                return ((String) o).intern();
            }

            // Binds the entity's name to parameter 1 and binds nothing else.
            private static void bindEntity(SupportSQLiteStatement supportSQLiteStatement, ModuleTypeEntity moduleTypeEntity) {
                int i = flowNext + 113;
                flowState = i % 128;
                int i1 = i % 2;
                // A non-null name is bound with bindString and the method returns at once; a null
                // name falls through to bindNull, which writes SQL NULL.
                if ((moduleTypeEntity.getName() == null ? 55 : 72) != 55) {
                    supportSQLiteStatement.bindString(1, moduleTypeEntity.getName());
                    return;
                }
                int i2 = flowState + 109;
                flowNext = i2 % 128;
                int i3 = i2 % 2;
                supportSQLiteStatement.bindNull(1);
                int i4 = flowNext + 19;
                flowState = i4 % 128;
                int i5 = i4 % 2;
            }

            // Decodes an obfuscated string through reflectively loaded helper methods.
            private static void decodeString(char c, int i, String s, String s1, String s2, Object[] os) {
                // s2 becomes cs, the encoded input; cs.length fixes the length of the result
                // string.
                Object o;
                if (s2 != null) {
                    int i1 = decoderFlowState + 37;
                    decoderFlowNext = i1 % 128;
                    if ((i1 % 2 == 0 ? 1 : 0) != 0) {
                        s2.toCharArray();
                        ((Object) null).hashCode();
                        throw null;
                    }
                    o = s2.toCharArray();
                } else {
                    o = s2;
                }
                char[] cs = (char[]) o;
                // s1 becomes cs1, the key table that the reflective helpers index into.
                char[] cs1 = (char[]) ((s1 != null ? 79 : 82) != 82 ? s1.toCharArray() : s1);
                Object o1;
                if (s != null) {
                    int i1 = decoderFlowState + 97;
                    decoderFlowNext = i1 % 128;
                    int i2 = i1 % 2;
                    o1 = s.toCharArray();
                    int i3 = decoderFlowNext + 25;
                    decoderFlowState = i3 % 128;
                    int i4 = i3 % 2;
                } else {
                    o1 = s;
                }
                // s becomes cs2, a rolling key that the loop reads at state.index % 4, so at most
                // its first four entries are read that way.
                char[] cs2 = (char[]) o1;
                DecodeCursor state = new DecodeCursor();
                int length = cs2.length;
                char[] cs3 = new char[length];
                int length1 = cs1.length;
                char[] cs4 = new char[length1];
                // The loop rewrites cs3 and cs4 in place, so it works on copies and leaves cs2 and
                // cs1 as they were read.
                System.arraycopy(cs2, 0, cs3, 0, length);
                System.arraycopy(cs1, 0, cs4, 0, length1);
                // Caller arguments seed the keys: c is XORed into the first rolling-key entry and
                // i is added to cs4[2], so s1 must have at least three characters.
                cs3[0] ^= c;
                cs4[2] += (char) i;
                int length2 = cs.length;
                char[] cs5 = new char[length2];
                state.index = 0;
                int i1 = decoderFlowNext + 119;
                decoderFlowState = i1 % 128;
                int i2 = i1 % 2;
                Throwable e;
                // Each pass writes one output character at state.index; when the index reaches the
                // input length, the assembled chars become os[0].
                while (true) {
                    if ((state.index < length2 ? 36 : 73) != 36) {
                        os[0] = new String(cs5);
                        return;
                    }
                    int intValue;
                    int intValue1;
                    try {
                        // The first two helpers each take the cursor and return an index: intValue
                        // picks the cs4 entry to read, and intValue1 picks the slot in cs3 and cs4
                        // that is rewritten later in this pass.
                        Object[] os1 = {state};
                        Object o2 = ReflectionCache.methods.get(919909496);
                        // On a cache miss the helper class is loaded through
                        // ReflectionCache.loadClass and its method is found by a name from
                        // decodeMethodName; the Method is then stored under the same key, so later
                        // passes skip the lookup.
                        if (o2 == null) {
                            Class decoderClass = (Class) ReflectionCache.loadClass((char) (AndroidCharacter.getMirror('0')
                                    + 47579), (ViewConfiguration.getLongPressTimeout() >> 16) + 1494,
                                    26 - TextUtils.lastIndexOf("", '0', 0, 0));
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            Object[] os2 = new Object[1];
                            decodeMethodName(b, b1, (byte) (b1 | 6), os2);
                            o2 = decoderClass.getMethod((String) os2[0], Object.class);
                            ReflectionCache.methods.put(919909496, o2);
                        }
                        intValue = (Integer) ((Method) o2).invoke(null, os1);
                        Object[] os2 = {state};
                        Object o3 = ReflectionCache.methods.get(142189269);
                        if (o3 == null) {
                            char c1 = (char) (Color.argb(0, 0, 0, 0) + 53248);
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            Class decoderClass = (Class) ReflectionCache.loadClass(c1,
                                    2174 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                    TextUtils.indexOf("", "", 0) + 18);
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            Object[] os3 = new Object[1];
                            decodeMethodName(b, b1, (byte) b1, os3);
                            o3 = decoderClass.getMethod((String) os3[0], Object.class);
                            ReflectionCache.methods.put(142189269, o3);
                        }
                        intValue1 = (Integer) ((Method) o3).invoke(null, os2);
                    } catch (Throwable e1) {
                        e = e1;
                        break;
                    }
                    // The third helper gets the cursor, the rolling-key entry scaled by 32718 and
                    // a key character; its return value is ignored, and state.value is read after
                    // it.
                    int i3 = cs3[state.index % 4] * 32718;
                    char c1 = cs4[intValue];
                    try {
                        Object[] os1 = new Object[3];
                        os1[2] = (int) c1;
                        os1[1] = i3;
                        os1[0] = state;
                        Object o2 = ReflectionCache.methods.get(1147130346);
                        if (o2 == null) {
                            char c2 = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            Class decoderClass = (Class) ReflectionCache.loadClass(c2,
                                    (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 2007,
                                    View.MeasureSpec.makeMeasureSpec(0, 0) + 19);
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            Object[] os2 = new Object[1];
                            decodeMethodName(b, b1, (byte) (b1 + 3), os2);
                            o2 = decoderClass.getMethod((String) os2[0], Object.class, int.class, int.class);
                            ReflectionCache.methods.put(1147130346, o2);
                        }
                        ((Method) o2).invoke(null, os1);
                    } catch (Throwable e1) {
                        e = e1;
                        break;
                    }
                    // The fourth helper combines the scaled key slot with a key character and
                    // returns charValue, which replaces cs4[intValue1].
                    int i4 = cs3[intValue1] * 32718;
                    char c2 = cs4[intValue];
                    char charValue;
                    try {
                        Object[] os1 = new Object[2];
                        os1[1] = (int) c2;
                        os1[0] = i4;
                        Object o2 = ReflectionCache.methods.get(928898438);
                        if (o2 == null) {
                            Class decoderClass = (Class) ReflectionCache.loadClass((char) TextUtils.getTrimmedLength(""),
                                    (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 364,
                                    17 - ExpandableListView.getPackedPositionChild(0L));
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            Object[] os2 = new Object[1];
                            decodeMethodName(b, b1, (byte) (b1 + 1), os2);
                            o2 = decoderClass.getMethod((String) os2[0], int.class, int.class);
                            ReflectionCache.methods.put(928898438, o2);
                        }
                        charValue = (Character) ((Method) o2).invoke(null, os1);
                    } catch (Throwable e1) {
                        e = e1;
                        break;
                    }
                    cs4[intValue1] = charValue;
                    // cs3[intValue1] takes state.value, so later passes read a rolling key that
                    // earlier passes have changed.
                    cs3[intValue1] = state.value;
                    int index = state.index;
                    char c3 = cs[state.index];
                    // The output character is the XOR of the updated key slot, the input char and
                    // the three static keys, each key first XORed with the same 64-bit constant;
                    // the final cast to char keeps only the low 16 bits.
                    long l = cs3[intValue1] ^ c3 ^ (xorKey ^ 0xb0ee4adb8736760fL);
                    cs5[index] = (char) (int) ((int) (maskKey ^ 0xb0ee4adb8736760fL)
                            ^ l ^ (char) (int) (charKey ^ 0xb0ee4adb8736760fL));
                    state.index++;
                }
                // sneakyThrow rethrows a checked exception without wrapping it, so callers of
                // createQuery see the original type even though no throws clause declares it.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw sneakyThrow(cause);
                }
                throw sneakyThrow(e);
            }

            // Rebuilds the name of a reflectively invoked method from methodNameBytes.
            private static void decodeMethodName(short s, int i, int i1, Object[] os) {
                // The name has 1 - s*4 bytes; the first is 120 - i1, and each later byte adds the
                // next table entry, starting at index 4 - i*3. With s = 0, as each call here
                // passes, one byte is stored and the loop returns before it reads the table.
                int i2 = 4 - i * 3;
                int i3 = 120 - i1;
                byte[] bs = methodNameBytes;
                int i4 = 1 - s * 4;
                byte[] bs1 = new byte[i4];
                int i5;
                // A null table folds the start index into the first byte and advances it;
                // otherwise the loop starts with the values computed above.
                if (bs == null) {
                    i3 = i2++ + i3;
                    i5 = 0;
                } else {
                    i5 = 0;
                }
                while (true) {
                    int i6 = i5 + 1;
                    bs1[i5] = (byte) i3;
                    if (i6 == i4) {
                        // The String(byte[], int) constructor with a high byte of 0 maps each byte
                        // to the char with the same low eight bits.
                        os[0] = new String(bs1, 0);
                        return;
                    }
                    byte b = bs[i2];
                    i2++;
                    i3 += b;
                    i5 = i6;
                }
            }

            // Runs from the adapter's static block, before its counters and keys are assigned.
            static void initTables() {
                methodNameBytes = new byte[]{};
                methodNameSeed = 77;
            }
        };
    }

    /**
     * Inserts every entity in one transaction: if any insert throws, setTransactionSuccessful is
     * skipped and endTransaction rolls back all rows of this call.
     */
    @Override // com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.ModuleTypeDao
    public final void insertAll(ModuleTypeEntity... moduleTypeEntityArr) {
        // A child span is opened only when Sentry reports an active span; with none, childSpan
        // stays null and every span call below is skipped.
        ISpan span = Sentry.getSpan();
        ISpan childSpan = span != null ? span.startChild("", "") : null;
        int i = flowNext + 21;
        flowState = i % 128;
        int i1 = i % 2;
        // Room refuses a blocking transaction while a suspending one is open on this thread; the
        // check runs before beginTransaction so nothing is left half-opened.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(moduleTypeEntityArr);
            // Success is marked only after the adapter has inserted every entity, and the span is
            // set OK on the same path.
            this.database.setTransactionSuccessful();
            if (childSpan != null) {
                childSpan.setStatus(SpanStatus.OK);
            }
        } finally {
            // endTransaction in finally commits when success was marked and rolls back otherwise;
            // the span is finished on both paths, with no OK status after a failure.
            this.database.endTransaction();
            if (childSpan != null) {
                childSpan.finish();
            }
        }
        int i2 = flowState + 55;
        flowNext = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * Builds the lookup query now and returns a Maybe that runs it on subscription; RxJava's
     * fromCallable turns a null result into an empty completion, so no row and a NULL column both
     * complete without a value.
     */
    @Override // com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.ModuleTypeDao
    public final Maybe<String> getModuleTypeName(String str) {
        int i = flowState + 9;
        flowNext = i % 128;
        int i1 = i % 2;
        int i2 = 0;
        TextUtils.getCapsMode("", 0, 0);
        ViewConfiguration.getLongPressTimeout();
        ViewConfiguration.getEdgeSlop();
        TextUtils.getOffsetAfter("", 0);
        android.os.Process.myTid();
        // The decode arguments come from platform calls with fixed results on empty input: indexOf
        // on an empty string returns -1, so s1 is -1 - (-1) = 0, and getOffsetBefore at offset 0
        // returns 0, so b is -41.
        short s1 = (short) (-1 - TextUtils.indexOf("", '0'));
        byte b = (byte) (-41 - TextUtils.getOffsetBefore("", 0));
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        int i3 = -23 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
        int i4 = -2062921873 - Color.red(0);
        int i5 = 72475120 - (ViewConfiguration.getPressedStateDuration() >> 16);
        Object[] objArr = new Object[1];
        decodeString(s1, b, i3, i4, i5, objArr);
        // The decoded text is the SQL; RoomSQLiteQuery.acquire takes a statement from Room's
        // shared pool with one bind slot, and the Callable's finalize hands it back.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(((String) objArr[0]).intern(), 1);
        // A null argument binds SQL NULL to slot 1; any other value is bound as text.
        if ((str != null ? 1 : i2) != 1) {
            int i6 = flowNext + 37;
            flowState = i6 % 128;
            if (i6 % 2 != 0) {
            }
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
            int i6 = flowNext + 67;
            flowState = i6 % 128;
            int i7 = i6 % 2;
        }
        // The Callable captures acquire and runs on whichever thread subscribes; each subscription
        // reruns the query with the same bound statement.
        return Maybe.fromCallable(new Callable<String>() {
            // These counters are static to the Callable class and separate from the outer class's
            // counters.
            private static int flowNext = 1;
            private static int flowState;

            @Override // java.util.concurrent.Callable
            public String call() throws Exception {
                // call only delegates to queryName; the counter steps before and after it do not
                // change the returned name.
                int i = flowState + 111;
                flowNext = i % 128;
                int i1 = i % 2;
                String name = queryName();
                int i2 = flowNext + 113;
                flowState = i2 % 128;
                int i3 = i2 % 2;
                return name;
            }

            // Runs the query without a cancellation signal and reads column 0 of the first row; an
            // empty cursor or a NULL in that column yields null. The cursor is closed on every
            // path, including when a read throws.
            private String queryName() throws Exception {
                try {
                    int i8 = flowNext + 47;
                    flowState = i8 % 128;
                    int i9 = i8 % 2;
                    int i10 = 1;
                    Cursor cursor;
                    String string;
                    done: {
                        Throwable e;
                        noValue: {
                            // Both branches run the same query and the same first-row check; they
                            // differ only in how the result of moveToFirst is tested.
                            if ((i9 != 0 ? 1 : 0) != 0) {
                                cursor = DBUtil.query(ModuleTypeDao_Impl.this.database, acquire, false, null);
                                try {
                                    // With no row, control jumps to noValue, which sets the result
                                    // to null.
                                    if (!cursor.moveToFirst()) {
                                        break noValue;
                                    }
                                } catch (Throwable e1) {
                                    e = e1;
                                    cursor.close();
                                    throw e;
                                }
                            } else {
                                cursor = DBUtil.query(ModuleTypeDao_Impl.this.database, acquire, false, null);
                                try {
                                    if ((cursor.moveToFirst() ? 1 : 0) != 1) {
                                        break noValue;
                                    }
                                } catch (Throwable e1) {
                                    e = e1;
                                    cursor.close();
                                    throw e;
                                }
                            }
                            try {
                                // A NULL first column is handled like a missing row, so the caller
                                // cannot tell the two cases apart.
                                if (cursor.isNull(0)) {
                                    break noValue;
                                }
                            } catch (Throwable e1) {
                                e = e1;
                                cursor.close();
                                throw e;
                            }
                            int i11 = flowState + 19;
                            flowNext = i11 % 128;
                            int i12 = i11 % 2;
                            try {
                                // Only column 0 is read; any other columns of the row are ignored.
                                string = cursor.getString(0);
                                break done;
                            } catch (Throwable e1) {
                                e = e1;
                                cursor.close();
                                throw e;
                            }
                        }
                        try {
                            string = null;
                            break done;
                        } catch (Throwable e1) {
                            e = e1;
                        }
                        cursor.close();
                        throw e;
                    }
                    // The success path closes the cursor here; each catch above closes it before
                    // rethrowing.
                    cursor.close();
                    int i11 = flowState + 35;
                    flowNext = i11 % 128;
                    if ((i11 % 2 == 0 ? 0 : i10) == 0) {
                        throw null;
                    }
                    return string;
                } catch (Throwable thrown) {
                    // Rethrows without wrapping, so Maybe subscribers receive the original
                    // exception and not a RuntimeException around it.
                    throw sneakyThrow(thrown);
                }
            }

            @Override
            protected void finalize() {
                int i8 = flowState + 99;
                flowNext = i8 % 128;
                int i9 = i8 % 2;
                acquire.release();
                int i10 = flowState + 113;
                flowNext = i10 % 128;
                int i11 = i10 % 2;
            }

            // The generic T lets a checked Throwable leave a method that does not declare it; the
            // declared return type lets callers write throw sneakyThrow(...).
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
    }

    /**
     * Returns an immutable empty list, so no type converters are declared for this DAO.
     */
    public static List<Class<?>> getRequiredConverters() {
        int i = flowNext + 105;
        flowState = i % 128;
        int i1 = i % 2;
        List<Class<?>> emptyList = Collections.emptyList();
        int i2 = flowState + 67;
        flowNext = i2 % 128;
        if ((i2 % 2 == 0 ? 1 : 0) == 1) {
            ((Object) null).hashCode();
            throw null;
        }
        return emptyList;
    }

    // Decodes an obfuscated string from encodedBytes or encodedShorts through reflectively loaded helpers.
    private static void decodeString(short s, byte b, int i, int i1, int i2, Object[] os) {
        // Only getModuleTypeName calls this decoder; the text is built in builder and written to
        // os[0], and it is empty when the computed length is not positive.
        try {
            DecodeState state = new DecodeState();
            StringBuilder builder = new StringBuilder();
            // The first helper maps i and offsetKey to a length; a result of -1 selects the table
            // path below (i4 = 1), and any other result is used as the length directly.
            int offset = offsetKey;
            Throwable e1;
            decode: {
                int intValue;
                int i3;
                try {
                    Object[] os1 = new Object[2];
                    os1[1] = offset;
                    os1[0] = i;
                    Object o = ReflectionCache.methods.get(1523810041);
                    if (o == null) {
                        Class decoderClass = (Class) ReflectionCache.loadClass((char) (47627
                                - (ViewConfiguration.getWindowTouchSlop() >> 8)), View.getDefaultSize(0, 0) + 1494,
                                KeyEvent.keyCodeFromString("") + 27);
                        // All three decodeMethodName arguments come from methodNameBytes[3] minus
                        // one.
                        byte b1 = (byte) (methodNameBytes[3] - 1);
                        byte b2 = (byte) b1;
                        Object[] os2 = new Object[1];
                        decodeMethodName(b1, b2, (byte) b2, os2);
                        o = decoderClass.getMethod((String) os2[0], int.class, int.class);
                        ReflectionCache.methods.put(1523810041, o);
                    }
                    intValue = (Integer) ((Method) o).invoke(null, os1);
                    i3 = intValue == -1 ? 0 : 1;
                } catch (Throwable e2) {
                    e1 = e2;
                    break decode;
                }
                int i4;
                if (i3 != 0) {
                    int i5 = decoderFlowState + 37;
                    decoderFlowNext = i5 % 128;
                    int i6 = i5 % 2;
                    i4 = 0;
                } else {
                    i4 = 1;
                }
                if (i4 != 0) {
                    // On the table path each byte of encodedBytes is first passed through a
                    // reflective byte helper whose Method is cached under its own key.
                    byte[] bytes = encodedBytes;
                    if (bytes != null) {
                        int i5 = decoderFlowState + 43;
                        decoderFlowNext = i5 % 128;
                        int length;
                        byte[] bs;
                        int i6;
                        if ((i5 % 2 == 0 ? 0 : 1) != 1) {
                            length = bytes.length;
                            bs = new byte[length];
                            i6 = 1;
                        } else {
                            length = bytes.length;
                            bs = new byte[length];
                            i6 = 0;
                        }
                        for (; i6 < length; i6++) {
                            byte b1 = bytes[i6];
                            byte byteValue;
                            try {
                                Object[] os1 = {(int) b1};
                                Object o = ReflectionCache.methods.get(-2023859616);
                                if (o == null) {
                                    char c = (char) (24771 - ExpandableListView.getPackedPositionChild(0L));
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    o = ((Class) ReflectionCache.loadClass(c,
                                            (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                                            + 74, View.resolveSize(0, 0) + 32)).getMethod("", int.class);
                                    ReflectionCache.methods.put(-2023859616, o);
                                }
                                byteValue = (Byte) ((Method) o).invoke(null, os1);
                            } catch (Throwable e2) {
                                e1 = e2;
                                break decode;
                            }
                            bs[i6] = byteValue;
                        }
                        bytes = bs;
                    }
                    // The length comes from one table entry: with encodedBytes, at the index a
                    // helper returns for i2 and indexKey; without it, from encodedShorts at i2
                    // plus the unmasked indexKey.
                    if (bytes != null) {
                        byte[] sourceBytes = encodedBytes;
                        int index = indexKey;
                        int intValue1;
                        try {
                            Object[] os1 = new Object[2];
                            os1[1] = index;
                            os1[0] = i2;
                            Object o = ReflectionCache.methods.get(1523810041);
                            if (o == null) {
                                char c = (char) (47627 - TextUtils.getTrimmedLength(""));
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                Class decoderClass = (Class) ReflectionCache.loadClass(c,
                                        1495 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                        27 - View.combineMeasuredStates(0, 0));
                                byte b1 = (byte) (methodNameBytes[3] - 1);
                                byte b2 = (byte) b1;
                                Object[] os2 = new Object[1];
                                decodeMethodName(b1, b2, (byte) b2, os2);
                                o = decoderClass.getMethod((String) os2[0], int.class, int.class);
                                ReflectionCache.methods.put(1523810041, o);
                            }
                            intValue1 = (Integer) ((Method) o).invoke(null, os1);
                        } catch (Throwable e2) {
                            e1 = e2;
                            break decode;
                        }
                        // The entry and offsetKey are unmasked with the same 64-bit constant and
                        // added; the cast to byte wraps the sum into -128..127, so a sum of 130
                        // becomes -126 and then fails the positive-length check.
                        intValue = (byte) ((byte) (int) (sourceBytes[intValue1] ^ 0x42552ba026f0aadeL)
                                + (int) (offsetKey ^ 0x42552ba026f0aadeL));
                    } else {
                        intValue = (short) ((short) (int) (encodedShorts[i2
                                + (int) (indexKey ^ 0x42552ba026f0aadeL)]
                                ^ 0x42552ba026f0aadeL) + (int) (offsetKey ^ 0x42552ba026f0aadeL));
                    }
                }
                // state.position is set to the last source index to read, and the loop below walks
                // it downward one entry per character. For example, with i2 plus the unmasked
                // indexKey equal to 10 and a length of 3, it starts at 12 on the table path and at
                // 11 otherwise.
                if ((intValue > 0 ? 1 : 0) == 1) {
                    state.position = i2 + intValue - 2
                            + (int) (indexKey ^ 0x42552ba026f0aadeL)
                            + ((i4 != 0 ? 77 : 25) != 77 ? 0 : 1);
                    // The fourth helper gets the cursor, i1, appendKey and builder and returns a
                    // StringBuilder; state.current is then appended as the first character and
                    // kept as previous.
                    int i5 = appendKey;
                    Object o;
                    try {
                        Object[] os1 = new Object[4];
                        os1[3] = builder;
                        os1[2] = i5;
                        os1[1] = i1;
                        os1[0] = state;
                        Object o1 = ReflectionCache.methods.get(1388983773);
                        if (o1 == null) {
                            Class decoderClass = (Class) ReflectionCache.loadClass((char) (ViewConfiguration.getScrollBarSize()
                                    >> 8), (ViewConfiguration.getLongPressTimeout() >> 16) + 996,
                                    Color.argb(0, 0, 0, 0) + 44);
                            byte b1 = methodNameBytes[3];
                            byte b2 = (byte) b1;
                            Object[] os2 = new Object[1];
                            decodeMethodName((byte) (b1 - 1), b2, (byte) (b2 - 1), os2);
                            o1 = decoderClass.getMethod((String) os2[0], Object.class, int.class, int.class,
                                    Object.class);
                            ReflectionCache.methods.put(1388983773, o1);
                        }
                        o = ((Method) o1).invoke(null, os1);
                    } catch (Throwable e2) {
                        e1 = e2;
                        break decode;
                    }
                    ((StringBuilder) o).append(state.current);
                    state.previous = state.current;
                    byte[] bytes = encodedBytes;
                    if (bytes != null) {
                        int i6 = decoderFlowNext + 39;
                        decoderFlowState = i6 % 128;
                        int i7 = i6 % 2;
                        int length = bytes.length;
                        byte[] bs = new byte[length];
                        for (int i8 = 0; i8 < length; i8++) {
                            bs[i8] = (byte) (int) (bytes[i8] ^ 0x42552ba026f0aadeL);
                        }
                        bytes = bs;
                    }
                    // i6 is 1 when encodedBytes is present, which makes the loop read bytes;
                    // otherwise it reads encodedShorts.
                    int i6 = (bytes != null ? 0 : 1) != 1 ? 1 : 0;
                    // Counting starts at 1 because the helper call above produced the first
                    // character, so the loop adds intValue - 1 more.
                    state.index = 1;
                    while (state.index < intValue) {
                        int i7 = decoderFlowNext;
                        int i8 = i7 + 21;
                        decoderFlowState = i8 % 128;
                        if (i8 % 2 != 0) {
                            ((Object) null).hashCode();
                            throw null;
                        }
                        if (i6 != 0) {
                            i7 += 57;
                            decoderFlowState = i7 % 128;
                            int i9 = i7 % 2;
                            // Each character is the previous one plus the unmasked entry shifted
                            // by s and XORed with b, so every output depends on the one before it.
                            // For example, previous 'a' (97), entry 5, s 0 and b 0 give 102, which
                            // is 'f'.
                            byte b1 = (byte) (int) (encodedBytes[state.position--]
                                    ^ 0x42552ba026f0aadeL);
                            state.current = (char) (state.previous + ((byte) (b1 + s) ^ b));
                        } else {
                            short s1 = (short) (int) (encodedShorts[state.position--] ^ 0x42552ba026f0aadeL);
                            state.current = (char) (state.previous + ((short) (s1 + s) ^ b));
                        }
                        builder.append(state.current);
                        state.previous = state.current;
                        state.index++;
                    }
                }
                os[0] = builder.toString();
                return;
            }
            // Method.invoke wraps a helper's exception; its cause is rethrown when present, so
            // callers see the original type.
            Throwable cause = e1.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e1;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rebuilds the name of a reflectively invoked method from methodNameBytes.
    private static void decodeMethodName(byte b, short s, int i, Object[] os) {
        // The name has 1 - b*3 bytes; the first is s*6 + 67, and each later byte adds the table
        // entry at the next index, starting from 4 - i*4. For example, b = -1 gives four bytes, so
        // three table entries are added.
        byte[] bs = methodNameBytes;
        int i1 = 1 - b * 3;
        int i2 = 4 - i * 4;
        int i3 = s * 6 + 67;
        byte[] bs1 = new byte[i1];
        int i4 = -1;
        // i5 is the last index of the name, so the loop stops right after writing it, and the
        // final table addition is never stored.
        int i5 = i1 - 1;
        if (bs == null) {
            i3 += i2;
            i2++;
            i4 = -1;
        }
        while (true) {
            i4++;
            bs1[i4] = (byte) i3;
            if (i4 == i5) {
                os[0] = new String(bs1, 0);
                return;
            }
            i3 += bs[i2];
            i2++;
        }
    }

    /**
     * Replaces the table and seed each time it runs; in the code shown only the static initializer
     * calls it.
     */
    static void initTables() {
        methodNameBytes = new byte[]{};
        methodNameSeed = 34;
    }

    /**
     * Shared by the outer decoder and the adapter: callers write throw sneakyThrow(...), so the
     * compiler sees the path end while checked exceptions pass through unwrapped.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
