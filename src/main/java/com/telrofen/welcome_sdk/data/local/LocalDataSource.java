package com.telrofen.welcome_sdk.data.local;

import android.app.Application;
import android.os.Environment;
import com.google.gson.Gson;
import com.telrofen.welcome_sdk.data.TemplateModel;
import android.content.SharedPreferences;
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;
import com.telrofen.welcome_sdk.data.local.db.WelcomeDatabase;
import io.reactivex.disposables.CompositeDisposable;
import java.nio.ByteBuffer;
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
import com.telrofen.welcome_sdk.commons.utils.SecurityUtils;
import io.reactivex.Maybe;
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
import android.graphics.PointF;
import android.graphics.ImageFormat;
import android.view.MotionEvent;
import com.telrofen.welcome_sdk.CommonConfig;
import com.telrofen.welcome_sdk.SessionConfig;
import com.telrofen.welcome_sdk.ThemeConfigurationKt;
import android.graphics.drawable.Drawable;
import com.telrofen.welcome_sdk.IdCategory;
import com.telrofen.welcome_sdk.modules.IdScan;
import com.telrofen.welcome_sdk.results.IdScanResult;
import org.json.JSONException;
import org.json.JSONObject;
import io.reactivex.Observable;
import io.reactivex.Single;
import java.io.File;
import java.util.Map;

/**
 * Carries the project's ApplicationScope annotation. Its instance fields are final references set
 * once in the constructor. Every counter and every piece of key data is static, so all instances
 * share them.
 */
@ApplicationScope
public class LocalDataSource {
    private static long secretKey;

    /**
     * A static field with the same name as the decodeBytes method. Java keeps fields and methods
     * in separate namespaces, so the two do not clash; the static block never assigns this field,
     * so it stays null.
     */
    private static final byte[] decodeBytes = null;

    private static int cipherIndexA;
    private static int cipherIndexB;
    private static int keyOffset;
    private static int keyStep;
    /**
     * Filled by the static block with 1696 chars. ByteBuffer.asCharBuffer reads two bytes per char
     * in big-endian order, so the read needs 3392 bytes from the ISO-8859-1 encoding of the source
     * string. Fewer bytes make get throw BufferUnderflowException, which the catch passes on.
     */
    private static char[] charTable;

    // Loads the encoded character table and its decoding key.
    static {
        // String.getBytes(String) declares UnsupportedEncodingException, and a static initializer
        // may not throw checked exceptions, so the whole block is wrapped and every Throwable goes
        // to rethrow.
        try {
            // Runs first so that keyBytes and decodeSeed hold their values before anything later
            // in class setup could use them.
            initDecodeData();
            cipherIndexA = 0;
            cipherIndexB = 1;
            keyOffset = 0;
            keyStep = 1;
            // 1696 is both the array size and the count passed to get, so the buffer must hold at
            // least that many chars from offset 0.
            char[] cs = new char[1696];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(cs, 0, 1696);
            charTable = cs;
            // Assigned last, after the table is built. If any earlier step throws, class
            // initialization fails with ExceptionInInitializerError, and each later use of
            // LocalDataSource gets NoClassDefFoundError.
            secretKey = -9122670874454409874L;
        } catch (Throwable undeclared) {
            // rethrow throws the throwable itself and never returns. The throw keyword here only
            // tells the compiler that this path ends, so the block needs no return or assignment
            // afterward.
            throw rethrow(undeclared);
        }
    }

    // The decoder over charTable is not in this source: like the obfuscator's other decoders it
    // needs the hidden class store.
    private static void decodeString(int offset, int length, char key, Object[] out) {
        throw new IllegalStateException("LocalDataSource.decodeString(" + offset + ", " + length + ", " + (int) key
                + "): the obfuscator's decoder is not part of this source");
    }

    // The values that the repository reaches through the keys below, by its names for them.
    private static final Map<Integer, String> NAMED_KEYS = Map.ofEntries(Map.entry(2, "externalId"),
            Map.entry(4, "fullName"), Map.entry(14, "fullName"), Map.entry(5, "customerToken"),
            Map.entry(6, "documentNumber"), Map.entry(13, "documentNumber"), Map.entry(7, "customerUUID"),
            Map.entry(8, "city"), Map.entry(10, "issuingCountry"), Map.entry(17, "address"),
            Map.entry(19, "currentLocation"), Map.entry(20, "idCic"), Map.entry(21, "givenNameMrz"),
            Map.entry(22, "postalCode"));

    // Runs the member that the two keys select (their sum).
    public static Object dispatch(Object[] args, int key1, int key2, int key3) {
        // Only key1 + key2 counts; key3 is never read. Each caller passes two values of opposite
        // sign that cancel down to a small case number. For example, setConfig passes 1363078744
        // and -1363078741, which add up to 3 and reach writeSettings. A sum with no case falls to
        // the default.
        switch (key1 + key2) {
            case 1:
                // Sum 1, from setIdType: args is {instance, IdScan.IdType}, and storeIdType stores
                // or removes the global id type.
                return storeIdType(args);
            case 3:
                // Sum 3, from setConfig: args is {instance, CommonConfig}. A null config removes
                // the eight settings instead of writing them.
                return writeSettings(args);
            case 9:
                // Sum 9, from isShowRetakeScreenForAutoCapture. The helper returns a boxed
                // Boolean, which the caller unboxes.
                return readShowRetakeScreenForAutoCapture(args);
            case 12:
                LocalDataSource source = (LocalDataSource) args[0];
                // Sum 12, from setFaces and saveFaces. The insert is a new io job whose disposable
                // joins the instance's set, and a failure only reaches Timber.e. dispatch returns
                // before the rows are written.
                source.disposables.add(source.database.faceInfoDao().setFaceInfos((List<FaceInfo>) args[1])
                        .subscribeOn(Schedulers.io()).subscribe(() -> { }, Timber::e));
                return null;
            case 16:
                // Sum 16, from getIdType(IdCategory), persistIdType and categoryName. Here args[0]
                // is the IdCategory itself, not the instance, because idTypeKey is static and
                // needs nothing else.
                return idTypeKey(args);
            case 2: case 4: case 5: case 6: case 7: case 10: case 17: case 19: case 20: case 21:
                ((LocalDataSource) args[0]).write(NAMED_KEYS.get(key1 + key2), (String) args[1]);
                return null;
            case 8: case 13: case 14: case 22:
                // Plain-named reads with a null default. For example, getSessionId's keys add up
                // to 22, so it returns the "postalCode" entry, the one setPostalCode writes.
                return ((LocalDataSource) args[0]).read(NAMED_KEYS.get(key1 + key2));
            case 11:
                // Sum 11, from getScanResult. It reads the JSON that persistIdBackResult writes.
                // Gson.fromJson returns null when the string is null, so a missing entry gives
                // null, not an exception.
                return new Gson().fromJson(((LocalDataSource) args[0]).read("idBackResult"), IdScanResult.class);
            case 15:
                LocalDataSource owner = (LocalDataSource) args[0];
                // Sum 15, from getDatabaseFile. getExternalFilesDir can return null when shared
                // storage is not mounted. new File(null, name) then gives the relative path
                // "screen_recordings", so the result is not under app storage in that case.
                return owner.directory(owner.application.getExternalFilesDir(null), "screen_recordings");
            case 18:
                // Sum 18, from saveConsents: each map entry is inserted on its own. A null map
                // throws NullPointerException before any row is written.
                for (Map.Entry<String, Boolean> entry : ((Map<String, Boolean>) args[1]).entrySet()) {
                    try {
                        ((LocalDataSource) args[0]).insertConsents(entry);
                    } catch (Exception e) {
                        // A failing entry is logged and the loop goes on, so the entries before
                        // and after it are still inserted.
                        Timber.e(e);
                    }
                }
                return null;
            default:
                throw new IllegalStateException("LocalDataSource.dispatch: the member for key " + (key1 + key2)
                        + " is not part of this source");
        }
    }

    // Counters updated throughout to drive the obfuscated branch selection.
    private static int flowState;

    /**
     * The partner of flowState. The methods in this group add a constant to one of the two and
     * store the sum modulo 128 in the other, so they alternate between the counters from call to
     * call.
     */
    private static int flowIndex;
    /**
     * Holds every preference this class reads or writes. The plain-named entries and the entries
     * under decodeString keys all share this one file.
     */
    private final SharedPreferences sharedPreferences;
    private final Application application;
    /**
     * Source of the face, feature-config and template DAOs. Face and consent work runs through
     * RxJava, while templateModelDao is called synchronously.
     */
    private final WelcomeDatabase database;
    /**
     * Collects the subscriptions of the background face writes and the consent clear, so they live
     * in one container owned by this instance.
     */
    private final CompositeDisposable disposables;

    /**
     * Takes its collaborators from the caller. Only the disposable set is created here, so each
     * instance gets its own.
     */
    public LocalDataSource(Application application, SharedPreferences sharedPreferences, WelcomeDatabase database) {
        this.application = application;
        this.sharedPreferences = sharedPreferences;
        this.database = database;
        this.disposables = new CompositeDisposable();
    }

    /**
     * Deletes the stored faces of one customer in the background and returns before the delete
     * runs. The first three lines only move the shared counters: for example, flowState 90 plus 41
     * gives 131, stored in flowIndex as 3.
     */
    public final void removeFace(final String customerId) {
        int i = flowState + 41;
        flowIndex = i % 128;
        int i2 = i % 2;
        // The Action runs when the delete completes and the Consumer runs on failure. With no
        // observeOn, both run on the io thread that ran the delete.
        this.disposables.add(this.database.faceInfoDao().removeFaceInfo(customerId).subscribeOn(Schedulers.io()).subscribe(new Action() {
            @Override
            public final void run() {
                // The parity of the new counter sum picks which decodeString arguments build the
                // debug message. Both paths end in a single Timber.d call.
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
                // Failure path: the counters move first, and then the throwable is logged with a
                // message taken from decodeString.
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
        // Runs right after subscribe returns, usually before the io delete has finished.
        int i3 = flowState + 53;
        flowIndex = i3 % 128;
        int i4 = i3 % 2;
    }

    /**
     * The delete takes no arguments. The given list is passed to dispatch only after
     * deleteFaceInfos completes, so a failed delete means dispatch never sees the list.
     */
    public final void setFaces(final List<FaceInfo> faceInfos) {
        // The parity of flowIndex + 11 picks one of two copies of the same delete-then-insert
        // chain. When the sum is odd, the chain from the second copy is used.
        int i = flowIndex + 11;
        flowState = i % 128;
        if ((i % 2 == 0 ? '/' : '\t') != '\t') {
            // Subscribing to the delete starts it on the io scheduler. The list reaches dispatch
            // only inside the Action below.
            this.disposables.add(this.database.faceInfoDao().deleteFaceInfos().subscribeOn(Schedulers.io()).subscribe(new Action() {
                @Override
                public final void run() throws Exception {
                    int i = flowIndex + 95;
                    flowState = i % 128;
                    if ((i % 2 == 0 ? 'N' : '_') != 'N') {
                        Object[] objArr = new Object[1];
                        decodeString((1438 - KeyEvent.keyCodeFromString("")) + 0, (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 29, (char) Color.argb(0, 0, 0, 0), objArr);
                        Timber.d(((String) objArr[0]).intern(), new Object[0]);
                        // Sum 12 again, so the insert becomes a second io job added to
                        // disposables. It starts only from this completion callback, after the old
                        // rows are gone.
                        dispatch(new Object[]{LocalDataSource.this, faceInfos}, -1756771258, 1756771270, System.identityHashCode(LocalDataSource.this));
                    } else {
                        Object[] objArr2 = new Object[1];
                        decodeString(KeyEvent.keyCodeFromString("") * 12445, 55 >>> (ViewConfiguration.getMaximumFlingVelocity() * 79), (char) Color.argb(1, 0, 1, 0), objArr2);
                        Timber.d(((String) objArr2[0]).intern(), new Object[0]);
                        dispatch(new Object[]{LocalDataSource.this, faceInfos}, -1756771258, 1756771270, System.identityHashCode(LocalDataSource.this));
                    }
                    // The counters move after each completion as well, so their values depend on
                    // how many callbacks have run and in what order.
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
                    // A failed delete is only logged: the list is dropped and the old rows stay in
                    // the table.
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
        // The usual path: the same delete, completion and failure handling as the first copy, with
        // nothing after subscribe.
        this.disposables.add(this.database.faceInfoDao().deleteFaceInfos().subscribeOn(Schedulers.io()).subscribe(new Action() {
            @Override
            public final void run() throws Exception {
                int i = flowIndex + 95;
                flowState = i % 128;
                if ((i % 2 == 0 ? 'N' : '_') != 'N') {
                    Object[] objArr = new Object[1];
                    decodeString((1438 - KeyEvent.keyCodeFromString("")) + 0, (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 29, (char) Color.argb(0, 0, 0, 0), objArr);
                    Timber.d(((String) objArr[0]).intern(), new Object[0]);
                    dispatch(new Object[]{LocalDataSource.this, faceInfos}, -1756771258, 1756771270, System.identityHashCode(LocalDataSource.this));
                } else {
                    Object[] objArr2 = new Object[1];
                    decodeString(KeyEvent.keyCodeFromString("") * 12445, 55 >>> (ViewConfiguration.getMaximumFlingVelocity() * 79), (char) Color.argb(1, 0, 1, 0), objArr2);
                    Timber.d(((String) objArr2[0]).intern(), new Object[0]);
                    dispatch(new Object[]{LocalDataSource.this, faceInfos}, -1756771258, 1756771270, System.identityHashCode(LocalDataSource.this));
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
     * Returns the stored faces as a Maybe that has not yet queried anything. The counter lines
     * before and after do not change the query.
     */
    public final Maybe<List<FaceInfo>> getFaces() {
        int i = flowIndex + 105;
        flowState = i % 128;
        boolean z = i % 2 != 0;
        // subscribeOn only states where the query will run. Nothing touches the database until a
        // caller subscribes, and then it runs on io.
        Maybe<List<FaceInfo>> subscribeOn = this.database.faceInfoDao().getFaceInfos().subscribeOn(Schedulers.io());
        int i2 = flowState + 89;
        flowIndex = i2 % 128;
        // The query is returned when flowState + 89 is even; the counter values then decide which
        // line follows.
        if ((i2 % 2 != 0 ? 'F' : 'C') != 'F') {
            return subscribeOn;
        }
        ((Object) null).hashCode();
        throw null;
    }

    /**
     * Same as getFaces but filtered by customerId. The work stays lazy and runs on io.
     */
    public final Maybe<List<FaceInfo>> getFacesByCustomerId(String customerId) {
        // The parity of flowState + 47 decides whether the method reaches the return below.
        int i = flowState + 47;
        flowIndex = i % 128;
        if ((i % 2 != 0 ? '4' : '?') != '?') {
            this.database.faceInfoDao().getFaceInfosByCustomerId(customerId).subscribeOn(Schedulers.io());
            throw null;
        }
        // Builds a fresh query from the DAO, so each call gives an independent Maybe for the given
        // customer id.
        return this.database.faceInfoDao().getFaceInfosByCustomerId(customerId).subscribeOn(Schedulers.io());
    }

    /**
     * Reads one string setting under a decodeString key with offset about 120 and length 16, the
     * same numbers storeValue builds. Returns null when nothing is stored.
     */
    public final String getStoredValue() {
        int i = flowState + 25;
        flowIndex = i % 128;
        int i2 = i % 2;
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        Object[] objArr = new Object[1];
        decodeString((globalActionKeyTimeout < 0 ? -1 : (globalActionKeyTimeout == 0 ? 0 : 1)) + 119, Color.green(0) + 16, (char) (ViewConfiguration.getLongPressTimeout() >> 16), objArr);
        // The null default lets callers tell a missing entry from an empty string.
        String string = this.sharedPreferences.getString(((String) objArr[0]).intern(), null);
        int i3 = flowState + 31;
        flowIndex = i3 % 128;
        int i4 = i3 % 2;
        return string;
    }

    /**
     * Writes the entry that getStoredValue reads. TextUtils.indexOf on an empty string returns -1,
     * so the length is 15 - (-1) = 16.
     */
    public final void storeValue(String str) {
        int i = flowState + 61;
        flowIndex = i % 128;
        int i2 = i % 2;
        SharedPreferences.Editor edit = this.sharedPreferences.edit();
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        Object[] objArr = new Object[1];
        decodeString(120 - (ViewConfiguration.getFadingEdgeLength() >> 16), 15 - TextUtils.indexOf("", '0', 0), (char) ((globalActionKeyTimeout < 0 ? -1 : (globalActionKeyTimeout == 0 ? 0 : 1)) - 1), objArr);
        // apply updates the in-memory map at once and writes to disk in the background, so a
        // getStoredValue right after sees the new value even before it reaches disk.
        edit.putString(((String) objArr[0]).intern(), str).apply();
        int i3 = flowState + 17;
        flowIndex = i3 % 128;
        int i4 = i3 % 2;
    }

    /**
     * Reads the entry that saveValue writes. AndroidCharacter.getMirror('0') returns '0' itself,
     * code 48, since a digit has no mirror, so the offset is 184 - 48 = 136.
     */
    public final String getCachedValue() {
        int i = flowIndex + 47;
        flowState = i % 128;
        int i2 = i % 2;
        Object[] objArr = new Object[1];
        decodeString(184 - AndroidCharacter.getMirror('0'), 15 - (ViewConfiguration.getEdgeSlop() >> 16), (char) Color.red(0), objArr);
        String string = this.sharedPreferences.getString(((String) objArr[0]).intern(), null);
        int i3 = flowState + 47;
        flowIndex = i3 % 128;
        int i4 = i3 % 2;
        return string;
    }

    /**
     * Takes {LocalDataSource, String}. Being static, it writes through the sharedPreferences of
     * args[0], which must be non-null and come first.
     */
    private static Object saveValue(Object[] objArr) {
        LocalDataSource localRepository = (LocalDataSource) objArr[0];
        String value = (String) objArr[1];
        int i = flowIndex + 67;
        flowState = i % 128;
        int i2 = i % 2;
        SharedPreferences.Editor edit = localRepository.sharedPreferences.edit();
        Object[] objArr2 = new Object[1];
        // TextUtils.getCapsMode with no requested modes returns 0, so the offset is 136, and the
        // length uses the same expression as getCachedValue's. The two therefore meet on one key.
        decodeString(TextUtils.getCapsMode("", 0, 0) + 136, 15 - (ViewConfiguration.getEdgeSlop() >> 16), (char) (ViewConfiguration.getTapTimeout() >> 16), objArr2);
        edit.putString(((String) objArr2[0]).intern(), value).apply();
        int i3 = flowState + 81;
        flowIndex = i3 % 128;
        if ((i3 % 2 != 0 ? 'M' : '[') != '[') {
            throw null;
        }
        return null;
    }

    /**
     * The parity of flowState + 109 picks the branch, and both branches read through the same
     * SharedPreferences reference taken before the test.
     */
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
        // The usual path: View.resolveSize(0, 0) is 0, so the offset is 151 and the length 23, the
        // base numbers that storeValueFallback also builds from.
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        Object[] objArr2 = new Object[1];
        decodeString((View.resolveSize(0, 0) + 151) - 0, 23 + KeyEvent.keyCodeFromString(""), (char) ((currentThreadTimeMillis < -1 ? -1 : (currentThreadTimeMillis == -1 ? 0 : 1)) - 1), objArr2);
        return sharedPreferences2.getString(((String) objArr2[0]).intern(), null);
    }

    /**
     * Writes a plain string under a key built from 151 and 23, the same base numbers as
     * getStoredValueFallback's second branch.
     */
    public final void storeValueFallback(String value) {
        int i = flowState + 23;
        flowIndex = i % 128;
        int i2 = i % 2;
        SharedPreferences.Editor edit = this.sharedPreferences.edit();
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        Object[] objArr = new Object[1];
        decodeString((packedPositionForGroup < 0 ? -1 : (packedPositionForGroup == 0 ? 0 : 1)) + 151, 23 + TextUtils.indexOf("", ""), (char) (ViewConfiguration.getWindowTouchSlop() >> 8), objArr);
        edit.putString(((String) objArr[0]).intern(), value).apply();
        int i3 = flowState + 107;
        flowIndex = i3 % 128;
        if ((i3 % 2 != 0 ? 1 : 0) != 0) {
            throw null;
        }
    }

    /**
     * Reverses saveEncryptedValue. It looks up the entry under encodeKey of the decoded name,
     * turns the bracketed list of numbers back into bytes, and decrypts them with
     * SecurityUtils.getSecretKey(). Every Exception is caught, so a caller only ever sees a string
     * or null.
     */
    public final String decryptStoredValue() {
        String decryptString;
        try {
            Object[] objArr = new Object[1];
            decodeString((Color.red(0) + 174) - 0, TextUtils.lastIndexOf("", '0') + 11, (char) (-1 - TextUtils.indexOf("", '0', 0)), objArr);
            // The lookup key goes through SecurityUtils.encodeKey, so it matches only entries
            // written with the same encoding, as saveEncryptedValue does.
            String storedValue = this.sharedPreferences.getString(SecurityUtils.encodeKey(((String) objArr[0]).intern()), null);
            // A missing entry ends here with null, before any parsing or key work.
            if ((storedValue != null ? '4' : 'Z') != '4') {
                return null;
            }
            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            float minVolume = AudioTrack.getMinVolume();
            Object[] objArr2 = new Object[1];
            // CdmaCellLocation.convertQuartSecToDecDegrees(0) is 0.0 and AudioTrack.getMinVolume()
            // is 0.0f, so the separator comes from offset 184, length 2 and seed 0. loadSecret
            // builds the same three numbers for its split.
            decodeString((convertQuartSecToDecDegrees > 0.0d ? 1 : (convertQuartSecToDecDegrees == 0.0d ? 0 : -1)) + 184, (minVolume > 0.0f ? 1 : (minVolume == 0.0f ? 0 : -1)) + 2, (char) View.resolveSizeAndState(0, 0, 0), objArr2);
            // The value is kept in the form of Arrays.toString of the encrypted bytes.
            String[] split = storedValue.substring(1, storedValue.length() - 1).split(((String) objArr2[0]).intern());
            // Worked edge cases: a stored "[]" leaves an empty string, which split turns into one
            // empty piece, and parseByte then throws NumberFormatException. A one-character value
            // makes substring(1, 0) throw. The catch below turns both into null.
            byte[] bArr = new byte[split.length];
            for (int i = 0; i < split.length; i++) {
                int i2 = flowState + 25;
                flowIndex = i2 % 128;
                int i3 = i2 % 2;
                // Byte.parseByte accepts only -128 to 127 with an optional sign, which is the
                // range Arrays.toString prints for a byte array. So the separator must remove
                // everything that lies between the elements.
                bArr[i] = Byte.parseByte(split[i]);
                int i4 = flowIndex + 23;
                flowState = i4 % 128;
                int i5 = i4 % 2;
            }
            // The decrypt uses whatever key SecurityUtils.getSecretKey() gives at read time, so a
            // value written under another key fails here and becomes null.
            decryptString = SecurityUtils.decrypt(bArr, SecurityUtils.getSecretKey());
            return decryptString;
        } catch (Exception e) {
            // Any failure, whether parsing, a bad key or bad padding, is logged and hidden from
            // the caller.
            Timber.e(e);
            return null;
        }
    }

    /**
     * Stores a string under encodeKey of a decoded name. An empty value is stored as it is, and
     * any other value is encrypted and kept as Arrays.toString text, the form that
     * decryptStoredValue parses.
     */
    public final void saveEncryptedValue(String s) {
        int i = flowIndex + 51;
        flowState = i % 128;
        int i2 = i % 2;
        try {
            // The parity of flowIndex + 51 decides whether the method goes on to the store below.
            if (i2 == 0) {
                TextUtils.isEmpty(s);
                ((Object) null).hashCode();
                throw null;
            }
            // Empty values are stored as they are; others are encrypted first.
            if (TextUtils.isEmpty(s)) {
                // TextUtils.isEmpty is also true for null, and putString with null removes the
                // entry, so a null value deletes the stored secret. An empty value stays as "",
                // which decryptStoredValue reads back as null because substring(1, -1) throws.
                SharedPreferences.Editor edit = this.sharedPreferences.edit();
                Object[] objArr = new Object[1];
                // Key arguments built from 174 and a length of 10; the encrypted branch below
                // builds its key from the same base numbers.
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
            // Arrays.toString turns the encrypted bytes into text such as "[12, -7, 103]", because
            // the preference can only hold strings.
            String format = Arrays.toString(SecurityUtils.encrypt(s, SecurityUtils.getSecretKey()));
            SharedPreferences.Editor edit = this.sharedPreferences.edit();
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            float complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
            Object[] objArr = new Object[1];
            // This key also goes through encodeKey, so both branches and decryptStoredValue look
            // entries up in the same encoded form.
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



    /**
     * A second pair of modulo-128 counters used by the secret and numbered-value accessors, kept
     * apart from flowState and flowIndex.
     */
    private static int stateA;
    private static int stateB;
    private static long decoderSeed;

    /**
     * Takes {LocalDataSource, String}. An empty or null value removes the stored secret; any other
     * value is encrypted and stored as Arrays.toString text under an encodeKey key, the entry that
     * loadSecret reads.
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
                // A non-empty value jumps past the removal to the encrypt path after the labeled
                // block.
                if (!TextUtils.isEmpty(str)) {
                    break clear;
                }
                // An empty value removes the stored secret.
                SharedPreferences.Editor edit = source.sharedPreferences.edit();
                long elapsedRealtime = SystemClock.elapsedRealtime();
                int i1 = 187 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                int i2 = 17 - TextUtils.lastIndexOf("", '0', 0, 0);
                char c = (char) (1199 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                Object[] objArr2 = new Object[1];
                // With a positive elapsedRealtime, this works out to offset 187 - 1 = 186, length
                // 17 - (-1) = 18, since lastIndexOf on an empty string is -1, and seed 1199. The
                // write below and loadSecret reach the same 186, 18 and 1199.
                decodeString(i1, i2, c, objArr2);
                // Removal must pass the key through encodeKey exactly as the write does, or it
                // misses the stored entry.
                edit.remove(SecurityUtils.encodeKey(((String) objArr2[0]).intern())).apply();
            } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException | IllegalBlockSizeException | BadPaddingException | UnsupportedEncodingException e) {
                Timber.e(e);
                return null;
            }
            // After a removal the counters move and the method returns null, having written only
            // the removal.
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
            // The checked exceptions that SecurityUtils declares all go to the catch below. A
            // failed encryption is logged, and the old entry stays untouched.
            String encrypted = Arrays.toString(SecurityUtils.encrypt(str, SecurityUtils.getSecretKey()));
            SharedPreferences.Editor edit = source.sharedPreferences.edit();
            int i3 = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 186;
            int i4 = ExpandableListView.getPackedPositionGroup(0L) + 18;
            char c = (char) (1199 - (KeyEvent.getMaxKeyCode() >> 16));
            Object[] objArr2 = new Object[1];
            // ExpandableListView.getPackedPositionGroup(0L) is 0, so the length is 18, matching
            // the removal key and loadSecret's.
            decodeString(i3, i4, c, objArr2);
            // The key is encrypted too, so a reader has to call encodeKey on the decoded name
            // before looking it up.
            edit.putString(SecurityUtils.encodeKey(((String) objArr2[0]).intern()), encrypted).apply();
            return null;
        } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException | IllegalBlockSizeException | BadPaddingException | UnsupportedEncodingException e) {
            // Logged and swallowed, so storeSecret returns null whether or not the value was
            // stored.
            Timber.e(e);
            return null;
        }
    }

    /**
     * Takes {LocalDataSource, String} and stores the value as given under a plain key, with no
     * encodeKey or encrypt step, unlike storeSecret.
     */
    private static Object putSecret(Object[] objArr) {
        LocalDataSource source = (LocalDataSource) objArr[0];
        String str = (String) objArr[1];
        int i = stateA + 41;
        stateB = i % 128;
        int i1 = i % 2;
        SharedPreferences.Editor edit = source.sharedPreferences.edit();
        // Color.alpha(0) is 0 and Process.getGidForName returns -1 when it finds no group for the
        // empty name, so the key comes from 301, 17 and seed 33895. getValueSix builds the same
        // numbers when AudioTrack.getMaxVolume() is 1.0.
        int i2 = 301 - Color.alpha(0);
        int i3 = android.os.Process.getGidForName("") + 18;
        char c = (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 33895);
        Object[] objArr2 = new Object[1];
        decodeString(i2, i3, c, objArr2);
        // The plain value goes under an unencoded key, so decryptStoredValue and loadSecret cannot
        // read it.
        edit.putString(((String) objArr2[0]).intern(), str).apply();
        int i4 = stateA + 53;
        stateB = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
        return null;
    }

    /**
     * Stores the value in plain text. getMirror('0') is 48, so the offset is 246; the length is
     * 18, and the seed comes from a small duration shifted right by 16. These are the numbers
     * getValueThree builds, so that method reads this entry.
     */
    public final void saveSecret(String str) {
        int i = stateA + 7;
        stateB = i % 128;
        int i1 = i % 2;
        SharedPreferences.Editor edit = this.sharedPreferences.edit();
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

    /**
     * Reads the encrypted secret that storeSecret writes, under encodeKey of the name at 186, 18,
     * 1199. It turns the stored list back into bytes and decrypts them. Returns null when nothing
     * usable is stored or a crypto step fails.
     */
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
            // The seed comes out as 1200 - 1 = 1199 because currentThreadTimeMillis is never below
            // -1, so comparing it with -1 gives 1.
            decodeString(i, i1, c, objArr);
            // The key goes through encodeKey here, matching storeSecret. Without it, the lookup
            // would miss the entry.
            string = sharedPreferences2.getString(SecurityUtils.encodeKey(((String) objArr[0]).intern()), null);
            if (string == null) {
                return null;
            }
            // A value of one character, such as "[", cannot pass substring(1, length - 1), so it
            // is turned away here. Two characters, such as "[]", still reach the split.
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
            // Color.blue(0) is 0, TextUtils.indexOf("", "", 0) is 0 and getCapsMode is 0, so the
            // separator comes from offset 184, length 2 and seed 0, the same numbers
            // decryptStoredValue builds.
            int i3 = Color.blue(0) + 184;
            int i4 = 2 - TextUtils.indexOf("", "", 0);
            char c = (char) TextUtils.getCapsMode("", 0, 0);
            Object[] objArr = new Object[1];
            decodeString(i3, i4, c, objArr);
            split = substring.split(((String) objArr[0]).intern());
            // One byte slot per piece; the loop fills them in order and decrypts once every slot
            // is filled.
            bArr = new byte[split.length];
            i2 = 0;
        } catch (NoSuchAlgorithmException | InvalidKeyException | NoSuchPaddingException | BadPaddingException | UnsupportedEncodingException | IllegalBlockSizeException e) {
            Timber.e(e);
            return null;
        }
        while (true) {
            try {
                if (i2 >= split.length) {
                    // The exit test comes before the next parse, so decrypt runs exactly once,
                    // after the last piece. For an array of n pieces, the loop parses n times and
                    // stops when i2 reaches n.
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
                    // Both branches parse the same piece. A NumberFormatException from parseByte
                    // is not among the caught crypto types, so it goes on to the caller of
                    // loadSecret.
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
     * Stores a plain string. With a positive zoom-controls timeout and a minimum volume of 0.0,
     * the key comes from 287, 14 and seed 0, the numbers getValueFive builds on its even branch.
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
     * When stateB + 19 is odd, the key comes from 204, 19 and seed 48 + 46947 = 46995, since
     * getMirror('0') is 48. putValueTwo writes under those same numbers.
     */
    public final String getValueOne() {
        Object[] objArr;
        int i = stateB + 19;
        stateA = i % 128;
        if (i % 2 != 0) {
            objArr = new Object[1];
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

    /**
     * TextUtils.getOffsetAfter("", 0) is 0, so the offset is 204. currentThreadTimeMillis compared
     * with -1 gives 1, so the length is 19, the entry getValueOne reads.
     */
    public final void putValueTwo(String str) {
        int i = stateB + 91;
        stateA = i % 128;
        int i1 = i % 2;
        SharedPreferences.Editor edit = this.sharedPreferences.edit();
        int i2 = TextUtils.getOffsetAfter("", 0) + 204;
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        int i3 = 20 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
        char c = (char) (46995 - (KeyEvent.getMaxKeyCode() >> 16));
        Object[] objArr = new Object[1];
        decodeString(i2, i3, c, objArr);
        edit.putString(((String) objArr[0]).intern(), str).apply();
        int i4 = stateA + 53;
        stateB = i4 % 128;
        int i5 = i4 % 2;
    }

    /**
     * When stateB + 1 is odd, the key comes from 223, 23 and seed View.MeasureSpec.getSize(0) = 0,
     * the same numbers putValueThree uses.
     */
    public final String getValueTwo() {
        Object[] objArr;
        int i = stateB + 1;
        stateA = i % 128;
        if (i % 2 != 0) {
            objArr = new Object[1];
            decodeString(223 - (ViewConfiguration.getFadingEdgeLength() >> 16), 23 - TextUtils.getTrimmedLength(""), (char) View.MeasureSpec.getSize(0), objArr);
        } else {
            objArr = new Object[1];
            decodeString(3884 >>> ViewConfiguration.getFadingEdgeLength() % 58, 59 - TextUtils.getTrimmedLength(""), (char) View.MeasureSpec.getSize(1), objArr);
        }
        return this.sharedPreferences.getString(((String) objArr[0]).intern(), null);
    }

    /**
     * PointF.length(0, 0) is 0.0, so the length is 23, and TextUtils.indexOf("", "") is 0, giving
     * seed 0; the entry getValueTwo reads.
     */
    public final void putValueThree(String str) {
        int i = stateA + 33;
        stateB = i % 128;
        int i1 = i % 2;
        SharedPreferences.Editor edit = this.sharedPreferences.edit();
        int i2 = 223 - TextUtils.indexOf("", "", 0);
        float length = PointF.length(0.0F, 0.0F);
        int i3 = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 23;
        char c = (char) TextUtils.indexOf("", "");
        Object[] objArr = new Object[1];
        decodeString(i2, i3, c, objArr);
        edit.putString(((String) objArr[0]).intern(), str).apply();
        int i4 = stateB + 83;
        stateA = i4 % 128;
        int i5 = i4 % 2;
    }

    /**
     * Reads the plain entry saveSecret writes: offset 246, length 18, and seed 1 - 1 = 0, because
     * currentThreadTimeMillis compared with -1 is 1.
     */
    public final String getValueThree() {
        int i = stateA + 51;
        stateB = i % 128;
        int i1 = i % 2;
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        Object[] objArr = new Object[1];
        decodeString(246 - (ViewConfiguration.getPressedStateDuration() >> 16), 18 - (ViewConfiguration.getTapTimeout() >> 16), (char) (1 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)), objArr);
        String string = this.sharedPreferences.getString(((String) objArr[0]).intern(), null);
        int i4 = stateB + 51;
        stateA = i4 % 128;
        int i5 = i4 % 2;
        return string;
    }

    /**
     * Color.argb(0, 0, 0, 0) is 0, so the key comes from offset 264 with a length of 10 and seed
     * 0.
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

    /**
     * The even branch builds 287, 14 and seed Color.blue(0) = 0, the key putValueOne writes.
     */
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

    /**
     * Reads the entry putSecret writes. AudioTrack.getMaxVolume() is 1.0, so the offset is 1 + 300
     * = 301, and the length is 0 + 17.
     */
    public final String getValueSix() {
        int i = stateB + 83;
        stateA = i % 128;
        int i1 = i % 2;
        float maxVolume = AudioTrack.getMaxVolume();
        Object[] objArr = new Object[1];
        decodeString((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 300, TextUtils.indexOf("", "") + 17, (char) (33895 - (ViewConfiguration.getTouchSlop() >> 8)), objArr);
        String string = this.sharedPreferences.getString(((String) objArr[0]).intern(), null);
        int i4 = stateB + 7;
        stateA = i4 % 128;
        int i5 = i4 % 2;
        return string;
    }

    /**
     * When stateB + 49 is odd, the key comes from 318, 16 and seed 39914. complexToFraction(0, 0,
     * 0) is 0.0 and getDeadChar(0, 0) is 0, so these match putValueFour.
     */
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
            decodeString(i1, 16 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1), (char) (39914 - KeyEvent.getDeadChar(0, 0)), objArr);
        }
        return this.sharedPreferences.getString(((String) objArr[0]).intern(), null);
    }

    /**
     * TextUtils.lastIndexOf("", '0') is -1, so the length is 15 + 1 = 16, the key that
     * getValueSeven's odd branch reads.
     */
    public final void putValueFour(String str) {
        int i = stateB + 33;
        stateA = i % 128;
        int i1 = i % 2;
        SharedPreferences.Editor edit = this.sharedPreferences.edit();
        Object[] objArr = new Object[1];
        decodeString((KeyEvent.getMaxKeyCode() >> 16) + 318, 15 - TextUtils.lastIndexOf("", '0'), (char) (39914 - KeyEvent.getDeadChar(0, 0)), objArr);
        edit.putString(((String) objArr[0]).intern(), str).apply();
        int i4 = stateB + 115;
        stateA = i4 % 128;
        if (i4 % 2 == 0) {
            throw null;
        }
    }


    // Rolling counters that drive the opaque branch checks in every accessor.
    private static int secondaryCounter;
    private static int primaryCounter;
    /**
     * A static long in this counter group that no accessor here assigns.
     */
    private static long longState;


    /**
     * When primaryCounter + 7 is even, the key comes from 334, 15 and seed 23288 + 1 = 23289,
     * since lastIndexOf on an empty string is -1. writeAssistContent writes under those numbers.
     */
    public final String readOtp() {
        int hash = primaryCounter + 7;
        secondaryCounter = hash % 128;
        SharedPreferences preferences;
        Object key;
        if ((hash % 2 != 0 ? 34 : 15) != 15) {
            preferences = sharedPreferences;
            float complexToFloat = TypedValue.complexToFloat(1);
            int offset = 29932 / (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
            long elapsedRealtime = SystemClock.elapsedRealtime();
            int count = 103 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
            char seed = (char) (TextUtils.lastIndexOf("", 'm', 0, 0) * 23020);
            Object[] result = new Object[1];
            decodeString(offset, count, seed, result);
            key = result[0];
        } else {
            preferences = sharedPreferences;
            float complexToFloat = TypedValue.complexToFloat(0);
            int offset = 334 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
            long elapsedRealtime = SystemClock.elapsedRealtime();
            int count = 16 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
            char seed = (char) (23288 - TextUtils.lastIndexOf("", '0', 0, 0));
            Object[] result = new Object[1];
            decodeString(offset, count, seed, result);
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

    /**
     * ImageFormat.getBitsPerPixel(0) is -1 for the unknown format, so the length is 14 + 1 = 15,
     * the entry readOtp reads.
     */
    public final void writeAssistContent(String value) {
        int hash = primaryCounter + 79;
        secondaryCounter = hash % 128;
        int parity = hash % 2;
        SharedPreferences.Editor editor = sharedPreferences.edit();
        int offset = 334 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        int count = 14 - ImageFormat.getBitsPerPixel(0);
        char seed = (char) (Color.blue(0) + 23289);
        Object[] result = new Object[1];
        decodeString(offset, count, seed, result);
        editor.putString(((String) result[0]).intern(), value).apply();
        int next = primaryCounter + 111;
        secondaryCounter = next % 128;
        if ((next % 2 != 0 ? 1 : 83) == 1) {
            throw null;
        }
    }

    /**
     * Reads a string under offset 349, length 13 and seed keyCodeFromString(""), which is 0 for an
     * unknown name. writeStreamValue builds the same numbers.
     */
    public final String readApproval() {
        int hash = primaryCounter + 117;
        secondaryCounter = hash % 128;
        int parity = hash % 2;
        SharedPreferences preferences = sharedPreferences;
        int offset = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 349;
        int count = Color.green(0) + 13;
        char seed = (char) KeyEvent.keyCodeFromString("");
        Object[] result = new Object[1];
        decodeString(offset, count, seed, result);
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
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Process.getGidForName returns -1 for the empty name, so 350 - 1 = 349, and the seed is 1
        // - 1 = 0 because uptimeMillis is positive.
        int offset = android.os.Process.getGidForName("") + 350;
        int count = 13 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        long uptimeMillis = SystemClock.uptimeMillis();
        char seed = (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
        Object[] result = new Object[1];
        decodeString(offset, count, seed, result);
        editor.putString(((String) result[0]).intern(), value).apply();
        int next = primaryCounter + 47;
        secondaryCounter = next % 128;
        if ((next % 2 != 0 ? 15 : 14) != 14) {
            int unused = 47 / 0;
        }
    }

    /**
     * When primaryCounter + 125 is even, the key comes from 362, 11 and seed 17273, which
     * writeAntifraudBus also builds.
     */
    public final String readModuleType() {
        int hash = primaryCounter + 125;
        secondaryCounter = hash % 128;
        SharedPreferences preferences;
        Object key;
        if ((hash % 2 != 0 ? 1 : 0) != 1) {
            preferences = sharedPreferences;
            int offset = Color.green(0) + 362;
            int count = 11 - View.resolveSize(0, 0);
            char seed = (char) (17273 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
            Object[] result = new Object[1];
            decodeString(offset, count, seed, result);
            key = result[0];
        } else {
            preferences = sharedPreferences;
            int offset = 93 - Color.green(1);
            int count = 52 - View.resolveSize(1, 1);
            char seed = (char) (21925 % (ViewConfiguration.getDoubleTapTimeout() - 14));
            Object[] result = new Object[1];
            decodeString(offset, count, seed, result);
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
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // getPackedPositionGroup(0L) is 0 and convertQuartSecToDecDegrees(0) is 0.0, so the
        // numbers are 362, 11 and 17273.
        int offset = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 362;
        int count = ExpandableListView.getPackedPositionGroup(0L) + 11;
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        char seed = (char) ((convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 17273);
        Object[] result = new Object[1];
        decodeString(offset, count, seed, result);
        editor.putString(((String) result[0]).intern(), value).apply();
        int next = primaryCounter + 59;
        secondaryCounter = next % 128;
        if ((next % 2 != 0 ? 31 : 27) != 31) {
            return;
        }
        int unused = 67 / 0;
    }

    /**
     * The key is offset 373, length 18 - (-1) = 19 and seed -1 + 2202 = 2201.
     */
    public final String readRecreateTask() {
        int hash = primaryCounter + 87;
        secondaryCounter = hash % 128;
        int parity = hash % 2;
        SharedPreferences preferences = sharedPreferences;
        int offset = TextUtils.indexOf("", "", 0) + 373;
        int count = 18 - TextUtils.indexOf("", '0', 0);
        char seed = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 2202);
        Object[] result = new Object[1];
        decodeString(offset, count, seed, result);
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
        // A local 1 used as the odd-parity value in the test near the end.
        LocalDataSource source = (LocalDataSource) args[0];
        int one = 1;
        String value = (String) args[1];
        int hash = primaryCounter + 103;
        secondaryCounter = hash % 128;
        int parity = hash % 2;
        // The method is static, so it writes through the sharedPreferences of the source passed in args[0].
        // args must hold at least two entries, in that order.
        SharedPreferences.Editor editor = source.sharedPreferences.edit();
        int offset = (ViewConfiguration.getTouchSlop() >> 8) + 373;
        int count = 19 - Color.blue(0);
        char seed = (char) (2201 - (ViewConfiguration.getTapTimeout() >> 16));
        Object[] result = new Object[1];
        decodeString(offset, count, seed, result);
        editor.putString(((String) result[0]).intern(), value).apply();
        int next = secondaryCounter + 113;
        primaryCounter = next % 128;
        if ((next % 2 == 0 ? 0 : one) != 0) {
            return null;
        }
        int unused = 4 / 0;
        return null;
    }

    /**
     * When secondaryCounter + 1 is odd, the key comes from 392, 9 and seed 25719, where
     * normalizeMetaState(0) and getDeadChar(0, 0) are both 0. writePrintedValue writes under those
     * numbers.
     */
    public final String readSetting() {
        int hash = secondaryCounter + 1;
        primaryCounter = hash % 128;
        SharedPreferences preferences;
        Object key;
        if ((hash % 2 == 0 ? 0 : 1) != 0) {
            preferences = sharedPreferences;
            int offset = 392 - (ViewConfiguration.getEdgeSlop() >> 16);
            int count = KeyEvent.normalizeMetaState(0) + 9;
            char seed = (char) (KeyEvent.getDeadChar(0, 0) + 25719);
            Object[] result = new Object[1];
            decodeString(offset, count, seed, result);
            key = result[0];
        } else {
            preferences = sharedPreferences;
            int offset = 4801 - (ViewConfiguration.getEdgeSlop() - 75);
            int count = KeyEvent.normalizeMetaState(0) + 121;
            char seed = (char) (12429 >> KeyEvent.getDeadChar(1, 0));
            Object[] result = new Object[1];
            decodeString(offset, count, seed, result);
            key = result[0];
        }
        String value = preferences.getString(((String) key).intern(), null);
        int next = primaryCounter + 77;
        secondaryCounter = next % 128;
        int nextParity = next % 2;
        return value;
    }

    /**
     * keyCodeFromString("") and Color.red(0) are 0, so this builds 392, 9 and 25719, the key
     * readSetting reads.
     */
    public final void writePrintedValue(String value) {
        int hash = secondaryCounter + 89;
        primaryCounter = hash % 128;
        int parity = hash % 2;
        SharedPreferences.Editor editor = sharedPreferences.edit();
        int offset = 392 - KeyEvent.keyCodeFromString("");
        int count = 9 - Color.red(0);
        char seed = (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 25719);
        Object[] result = new Object[1];
        decodeString(offset, count, seed, result);
        editor.putString(((String) result[0]).intern(), value).apply();
        int next = primaryCounter + 17;
        secondaryCounter = next % 128;
        if ((next % 2 == 0 ? 0 : 1) != 0) {
            int unused = 50 / 0;
        }
    }

    /**
     * MotionEvent.axisFromString returns -1 for an unknown name, so the offset is 401. With
     * getMaxVolume at 1.0, the seed is 64001, and the length is 12.
     */
    public final String readLayoutRequested() {
        int hash = secondaryCounter + 5;
        primaryCounter = hash % 128;
        int parity = hash % 2;
        SharedPreferences preferences = sharedPreferences;
        int offset = 400 - MotionEvent.axisFromString("");
        int count = TextUtils.getTrimmedLength("") + 12;
        float maxVolume = AudioTrack.getMaxVolume();
        char seed = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 64000);
        Object[] result = new Object[1];
        decodeString(offset, count, seed, result);
        String value = preferences.getString(((String) result[0]).intern(), null);
        int next = primaryCounter + 25;
        secondaryCounter = next % 128;
        if ((next % 2 == 0 ? 52 : 1) != 52) {
            throw null;
        }
        return value;
    }

    /**
     * Reads a string from offset 413, length 10 and seed 7945, the numbers writeOtp builds.
     */
    public final String readRecordSession() {
        int hash = secondaryCounter + 75;
        primaryCounter = hash % 128;
        int parity = hash % 2;
        SharedPreferences preferences = sharedPreferences;
        int offset = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 413;
        int count = 10 - TextUtils.getOffsetBefore("", 0);
        char seed = (char) (Color.argb(0, 0, 0, 0) + 7945);
        Object[] result = new Object[1];
        decodeString(offset, count, seed, result);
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
        SharedPreferences.Editor editor = sharedPreferences.edit();
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        // convertQuartSecToDecDegrees(0) is 0.0, so the offset stays 413. indexOf of '0' in an
        // empty string is -1, so the length is 9 + 1 = 10 and the seed is 7946 - 1 = 7945.
        int offset = 413 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
        int count = 9 - TextUtils.indexOf("", '0', 0, 0);
        char seed = (char) (TextUtils.indexOf("", '0', 0, 0) + 7946);
        Object[] result = new Object[1];
        decodeString(offset, count, seed, result);
        editor.putString(((String) result[0]).intern(), value).apply();
        int next = secondaryCounter + 97;
        primaryCounter = next % 128;
        if ((next % 2 == 0 ? 79 : 44) == 79) {
            throw null;
        }
    }

    /**
     * The key comes from 423, 9 and seed -1 - (-1) = 0.
     */
    public final void writeModuleType(String value) {
        int hash = primaryCounter + 23;
        secondaryCounter = hash % 128;
        int parity = hash % 2;
        SharedPreferences.Editor editor = sharedPreferences.edit();
        int offset = (android.os.Process.myTid() >> 22) + 423;
        int count = TextUtils.indexOf("", "") + 9;
        char seed = (char) (-1 - TextUtils.indexOf("", '0', 0, 0));
        Object[] result = new Object[1];
        decodeString(offset, count, seed, result);
        editor.putString(((String) result[0]).intern(), value).apply();
        int next = primaryCounter + 59;
        secondaryCounter = next % 128;
        int nextParity = next % 2;
    }

    public final void writeRecreateTask(String value) {
        int hash = secondaryCounter + 13;
        primaryCounter = hash % 128;
        int parity = hash % 2;
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // View.getDefaultSize(0, 0) is 0, so the key starts at offset 432 with seed 57015 + 1 =
        // 57016. These are not the 373-based numbers readRecreateTask and putRecreateTask share.
        int offset = 432 - View.getDefaultSize(0, 0);
        int count = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 15;
        char seed = (char) (57015 - TextUtils.indexOf("", '0', 0));
        Object[] result = new Object[1];
        decodeString(offset, count, seed, result);
        editor.putString(((String) result[0]).intern(), value).apply();
        int next = primaryCounter + 87;
        secondaryCounter = next % 128;
        int nextParity = next % 2;
    }

    /**
     * When secondaryCounter + 27 is odd, the key comes from 448 - 1 = 447, since
     * elapsedRealtimeNanos is positive, a length of 11 and seed 0, the numbers writeSetting
     * builds.
     */
    public final String readSignal() {
        int hash = secondaryCounter + 27;
        primaryCounter = hash % 128;
        SharedPreferences preferences;
        Object key;
        if ((hash % 2 == 0 ? 70 : 61) != 61) {
            preferences = sharedPreferences;
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            int offset = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 1486;
            int count = (ViewConfiguration.getPressedStateDuration() >> 57) * 34;
            char seed = (char) View.resolveSize(0, 1);
            Object[] result = new Object[1];
            decodeString(offset, count, seed, result);
            key = result[0];
        } else {
            preferences = sharedPreferences;
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            int offset = 448 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
            int count = 11 - (ViewConfiguration.getPressedStateDuration() >> 16);
            char seed = (char) View.resolveSize(0, 0);
            Object[] result = new Object[1];
            decodeString(offset, count, seed, result);
            key = result[0];
        }
        return preferences.getString(((String) key).intern(), null);
    }

    /**
     * With a positive elapsedRealtime, the key comes from 458, 16 and seed 27091, matching
     * readDuplicateParentState's even branch.
     */
    public final void writeChildrenDrawingCacheEnabled(String value) {
        int hash = secondaryCounter + 83;
        primaryCounter = hash % 128;
        int parity = hash % 2;
        SharedPreferences.Editor editor = sharedPreferences.edit();
        int offset = Color.blue(0) + 458;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int count = 17 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
        char seed = (char) (27091 - (ViewConfiguration.getTouchSlop() >> 8));
        Object[] result = new Object[1];
        decodeString(offset, count, seed, result);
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
        // The even branch builds 458, 16 and seed Color.alpha(0) + 27091 = 27091, the entry
        // writeChildrenDrawingCacheEnabled writes.
        if ((hash % 2 != 0 ? 43 : 42) != 43) {
            preferences = sharedPreferences;
            int offset = 458 - TextUtils.getOffsetBefore("", 0);
            int count = TextUtils.getTrimmedLength("") + 16;
            char seed = (char) (Color.alpha(0) + 27091);
            Object[] result = new Object[1];
            decodeString(offset, count, seed, result);
            key = result[0];
        } else {
            preferences = sharedPreferences;
            int offset = TextUtils.getOffsetBefore("", 1) + 26697;
            int count = 42 / TextUtils.getTrimmedLength("");
            char seed = (char) (5835 << Color.alpha(0));
            Object[] result = new Object[1];
            decodeString(offset, count, seed, result);
            key = result[0];
        }
        return preferences.getString(((String) key).intern(), null);
    }

    public final void writeSetting(String value) {
        int hash = secondaryCounter + 7;
        primaryCounter = hash % 128;
        int parity = hash % 2;
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // getBitsPerPixel(0) is -1, so the offset is 447. getMinVolume and PointF.length(0, 0)
        // both give 0, so the length is 11 and the seed 0.
        int offset = 446 - ImageFormat.getBitsPerPixel(0);
        float minVolume = AudioTrack.getMinVolume();
        int count = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 11;
        float pointLength = PointF.length(0.0F, 0.0F);
        char seed = (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
        Object[] result = new Object[1];
        decodeString(offset, count, seed, result);
        editor.putString(((String) result[0]).intern(), value).apply();
        int next = primaryCounter + 79;
        secondaryCounter = next % 128;
        int nextParity = next % 2;
    }

    /**
     * Reads a string under a key built around offset 474, a length near 15 and seed about 59251.
     */
    public final String readMetadataSource() {
        int hash = secondaryCounter + 63;
        primaryCounter = hash % 128;
        int parity = hash % 2;
        SharedPreferences preferences = sharedPreferences;
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        int offset = 474 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int count = 15 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
        char seed = (char) (59251 - (ViewConfiguration.getTouchSlop() >> 8));
        Object[] result = new Object[1];
        decodeString(offset, count, seed, result);
        String value = preferences.getString(((String) result[0]).intern(), null);
        int next = primaryCounter + 109;
        secondaryCounter = next % 128;
        int nextParity = next % 2;
        return value;
    }

    /**
     * Writes a string under a key built around offset 474, a length of 13 - (-1) = 14 and a seed
     * near 59250.
     */
    public final void writeObjectValues(String value) {
        int hash = primaryCounter + 61;
        secondaryCounter = hash % 128;
        int parity = hash % 2;
        SharedPreferences.Editor editor = sharedPreferences.edit();
        int offset = 474 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
        int count = 13 - TextUtils.lastIndexOf("", '0', 0, 0);
        char seed = (char) (59250 - ExpandableListView.getPackedPositionChild(0L));
        Object[] result = new Object[1];
        decodeString(offset, count, seed, result);
        editor.putString(((String) result[0]).intern(), value).apply();
        int next = secondaryCounter + 69;
        primaryCounter = next % 128;
        if ((next % 2 == 0 ? 53 : 63) != 63) {
            int unused = 35 / 0;
        }
    }

    private static int iterationCount;
    /**
     * Counter partner of iterationCount for the session and interview accessors, kept modulo 128
     * like the others.
     */
    private static int tempIndex;
    private static char[] encodedChars;

    public final String getInterviewId() {
        int i = iterationCount + 101;
        tempIndex = i % 128;
        int i1 = i % 2;
        int i2 = 1;
        SharedPreferences preferences;
        Object o;
        if ((i1 == 0 ? 0 : 1) != 0) {
            preferences = sharedPreferences;
            // When the counter is odd, the key comes from 507, 61 - 48 = 13, since getMirror('0')
            // is 48, and seed 225, the numbers setInterviewId builds.
            int i3 = 507 - (ViewConfiguration.getScrollBarSize() >> 8);
            int i4 = 61 - AndroidCharacter.getMirror('0');
            char c = (char) (225 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
            Object[] os = new Object[1];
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
        // stored" apart from an empty id, unlike getSessionConfig, which falls back to "".
        String string = preferences.getString(((String) o).intern(), null);
        int i3 = tempIndex + 51;
        iterationCount = i3 % 128;
        if ((i3 % 2 == 0 ? 0 : i2) != 0) {
            int i4 = 12 / 0;
        }
        return string;
    }

    /**
     * convertQuartSecToDecDegrees(0) is 0.0 and getMaxVolume is 1.0, so the key comes from 507 and
     * 13, with seed 226 - 1 = 225 for a positive timeout. setSessionConfig stores its interview id
     * under a 557-based key, not this one.
     */
    public final void setInterviewId(String s) {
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
        editor.putString(((String) os[0]).intern(), s).apply();
        int i4 = tempIndex + 61;
        iterationCount = i4 % 128;
        int i5 = i4 % 2;
    }

    /**
     * When iterationCount + 79 is odd, the key starts at offset 520 with length 20.
     * Process.myPid() shifted right by 22 is 0 for any pid below 4194304.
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
        return preferences.getString(((String) o).intern(), null);
    }

    /**
     * Reads a string under offset 540, length 17 and seed 37891 + 1 = 37892, since getMaxVolume is
     * 1.0.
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
     * Writes or clears three session values under decodeString keys at offsets 557, 580 and 651,
     * the ones getSessionConfig reads. A null config also removes a fourth key.
     */
    public final void setSessionConfig(SessionConfig config) {
        int i = iterationCount + 43;
        int i1 = i % 128;
        tempIndex = i1;
        if ((i % 2 == 0 ? 1 : 0) == 1) {
            throw null;
        }
        // A null config clears the stored session values
        if ((config == null ? 73 : 53) != 53) {
            // Adds 43 to the stored tempIndex value, not to the original sum, before the next
            // counter update.
            i1 += 43;
            iterationCount = i1 % 128;
            int i2 = i1 % 2;
            SharedPreferences.Editor editor = sharedPreferences.edit();
            int i3 = 557 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
            int i4 = TextUtils.lastIndexOf("", '0', 0, 0) + 24;
            char c = (char) (34263 - TextUtils.indexOf("", "", 0, 0));
            Object[] os = new Object[1];
            decodeString(i3, i4, c, os);
            // Each remove returns the same editor, so all four removals are committed together by
            // the single apply at the end.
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
            // The numbers here, 607, 44 and 0 + 18454, are the same as putSecondFlag's, so
            // clearing the session also clears that flag.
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
        SharedPreferences.Editor editor = sharedPreferences.edit();
        int i2 = TextUtils.getOffsetBefore("", 0) + 557;
        int i3 = TextUtils.lastIndexOf("", '0', 0, 0) + 24;
        char c = (char) (34262 - ExpandableListView.getPackedPositionChild(0L));
        Object[] os = new Object[1];
        decodeString(i2, i3, c, os);
        // TextUtils.lastIndexOf on an empty string is -1, so the length is 23; a null id from the
        // config removes that entry instead of storing it.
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
        // All three puts share one editor and are committed by this one apply.
        editor2.putString(((String) os2[0]).intern(), config.getQueueName()).apply();
    }

    /**
     * Rebuilds a SessionConfig from the three entries setSessionConfig writes. Each missing entry
     * becomes an empty string, so after a null setSessionConfig the builder gets three empty
     * strings.
     */
    public final SessionConfig getSessionConfig() {
        SessionConfig.Builder builder = new SessionConfig.Builder();
        SharedPreferences preferences = sharedPreferences;
        int i = (android.os.Process.myTid() >> 22) + 557;
        int i1 = TextUtils.indexOf("", '0', 0) + 24;
        char c = (char) (34263 - View.combineMeasuredStates(0, 0));
        Object[] os = new Object[1];
        decodeString(i, i1, c, os);
        // The default here is "", unlike getInterviewId, which returns null for a missing key.
        SessionConfig.Builder builder1 = builder.setInterviewId(preferences.getString(((String) os[0]).intern(), ""));
        SharedPreferences preferences1 = sharedPreferences;
        int i2 = (KeyEvent.getMaxKeyCode() >> 16) + 580;
        int i3 = 27 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        // getThreadPriority(0) is between -20 and 19, so priority + 20 lies in 0 to 39. Shifting
        // that right by 6 gives 0, making the seed 0 on every thread.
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
        SessionConfig config = builder2.setQueueName(preferences2.getString(((String) os2[0]).intern(), "")).build();
        int i6 = iterationCount + 19;
        tempIndex = i6 % 128;
        int i7 = i6 % 2;
        return config;
    }

    // Stores the common config values, or removes them when the config is null.
    private static Object writeSettings(Object[] os) {
        // Writes eight settings from a non-null config with putBoolean, putFloat and putString,
        // all through one editor and one apply. getCommonConfig reads them back with the same
        // three numbers per key.
        LocalDataSource source = (LocalDataSource) os[0];
        CommonConfig config = (CommonConfig) os[1];
        if ((config == null ? 72 : 78) != 72) {
            SharedPreferences.Editor editor = source.sharedPreferences.edit();
            int i = Color.alpha(0) + 672;
            int i1 = TextUtils.indexOf("", "", 0, 0) + 27;
            // Color.rgb(0, 0, 0) is opaque black, 0xFF000000 or -16777216, so the seed is
            // -16775677 + 16777216 = 1539, the seed getCommonConfig passes for this key.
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
            // The thresholds are stored as floats; SharedPreferences getters throw
            // ClassCastException for a value of another type, so the readers must use getFloat.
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
            // The theme is stored as the string from ThemeConfigurationKt.toJson, because
            // shared preferences hold only primitives and strings. Whatever reads it must turn
            // that string back into a theme.
            editor7.putString(((String) os8[0]).intern(),
                    ThemeConfigurationKt.toJson(config.getThemeConfiguration())).apply();
            int i16 = iterationCount + 5;
            tempIndex = i16 % 128;
            if ((i16 % 2 == 0 ? 36 : 51) != 51) {
                int i17 = 4 / 0;
            }
            return null;
        }
        int i = iterationCount + 1;
        tempIndex = i % 128;
        int i1 = i % 2;
        // Null config: the same eight keys are removed in one chain, committed by the apply at the
        // end.
        SharedPreferences.Editor editor = source.sharedPreferences.edit();
        int i2 = 671 - TextUtils.indexOf("", '0');
        int i3 = 26 - TextUtils.indexOf("", '0');
        // getPackedPositionChild(0L) is -1 for a group position, so the seed is 1539, and 671 + 1
        // with 26 + 1 gives the offset 672 and length 27 of the write path.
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
        editor7.remove(((String) os8[0]).intern()).apply();
        return null;
    }

    // Counters updated on every call; they drive the branch checks in each method.
    private static int flowCounter;
    /**
     * Both counters stay in 0..127 because every update takes step % 128. For example, flowState
     * 100 plus 65 gives 165, which is stored as 37.
     */
    // Input of the string decoder.
    private static long decodeKey;

    // Reads a stored scan result from its JSON form; null when missing or malformed.
    private IdScanResult readResult(String key) {
        // Parses a stored JSON object into an IdScanResult field by field, with names from
        // decodeString. Missing string fields become empty strings through optString.
        String json = sharedPreferences.getString(key, null);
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
        try {
            // Malformed JSON throws JSONException here, and the catch returns null.
            JSONObject resultJson = new JSONObject(json);
            int offset = 935 - TextUtils.indexOf("", "");
            int length = 11 - View.resolveSizeAndState(0, 0, 0);
            char seed = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
            Object[] out = new Object[1];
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
            // A missing number becomes -1 here, while the later optInt with no default gives 0.
            Integer firstNumber = resultJson.optInt(((String) out[0]).intern(), -1);
            IdScan.IdType[] types = IdScan.IdType.values();
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            offset = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 985;
            float pointLength = PointF.length(0.0F, 0.0F);
            length = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 12;
            seed = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
            out = new Object[1];
            decodeString(offset, length, seed, out);
            // The stored int is an index into IdScan.IdType.values(), and a missing field gives
            // index 0. An index that is negative or not below values().length throws
            // ArrayIndexOutOfBoundsException, which the JSONException catch does not cover.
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
            // The category index works the same way: 0 when missing, and it must lie inside
            // IdCategory.values().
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
            // optBoolean gives false when the field is missing or is not a boolean.
            boolean flag = resultJson.optBoolean(((String) out[0]).intern());
            // Arguments go to the constructor in the order they were read; a change to that order
            // must match the IdScanResult constructor.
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
        // Reads the ordinal stored for one category. The key comes from dispatch sum 16, so it is
        // the decoded prefix followed by the category's toString.
        int step = flowState + 21;
        flowCounter = step % 128;
        if ((step % 2 != 0 ? 0 : 1) != 1) {
            sharedPreferences.getInt((String) dispatch(new Object[]{idCategory}, -851722232, 851722248,
                    (int) System.currentTimeMillis()), -1);
            throw null;
        }
        int ordinal = sharedPreferences.getInt((String) dispatch(new Object[]{idCategory}, -851722232, 851722248,
                (int) System.currentTimeMillis()), -1);
        // A missing entry gives -1, and any negative ordinal makes the method return null.
        if ((ordinal >= 0 ? 42 : 30) != 42) {
            int next = flowCounter + 41;
            flowState = next % 128;
            if ((next % 2 == 0 ? 14 : 65) != 65) {
                ((Object) null).hashCode();
                throw null;
            }
            return null;
        }
        // A stored ordinal at or beyond the enum's length throws ArrayIndexOutOfBoundsException.
        // An ordinal saved before the enum's order changed maps to a different type.
        return IdScan.IdType.values()[ordinal];
    }

    public final void persistIdType(IdScan.IdType idType, IdCategory idCategory) {
        // A null idType removes the category's entry, so getIdType(IdCategory) then returns null.
        if ((idType == null ? 60 : 11) != 11) {
            int step = flowState + 125;
            flowCounter = step % 128;
            int parity = step % 2;
            sharedPreferences.edit()
                    .remove((String) dispatch(new Object[]{idCategory}, -851722232, 851722248,
                    (int) System.currentTimeMillis())).apply();
            return;
        }
        // Stores the enum ordinal, not its name, so the meaning of the stored number depends on
        // the declaration order of IdScan.IdType.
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
        // args[0] is the category; the counter test comes first and then the null check.
        IdCategory category = (IdCategory) args[0];
        int step = flowCounter + 5;
        int state = step % 128;
        flowState = state;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        // A null category gives a null key rather than an exception here.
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
        // TextUtils.concat joins the decoded prefix and the category text. For a prefix P and a
        // category whose toString is "X", the key is P followed by "X", so each category gets its
        // own entry.
        String key = TextUtils.concat(parts).toString();
        int next = flowState + 11;
        flowCounter = next % 128;
        int nextParity = next % 2;
        return key;
    }

    /**
     * Writes a flag under offset 1098 and length 23, with seed 1 - 1 = 0 for a positive
     * elapsedRealtime, the key getFirstFlag reads.
     */
    public final void putFirstFlag(boolean flag) {
        int step = flowCounter + 109;
        flowState = step % 128;
        int parity = step % 2;
        SharedPreferences.Editor editor = sharedPreferences.edit();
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

    /**
     * View.MeasureSpec.getSize(0) and getDeadChar(0, 0) are 0, so the key is 1098, 23 and seed 0.
     * A missing flag reads as false.
     */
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
        boolean flag = preferences.getBoolean(((String) out[0]).intern(), false);
        int next = flowState + 39;
        flowCounter = next % 128;
        if ((next % 2 != 0 ? 22 : 47) != 47) {
            throw null;
        }
        return flag;
    }

    /**
     * Writes a flag under 607, 44 and 18454, the key getSecondFlag reads and
     * setSessionConfig(null) removes.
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
        // The thread-priority expression is always 0, as in getSessionConfig, so the offset is
        // 607. The length is 43 + 1 = 44, and the seed becomes 18454 when the byte of the modifier
        // mask is -1.
        int offset = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 607;
        int length = 43 - TextUtils.indexOf("", '0', 0);
        char seed = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 18455);
        Object[] out = new Object[1];
        decodeString(offset, length, seed, out);
        // Unlike the first flag, a missing second flag reads as true.
        boolean flag = preferences.getBoolean(((String) out[0]).intern(), true);
        int next = flowCounter + 27;
        flowState = next % 128;
        if ((next % 2 == 0 ? 33 : 90) != 90) {
            throw null;
        }
        return flag;
    }

    /**
     * Its decoder arguments must yield the same key as readShowRetakeScreenForAutoCapture.
     */
    public final void persistShowRetakeScreenForAutoCapture(boolean flag) {
        int step = flowState + 43;
        flowCounter = step % 128;
        int parity = step % 2;
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // ExpandableListView.getPackedPositionType(0L) is 0, a group position, so the offset is
        // 1121 and the length 41 + 1 = 42.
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
     * Reached through dispatch sum 9 with args {instance}. The result is boxed as Boolean and
     * unboxed by isShowRetakeScreenForAutoCapture.
     */
    private static Object readShowRetakeScreenForAutoCapture(Object[] args) {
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
        // A missing flag reads as false.
        boolean flag = preferences.getBoolean(((String) out[0]).intern(), false);
        int next = flowState + 13;
        flowCounter = next % 128;
        if ((next % 2 == 0 ? 1 : zero) == 0) {
            throw null;
        }
        return flag;
    }

    /**
     * Writes a flag under 1163, 40 - 0 = 40 and seed 61627 + 1 = 61628, the key getFourthFlag
     * reads.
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
        // A missing fourth flag reads as true.
        boolean flag = preferences.getBoolean(((String) out[0]).intern(), true);
        int next = flowState + 69;
        flowCounter = next % 128;
        int nextParity = next % 2;
        return flag;
    }

    /**
     * PointF.length(0, 0) is 0, so the offset is 1203, and lastIndexOf on an empty string is -1,
     * so the length is 45. getFifthFlag reads under those numbers.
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
        // Drawable.resolveOpacity(0, 0) is 0, so the seed is 0; a missing fifth flag reads as
        // true.
        boolean flag = preferences.getBoolean(((String) out[0]).intern(), true);
        int next = flowCounter + 3;
        flowState = next % 128;
        int nextParity = next % 2;
        return flag;
    }

    /**
     * indexOf of '0' in an empty string is -1, so the key comes from 1248, 26 and seed 0, the
     * numbers isFlagEnabled builds on its odd branch.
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
        decodeString(offset, 26 - indexOf, seed, out);
        editor.putBoolean(((String) out[0]).intern(), flag).apply();
        int next = flowCounter + 35;
        flowState = next % 128;
        if ((next % 2 == 0 ? 25 : 26) == 25) {
            throw null;
        }
    }


    /**
     * Byte table for decodeBytes, set by initDecodeData during class setup.
     */
    private static byte[] keyBytes;
    private static int decodeSeed;
    /**
     * counter and state are the modulo-128 counters for the feature, consent and id-type methods.
     */
    private static int counter;
    private static int state;
    private static char[] chars;

    /**
     * Builds a map from feature name to enabled flag out of every stored feature config. The map
     * is built only when a caller subscribes, on that caller's thread, since no scheduler is set
     * here.
     */
    public final Single<Map<String, Boolean>> readFeatureConfig() {
        int i = state + 35;
        counter = i % 128;
        Single<Map<String, Boolean>> o;
        if ((i % 2 != 0 ? (char) 1 : (char) 0) != 0) {
            // When state + 35 is odd this copy of the chain is built; the usual path is the second
            // copy below.
            o = database.featureConfigDao().getAll()
                    .flatMapObservable(Observable::fromIterable)
                    .toMap(config -> {
                        int i1 = counter + 27;
                        state = i1 % 128;
                        String key;
                        if ((i1 % 2 == 0 ? (char) 1 : (char) 0) != 1) {
                            key = (String) FeatureConfig.expandKey(new Object[]{config}, 1599264108, -1599264108, System.identityHashCode(config));
                        } else {
                            key = (String) FeatureConfig.expandKey(new Object[]{config}, 1599264108, -1599264108, System.identityHashCode(config));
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
            // The same list-to-map chain as above; this is the source the method returns.
            o = database.featureConfigDao().getAll()
                    .flatMapObservable(Observable::fromIterable)
                    .toMap(config -> {
                        int i1 = counter + 27;
                        state = i1 % 128;
                        String key;
                        if ((i1 % 2 == 0 ? (char) 1 : (char) 0) != 1) {
                            key = (String) FeatureConfig.expandKey(new Object[]{config}, 1599264108, -1599264108, System.identityHashCode(config));
                        } else {
                            key = (String) FeatureConfig.expandKey(new Object[]{config}, 1599264108, -1599264108, System.identityHashCode(config));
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

    /**
     * Gives the same per-category key as dispatch sum 16, so it agrees with getIdType(IdCategory)
     * and persistIdType.
     */
    private static String categoryName(IdCategory idCategory) {
        return (String) dispatch(new Object[]{idCategory}, -851722232, 851722248, (int) System.currentTimeMillis());
    }

    /**
     * Reads the global id-type ordinal that setIdType stores, not the per-category one.
     * convertQuartSecToDecDegrees(0) is 0.0, so the offset is 1274, with length 21 and seed 16455.
     */
    public final IdScan.IdType getIdType() {
        int i = state + 57;
        counter = i % 128;
        int i1 = i % 2;
        SharedPreferences sharedPreferences = this.sharedPreferences;
        double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int i2 = (decDegrees > 0.0 ? 1 : decDegrees == 0.0 ? 0 : -1) + 1274;
        int i3 = (ViewConfiguration.getTouchSlop() >> 8) + 21;
        char c = (char) (16455 - (ViewConfiguration.getPressedStateDuration() >> 16));
        Object[] objArr = new Object[1];
        decodeString(i2, i3, c, objArr);
        // A missing entry gives -1 and the method returns null; an ordinal at or beyond
        // values().length throws.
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

    /**
     * When counter + 99 is odd, the key comes from 1249 - 1 = 1248, 26 and seed -1 + 1 = 0, the
     * entry putSixthFlag writes.
     */
    public final boolean isFlagEnabled() {
        int i = counter + 99;
        state = i % 128;
        Object key;
        SharedPreferences sharedPreferences;
        if ((i % 2 == 0 ? 92 : 47) != 92) {
            sharedPreferences = this.sharedPreferences;
            float maxVolume = AudioTrack.getMaxVolume();
            int i3 = 1249 - (maxVolume > 0.0f ? 1 : (maxVolume == 0.0f ? 0 : -1));
            int scrollBarFadeDuration = 26 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
            char bitsPerPixel = (char) (ImageFormat.getBitsPerPixel(0) + 1);
            Object[] objArr = new Object[1];
            decodeString(i3, scrollBarFadeDuration, bitsPerPixel, objArr);
            key = objArr[0];
        } else {
            sharedPreferences = this.sharedPreferences;
            float maxVolume = AudioTrack.getMaxVolume();
            int i4 = 18281 % (maxVolume > 1.0f ? 1 : (maxVolume == 1.0f ? 0 : -1));
            int scrollBarFadeDuration2 = (ViewConfiguration.getScrollBarFadeDuration() >> 33) + 31;
            char bitsPerPixel2 = (char) (ImageFormat.getBitsPerPixel(1) * 0);
            Object[] objArr = new Object[1];
            decodeString(i4, scrollBarFadeDuration2, bitsPerPixel2, objArr);
            key = objArr[0];
        }
        // A missing flag reads as true.
        boolean z = sharedPreferences.getBoolean(((String) key).intern(), true);
        int i5 = state + 49;
        counter = i5 % 128;
        if ((i5 % 2 != 0 ? 25 : 93) != 25) {
            return z;
        }
        int i6 = 66 / 0;
        return z;
    }

    /**
     * Goes through dispatch sum 18, which inserts one feature-config row per map entry.
     */
    public final void saveConsents(final Map<String, Boolean> map) {
        dispatch(new Object[]{this, map}, -1578130240, 1578130258, System.identityHashCode(this));
    }

    /**
     * Inserts one row with id 0, the entry's key and its Boolean value. It subscribes on the
     * calling thread, and the subscription is not added to disposables.
     */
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

    /**
     * Deletes every feature-config row on the io scheduler. The counter update after subscribe
     * runs before the delete completes.
     */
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

    // Keys 19 and 13 hold the current location and the document number (the repository's calls of them).
    public final void setToken(String str) {
        // Unlike the other setters here, it writes straight under the literal "token", the entry
        // getToken reads.
        write("token", str);
    }

    public final void setSession(String str) {
        // Keys add up to 6, so dispatch writes the value under "documentNumber".
        dispatch(new Object[]{this, str}, 123172402, -123172396, System.identityHashCode(this));
    }

    public final void setName(String str) {
        // Keys add up to 7, so the value goes under "customerUUID", which getCustomerUUID reads.
        dispatch(new Object[]{this, str}, 1975020221, -1975020214, System.identityHashCode(this));
    }

    public final void setEmail(String str) {
        // Keys add up to 17, so the value goes under "address", which getAddress reads.
        dispatch(new Object[]{this, str}, 1491654793, -1491654776, System.identityHashCode(this));
    }

    public final void setPhone(String str) {
        // Keys add up to 10, so the value goes under "issuingCountry", which getIssuingCountry
        // reads.
        dispatch(new Object[]{this, str}, -1530440866, 1530440876, System.identityHashCode(this));
    }

    public final void setUserId(String str) {
        // Keys add up to 20, so the value goes under "idCic", which getIdCic reads.
        dispatch(new Object[]{this, str}, -108310964, 108310984, System.identityHashCode(this));
    }

    @Deprecated
    public final void setLegacyId(String str) {
        // Keys add up to 5, so the value goes under "customerToken", which getCustomerToken reads.
        dispatch(new Object[]{this, str}, 1364304049, -1364304044, System.identityHashCode(this));
    }

    public final void setVersion(final String str) {
        // Keys add up to 2, so the value goes under "externalId", which getExternalId reads.
        dispatch(new Object[]{this, str}, 1182826223, -1182826221, System.identityHashCode(this));
    }

    public final void setLocale(String str) {
        // Keys add up to 21, so the value goes under "givenNameMrz", which getGivenNameMrz reads.
        dispatch(new Object[]{this, str}, 1507261089, -1507261068, System.identityHashCode(this));
    }

    public final void setRegion(String str) {
        // Keys add up to 4, so the value goes under "fullName", which getRegion reads through sum
        // 14.
        dispatch(new Object[]{this, str}, -1263806345, 1263806349, System.identityHashCode(this));
    }

    public final void setIdType(IdScan.IdType idType) {
        // Keys add up to 1, so storeIdType saves the global ordinal that getIdType() reads, or
        // removes it for null.
        dispatch(new Object[]{this, idType}, -910039331, 910039332, System.identityHashCode(this));
    }

    public final void setConfig(CommonConfig commonConfig) {
        // Keys add up to 3, which reaches writeSettings.
        dispatch(new Object[]{this, commonConfig}, 1363078744, -1363078741, System.identityHashCode(this));
    }

    public final boolean isShowRetakeScreenForAutoCapture() {
        // Keys add up to 9; the Boolean from readShowRetakeScreenForAutoCapture is unboxed by the
        // cast.
        return (boolean) dispatch(new Object[]{this}, 850824960, -850824951, System.identityHashCode(this));
    }

    public final String getToken() {
        return read("token");
    }

    public final String getSessionId() {
        // Keys add up to 22, so it returns the "postalCode" entry that setPostalCode writes.
        return (String) dispatch(new Object[]{this}, 1235080199, -1235080177, System.identityHashCode(this));
    }

    public final String getDeviceId() {
        // Keys add up to 8, so it returns the "city" entry that setCity writes.
        return (String) dispatch(new Object[]{this}, 557354391, -557354383, System.identityHashCode(this));
    }

    public final String getRegion() {
        // Keys add up to 14, so it returns the "fullName" entry that setRegion writes.
        return (String) dispatch(new Object[]{this}, 1058010769, -1058010755, System.identityHashCode(this));
    }

    public final File getDatabaseFile() {
        // Keys add up to 15, so it returns the screen_recordings folder under external files,
        // creating it if needed.
        return (File) dispatch(new Object[]{this}, -1013261157, 1013261172, System.identityHashCode(this));
    }

    public final IdScanResult getScanResult() {
        // Keys add up to 11, so it returns the Gson-parsed "idBackResult" that persistIdBackResult
        // stores, or null when none is stored.
        return (IdScanResult) dispatch(new Object[]{this}, -654777869, 654777880, System.identityHashCode(this));
    }

    // The named values below have no hidden key in this source: each one is kept under its own name.
    private String read(String key) {
        // Null default, so a missing entry reads as null.
        return sharedPreferences.getString(key, null);
    }

    private void write(String key, String value) {
        // putString with a null value removes the entry, so each setter here also clears its field
        // when given null.
        sharedPreferences.edit().putString(key, value).apply();
    }

    private boolean readFlag(String key) {
        // Missing boolean entries read as false for every flag that goes through here.
        return sharedPreferences.getBoolean(key, false);
    }

    private void writeFlag(String key, boolean value) {
        sharedPreferences.edit().putBoolean(key, value).apply();
    }

    public final String getFirstName() { return read("firstName"); }
    public final void setFirstName(String value) { write("firstName", value); }
    public final String getMiddleName() { return read("middleName"); }
    public final void setMiddleName(String value) { write("middleName", value); }
    public final String getLastName() { return read("lastName"); }
    public final void setLastName(String value) { write("lastName", value); }
    /**
     * "givenNameMrz" has no direct setter; setLocale fills it through dispatch sum 21.
     */
    public final String getGivenNameMrz() { return read("givenNameMrz"); }
    public final String getLastNameMrz() { return read("lastNameMrz"); }
    public final void setLastNameMrz(String value) { write("lastNameMrz", value); }
    public final String getGender() { return read("gender"); }
    public final void setGender(String value) { write("gender", value); }
    /**
     * "address" is written through setEmail, dispatch sum 17.
     */
    public final String getAddress() { return read("address"); }
    public final String getState() { return read("state"); }
    public final void setState(String value) { write("state", value); }
    /**
     * setCity's entry is read back by getDeviceId through dispatch sum 8.
     */
    public final void setCity(String value) { write("city", value); }
    /**
     * setPostalCode's entry is read back by getSessionId through dispatch sum 22.
     */
    public final void setPostalCode(String value) { write("postalCode", value); }
    public final String getStreet() { return read("street"); }
    public final void setStreet(String value) { write("street", value); }
    public final String getHouseNumber() { return read("houseNumber"); }
    public final void setHouseNumber(String value) { write("houseNumber", value); }
    public final String getBirthDate() { return read("birthDate"); }
    public final void setBirthDate(String value) { write("birthDate", value); }
    /**
     * "issuingCountry" is written through setPhone, dispatch sum 10.
     */
    public final String getIssuingCountry() { return read("issuingCountry"); }
    public final String getCurp() { return read("curp"); }
    public final void setCurp(String value) { write("curp", value); }
    public final String getExpireAt() { return read("expireAt"); }
    public final void setExpireAt(String value) { write("expireAt", value); }
    /**
     * "idCic" is written through setUserId, dispatch sum 20.
     */
    public final String getIdCic() { return read("idCic"); }
    /**
     * "currentLocation" is written only through dispatch sum 19, which none of the methods here
     * calls.
     */
    public final String getCurrentLocation() { return read("currentLocation"); }
    public final String getInterviewToken() { return read("interviewToken"); }
    public final void setInterviewToken(String value) { write("interviewToken", value); }
    public final String getInterviewCode() { return read("interviewCode"); }
    public final void setInterviewCode(String value) { write("interviewCode", value); }
    public final String getInterviewSessionId() { return read("interviewSessionId"); }
    public final void setInterviewSessionId(String value) { write("interviewSessionId", value); }
    /**
     * "customerToken" is written through setLegacyId, dispatch sum 5.
     */
    public final String getCustomerToken() { return read("customerToken"); }
    /**
     * "customerUUID" is written through setName, dispatch sum 7.
     */
    public final String getCustomerUUID() { return read("customerUUID"); }
    /**
     * "externalId" is written through setVersion, dispatch sum 2.
     */
    public final String getExternalId() { return read("externalId"); }
    public final String getExternalCustomerId() { return read("externalCustomerId"); }
    public final void setExternalCustomerId(String value) { write("externalCustomerId", value); }
    public final String getModelAndLibsPath() { return read("modelAndLibsPath"); }
    public final void setModelAndLibsPath(String value) { write("modelAndLibsPath", value); }
    public final boolean isExternalTokenUsed() { return readFlag("externalTokenUsed"); }
    public final void persistExternalTokenUsage(boolean value) { writeFlag("externalTokenUsed", value); }
    public final boolean isProcessNfcData() { return readFlag("processNfcData"); }
    public final void persistProcessNfcData(boolean value) { writeFlag("processNfcData", value); }
    public final boolean isShowNfcSymbolConfirmationScreen() { return readFlag("showNfcSymbolConfirmationScreen"); }
    public final void persistShowNfcSymbolConfirmationScreen(boolean value) { writeFlag("showNfcSymbolConfirmationScreen", value); }
    public final boolean isShowRetakeScreenForManualCapture() { return readFlag("showRetakeScreenForManualCapture"); }
    public final void persistShowRetakeScreenForManualCapture(boolean value) { writeFlag("showRetakeScreenForManualCapture", value); }
    public final boolean isEnabledRotationOnRetakeScreen() { return readFlag("enableRotationOnRetakeScreen"); }
    public final void persistEnableRotationOnRetakeScreen(boolean value) { writeFlag("enableRotationOnRetakeScreen", value); }

    // Reads the settings under the keys that writeSettings stores them with.
    public final CommonConfig getCommonConfig() {
        // Missing values fall back to false for the close button, true for exit confirmation, -1
        // for each threshold and null for the language and theme. The getter types must match
        // writeSettings' puts, since SharedPreferences throws ClassCastException for a value of
        // another type.
        return new CommonConfig.Builder()
                .setShowCloseButton(sharedPreferences.getBoolean(hiddenKey(672, 27, 1539), false))
                .setShowExitConfirmation(sharedPreferences.getBoolean(hiddenKey(699, 28, 0), true))
                .setRecognitionThreshold(sharedPreferences.getFloat(hiddenKey(727, 32, 49653), -1f))
                .setSpoofThreshold(sharedPreferences.getFloat(hiddenKey(759, 26, 29534), -1f))
                .setIdGlareThreshold(sharedPreferences.getFloat(hiddenKey(785, 28, 35169), -1f))
                .setIdBlurThreshold(sharedPreferences.getFloat(hiddenKey(813, 27, 32589), -1f))
                .setLocalizationLanguage(sharedPreferences.getString(hiddenKey(840, 32, 0), null))
                .setThemeConfiguration(ThemeConfigurationKt.fromJson(sharedPreferences.getString(hiddenKey(872, 30, 53809), null)))
                .build();
    }

    /**
     * Packs the decodeString call into one helper and interns the result, as the inline calls
     * elsewhere do.
     */
    private static String hiddenKey(int offset, int length, int seed) {
        Object[] out = new Object[1];
        decodeString(offset, length, (char) seed, out);
        return ((String) out[0]).intern();
    }

    public final IdScanResult getIdFrontResult() {
        // Gson gives null for a missing entry; a stored string that is not valid JSON for
        // IdScanResult makes Gson throw.
        return new Gson().fromJson(read("idFrontResult"), IdScanResult.class);
    }

    public final void persistIdFrontResult(IdScanResult result) {
        // A null result removes the stored entry, through write's putString with null.
        write("idFrontResult", result == null ? null : new Gson().toJson(result));
    }

    public final void persistIdBackResult(IdScanResult result) {
        // The entry getScanResult reads through dispatch sum 11; null removes it.
        write("idBackResult", result == null ? null : new Gson().toJson(result));
    }

    public final void addFace(FaceInfo faceInfo) {
        // Adds one face row on io; a failure is only logged, and the disposable joins the
        // instance's set.
        disposables.add(database.faceInfoDao().addFaceInfo(faceInfo).subscribeOn(Schedulers.io()).subscribe(() -> { }, Timber::e));
    }

    public final List<TemplateModel> getAllTemplates() {
        // Runs the DAO query at once on the caller's thread, with no scheduler.
        return database.templateModelDao().getAll();
    }

    public final TemplateModel getTemplate() {
        // Also synchronous on the caller's thread.
        return database.templateModelDao().getTemplate();
    }

    private File directory(File parent, String name) {
        // Joins parent and name; a null parent gives a relative path of just the name.
        File directory = new File(parent, name);
        // The boolean from mkdirs is not checked: it is false both when the folder already exists
        // and when creation fails, and either way the File is returned.
        directory.mkdirs();
        return directory;
    }

    public final File getImagesDirectory() {
        // External storage may be missing, in which case getExternalFilesDir gives null and the
        // directory is the relative path "images".
        return directory(application.getExternalFilesDir(null), "images");
    }

    public final File getInternalImagesDirectory() {
        // getFilesDir points into the app's internal storage, so this path never depends on shared
        // storage being mounted.
        return directory(application.getFilesDir(), "images");
    }

    public final File getDownloadsDirectory() {
        // Environment.DIRECTORY_DOWNLOADS names the folder under the app's external files
        // directory.
        return directory(application.getExternalFilesDir(null), Environment.DIRECTORY_DOWNLOADS);
    }

    private void saveFaces(List<FaceInfo> list) {
        // Reaches dispatch sum 12 directly, so the rows are inserted without the delete that
        // setFaces runs first.
        dispatch(new Object[]{this, list}, -1756771258, 1756771270, System.identityHashCode(this));
    }

    /**
     * Takes {LocalDataSource, IdScan.IdType}. The counter test comes first; then a non-null type
     * is stored as its ordinal and a null type removes the entry.
     */
    private static Object storeIdType(Object[] objArr) {
        LocalDataSource localDataSource = (LocalDataSource) objArr[0];
        IdScan.IdType idType = (IdScan.IdType) objArr[1];
        int i = state + 41;
        counter = i % 128;
        if ((i % 2 != 0 ? 0 : 1) != 1) {
            throw null;
        }
        if ((idType == null ? 1 : 0) != 1) {
            SharedPreferences.Editor editor = localDataSource.sharedPreferences.edit();
            int i1 = 1274 - KeyEvent.getDeadChar(0, 0);
            long uptimeMillis = SystemClock.uptimeMillis();
            int i2 = 22 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
            char c = (char) (android.os.Process.getGidForName("") + 16456);
            Object[] objArr2 = new Object[1];
            // getDeadChar(0, 0) is 0 and getGidForName returns -1 for the empty name, so the key
            // is 1274, 22 - 1 = 21 for a positive uptime, and seed 16455, the one getIdType()
            // reads.
            decodeString(i1, i2, c, objArr2);
            editor.putInt(((String) objArr2[0]).intern(), idType.ordinal()).apply();
            int i3 = state + 11;
            counter = i3 % 128;
            int i4 = i3 % 2;
            return null;
        }
        SharedPreferences.Editor editor = localDataSource.sharedPreferences.edit();
        int i1 = (ViewConfiguration.getScrollBarSize() >> 8) + 1274;
        int i2 = 20 - TextUtils.indexOf("", '0', 0);
        char c = (char) (KeyEvent.getDeadChar(0, 0) + 16455);
        Object[] objArr3 = new Object[1];
        decodeString(i1, i2, c, objArr3);
        // The removal builds 1274, 20 + 1 = 21 and seed 16455, the same key as the write branch.
        editor.remove(((String) objArr3[0]).intern()).apply();
        return null;
    }

    // Builds a string from keyBytes and stores it in os[0].
    private static void decodeBytes(byte b, int i, short s, Object[] os) {
        // Builds s * 4 + 1 bytes. The first byte is 98 - 2b, and each later byte subtracts the
        // next keyBytes entry, read from index i * 4 + 4 onward. For s = 0 and b = 1 the result is
        // the one-byte string with value 96, and keyBytes is not read.
        byte[] bs = keyBytes;
        int i1 = i * 4 + 4;
        int i2 = 98 - b * 2;
        int i3 = s * 4 + 1;
        byte[] bs1 = new byte[i3];
        int i4 = i3 - 1;
        int i5;
        // A null table changes the first byte to i1 - (length - 1) and moves the starting index up
        // by one.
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
                // The String(byte[], int) constructor with high byte 0 maps each byte to a char
                // from 0 to 255, so negative bytes become chars from 128 to 255.
                os[0] = new String(bs1, 0);
                return;
            }
            i2 += -bs[i1];
            i1++;
            i5 = i6;
        }
    }

    static void initDecodeData() {
        // Called from the static block before the char table is built, so keyBytes and decodeSeed
        // are set at class setup.
        keyBytes = new byte[]{};
        decodeSeed = 76;
    }

    // Throws the given exception without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so no check happens at run time and the original throwable goes
        // on unchanged. At the call site, T is inferred as RuntimeException, so callers need not
        // declare anything.
        throw (T) thrown;
    }
}
