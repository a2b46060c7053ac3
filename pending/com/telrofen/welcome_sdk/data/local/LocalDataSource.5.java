package com.telrofen.welcome_sdk.data.local;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import com.telrofen.welcome_sdk.CommonConfig;
import com.telrofen.welcome_sdk.SessionConfig;
import com.telrofen.welcome_sdk.ThemeConfigurationKt;
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;

// Reads, writes and clears the session values kept in shared preferences.
// The preference keys are stored encoded and decoded at runtime by decodeString.
@ApplicationScope
public class LocalDataSource {
    /**
     * Static counters, shared by every instance; each update takes the sum modulo 128, so they
     * stay within 0..127 (for example 100 + 101 = 201 becomes 73).
     */
    private static int iterationCount;
    private static int tempIndex;
    private static char[] encodedChars;
    /**
     * Holds every value this class reads or writes; the keys used with it are always decoded first
     * by decodeString.
     */
    private final SharedPreferences sharedPreferences;

    /**
     * Returns the stored interview id, or null when nothing is stored under its key.
     */
    public final String readInterviewId() {
        int i = iterationCount + 101;
        tempIndex = i % 128;
        int i1 = i % 2;
        int i2 = 1;
        SharedPreferences preferences;
        Object o;
        if ((i1 == 0 ? 0 : 1) != 0) {
            preferences = sharedPreferences;
            int i3 = 507 - (ViewConfiguration.getScrollBarSize() >> 8);
            int i4 = 61 - AndroidCharacter.getMirror('0');
            char c = (char) (225 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
            Object[] os = new Object[1];
            // decodeString hands its result back through the one-element array, so the key is read
            // from os[0] after the call.
            decodeString(i3, i4, c, os);
            o = os[0];
        } else {
            preferences = sharedPreferences;
            int i3 = 8652 << ViewConfiguration.getScrollBarSize() % 14;
            int i4 = AndroidCharacter.getMirror('l') * 20;
            char c = (char) (23351 % (ViewConfiguration.getScrollBarFadeDuration() << 103));
            Object[] os = new Object[1];
            decodeString(i3, i4, c, os);
            o = os[0];
        }
        // The decoded key is interned before the lookup. The null default lets callers tell "never
        // stored" apart from an empty id, unlike loadSessionConfig, which falls back to "".
        String string = preferences.getString(((String) o).intern(), null);
        int i3 = tempIndex + 51;
        iterationCount = i3 % 128;
        if ((i3 % 2 == 0 ? 0 : i2) != 0) {
            int i4 = 12 / 0;
        }
        return string;
    }

    /**
     * Writes the interview id alone. A null value removes the key rather than storing null.
     */
    public final void storeInterviewId(String s) {
        int i = iterationCount + 91;
        tempIndex = i % 128;
        int i1 = i % 2;
        SharedPreferences.Editor editor = sharedPreferences.edit();
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int i2 = 507 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
        float maxVolume = AudioTrack.getMaxVolume();
        int i3 = 14 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        char c = (char) (226 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
        Object[] os = new Object[1];
        decodeString(i2, i3, c, os);
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a later read in this process sees the value but no write failure is reported.
        editor.putString(((String) os[0]).intern(), s).apply();
        int i4 = tempIndex + 61;
        iterationCount = i4 % 128;
        int i5 = i4 % 2;
    }

    /**
     * Returns the stored queue name, or null when none is stored; both branches decode a key and
     * read it the same way.
     */
    public final String readQueueName() {
        int i = iterationCount + 79;
        tempIndex = i % 128;
        SharedPreferences preferences;
        Object o;
        if ((i % 2 == 0 ? 0 : 1) != 1) {
            preferences = sharedPreferences;
            int i1 = 26285 >> (android.os.Process.myPid() >>> 29);
            int i2 = 73 / TextUtils.indexOf("", "", 0);
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            char c = (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
            Object[] os = new Object[1];
            decodeString(i1, i2, c, os);
            o = os[0];
        } else {
            preferences = sharedPreferences;
            int i1 = (android.os.Process.myPid() >> 22) + 520;
            int i2 = TextUtils.indexOf("", "", 0) + 20;
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            char c = (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
            Object[] os = new Object[1];
            decodeString(i1, i2, c, os);
            o = os[0];
        }
        // getString throws ClassCastException if a non-string value sits under the decoded key.
        return preferences.getString(((String) o).intern(), null);
    }

    /**
     * Returns the stored configuration id, or null when none is stored.
     */
    public final String readConfigurationId() {
        int i = tempIndex + 111;
        iterationCount = i % 128;
        int i1 = i % 2;
        SharedPreferences preferences = sharedPreferences;
        int i2 = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 540;
        int i3 = 17 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        float maxVolume = AudioTrack.getMaxVolume();
        char c = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 37891);
        Object[] os = new Object[1];
        decodeString(i2, i3, c, os);
        String string = preferences.getString(((String) os[0]).intern(), null);
        int i4 = tempIndex + 33;
        iterationCount = i4 % 128;
        if ((i4 % 2 != 0 ? 0 : 1) == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return string;
    }

    /**
     * Saves or clears the three session values (interview id, configuration id, queue name)
     * through a single editor, so one apply() writes them together.
     */
    public final void saveSessionConfig(SessionConfig config) {
        int i = iterationCount + 43;
        int i1 = i % 128;
        tempIndex = i1;
        if ((i % 2 == 0 ? 1 : 0) == 1) {
            throw null;
        }
        // A null config clears the stored session values
        if ((config == null ? 73 : 53) != 53) {
            i1 += 43;
            iterationCount = i1 % 128;
            int i2 = i1 % 2;
            // All three removals go on one editor; each remove returns the same editor, and the
            // single apply() at the end commits them as one change.
            SharedPreferences.Editor editor = sharedPreferences.edit();
            int i3 = 557 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
            int i4 = TextUtils.lastIndexOf("", '0', 0, 0) + 24;
            char c = (char) (34263 - TextUtils.indexOf("", "", 0, 0));
            Object[] os = new Object[1];
            decodeString(i3, i4, c, os);
            SharedPreferences.Editor editor1 = editor.remove(((String) os[0]).intern());
            int i5 = 579 - MotionEvent.axisFromString("");
            int i6 = 27 - View.resolveSize(0, 0);
            char c1 = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
            Object[] os1 = new Object[1];
            decodeString(i5, i6, c1, os1);
            SharedPreferences.Editor editor2 = editor1.remove(((String) os1[0]).intern());
            int i7 = View.MeasureSpec.getMode(0) + 607;
            int i8 = View.resolveSizeAndState(0, 0, 0) + 44;
            float minVolume = AudioTrack.getMinVolume();
            char c2 = (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 18454);
            Object[] os2 = new Object[1];
            decodeString(i7, i8, c2, os2);
            SharedPreferences.Editor editor3 = editor2.remove(((String) os2[0]).intern());
            int i9 = View.resolveSizeAndState(0, 0, 0) + 651;
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            int i10 = 22 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
            char c3 = (char) (34618 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
            Object[] os3 = new Object[1];
            decodeString(i9, i10, c3, os3);
            editor3.remove(((String) os3[0]).intern()).apply();
            return;
        }
        // A non-null config is written here. Any getter that returns null removes that key instead
        // of storing a value, so a later load reads it back as "".
        SharedPreferences.Editor editor = sharedPreferences.edit();
        int i2 = TextUtils.getOffsetBefore("", 0) + 557;
        int i3 = TextUtils.lastIndexOf("", '0', 0, 0) + 24;
        char c = (char) (34262 - ExpandableListView.getPackedPositionChild(0L));
        Object[] os = new Object[1];
        decodeString(i2, i3, c, os);
        SharedPreferences.Editor editor1 = editor.putString(((String) os[0]).intern(), config.getInterviewId());
        int i4 = Color.alpha(0) + 580;
        float maxVolume = AudioTrack.getMaxVolume();
        int i5 = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 26;
        char c1 = (char) (android.os.Process.getGidForName("") + 1);
        Object[] os1 = new Object[1];
        decodeString(i4, i5, c1, os1);
        SharedPreferences.Editor editor2 = editor1.putString(((String) os1[0]).intern(), config.getConfigurationId());
        int i6 = 651 - Color.red(0);
        int i7 = 21 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        char c2 = (char) (TextUtils.getOffsetBefore("", 0) + 34618);
        Object[] os2 = new Object[1];
        decodeString(i6, i7, c2, os2);
        // The queue name is the last put in the chain; apply() on it also writes the two puts
        // before it.
        editor2.putString(((String) os2[0]).intern(), config.getQueueName()).apply();
    }

    /**
     * Builds a SessionConfig from the stored values. Missing keys load as "" rather than null, so
     * a cleared session yields a config with empty ids, not nulls.
     */
    public final SessionConfig loadSessionConfig() {
        SessionConfig.Builder builder = new SessionConfig.Builder();
        SharedPreferences preferences = sharedPreferences;
        int i = (android.os.Process.myTid() >> 22) + 557;
        int i1 = TextUtils.indexOf("", '0', 0) + 24;
        char c = (char) (34263 - View.combineMeasuredStates(0, 0));
        Object[] os = new Object[1];
        decodeString(i, i1, c, os);
        // The default here is "", unlike readInterviewId, which returns null for a missing key.
        SessionConfig.Builder builder1 = builder.setInterviewId(preferences.getString(((String) os[0]).intern(), ""));
        SharedPreferences preferences1 = sharedPreferences;
        int i2 = (KeyEvent.getMaxKeyCode() >> 16) + 580;
        int i3 = 27 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        char c1 = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
        Object[] os1 = new Object[1];
        decodeString(i2, i3, c1, os1);
        SessionConfig.Builder builder2 = builder1.setConfigurationId(preferences1.getString(((String) os1[0]).intern(),
                ""));
        SharedPreferences preferences2 = sharedPreferences;
        int i4 = 651 - View.resolveSizeAndState(0, 0, 0);
        int i5 = Color.green(0) + 21;
        char c2 = (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 34618);
        Object[] os2 = new Object[1];
        decodeString(i4, i5, c2, os2);
        // build() runs only after all three setters, so the returned config holds whatever was
        // stored, or "" for each missing value.
        SessionConfig config = builder2.setQueueName(preferences2.getString(((String) os2[0]).intern(), "")).build();
        int i6 = iterationCount + 19;
        tempIndex = i6 % 128;
        int i7 = i6 % 2;
        return config;
    }

    // Stores the common config values, or removes them when the config is null.
    private static Object writeSettings(Object[] os) {
        LocalDataSource source = (LocalDataSource) os[0];
        CommonConfig config = (CommonConfig) os[1];
        // True only for a non-null config. A null config skips down to the branch that removes the
        // same eight keys.
        if ((config == null ? 72 : 78) != 72) {
            // Writes two booleans (close button, exit confirmation), four float thresholds, the
            // localization language and the serialized theme through one editor and one apply().
            SharedPreferences.Editor editor = source.sharedPreferences.edit();
            int i = Color.alpha(0) + 672;
            int i1 = TextUtils.indexOf("", "", 0, 0) + 27;
            char c = (char) (-16775677 - Color.rgb(0, 0, 0));
            Object[] os1 = new Object[1];
            decodeString(i, i1, c, os1);
            SharedPreferences.Editor editor1 = editor.putBoolean(((String) os1[0]).intern(), config.isShowCloseButton());
            long elapsedRealtime = SystemClock.elapsedRealtime();
            int i2 = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 698;
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            int i3 = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 28;
            char c1 = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
            Object[] os2 = new Object[1];
            decodeString(i2, i3, c1, os2);
            SharedPreferences.Editor editor2 = editor1.putBoolean(((String) os2[0]).intern(),
                    config.isShowExitConfirmation());
            int i4 = 726 - TextUtils.indexOf("", '0', 0, 0);
            int i5 = 31 - TextUtils.indexOf("", '0', 0);
            char c2 = (char) (TextUtils.indexOf("", "", 0) + 49653);
            Object[] os3 = new Object[1];
            decodeString(i4, i5, c2, os3);
            // Thresholds are stored with putFloat, so they must be read back with getFloat;
            // reading them with another getter throws ClassCastException.
            SharedPreferences.Editor editor3 = editor2.putFloat(((String) os3[0]).intern(),
                    config.getRecognitionThreshold());
            int i6 = KeyEvent.getDeadChar(0, 0) + 759;
            int i7 = (ViewConfiguration.getJumpTapTimeout() >> 16) + 26;
            char c3 = (char) (29534 - (KeyEvent.getMaxKeyCode() >> 16));
            Object[] os4 = new Object[1];
            decodeString(i6, i7, c3, os4);
            SharedPreferences.Editor editor4 = editor3.putFloat(((String) os4[0]).intern(), config.getSpoofThreshold());
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int i8 = 786 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
            int i9 = 28 - (ViewConfiguration.getTouchSlop() >> 8);
            char c4 = (char) (35169 - KeyEvent.normalizeMetaState(0));
            Object[] os5 = new Object[1];
            decodeString(i8, i9, c4, os5);
            SharedPreferences.Editor editor5 = editor4.putFloat(((String) os5[0]).intern(),
                    config.getIdGlareThreshold());
            int i10 = 812 - (byte) KeyEvent.getModifierMetaStateMask();
            int i11 = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 27;
            char c5 = (char) (32589 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
            Object[] os6 = new Object[1];
            decodeString(i10, i11, c5, os6);
            SharedPreferences.Editor editor6 = editor5.putFloat(((String) os6[0]).intern(), config.getIdBlurThreshold());
            int i12 = (ViewConfiguration.getFadingEdgeLength() >> 16) + 840;
            int i13 = ExpandableListView.getPackedPositionChild(0L) + 33;
            char c6 = (char) View.MeasureSpec.getSize(0);
            Object[] os7 = new Object[1];
            decodeString(i12, i13, c6, os7);
            SharedPreferences.Editor editor7 = editor6.putString(((String) os7[0]).intern(),
                    config.getLocalizationLanguage());
            int i14 = View.combineMeasuredStates(0, 0) + 872;
            long globalActionKeyTimeout1 = ViewConfiguration.getGlobalActionKeyTimeout();
            int i15 = (globalActionKeyTimeout1 < 0L ? -1 : globalActionKeyTimeout1 == 0L ? 0 : 1) + 29;
            char c7 = (char) (53809 - TextUtils.indexOf("", "", 0));
            Object[] os8 = new Object[1];
            decodeString(i14, i15, c7, os8);
            // The theme is stored as the string from ThemeConfigurationKt.serialize, because
            // shared preferences hold only primitives and strings. Whatever reads it must turn
            // that string back into a theme.
            editor7.putString(((String) os8[0]).intern(),
                    ThemeConfigurationKt.serialize(config.getThemeConfiguration())).apply();
            int i16 = iterationCount + 5;
            tempIndex = i16 % 128;
            if ((i16 % 2 == 0 ? 36 : 51) != 51) {
                int i17 = 4 / 0;
            }
            return null;
        }
        // Clearing path: removes each key the write path sets, in the same order, and commits once
        // with apply().
        int i = iterationCount + 1;
        tempIndex = i % 128;
        int i1 = i % 2;
        SharedPreferences.Editor editor = source.sharedPreferences.edit();
        int i2 = 671 - TextUtils.indexOf("", '0');
        int i3 = 26 - TextUtils.indexOf("", '0');
        char c = (char) (ExpandableListView.getPackedPositionChild(0L) + 1540);
        Object[] os1 = new Object[1];
        decodeString(i2, i3, c, os1);
        SharedPreferences.Editor editor1 = editor.remove(((String) os1[0]).intern());
        int i4 = (ViewConfiguration.getScrollBarSize() >> 8) + 699;
        float scrollFriction = ViewConfiguration.getScrollFriction();
        int i5 = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 27;
        char c1 = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
        Object[] os2 = new Object[1];
        decodeString(i4, i5, c1, os2);
        SharedPreferences.Editor editor2 = editor1.remove(((String) os2[0]).intern());
        int i6 = 727 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        int i7 = Color.green(0) + 32;
        char c2 = (char) (49653 - (KeyEvent.getMaxKeyCode() >> 16));
        Object[] os3 = new Object[1];
        decodeString(i6, i7, c2, os3);
        SharedPreferences.Editor editor3 = editor2.remove(((String) os3[0]).intern());
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int i8 = 760 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
        int i9 = TextUtils.lastIndexOf("", '0', 0, 0) + 27;
        char c3 = (char) (29533 - ImageFormat.getBitsPerPixel(0));
        Object[] os4 = new Object[1];
        decodeString(i8, i9, c3, os4);
        SharedPreferences.Editor editor4 = editor3.remove(((String) os4[0]).intern());
        int i10 = View.MeasureSpec.makeMeasureSpec(0, 0) + 785;
        int i11 = 27 - TextUtils.lastIndexOf("", '0');
        char c4 = (char) (35169 - TextUtils.getOffsetBefore("", 0));
        Object[] os5 = new Object[1];
        decodeString(i10, i11, c4, os5);
        SharedPreferences.Editor editor5 = editor4.remove(((String) os5[0]).intern());
        long uptimeMillis = SystemClock.uptimeMillis();
        int i12 = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 812;
        int i13 = 27 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
        char c5 = (char) (Color.argb(0, 0, 0, 0) + 32589);
        Object[] os6 = new Object[1];
        decodeString(i12, i13, c5, os6);
        SharedPreferences.Editor editor6 = editor5.remove(((String) os6[0]).intern());
        int i14 = TextUtils.getCapsMode("", 0, 0) + 840;
        int i15 = View.MeasureSpec.getMode(0) + 32;
        char c6 = (char) TextUtils.getCapsMode("", 0, 0);
        Object[] os7 = new Object[1];
        decodeString(i14, i15, c6, os7);
        SharedPreferences.Editor editor7 = editor6.remove(((String) os7[0]).intern());
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int i16 = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 871;
        int i17 = TextUtils.indexOf("", "", 0) + 30;
        char c7 = (char) (Color.green(0) + 53809);
        Object[] os8 = new Object[1];
        decodeString(i16, i17, c7, os8);
        // One apply() commits all eight removals together; until then none of them are visible.
        editor7.remove(((String) os8[0]).intern()).apply();
        return null;
    }
}
