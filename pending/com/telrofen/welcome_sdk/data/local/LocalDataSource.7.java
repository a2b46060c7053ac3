package com.telrofen.welcome_sdk.data.local;

import android.app.Application;
import android.content.SharedPreferences;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import com.telrofen.welcome_sdk.CommonConfig;
import com.telrofen.welcome_sdk.IdCategory;
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;
import com.telrofen.welcome_sdk.data.local.db.WelcomeDatabase;
import com.telrofen.welcome_sdk.modules.IdScan;
import com.telrofen.welcome_sdk.results.IdScanResult;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

@ApplicationScope
public class LocalDataSource {

    private static byte[] keyBytes;
    private static int decodeSeed;
    private static int counter;
    private static int state;
    private static char[] chars;
    private final Application application;
    private final CompositeDisposable disposables;
    private final WelcomeDatabase database;
    private final SharedPreferences prefs;

    public final Single<Map<String, Boolean>> getConsents() {
        int i = state + 35;
        counter = i % 128;
        Single<Map<String, Boolean>> o;
        if ((i % 2 != 0 ? (char) 1 : (char) 0) != 0) {
            o = database.featureConfigDao().getAll()
                    .flatMapObservable(Observable::fromIterable)
                    .toMap(config -> {
                        int i1 = counter + 27;
                        state = i1 % 128;
                        String key;
                        if ((i1 % 2 == 0 ? (char) 1 : (char) 0) != 1) {
                            key = (String) FeatureConfig.invokeMember(new Object[]{config}, 1599264108, -1599264108, System.identityHashCode(config));
                        } else {
                            key = (String) FeatureConfig.invokeMember(new Object[]{config}, 1599264108, -1599264108, System.identityHashCode(config));
                            int i2 = 46 / 0;
                        }
                        int i2 = counter + 103;
                        state = i2 % 128;
                        int i3 = i2 % 2;
                        return key;
                    }, config -> {
                        int i1 = state + 55;
                        counter = i1 % 128;
                        int i2 = i1 % 2 != 0 ? 54 : 40;
                        boolean enabled = config.isEnabled();
                        if (i2 != 40) {
                            Boolean.valueOf(enabled);
                            throw null;
                        }
                        return enabled;
                    });
            throw null;
        } else {
            o = database.featureConfigDao().getAll()
                    .flatMapObservable(Observable::fromIterable)
                    .toMap(config -> {
                        int i1 = counter + 27;
                        state = i1 % 128;
                        String key;
                        if ((i1 % 2 == 0 ? (char) 1 : (char) 0) != 1) {
                            key = (String) FeatureConfig.invokeMember(new Object[]{config}, 1599264108, -1599264108, System.identityHashCode(config));
                        } else {
                            key = (String) FeatureConfig.invokeMember(new Object[]{config}, 1599264108, -1599264108, System.identityHashCode(config));
                            int i2 = 46 / 0;
                        }
                        int i2 = counter + 103;
                        state = i2 % 128;
                        int i3 = i2 % 2;
                        return key;
                    }, config -> {
                        int i1 = state + 55;
                        counter = i1 % 128;
                        int i2 = i1 % 2 != 0 ? 54 : 40;
                        boolean enabled = config.isEnabled();
                        if (i2 != 40) {
                            Boolean.valueOf(enabled);
                            throw null;
                        }
                        return enabled;
                    });
        }
        return o;
    }

    private static String categoryName(IdCategory idCategory) {
        return (String) dispatch(new Object[]{idCategory}, -851722232, 851722248, (int) System.currentTimeMillis());
    }

    public final IdScan.IdType getIdType() {
        int i = state + 57;
        counter = i % 128;
        int i1 = i % 2;
        SharedPreferences sharedPreferences = prefs;
        double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int i2 = (decDegrees > 0.0 ? 1 : decDegrees == 0.0 ? 0 : -1) + 1274;
        int i3 = (ViewConfiguration.getTouchSlop() >> 8) + 21;
        char c = (char) (16455 - (ViewConfiguration.getPressedStateDuration() >> 16));
        Object[] objArr = new Object[1];
        decodeString(i2, i3, c, objArr);
        int i4 = sharedPreferences.getInt(((String) objArr[0]).intern(), -1);
        if ((i4 >= 0 ? 51 : 78) != 78) {
            int i5 = state + 31;
            counter = i5 % 128;
            IdScan.IdType idType;
            if ((i5 % 2 != 0 ? 41 : 58) != 41) {
                idType = IdScan.IdType.values()[i4];
            } else {
                idType = IdScan.IdType.values()[i4];
                int i6 = 47 / 0;
            }
            return idType;
        }
        return null;
    }

    public final boolean isFlagEnabled() {
        int i = counter + 99;
        state = i % 128;
        Object key;
        SharedPreferences sharedPreferences;
        if ((i % 2 == 0 ? 92 : 47) != 92) {
            sharedPreferences = prefs;
            float maxVolume = AudioTrack.getMaxVolume();
            int i3 = 1249 - (maxVolume > 0.0f ? 1 : (maxVolume == 0.0f ? 0 : -1));
            int scrollBarFadeDuration = 26 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
            char bitsPerPixel = (char) (ImageFormat.getBitsPerPixel(0) + 1);
            Object[] objArr = new Object[1];
            decodeString(i3, scrollBarFadeDuration, bitsPerPixel, objArr);
            key = objArr[0];
        } else {
            sharedPreferences = prefs;
            float maxVolume = AudioTrack.getMaxVolume();
            int i4 = 18281 % (maxVolume > 1.0f ? 1 : (maxVolume == 1.0f ? 0 : -1));
            int scrollBarFadeDuration2 = (ViewConfiguration.getScrollBarFadeDuration() >> 33) + 31;
            char bitsPerPixel2 = (char) (ImageFormat.getBitsPerPixel(1) * 0);
            Object[] objArr = new Object[1];
            decodeString(i4, scrollBarFadeDuration2, bitsPerPixel2, objArr);
            key = objArr[0];
        }
        boolean z = sharedPreferences.getBoolean(((String) key).intern(), true);
        int i5 = state + 49;
        counter = i5 % 128;
        if ((i5 % 2 != 0 ? 25 : 93) != 25) {
            return z;
        }
        int i6 = 66 / 0;
        return z;
    }

    public final void saveConsents(final Map<String, Boolean> map) {
        dispatch(new Object[]{this, map}, -1578130240, 1578130258, System.identityHashCode(this));
    }

    private void insertConsents(Map.Entry<String, Boolean> entry) throws Exception {
        database.featureConfigDao().insert(new FeatureConfig(0L, entry.getKey(), entry.getValue())).subscribe(
                l -> {
                    int i2 = counter + 89;
                    state = i2 % 128;
                    if ((i2 % 2 == 0 ? 1 : 0) != 0) {
                        int i3 = 53 / 0;
                    }
                },
                e -> {
                    int i2 = state + 55;
                    counter = i2 % 128;
                    int i3 = i2 % 2;
                    int scrollDefaultDelay = 1340 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                    int trimmedLength = TextUtils.getTrimmedLength("") + 47;
                    char combineMeasuredStates = (char) View.combineMeasuredStates(0, 0);
                    Object[] objArr = new Object[1];
                    decodeString(scrollDefaultDelay, trimmedLength, combineMeasuredStates, objArr);
                    Timber.e(e, ((String) objArr[0]).intern());
                    int i4 = counter + 115;
                    state = i4 % 128;
                    if ((i4 % 2 == 0 ? 95 : 12) == 95) {
                        ((Object) null).hashCode();
                        throw null;
                    }
                });
        int i = state + 123;
        counter = i % 128;
        int i1 = i % 2;
    }

    public final void clearConsents() {
        state = (counter + 7) % 128;
        disposables.add(
                database.featureConfigDao().deleteAll()
                        .subscribeOn(Schedulers.io())
                        .subscribe(
                                () -> {
                                    int i = counter + 51;
                                    state = i % 128;
                                    int i1 = i % 2;
                                },
                                (Throwable th) -> {
                                    int i = counter + 89;
                                    state = i % 128;
                                    int i1 = i % 2;
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    int i2 = 1296 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    int i3 = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 44;
                                    char c = (char) ((ViewConfiguration.getTapTimeout() >> 16) + 55701);
                                    Object[] objArr = new Object[1];
                                    decodeString(i2, i3, c, objArr);
                                    Timber.e(th, ((String) objArr[0]).intern());
                                    int i4 = counter + 65;
                                    state = i4 % 128;
                                    if ((i4 % 2 != 0 ? 1 : 0) != 1) {
                                        throw null;
                                    }
                                }));
        state = (counter + 55) % 128;
    }

    public final void setToken(String str) {
        dispatch(new Object[]{this, str}, 637271694, -637271675, System.identityHashCode(this));
    }

    public final void setSession(String str) {
        dispatch(new Object[]{this, str}, 123172402, -123172396, System.identityHashCode(this));
    }

    public final void setName(String str) {
        dispatch(new Object[]{this, str}, 1975020221, -1975020214, System.identityHashCode(this));
    }

    public final void setEmail(String str) {
        dispatch(new Object[]{this, str}, 1491654793, -1491654776, System.identityHashCode(this));
    }

    public final void setPhone(String str) {
        dispatch(new Object[]{this, str}, -1530440866, 1530440876, System.identityHashCode(this));
    }

    public final void setUserId(String str) {
        dispatch(new Object[]{this, str}, -108310964, 108310984, System.identityHashCode(this));
    }

    @Deprecated
    public final void setLegacyId(String str) {
        dispatch(new Object[]{this, str}, 1364304049, -1364304044, System.identityHashCode(this));
    }

    public final void setVersion(final String str) {
        dispatch(new Object[]{this, str}, 1182826223, -1182826221, System.identityHashCode(this));
    }

    public final void setLocale(String str) {
        dispatch(new Object[]{this, str}, 1507261089, -1507261068, System.identityHashCode(this));
    }

    public final void setRegion(String str) {
        dispatch(new Object[]{this, str}, -1263806345, 1263806349, System.identityHashCode(this));
    }

    public final void setIdType(IdScan.IdType idType) {
        dispatch(new Object[]{this, idType}, -910039331, 910039332, System.identityHashCode(this));
    }

    public final void setConfig(CommonConfig commonConfig) {
        dispatch(new Object[]{this, commonConfig}, 1363078744, -1363078741, System.identityHashCode(this));
    }

    public final boolean isAllowed() {
        return (boolean) dispatch(new Object[]{this}, 850824960, -850824951, System.identityHashCode(this));
    }

    public final String getToken() {
        return (String) dispatch(new Object[]{this}, 921460670, -921460657, System.identityHashCode(this));
    }

    public final String getSessionId() {
        return (String) dispatch(new Object[]{this}, 1235080199, -1235080177, System.identityHashCode(this));
    }

    public final String getDeviceId() {
        return (String) dispatch(new Object[]{this}, 557354391, -557354383, System.identityHashCode(this));
    }

    public final String getRegion() {
        return (String) dispatch(new Object[]{this}, 1058010769, -1058010755, System.identityHashCode(this));
    }

    public final File getDatabaseFile() {
        return (File) dispatch(new Object[]{this}, -1013261157, 1013261172, System.identityHashCode(this));
    }

    public final IdScanResult getScanResult() {
        return (IdScanResult) dispatch(new Object[]{this}, -654777869, 654777880, System.identityHashCode(this));
    }

    private void saveFaces(List<FaceInfo> list) {
        dispatch(new Object[]{this, list}, -1756771258, 1756771270, System.identityHashCode(this));
    }

    private static Object storeIdType(Object[] objArr) {
        LocalDataSource localDataSource = (LocalDataSource) objArr[0];
        IdScan.IdType idType = (IdScan.IdType) objArr[1];
        int i = state + 41;
        counter = i % 128;
        if ((i % 2 != 0 ? 0 : 1) != 1) {
            throw null;
        }
        if ((idType == null ? 1 : 0) != 1) {
            SharedPreferences.Editor editor = localDataSource.prefs.edit();
            int i1 = 1274 - KeyEvent.getDeadChar(0, 0);
            long uptimeMillis = SystemClock.uptimeMillis();
            int i2 = 22 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
            char c = (char) (android.os.Process.getGidForName("") + 16456);
            Object[] objArr2 = new Object[1];
            decodeString(i1, i2, c, objArr2);
            editor.putInt(((String) objArr2[0]).intern(), idType.ordinal()).apply();
            int i3 = state + 11;
            counter = i3 % 128;
            int i4 = i3 % 2;
            return null;
        }
        SharedPreferences.Editor editor = localDataSource.prefs.edit();
        int i1 = (ViewConfiguration.getScrollBarSize() >> 8) + 1274;
        int i2 = 20 - TextUtils.indexOf("", '0', 0);
        char c = (char) (KeyEvent.getDeadChar(0, 0) + 16455);
        Object[] objArr3 = new Object[1];
        decodeString(i1, i2, c, objArr3);
        editor.remove(((String) objArr3[0]).intern()).apply();
        return null;
    }

    // Builds a string from keyBytes and stores it in os[0].
    private static void decodeBytes(byte b, int i, short s, Object[] os) {
        byte[] bs = keyBytes;
        int i1 = i * 4 + 4;
        int i2 = 98 - b * 2;
        int i3 = s * 4 + 1;
        byte[] bs1 = new byte[i3];
        int i4 = i3 - 1;
        int i5;
        if (bs == null) {
            i2 = i1 + -i4;
            i1++;
            i5 = 0;
        } else {
            i5 = 0;
        }
        while (true) {
            bs1[i5] = (byte) i2;
            int i6 = i5 + 1;
            if (i5 == i4) {
                os[0] = new String(bs1, 0);
                return;
            }
            i2 += -bs[i1];
            i1++;
            i5 = i6;
        }
    }

    static void initDecodeData() {
        keyBytes = new byte[]{};
        decodeSeed = 76;
    }

    // Throws the given exception without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
