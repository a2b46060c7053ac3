/*
 * Supplies Room with the schema routines for DelayedOnboardingDatabase_Impl. createAllTables runs
 * 17 SQL statements, dropAllTables runs 15 more and then notifies destructive-migration callbacks,
 * and onValidateSchema rebuilds the expected layout of 15 tables and compares each one with
 * TableInfo.read on the live database. No SQL text, table name, column name or column type appears
 * as a literal. Each one is produced by decodeString from a slice of the shared encodedChars
 * table, one character at a time, through reflectively looked-up methods held in
 * ReflectionCache.methodCache. The lifecycle hooks reach the owning database only through its
 * static access$ accessors. Static counters such as counter/marker and flowSeed/flowState are
 * rewritten by several hooks, and their parity decides whether some hooks end by throwing.
 */
package com.telrofen.welcome_sdk.data.local.db;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import com.guard.runtime.IndexHolder;
import com.a.d.ReflectionCache;
import java.lang.reflect.Method;
import android.graphics.PointF;
import android.text.AndroidCharacter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import android.view.MotionEvent;
import androidx.room.util.TableInfo;
import java.util.AbstractMap;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Room calls the methods below through RoomOpenHelper. An instance is bound to one
 * DelayedOnboardingDatabase_Impl, but every decode field is static, so all instances share the
 * decode state and the counters.
 */
class DelayedOnboardingDatabase_Impl$1 extends RoomOpenHelper.Delegate {
    /**
     * Written on every pass of decodeString from decodeSeed modulo 128. With decodeSeed 251, the
     * first write is (251 + 11) % 128 = 6, and each write after a finished character is (251 + 79)
     * % 128 = 74.
     */
    private static int decodeState;
    /**
     * Set to 251 by initStatics. decodeString adds 11 or 79 to it to update decodeState, so until
     * initStatics runs it holds the int default 0.
     */
    private static int decodeSeed;
    /**
     * Base for both flowState updates in createAllTables. The final sum flowSeed + 53 decides by
     * its parity whether that method throws after all statements have run.
     */
    private static int flowSeed;
    /**
     * Receives (flowSeed + 15) % 128 before the create statements and (flowSeed + 53) % 128 after
     * them.
     */
    private static int flowState;
    /**
     * Character table that every decodeString call reads at index offset + position. The callers'
     * slices lie back to back in it, so each offset + length must stay within its size. The read
     * is outside the per-call catches, so an out-of-range index leaves decodeString as
     * ArrayIndexOutOfBoundsException.
     */
    private static char[] encodedChars;
    /**
     * Same for every character of every string: passed as the third argument, after the stage-one
     * value and the position, of the four-argument reflective call. Changing it changes the input
     * of every decode at once.
     */
    private static long decodeKey;
    /**
     * Owning generated database, set by the constructor. Every callback list and hook that this
     * delegate touches is reached through the static access$ accessors with this reference.
     */
    private DelayedOnboardingDatabase_Impl databaseImpl;

    /**
     * Decodes {@code length} characters of the encoded table starting at {@code offset}
     * with {@code key} and stores the resulting string in {@code result[0]}.
     */
    private static void decodeString(int offset, int length, char key, Object[] result) {
        // Any Throwable, checked or not, leaves through rethrow, so callers see no checked
        // exception from this method.
        try {
            // Shared cursor for both loops. The reflective calls that follow each character
            // receive this same object as both of their arguments.
            IndexHolder holder = new IndexHolder();
            // One long slot per output character. With length 0, neither loop body runs and
            // result[0] receives a zero-length String.
            long[] decoded = new long[length];
            holder.index = 0;
            // Example: with decodeSeed 251, flow is 262 and decodeState becomes 262 % 128 = 6
            // before the first character.
            int flow = decodeSeed + 11;
            decodeState = flow % 128;
            Throwable error;
            // The outer while repeats only through the continue at the end of each character's
            // work. Leaving it means either the normal return from the second loop or a break that
            // carries the failure in error.
            while (true) {
                int flowParity = flow % 2;
                // The 88/73 pair only encodes holder.index < length. While positions remain, this
                // branch runs one character. Otherwise control falls through to the second loop.
                if ((holder.index < length ? 88 : 73) == 88) {
                    // The position is captured before any call that receives the holder, so the
                    // value computed for this character is stored at the slot it was read for.
                    int position = holder.index;
                    // Absolute index into encodedChars. For example, with offset 253 and position
                    // 4 this reads element 257.
                    char encoded = encodedChars[offset + holder.index];
                    long stage1;
                    try {
                        Object[] args = {(int) encoded};
                        // Method lookups are memoised under a fixed int key. The first use of a
                        // key loads the class and finds the method, and later uses take the cached
                        // Method object. Each key must stay tied to one method signature, because
                        // the arguments built here are shaped for that signature.
                        Object method = ReflectionCache.methodCache.get(-2022846722);
                        if (method == null) {
                            // The three loadClass arguments are a constant adjusted by framework
                            // calls. AudioTrack.getMinVolume() is 0.0, so its sign term is 0 and
                            // the third argument is 32.
                            char classKey = (char) (24772 - (ViewConfiguration.getEdgeSlop() >> 16));
                            int classId = 74 - TextUtils.lastIndexOf("", '0');
                            float minVolume = AudioTrack.getMinVolume();
                            method = ((Class) ReflectionCache.loadClass(classKey, classId,
                                    (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 32)).getMethod("d", int.class);
                            ReflectionCache.methodCache.put(-2022846722, method);
                        }
                        // Invoked as a static method (null receiver). The result is cast to Long,
                        // so a non-Long return raises ClassCastException inside this try and is
                        // kept like any other failure.
                        stage1 = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        // The failure is stored rather than thrown here, so that one exit path
                        // after the loops can unwrap it.
                        error = thrown;
                        break;
                    }
                    long positionValue = holder.index;
                    long keyValue = DelayedOnboardingDatabase_Impl$1.decodeKey;
                    long stage2;
                    try {
                        // The array is filled from the last slot down, but the values land in the
                        // declared order long, long, long, int: the stage-one value, the position
                        // as a long, decodeKey, and the per-string key widened to int.
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = keyValue;
                        args[1] = positionValue;
                        args[0] = stage1;
                        // This key is separate from the one-argument method's key, so each Method
                        // is looked up at most once while it stays in the cache.
                        Object method = ReflectionCache.methodCache.get(-620758334);
                        if (method == null) {
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            // Process.getElapsedCpuTime() is positive once the process has run, so
                            // its sign term is 1 and the char argument is 49322.
                            char classKey = (char) (49323 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                            int classId = 2426 - KeyEvent.getDeadChar(0, 0);
                            float maxVolume = AudioTrack.getMaxVolume();
                            method = ((Class) ReflectionCache.loadClass(classKey, classId,
                                    43 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)))
                                    .getMethod("a", long.class, long.class, long.class, int.class);
                            ReflectionCache.methodCache.put(-620758334, method);
                        }
                        // The four-argument call yields the final code for this position. key
                        // varies per call site while decodeKey is shared, so the same slice passed
                        // with a different key is a different input to this call.
                        stage2 = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break;
                    }
                    // Stored at the captured position rather than at holder.index, so the slot
                    // stays correct even though the next call receives the holder.
                    decoded[position] = stage2;
                    try {
                        // Passes the holder as both arguments. No statement in this loop changes
                        // holder.index itself, so the loop moves forward only through this
                        // reflective call.
                        Object[] args = {holder, holder};
                        Object method = ReflectionCache.methodCache.get(-1566865860);
                        if (method == null) {
                            Class targetClass = (Class) ReflectionCache.loadClass((char) TextUtils.indexOf("",
                                    "", 0, 0), 1105 - TextUtils.getTrimmedLength(""),
                                    (ViewConfiguration.getEdgeSlop() >> 16) + 19);
                            // The method name comes from decodeBytes called with three zero bytes.
                            // With count 0 it builds a single byte, so the looked-up name is one
                            // character long.
                            byte seed = (byte) 0;
                            byte seedCopy = (byte) seed;
                            Object[] name = new Object[1];
                            decodeBytes(seed, seedCopy, (byte) seedCopy, name);
                            method = targetClass.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methodCache.put(-1566865860, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break;
                    }
                    // decodeState becomes (decodeSeed + 79) % 128, which is 74 when decodeSeed is
                    // 251, before the next character is processed.
                    flow = decodeSeed + 79;
                    decodeState = flow % 128;
                    continue;
                }
                // The second pass narrows each long to a char. (char)(int) keeps only the low 16
                // bits, so a stage-two value of 65601 (0x10041) becomes 65 (0x41).
                char[] chars = new char[length];
                // Reset so that the second loop walks the same positions 0 to length - 1 as the
                // first loop.
                holder.index = 0;
                while (true) {
                    // Runs while holder.index < length, using the same flag style as the first
                    // loop with 84 standing for true.
                    if ((holder.index < length ? 84 : 70) != 84) {
                        // Normal exit: the text is handed back through the one-element array, and
                        // every caller then interns it.
                        result[0] = new String(chars);
                        return;
                    }
                    chars[holder.index] = (char) (int) decoded[holder.index];
                    try {
                        Object[] args = {holder, holder};
                        // Looked up under the same cache key as in the first loop, so it normally
                        // finds the Method stored there and skips the class load.
                        Object method = ReflectionCache.methodCache.get(-1566865860);
                        if (method == null) {
                            Class targetClass = (Class) ReflectionCache.loadClass((char) (ViewConfiguration.getTapTimeout()
                                    >> 16), (ViewConfiguration.getKeyRepeatDelay() >> 16) + 1105,
                                    19 - (ViewConfiguration.getLongPressTimeout() >> 16));
                            byte seed = (byte) 0;
                            byte seedCopy = (byte) seed;
                            Object[] name = new Object[1];
                            decodeBytes(seed, seedCopy, (byte) seedCopy, name);
                            method = targetClass.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methodCache.put(-1566865860, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break;
                    }
                }
                // Reached only when the second loop stopped on a failed call, so error has been
                // assigned on this path.
                break;
            }
            // Failures from Method.invoke arrive wrapped in InvocationTargetException. The wrapped
            // cause is thrown when there is one.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            // With no cause, the stored Throwable is thrown as it is. An example is the
            // ClassCastException from a non-Long result.
            throw error;
        } catch (Throwable undeclared$) {
            // rethrow always throws, so this throw statement never completes. Its return type only
            // lets the statement end this path for Java's flow checks, and the caught Throwable
            // leaves unchanged.
            throw rethrow(undeclared$);
        }
    }

    DelayedOnboardingDatabase_Impl$1(DelayedOnboardingDatabase_Impl impl) {
        // Passes 2 to Room's Delegate as the schema version this code is built for, and keeps the
        // owning database for the callback accessors.
        super(2);
        databaseImpl = impl;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase database) {
        int flow = flowSeed + 15;
        // flowState gets (flowSeed + 15) % 128 before any SQL runs.
        flowState = flow % 128;
        int flowParity = flow % 2;
        // Statements are decoded from back-to-back slices: each offset equals the previous offset
        // plus the previous length. TextUtils.indexOf("", "", 0) is 0, so the first statement is
        // 253 characters long.
        int offset1 = android.os.Process.getGidForName("") + 1;
        int length1 = TextUtils.indexOf("", "", 0) + 253;
        // Color.blue(0) is 0, so the key for the first statement is 55792.
        char key1 = (char) (55792 - Color.blue(0));
        Object[] result1 = new Object[1];
        decodeString(offset1, length1, key1, result1);
        // Statements run one at a time in the order shown. A failing execSQL throws out of
        // createAllTables, and the remaining statements are not run.
        database.execSQL(((String) result1[0]).intern());
        // Continues at 253 + (getScrollBarSize() >> 8), directly after the first statement's 253
        // characters.
        int offset2 = (ViewConfiguration.getScrollBarSize() >> 8) + 253;
        float complexToFloat = TypedValue.complexToFloat(0);
        // complexToFloat(0) is 0.0, so the sign term is 0 and the second statement has 316
        // characters. 253 + 316 = 569, where the third one starts.
        int length2 = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 316;
        // ImageFormat.getBitsPerPixel(0) returns -1 for an unknown format, so -1 - (-1) gives key
        // 0.
        char key2 = (char) (-1 - ImageFormat.getBitsPerPixel(0));
        Object[] result2 = new Object[1];
        decodeString(offset2, length2, key2, result2);
        database.execSQL(((String) result2[0]).intern());
        float scrollFriction = ViewConfiguration.getScrollFriction();
        // getScrollFriction() is positive, so the offset is 570 - 1 = 569, right after the second
        // statement.
        int offset3 = 570 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
        int length3 = (ViewConfiguration.getScrollBarSize() >> 8) + 107;
        // TextUtils.indexOf("", "", 0, 0) is 0, so this statement is decoded with key 0.
        char key3 = (char) TextUtils.indexOf("", "", 0, 0);
        Object[] result3 = new Object[1];
        decodeString(offset3, length3, key3, result3);
        database.execSQL(((String) result3[0]).intern());
        // Color.blue(0) is 0, so the fourth statement starts at 676 = 569 + 107.
        int offset4 = Color.blue(0) + 676;
        int length4 = (ViewConfiguration.getFadingEdgeLength() >> 16) + 97;
        char key4 = (char) (11157 - (ViewConfiguration.getWindowTouchSlop() >> 8));
        Object[] result4 = new Object[1];
        decodeString(offset4, length4, key4, result4);
        database.execSQL(((String) result4[0]).intern());
        // KeyEvent.normalizeMetaState(0) is 0, so the fifth statement starts at 773 = 676 + 97.
        int offset5 = 773 - KeyEvent.normalizeMetaState(0);
        int length5 = 223 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
        char key5 = (char) (20574 - ImageFormat.getBitsPerPixel(0));
        Object[] result5 = new Object[1];
        decodeString(offset5, length5, key5, result5);
        database.execSQL(((String) result5[0]).intern());
        int offset6 = 996 - KeyEvent.keyCodeFromString("");
        // Gravity.getAbsoluteGravity(0, 0) is 0, so the sixth statement is 304 characters long.
        int length6 = 304 - Gravity.getAbsoluteGravity(0, 0);
        char key6 = (char) (TextUtils.getOffsetAfter("", 0) + 40744);
        Object[] result6 = new Object[1];
        decodeString(offset6, length6, key6, result6);
        database.execSQL(((String) result6[0]).intern());
        // TextUtils.getTrimmedLength("") is 0, so the seventh statement starts at 1300 = 996 +
        // 304.
        int offset7 = TextUtils.getTrimmedLength("") + 1300;
        // TextUtils.getOffsetBefore("", 0) is 0, giving 399 characters, which end at 1699.
        int length7 = 399 - TextUtils.getOffsetBefore("", 0);
        char key7 = (char) KeyEvent.normalizeMetaState(0);
        Object[] result7 = new Object[1];
        decodeString(offset7, length7, key7, result7);
        database.execSQL(((String) result7[0]).intern());
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        // currentThreadTimeMillis() is compared with -1 rather than 0, so any non-negative reading
        // gives 1 and the offset 1699 = 1300 + 399.
        int offset8 = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 1698;
        int length8 = 153 - (ViewConfiguration.getWindowTouchSlop() >> 8);
        char key8 = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        Object[] result8 = new Object[1];
        decodeString(offset8, length8, key8, result8);
        database.execSQL(((String) result8[0]).intern());
        int offset9 = 1852 - KeyEvent.normalizeMetaState(0);
        int length9 = (ViewConfiguration.getTouchSlop() >> 8) + 205;
        float minVolume = AudioTrack.getMinVolume();
        // getMinVolume() is 0.0, so this key is 56787.
        char key9 = (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 56787);
        Object[] result9 = new Object[1];
        decodeString(offset9, length9, key9, result9);
        database.execSQL(((String) result9[0]).intern());
        // MeasureSpec.makeMeasureSpec(0, 0) is 0, so the tenth statement begins at 2057.
        int offset10 = View.MeasureSpec.makeMeasureSpec(0, 0) + 2057;
        int length10 = 217 - ExpandableListView.getPackedPositionGroup(0L);
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        char key10 = (char) (23964 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
        Object[] result10 = new Object[1];
        decodeString(offset10, length10, key10, result10);
        database.execSQL(((String) result10[0]).intern());
        int offset11 = KeyEvent.keyCodeFromString("") + 2274;
        int length11 = (android.os.Process.myTid() >> 22) + 264;
        char key11 = (char) (Drawable.resolveOpacity(0, 0) + 9800);
        Object[] result11 = new Object[1];
        decodeString(offset11, length11, key11, result11);
        database.execSQL(((String) result11[0]).intern());
        // TextUtils.indexOf("", "", 0) is 0, so the twelfth statement begins at 2538 = 2274 + 264.
        int offset12 = TextUtils.indexOf("", "", 0) + 2538;
        int length12 = 230 - (android.os.Process.myTid() >> 22);
        float scrollFriction1 = ViewConfiguration.getScrollFriction();
        // A positive scroll friction gives the sign term 1, so the key is 1 - 1 = 0.
        char key12 = (char) ((scrollFriction1 > 0.0F ? 1 : scrollFriction1 == 0.0F ? 0 : -1) - 1);
        Object[] result12 = new Object[1];
        decodeString(offset12, length12, key12, result12);
        database.execSQL(((String) result12[0]).intern());
        int offset13 = TextUtils.indexOf("", "", 0, 0) + 2768;
        // Color.green(0) is 0, so the thirteenth statement has 213 characters and ends at 2981,
        // where the fourteenth starts.
        int length13 = 213 - Color.green(0);
        char key13 = (char) (27916 - TextUtils.getOffsetAfter("", 0));
        Object[] result13 = new Object[1];
        decodeString(offset13, length13, key13, result13);
        database.execSQL(((String) result13[0]).intern());
        int offset14 = 2981 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        // View.resolveSizeAndState(0, 0, 0) is 0, so the fourteenth statement has 180 characters
        // and ends at 3161.
        int length14 = View.resolveSizeAndState(0, 0, 0) + 180;
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        char key14 = (char) (4176 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
        Object[] result14 = new Object[1];
        decodeString(offset14, length14, key14, result14);
        database.execSQL(((String) result14[0]).intern());
        // TextUtils.lastIndexOf("", '0', 0) is -1, so the fifteenth statement starts at 3161.
        // getMaxVolume() is 1.0, so its length is 371 - 1 = 370.
        int offset15 = 3160 - TextUtils.lastIndexOf("", '0', 0);
        float maxVolume = AudioTrack.getMaxVolume();
        int length15 = 371 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
        char key15 = (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 46973);
        Object[] result15 = new Object[1];
        decodeString(offset15, length15, key15, result15);
        database.execSQL(((String) result15[0]).intern());
        // 3531 = 3161 + 370, continuing the chain of slices.
        int offset16 = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 3531;
        int length16 = 88 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        char key16 = (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 40212);
        Object[] result16 = new Object[1];
        decodeString(offset16, length16, key16, result16);
        database.execSQL(((String) result16[0]).intern());
        // getPackedPositionType(0L) is 0, the group type, so the last create statement starts at
        // 3619 = 3531 + 88.
        int offset17 = 3619 - ExpandableListView.getPackedPositionType(0L);
        int length17 = 105 - android.os.Process.getGidForName("");
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        // convertQuartSecToDecDegrees(0) is 0.0, so this key is 0.
        char key17 = (char) (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
        Object[] result17 = new Object[1];
        decodeString(offset17, length17, key17, result17);
        database.execSQL(((String) result17[0]).intern());
        // After all 17 statements, flowState is updated from flowSeed + 53. When that sum is even,
        // the method throws NullPointerException through throw null, with the tables already
        // created.
        int flowEnd = flowSeed + 53;
        flowState = flowEnd % 128;
        if ((flowEnd % 2 == 0 ? 46 : 15) != 15) {
            throw null;
        }
    }

    /**
     * Paired with counter. The lifecycle hooks write each of the two from the other plus a
     * constant, modulo 128.
     */
    private static int marker;
    /**
     * Paired with marker. Its parity after adding a constant selects a branch in dropAllTables,
     * onCreate, onOpen and onPostMigrate, so the order in which Room calls those hooks changes
     * which branch runs.
     */
    private static int counter;

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        // Each DROP statement is decoded at runtime into the single-element array before it is run.
        Object[] statement1 = new Object[1];
        // The first statement continues the table right after the create statements.
        // TextUtils.indexOf("", '0', 0, 0) is -1, so it starts at 3725, and
        // getMinimumFlingVelocity() >> 16 is 0, giving 41 characters.
        decodeString(3724 - TextUtils.indexOf("", '0', 0, 0), (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 41,
                (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16), statement1);
        db.execSQL(((String) statement1[0]).intern());

        float pointLength = PointF.length(0.0F, 0.0F);
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        Object[] statement2 = new Object[1];
        // PointF.length(0, 0) is 0.0, so the second statement starts at 3766 = 3725 + 41 and spans
        // 37 characters.
        decodeString(3766 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1), TextUtils.getTrimmedLength("") + 37,
                (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1), statement2);
        db.execSQL(((String) statement2[0]).intern());

        Object[] statement3 = new Object[1];
        // AndroidCharacter.getMirror('0') returns '0' (48), giving a length of 82 - 48 = 34 that
        // ends at 3837.
        decodeString(3803 - TextUtils.getOffsetBefore("", 0), 82 - AndroidCharacter.getMirror('0'),
                (char) (4773 - TextUtils.lastIndexOf("", '0', 0)), statement3);
        db.execSQL(((String) statement3[0]).intern());

        long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        Object[] statement4 = new Object[1];
        // The zoom-controls timeout and the elapsed realtime are both positive, so both sign terms
        // are 1: offset 3837, length 35.
        decodeString((zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 3836,
                (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 34, (char) Color.alpha(0), statement4);
        db.execSQL(((String) statement4[0]).intern());

        long zoomTimeout1 = ViewConfiguration.getZoomControlsTimeout();
        Object[] statement5 = new Object[1];
        decodeString((zoomTimeout1 < 0L ? -1 : zoomTimeout1 == 0L ? 0 : 1) + 3871,
                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 35, (char) (TextUtils.lastIndexOf("", '0') + 1),
                statement5);
        db.execSQL(((String) statement5[0]).intern());

        // Color.red(0) is 0, so the sixth statement covers 3907 through 3936.
        int offset6 = 3907 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        int length6 = 30 - Color.red(0);
        float minVolume = AudioTrack.getMinVolume();
        Object[] statement6 = new Object[1];
        decodeString(offset6, length6, (char) (45818 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)), statement6);
        db.execSQL(((String) statement6[0]).intern());

        // TextUtils.lastIndexOf("", '0', 0, 0) is -1, so the offset is 3937. getMaxVolume() is
        // 1.0, so the length is 37.
        int offset7 = 3936 - TextUtils.lastIndexOf("", '0', 0, 0);
        float maxVolume = AudioTrack.getMaxVolume();
        Object[] statement7 = new Object[1];
        decodeString(offset7, 38 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                (char) (android.os.Process.myPid() >> 22), statement7);
        db.execSQL(((String) statement7[0]).intern());

        Object[] statement8 = new Object[1];
        // Color.green(0) is 0 and TextUtils.indexOf("", '0', 0) is -1, so the eighth statement is
        // 33 characters from 3974.
        decodeString(3974 - Color.green(0), 32 - TextUtils.indexOf("", '0', 0), (char) View.combineMeasuredStates(0, 0),
                statement8);
        db.execSQL(((String) statement8[0]).intern());

        // Color.argb(0, 0, 0, 0) and Color.blue(0) are both 0, so the ninth statement is 40
        // characters from 4007.
        int offset9 = 4007 - Color.argb(0, 0, 0, 0);
        int length9 = Color.blue(0) + 40;
        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        Object[] statement9 = new Object[1];
        decodeString(offset9, length9, (char) (41509 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)),
                statement9);
        db.execSQL(((String) statement9[0]).intern());

        int offset10 = 4047 - (ViewConfiguration.getWindowTouchSlop() >> 8);
        long zoomTimeout2 = ViewConfiguration.getZoomControlsTimeout();
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        Object[] statement10 = new Object[1];
        // A positive zoom timeout makes this length 36, ending at 4083.
        decodeString(offset10, 37 - (zoomTimeout2 < 0L ? -1 : zoomTimeout2 == 0L ? 0 : 1),
                (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 8516), statement10);
        db.execSQL(((String) statement10[0]).intern());

        Object[] statement11 = new Object[1];
        // getPackedPositionChild(0L) is -1 because 0 packs a group rather than a child, so the
        // length is 43 and the next slice starts at 4126.
        decodeString(4083 - (ViewConfiguration.getLongPressTimeout() >> 16),
                ExpandableListView.getPackedPositionChild(0L) + 44, (char) TextUtils.indexOf("", "", 0), statement11);
        db.execSQL(((String) statement11[0]).intern());

        Object[] statement12 = new Object[1];
        decodeString(4126 - TextUtils.getCapsMode("", 0, 0), KeyEvent.normalizeMetaState(0) + 34,
                (char) (-1 - TextUtils.indexOf("", '0')), statement12);
        db.execSQL(((String) statement12[0]).intern());

        Object[] statement13 = new Object[1];
        // lastIndexOf gives -1, so this statement is 41 characters from 4160. myPid() >> 22 is 0
        // for any pid below 4194304.
        decodeString((android.os.Process.myPid() >> 22) + 4160, TextUtils.lastIndexOf("", '0', 0) + 42,
                (char) ExpandableListView.getPackedPositionGroup(0L), statement13);
        db.execSQL(((String) statement13[0]).intern());

        long elapsedRealtime1 = SystemClock.elapsedRealtime();
        Object[] statement14 = new Object[1];
        decodeString((elapsedRealtime1 < 0L ? -1 : elapsedRealtime1 == 0L ? 0 : 1) + 4200,
                33 - View.MeasureSpec.makeMeasureSpec(0, 0), (char) (5993 - TextUtils.getCapsMode("", 0, 0)),
                statement14);
        db.execSQL(((String) statement14[0]).intern());

        Object[] statement15 = new Object[1];
        // All three arguments use getKeyRepeatDelay() >> 16. When that shift is 0, this gives
        // offset 4234, length 40 and key 56619, and the slice ends at 4274, where the strings read
        // by onValidateSchema begin.
        decodeString(4234 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                40 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 56619), statement15);
        db.execSQL(((String) statement15[0]).intern());

        // Callbacks run only after all 15 statements succeed, since a throwing execSQL skips them.
        // The null check uses access$6400, while the size and the elements come from access$6900
        // and access$7500.
        if (DelayedOnboardingDatabase_Impl.access$6400(databaseImpl) != null) {
            int size = DelayedOnboardingDatabase_Impl.access$6900(databaseImpl).size();
            // counter takes (marker + 37) % 128 here, only when the accessor returned non-null,
            // and before any callback runs.
            counter = (marker + 37) % 128;
            // The size is read once, so elements added to the list during the loop are not
            // visited. Each element is cast to RoomDatabase.Callback and given this database in
            // index order.
            for (int i = 0; i < size; i++) {
                ((RoomDatabase.Callback) DelayedOnboardingDatabase_Impl.access$7500(databaseImpl).get(i))
                        .onDestructiveMigration(db);
            }
        }
        // marker takes (counter + 9) % 128. An odd sum ends the method with NullPointerException,
        // raised by calling hashCode on null after the drops and callbacks have run.
        int step = counter + 9;
        marker = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
        // When counter + 115 is odd, the method calls access$8000 and then throws
        // NullPointerException before any callback runs. For example, counter 1 gives 116, which
        // is even, so the callbacks are reached.
        int step = counter + 115;
        marker = step % 128;
        if (step % 2 != 0) {
            DelayedOnboardingDatabase_Impl.access$8000(databaseImpl);
            ((Object) null).hashCode();
            throw null;
        }
        // Each callback's onCreate receives the new database in list order. The null check uses
        // access$8000, the count comes from access$7200, and the elements come from access$7000.
        if (DelayedOnboardingDatabase_Impl.access$8000(databaseImpl) != null) {
            int size = DelayedOnboardingDatabase_Impl.access$7200(databaseImpl).size();
            // counter takes (marker + 15) % 128 before the loop, and only when callbacks are
            // present.
            counter = (marker + 15) % 128;
            for (int i = 0; i < size; i++) {
                ((RoomDatabase.Callback) DelayedOnboardingDatabase_Impl.access$7000(databaseImpl).get(i))
                        .onCreate(db);
            }
        }
    }

    @Override
    public void onOpen(SupportSQLiteDatabase supportSQLiteDatabase) {
        // counter is set from marker first, and then the two accessor calls receive the database
        // before any callback's onOpen runs.
        counter = (marker + 25) % 128;
        DelayedOnboardingDatabase_Impl.access$6300(databaseImpl, supportSQLiteDatabase);
        DelayedOnboardingDatabase_Impl.access$7300(databaseImpl, supportSQLiteDatabase);
        // The callback loop runs only when access$7800 returns non-null. The size is read once
        // from access$7900, while the elements come from access$7700.
        if (DelayedOnboardingDatabase_Impl.access$7800(databaseImpl) != null) {
            // marker is updated from counter before the loop, and the loop below overwrites it on
            // every pass.
            marker = (counter + 3) % 128;
            int size = DelayedOnboardingDatabase_Impl.access$7900(databaseImpl).size();
            int i = 0;
            while (i < size) {
                // counter is not written inside the loop, so counter + 73 and its parity are the
                // same on every pass. With counter 1 the sum 74 is even and every callback is
                // called in turn, while an odd sum steps i by 13 and calls only elements 0, 13, 26
                // and so on.
                int step = counter + 73;
                marker = step % 128;
                if (step % 2 != 0) {
                    ((RoomDatabase.Callback) DelayedOnboardingDatabase_Impl.access$7700(databaseImpl).get(i))
                            .onOpen(supportSQLiteDatabase);
                    i += 13;
                    continue;
                }
                ((RoomDatabase.Callback) DelayedOnboardingDatabase_Impl.access$7700(databaseImpl).get(i))
                        .onOpen(supportSQLiteDatabase);
                i++;
            }
        }
    }

    @Override
    public void onPreMigrate(SupportSQLiteDatabase db) {
        // Room's DBUtil.dropFtsSyncTriggers removes the FTS synchronisation triggers from the
        // database before migrations run. The counter writes on either side do not affect the
        // call.
        counter = (marker + 97) % 128;
        DBUtil.dropFtsSyncTriggers(db);
        counter = (marker + 81) % 128;
    }

    @Override
    public void onPostMigrate(SupportSQLiteDatabase db) {
        // Only the shared counters change here. marker takes (counter + 43) % 128, and an odd sum
        // throws NullPointerException. For example, counter 1 gives 44, which is even, and the
        // hook returns.
        int i = counter + 43;
        marker = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
    }

    /**
     * Byte table for decodeBytes. initStatics sets it to an empty array, and decodeBytes indexes
     * it only when asked for more than one byte.
     */
    private static byte[] decodeTable = null;
    /**
     * Written only on two of the mismatch returns in onValidateSchema, each time from the other
     * one plus a constant, modulo 128.
     */
    private static int branchCounter;
    private static int branchState;

    // Compares each expected table layout with the one found in the database.
    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase database) {
        // The first nine decodes produce strings reused across many tables: two type strings, two
        // primary-key column names, the separator for mismatch messages and four column names
        // shared by several tables. Decoding them once keeps every use identical.
        int offset0 = 4276 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        // TextUtils.lastIndexOf("", '0', 0) is -1, so this reads 7 characters from 4276, with key
        // 0 because getOffsetAfter("", 0) is 0.
        int length0 = TextUtils.lastIndexOf("", '0', 0) + 8;
        char seed0 = (char) TextUtils.getOffsetAfter("", 0);
        Object[] out0 = new Object[1];
        decodeString(offset0, length0, seed0, out0);
        String mainType = ((String) out0[0]).intern();
        int offset1 = 4346 - TextUtils.indexOf("", "", 0, 0);
        int length1 = 3 - TextUtils.lastIndexOf("", '0', 0);
        char seed1 = (char) (-1 - ExpandableListView.getPackedPositionChild(0L));
        Object[] out1 = new Object[1];
        decodeString(offset1, length1, seed1, out1);
        String otherType = ((String) out1[0]).intern();
        int offset2 = 4274 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        // getPackedPositionForGroup(0) is 0, so the sign term is 0 and idColumn is 2 characters
        // from 4274.
        int length2 = 2 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
        char seed2 = (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 41213);
        Object[] out2 = new Object[1];
        decodeString(offset2, length2, seed2, out2);
        String idColumn = ((String) out2[0]).intern();
        int offset3 = 4483 - TextUtils.indexOf("", "");
        int length3 = 8 - (byte) KeyEvent.getModifierMetaStateMask();
        char seed3 = (char) (30664 - View.resolveSize(0, 0));
        Object[] out3 = new Object[1];
        decodeString(offset3, length3, seed3, out3);
        // The separator is placed between the expected and the found TableInfo in every mismatch
        // message below.
        String separator = ((String) out3[0]).intern();
        int offset4 = ExpandableListView.getPackedPositionChild(0L) + 4315;
        // Color.rgb(0, 0, 0) is opaque black, 0xFF000000, which is -16777216 as an int, so the
        // length is -16777204 + 16777216 = 12.
        int length4 = -16777204 - Color.rgb(0, 0, 0);
        char seed4 = (char) (63851 - Color.red(0));
        Object[] out4 = new Object[1];
        decodeString(offset4, length4, seed4, out4);
        String sharedColumn1 = ((String) out4[0]).intern();
        int offset5 = 4326 - View.MeasureSpec.getMode(0);
        int length5 = TextUtils.indexOf("", '0', 0, 0) + 10;
        char seed5 = (char) View.MeasureSpec.getMode(0);
        Object[] out5 = new Object[1];
        decodeString(offset5, length5, seed5, out5);
        String sharedColumn2 = ((String) out5[0]).intern();
        int offset6 = TextUtils.getOffsetAfter("", 0) + 5327;
        int length6 = 3 - (ViewConfiguration.getLongPressTimeout() >> 16);
        char seed6 = (char) (55811 - (ViewConfiguration.getJumpTapTimeout() >> 16));
        Object[] out6 = new Object[1];
        decodeString(offset6, length6, seed6, out6);
        String otherIdColumn = ((String) out6[0]).intern();
        int offset7 = 4335 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        int length7 = (ViewConfiguration.getFadingEdgeLength() >> 16) + 11;
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        char seed7 = (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 61894);
        Object[] out7 = new Object[1];
        decodeString(offset7, length7, seed7, out7);
        String sharedColumn3 = ((String) out7[0]).intern();
        int offset8 = 5406 - ImageFormat.getBitsPerPixel(0);
        int length8 = TextUtils.indexOf("", '0') + 6;
        char seed8 = (char) (TextUtils.indexOf("", '0', 0) + 1);
        Object[] out8 = new Object[1];
        decodeString(offset8, length8, seed8, out8);
        String sharedColumn4 = ((String) out8[0]).intern();
        // First of the 15 tables: a HashMap with six entries. Each TableInfo.Column takes a name,
        // a type, notNull, a primary-key position (1 for the key column, 0 otherwise), a default
        // value (null here) and Room's created-from marker 1 for entity columns.
        AbstractMap<String, TableInfo.Column> columns0 = new HashMap<>(6);
        // idColumn uses its own decoded text as the key. The other columns get their key and their
        // name from two separate decodes, and TableInfo.read keys its map by column name, so
        // equality holds only when both decodes give the same text.
        columns0.put(idColumn, new TableInfo.Column(idColumn, mainType, true, 1, null, 1));
        int offset9 = ImageFormat.getBitsPerPixel(0) + 4284;
        int length9 = (ViewConfiguration.getEdgeSlop() >> 16) + 17;
        // getBitsPerPixel(0) and lastIndexOf both give -1, so the key and the name both come from
        // 17 characters at 4283. The key seeds are 8555 - 1 = 8554 and 8555 minus the sign of the
        // CPU time, which is also 8554 once the process has run.
        char seed9 = (char) (TextUtils.lastIndexOf("", '0') + 8555);
        Object[] out9 = new Object[1];
        decodeString(offset9, length9, seed9, out9);
        String columnKey9 = ((String) out9[0]).intern();
        int offset10 = 4283 - (android.os.Process.myPid() >> 22);
        float complexToFloat = TypedValue.complexToFloat(0);
        int length10 = 17 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
        long elapsedCpuTime1 = android.os.Process.getElapsedCpuTime();
        char seed10 = (char) (8555 - (elapsedCpuTime1 < 0L ? -1 : elapsedCpuTime1 == 0L ? 0 : 1));
        Object[] out10 = new Object[1];
        decodeString(offset10, length10, seed10, out10);
        String columnName10 = ((String) out10[0]).intern();
        columns0.put(columnKey9, new TableInfo.Column(columnName10, mainType, true, 0, null, 1));
        int offset11 = 4300 - (KeyEvent.getMaxKeyCode() >> 16);
        int length11 = 13 - TextUtils.lastIndexOf("", '0', 0, 0);
        char seed11 = (char) (10648 - (ViewConfiguration.getLongPressTimeout() >> 16));
        Object[] out11 = new Object[1];
        decodeString(offset11, length11, seed11, out11);
        String columnKey11 = ((String) out11[0]).intern();
        int offset12 = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 4300;
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        int length12 = 15 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
        char seed12 = (char) (10648 - Color.green(0));
        Object[] out12 = new Object[1];
        decodeString(offset12, length12, seed12, out12);
        String columnName12 = ((String) out12[0]).intern();
        columns0.put(columnKey11, new TableInfo.Column(columnName12, mainType, true, 0, null, 1));
        columns0.put(sharedColumn1, new TableInfo.Column(sharedColumn1, mainType, true, 0, null, 1));
        columns0.put(sharedColumn2, new TableInfo.Column(sharedColumn2, mainType, true, 0, null, 1));
        // sharedColumn3 is the only nullable column in this table, and it uses otherType.
        columns0.put(sharedColumn3, new TableInfo.Column(sharedColumn3, otherType, false, 0, null, 1));
        // Every table here is declared with no foreign keys and no indices. TableInfo equality
        // also compares foreign keys, so a key added to an entity must appear in these sets as
        // well.
        HashSet<TableInfo.ForeignKey> foreignKeys0 = new HashSet<>(0);
        HashSet<TableInfo.Index> indices0 = new HashSet<>(0);
        int offset13 = 4350 - Color.alpha(0);
        int length13 = View.resolveSizeAndState(0, 0, 0) + 18;
        char seed13 = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        Object[] out13 = new Object[1];
        decodeString(offset13, length13, seed13, out13);
        String tableName13 = ((String) out13[0]).intern();
        // The expected name and the name passed to TableInfo.read come from separate decodes of
        // the same area, 4350 onward.
        TableInfo expected0 = new TableInfo(tableName13, columns0, foreignKeys0, indices0);
        int offset14 = 4350 - Gravity.getAbsoluteGravity(0, 0);
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        // getPackedPositionForChild(0, 0) sets the type bit 63, so it is negative. The sign term
        // is -1, the length is 18, and this matches the 18 characters decoded for the expected
        // name.
        int length14 = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 19;
        char seed14 = (char) (ViewConfiguration.getScrollBarSize() >> 8);
        Object[] out14 = new Object[1];
        decodeString(offset14, length14, seed14, out14);
        TableInfo found0 = TableInfo.read(database, ((String) out14[0]).intern());
        // On a mismatch Room receives false and a message made of a decoded prefix, the expected
        // TableInfo, the separator and the found TableInfo. The later tables are not checked.
        if (!expected0.equals(found0)) {
            StringBuilder builder = new StringBuilder();
            int offset15 = (android.os.Process.myPid() >> 22) + 4368;
            int length15 = 115 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
            char seed15 = (char) Color.alpha(0);
            Object[] out15 = new Object[1];
            decodeString(offset15, length15, seed15, out15);
            String message15 = builder.append(((String) out15[0]).intern()).append(expected0).append(separator).append(found0).toString();
            return new RoomOpenHelper.ValidationResult(false, message15);
        }
        // Second table: ten columns with idColumn as the key. Every other column uses otherType
        // and is nullable except columnKey19.
        AbstractMap<String, TableInfo.Column> columns1 = new HashMap<>(10);
        columns1.put(idColumn, new TableInfo.Column(idColumn, mainType, true, 1, null, 1));
        int offset15 = (ViewConfiguration.getTapTimeout() >> 16) + 4492;
        int length15 = 12 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // A positive elapsedRealtime gives seeds 11751 - 1 and 1 + 11749, both 11750, and 11 -
        // (-1) = 12 matches this length, so the key and the name use the same arguments.
        char seed15 = (char) (11751 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
        Object[] out15 = new Object[1];
        decodeString(offset15, length15, seed15, out15);
        String columnKey15 = ((String) out15[0]).intern();
        int offset16 = (ViewConfiguration.getJumpTapTimeout() >> 16) + 4492;
        int length16 = 11 - TextUtils.indexOf("", '0');
        long elapsedRealtime1 = SystemClock.elapsedRealtime();
        char seed16 = (char) ((elapsedRealtime1 < 0L ? -1 : elapsedRealtime1 == 0L ? 0 : 1) + 11749);
        Object[] out16 = new Object[1];
        decodeString(offset16, length16, seed16, out16);
        String columnName16 = ((String) out16[0]).intern();
        columns1.put(columnKey15, new TableInfo.Column(columnName16, otherType, false, 0, null, 1));
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int offset17 = (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 4504;
        float complexToFloat1 = TypedValue.complexToFloat(0);
        int length17 = 16 - (complexToFloat1 > 0.0F ? 1 : complexToFloat1 == 0.0F ? 0 : -1);
        char seed17 = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        Object[] out17 = new Object[1];
        decodeString(offset17, length17, seed17, out17);
        String columnKey17 = ((String) out17[0]).intern();
        int offset18 = ImageFormat.getBitsPerPixel(0) + 4505;
        int length18 = 16 - View.MeasureSpec.getMode(0);
        char seed18 = (char) (TextUtils.lastIndexOf("", '0') + 1);
        Object[] out18 = new Object[1];
        decodeString(offset18, length18, seed18, out18);
        String columnName18 = ((String) out18[0]).intern();
        columns1.put(columnKey17, new TableInfo.Column(columnName18, otherType, false, 0, null, 1));
        int offset19 = 4520 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
        int length19 = TextUtils.getCapsMode("", 0, 0) + 22;
        char seed19 = (char) View.MeasureSpec.getSize(0);
        Object[] out19 = new Object[1];
        decodeString(offset19, length19, seed19, out19);
        String columnKey19 = ((String) out19[0]).intern();
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int offset20 = 4521 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
        int length20 = (ViewConfiguration.getWindowTouchSlop() >> 8) + 22;
        char seed20 = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
        Object[] out20 = new Object[1];
        decodeString(offset20, length20, seed20, out20);
        String columnName20 = ((String) out20[0]).intern();
        // columnKey19 is the one non-null column among this table's otherType columns.
        columns1.put(columnKey19, new TableInfo.Column(columnName20, otherType, true, 0, null, 1));
        int offset21 = 4542 - Color.blue(0);
        int length21 = 15 - ExpandableListView.getPackedPositionGroup(0L);
        char seed21 = (char) (50912 - View.getDefaultSize(0, 0));
        Object[] out21 = new Object[1];
        decodeString(offset21, length21, seed21, out21);
        String columnKey21 = ((String) out21[0]).intern();
        int offset22 = 4542 - Gravity.getAbsoluteGravity(0, 0);
        int length22 = 15 - View.MeasureSpec.makeMeasureSpec(0, 0);
        long currentThreadTimeMillis1 = SystemClock.currentThreadTimeMillis();
        char seed22 = (char) ((currentThreadTimeMillis1 < -1L ? -1 : currentThreadTimeMillis1 == -1L ? 0 : 1) + 50911);
        Object[] out22 = new Object[1];
        decodeString(offset22, length22, seed22, out22);
        String columnName22 = ((String) out22[0]).intern();
        columns1.put(columnKey21, new TableInfo.Column(columnName22, otherType, false, 0, null, 1));
        long elapsedRealtime2 = SystemClock.elapsedRealtime();
        int offset23 = (elapsedRealtime2 < 0L ? -1 : elapsedRealtime2 == 0L ? 0 : 1) + 4556;
        int length23 = 10 - (ViewConfiguration.getPressedStateDuration() >> 16);
        char seed23 = (char) (TextUtils.indexOf("", '0', 0, 0) + 40269);
        Object[] out23 = new Object[1];
        decodeString(offset23, length23, seed23, out23);
        String columnKey23 = ((String) out23[0]).intern();
        int offset24 = 4557 - (android.os.Process.myTid() >> 22);
        int length24 = Gravity.getAbsoluteGravity(0, 0) + 10;
        char seed24 = (char) (40316 - AndroidCharacter.getMirror('0'));
        Object[] out24 = new Object[1];
        decodeString(offset24, length24, seed24, out24);
        String columnName24 = ((String) out24[0]).intern();
        columns1.put(columnKey23, new TableInfo.Column(columnName24, otherType, false, 0, null, 1));
        int offset25 = TextUtils.getTrimmedLength("") + 4567;
        int length25 = Color.red(0) + 11;
        char seed25 = (char) (1214 - Drawable.resolveOpacity(0, 0));
        Object[] out25 = new Object[1];
        decodeString(offset25, length25, seed25, out25);
        String columnKey25 = ((String) out25[0]).intern();
        int offset26 = 4567 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        int length26 = TextUtils.lastIndexOf("", '0', 0) + 12;
        char seed26 = (char) (1214 - KeyEvent.normalizeMetaState(0));
        Object[] out26 = new Object[1];
        decodeString(offset26, length26, seed26, out26);
        String columnName26 = ((String) out26[0]).intern();
        columns1.put(columnKey25, new TableInfo.Column(columnName26, otherType, false, 0, null, 1));
        int offset27 = (ViewConfiguration.getWindowTouchSlop() >> 8) + 4578;
        long elapsedCpuTime2 = android.os.Process.getElapsedCpuTime();
        int length27 = 21 - (elapsedCpuTime2 < 0L ? -1 : elapsedCpuTime2 == 0L ? 0 : 1);
        long currentThreadTimeMillis2 = SystemClock.currentThreadTimeMillis();
        char seed27 = (char) (1 - (currentThreadTimeMillis2 < -1L ? -1 : currentThreadTimeMillis2 == -1L ? 0 : 1));
        Object[] out27 = new Object[1];
        decodeString(offset27, length27, seed27, out27);
        String columnKey27 = ((String) out27[0]).intern();
        int offset28 = 4578 - View.MeasureSpec.makeMeasureSpec(0, 0);
        int length28 = 20 - View.MeasureSpec.getSize(0);
        char seed28 = (char) Gravity.getAbsoluteGravity(0, 0);
        Object[] out28 = new Object[1];
        decodeString(offset28, length28, seed28, out28);
        String columnName28 = ((String) out28[0]).intern();
        columns1.put(columnKey27, new TableInfo.Column(columnName28, otherType, false, 0, null, 1));
        int offset29 = TextUtils.getCapsMode("", 0, 0) + 4598;
        int length29 = TextUtils.lastIndexOf("", '0', 0, 0) + 15;
        char seed29 = (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 19742);
        Object[] out29 = new Object[1];
        decodeString(offset29, length29, seed29, out29);
        String columnKey29 = ((String) out29[0]).intern();
        int offset30 = KeyEvent.keyCodeFromString("") + 4598;
        int length30 = TextUtils.getOffsetAfter("", 0) + 14;
        char seed30 = (char) (19742 - Drawable.resolveOpacity(0, 0));
        Object[] out30 = new Object[1];
        decodeString(offset30, length30, seed30, out30);
        String columnName30 = ((String) out30[0]).intern();
        columns1.put(columnKey29, new TableInfo.Column(columnName30, otherType, false, 0, null, 1));
        int offset31 = 4612 - View.getDefaultSize(0, 0);
        int length31 = 61 - AndroidCharacter.getMirror('0');
        char seed31 = (char) (52070 - (ViewConfiguration.getTapTimeout() >> 16));
        Object[] out31 = new Object[1];
        decodeString(offset31, length31, seed31, out31);
        String columnKey31 = ((String) out31[0]).intern();
        int offset32 = (android.os.Process.myTid() >> 22) + 4612;
        int length32 = 13 - ExpandableListView.getPackedPositionGroup(0L);
        char seed32 = (char) (52070 - ExpandableListView.getPackedPositionType(0L));
        Object[] out32 = new Object[1];
        decodeString(offset32, length32, seed32, out32);
        String columnName32 = ((String) out32[0]).intern();
        columns1.put(columnKey31, new TableInfo.Column(columnName32, otherType, false, 0, null, 1));
        HashSet<TableInfo.ForeignKey> foreignKeys1 = new HashSet<>(0);
        HashSet<TableInfo.Index> indices1 = new HashSet<>(0);
        int offset33 = View.resolveSizeAndState(0, 0, 0) + 4625;
        int length33 = Color.alpha(0) + 14;
        char seed33 = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
        Object[] out33 = new Object[1];
        decodeString(offset33, length33, seed33, out33);
        String tableName33 = ((String) out33[0]).intern();
        // Table names follow the same pattern as the columns: one decode for the expected
        // TableInfo and one for TableInfo.read. Here both are 14 characters from 4625, because
        // Gravity and MeasureSpec return 0.
        TableInfo expected1 = new TableInfo(tableName33, columns1, foreignKeys1, indices1);
        int offset34 = 4625 - Gravity.getAbsoluteGravity(0, 0);
        int length34 = 14 - View.MeasureSpec.getMode(0);
        char seed34 = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        Object[] out34 = new Object[1];
        decodeString(offset34, length34, seed34, out34);
        TableInfo found1 = TableInfo.read(database, ((String) out34[0]).intern());
        if (!expected1.equals(found1)) {
            StringBuilder builder = new StringBuilder();
            int offset35 = Color.green(0) + 4639;
            float complexToFloat2 = TypedValue.complexToFloat(0);
            int length35 = (complexToFloat2 > 0.0F ? 1 : complexToFloat2 == 0.0F ? 0 : -1) + 107;
            char seed35 = (char) (Color.argb(0, 0, 0, 0) + 58141);
            Object[] out35 = new Object[1];
            decodeString(offset35, length35, seed35, out35);
            String message35 = builder.append(((String) out35[0]).intern()).append(expected1).append(separator).append(found1).toString();
            return new RoomOpenHelper.ValidationResult(false, message35);
        }
        // Third table: just idColumn and one nullable otherType column.
        AbstractMap<String, TableInfo.Column> columns2 = new HashMap<>(2);
        columns2.put(idColumn, new TableInfo.Column(idColumn, mainType, true, 1, null, 1));
        int offset35 = 4746 - Color.blue(0);
        int length35 = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 8;
        char seed35 = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        Object[] out35 = new Object[1];
        decodeString(offset35, length35, seed35, out35);
        String columnKey35 = ((String) out35[0]).intern();
        int offset36 = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 4746;
        int length36 = KeyEvent.normalizeMetaState(0) + 8;
        char seed36 = (char) KeyEvent.keyCodeFromString("");
        Object[] out36 = new Object[1];
        decodeString(offset36, length36, seed36, out36);
        String columnName36 = ((String) out36[0]).intern();
        columns2.put(columnKey35, new TableInfo.Column(columnName36, otherType, false, 0, null, 1));
        HashSet<TableInfo.ForeignKey> foreignKeys2 = new HashSet<>(0);
        HashSet<TableInfo.Index> indices2 = new HashSet<>(0);
        int offset37 = TextUtils.getCapsMode("", 0, 0) + 4754;
        int length37 = TextUtils.getOffsetAfter("", 0) + 11;
        char seed37 = (char) TextUtils.getOffsetBefore("", 0);
        Object[] out37 = new Object[1];
        decodeString(offset37, length37, seed37, out37);
        String tableName37 = ((String) out37[0]).intern();
        TableInfo expected2 = new TableInfo(tableName37, columns2, foreignKeys2, indices2);
        int offset38 = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 4754;
        int length38 = (ViewConfiguration.getFadingEdgeLength() >> 16) + 11;
        char seed38 = (char) (ViewConfiguration.getTapTimeout() >> 16);
        Object[] out38 = new Object[1];
        decodeString(offset38, length38, seed38, out38);
        TableInfo found2 = TableInfo.read(database, ((String) out38[0]).intern());
        if (!expected2.equals(found2)) {
            StringBuilder builder = new StringBuilder();
            int offset39 = TextUtils.lastIndexOf("", '0') + 4766;
            int length39 = TextUtils.lastIndexOf("", '0', 0, 0) + 102;
            char seed39 = (char) View.getDefaultSize(0, 0);
            Object[] out39 = new Object[1];
            decodeString(offset39, length39, seed39, out39);
            String message39 = builder.append(((String) out39[0]).intern()).append(expected2).append(separator).append(found2).toString();
            RoomOpenHelper.ValidationResult result = new RoomOpenHelper.ValidationResult(false, message39);
            // The branchState update does not change the result that is returned.
            int counter = branchCounter + 83;
            branchState = counter % 128;
            int parity = counter % 2;
            return result;
        }
        // Fourth table: a single column that is its own primary key and uses otherType with
        // notNull true. In every other table the key column uses mainType.
        AbstractMap<String, TableInfo.Column> columns3 = new HashMap<>(1);
        int offset39 = 4865 - TextUtils.lastIndexOf("", '0');
        float complexToFloat2 = TypedValue.complexToFloat(0);
        int length39 = (complexToFloat2 > 0.0F ? 1 : complexToFloat2 == 0.0F ? 0 : -1) + 10;
        char seed39 = (char) (Color.alpha(0) + 14911);
        Object[] out39 = new Object[1];
        decodeString(offset39, length39, seed39, out39);
        String columnKey39 = ((String) out39[0]).intern();
        int offset40 = 4866 - ExpandableListView.getPackedPositionGroup(0L);
        int length40 = View.MeasureSpec.getSize(0) + 10;
        char seed40 = (char) (14911 - (ViewConfiguration.getWindowTouchSlop() >> 8));
        Object[] out40 = new Object[1];
        decodeString(offset40, length40, seed40, out40);
        String columnName40 = ((String) out40[0]).intern();
        columns3.put(columnKey39, new TableInfo.Column(columnName40, otherType, true, 1, null, 1));
        HashSet<TableInfo.ForeignKey> foreignKeys3 = new HashSet<>(0);
        HashSet<TableInfo.Index> indices3 = new HashSet<>(0);
        int offset41 = (ViewConfiguration.getScrollBarSize() >> 8) + 4876;
        int length41 = 12 - Drawable.resolveOpacity(0, 0);
        char seed41 = (char) (android.os.Process.myTid() >> 22);
        Object[] out41 = new Object[1];
        decodeString(offset41, length41, seed41, out41);
        String tableName41 = ((String) out41[0]).intern();
        TableInfo expected3 = new TableInfo(tableName41, columns3, foreignKeys3, indices3);
        int offset42 = 4876 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        int length42 = 12 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        char seed42 = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
        Object[] out42 = new Object[1];
        decodeString(offset42, length42, seed42, out42);
        TableInfo found3 = TableInfo.read(database, ((String) out42[0]).intern());
        if (!expected3.equals(found3)) {
            StringBuilder builder = new StringBuilder();
            int offset43 = 4888 - (KeyEvent.getMaxKeyCode() >> 16);
            // getThreadPriority(0) + 20 >> 6 parses as (priority + 20) >> 6. Thread priorities run
            // from -20 to 19, so the shift gives 0 and the length is 102.
            int length43 = 102 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
            char seed43 = (char) (ViewConfiguration.getTapTimeout() >> 16);
            Object[] out43 = new Object[1];
            decodeString(offset43, length43, seed43, out43);
            String message43 = builder.append(((String) out43[0]).intern()).append(expected3).append(separator).append(found3).toString();
            return new RoomOpenHelper.ValidationResult(false, message43);
        }
        // Fifth table: four non-null columns. columnKey43 is decoded with the same arguments as
        // columnKey11 of the first table: 4300, 14 characters, key 10648.
        AbstractMap<String, TableInfo.Column> columns4 = new HashMap<>(5);
        columns4.put(idColumn, new TableInfo.Column(idColumn, mainType, true, 1, null, 1));
        int offset43 = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 4300;
        int length43 = 14 - (ViewConfiguration.getLongPressTimeout() >> 16);
        double convertQuartSecToDecDegrees1 = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        char seed43 = (char) ((convertQuartSecToDecDegrees1 > 0.0 ? 1 : convertQuartSecToDecDegrees1 == 0.0 ? 0 : -1)
                + 10648);
        Object[] out43 = new Object[1];
        decodeString(offset43, length43, seed43, out43);
        String columnKey43 = ((String) out43[0]).intern();
        int offset44 = (ViewConfiguration.getWindowTouchSlop() >> 8) + 4300;
        int length44 = 14 - ExpandableListView.getPackedPositionGroup(0L);
        char seed44 = (char) (10648 - Gravity.getAbsoluteGravity(0, 0));
        Object[] out44 = new Object[1];
        decodeString(offset44, length44, seed44, out44);
        String columnName44 = ((String) out44[0]).intern();
        columns4.put(columnKey43, new TableInfo.Column(columnName44, mainType, true, 0, null, 1));
        int offset45 = (ViewConfiguration.getWindowTouchSlop() >> 8) + 4990;
        int length45 = (android.os.Process.myTid() >> 22) + 16;
        char seed45 = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
        Object[] out45 = new Object[1];
        decodeString(offset45, length45, seed45, out45);
        String columnKey45 = ((String) out45[0]).intern();
        int offset46 = 4990 - Color.blue(0);
        int length46 = TextUtils.indexOf("", "", 0) + 16;
        char seed46 = (char) (TextUtils.indexOf("", '0') + 1);
        Object[] out46 = new Object[1];
        decodeString(offset46, length46, seed46, out46);
        String columnName46 = ((String) out46[0]).intern();
        // columnKey45 is a non-null otherType column, unlike the mainType columns beside it.
        columns4.put(columnKey45, new TableInfo.Column(columnName46, otherType, true, 0, null, 1));
        int offset47 = TextUtils.indexOf("", "", 0, 0) + 5006;
        int length47 = 9 - (android.os.Process.myPid() >> 22);
        char seed47 = (char) (12625 - TextUtils.getOffsetAfter("", 0));
        Object[] out47 = new Object[1];
        decodeString(offset47, length47, seed47, out47);
        String columnKey47 = ((String) out47[0]).intern();
        int offset48 = TextUtils.getOffsetBefore("", 0) + 5006;
        int length48 = (ViewConfiguration.getFadingEdgeLength() >> 16) + 9;
        char seed48 = (char) (12624 - TextUtils.lastIndexOf("", '0', 0));
        Object[] out48 = new Object[1];
        decodeString(offset48, length48, seed48, out48);
        String columnName48 = ((String) out48[0]).intern();
        columns4.put(columnKey47, new TableInfo.Column(columnName48, mainType, true, 0, null, 1));
        int offset49 = Color.red(0) + 5015;
        int length49 = ExpandableListView.getPackedPositionGroup(0L) + 12;
        long zoomControlsTimeout1 = ViewConfiguration.getZoomControlsTimeout();
        char seed49 = (char) (18507 - (zoomControlsTimeout1 < 0L ? -1 : zoomControlsTimeout1 == 0L ? 0 : 1));
        Object[] out49 = new Object[1];
        decodeString(offset49, length49, seed49, out49);
        String columnKey49 = ((String) out49[0]).intern();
        int offset50 = KeyEvent.keyCodeFromString("") + 5015;
        int length50 = 12 - Color.green(0);
        char seed50 = (char) (Drawable.resolveOpacity(0, 0) + 18506);
        Object[] out50 = new Object[1];
        decodeString(offset50, length50, seed50, out50);
        String columnName50 = ((String) out50[0]).intern();
        columns4.put(columnKey49, new TableInfo.Column(columnName50, mainType, true, 0, null, 1));
        HashSet<TableInfo.ForeignKey> foreignKeys4 = new HashSet<>(0);
        HashSet<TableInfo.Index> indices4 = new HashSet<>(0);
        // getMirror('0') is 48, so the table name is read from 5075 - 48 = 5027, and 11 - (-1)
        // gives 12 characters.
        int offset51 = 5075 - AndroidCharacter.getMirror('0');
        int length51 = 11 - ImageFormat.getBitsPerPixel(0);
        char seed51 = (char) View.combineMeasuredStates(0, 0);
        Object[] out51 = new Object[1];
        decodeString(offset51, length51, seed51, out51);
        String tableName51 = ((String) out51[0]).intern();
        TableInfo expected4 = new TableInfo(tableName51, columns4, foreignKeys4, indices4);
        int offset52 = (byte) KeyEvent.getModifierMetaStateMask() + 5028;
        int length52 = (ViewConfiguration.getLongPressTimeout() >> 16) + 12;
        char seed52 = (char) Color.argb(0, 0, 0, 0);
        Object[] out52 = new Object[1];
        decodeString(offset52, length52, seed52, out52);
        TableInfo found4 = TableInfo.read(database, ((String) out52[0]).intern());
        if (!expected4.equals(found4)) {
            StringBuilder builder = new StringBuilder();
            int offset53 = Color.alpha(0) + 5039;
            int length53 = View.MeasureSpec.getSize(0) + 103;
            char seed53 = (char) (26905 - KeyEvent.normalizeMetaState(0));
            Object[] out53 = new Object[1];
            decodeString(offset53, length53, seed53, out53);
            String message53 = builder.append(((String) out53[0]).intern()).append(expected4).append(separator).append(found4).toString();
            return new RoomOpenHelper.ValidationResult(false, message53);
        }
        // Sixth table: nine columns including sharedColumn1 and sharedColumn2. Among the rest,
        // only columnKey59 and columnKey63 are non-null, and both use mainType.
        AbstractMap<String, TableInfo.Column> columns5 = new HashMap<>(9);
        columns5.put(idColumn, new TableInfo.Column(idColumn, mainType, true, 1, null, 1));
        // MotionEvent.axisFromString("") returns -1 for an unknown axis, so the offset is 5142 and
        // equals the name's offset just below.
        int offset53 = 5141 - MotionEvent.axisFromString("");
        int length53 = 19 - Color.green(0);
        char seed53 = (char) TextUtils.getOffsetBefore("", 0);
        Object[] out53 = new Object[1];
        decodeString(offset53, length53, seed53, out53);
        String columnKey53 = ((String) out53[0]).intern();
        int offset54 = 5142 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        int length54 = 19 - (ViewConfiguration.getEdgeSlop() >> 16);
        char seed54 = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
        Object[] out54 = new Object[1];
        decodeString(offset54, length54, seed54, out54);
        String columnName54 = ((String) out54[0]).intern();
        columns5.put(columnKey53, new TableInfo.Column(columnName54, otherType, false, 0, null, 1));
        int offset55 = 5161 - View.MeasureSpec.getMode(0);
        int length55 = KeyEvent.getDeadChar(0, 0) + 18;
        long uptimeMillis = SystemClock.uptimeMillis();
        char seed55 = (char) (27480 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
        Object[] out55 = new Object[1];
        decodeString(offset55, length55, seed55, out55);
        String columnKey55 = ((String) out55[0]).intern();
        int offset56 = KeyEvent.keyCodeFromString("") + 5161;
        int length56 = 17 - ExpandableListView.getPackedPositionChild(0L);
        char seed56 = (char) (TextUtils.getOffsetAfter("", 0) + 27479);
        Object[] out56 = new Object[1];
        decodeString(offset56, length56, seed56, out56);
        String columnName56 = ((String) out56[0]).intern();
        columns5.put(columnKey55, new TableInfo.Column(columnName56, otherType, false, 0, null, 1));
        long packedPositionForChild1 = ExpandableListView.getPackedPositionForChild(0, 0);
        int offset57 = (packedPositionForChild1 < 0L ? -1 : packedPositionForChild1 == 0L ? 0 : 1) + 5180;
        int length57 = (byte) KeyEvent.getModifierMetaStateMask() + 8;
        char seed57 = (char) ((android.os.Process.myTid() >> 22) + 61651);
        Object[] out57 = new Object[1];
        decodeString(offset57, length57, seed57, out57);
        String columnKey57 = ((String) out57[0]).intern();
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        int offset58 = 5180 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
        int length58 = TextUtils.indexOf("", "", 0) + 7;
        char seed58 = (char) (61650 - android.os.Process.getGidForName(""));
        Object[] out58 = new Object[1];
        decodeString(offset58, length58, seed58, out58);
        String columnName58 = ((String) out58[0]).intern();
        columns5.put(columnKey57, new TableInfo.Column(columnName58, otherType, false, 0, null, 1));
        int offset59 = (ViewConfiguration.getTouchSlop() >> 8) + 5186;
        int length59 = KeyEvent.normalizeMetaState(0) + 12;
        char seed59 = (char) (TextUtils.indexOf("", '0', 0) + 33475);
        Object[] out59 = new Object[1];
        decodeString(offset59, length59, seed59, out59);
        String columnKey59 = ((String) out59[0]).intern();
        int offset60 = 5186 - View.MeasureSpec.makeMeasureSpec(0, 0);
        int length60 = (ViewConfiguration.getTapTimeout() >> 16) + 12;
        char seed60 = (char) (TextUtils.indexOf("", "", 0, 0) + 33474);
        Object[] out60 = new Object[1];
        decodeString(offset60, length60, seed60, out60);
        String columnName60 = ((String) out60[0]).intern();
        columns5.put(columnKey59, new TableInfo.Column(columnName60, mainType, true, 0, null, 1));
        long uptimeMillis1 = SystemClock.uptimeMillis();
        int offset61 = (uptimeMillis1 < 0L ? -1 : uptimeMillis1 == 0L ? 0 : 1) + 5197;
        int length61 = (ViewConfiguration.getFadingEdgeLength() >> 16) + 9;
        char seed61 = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
        Object[] out61 = new Object[1];
        decodeString(offset61, length61, seed61, out61);
        String columnKey61 = ((String) out61[0]).intern();
        int offset62 = 5198 - View.getDefaultSize(0, 0);
        int length62 = (android.os.Process.myPid() >> 22) + 9;
        char seed62 = (char) TextUtils.getCapsMode("", 0, 0);
        Object[] out62 = new Object[1];
        decodeString(offset62, length62, seed62, out62);
        String columnName62 = ((String) out62[0]).intern();
        columns5.put(columnKey61, new TableInfo.Column(columnName62, otherType, false, 0, null, 1));
        int offset63 = 5207 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        int length63 = View.resolveSizeAndState(0, 0, 0) + 12;
        char seed63 = (char) TextUtils.indexOf("", "", 0, 0);
        Object[] out63 = new Object[1];
        decodeString(offset63, length63, seed63, out63);
        String columnKey63 = ((String) out63[0]).intern();
        int offset64 = 5207 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
        int length64 = TextUtils.indexOf("", '0', 0) + 13;
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        char seed64 = (char) (1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
        Object[] out64 = new Object[1];
        decodeString(offset64, length64, seed64, out64);
        String columnName64 = ((String) out64[0]).intern();
        columns5.put(columnKey63, new TableInfo.Column(columnName64, mainType, true, 0, null, 1));
        columns5.put(sharedColumn1, new TableInfo.Column(sharedColumn1, mainType, true, 0, null, 1));
        columns5.put(sharedColumn2, new TableInfo.Column(sharedColumn2, mainType, true, 0, null, 1));
        HashSet<TableInfo.ForeignKey> foreignKeys5 = new HashSet<>(0);
        HashSet<TableInfo.Index> indices5 = new HashSet<>(0);
        int offset65 = 5219 - (ViewConfiguration.getTouchSlop() >> 8);
        int length65 = View.resolveSize(0, 0) + 7;
        char seed65 = (char) TextUtils.getCapsMode("", 0, 0);
        Object[] out65 = new Object[1];
        decodeString(offset65, length65, seed65, out65);
        String tableName65 = ((String) out65[0]).intern();
        TableInfo expected5 = new TableInfo(tableName65, columns5, foreignKeys5, indices5);
        float minVolume = AudioTrack.getMinVolume();
        int offset66 = 5219 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
        int length66 = (ViewConfiguration.getFadingEdgeLength() >> 16) + 7;
        char seed66 = (char) (-1 - TextUtils.indexOf("", '0', 0, 0));
        Object[] out66 = new Object[1];
        decodeString(offset66, length66, seed66, out66);
        TableInfo found5 = TableInfo.read(database, ((String) out66[0]).intern());
        if (!expected5.equals(found5)) {
            StringBuilder builder = new StringBuilder();
            int offset67 = View.MeasureSpec.getSize(0) + 5226;
            int length67 = 100 - TextUtils.indexOf("", '0');
            char seed67 = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 7845);
            Object[] out67 = new Object[1];
            decodeString(offset67, length67, seed67, out67);
            String message67 = builder.append(((String) out67[0]).intern()).append(expected5).append(separator).append(found5).toString();
            return new RoomOpenHelper.ValidationResult(false, message67);
        }
        // Seventh table: keyed on otherIdColumn rather than idColumn, with twelve columns. Here
        // sharedColumn3 is non-null and sharedColumn4 is nullable. In the first table
        // sharedColumn3 is nullable, in the ninth both are nullable and in the fifteenth both are
        // non-null, so these flags differ per table.
        AbstractMap<String, TableInfo.Column> columns6 = new HashMap<>(12);
        columns6.put(otherIdColumn, new TableInfo.Column(otherIdColumn, mainType, true, 1, null, 1));
        int offset67 = TextUtils.indexOf("", "") + 5330;
        int length67 = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 10;
        char seed67 = (char) (TextUtils.lastIndexOf("", '0', 0) + 15530);
        Object[] out67 = new Object[1];
        decodeString(offset67, length67, seed67, out67);
        String columnKey67 = ((String) out67[0]).intern();
        int offset68 = View.resolveSize(0, 0) + 5330;
        int length68 = (ViewConfiguration.getPressedStateDuration() >> 16) + 10;
        char seed68 = (char) (15529 - View.resolveSizeAndState(0, 0, 0));
        Object[] out68 = new Object[1];
        decodeString(offset68, length68, seed68, out68);
        String columnName68 = ((String) out68[0]).intern();
        columns6.put(columnKey67, new TableInfo.Column(columnName68, mainType, true, 0, null, 1));
        // Same arguments as columnName62 of the sixth table: 9 characters at 5198 with key 0.
        int offset69 = Gravity.getAbsoluteGravity(0, 0) + 5198;
        long uptimeMillis2 = SystemClock.uptimeMillis();
        int length69 = (uptimeMillis2 < 0L ? -1 : uptimeMillis2 == 0L ? 0 : 1) + 8;
        char seed69 = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
        Object[] out69 = new Object[1];
        decodeString(offset69, length69, seed69, out69);
        String columnKey69 = ((String) out69[0]).intern();
        long packedPositionForChild2 = ExpandableListView.getPackedPositionForChild(0, 0);
        int offset70 = (packedPositionForChild2 < 0L ? -1 : packedPositionForChild2 == 0L ? 0 : 1) + 5199;
        int length70 = Color.blue(0) + 9;
        char seed70 = (char) (-1 - TextUtils.lastIndexOf("", '0'));
        Object[] out70 = new Object[1];
        decodeString(offset70, length70, seed70, out70);
        String columnName70 = ((String) out70[0]).intern();
        columns6.put(columnKey69, new TableInfo.Column(columnName70, otherType, false, 0, null, 1));
        int offset71 = (ViewConfiguration.getPressedStateDuration() >> 16) + 5340;
        int length71 = Drawable.resolveOpacity(0, 0) + 14;
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        char seed71 = (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
        Object[] out71 = new Object[1];
        decodeString(offset71, length71, seed71, out71);
        String columnKey71 = ((String) out71[0]).intern();
        int offset72 = KeyEvent.getDeadChar(0, 0) + 5340;
        int length72 = 14 - (ViewConfiguration.getPressedStateDuration() >> 16);
        char seed72 = (char) View.MeasureSpec.getSize(0);
        Object[] out72 = new Object[1];
        decodeString(offset72, length72, seed72, out72);
        String columnName72 = ((String) out72[0]).intern();
        columns6.put(columnKey71, new TableInfo.Column(columnName72, mainType, true, 0, null, 1));
        int offset73 = (ViewConfiguration.getTouchSlop() >> 8) + 5354;
        int length73 = (ViewConfiguration.getFadingEdgeLength() >> 16) + 11;
        char seed73 = (char) (12044 - TextUtils.lastIndexOf("", '0', 0, 0));
        Object[] out73 = new Object[1];
        decodeString(offset73, length73, seed73, out73);
        String columnKey73 = ((String) out73[0]).intern();
        long packedPositionForGroup1 = ExpandableListView.getPackedPositionForGroup(0);
        int offset74 = (packedPositionForGroup1 < 0L ? -1 : packedPositionForGroup1 == 0L ? 0 : 1) + 5354;
        // Color.rgb(0, 0, 0) is -16777216, so this length is 11.
        int length74 = -16777205 - Color.rgb(0, 0, 0);
        long globalActionKeyTimeout1 = ViewConfiguration.getGlobalActionKeyTimeout();
        char seed74 = (char) ((globalActionKeyTimeout1 < 0L ? -1 : globalActionKeyTimeout1 == 0L ? 0 : 1) + 12044);
        Object[] out74 = new Object[1];
        decodeString(offset74, length74, seed74, out74);
        String columnName74 = ((String) out74[0]).intern();
        columns6.put(columnKey73, new TableInfo.Column(columnName74, mainType, true, 0, null, 1));
        int offset75 = 5365 - View.getDefaultSize(0, 0);
        long packedPositionForGroup2 = ExpandableListView.getPackedPositionForGroup(0);
        int length75 = (packedPositionForGroup2 < 0L ? -1 : packedPositionForGroup2 == 0L ? 0 : 1) + 10;
        char seed75 = (char) TextUtils.getCapsMode("", 0, 0);
        Object[] out75 = new Object[1];
        decodeString(offset75, length75, seed75, out75);
        String columnKey75 = ((String) out75[0]).intern();
        int offset76 = (byte) KeyEvent.getModifierMetaStateMask() + 5366;
        int length76 = TextUtils.getOffsetBefore("", 0) + 10;
        char seed76 = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
        Object[] out76 = new Object[1];
        decodeString(offset76, length76, seed76, out76);
        String columnName76 = ((String) out76[0]).intern();
        columns6.put(columnKey75, new TableInfo.Column(columnName76, otherType, true, 0, null, 1));
        int offset77 = (ViewConfiguration.getScrollBarSize() >> 8) + 5375;
        int length77 = (ViewConfiguration.getLongPressTimeout() >> 16) + 10;
        char seed77 = (char) Gravity.getAbsoluteGravity(0, 0);
        Object[] out77 = new Object[1];
        decodeString(offset77, length77, seed77, out77);
        String columnKey77 = ((String) out77[0]).intern();
        int offset78 = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 5375;
        int length78 = 10 - View.MeasureSpec.makeMeasureSpec(0, 0);
        char seed78 = (char) ExpandableListView.getPackedPositionType(0L);
        Object[] out78 = new Object[1];
        decodeString(offset78, length78, seed78, out78);
        String columnName78 = ((String) out78[0]).intern();
        columns6.put(columnKey77, new TableInfo.Column(columnName78, otherType, true, 0, null, 1));
        int offset79 = 5385 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
        int length79 = 10 - (ViewConfiguration.getTapTimeout() >> 16);
        char seed79 = (char) (MotionEvent.axisFromString("") + 28987);
        Object[] out79 = new Object[1];
        decodeString(offset79, length79, seed79, out79);
        String columnKey79 = ((String) out79[0]).intern();
        int offset80 = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 5385;
        int length80 = Color.argb(0, 0, 0, 0) + 10;
        char seed80 = (char) (28986 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
        Object[] out80 = new Object[1];
        decodeString(offset80, length80, seed80, out80);
        String columnName80 = ((String) out80[0]).intern();
        columns6.put(columnKey79, new TableInfo.Column(columnName80, mainType, true, 0, null, 1));
        int offset81 = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 5395;
        int length81 = (ViewConfiguration.getFadingEdgeLength() >> 16) + 12;
        char seed81 = (char) TextUtils.getCapsMode("", 0, 0);
        Object[] out81 = new Object[1];
        decodeString(offset81, length81, seed81, out81);
        String columnKey81 = ((String) out81[0]).intern();
        int offset82 = 5395 - TextUtils.getOffsetAfter("", 0);
        int length82 = View.getDefaultSize(0, 0) + 12;
        float complexToFraction1 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        char seed82 = (char) (complexToFraction1 > 0.0F ? 1 : complexToFraction1 == 0.0F ? 0 : -1);
        Object[] out82 = new Object[1];
        decodeString(offset82, length82, seed82, out82);
        String columnName82 = ((String) out82[0]).intern();
        columns6.put(columnKey81, new TableInfo.Column(columnName82, otherType, true, 0, null, 1));
        columns6.put(sharedColumn3, new TableInfo.Column(sharedColumn3, otherType, true, 0, null, 1));
        columns6.put(sharedColumn4, new TableInfo.Column(sharedColumn4, otherType, false, 0, null, 1));
        int offset83 = ExpandableListView.getPackedPositionGroup(0L) + 5412;
        long globalActionKeyTimeout2 = ViewConfiguration.getGlobalActionKeyTimeout();
        int length83 = (globalActionKeyTimeout2 < 0L ? -1 : globalActionKeyTimeout2 == 0L ? 0 : 1) + 10;
        float complexToFloat3 = TypedValue.complexToFloat(0);
        char seed83 = (char) (44973 - (complexToFloat3 > 0.0F ? 1 : complexToFloat3 == 0.0F ? 0 : -1));
        Object[] out83 = new Object[1];
        decodeString(offset83, length83, seed83, out83);
        String columnKey83 = ((String) out83[0]).intern();
        int offset84 = TextUtils.getOffsetBefore("", 0) + 5412;
        int length84 = 11 - TextUtils.getCapsMode("", 0, 0);
        float length = PointF.length(0.0F, 0.0F);
        char seed84 = (char) ((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 44973);
        Object[] out84 = new Object[1];
        decodeString(offset84, length84, seed84, out84);
        String columnName84 = ((String) out84[0]).intern();
        columns6.put(columnKey83, new TableInfo.Column(columnName84, otherType, true, 0, null, 1));
        HashSet<TableInfo.ForeignKey> foreignKeys6 = new HashSet<>(0);
        HashSet<TableInfo.Index> indices6 = new HashSet<>(0);
        int offset85 = TextUtils.indexOf("", '0') + 5424;
        long uptimeMillis3 = SystemClock.uptimeMillis();
        int length85 = (uptimeMillis3 < 0L ? -1 : uptimeMillis3 == 0L ? 0 : 1) + 13;
        char seed85 = (char) (KeyEvent.normalizeMetaState(0) + 30673);
        Object[] out85 = new Object[1];
        decodeString(offset85, length85, seed85, out85);
        String tableName85 = ((String) out85[0]).intern();
        TableInfo expected6 = new TableInfo(tableName85, columns6, foreignKeys6, indices6);
        int offset86 = 5423 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        int length86 = 14 - (ViewConfiguration.getPressedStateDuration() >> 16);
        char seed86 = (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 30673);
        Object[] out86 = new Object[1];
        decodeString(offset86, length86, seed86, out86);
        TableInfo found6 = TableInfo.read(database, ((String) out86[0]).intern());
        if (!expected6.equals(found6)) {
            StringBuilder builder = new StringBuilder();
            int offset87 = 5437 - Color.argb(0, 0, 0, 0);
            int length87 = 114 - Drawable.resolveOpacity(0, 0);
            long packedPositionForChild3 = ExpandableListView.getPackedPositionForChild(0, 0);
            char seed87 = (char) ((packedPositionForChild3 < 0L ? -1 : packedPositionForChild3 == 0L ? 0 : 1) + 1);
            Object[] out87 = new Object[1];
            decodeString(offset87, length87, seed87, out87);
            String message87 = builder.append(((String) out87[0]).intern()).append(expected6).append(separator).append(found6).toString();
            return new RoomOpenHelper.ValidationResult(false, message87);
        }
        // Eighth table: three non-null mainType columns, otherIdColumn, sharedColumn1 and
        // sharedColumn2. Only the table names need their own decodes.
        AbstractMap<String, TableInfo.Column> columns7 = new HashMap<>(3);
        columns7.put(otherIdColumn, new TableInfo.Column(otherIdColumn, mainType, true, 1, null, 1));
        columns7.put(sharedColumn1, new TableInfo.Column(sharedColumn1, mainType, true, 0, null, 1));
        columns7.put(sharedColumn2, new TableInfo.Column(sharedColumn2, mainType, true, 0, null, 1));
        HashSet<TableInfo.ForeignKey> foreignKeys7 = new HashSet<>(0);
        HashSet<TableInfo.Index> indices7 = new HashSet<>(0);
        int offset87 = 5551 - Color.blue(0);
        int length87 = 10 - (ViewConfiguration.getScrollBarSize() >> 8);
        long globalActionKeyTimeout3 = ViewConfiguration.getGlobalActionKeyTimeout();
        char seed87 = (char) (1 - (globalActionKeyTimeout3 < 0L ? -1 : globalActionKeyTimeout3 == 0L ? 0 : 1));
        Object[] out87 = new Object[1];
        decodeString(offset87, length87, seed87, out87);
        String tableName87 = ((String) out87[0]).intern();
        TableInfo expected7 = new TableInfo(tableName87, columns7, foreignKeys7, indices7);
        int offset88 = 5551 - (ViewConfiguration.getTouchSlop() >> 8);
        int length88 = 9 - ExpandableListView.getPackedPositionChild(0L);
        char seed88 = (char) (android.os.Process.myTid() >> 22);
        Object[] out88 = new Object[1];
        decodeString(offset88, length88, seed88, out88);
        TableInfo found7 = TableInfo.read(database, ((String) out88[0]).intern());
        if (!expected7.equals(found7)) {
            StringBuilder builder = new StringBuilder();
            long globalActionKeyTimeout4 = ViewConfiguration.getGlobalActionKeyTimeout();
            int offset89 = 5562 - (globalActionKeyTimeout4 < 0L ? -1 : globalActionKeyTimeout4 == 0L ? 0 : 1);
            float scrollFriction = ViewConfiguration.getScrollFriction();
            int length89 = 111 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
            char seed89 = (char) (ViewConfiguration.getScrollBarSize() >> 8);
            Object[] out89 = new Object[1];
            decodeString(offset89, length89, seed89, out89);
            String message89 = builder.append(((String) out89[0]).intern()).append(expected7).append(separator).append(found7).toString();
            return new RoomOpenHelper.ValidationResult(false, message89);
        }
        // Ninth table: six columns keyed on otherIdColumn. Both shared otherType columns are
        // nullable here.
        AbstractMap<String, TableInfo.Column> columns8 = new HashMap<>(6);
        columns8.put(otherIdColumn, new TableInfo.Column(otherIdColumn, mainType, true, 1, null, 1));
        // Color.rgb(0, 0, 0) + 16782767 is -16777216 + 16782767 = 5551, the same start as the
        // eighth table's name slice.
        int offset89 = Color.rgb(0, 0, 0) + 16782767;
        float maxVolume = AudioTrack.getMaxVolume();
        int length89 = 11 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
        char seed89 = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        Object[] out89 = new Object[1];
        decodeString(offset89, length89, seed89, out89);
        String columnKey89 = ((String) out89[0]).intern();
        long zoomControlsTimeout2 = ViewConfiguration.getZoomControlsTimeout();
        int offset90 = (zoomControlsTimeout2 < 0L ? -1 : zoomControlsTimeout2 == 0L ? 0 : 1) + 5550;
        int length90 = 10 - (ViewConfiguration.getScrollBarSize() >> 8);
        char seed90 = (char) View.MeasureSpec.getSize(0);
        Object[] out90 = new Object[1];
        decodeString(offset90, length90, seed90, out90);
        String columnName90 = ((String) out90[0]).intern();
        columns8.put(columnKey89, new TableInfo.Column(columnName90, mainType, true, 0, null, 1));
        int offset91 = 5670 - ImageFormat.getBitsPerPixel(0);
        int length91 = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 8;
        char seed91 = (char) View.combineMeasuredStates(0, 0);
        Object[] out91 = new Object[1];
        decodeString(offset91, length91, seed91, out91);
        String columnKey91 = ((String) out91[0]).intern();
        long packedPositionForGroup3 = ExpandableListView.getPackedPositionForGroup(0);
        int offset92 = 5671 - (packedPositionForGroup3 < 0L ? -1 : packedPositionForGroup3 == 0L ? 0 : 1);
        int length92 = Drawable.resolveOpacity(0, 0) + 8;
        char seed92 = (char) (-1 - ImageFormat.getBitsPerPixel(0));
        Object[] out92 = new Object[1];
        decodeString(offset92, length92, seed92, out92);
        String columnName92 = ((String) out92[0]).intern();
        columns8.put(columnKey91, new TableInfo.Column(columnName92, otherType, false, 0, null, 1));
        int offset93 = 5679 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        int length93 = 17 - KeyEvent.normalizeMetaState(0);
        char seed93 = (char) (-1 - TextUtils.indexOf("", '0', 0, 0));
        Object[] out93 = new Object[1];
        decodeString(offset93, length93, seed93, out93);
        String columnKey93 = ((String) out93[0]).intern();
        float minVolume1 = AudioTrack.getMinVolume();
        int offset94 = (minVolume1 > 0.0F ? 1 : minVolume1 == 0.0F ? 0 : -1) + 5679;
        long globalActionKeyTimeout4 = ViewConfiguration.getGlobalActionKeyTimeout();
        int length94 = (globalActionKeyTimeout4 < 0L ? -1 : globalActionKeyTimeout4 == 0L ? 0 : 1) + 16;
        char seed94 = (char) (-1 - TextUtils.indexOf("", '0', 0));
        Object[] out94 = new Object[1];
        decodeString(offset94, length94, seed94, out94);
        String columnName94 = ((String) out94[0]).intern();
        columns8.put(columnKey93, new TableInfo.Column(columnName94, otherType, false, 0, null, 1));
        columns8.put(sharedColumn3, new TableInfo.Column(sharedColumn3, otherType, false, 0, null, 1));
        columns8.put(sharedColumn4, new TableInfo.Column(sharedColumn4, otherType, false, 0, null, 1));
        HashSet<TableInfo.ForeignKey> foreignKeys8 = new HashSet<>(0);
        HashSet<TableInfo.Index> indices8 = new HashSet<>(0);
        long uptimeMillis4 = SystemClock.uptimeMillis();
        int offset95 = (uptimeMillis4 < 0L ? -1 : uptimeMillis4 == 0L ? 0 : 1) + 5695;
        int length95 = View.getDefaultSize(0, 0) + 17;
        char seed95 = (char) (13943 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
        Object[] out95 = new Object[1];
        decodeString(offset95, length95, seed95, out95);
        String tableName95 = ((String) out95[0]).intern();
        TableInfo expected8 = new TableInfo(tableName95, columns8, foreignKeys8, indices8);
        int offset96 = 5696 - TextUtils.indexOf("", "", 0, 0);
        long currentThreadTimeMillis3 = SystemClock.currentThreadTimeMillis();
        int length96 = (currentThreadTimeMillis3 < -1L ? -1 : currentThreadTimeMillis3 == -1L ? 0 : 1) + 16;
        char seed96 = (char) (13942 - MotionEvent.axisFromString(""));
        Object[] out96 = new Object[1];
        decodeString(offset96, length96, seed96, out96);
        TableInfo found8 = TableInfo.read(database, ((String) out96[0]).intern());
        if (!expected8.equals(found8)) {
            StringBuilder builder = new StringBuilder();
            int offset97 = (android.os.Process.myTid() >> 22) + 5713;
            int length97 = View.resolveSizeAndState(0, 0, 0) + 123;
            char seed97 = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1);
            Object[] out97 = new Object[1];
            decodeString(offset97, length97, seed97, out97);
            String message97 = builder.append(((String) out97[0]).intern()).append(expected8).append(separator).append(found8).toString();
            return new RoomOpenHelper.ValidationResult(false, message97);
        }
        // Tenth table: six columns. The three decoded columns are nullable otherType columns, and
        // the two shared ones are non-null.
        AbstractMap<String, TableInfo.Column> columns9 = new HashMap<>(6);
        columns9.put(idColumn, new TableInfo.Column(idColumn, mainType, true, 1, null, 1));
        int offset97 = 5836 - View.getDefaultSize(0, 0);
        int length97 = 13 - Color.argb(0, 0, 0, 0);
        char seed97 = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        Object[] out97 = new Object[1];
        decodeString(offset97, length97, seed97, out97);
        String columnKey97 = ((String) out97[0]).intern();
        long globalActionKeyTimeout5 = ViewConfiguration.getGlobalActionKeyTimeout();
        int offset98 = (globalActionKeyTimeout5 < 0L ? -1 : globalActionKeyTimeout5 == 0L ? 0 : 1) + 5835;
        long globalActionKeyTimeout6 = ViewConfiguration.getGlobalActionKeyTimeout();
        int length98 = 14 - (globalActionKeyTimeout6 < 0L ? -1 : globalActionKeyTimeout6 == 0L ? 0 : 1);
        char seed98 = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        Object[] out98 = new Object[1];
        decodeString(offset98, length98, seed98, out98);
        String columnName98 = ((String) out98[0]).intern();
        columns9.put(columnKey97, new TableInfo.Column(columnName98, otherType, false, 0, null, 1));
        // getMirror('0') is 48, so the key starts at 5849, the same start the name gets from 1 +
        // 5848.
        int offset99 = AndroidCharacter.getMirror('0') + 5801;
        int length99 = 12 - TextUtils.lastIndexOf("", '0', 0);
        char seed99 = (char) Gravity.getAbsoluteGravity(0, 0);
        Object[] out99 = new Object[1];
        decodeString(offset99, length99, seed99, out99);
        String columnKey99 = ((String) out99[0]).intern();
        long elapsedCpuTime3 = android.os.Process.getElapsedCpuTime();
        int offset100 = (elapsedCpuTime3 < 0L ? -1 : elapsedCpuTime3 == 0L ? 0 : 1) + 5848;
        // The shift parses as (priority + 20) >> 6, so it is 0 and the length is 13.
        int length100 = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 13;
        char seed100 = (char) TextUtils.getOffsetAfter("", 0);
        Object[] out100 = new Object[1];
        decodeString(offset100, length100, seed100, out100);
        String columnName100 = ((String) out100[0]).intern();
        columns9.put(columnKey99, new TableInfo.Column(columnName100, otherType, false, 0, null, 1));
        int offset101 = 5862 - Color.argb(0, 0, 0, 0);
        long elapsedCpuTime4 = android.os.Process.getElapsedCpuTime();
        int length101 = 10 - (elapsedCpuTime4 < 0L ? -1 : elapsedCpuTime4 == 0L ? 0 : 1);
        char seed101 = (char) (ExpandableListView.getPackedPositionChild(0L) + 22456);
        Object[] out101 = new Object[1];
        decodeString(offset101, length101, seed101, out101);
        String columnKey101 = ((String) out101[0]).intern();
        int offset102 = 5862 - (ViewConfiguration.getTouchSlop() >> 8);
        float maxVolume1 = AudioTrack.getMaxVolume();
        int length102 = (maxVolume1 > 0.0F ? 1 : maxVolume1 == 0.0F ? 0 : -1) + 8;
        char seed102 = (char) (22454 - (byte) KeyEvent.getModifierMetaStateMask());
        Object[] out102 = new Object[1];
        decodeString(offset102, length102, seed102, out102);
        String columnName102 = ((String) out102[0]).intern();
        columns9.put(columnKey101, new TableInfo.Column(columnName102, otherType, false, 0, null, 1));
        columns9.put(sharedColumn1, new TableInfo.Column(sharedColumn1, mainType, true, 0, null, 1));
        columns9.put(sharedColumn2, new TableInfo.Column(sharedColumn2, mainType, true, 0, null, 1));
        HashSet<TableInfo.ForeignKey> foreignKeys9 = new HashSet<>(0);
        HashSet<TableInfo.Index> indices9 = new HashSet<>(0);
        int offset103 = 5870 - TextUtils.lastIndexOf("", '0', 0);
        int length103 = 13 - Color.green(0);
        char seed103 = (char) (22174 - View.MeasureSpec.getSize(0));
        Object[] out103 = new Object[1];
        decodeString(offset103, length103, seed103, out103);
        String tableName103 = ((String) out103[0]).intern();
        TableInfo expected9 = new TableInfo(tableName103, columns9, foreignKeys9, indices9);
        int offset104 = 5871 - KeyEvent.keyCodeFromString("");
        int length104 = 13 - ExpandableListView.getPackedPositionType(0L);
        char seed104 = (char) (22174 - KeyEvent.keyCodeFromString(""));
        Object[] out104 = new Object[1];
        decodeString(offset104, length104, seed104, out104);
        TableInfo found9 = TableInfo.read(database, ((String) out104[0]).intern());
        if (!expected9.equals(found9)) {
            StringBuilder builder = new StringBuilder();
            int offset105 = 5884 - (ViewConfiguration.getFadingEdgeLength() >> 16);
            int length105 = 118 - MotionEvent.axisFromString("");
            float complexToFloat4 = TypedValue.complexToFloat(0);
            char seed105 = (char) (complexToFloat4 > 0.0F ? 1 : complexToFloat4 == 0.0F ? 0 : -1);
            Object[] out105 = new Object[1];
            decodeString(offset105, length105, seed105, out105);
            String message105 = builder.append(((String) out105[0]).intern()).append(expected9).append(separator).append(found9)
                    .toString();
            return new RoomOpenHelper.ValidationResult(false, message105);
        }
        // Eleventh table: seven columns. columnKey105 and columnKey107 are non-null mainType
        // columns, and sharedColumn4 is nullable.
        AbstractMap<String, TableInfo.Column> columns10 = new HashMap<>(7);
        columns10.put(idColumn, new TableInfo.Column(idColumn, mainType, true, 1, null, 1));
        int offset105 = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 6003;
        int length105 = 16 - (ViewConfiguration.getLongPressTimeout() >> 16);
        char seed105 = (char) (33451 - (ViewConfiguration.getTouchSlop() >> 8));
        Object[] out105 = new Object[1];
        decodeString(offset105, length105, seed105, out105);
        String columnKey105 = ((String) out105[0]).intern();
        int offset106 = (ViewConfiguration.getTapTimeout() >> 16) + 6003;
        int length106 = (ViewConfiguration.getTouchSlop() >> 8) + 16;
        char seed106 = (char) (TextUtils.lastIndexOf("", '0') + 33452);
        Object[] out106 = new Object[1];
        decodeString(offset106, length106, seed106, out106);
        String columnName106 = ((String) out106[0]).intern();
        columns10.put(columnKey105, new TableInfo.Column(columnName106, mainType, true, 0, null, 1));
        long elapsedRealtime3 = SystemClock.elapsedRealtime();
        int offset107 = (elapsedRealtime3 < 0L ? -1 : elapsedRealtime3 == 0L ? 0 : 1) + 6018;
        int length107 = (ViewConfiguration.getWindowTouchSlop() >> 8) + 10;
        char seed107 = (char) Gravity.getAbsoluteGravity(0, 0);
        Object[] out107 = new Object[1];
        decodeString(offset107, length107, seed107, out107);
        String columnKey107 = ((String) out107[0]).intern();
        int offset108 = TextUtils.indexOf("", "") + 6019;
        long uptimeMillis5 = SystemClock.uptimeMillis();
        int length108 = 11 - (uptimeMillis5 < 0L ? -1 : uptimeMillis5 == 0L ? 0 : 1);
        char seed108 = (char) Gravity.getAbsoluteGravity(0, 0);
        Object[] out108 = new Object[1];
        decodeString(offset108, length108, seed108, out108);
        String columnName108 = ((String) out108[0]).intern();
        columns10.put(columnKey107, new TableInfo.Column(columnName108, mainType, true, 0, null, 1));
        int offset109 = (KeyEvent.getMaxKeyCode() >> 16) + 6029;
        int length109 = 13 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
        char seed109 = (char) (-1 - TextUtils.lastIndexOf("", '0', 0));
        Object[] out109 = new Object[1];
        decodeString(offset109, length109, seed109, out109);
        String columnKey109 = ((String) out109[0]).intern();
        int offset110 = 6029 - TextUtils.getCapsMode("", 0, 0);
        int length110 = View.combineMeasuredStates(0, 0) + 13;
        char seed110 = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        Object[] out110 = new Object[1];
        decodeString(offset110, length110, seed110, out110);
        String columnName110 = ((String) out110[0]).intern();
        columns10.put(columnKey109, new TableInfo.Column(columnName110, otherType, false, 0, null, 1));
        int offset111 = (android.os.Process.myTid() >> 22) + 6042;
        int length111 = 17 - Color.blue(0);
        char seed111 = (char) (37670 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
        Object[] out111 = new Object[1];
        decodeString(offset111, length111, seed111, out111);
        String columnKey111 = ((String) out111[0]).intern();
        // 48 + 5994 = 6042, matching the key's offset 6042 when myTid() >> 22 is 0.
        int offset112 = AndroidCharacter.getMirror('0') + 5994;
        int length112 = TextUtils.lastIndexOf("", '0', 0) + 18;
        char seed112 = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 37671);
        Object[] out112 = new Object[1];
        decodeString(offset112, length112, seed112, out112);
        String columnName112 = ((String) out112[0]).intern();
        columns10.put(columnKey111, new TableInfo.Column(columnName112, otherType, false, 0, null, 1));
        double convertQuartSecToDecDegrees2 = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int offset113 = (convertQuartSecToDecDegrees2 > 0.0 ? 1 : convertQuartSecToDecDegrees2 == 0.0 ? 0 : -1) + 6059;
        int length113 = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 26;
        char seed113 = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 43509);
        Object[] out113 = new Object[1];
        decodeString(offset113, length113, seed113, out113);
        String columnKey113 = ((String) out113[0]).intern();
        int offset114 = TextUtils.indexOf("", "") + 6059;
        int length114 = View.MeasureSpec.makeMeasureSpec(0, 0) + 26;
        char seed114 = (char) ((KeyEvent.getMaxKeyCode() >> 16) + 43508);
        Object[] out114 = new Object[1];
        decodeString(offset114, length114, seed114, out114);
        String columnName114 = ((String) out114[0]).intern();
        columns10.put(columnKey113, new TableInfo.Column(columnName114, otherType, false, 0, null, 1));
        columns10.put(sharedColumn4, new TableInfo.Column(sharedColumn4, otherType, false, 0, null, 1));
        HashSet<TableInfo.ForeignKey> foreignKeys10 = new HashSet<>(0);
        HashSet<TableInfo.Index> indices10 = new HashSet<>(0);
        int offset115 = TextUtils.indexOf("", "") + 6085;
        int length115 = KeyEvent.getDeadChar(0, 0) + 20;
        char seed115 = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1);
        Object[] out115 = new Object[1];
        decodeString(offset115, length115, seed115, out115);
        String tableName115 = ((String) out115[0]).intern();
        TableInfo expected10 = new TableInfo(tableName115, columns10, foreignKeys10, indices10);
        int offset116 = View.combineMeasuredStates(0, 0) + 6085;
        int length116 = TextUtils.indexOf("", '0') + 21;
        char seed116 = (char) (ViewConfiguration.getEdgeSlop() >> 16);
        Object[] out116 = new Object[1];
        decodeString(offset116, length116, seed116, out116);
        TableInfo found10 = TableInfo.read(database, ((String) out116[0]).intern());
        if (!expected10.equals(found10)) {
            StringBuilder builder = new StringBuilder();
            long zoomControlsTimeout3 = ViewConfiguration.getZoomControlsTimeout();
            int offset117 = (zoomControlsTimeout3 < 0L ? -1 : zoomControlsTimeout3 == 0L ? 0 : 1) + 6104;
            int length117 = 132 - (ViewConfiguration.getEdgeSlop() >> 16);
            char seed117 = (char) (52408 - TextUtils.indexOf("", '0', 0, 0));
            Object[] out117 = new Object[1];
            decodeString(offset117, length117, seed117, out117);
            String message117 = builder.append(((String) out117[0]).intern()).append(expected10).append(separator).append(found10)
                    .toString();
            RoomOpenHelper.ValidationResult result = new RoomOpenHelper.ValidationResult(false, message117);
            // As in the other counter update, the returned result does not depend on the new
            // branchCounter.
            int counter = branchState + 53;
            branchCounter = counter % 128;
            int parity = counter % 2;
            return result;
        }
        // Twelfth table: six columns, with columnKey121 and the two shared mainType columns
        // non-null.
        AbstractMap<String, TableInfo.Column> columns11 = new HashMap<>(6);
        columns11.put(idColumn, new TableInfo.Column(idColumn, mainType, true, 1, null, 1));
        int offset117 = TextUtils.indexOf("", "", 0) + 6237;
        int length117 = 10 - TextUtils.getCapsMode("", 0, 0);
        long globalActionKeyTimeout7 = ViewConfiguration.getGlobalActionKeyTimeout();
        char seed117 = (char) ((globalActionKeyTimeout7 < 0L ? -1 : globalActionKeyTimeout7 == 0L ? 0 : 1) - 1);
        Object[] out117 = new Object[1];
        decodeString(offset117, length117, seed117, out117);
        String columnKey117 = ((String) out117[0]).intern();
        long packedPositionForChild3 = ExpandableListView.getPackedPositionForChild(0, 0);
        int offset118 = (packedPositionForChild3 < 0L ? -1 : packedPositionForChild3 == 0L ? 0 : 1) + 6238;
        int length118 = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 10;
        char seed118 = (char) TextUtils.getTrimmedLength("");
        Object[] out118 = new Object[1];
        decodeString(offset118, length118, seed118, out118);
        String columnName118 = ((String) out118[0]).intern();
        columns11.put(columnKey117, new TableInfo.Column(columnName118, otherType, false, 0, null, 1));
        int offset119 = 6247 - TextUtils.getCapsMode("", 0, 0);
        long uptimeMillis6 = SystemClock.uptimeMillis();
        int length119 = (uptimeMillis6 < 0L ? -1 : uptimeMillis6 == 0L ? 0 : 1) + 15;
        char seed119 = (char) (31248 - TextUtils.lastIndexOf("", '0'));
        Object[] out119 = new Object[1];
        decodeString(offset119, length119, seed119, out119);
        String columnKey119 = ((String) out119[0]).intern();
        int offset120 = 6247 - View.getDefaultSize(0, 0);
        float complexToFloat4 = TypedValue.complexToFloat(0);
        int length120 = 16 - (complexToFloat4 > 0.0F ? 1 : complexToFloat4 == 0.0F ? 0 : -1);
        char seed120 = (char) (31248 - TextUtils.lastIndexOf("", '0'));
        Object[] out120 = new Object[1];
        decodeString(offset120, length120, seed120, out120);
        String columnName120 = ((String) out120[0]).intern();
        columns11.put(columnKey119, new TableInfo.Column(columnName120, otherType, false, 0, null, 1));
        long currentThreadTimeMillis4 = SystemClock.currentThreadTimeMillis();
        // Decoded with the same arguments as columnKey63 of the sixth table: 5207, 12 characters,
        // key 0.
        int offset121 = (currentThreadTimeMillis4 < -1L ? -1 : currentThreadTimeMillis4 == -1L ? 0 : 1) + 5206;
        int length121 = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 12;
        long zoomControlsTimeout3 = ViewConfiguration.getZoomControlsTimeout();
        char seed121 = (char) (1 - (zoomControlsTimeout3 < 0L ? -1 : zoomControlsTimeout3 == 0L ? 0 : 1));
        Object[] out121 = new Object[1];
        decodeString(offset121, length121, seed121, out121);
        String columnKey121 = ((String) out121[0]).intern();
        int offset122 = View.MeasureSpec.getMode(0) + 5207;
        int length122 = View.resolveSize(0, 0) + 12;
        char seed122 = (char) ExpandableListView.getPackedPositionGroup(0L);
        Object[] out122 = new Object[1];
        decodeString(offset122, length122, seed122, out122);
        String columnName122 = ((String) out122[0]).intern();
        columns11.put(columnKey121, new TableInfo.Column(columnName122, mainType, true, 0, null, 1));
        columns11.put(sharedColumn1, new TableInfo.Column(sharedColumn1, mainType, true, 0, null, 1));
        columns11.put(sharedColumn2, new TableInfo.Column(sharedColumn2, mainType, true, 0, null, 1));
        HashSet<TableInfo.ForeignKey> foreignKeys11 = new HashSet<>(0);
        HashSet<TableInfo.Index> indices11 = new HashSet<>(0);
        int offset123 = 6262 - ExpandableListView.getPackedPositionChild(0L);
        int length123 = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 11;
        char seed123 = (char) Color.green(0);
        Object[] out123 = new Object[1];
        decodeString(offset123, length123, seed123, out123);
        String tableName123 = ((String) out123[0]).intern();
        TableInfo expected11 = new TableInfo(tableName123, columns11, foreignKeys11, indices11);
        int offset124 = 6263 - TextUtils.getOffsetBefore("", 0);
        int length124 = (ViewConfiguration.getWindowTouchSlop() >> 8) + 11;
        long packedPositionForChild4 = ExpandableListView.getPackedPositionForChild(0, 0);
        char seed124 = (char) ((packedPositionForChild4 < 0L ? -1 : packedPositionForChild4 == 0L ? 0 : 1) + 1);
        Object[] out124 = new Object[1];
        decodeString(offset124, length124, seed124, out124);
        TableInfo found11 = TableInfo.read(database, ((String) out124[0]).intern());
        if (!expected11.equals(found11)) {
            StringBuilder builder = new StringBuilder();
            int offset125 = 6274 - Drawable.resolveOpacity(0, 0);
            int length125 = 113 - (ViewConfiguration.getFadingEdgeLength() >> 16);
            long elapsedRealtimeNanos1 = SystemClock.elapsedRealtimeNanos();
            char seed125 = (char) (1 - (elapsedRealtimeNanos1 < 0L ? -1 : elapsedRealtimeNanos1 == 0L ? 0 : 1));
            Object[] out125 = new Object[1];
            decodeString(offset125, length125, seed125, out125);
            String message125 = builder.append(((String) out125[0]).intern()).append(expected11).append(separator).append(found11)
                    .toString();
            return new RoomOpenHelper.ValidationResult(false, message125);
        }
        // Thirteenth table: five columns keyed on otherIdColumn. sharedColumn3 is non-null and
        // sharedColumn4 is nullable.
        AbstractMap<String, TableInfo.Column> columns12 = new HashMap<>(5);
        columns12.put(otherIdColumn, new TableInfo.Column(otherIdColumn, mainType, true, 1, null, 1));
        int offset125 = (KeyEvent.getMaxKeyCode() >> 16) + 6387;
        int length125 = 14 - TextUtils.indexOf("", "", 0);
        char seed125 = (char) (29056 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
        Object[] out125 = new Object[1];
        decodeString(offset125, length125, seed125, out125);
        String columnKey125 = ((String) out125[0]).intern();
        int offset126 = 6387 - View.combineMeasuredStates(0, 0);
        long elapsedRealtimeNanos1 = SystemClock.elapsedRealtimeNanos();
        int length126 = 15 - (elapsedRealtimeNanos1 < 0L ? -1 : elapsedRealtimeNanos1 == 0L ? 0 : 1);
        char seed126 = (char) (KeyEvent.getDeadChar(0, 0) + 29056);
        Object[] out126 = new Object[1];
        decodeString(offset126, length126, seed126, out126);
        String columnName126 = ((String) out126[0]).intern();
        columns12.put(columnKey125, new TableInfo.Column(columnName126, mainType, true, 0, null, 1));
        float scrollFriction = ViewConfiguration.getScrollFriction();
        int offset127 = 6402 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
        int length127 = 16 - KeyEvent.normalizeMetaState(0);
        long uptimeMillis7 = SystemClock.uptimeMillis();
        char seed127 = (char) ((uptimeMillis7 < 0L ? -1 : uptimeMillis7 == 0L ? 0 : 1) + 22787);
        Object[] out127 = new Object[1];
        decodeString(offset127, length127, seed127, out127);
        String columnKey127 = ((String) out127[0]).intern();
        int offset128 = TextUtils.indexOf("", "", 0, 0) + 6401;
        int length128 = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 16;
        char seed128 = (char) (22788 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
        Object[] out128 = new Object[1];
        decodeString(offset128, length128, seed128, out128);
        String columnName128 = ((String) out128[0]).intern();
        columns12.put(columnKey127, new TableInfo.Column(columnName128, mainType, true, 0, null, 1));
        columns12.put(sharedColumn3, new TableInfo.Column(sharedColumn3, otherType, true, 0, null, 1));
        columns12.put(sharedColumn4, new TableInfo.Column(sharedColumn4, otherType, false, 0, null, 1));
        HashSet<TableInfo.ForeignKey> foreignKeys12 = new HashSet<>(0);
        HashSet<TableInfo.Index> indices12 = new HashSet<>(0);
        int offset129 = TextUtils.indexOf("", "", 0) + 6417;
        int length129 = Color.red(0) + 18;
        char seed129 = (char) (50687 - KeyEvent.keyCodeFromString(""));
        Object[] out129 = new Object[1];
        decodeString(offset129, length129, seed129, out129);
        String tableName129 = ((String) out129[0]).intern();
        TableInfo expected12 = new TableInfo(tableName129, columns12, foreignKeys12, indices12);
        int offset130 = 6417 - (android.os.Process.myTid() >> 22);
        float minVolume2 = AudioTrack.getMinVolume();
        int length130 = 18 - (minVolume2 > 0.0F ? 1 : minVolume2 == 0.0F ? 0 : -1);
        char seed130 = (char) (50687 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
        Object[] out130 = new Object[1];
        decodeString(offset130, length130, seed130, out130);
        TableInfo found12 = TableInfo.read(database, ((String) out130[0]).intern());
        if (!expected12.equals(found12)) {
            StringBuilder builder = new StringBuilder();
            // -16770781 - (-16777216) = 6435, which is right after the 18-character table name at
            // 6417.
            int offset131 = -16770781 - Color.rgb(0, 0, 0);
            int length131 = View.resolveSizeAndState(0, 0, 0) + 126;
            char seed131 = (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 47304);
            Object[] out131 = new Object[1];
            decodeString(offset131, length131, seed131, out131);
            String message131 = builder.append(((String) out131[0]).intern()).append(expected12).append(separator).append(found12)
                    .toString();
            return new RoomOpenHelper.ValidationResult(false, message131);
        }
        // Fourteenth table: four columns. columnKey131 is a non-null otherType column next to the
        // two shared mainType columns.
        AbstractMap<String, TableInfo.Column> columns13 = new HashMap<>(4);
        columns13.put(idColumn, new TableInfo.Column(idColumn, mainType, true, 1, null, 1));
        int offset131 = TextUtils.indexOf("", '0', 0) + 6562;
        long elapsedCpuTime5 = android.os.Process.getElapsedCpuTime();
        int length131 = 11 - (elapsedCpuTime5 < 0L ? -1 : elapsedCpuTime5 == 0L ? 0 : 1);
        char seed131 = (char) (60347 - (ViewConfiguration.getWindowTouchSlop() >> 8));
        Object[] out131 = new Object[1];
        decodeString(offset131, length131, seed131, out131);
        String columnKey131 = ((String) out131[0]).intern();
        int offset132 = 6561 - TextUtils.indexOf("", "", 0);
        int length132 = TextUtils.getOffsetBefore("", 0) + 10;
        char seed132 = (char) (Color.green(0) + 60347);
        Object[] out132 = new Object[1];
        decodeString(offset132, length132, seed132, out132);
        String columnName132 = ((String) out132[0]).intern();
        columns13.put(columnKey131, new TableInfo.Column(columnName132, otherType, true, 0, null, 1));
        columns13.put(sharedColumn1, new TableInfo.Column(sharedColumn1, mainType, true, 0, null, 1));
        columns13.put(sharedColumn2, new TableInfo.Column(sharedColumn2, mainType, true, 0, null, 1));
        HashSet<TableInfo.ForeignKey> foreignKeys13 = new HashSet<>(0);
        HashSet<TableInfo.Index> indices13 = new HashSet<>(0);
        int offset133 = (ViewConfiguration.getPressedStateDuration() >> 16) + 6571;
        int length133 = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 10;
        long globalActionKeyTimeout8 = ViewConfiguration.getGlobalActionKeyTimeout();
        char seed133 = (char) ((globalActionKeyTimeout8 < 0L ? -1 : globalActionKeyTimeout8 == 0L ? 0 : 1) + 2494);
        Object[] out133 = new Object[1];
        decodeString(offset133, length133, seed133, out133);
        String tableName133 = ((String) out133[0]).intern();
        TableInfo expected13 = new TableInfo(tableName133, columns13, foreignKeys13, indices13);
        int offset134 = View.resolveSize(0, 0) + 6571;
        int length134 = 10 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        char seed134 = (char) (2495 - (ViewConfiguration.getTouchSlop() >> 8));
        Object[] out134 = new Object[1];
        decodeString(offset134, length134, seed134, out134);
        TableInfo found13 = TableInfo.read(database, ((String) out134[0]).intern());
        if (!expected13.equals(found13)) {
            StringBuilder builder = new StringBuilder();
            int offset135 = 6580 - TextUtils.indexOf("", '0');
            int length135 = TextUtils.indexOf("", '0') + 111;
            float complexToFloat5 = TypedValue.complexToFloat(0);
            char seed135 = (char) (complexToFloat5 > 0.0F ? 1 : complexToFloat5 == 0.0F ? 0 : -1);
            Object[] out135 = new Object[1];
            decodeString(offset135, length135, seed135, out135);
            String message135 = builder.append(((String) out135[0]).intern()).append(expected13).append(separator).append(found13)
                    .toString();
            return new RoomOpenHelper.ValidationResult(false, message135);
        }
        // Fifteenth table: nine columns keyed on otherIdColumn, with both sharedColumn3 and
        // sharedColumn4 non-null.
        AbstractMap<String, TableInfo.Column> columns14 = new HashMap<>(9);
        columns14.put(otherIdColumn, new TableInfo.Column(otherIdColumn, mainType, true, 1, null, 1));
        // getMirror('0') is 48, so the key starts at 6691, the same start the name gets from 6690
        // plus a positive scroll friction.
        int offset135 = AndroidCharacter.getMirror('0') + 6643;
        long elapsedRealtime4 = SystemClock.elapsedRealtime();
        int length135 = 14 - (elapsedRealtime4 < 0L ? -1 : elapsedRealtime4 == 0L ? 0 : 1);
        char seed135 = (char) Color.alpha(0);
        Object[] out135 = new Object[1];
        decodeString(offset135, length135, seed135, out135);
        String columnKey135 = ((String) out135[0]).intern();
        float scrollFriction1 = ViewConfiguration.getScrollFriction();
        int offset136 = (scrollFriction1 > 0.0F ? 1 : scrollFriction1 == 0.0F ? 0 : -1) + 6690;
        long currentThreadTimeMillis5 = SystemClock.currentThreadTimeMillis();
        int length136 = (currentThreadTimeMillis5 < -1L ? -1 : currentThreadTimeMillis5 == -1L ? 0 : 1) + 12;
        char seed136 = (char) (TextUtils.lastIndexOf("", '0') + 1);
        Object[] out136 = new Object[1];
        decodeString(offset136, length136, seed136, out136);
        String columnName136 = ((String) out136[0]).intern();
        columns14.put(columnKey135, new TableInfo.Column(columnName136, mainType, true, 0, null, 1));
        int offset137 = 6703 - TextUtils.lastIndexOf("", '0');
        int length137 = View.resolveSize(0, 0) + 21;
        char seed137 = (char) (ViewConfiguration.getEdgeSlop() >> 16);
        Object[] out137 = new Object[1];
        decodeString(offset137, length137, seed137, out137);
        String columnKey137 = ((String) out137[0]).intern();
        int offset138 = 6704 - TextUtils.getTrimmedLength("");
        int length138 = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 21;
        long packedPositionForGroup4 = ExpandableListView.getPackedPositionForGroup(0);
        char seed138 = (char) (packedPositionForGroup4 < 0L ? -1 : packedPositionForGroup4 == 0L ? 0 : 1);
        Object[] out138 = new Object[1];
        decodeString(offset138, length138, seed138, out138);
        String columnName138 = ((String) out138[0]).intern();
        long elapsedRealtime5 = SystemClock.elapsedRealtime();
        // columnKey137 is the only column in the schema whose type is neither mainType nor
        // otherType. Its type string is decoded only for this column: 4 characters from 6725,
        // right after the 21-character name at 6704.
        int offset139 = 6726 - (elapsedRealtime5 < 0L ? -1 : elapsedRealtime5 == 0L ? 0 : 1);
        float complexToFloat5 = TypedValue.complexToFloat(0);
        int length139 = (complexToFloat5 > 0.0F ? 1 : complexToFloat5 == 0.0F ? 0 : -1) + 4;
        char seed139 = (char) (KeyEvent.getMaxKeyCode() >> 16);
        Object[] out139 = new Object[1];
        decodeString(offset139, length139, seed139, out139);
        String columnType139 = ((String) out139[0]).intern();
        columns14.put(columnKey137, new TableInfo.Column(columnName138, columnType139, true, 0, null, 1));
        long elapsedRealtimeNanos2 = SystemClock.elapsedRealtimeNanos();
        int offset140 = (elapsedRealtimeNanos2 < 0L ? -1 : elapsedRealtimeNanos2 == 0L ? 0 : 1) + 6728;
        int length140 = TextUtils.indexOf("", "") + 15;
        long elapsedRealtime6 = SystemClock.elapsedRealtime();
        char seed140 = (char) ((elapsedRealtime6 < 0L ? -1 : elapsedRealtime6 == 0L ? 0 : 1) + 13061);
        Object[] out140 = new Object[1];
        decodeString(offset140, length140, seed140, out140);
        String columnKey140 = ((String) out140[0]).intern();
        int offset141 = 6728 - TextUtils.lastIndexOf("", '0');
        int length141 = 15 - (ViewConfiguration.getScrollBarSize() >> 8);
        char seed141 = (char) (13061 - android.os.Process.getGidForName(""));
        Object[] out141 = new Object[1];
        decodeString(offset141, length141, seed141, out141);
        String columnName141 = ((String) out141[0]).intern();
        columns14.put(columnKey140, new TableInfo.Column(columnName141, mainType, true, 0, null, 1));
        int offset142 = 6744 - View.getDefaultSize(0, 0);
        int length142 = 15 - (byte) KeyEvent.getModifierMetaStateMask();
        char seed142 = (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 22161);
        Object[] out142 = new Object[1];
        decodeString(offset142, length142, seed142, out142);
        String columnKey142 = ((String) out142[0]).intern();
        int offset143 = TextUtils.indexOf("", '0', 0, 0) + 6745;
        int length143 = (ViewConfiguration.getScrollBarSize() >> 8) + 16;
        char seed143 = (char) (22161 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
        Object[] out143 = new Object[1];
        decodeString(offset143, length143, seed143, out143);
        String columnName143 = ((String) out143[0]).intern();
        columns14.put(columnKey142, new TableInfo.Column(columnName143, mainType, true, 0, null, 1));
        int offset144 = 6760 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        int length144 = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 21;
        char seed144 = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
        Object[] out144 = new Object[1];
        decodeString(offset144, length144, seed144, out144);
        String columnKey144 = ((String) out144[0]).intern();
        int offset145 = 6760 - TextUtils.indexOf("", "", 0, 0);
        int length145 = 21 - (ViewConfiguration.getWindowTouchSlop() >> 8);
        char seed145 = (char) TextUtils.getOffsetBefore("", 0);
        Object[] out145 = new Object[1];
        decodeString(offset145, length145, seed145, out145);
        String columnName145 = ((String) out145[0]).intern();
        columns14.put(columnKey144, new TableInfo.Column(columnName145, otherType, true, 0, null, 1));
        int offset146 = Color.argb(0, 0, 0, 0) + 6781;
        int length146 = MotionEvent.axisFromString("") + 16;
        char seed146 = (char) (TextUtils.getOffsetAfter("", 0) + 58109);
        Object[] out146 = new Object[1];
        decodeString(offset146, length146, seed146, out146);
        String columnKey146 = ((String) out146[0]).intern();
        int offset147 = 6781 - View.MeasureSpec.getSize(0);
        int length147 = 15 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        char seed147 = (char) (View.resolveSizeAndState(0, 0, 0) + 58109);
        Object[] out147 = new Object[1];
        decodeString(offset147, length147, seed147, out147);
        String columnName147 = ((String) out147[0]).intern();
        columns14.put(columnKey146, new TableInfo.Column(columnName147, mainType, true, 0, null, 1));
        columns14.put(sharedColumn3, new TableInfo.Column(sharedColumn3, otherType, true, 0, null, 1));
        columns14.put(sharedColumn4, new TableInfo.Column(sharedColumn4, otherType, true, 0, null, 1));
        HashSet<TableInfo.ForeignKey> foreignKeys14 = new HashSet<>(0);
        HashSet<TableInfo.Index> indices14 = new HashSet<>(0);
        int offset148 = 6796 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        int length148 = 17 - Drawable.resolveOpacity(0, 0);
        long packedPositionForGroup5 = ExpandableListView.getPackedPositionForGroup(0);
        char seed148 = (char) (packedPositionForGroup5 < 0L ? -1 : packedPositionForGroup5 == 0L ? 0 : 1);
        Object[] out148 = new Object[1];
        decodeString(offset148, length148, seed148, out148);
        String tableName148 = ((String) out148[0]).intern();
        TableInfo expected14 = new TableInfo(tableName148, columns14, foreignKeys14, indices14);
        int offset149 = 6796 - TextUtils.getOffsetBefore("", 0);
        int length149 = Color.blue(0) + 17;
        float minVolume3 = AudioTrack.getMinVolume();
        char seed149 = (char) (minVolume3 > 0.0F ? 1 : minVolume3 == 0.0F ? 0 : -1);
        Object[] out149 = new Object[1];
        decodeString(offset149, length149, seed149, out149);
        TableInfo found14 = TableInfo.read(database, ((String) out149[0]).intern());
        if (!expected14.equals(found14)) {
            StringBuilder builder = new StringBuilder();
            int offset150 = 6813 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
            int length150 = 123 - Color.blue(0);
            char seed150 = (char) (KeyEvent.getMaxKeyCode() >> 16);
            Object[] out150 = new Object[1];
            decodeString(offset150, length150, seed150, out150);
            String message150 = builder.append(((String) out150[0]).intern()).append(expected14).append(separator).append(found14)
                    .toString();
            return new RoomOpenHelper.ValidationResult(false, message150);
        }
        // Reached only when all 15 comparisons match. Room treats true with a null message as a
        // valid schema.
        return new RoomOpenHelper.ValidationResult(true, null);
    }

    // Builds a string by stepping through the decode table from the given base value.
    private static void decodeBytes(int count, byte start, short base, Object[] out) {
        // Both callers in decodeString pass three zeros. Then index starts at 3, size = 1 - 0 * 2
        // = 1, value = 98 - 0 * 2 = 98 and last = 0, so the loop writes that one byte and returns
        // before it reads the table.
        int index = 3 - start * 2;
        byte[] table = decodeTable;
        // A negative count makes the output longer: count -1 gives size 3 and last 2. Each byte
        // after the first is the previous value minus table[index], with index starting at 4 -
        // start * 2.
        int size = 1 - count * 2;
        int value = 98 - base * 2;
        byte[] result = new byte[size];
        int position = -1;
        int last = size - 1;
        // The null-table branch only shifts value by -last. For a one-byte result last is 0, so
        // value does not change.
        if (table == null) {
            position = -1;
            value = -last + value;
        }
        while (true) {
            position++;
            index++;
            result[position] = (byte) value;
            if (position == last) {
                // new String(bytes, hibyte) with hibyte 0 maps each byte b to the char b & 0xFF,
                // so bytes with the top bit set become chars 128 to 255 rather than negative
                // values.
                out[0] = new String(result, 0);
                return;
            }
            value = -table[index] + value;
        }
    }

    /**
     * Sets the two statics the helpers read: decodeSeed for decodeState in decodeString, and an
     * empty decodeTable, which keeps decodeBytes off its null-table branch. Until this runs,
     * decodeSeed is 0 and decodeTable is null.
     */
    static void initStatics() {
        decodeTable = new byte[]{};
        decodeSeed = 251;
    }

    /**
     * Throws any Throwable without declaring a checked exception. The cast to the type variable T
     * is unchecked and erases to Throwable, so the original object is thrown unchanged. The
     * RuntimeException return type lets callers write throw rethrow(t).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
