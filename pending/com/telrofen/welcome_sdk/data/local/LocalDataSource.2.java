package com.telrofen.welcome_sdk.data.local;

import android.app.Application;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;
import com.telrofen.welcome_sdk.commons.utils.SecurityUtils;
import com.telrofen.welcome_sdk.data.local.db.WelcomeDatabase;

import io.reactivex.Maybe;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.List;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import timber.log.Timber;

/**
 * Keeps face records in WelcomeDatabase and single strings in SharedPreferences. Preference reads
 * return null when their key is missing. Database deletes run on the io scheduler and are tracked
 * in disposables. Their outcome is only logged and is never reported to the caller.
 */
@ApplicationScope
public class LocalDataSource {

    // Counters updated throughout to drive the obfuscated branch selection.
    private static int flowState;

    /**
     * Every write to these two counters takes a sum modulo 128, so after the first update each one
     * always lies between 0 and 127.
     */
    private static int flowIndex;
    private final SharedPreferences sharedPreferences;
    private final Application application;
    private final WelcomeDatabase welcomeDatabase;
    private final CompositeDisposable disposables;

    /**
     * Fire-and-forget: this returns before the delete has run. A failure only reaches Timber.e,
     * and the caller is not told of it.
     */
    public final void removeFaceInfo(final String customerId) {
        int i = flowState + 41;
        flowIndex = i % 128;
        int i2 = i % 2;
        this.disposables.add(this.welcomeDatabase.faceInfoDao().removeFaceInfo(customerId).subscribeOn(Schedulers.io()).subscribe(new Action() {
            @Override
            public final void run() {
                int i = flowIndex + 53;
                flowState = i % 128;
                if ((i % 2 == 0 ? '8' : '0') != '0') {
                    float complexToFloat = TypedValue.complexToFloat(1);
                    Object[] objArr = new Object[1];
                    decodeString(20861 * KeyEvent.getDeadChar(0, 0), (complexToFloat > 2.0f ? 1 : (complexToFloat == 2.0f ? 0 : -1)) * 64, (char) (51299 << Color.green(0)), objArr);
                    Timber.d(((String) objArr[0]).intern(), new Object[1]);
                    return;
                }
                float complexToFloat = TypedValue.complexToFloat(0);
                Object[] objArr2 = new Object[1];
                decodeString((1514 - KeyEvent.getDeadChar(0, 0)) >> 0, 25 - (complexToFloat > 0.0f ? 1 : (complexToFloat == 0.0f ? 0 : -1)), (char) (51299 - Color.green(0)), objArr2);
                Timber.d(((String) objArr2[0]).intern(), new Object[0]);
            }
        }, new Consumer<Throwable>() {
            @Override
            public final void accept(Throwable th) {
                int i = flowIndex + 121;
                flowState = i % 128;
                int i2 = i % 2;
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                long uptimeMillis = SystemClock.uptimeMillis();
                Object[] objArr = new Object[1];
                decodeString((globalActionKeyTimeout < 0 ? -1 : (globalActionKeyTimeout == 0 ? 0 : 1)) + 1466, 47 - ExpandableListView.getPackedPositionType(0), (char) ((uptimeMillis < 0 ? -1 : (uptimeMillis == 0 ? 0 : 1)) - 1), objArr);
                Timber.e(th, ((String) objArr[0]).intern(), new Object[0]);
                int i3 = flowState + 111;
                flowIndex = i3 % 128;
                int i4 = i3 % 2;
            }
        }));
        int i3 = flowState + 53;
        flowIndex = i3 % 128;
        int i4 = i3 % 2;
    }

    /**
     * The delete takes no arguments. The given list is passed to dispatchCall only after
     * deleteFaceInfos completes, so a failed delete means dispatchCall never sees the list.
     */
    public final void removeFaceInfos(final List<FaceInfo> faceInfos) {
        int i = flowIndex + 11;
        flowState = i % 128;
        if ((i % 2 == 0 ? '/' : '\t') != '\t') {
            this.disposables.add(this.welcomeDatabase.faceInfoDao().deleteFaceInfos().subscribeOn(Schedulers.io()).subscribe(new Action() {
                @Override
                public final void run() throws Exception {
                    int i = flowIndex + 95;
                    flowState = i % 128;
                    if ((i % 2 == 0 ? 'N' : '_') != 'N') {
                        Object[] objArr = new Object[1];
                        decodeString((1438 - KeyEvent.keyCodeFromString("")) + 0, (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 29, (char) Color.argb(0, 0, 0, 0), objArr);
                        Timber.d(((String) objArr[0]).intern(), new Object[0]);
                        dispatchCall(new Object[]{LocalDataSource.this, faceInfos}, -1756771258, 1756771270, System.identityHashCode(LocalDataSource.this));
                    } else {
                        Object[] objArr2 = new Object[1];
                        decodeString(KeyEvent.keyCodeFromString("") * 12445, 55 >>> (ViewConfiguration.getMaximumFlingVelocity() * 79), (char) Color.argb(1, 0, 1, 0), objArr2);
                        Timber.d(((String) objArr2[0]).intern(), new Object[0]);
                        dispatchCall(new Object[]{LocalDataSource.this, faceInfos}, -1756771258, 1756771270, System.identityHashCode(LocalDataSource.this));
                    }
                    int i2 = flowState + 125;
                    flowIndex = i2 % 128;
                    int i3 = i2 % 2;
                }
            }, new Consumer<Throwable>() {
                @Override
                public final void accept(Throwable th) {
                    int i = flowIndex + 77;
                    flowState = i % 128;
                    int i2 = i % 2;
                    Object[] objArr = new Object[1];
                    decodeString(1387 - TextUtils.getOffsetBefore("", 0), 51 - (android.os.Process.getThreadPriority(0) + 20 >> 6), (char) (48 - AndroidCharacter.getMirror('0')), objArr);
                    Timber.e(th, ((String) objArr[0]).intern(), new Object[0]);
                    int i3 = flowIndex + 75;
                    flowState = i3 % 128;
                    if ((i3 % 2 == 0 ? 'U' : 'J') != 'J') {
                        throw null;
                    }
                }
            }));
            int i2 = 17 / 0;
            return;
        }
        this.disposables.add(this.welcomeDatabase.faceInfoDao().deleteFaceInfos().subscribeOn(Schedulers.io()).subscribe(new Action() {
            @Override
            public final void run() throws Exception {
                int i = flowIndex + 95;
                flowState = i % 128;
                if ((i % 2 == 0 ? 'N' : '_') != 'N') {
                    Object[] objArr = new Object[1];
                    decodeString((1438 - KeyEvent.keyCodeFromString("")) + 0, (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 29, (char) Color.argb(0, 0, 0, 0), objArr);
                    Timber.d(((String) objArr[0]).intern(), new Object[0]);
                    dispatchCall(new Object[]{LocalDataSource.this, faceInfos}, -1756771258, 1756771270, System.identityHashCode(LocalDataSource.this));
                } else {
                    Object[] objArr2 = new Object[1];
                    decodeString(KeyEvent.keyCodeFromString("") * 12445, 55 >>> (ViewConfiguration.getMaximumFlingVelocity() * 79), (char) Color.argb(1, 0, 1, 0), objArr2);
                    Timber.d(((String) objArr2[0]).intern(), new Object[0]);
                    dispatchCall(new Object[]{LocalDataSource.this, faceInfos}, -1756771258, 1756771270, System.identityHashCode(LocalDataSource.this));
                }
                int i2 = flowState + 125;
                flowIndex = i2 % 128;
                int i3 = i2 % 2;
            }
        }, new Consumer<Throwable>() {
            @Override
            public final void accept(Throwable th) {
                int i = flowIndex + 77;
                flowState = i % 128;
                int i2 = i % 2;
                Object[] objArr = new Object[1];
                decodeString(1387 - TextUtils.getOffsetBefore("", 0), 51 - (android.os.Process.getThreadPriority(0) + 20 >> 6), (char) (48 - AndroidCharacter.getMirror('0')), objArr);
                Timber.e(th, ((String) objArr[0]).intern(), new Object[0]);
                int i3 = flowIndex + 75;
                flowState = i3 % 128;
                if ((i3 % 2 == 0 ? 'U' : 'J') != 'J') {
                    throw null;
                }
            }
        }));
    }

    /**
     * The returned Maybe is lazy, so no query runs until someone subscribes. The query then runs
     * on the io scheduler, whatever thread the subscriber is on.
     */
    public final Maybe<List<FaceInfo>> getFaceInfos() {
        int i = flowIndex + 105;
        flowState = i % 128;
        boolean z = i % 2 != 0;
        Maybe<List<FaceInfo>> subscribeOn = this.welcomeDatabase.faceInfoDao().getFaceInfos().subscribeOn(Schedulers.io());
        int i2 = flowState + 89;
        flowIndex = i2 % 128;
        if ((i2 % 2 != 0 ? 'F' : 'C') != 'F') {
            return subscribeOn;
        }
        ((Object) null).hashCode();
        throw null;
    }

    /**
     * Same as getFaceInfos but filtered by customerId. The work stays lazy and runs on io.
     */
    public final Maybe<List<FaceInfo>> getFaceInfosByCustomerId(String customerId) {
        int i = flowState + 47;
        flowIndex = i % 128;
        if ((i % 2 != 0 ? '4' : '?') != '?') {
            this.welcomeDatabase.faceInfoDao().getFaceInfosByCustomerId(customerId).subscribeOn(Schedulers.io());
            throw null;
        }
        return this.welcomeDatabase.faceInfoDao().getFaceInfosByCustomerId(customerId).subscribeOn(Schedulers.io());
    }

    public final String getStoredValue() {
        int i = flowState + 25;
        flowIndex = i % 128;
        int i2 = i % 2;
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        Object[] objArr = new Object[1];
        // A positive global-action timeout adds 1, Color.green(0) is 0 and the long-press timeout
        // shifted right by 16 is 0. That gives (120, 16, 0), the same triple storeValue builds, so
        // the two methods share a key.
        decodeString((globalActionKeyTimeout < 0 ? -1 : (globalActionKeyTimeout == 0 ? 0 : 1)) + 119, Color.green(0) + 16, (char) (ViewConfiguration.getLongPressTimeout() >> 16), objArr);
        String string = this.sharedPreferences.getString(((String) objArr[0]).intern(), null);
        int i3 = flowState + 31;
        flowIndex = i3 % 128;
        int i4 = i3 % 2;
        return string;
    }

    public final void storeValue(String str) {
        int i = flowState + 61;
        flowIndex = i % 128;
        int i2 = i % 2;
        SharedPreferences.Editor edit = this.sharedPreferences.edit();
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        Object[] objArr = new Object[1];
        decodeString(120 - (ViewConfiguration.getFadingEdgeLength() >> 16), 15 - TextUtils.indexOf("", '0', 0), (char) ((globalActionKeyTimeout < 0 ? -1 : (globalActionKeyTimeout == 0 ? 0 : 1)) - 1), objArr);
        // apply() updates the in-memory map at once and writes to disk in the background. A read
        // right after this call already sees the new value.
        edit.putString(((String) objArr[0]).intern(), str).apply();
        int i3 = flowState + 17;
        flowIndex = i3 % 128;
        int i4 = i3 % 2;
    }

    public final String getCachedValue() {
        int i = flowIndex + 47;
        flowState = i % 128;
        int i2 = i % 2;
        Object[] objArr = new Object[1];
        // getMirror('0') returns '0', which is 48, so the first argument is 136. The arguments
        // (136, 15, 0) match the ones in saveValue, so this reads what saveValue writes.
        decodeString(184 - AndroidCharacter.getMirror('0'), 15 - (ViewConfiguration.getEdgeSlop() >> 16), (char) Color.red(0), objArr);
        String string = this.sharedPreferences.getString(((String) objArr[0]).intern(), null);
        int i3 = flowState + 47;
        flowIndex = i3 % 128;
        int i4 = i3 % 2;
        return string;
    }

    /**
     * Takes its arguments packed as [LocalDataSource, String value] and always returns null. The
     * array must hold exactly those types in that order, or the casts throw.
     */
    private static Object saveValue(Object[] objArr) {
        LocalDataSource localRepository = (LocalDataSource) objArr[0];
        String value = (String) objArr[1];
        int i = flowIndex + 67;
        flowState = i % 128;
        int i2 = i % 2;
        SharedPreferences.Editor edit = localRepository.sharedPreferences.edit();
        Object[] objArr2 = new Object[1];
        decodeString(TextUtils.getCapsMode("", 0, 0) + 136, 15 - (ViewConfiguration.getEdgeSlop() >> 16), (char) (ViewConfiguration.getTapTimeout() >> 16), objArr2);
        edit.putString(((String) objArr2[0]).intern(), value).apply();
        int i3 = flowState + 81;
        flowIndex = i3 % 128;
        if ((i3 % 2 != 0 ? 'M' : '[') != '[') {
            throw null;
        }
        return null;
    }

    public final String getStoredValueFallback() {
        int i = flowState + 109;
        flowIndex = i % 128;
        boolean z = i % 2 != 0;
        SharedPreferences sharedPreferences2 = this.sharedPreferences;
        if (z) {
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            Object[] objArr = new Object[1];
            decodeString(4451 / View.resolveSize(0, 1), 127 % KeyEvent.keyCodeFromString(""), (char) (-1 % (currentThreadTimeMillis < -1 ? -1 : (currentThreadTimeMillis == -1 ? 0 : 1))), objArr);
            return sharedPreferences2.getString(((String) objArr[0]).intern(), null);
        }
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        Object[] objArr2 = new Object[1];
        // resolveSize(0, 0) is 0 and keyCodeFromString("") is 0, which gives (151, 23, 0).
        // storeValueFallback builds the same triple, so the two methods share a key.
        decodeString((View.resolveSize(0, 0) + 151) - 0, 23 + KeyEvent.keyCodeFromString(""), (char) ((currentThreadTimeMillis < -1 ? -1 : (currentThreadTimeMillis == -1 ? 0 : 1)) - 1), objArr2);
        return sharedPreferences2.getString(((String) objArr2[0]).intern(), null);
    }

    public final void storeValueFallback(String value) {
        int i = flowState + 23;
        flowIndex = i % 128;
        int i2 = i % 2;
        SharedPreferences.Editor edit = this.sharedPreferences.edit();
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        Object[] objArr = new Object[1];
        // A packed group position of 0 compares as 0, and the window touch slop shifted right by 8
        // is 0. That gives (151, 23, 0) for this key.
        decodeString((packedPositionForGroup < 0 ? -1 : (packedPositionForGroup == 0 ? 0 : 1)) + 151, 23 + TextUtils.indexOf("", ""), (char) (ViewConfiguration.getWindowTouchSlop() >> 8), objArr);
        edit.putString(((String) objArr[0]).intern(), value).apply();
        int i3 = flowState + 107;
        flowIndex = i3 % 128;
        if ((i3 % 2 != 0 ? 1 : 0) != 0) {
            throw null;
        }
    }

    /**
     * Reads the preference that saveEncryptedValue writes: both decode from the same arguments,
     * 174 and 10 with a zero char, and pass the result through SecurityUtils.encodeKey. Returns
     * null when the key is absent, and also when any step throws, since every exception is caught,
     * logged and turned into null.
     */
    public final String decryptStoredValue() {
        String decryptString;
        try {
            Object[] objArr = new Object[1];
            decodeString((Color.red(0) + 174) - 0, TextUtils.lastIndexOf("", '0') + 11, (char) (-1 - TextUtils.indexOf("", '0', 0)), objArr);
            String storedValue = this.sharedPreferences.getString(SecurityUtils.encodeKey(((String) objArr[0]).intern()), null);
            if ((storedValue != null ? '4' : 'Z') != '4') {
                return null;
            }
            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            float minVolume = AudioTrack.getMinVolume();
            Object[] objArr2 = new Object[1];
            decodeString((convertQuartSecToDecDegrees > 0.0d ? 1 : (convertQuartSecToDecDegrees == 0.0d ? 0 : -1)) + 184, (minVolume > 0.0f ? 1 : (minVolume == 0.0f ? 0 : -1)) + 2, (char) View.resolveSizeAndState(0, 0, 0), objArr2);
            // The value is kept in the form of Arrays.toString of the encrypted bytes.
            String[] split = storedValue.substring(1, storedValue.length() - 1).split(((String) objArr2[0]).intern());
            byte[] bArr = new byte[split.length];
            for (int i = 0; i < split.length; i++) {
                int i2 = flowState + 25;
                flowIndex = i2 % 128;
                int i3 = i2 % 2;
                bArr[i] = Byte.parseByte(split[i]);
                int i4 = flowIndex + 23;
                flowState = i4 % 128;
                int i5 = i4 % 2;
            }
            decryptString = SecurityUtils.decrypt(bArr, SecurityUtils.getSecretKey());
            return decryptString;
        } catch (Exception e) {
            Timber.e(e);
            return null;
        }
    }

    /**
     * Saves s under the same encoded key that decryptStoredValue reads. Null or empty input is
     * written without encryption. Otherwise s is encrypted with SecurityUtils.getSecretKey and
     * stored as the Arrays.toString text of the resulting bytes.
     */
    public final void saveEncryptedValue(String s) {
        int i = flowIndex + 51;
        flowState = i % 128;
        int i2 = i % 2;
        try {
            if (i2 == 0) {
                TextUtils.isEmpty(s);
                ((Object) null).hashCode();
                throw null;
            }
            // Empty values are stored as they are; others are encrypted first.
            if (TextUtils.isEmpty(s)) {
                // SharedPreferences treats putString with a null value as a remove, so null clears
                // the key. An empty string is stored as is, and decryptStoredValue then returns
                // null for it.
                SharedPreferences.Editor edit = this.sharedPreferences.edit();
                Object[] objArr = new Object[1];
                decodeString((android.os.Process.myTid() >> 22) + 174, 10 - View.MeasureSpec.getMode(0), (char) (ViewConfiguration.getPressedStateDuration() >> 16), objArr);
                edit.putString(SecurityUtils.encodeKey(((String) objArr[0]).intern()), s).apply();
                int i3 = flowIndex + 91;
                flowState = i3 % 128;
                int i4 = i3 % 2;
                return;
            }
            int i3 = flowIndex + 95;
            flowState = i3 % 128;
            int i4 = i3 % 2;
            // If encryption throws one of the caught exceptions, it happens before the editor is
            // opened, so the earlier stored value stays in place. The exception is only logged and
            // never reaches the caller.
            String format = Arrays.toString(SecurityUtils.encrypt(s, SecurityUtils.getSecretKey()));
            SharedPreferences.Editor edit = this.sharedPreferences.edit();
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            float complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
            Object[] objArr = new Object[1];
            decodeString(174 + View.combineMeasuredStates(0, 0), 10 - (packedPositionForGroup < 0 ? -1 : (packedPositionForGroup == 0 ? 0 : 1)), (char) (complexToFraction > 0.0f ? 1 : (complexToFraction == 0.0f ? 0 : -1)), objArr);
            edit.putString(SecurityUtils.encodeKey(((String) objArr[0]).intern()), format).apply();
        } catch (NoSuchAlgorithmException e) {
            Timber.e(e);
        } catch (NoSuchPaddingException e2) {
            Timber.e(e2);
        } catch (InvalidKeyException e3) {
            Timber.e(e3);
        } catch (IllegalBlockSizeException e4) {
            Timber.e(e4);
        } catch (BadPaddingException e5) {
            Timber.e(e5);
        } catch (UnsupportedEncodingException e6) {
            Timber.e(e6);
        }
    }
}
