package com.telrofen.welcome_sdk.data.local;

import android.app.Application;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import com.telrofen.welcome_sdk.IdCategory;
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;
import com.telrofen.welcome_sdk.modules.IdScan;
import com.telrofen.welcome_sdk.results.IdScanResult;
import io.reactivex.disposables.CompositeDisposable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Clase encargada de administrar peticiones de datos locales.
 */
@ApplicationScope
public class LocalDataSource {
    // Counters updated on every call; they drive the branch checks in each method.
    private static int flowCounter;
    /**
     * Both counters stay in 0..127 because every update takes step % 128. For example, flowState
     * 100 plus 65 gives 165, which is stored as 37.
     */
    private static int flowState;
    // Input of the string decoder.
    private static char[] encodedChars;
    private static long decodeKey;
    /**
     * Backing store for every value here. Each key comes either from decodeString or from the
     * per-category key builder.
     */
    private final SharedPreferences sharedPreferences;
    private final CompositeDisposable disposables;
    private final Application application;

    // Reads a stored scan result from its JSON form; null when missing or malformed.
    private IdScanResult readResult(String key) {
        // A null default lets a missing entry be told apart from a stored but empty value.
        String json = sharedPreferences.getString(key, null);
        // An absent entry returns null before any JSON parsing.
        if ((json == null ? 47 : 65) != 65) {
            int state = flowState;
            int step = state + 65;
            flowCounter = step % 128;
            int parity = step % 2;
            int next = state + 19;
            flowCounter = next % 128;
            if ((next % 2 != 0 ? 54 : 77) != 77) {
                throw null;
            }
            return null;
        }
        IdScanResult result;
        // The opt* accessors fall back to defaults instead of throwing, so only text that is not a
        // JSON object reaches the catch.
        try {
            JSONObject resultJson = new JSONObject(json);
            int offset = 935 - TextUtils.indexOf("", "");
            int length = 11 - View.resolveSizeAndState(0, 0, 0);
            char seed = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
            Object[] out = new Object[1];
            // decodeString returns the decoded field name through out[0]. Each lookup allocates a
            // fresh one-slot array for it.
            decodeString(offset, length, seed, out);
            String firstText = resultJson.optString(((String) out[0]).intern());
            offset = 946 - (ViewConfiguration.getLongPressTimeout() >> 16);
            length = 13 - Color.red(0);
            seed = (char) (ExpandableListView.getPackedPositionGroup(0L) + 40568);
            out = new Object[1];
            decodeString(offset, length, seed, out);
            String secondText = resultJson.optString(((String) out[0]).intern());
            offset = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 959;
            length = (ViewConfiguration.getTapTimeout() >> 16) + 10;
            seed = (char) (-1 - ExpandableListView.getPackedPositionChild(0L));
            out = new Object[1];
            decodeString(offset, length, seed, out);
            // A missing field gives -1 here, whereas secondNumber falls back to 0.
            Integer firstNumber = resultJson.optInt(((String) out[0]).intern(), -1);
            IdScan.IdType[] types = IdScan.IdType.values();
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            offset = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 985;
            float pointLength = PointF.length(0.0F, 0.0F);
            length = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 12;
            seed = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
            out = new Object[1];
            decodeString(offset, length, seed, out);
            // The stored int is an IdType ordinal, and a missing field selects the first constant.
            // A value outside the array throws ArrayIndexOutOfBoundsException, which the
            // JSONException catch does not handle.
            IdScan.IdType idType = types[resultJson.optInt(((String) out[0]).intern(), 0)];
            offset = TextUtils.indexOf("", '0', 0) + 970;
            length = 16 - TextUtils.getOffsetAfter("", 0);
            seed = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
            out = new Object[1];
            decodeString(offset, length, seed, out);
            String thirdText = resultJson.optString(((String) out[0]).intern());
            IdCategory[] categories = IdCategory.values();
            offset = 997 - (KeyEvent.getMaxKeyCode() >> 16);
            length = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 10;
            seed = (char) (51424 - (ViewConfiguration.getWindowTouchSlop() >> 8));
            out = new Object[1];
            decodeString(offset, length, seed, out);
            // Same rule as idType, applied to IdCategory ordinals.
            IdCategory idCategory = categories[resultJson.optInt(((String) out[0]).intern(), 0)];
            offset = 1007 - KeyEvent.getDeadChar(0, 0);
            length = 15 - KeyEvent.normalizeMetaState(0);
            seed = (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 48301);
            out = new Object[1];
            decodeString(offset, length, seed, out);
            String fourthText = resultJson.optString(((String) out[0]).intern());
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            offset = 1023 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
            length = 9 - (ViewConfiguration.getEdgeSlop() >> 16);
            seed = (char) (ViewConfiguration.getTapTimeout() >> 16);
            out = new Object[1];
            decodeString(offset, length, seed, out);
            String fifthText = resultJson.optString(((String) out[0]).intern());
            offset = 1031 - (KeyEvent.getMaxKeyCode() >> 16);
            length = TextUtils.indexOf("", "", 0) + 9;
            seed = (char) (48533 - (ViewConfiguration.getWindowTouchSlop() >> 8));
            out = new Object[1];
            decodeString(offset, length, seed, out);
            Integer secondNumber = resultJson.optInt(((String) out[0]).intern());
            offset = 1040 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
            length = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 11;
            seed = (char) (59867 - Color.blue(0));
            out = new Object[1];
            decodeString(offset, length, seed, out);
            String sixthText = resultJson.optString(((String) out[0]).intern());
            offset = View.resolveSizeAndState(0, 0, 0) + 1051;
            length = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 10;
            pointLength = PointF.length(0.0F, 0.0F);
            seed = (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
            out = new Object[1];
            decodeString(offset, length, seed, out);
            String seventhText = resultJson.optString(((String) out[0]).intern());
            offset = MotionEvent.axisFromString("") + 1062;
            length = (ViewConfiguration.getWindowTouchSlop() >> 8) + 17;
            seed = (char) (KeyEvent.normalizeMetaState(0) + 43212);
            out = new Object[1];
            decodeString(offset, length, seed, out);
            boolean flag = resultJson.optBoolean(((String) out[0]).intern());
            // The argument order must match the IdScanResult constructor, because several
            // neighbouring parameters share a type and a swap would still compile.
            result = new IdScanResult(firstText, secondText, firstNumber, idType, thirdText, idCategory,
                    fourthText, fifthText, secondNumber, sixthText, seventhText, flag);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
        int step = flowCounter + 83;
        flowState = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return result;
    }

    // The stored id type lives under a per-category key.
    public final IdScan.IdType getIdType(IdCategory idCategory) {
        // The parity check runs before the lookup, so the read below happens only on the other
        // branch.
        int step = flowState + 21;
        flowCounter = step % 128;
        if ((step % 2 != 0 ? 0 : 1) != 1) {
            sharedPreferences.getInt((String) dispatch(new Object[]{idCategory}, -851722232, 851722248,
                    (int) System.currentTimeMillis()), -1);
            throw null;
        }
        // Each category has its own key. The -1 default means nothing has been saved for that
        // category.
        int ordinal = sharedPreferences.getInt((String) dispatch(new Object[]{idCategory}, -851722232, 851722248,
                (int) System.currentTimeMillis()), -1);
        // Any negative value, including the -1 default, counts as "not saved" and yields null.
        if ((ordinal >= 0 ? 42 : 30) != 42) {
            int next = flowCounter + 41;
            flowState = next % 128;
            if ((next % 2 == 0 ? 14 : 65) != 65) {
                ((Object) null).hashCode();
                throw null;
            }
            return null;
        }
        // Ordinals tie stored data to enum order. Reordering or inserting IdType constants changes
        // what existing stored values map to.
        return IdScan.IdType.values()[ordinal];
    }

    /**
     * Stores one id type per category as its ordinal, overwriting any earlier value for that
     * category.
     */
    public final void saveIdType(IdScan.IdType idType, IdCategory idCategory) {
        // A null idType removes the category's entry, so a later getIdType for that category
        // returns null.
        if ((idType == null ? 60 : 11) != 11) {
            int step = flowState + 125;
            flowCounter = step % 128;
            int parity = step % 2;
            sharedPreferences.edit()
                    .remove((String) dispatch(new Object[]{idCategory}, -851722232, 851722248,
                    (int) System.currentTimeMillis())).apply();
            return;
        }
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a following getIdType already sees the value.
        sharedPreferences.edit()
                .putInt((String) dispatch(new Object[]{idCategory}, -851722232, 851722248, (int) System.currentTimeMillis()),
                idType.ordinal()).apply();
        int step = flowCounter + 59;
        flowState = step % 128;
        if ((step % 2 == 0 ? 1 : 0) != 0) {
            int quotient = 27 / 0;
        }
    }

    // Builds the preference key for the id type of a category.
    private static Object idTypeKey(Object[] args) {
        // args[0] must be an IdCategory; any other type fails with ClassCastException.
        IdCategory category = (IdCategory) args[0];
        int step = flowCounter + 5;
        int state = step % 128;
        flowState = state;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        // A null category produces a null key rather than a key containing "null".
        if ((category == null ? 98 : 55) != 55) {
            state += 63;
            flowCounter = state % 128;
            int parity = state % 2;
            return null;
        }
        CharSequence[] parts = new CharSequence[2];
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int offset = 1078 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
        int length = 19 - MotionEvent.axisFromString("");
        char seed = (char) (47888 - ExpandableListView.getPackedPositionChild(0L));
        Object[] out = new Object[1];
        decodeString(offset, length, seed, out);
        parts[0] = ((String) out[0]).intern();
        parts[1] = category.toString();
        // The key is a fixed decoded prefix followed by category.toString(). Every category
        // therefore gets a distinct key as long as the names differ.
        String key = TextUtils.concat(parts).toString();
        int next = flowState + 11;
        flowCounter = next % 128;
        int nextParity = next % 2;
        return key;
    }

    /**
     * Writes the first flag under a decoded key.
     */
    public final void putFirstFlag(boolean flag) {
        int step = flowCounter + 109;
        flowState = step % 128;
        int parity = step % 2;
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // The offset, length and seed must produce the same key that getFirstFlag reads. Otherwise
        // the flag is written under one key and read under another.
        int offset = 1098 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        int length = KeyEvent.normalizeMetaState(0) + 23;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        char seed = (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
        Object[] out = new Object[1];
        decodeString(offset, length, seed, out);
        editor.putBoolean(((String) out[0]).intern(), flag).apply();
        int next = flowCounter + 119;
        flowState = next % 128;
        if ((next % 2 == 0 ? 1 : 0) == 1) {
            throw null;
        }
    }

    public final boolean getFirstFlag() {
        int step = flowCounter + 31;
        flowState = step % 128;
        int parity = step % 2;
        SharedPreferences preferences = sharedPreferences;
        int offset = View.MeasureSpec.getSize(0) + 1098;
        int length = KeyEvent.getDeadChar(0, 0) + 23;
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        char seed = (char) (1 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
        Object[] out = new Object[1];
        decodeString(offset, length, seed, out);
        // Defaults to false when the flag was never written.
        boolean flag = preferences.getBoolean(((String) out[0]).intern(), false);
        int next = flowState + 39;
        flowCounter = next % 128;
        if ((next % 2 != 0 ? 22 : 47) != 47) {
            throw null;
        }
        return flag;
    }

    /**
     * Its decoder arguments must yield the same key as getSecondFlag.
     */
    public final void putSecondFlag(boolean flag) {
        int step = flowState + 87;
        flowCounter = step % 128;
        int parity = step % 2;
        SharedPreferences.Editor editor = sharedPreferences.edit();
        int offset = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 607;
        int length = 44 - View.resolveSize(0, 0);
        char seed = (char) (18454 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
        Object[] out = new Object[1];
        decodeString(offset, length, seed, out);
        editor.putBoolean(((String) out[0]).intern(), flag).apply();
        int next = flowCounter + 87;
        flowState = next % 128;
        int nextParity = next % 2;
    }

    public final boolean getSecondFlag() {
        int step = flowCounter + 111;
        flowState = step % 128;
        int parity = step % 2;
        SharedPreferences preferences = sharedPreferences;
        int offset = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 607;
        int length = 43 - TextUtils.indexOf("", '0', 0);
        char seed = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 18455);
        Object[] out = new Object[1];
        decodeString(offset, length, seed, out);
        // Unlike the first flag, this one reads as true until something is stored.
        boolean flag = preferences.getBoolean(((String) out[0]).intern(), true);
        int next = flowCounter + 27;
        flowState = next % 128;
        if ((next % 2 == 0 ? 33 : 90) != 90) {
            throw null;
        }
        return flag;
    }

    /**
     * Its decoder arguments must yield the same key as readThirdFlag.
     */
    public final void putThirdFlag(boolean flag) {
        int step = flowState + 43;
        flowCounter = step % 128;
        int parity = step % 2;
        SharedPreferences.Editor editor = sharedPreferences.edit();
        int offset = ExpandableListView.getPackedPositionType(0L) + 1121;
        int length = 41 - TextUtils.indexOf("", '0', 0, 0);
        char seed = (char) View.MeasureSpec.getMode(0);
        Object[] out = new Object[1];
        decodeString(offset, length, seed, out);
        editor.putBoolean(((String) out[0]).intern(), flag).apply();
        int next = flowState + 57;
        flowCounter = next % 128;
        int nextParity = next % 2;
    }

    /**
     * Static reader called with an argument array. args[0] must be the LocalDataSource instance,
     * and the flag is returned boxed as a Boolean.
     */
    private static Object readThirdFlag(Object[] args) {
        int zero = 0;
        LocalDataSource source = (LocalDataSource) args[0];
        int step = flowState + 21;
        flowCounter = step % 128;
        int parity = step % 2;
        SharedPreferences preferences = source.sharedPreferences;
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        int offset = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 1121;
        int length = 42 - View.MeasureSpec.getMode(0);
        char seed = (char) KeyEvent.normalizeMetaState(0);
        Object[] out = new Object[1];
        decodeString(offset, length, seed, out);
        // Defaults to false when never written.
        boolean flag = preferences.getBoolean(((String) out[0]).intern(), false);
        int next = flowState + 13;
        flowCounter = next % 128;
        if ((next % 2 == 0 ? 1 : zero) == 0) {
            throw null;
        }
        return flag;
    }

    /**
     * Its decoder arguments must yield the same key as getFourthFlag.
     */
    public final void putFourthFlag(boolean flag) {
        int step = flowCounter + 79;
        flowState = step % 128;
        int parity = step % 2;
        SharedPreferences.Editor editor = sharedPreferences.edit();
        int offset = TextUtils.getOffsetAfter("", 0) + 1163;
        float complexToFloat = TypedValue.complexToFloat(0);
        int length = 40 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
        char seed = (char) (61627 - TextUtils.lastIndexOf("", '0', 0));
        Object[] out = new Object[1];
        decodeString(offset, length, seed, out);
        editor.putBoolean(((String) out[0]).intern(), flag).apply();
        int next = flowCounter + 125;
        flowState = next % 128;
        int nextParity = next % 2;
    }

    public final boolean getFourthFlag() {
        int step = flowState + 55;
        flowCounter = step % 128;
        int parity = step % 2;
        SharedPreferences preferences = sharedPreferences;
        int offset = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 1163;
        int length = 40 - TextUtils.indexOf("", "", 0, 0);
        char seed = (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 61628);
        Object[] out = new Object[1];
        decodeString(offset, length, seed, out);
        // Defaults to true when never written.
        boolean flag = preferences.getBoolean(((String) out[0]).intern(), true);
        int next = flowState + 69;
        flowCounter = next % 128;
        int nextParity = next % 2;
        return flag;
    }

    /**
     * Its decoder arguments must yield the same key as getFifthFlag.
     */
    public final void putFifthFlag(boolean flag) {
        int step = flowState + 7;
        flowCounter = step % 128;
        int parity = step % 2;
        SharedPreferences.Editor editor = sharedPreferences.edit();
        float pointLength = PointF.length(0.0F, 0.0F);
        int offset = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 1203;
        int length = TextUtils.lastIndexOf("", '0', 0) + 46;
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        char seed = (char) (-1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
        Object[] out = new Object[1];
        decodeString(offset, length, seed, out);
        editor.putBoolean(((String) out[0]).intern(), flag).apply();
        int next = flowState + 79;
        flowCounter = next % 128;
        int nextParity = next % 2;
    }

    public final boolean getFifthFlag() {
        int step = flowCounter + 57;
        flowState = step % 128;
        int parity = step % 2;
        SharedPreferences preferences = sharedPreferences;
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int offset = 1204 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
        int length = 45 - (ViewConfiguration.getTouchSlop() >> 8);
        char seed = (char) Drawable.resolveOpacity(0, 0);
        Object[] out = new Object[1];
        decodeString(offset, length, seed, out);
        // Defaults to true when never written.
        boolean flag = preferences.getBoolean(((String) out[0]).intern(), true);
        int next = flowCounter + 3;
        flowState = next % 128;
        int nextParity = next % 2;
        return flag;
    }

    /**
     * Writes the sixth flag. This class has no matching getter.
     */
    public final void putSixthFlag(boolean flag) {
        int step = flowState + 81;
        flowCounter = step % 128;
        int parity = step % 2;
        SharedPreferences.Editor editor = sharedPreferences.edit();
        int offset = TextUtils.indexOf("", '0', 0, 0) + 1249;
        int indexOf = TextUtils.indexOf("", "", 0);
        char seed = (char) KeyEvent.normalizeMetaState(0);
        Object[] out = new Object[1];
        // The key length is passed inline as 26 minus the computed index.
        decodeString(offset, 26 - indexOf, seed, out);
        editor.putBoolean(((String) out[0]).intern(), flag).apply();
        int next = flowCounter + 35;
        flowState = next % 128;
        if ((next % 2 == 0 ? 25 : 26) == 25) {
            throw null;
        }
    }
}
