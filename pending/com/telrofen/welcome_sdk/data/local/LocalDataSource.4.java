package com.telrofen.welcome_sdk.data.local;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;

/**
 * Stores single string entries in one SharedPreferences file, one instance per application scope.
 * No key is spelled out: each accessor builds an (offset, count, seed) triple from arithmetic on
 * small platform values and passes it to resolveKey, using result[0] as the key. A reader and a
 * writer can only meet on the same entry when their triples agree.
 */
@ApplicationScope
public class LocalDataSource {

    // Rolling counters that drive the opaque branch checks in every accessor.
    private static int secondaryCounter;
    /**
     * Both counters start at 0 and are only ever assigned a non-negative sum modulo 128, so they
     * always stay in 0..127.
     */
    private static int primaryCounter;
    private static long longState;

    /**
     * Every accessor goes through this field. A read of a key with no entry returns null rather
     * than a default.
     */
    private final SharedPreferences prefs;

    /**
     * Returns the stored string or null. Which triple is used depends on the parity of
     * primaryCounter + 7, so it changes as the shared counters move.
     */
    public final String readOtp() {
        int hash = primaryCounter + 7;
        secondaryCounter = hash % 128;
        SharedPreferences preferences;
        Object key;
        if ((hash % 2 != 0 ? 34 : 15) != 15) {
            preferences = prefs;
            float complexToFloat = TypedValue.complexToFloat(1);
            int offset = 29932 / (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
            long elapsedRealtime = SystemClock.elapsedRealtime();
            int count = 103 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
            char seed = (char) (TextUtils.lastIndexOf("", 'm', 0, 0) * 23020);
            Object[] result = new Object[1];
            resolveKey(offset, count, seed, result);
            key = result[0];
        } else {
            // complexToFloat(0) is 0.0 and elapsedRealtime() is positive once the device is up, so
            // this branch passes offset 334 and count 15.
            preferences = prefs;
            float complexToFloat = TypedValue.complexToFloat(0);
            int offset = 334 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
            long elapsedRealtime = SystemClock.elapsedRealtime();
            int count = 16 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
            char seed = (char) (23288 - TextUtils.lastIndexOf("", '0', 0, 0));
            Object[] result = new Object[1];
            resolveKey(offset, count, seed, result);
            key = result[0];
        }
        String value = preferences.getString(((String) key).intern(), null);
        int next = secondaryCounter + 91;
        primaryCounter = next % 128;
        if ((next % 2 == 0 ? 70 : 83) != 70) {
            return value;
        }
        int unused = 89 / 0;
        return value;
    }

    public final void writeAssistContent(String value) {
        int hash = primaryCounter + 79;
        secondaryCounter = hash % 128;
        int parity = hash % 2;
        SharedPreferences.Editor editor = prefs.edit();
        // The jump-tap timeout is far below 65536, so the shift adds 0. getBitsPerPixel(0) is -1
        // for an unknown format and Color.blue(0) is 0, which gives offset 334, count 15 and seed
        // 23289.
        int offset = 334 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        int count = 14 - ImageFormat.getBitsPerPixel(0);
        char seed = (char) (Color.blue(0) + 23289);
        Object[] result = new Object[1];
        resolveKey(offset, count, seed, result);
        // apply() updates the in-memory map at once and writes to disk in the background, so a
        // read straight after sees the new value. A null value removes the entry. The same holds
        // for every writer here.
        editor.putString(((String) result[0]).intern(), value).apply();
        int next = primaryCounter + 111;
        secondaryCounter = next % 128;
        if ((next % 2 != 0 ? 1 : 83) == 1) {
            throw null;
        }
    }

    public final String readApproval() {
        int hash = primaryCounter + 117;
        secondaryCounter = hash % 128;
        int parity = hash % 2;
        SharedPreferences preferences = prefs;
        // The maximum fling velocity shifted right by 16 is 0, so offset is 349 and count is 13.
        int offset = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 349;
        int count = Color.green(0) + 13;
        char seed = (char) KeyEvent.keyCodeFromString("");
        Object[] result = new Object[1];
        resolveKey(offset, count, seed, result);
        String value = preferences.getString(((String) result[0]).intern(), null);
        int next = secondaryCounter + 81;
        primaryCounter = next % 128;
        if ((next % 2 == 0 ? 1 : 0) != 0) {
            int unused = 1 / 0;
        }
        return value;
    }

    public final void writeStreamValue(String value) {
        int hash = primaryCounter + 27;
        secondaryCounter = hash % 128;
        int parity = hash % 2;
        SharedPreferences.Editor editor = prefs.edit();
        int offset = android.os.Process.getGidForName("") + 350;
        int count = 13 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        long uptimeMillis = SystemClock.uptimeMillis();
        char seed = (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
        Object[] result = new Object[1];
        resolveKey(offset, count, seed, result);
        editor.putString(((String) result[0]).intern(), value).apply();
        int next = primaryCounter + 47;
        secondaryCounter = next % 128;
        if ((next % 2 != 0 ? 15 : 14) != 14) {
            int unused = 47 / 0;
        }
    }

    /**
     * Returns the stored string or null. The first branch runs when primaryCounter + 125 is even.
     */
    public final String readModuleType() {
        int hash = primaryCounter + 125;
        secondaryCounter = hash % 128;
        SharedPreferences preferences;
        Object key;
        if ((hash % 2 != 0 ? 1 : 0) != 1) {
            preferences = prefs;
            // Color.green(0) and View.resolveSize(0, 0) are both 0, and the double-tap timeout
            // shifted right by 16 is 0. That gives 362, 11, 17273, the same triple
            // writeAntifraudBus writes with.
            int offset = Color.green(0) + 362;
            int count = 11 - View.resolveSize(0, 0);
            char seed = (char) (17273 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
            Object[] result = new Object[1];
            resolveKey(offset, count, seed, result);
            key = result[0];
        } else {
            preferences = prefs;
            int offset = 93 - Color.green(1);
            int count = 52 - View.resolveSize(1, 1);
            char seed = (char) (21925 % (ViewConfiguration.getDoubleTapTimeout() - 14));
            Object[] result = new Object[1];
            resolveKey(offset, count, seed, result);
            key = result[0];
        }
        String value = preferences.getString(((String) key).intern(), null);
        int next = secondaryCounter + 77;
        primaryCounter = next % 128;
        if ((next % 2 == 0 ? 86 : 66) != 66) {
            throw null;
        }
        return value;
    }

    public final void writeAntifraudBus(String value) {
        int hash = primaryCounter + 37;
        secondaryCounter = hash % 128;
        int parity = hash % 2;
        SharedPreferences.Editor editor = prefs.edit();
        // The key-repeat timeout shifted right by 16 is 0, getPackedPositionGroup(0L) is 0 and
        // convertQuartSecToDecDegrees(0) is 0.0. The triple is therefore 362, 11, 17273, matching
        // the first branch of readModuleType.
        int offset = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 362;
        int count = ExpandableListView.getPackedPositionGroup(0L) + 11;
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        char seed = (char) ((convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 17273);
        Object[] result = new Object[1];
        resolveKey(offset, count, seed, result);
        editor.putString(((String) result[0]).intern(), value).apply();
        int next = primaryCounter + 59;
        secondaryCounter = next % 128;
        if ((next % 2 != 0 ? 31 : 27) != 31) {
            return;
        }
        int unused = 67 / 0;
    }

    public final String readRecreateTask() {
        int hash = primaryCounter + 87;
        secondaryCounter = hash % 128;
        int parity = hash % 2;
        SharedPreferences preferences = prefs;
        int offset = TextUtils.indexOf("", "", 0) + 373;
        int count = 18 - TextUtils.indexOf("", '0', 0);
        char seed = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 2202);
        Object[] result = new Object[1];
        resolveKey(offset, count, seed, result);
        String value = preferences.getString(((String) result[0]).intern(), null);
        int next = secondaryCounter + 91;
        primaryCounter = next % 128;
        if ((next % 2 == 0 ? 6 : 77) != 6) {
            return value;
        }
        int unused = 65 / 0;
        return value;
    }

    // Expects {LocalDataSource, String} and stores the string under the same key readRecreateTask reads.
    private static Object putRecreateTask(Object[] args) {
        LocalDataSource source = (LocalDataSource) args[0];
        int one = 1;
        String value = (String) args[1];
        int hash = primaryCounter + 103;
        secondaryCounter = hash % 128;
        int parity = hash % 2;
        // The method is static, so it writes through the prefs of the source passed in args[0].
        // args must hold at least two entries, in that order.
        SharedPreferences.Editor editor = source.prefs.edit();
        int offset = (ViewConfiguration.getTouchSlop() >> 8) + 373;
        int count = 19 - Color.blue(0);
        char seed = (char) (2201 - (ViewConfiguration.getTapTimeout() >> 16));
        Object[] result = new Object[1];
        resolveKey(offset, count, seed, result);
        editor.putString(((String) result[0]).intern(), value).apply();
        int next = secondaryCounter + 113;
        primaryCounter = next % 128;
        if ((next % 2 == 0 ? 0 : one) != 0) {
            return null;
        }
        int unused = 4 / 0;
        return null;
    }

    public final String readSetting() {
        int hash = secondaryCounter + 1;
        primaryCounter = hash % 128;
        SharedPreferences preferences;
        Object key;
        if ((hash % 2 == 0 ? 0 : 1) != 0) {
            preferences = prefs;
            // The edge slop shifted right by 16 and normalizeMetaState(0) are both 0, so this
            // branch passes offset 392 and count 9.
            int offset = 392 - (ViewConfiguration.getEdgeSlop() >> 16);
            int count = KeyEvent.normalizeMetaState(0) + 9;
            char seed = (char) (KeyEvent.getDeadChar(0, 0) + 25719);
            Object[] result = new Object[1];
            resolveKey(offset, count, seed, result);
            key = result[0];
        } else {
            preferences = prefs;
            int offset = 4801 - (ViewConfiguration.getEdgeSlop() - 75);
            int count = KeyEvent.normalizeMetaState(0) + 121;
            char seed = (char) (12429 >> KeyEvent.getDeadChar(1, 0));
            Object[] result = new Object[1];
            resolveKey(offset, count, seed, result);
            key = result[0];
        }
        String value = preferences.getString(((String) key).intern(), null);
        int next = primaryCounter + 77;
        secondaryCounter = next % 128;
        int nextParity = next % 2;
        return value;
    }

    public final void writePrintedValue(String value) {
        int hash = secondaryCounter + 89;
        primaryCounter = hash % 128;
        int parity = hash % 2;
        SharedPreferences.Editor editor = prefs.edit();
        int offset = 392 - KeyEvent.keyCodeFromString("");
        // Color.red(0) is 0 and the fading edge length shifted right by 16 is 0, so count is 9 and
        // seed 25719, the same two values as the first branch of readSetting.
        int count = 9 - Color.red(0);
        char seed = (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 25719);
        Object[] result = new Object[1];
        resolveKey(offset, count, seed, result);
        editor.putString(((String) result[0]).intern(), value).apply();
        int next = primaryCounter + 17;
        secondaryCounter = next % 128;
        if ((next % 2 == 0 ? 0 : 1) != 0) {
            int unused = 50 / 0;
        }
    }

    public final String readLayoutRequested() {
        int hash = secondaryCounter + 5;
        primaryCounter = hash % 128;
        int parity = hash % 2;
        SharedPreferences preferences = prefs;
        int offset = 400 - MotionEvent.axisFromString("");
        int count = TextUtils.getTrimmedLength("") + 12;
        float maxVolume = AudioTrack.getMaxVolume();
        // getMaxVolume() is positive, so the sign adds 1 and seed is 64001.
        char seed = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 64000);
        Object[] result = new Object[1];
        resolveKey(offset, count, seed, result);
        String value = preferences.getString(((String) result[0]).intern(), null);
        int next = primaryCounter + 25;
        secondaryCounter = next % 128;
        if ((next % 2 == 0 ? 52 : 1) != 52) {
            throw null;
        }
        return value;
    }

    public final String readRecordSession() {
        int hash = secondaryCounter + 75;
        primaryCounter = hash % 128;
        int parity = hash % 2;
        SharedPreferences preferences = prefs;
        // getMaxDrawingCacheSize() is below 2^24, so the shift adds 0 and offset is 413.
        // Color.argb(0, 0, 0, 0) is 0, making seed 7945.
        int offset = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 413;
        int count = 10 - TextUtils.getOffsetBefore("", 0);
        char seed = (char) (Color.argb(0, 0, 0, 0) + 7945);
        Object[] result = new Object[1];
        resolveKey(offset, count, seed, result);
        String value = preferences.getString(((String) result[0]).intern(), null);
        int next = secondaryCounter + 103;
        primaryCounter = next % 128;
        int nextParity = next % 2;
        return value;
    }

    public final void writeOtp(String value) {
        int hash = secondaryCounter + 45;
        primaryCounter = hash % 128;
        int parity = hash % 2;
        SharedPreferences.Editor editor = prefs.edit();
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        // convertQuartSecToDecDegrees(0) is 0.0, so its sign is 0 and offset is 413, the same
        // offset readRecordSession uses.
        int offset = 413 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
        int count = 9 - TextUtils.indexOf("", '0', 0, 0);
        char seed = (char) (TextUtils.indexOf("", '0', 0, 0) + 7946);
        Object[] result = new Object[1];
        resolveKey(offset, count, seed, result);
        editor.putString(((String) result[0]).intern(), value).apply();
        int next = secondaryCounter + 97;
        primaryCounter = next % 128;
        if ((next % 2 == 0 ? 79 : 44) == 79) {
            throw null;
        }
    }

    public final void writeModuleType(String value) {
        int hash = primaryCounter + 23;
        secondaryCounter = hash % 128;
        int parity = hash % 2;
        SharedPreferences.Editor editor = prefs.edit();
        // Thread ids stay below 2^22, so the shift adds 0 and offset is 423.
        int offset = (android.os.Process.myTid() >> 22) + 423;
        int count = TextUtils.indexOf("", "") + 9;
        char seed = (char) (-1 - TextUtils.indexOf("", '0', 0, 0));
        Object[] result = new Object[1];
        resolveKey(offset, count, seed, result);
        editor.putString(((String) result[0]).intern(), value).apply();
        int next = primaryCounter + 59;
        secondaryCounter = next % 128;
        int nextParity = next % 2;
    }

    public final void writeRecreateTask(String value) {
        int hash = secondaryCounter + 13;
        primaryCounter = hash % 128;
        int parity = hash % 2;
        SharedPreferences.Editor editor = prefs.edit();
        // getDefaultSize(0, 0) is 0 and the double-tap timeout shifted right by 16 is 0, so offset
        // is 432 and count 15.
        int offset = 432 - View.getDefaultSize(0, 0);
        int count = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 15;
        char seed = (char) (57015 - TextUtils.indexOf("", '0', 0));
        Object[] result = new Object[1];
        resolveKey(offset, count, seed, result);
        editor.putString(((String) result[0]).intern(), value).apply();
        int next = primaryCounter + 87;
        secondaryCounter = next % 128;
        int nextParity = next % 2;
    }

    /**
     * Returns the stored string or null. The second branch runs when primaryCounter + 27 is odd.
     */
    public final String readSignal() {
        int hash = secondaryCounter + 27;
        primaryCounter = hash % 128;
        SharedPreferences preferences;
        Object key;
        if ((hash % 2 == 0 ? 70 : 61) != 61) {
            preferences = prefs;
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            int offset = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 1486;
            int count = (ViewConfiguration.getPressedStateDuration() >> 57) * 34;
            char seed = (char) View.resolveSize(0, 1);
            Object[] result = new Object[1];
            resolveKey(offset, count, seed, result);
            key = result[0];
        } else {
            preferences = prefs;
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            // elapsedRealtimeNanos() is positive and the pressed-state duration shifted right by
            // 16 is 0, so this branch passes 447, 11, 0. That is the same triple writeSetting
            // writes with.
            int offset = 448 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
            int count = 11 - (ViewConfiguration.getPressedStateDuration() >> 16);
            char seed = (char) View.resolveSize(0, 0);
            Object[] result = new Object[1];
            resolveKey(offset, count, seed, result);
            key = result[0];
        }
        return preferences.getString(((String) key).intern(), null);
    }

    public final void writeChildrenDrawingCacheEnabled(String value) {
        int hash = secondaryCounter + 83;
        primaryCounter = hash % 128;
        int parity = hash % 2;
        SharedPreferences.Editor editor = prefs.edit();
        // Color.blue(0) is 0, the uptime sign is 1 and the touch slop shifted right by 8 is 0,
        // giving 458, 16, 27091.
        int offset = Color.blue(0) + 458;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int count = 17 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
        char seed = (char) (27091 - (ViewConfiguration.getTouchSlop() >> 8));
        Object[] result = new Object[1];
        resolveKey(offset, count, seed, result);
        editor.putString(((String) result[0]).intern(), value).apply();
        int next = secondaryCounter + 81;
        primaryCounter = next % 128;
        int nextParity = next % 2;
    }

    public final String readDuplicateParentState() {
        int hash = primaryCounter + 65;
        secondaryCounter = hash % 128;
        SharedPreferences preferences;
        Object key;
        if ((hash % 2 != 0 ? 43 : 42) != 43) {
            preferences = prefs;
            int offset = 458 - TextUtils.getOffsetBefore("", 0);
            int count = TextUtils.getTrimmedLength("") + 16;
            char seed = (char) (Color.alpha(0) + 27091);
            Object[] result = new Object[1];
            resolveKey(offset, count, seed, result);
            key = result[0];
        } else {
            preferences = prefs;
            int offset = TextUtils.getOffsetBefore("", 1) + 26697;
            int count = 42 / TextUtils.getTrimmedLength("");
            char seed = (char) (5835 << Color.alpha(0));
            Object[] result = new Object[1];
            resolveKey(offset, count, seed, result);
            key = result[0];
        }
        return preferences.getString(((String) key).intern(), null);
    }

    public final void writeSetting(String value) {
        int hash = secondaryCounter + 7;
        primaryCounter = hash % 128;
        int parity = hash % 2;
        SharedPreferences.Editor editor = prefs.edit();
        // getBitsPerPixel(0) is -1, getMinVolume() is 0.0 and PointF.length(0, 0) is 0. The triple
        // is therefore 447, 11, 0, matching the second branch of readSignal.
        int offset = 446 - ImageFormat.getBitsPerPixel(0);
        float minVolume = AudioTrack.getMinVolume();
        int count = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 11;
        float pointLength = PointF.length(0.0F, 0.0F);
        char seed = (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
        Object[] result = new Object[1];
        resolveKey(offset, count, seed, result);
        editor.putString(((String) result[0]).intern(), value).apply();
        int next = primaryCounter + 79;
        secondaryCounter = next % 128;
        int nextParity = next % 2;
    }

    public final String readMetadataSource() {
        int hash = secondaryCounter + 63;
        primaryCounter = hash % 128;
        int parity = hash % 2;
        SharedPreferences preferences = prefs;
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        int offset = 474 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // The uptime sign is 1 and the touch slop shifted right by 8 is 0, so count is 14 and seed
        // 59251.
        int count = 15 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
        char seed = (char) (59251 - (ViewConfiguration.getTouchSlop() >> 8));
        Object[] result = new Object[1];
        resolveKey(offset, count, seed, result);
        String value = preferences.getString(((String) result[0]).intern(), null);
        int next = primaryCounter + 109;
        secondaryCounter = next % 128;
        int nextParity = next % 2;
        return value;
    }

    public final void writeObjectValues(String value) {
        int hash = primaryCounter + 61;
        secondaryCounter = hash % 128;
        int parity = hash % 2;
        SharedPreferences.Editor editor = prefs.edit();
        // The double-tap timeout shifted right by 16 is 0, so offset is 474.
        int offset = 474 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
        int count = 13 - TextUtils.lastIndexOf("", '0', 0, 0);
        char seed = (char) (59250 - ExpandableListView.getPackedPositionChild(0L));
        Object[] result = new Object[1];
        resolveKey(offset, count, seed, result);
        editor.putString(((String) result[0]).intern(), value).apply();
        int next = secondaryCounter + 69;
        primaryCounter = next % 128;
        if ((next % 2 == 0 ? 53 : 63) != 63) {
            int unused = 35 / 0;
        }
    }
}
