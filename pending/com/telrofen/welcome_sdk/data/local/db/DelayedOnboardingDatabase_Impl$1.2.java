package com.telrofen.welcome_sdk.data.local.db;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Room open-helper delegate for DelayedOnboardingDatabase_Impl. Room calls these hooks while it
 * creates, opens or migrates the database file.
 */
class DelayedOnboardingDatabase_Impl$1 extends RoomOpenHelper.Delegate {
    /**
     * marker and counter only ever hold values in 0..127, since every write stores a non-negative
     * sum taken modulo 128.
     */
    private static int marker;
    private static int counter;
    private DelayedOnboardingDatabase_Impl databaseImpl;

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        // Each DROP statement is decoded at runtime into the single-element array before it is run.
        Object[] statement1 = new Object[1];
        // The three arguments must stay exactly as written. Any change decodes different text and
        // so runs a different statement against the database.
        decodeString(3724 - TextUtils.indexOf("", '0', 0, 0), (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 41,
                (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16), statement1);
        // Each decoded statement runs before the next one is decoded, so a failing statement stops
        // the remaining drops and propagates out of dropAllTables.
        db.execSQL(((String) statement1[0]).intern());

        float pointLength = PointF.length(0.0F, 0.0F);
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        Object[] statement2 = new Object[1];
        decodeString(3766 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1), TextUtils.getTrimmedLength("") + 37,
                (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1), statement2);
        db.execSQL(((String) statement2[0]).intern());

        Object[] statement3 = new Object[1];
        decodeString(3803 - TextUtils.getOffsetBefore("", 0), 82 - AndroidCharacter.getMirror('0'),
                (char) (4773 - TextUtils.lastIndexOf("", '0', 0)), statement3);
        db.execSQL(((String) statement3[0]).intern());

        long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        Object[] statement4 = new Object[1];
        decodeString((zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 3836,
                (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 34, (char) Color.alpha(0), statement4);
        db.execSQL(((String) statement4[0]).intern());

        long zoomTimeout1 = ViewConfiguration.getZoomControlsTimeout();
        Object[] statement5 = new Object[1];
        decodeString((zoomTimeout1 < 0L ? -1 : zoomTimeout1 == 0L ? 0 : 1) + 3871,
                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 35, (char) (TextUtils.lastIndexOf("", '0') + 1),
                statement5);
        db.execSQL(((String) statement5[0]).intern());

        int offset6 = 3907 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        int length6 = 30 - Color.red(0);
        float minVolume = AudioTrack.getMinVolume();
        Object[] statement6 = new Object[1];
        decodeString(offset6, length6, (char) (45818 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)), statement6);
        db.execSQL(((String) statement6[0]).intern());

        int offset7 = 3936 - TextUtils.lastIndexOf("", '0', 0, 0);
        float maxVolume = AudioTrack.getMaxVolume();
        Object[] statement7 = new Object[1];
        decodeString(offset7, 38 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                (char) (android.os.Process.myPid() >> 22), statement7);
        db.execSQL(((String) statement7[0]).intern());

        Object[] statement8 = new Object[1];
        decodeString(3974 - Color.green(0), 32 - TextUtils.indexOf("", '0', 0), (char) View.combineMeasuredStates(0, 0),
                statement8);
        db.execSQL(((String) statement8[0]).intern());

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
        decodeString(offset10, 37 - (zoomTimeout2 < 0L ? -1 : zoomTimeout2 == 0L ? 0 : 1),
                (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 8516), statement10);
        db.execSQL(((String) statement10[0]).intern());

        Object[] statement11 = new Object[1];
        decodeString(4083 - (ViewConfiguration.getLongPressTimeout() >> 16),
                ExpandableListView.getPackedPositionChild(0L) + 44, (char) TextUtils.indexOf("", "", 0), statement11);
        db.execSQL(((String) statement11[0]).intern());

        Object[] statement12 = new Object[1];
        decodeString(4126 - TextUtils.getCapsMode("", 0, 0), KeyEvent.normalizeMetaState(0) + 34,
                (char) (-1 - TextUtils.indexOf("", '0')), statement12);
        db.execSQL(((String) statement12[0]).intern());

        Object[] statement13 = new Object[1];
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
        decodeString(4234 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                40 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 56619), statement15);
        db.execSQL(((String) statement15[0]).intern());

        // Destructive-migration callbacks run only after all fifteen statements above have
        // executed, so every callback sees the database after the drops.
        if (DelayedOnboardingDatabase_Impl.access$6400(databaseImpl) != null) {
            int size = DelayedOnboardingDatabase_Impl.access$6900(databaseImpl).size();
            counter = (marker + 37) % 128;
            // Callbacks are notified in list order. An exception from one skips the rest and
            // leaves the method.
            for (int i = 0; i < size; i++) {
                ((RoomDatabase.Callback) DelayedOnboardingDatabase_Impl.access$7500(databaseImpl).get(i))
                        .onDestructiveMigration(db);
            }
        }
        int step = counter + 9;
        marker = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
        int step = counter + 115;
        marker = step % 128;
        if (step % 2 != 0) {
            DelayedOnboardingDatabase_Impl.access$8000(databaseImpl);
            ((Object) null).hashCode();
            throw null;
        }
        // onCreate callbacks run in list order, after Room has created the schema for a new
        // database file.
        if (DelayedOnboardingDatabase_Impl.access$8000(databaseImpl) != null) {
            int size = DelayedOnboardingDatabase_Impl.access$7200(databaseImpl).size();
            counter = (marker + 15) % 128;
            for (int i = 0; i < size; i++) {
                ((RoomDatabase.Callback) DelayedOnboardingDatabase_Impl.access$7000(databaseImpl).get(i))
                        .onCreate(db);
            }
        }
    }

    @Override
    public void onOpen(SupportSQLiteDatabase supportSQLiteDatabase) {
        counter = (marker + 25) % 128;
        // Both calls receive the open database before any onOpen callback runs. Keep this order so
        // callbacks see the database after these steps have finished.
        DelayedOnboardingDatabase_Impl.access$6300(databaseImpl, supportSQLiteDatabase);
        DelayedOnboardingDatabase_Impl.access$7300(databaseImpl, supportSQLiteDatabase);
        if (DelayedOnboardingDatabase_Impl.access$7800(databaseImpl) != null) {
            marker = (counter + 3) % 128;
            int size = DelayedOnboardingDatabase_Impl.access$7900(databaseImpl).size();
            int i = 0;
            while (i < size) {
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
        counter = (marker + 97) % 128;
        // Room drops its FTS content-sync triggers here so that migration statements can alter the
        // backing tables without the triggers firing.
        DBUtil.dropFtsSyncTriggers(db);
        counter = (marker + 81) % 128;
    }

    @Override
    public void onPostMigrate(SupportSQLiteDatabase db) {
        int i = counter + 43;
        marker = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
    }
}
