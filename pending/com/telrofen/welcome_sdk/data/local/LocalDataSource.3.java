package com.telrofen.welcome_sdk.data.local;

import android.app.Application;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PointF;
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
import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import timber.log.Timber;

/**
 * Application-scoped store over SharedPreferences. Each key name comes from decodeString, which
 * leaves its result in the first slot of the passed array. A writer and its reader must pass equal
 * arguments or they use different keys.
 */
@ApplicationScope
public class LocalDataSource {

    private final Application application;
    private final SharedPreferences sharedPreferences;

    /**
     * Every write to stateA and stateB is a non-negative sum taken mod 128, so once set they stay
     * in 0..127.
     */
    private static int stateA;
    private static int stateB;
    private static long decoderSeed;

    /**
     * Takes {LocalDataSource, String} and always returns null. A null or empty value removes the
     * entry; any other value is stored encrypted. A crypto failure is logged and leaves the
     * preferences unchanged.
     */
    private static Object storeSecret(Object[] objArr) {
        LocalDataSource source = (LocalDataSource) objArr[0];
        String str = (String) objArr[1];
        clear: {
            try {
                // Never thrown; keeps the shared catch clause valid.
                if (false) {
                    throw (NoSuchPaddingException) null;
                }
                if (false) {
                    throw (InvalidKeyException) null;
                }
                if (false) {
                    throw (IllegalBlockSizeException) null;
                }
                if (false) {
                    throw (BadPaddingException) null;
                }
                if (false) {
                    throw (UnsupportedEncodingException) null;
                }
                // TextUtils.isEmpty is true for null as well as "", so only non-empty text breaks
                // out to the store path below.
                if (!TextUtils.isEmpty(str)) {
                    break clear;
                }
                // An empty value removes the stored secret.
                SharedPreferences.Editor edit = source.sharedPreferences.edit();
                long elapsedRealtime = SystemClock.elapsedRealtime();
                // A positive elapsedRealtime gives 187 - 1 = 186. Together with 18 and 1199, these
                // are the same key arguments used by the store path and by loadSecret.
                int i1 = 187 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                int i2 = 17 - TextUtils.lastIndexOf("", '0', 0, 0);
                char c = (char) (1199 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                Object[] objArr2 = new Object[1];
                decodeString(i1, i2, c, objArr2);
                // Removal must pass the key through encryptKey exactly as the write does, or it
                // misses the stored entry.
                edit.remove(SecurityUtils.encryptKey(((String) objArr2[0]).intern())).apply();
            } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException | IllegalBlockSizeException | BadPaddingException | UnsupportedEncodingException e) {
                Timber.e(e);
                return null;
            }
            int i1 = stateB + 17;
            stateA = i1 % 128;
            if (i1 % 2 == 0) {
                throw null;
            }
            return null;
        }
        int i1 = stateA + 17;
        stateB = i1 % 128;
        int i2 = i1 % 2;
        try {
            // Arrays.toString turns the bytes into bracketed, comma-separated text. For example,
            // {5, -1} becomes "[5, -1]". loadSecret parses this form back into bytes.
            String encrypted = Arrays.toString(SecurityUtils.encrypt(str, SecurityUtils.getSecretKey()));
            SharedPreferences.Editor edit = source.sharedPreferences.edit();
            int i3 = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 186;
            int i4 = ExpandableListView.getPackedPositionGroup(0L) + 18;
            char c = (char) (1199 - (KeyEvent.getMaxKeyCode() >> 16));
            Object[] objArr2 = new Object[1];
            decodeString(i3, i4, c, objArr2);
            // The key is encrypted too, so a reader has to call encryptKey on the decoded name
            // before looking it up.
            edit.putString(SecurityUtils.encryptKey(((String) objArr2[0]).intern()), encrypted).apply();
            return null;
        } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException | IllegalBlockSizeException | BadPaddingException | UnsupportedEncodingException e) {
            Timber.e(e);
            return null;
        }
    }

    /**
     * Takes {LocalDataSource, String} and stores the value as given under a plain key, with no
     * encryptKey or encrypt step, unlike storeSecret.
     */
    private static Object putSecret(Object[] objArr) {
        LocalDataSource source = (LocalDataSource) objArr[0];
        String str = (String) objArr[1];
        int i = stateA + 41;
        stateB = i % 128;
        int i1 = i % 2;
        SharedPreferences.Editor edit = source.sharedPreferences.edit();
        int i2 = 301 - Color.alpha(0);
        int i3 = android.os.Process.getGidForName("") + 18;
        char c = (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 33895);
        Object[] objArr2 = new Object[1];
        decodeString(i2, i3, c, objArr2);
        edit.putString(((String) objArr2[0]).intern(), str).apply();
        int i4 = stateA + 53;
        stateB = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
        return null;
    }

    /**
     * Stores the value unencrypted under a plain key.
     */
    public final void saveSecret(String str) {
        int i = stateA + 7;
        stateB = i % 128;
        int i1 = i % 2;
        SharedPreferences.Editor edit = this.sharedPreferences.edit();
        // getMirror('0') returns '0' (48), so this is 246, with 18 and char 0. getValueThree
        // computes the same arguments and reads this value back.
        int i2 = AndroidCharacter.getMirror('0') + 198;
        int offsetAfter = TextUtils.getOffsetAfter("", 0);
        char c = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
        Object[] objArr = new Object[1];
        decodeString(i2, 18 - offsetAfter, c, objArr);
        edit.putString(((String) objArr[0]).intern(), str).apply();
        int i3 = stateA + 53;
        stateB = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 47 / 0;
        }
    }

    @Deprecated
    public final String loadSecret() {
        String string;
        try {
            // Never thrown; keeps the shared catch clause valid.
            if (false) {
                throw (InvalidKeyException) null;
            }
            if (false) {
                throw (NoSuchPaddingException) null;
            }
            if (false) {
                throw (BadPaddingException) null;
            }
            if (false) {
                throw (UnsupportedEncodingException) null;
            }
            if (false) {
                throw (IllegalBlockSizeException) null;
            }
            SharedPreferences sharedPreferences2 = this.sharedPreferences;
            int i = 186 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            int i1 = 18 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            char c = (char) (1200 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
            Object[] objArr = new Object[1];
            decodeString(i, i1, c, objArr);
            // The key goes through encryptKey here, matching storeSecret. Without it, the lookup
            // would miss the entry.
            string = sharedPreferences2.getString(SecurityUtils.encryptKey(((String) objArr[0]).intern()), null);
            if (string == null) {
                return null;
            }
            // The text needs both brackets before it can be trimmed. With length 1, substring(1,
            // 0) would throw.
            if (string.length() <= 1) {
                return null;
            }
        } catch (NoSuchAlgorithmException | InvalidKeyException | NoSuchPaddingException | BadPaddingException | UnsupportedEncodingException | IllegalBlockSizeException e) {
            Timber.e(e);
            return null;
        }
        int i = stateA + 75;
        stateB = i % 128;
        int i1 = i % 2;
        String[] split;
        byte[] bArr;
        int i2;
        try {
            if (false) {
                throw (NoSuchAlgorithmException) null;
            }
            if (false) {
                throw (InvalidKeyException) null;
            }
            if (false) {
                throw (NoSuchPaddingException) null;
            }
            if (false) {
                throw (BadPaddingException) null;
            }
            if (false) {
                throw (UnsupportedEncodingException) null;
            }
            if (false) {
                throw (IllegalBlockSizeException) null;
            }
            // The value is stored as the bracketed text form of the encrypted byte array.
            String substring = string.substring(1, string.length() - 1);
            int i3 = Color.blue(0) + 184;
            int i4 = 2 - TextUtils.indexOf("", "", 0);
            char c = (char) TextUtils.getCapsMode("", 0, 0);
            Object[] objArr = new Object[1];
            decodeString(i3, i4, c, objArr);
            // The split must produce one numeric token per byte written by Arrays.toString in
            // storeSecret.
            split = substring.split(((String) objArr[0]).intern());
            bArr = new byte[split.length];
            i2 = 0;
        } catch (NoSuchAlgorithmException | InvalidKeyException | NoSuchPaddingException | BadPaddingException | UnsupportedEncodingException | IllegalBlockSizeException e) {
            Timber.e(e);
            return null;
        }
        while (true) {
            try {
                if (i2 >= split.length) {
                    // Decryption runs only after every token has been converted.
                    return SecurityUtils.decrypt(bArr, SecurityUtils.getSecretKey());
                }
            } catch (NoSuchAlgorithmException | InvalidKeyException | NoSuchPaddingException | BadPaddingException | UnsupportedEncodingException | IllegalBlockSizeException e) {
                Timber.e(e);
                return null;
            }
            int i3 = stateA + 27;
            stateB = i3 % 128;
            int i4 = i3 % 2;
            try {
                if (false) {
                    throw (NoSuchAlgorithmException) null;
                }
                if (false) {
                    throw (InvalidKeyException) null;
                }
                if (false) {
                    throw (NoSuchPaddingException) null;
                }
                if (false) {
                    throw (BadPaddingException) null;
                }
                if (false) {
                    throw (UnsupportedEncodingException) null;
                }
                if (false) {
                    throw (IllegalBlockSizeException) null;
                }
                if (i4 != 0) {
                    // Both branches parse the same way; the counter parity does not change the
                    // result. A token that is not a valid byte throws NumberFormatException, which
                    // none of these catches handle, so it reaches the caller.
                    bArr[i2] = Byte.parseByte(split[i2]);
                } else {
                    bArr[i2] = Byte.parseByte(split[i2]);
                }
                i2++;
            } catch (NoSuchAlgorithmException | InvalidKeyException | NoSuchPaddingException | BadPaddingException | UnsupportedEncodingException | IllegalBlockSizeException e) {
                Timber.e(e);
                return null;
            }
        }
    }

    /**
     * Zoom controls have a positive timeout and getMinVolume is 0.0, so the arguments are 287, 14
     * and char 0. These are the same arguments getValueFive uses in its even branch.
     */
    public final void putValueOne(String str) {
        int i = stateB + 59;
        stateA = i % 128;
        int i1 = i % 2;
        SharedPreferences.Editor edit = this.sharedPreferences.edit();
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int i2 = 288 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
        float minVolume = AudioTrack.getMinVolume();
        int i3 = 14 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
        char c = (char) ExpandableListView.getPackedPositionGroup(0L);
        Object[] objArr = new Object[1];
        decodeString(i2, i3, c, objArr);
        edit.putString(((String) objArr[0]).intern(), str).apply();
        int i4 = stateA + 55;
        stateB = i4 % 128;
        int i5 = i4 % 2;
    }

    /**
     * Returns null when the key has never been written.
     */
    public final String getValueOne() {
        Object[] objArr;
        int i = stateB + 19;
        stateA = i % 128;
        if (i % 2 != 0) {
            objArr = new Object[1];
            // The thread id shifted right by 22 is 0 for ordinary ids, and '0' mirrors to itself
            // (48 + 46947 = 46995). This gives 204, 19 and 46995, the key that putValueTwo writes.
            decodeString(204 - (android.os.Process.myTid() >> 22), 19 - (ViewConfiguration.getPressedStateDuration() >> 16), (char) (AndroidCharacter.getMirror('0') + 46947), objArr);
        } else {
            objArr = new Object[1];
            decodeString(23064 >> android.os.Process.myTid() - 52, 113 / (ViewConfiguration.getPressedStateDuration() - 19), (char) (46947 >>> AndroidCharacter.getMirror('\b')), objArr);
        }
        String string = this.sharedPreferences.getString(((String) objArr[0]).intern(), null);
        int i1 = stateA + 91;
        stateB = i1 % 128;
        int i2 = i1 % 2;
        return string;
    }

    public final void putValueTwo(String str) {
        int i = stateB + 91;
        stateA = i % 128;
        int i1 = i % 2;
        SharedPreferences.Editor edit = this.sharedPreferences.edit();
        int i2 = TextUtils.getOffsetAfter("", 0) + 204;
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        // A thread CPU time of at least 0 exceeds -1, so this is 20 - 1 = 19.
        int i3 = 20 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
        char c = (char) (46995 - (KeyEvent.getMaxKeyCode() >> 16));
        Object[] objArr = new Object[1];
        decodeString(i2, i3, c, objArr);
        edit.putString(((String) objArr[0]).intern(), str).apply();
        int i4 = stateA + 53;
        stateB = i4 % 128;
        int i5 = i4 % 2;
    }

    public final String getValueTwo() {
        Object[] objArr;
        int i = stateB + 1;
        stateA = i % 128;
        if (i % 2 != 0) {
            objArr = new Object[1];
            // This gives 223, 23 and char 0, the key that putValueThree writes.
            decodeString(223 - (ViewConfiguration.getFadingEdgeLength() >> 16), 23 - TextUtils.getTrimmedLength(""), (char) View.MeasureSpec.getSize(0), objArr);
        } else {
            objArr = new Object[1];
            decodeString(3884 >>> ViewConfiguration.getFadingEdgeLength() % 58, 59 - TextUtils.getTrimmedLength(""), (char) View.MeasureSpec.getSize(1), objArr);
        }
        return this.sharedPreferences.getString(((String) objArr[0]).intern(), null);
    }

    public final void putValueThree(String str) {
        int i = stateA + 33;
        stateB = i % 128;
        int i1 = i % 2;
        SharedPreferences.Editor edit = this.sharedPreferences.edit();
        int i2 = 223 - TextUtils.indexOf("", "", 0);
        float length = PointF.length(0.0F, 0.0F);
        // PointF.length(0, 0) is 0, so this stays 23.
        int i3 = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 23;
        char c = (char) TextUtils.indexOf("", "");
        Object[] objArr = new Object[1];
        decodeString(i2, i3, c, objArr);
        edit.putString(((String) objArr[0]).intern(), str).apply();
        int i4 = stateB + 83;
        stateA = i4 % 128;
        int i5 = i4 % 2;
    }

    public final String getValueThree() {
        int i = stateA + 51;
        stateB = i % 128;
        int i1 = i % 2;
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        Object[] objArr = new Object[1];
        // This gives 246, 18 and char 1 - 1 = 0, the key that saveSecret writes.
        decodeString(246 - (ViewConfiguration.getPressedStateDuration() >> 16), 18 - (ViewConfiguration.getTapTimeout() >> 16), (char) (1 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)), objArr);
        String string = this.sharedPreferences.getString(((String) objArr[0]).intern(), null);
        int i4 = stateB + 51;
        stateA = i4 % 128;
        int i5 = i4 % 2;
        return string;
    }

    /**
     * Reads the key built from 264, 10 and char 0. No writer in this class uses these arguments.
     */
    public final String getValueFour() {
        int i = stateB + 95;
        stateA = i % 128;
        int i1 = i % 2;
        Object[] objArr = new Object[1];
        decodeString(264 - Color.argb(0, 0, 0, 0), 10 - (ViewConfiguration.getLongPressTimeout() >> 16), (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16), objArr);
        String string = this.sharedPreferences.getString(((String) objArr[0]).intern(), null);
        int i4 = stateB + 9;
        stateA = i4 % 128;
        if (i4 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return string;
    }

    public final String getValueFive() {
        Object[] objArr;
        int i = stateA + 119;
        stateB = i % 128;
        if (i % 2 == 0) {
            objArr = new Object[1];
            decodeString((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 287, 14 - ExpandableListView.getPackedPositionGroup(0L), (char) Color.blue(0), objArr);
        } else {
            objArr = new Object[1];
            decodeString(ViewConfiguration.getScrollBarFadeDuration() / 60 * 19623, ExpandableListView.getPackedPositionGroup(1L) * 14, (char) Color.blue(0), objArr);
        }
        return this.sharedPreferences.getString(((String) objArr[0]).intern(), null);
    }

    public final String getValueSix() {
        int i = stateB + 83;
        stateA = i % 128;
        int i1 = i % 2;
        float maxVolume = AudioTrack.getMaxVolume();
        Object[] objArr = new Object[1];
        // getMaxVolume is 1.0, so the first argument is 301.
        decodeString((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 300, TextUtils.indexOf("", "") + 17, (char) (33895 - (ViewConfiguration.getTouchSlop() >> 8)), objArr);
        String string = this.sharedPreferences.getString(((String) objArr[0]).intern(), null);
        int i4 = stateB + 7;
        stateA = i4 % 128;
        int i5 = i4 % 2;
        return string;
    }

    public final String getValueSeven() {
        Object[] objArr;
        int i = stateB + 49;
        stateA = i % 128;
        if (i % 2 == 0) {
            float complexToFraction = TypedValue.complexToFraction(1, 2.0F, 2.0F);
            objArr = new Object[1];
            decodeString((ViewConfiguration.getEdgeSlop() + 113) * 29893, 102 >> (complexToFraction > 2.0F ? 1 : complexToFraction == 2.0F ? 0 : -1), (char) (KeyEvent.getDeadChar(1, 0) + 39914), objArr);
        } else {
            int i1 = 318 - (ViewConfiguration.getEdgeSlop() >> 16);
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            objArr = new Object[1];
            // This gives 318, 16 and 39914, the key that putValueFour writes.
            decodeString(i1, 16 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1), (char) (39914 - KeyEvent.getDeadChar(0, 0)), objArr);
        }
        return this.sharedPreferences.getString(((String) objArr[0]).intern(), null);
    }

    public final void putValueFour(String str) {
        int i = stateB + 33;
        stateA = i % 128;
        int i1 = i % 2;
        SharedPreferences.Editor edit = this.sharedPreferences.edit();
        Object[] objArr = new Object[1];
        // lastIndexOf on "" returns -1, so the length is 15 + 1 = 16.
        decodeString((KeyEvent.getMaxKeyCode() >> 16) + 318, 15 - TextUtils.lastIndexOf("", '0'), (char) (39914 - KeyEvent.getDeadChar(0, 0)), objArr);
        edit.putString(((String) objArr[0]).intern(), str).apply();
        int i4 = stateB + 115;
        stateA = i4 % 128;
        if (i4 % 2 == 0) {
            throw null;
        }
    }

}
