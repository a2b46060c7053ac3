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

/**
 * Room open-helper delegate that builds the schema from statements held in the encoded character
 * table; encodedChars, decodeKey and the seed/state counters are shared static state for all
 * instances.
 */
class DelayedOnboardingDatabase_Impl$1 extends RoomOpenHelper.Delegate {
    private static int decodeState;
    private static int decodeSeed;
    private static int flowSeed;
    private static int flowState;
    private static char[] encodedChars;
    private static long decodeKey;
    private DelayedOnboardingDatabase_Impl databaseImpl;

    /**
     * Decodes {@code length} characters of the encoded table starting at {@code offset}
     * with {@code key} and stores the resulting string in {@code result[0]}.
     */
    private static void decodeString(int offset, int length, char key, Object[] result) {
        // Any Throwable, checked or not, leaves through rethrow$, so callers see no checked
        // exception from this method.
        try {
            IndexHolder holder = new IndexHolder();
            long[] decoded = new long[length];
            holder.index = 0;
            int flow = decodeSeed + 11;
            decodeState = flow % 128;
            Throwable error;
            // Two passes over the segment. The first turns each encoded char into a long through
            // two reflective stages. The second narrows those longs to chars and builds the
            // string. With length 0 neither pass calls anything, and result[0] becomes the empty
            // string.
            while (true) {
                int flowParity = flow % 2;
                if ((holder.index < length ? 88 : 73) == 88) {
                    // Captured before the reflective calls so the stage value lands in the slot
                    // for this character even though holder.index is shared with those calls.
                    int position = holder.index;
                    // offset + length must stay within encodedChars, or this throws an
                    // ArrayIndexOutOfBoundsException that is rethrown to the caller.
                    char encoded = encodedChars[offset + holder.index];
                    long stage1;
                    try {
                        Object[] args = {(int) encoded};
                        // Each reflective Method is looked up once and cached under a fixed int
                        // key. Later calls skip class loading and getMethod, so the key must stay
                        // paired with the same method.
                        Object method = ReflectionCache.methodCache.get(-2022846722);
                        if (method == null) {
                            char classKey = (char) (24772 - (ViewConfiguration.getEdgeSlop() >> 16));
                            int classId = 74 - TextUtils.lastIndexOf("", '0');
                            float minVolume = AudioTrack.getMinVolume();
                            method = ((Class) ReflectionCache.loadClass(classKey, classId,
                                    (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 32)).getMethod("d", int.class);
                            ReflectionCache.methodCache.put(-2022846722, method);
                        }
                        stage1 = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        // A failure in any stage ends decoding at once. No partial string is
                        // written to result[0].
                        error = thrown;
                        break;
                    }
                    long positionValue = holder.index;
                    // The second stage mixes the first-stage value with the character position,
                    // the shared decodeKey and the per-call key. The same char therefore yields
                    // different output at different positions or with a different key.
                    long keyValue = DelayedOnboardingDatabase_Impl$1.decodeKey;
                    long stage2;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = keyValue;
                        args[1] = positionValue;
                        args[0] = stage1;
                        Object method = ReflectionCache.methodCache.get(-620758334);
                        if (method == null) {
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            char classKey = (char) (49323 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                            int classId = 2426 - KeyEvent.getDeadChar(0, 0);
                            float maxVolume = AudioTrack.getMaxVolume();
                            method = ((Class) ReflectionCache.loadClass(classKey, classId,
                                    43 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)))
                                    .getMethod("a", long.class, long.class, long.class, int.class);
                            ReflectionCache.methodCache.put(-620758334, method);
                        }
                        stage2 = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break;
                    }
                    decoded[position] = stage2;
                    try {
                        // Nothing in this method moves holder.index forward. The loop only ends if
                        // this call advances it, so the holder must be passed here, not a copy of
                        // the index.
                        Object[] args = {holder, holder};
                        Object method = ReflectionCache.methodCache.get(-1566865860);
                        if (method == null) {
                            Class targetClass = (Class) ReflectionCache.loadClass((char) TextUtils.indexOf("",
                                    "", 0, 0), 1105 - TextUtils.getTrimmedLength(""),
                                    (ViewConfiguration.getEdgeSlop() >> 16) + 19);
                            byte seed = (byte) 0;
                            byte seedCopy = (byte) seed;
                            Object[] name = new Object[1];
                            decodeName(seed, seedCopy, (byte) seedCopy, name);
                            method = targetClass.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methodCache.put(-1566865860, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break;
                    }
                    flow = decodeSeed + 79;
                    decodeState = flow % 128;
                    continue;
                }
                char[] chars = new char[length];
                holder.index = 0;
                while (true) {
                    if ((holder.index < length ? 84 : 70) != 84) {
                        result[0] = new String(chars);
                        return;
                    }
                    // The cast keeps only the low 16 bits of each decoded long.
                    chars[holder.index] = (char) (int) decoded[holder.index];
                    try {
                        // Same cache key as the first pass, so whichever pass runs first fills the
                        // entry for both.
                        Object[] args = {holder, holder};
                        Object method = ReflectionCache.methodCache.get(-1566865860);
                        if (method == null) {
                            Class targetClass = (Class) ReflectionCache.loadClass((char) (ViewConfiguration.getTapTimeout()
                                    >> 16), (ViewConfiguration.getKeyRepeatDelay() >> 16) + 1105,
                                    19 - (ViewConfiguration.getLongPressTimeout() >> 16));
                            byte seed = (byte) 0;
                            byte seedCopy = (byte) seed;
                            Object[] name = new Object[1];
                            decodeName(seed, seedCopy, (byte) seedCopy, name);
                            method = targetClass.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methodCache.put(-1566865860, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break;
                    }
                }
                break;
            }
            // Reflective invoke wraps a target's exception. The underlying cause is rethrown when
            // there is one, so callers see the original failure rather than the wrapper.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Passes 2 to the Room delegate as the schema version this helper creates.
     */
    DelayedOnboardingDatabase_Impl$1(DelayedOnboardingDatabase_Impl impl) {
        super(2);
        databaseImpl = impl;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase database) {
        int flow = flowSeed + 15;
        flowState = flow % 128;
        int flowParity = flow % 2;
        // Each offset/length/key triple must address exactly one statement in the table. The
        // platform calls in these expressions are meant to contribute fixed terms, so changing one
        // shifts the segment it selects.
        int offset1 = android.os.Process.getGidForName("") + 1;
        int length1 = TextUtils.indexOf("", "", 0) + 253;
        char key1 = (char) (55792 - Color.blue(0));
        Object[] result1 = new Object[1];
        decodeString(offset1, length1, key1, result1);
        database.execSQL(((String) result1[0]).intern());
        // Segments sit back to back. When the platform terms contribute nothing, the first covers
        // 253 chars from offset 0, this one starts at 253, and with length 316 the next starts at
        // 253 + 316 = 569.
        int offset2 = (ViewConfiguration.getScrollBarSize() >> 8) + 253;
        float complexToFloat = TypedValue.complexToFloat(0);
        int length2 = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 316;
        char key2 = (char) (-1 - ImageFormat.getBitsPerPixel(0));
        Object[] result2 = new Object[1];
        decodeString(offset2, length2, key2, result2);
        database.execSQL(((String) result2[0]).intern());
        float scrollFriction = ViewConfiguration.getScrollFriction();
        // Positive scroll friction gives 570 - 1 = 569, the end of the previous segment.
        int offset3 = 570 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
        int length3 = (ViewConfiguration.getScrollBarSize() >> 8) + 107;
        char key3 = (char) TextUtils.indexOf("", "", 0, 0);
        Object[] result3 = new Object[1];
        decodeString(offset3, length3, key3, result3);
        database.execSQL(((String) result3[0]).intern());
        // With the added terms at zero, 569 + 107 = 676, the end of the third segment.
        int offset4 = Color.blue(0) + 676;
        int length4 = (ViewConfiguration.getFadingEdgeLength() >> 16) + 97;
        char key4 = (char) (11157 - (ViewConfiguration.getWindowTouchSlop() >> 8));
        Object[] result4 = new Object[1];
        decodeString(offset4, length4, key4, result4);
        database.execSQL(((String) result4[0]).intern());
        int offset5 = 773 - KeyEvent.normalizeMetaState(0);
        int length5 = 223 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
        char key5 = (char) (20574 - ImageFormat.getBitsPerPixel(0));
        Object[] result5 = new Object[1];
        decodeString(offset5, length5, key5, result5);
        database.execSQL(((String) result5[0]).intern());
        int offset6 = 996 - KeyEvent.keyCodeFromString("");
        int length6 = 304 - Gravity.getAbsoluteGravity(0, 0);
        char key6 = (char) (TextUtils.getOffsetAfter("", 0) + 40744);
        Object[] result6 = new Object[1];
        decodeString(offset6, length6, key6, result6);
        database.execSQL(((String) result6[0]).intern());
        int offset7 = TextUtils.getTrimmedLength("") + 1300;
        int length7 = 399 - TextUtils.getOffsetBefore("", 0);
        char key7 = (char) KeyEvent.normalizeMetaState(0);
        Object[] result7 = new Object[1];
        decodeString(offset7, length7, key7, result7);
        database.execSQL(((String) result7[0]).intern());
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        int offset8 = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 1698;
        int length8 = 153 - (ViewConfiguration.getWindowTouchSlop() >> 8);
        char key8 = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        Object[] result8 = new Object[1];
        decodeString(offset8, length8, key8, result8);
        database.execSQL(((String) result8[0]).intern());
        int offset9 = 1852 - KeyEvent.normalizeMetaState(0);
        int length9 = (ViewConfiguration.getTouchSlop() >> 8) + 205;
        float minVolume = AudioTrack.getMinVolume();
        char key9 = (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 56787);
        Object[] result9 = new Object[1];
        decodeString(offset9, length9, key9, result9);
        database.execSQL(((String) result9[0]).intern());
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
        int offset12 = TextUtils.indexOf("", "", 0) + 2538;
        int length12 = 230 - (android.os.Process.myTid() >> 22);
        float scrollFriction1 = ViewConfiguration.getScrollFriction();
        char key12 = (char) ((scrollFriction1 > 0.0F ? 1 : scrollFriction1 == 0.0F ? 0 : -1) - 1);
        Object[] result12 = new Object[1];
        decodeString(offset12, length12, key12, result12);
        database.execSQL(((String) result12[0]).intern());
        int offset13 = TextUtils.indexOf("", "", 0, 0) + 2768;
        int length13 = 213 - Color.green(0);
        char key13 = (char) (27916 - TextUtils.getOffsetAfter("", 0));
        Object[] result13 = new Object[1];
        decodeString(offset13, length13, key13, result13);
        database.execSQL(((String) result13[0]).intern());
        int offset14 = 2981 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        int length14 = View.resolveSizeAndState(0, 0, 0) + 180;
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        char key14 = (char) (4176 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
        Object[] result14 = new Object[1];
        decodeString(offset14, length14, key14, result14);
        database.execSQL(((String) result14[0]).intern());
        int offset15 = 3160 - TextUtils.lastIndexOf("", '0', 0);
        float maxVolume = AudioTrack.getMaxVolume();
        int length15 = 371 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
        char key15 = (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 46973);
        Object[] result15 = new Object[1];
        decodeString(offset15, length15, key15, result15);
        database.execSQL(((String) result15[0]).intern());
        int offset16 = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 3531;
        int length16 = 88 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        char key16 = (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 40212);
        Object[] result16 = new Object[1];
        decodeString(offset16, length16, key16, result16);
        database.execSQL(((String) result16[0]).intern());
        int offset17 = 3619 - ExpandableListView.getPackedPositionType(0L);
        int length17 = 105 - android.os.Process.getGidForName("");
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        char key17 = (char) (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
        Object[] result17 = new Object[1];
        decodeString(offset17, length17, key17, result17);
        database.execSQL(((String) result17[0]).intern());
        int flowEnd = flowSeed + 53;
        flowState = flowEnd % 128;
        if ((flowEnd % 2 == 0 ? 46 : 15) != 15) {
            throw null;
        }
    }
}
