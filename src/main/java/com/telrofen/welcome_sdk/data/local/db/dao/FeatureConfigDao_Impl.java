/*
 * Implements the feature-flag DAO by hand over a RoomDatabase. The constructor builds an insert
 * adapter and a shared delete statement once. Each public method wraps its work in a Single or
 * Completable built with fromCallable or fromAction, so the SQL runs only when a caller
 * subscribes. Writes run inside a transaction that commits only if no exception is thrown.
 */
package com.telrofen.welcome_sdk.data.local.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telrofen.welcome_sdk.data.local.FeatureConfig;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FeatureConfigDao_Impl implements FeatureConfigDao {
    private final RoomDatabase db;
    private final EntityInsertionAdapter<FeatureConfig> insertionAdapter;
    /**
     * Compiled once and reused across calls, so deleteAll must acquire and release it around each
     * use.
     */
    private final SharedSQLiteStatement deleteAllStatement;

    public FeatureConfigDao_Impl(RoomDatabase db) {
        this.db = db;
        insertionAdapter = new EntityInsertionAdapter<FeatureConfig>(db) {
            @Override
            public String createQuery() {
                // nullif turns an id of 0 into NULL, so a config with id 0 gets a fresh rowid from
                // SQLite, while a nonzero id replaces the row that has that id.
                return "INSERT OR REPLACE INTO `FeatureConfig` (`id`,`feature`,`enabled`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, FeatureConfig value) {
                stmt.bindLong(1, value.getId());
                stmt.bindString(2, value.describeFeature());
                // SQLite has no boolean column, so enabled is stored as 1 or 0, and getAll reads
                // any nonzero value back as true.
                stmt.bindLong(3, value.isEnabled() ? 1 : 0);
            }
        };
        deleteAllStatement = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                return "DELETE FROM FeatureConfig";
            }
        };
    }

    @Override
    public Single<Long> insert(FeatureConfig featureConfig) {
        return Single.fromCallable(() -> {
            db.beginTransaction();
            try {
                long id = insertionAdapter.insertAndReturnId(featureConfig);
                // Without this mark, endTransaction rolls the insert back; an exception from the
                // adapter skips the mark and so undoes the write.
                db.setTransactionSuccessful();
                return id;
            } finally {
                db.endTransaction();
            }
        });
    }

    @Override
    public Single<List<FeatureConfig>> getAll() {
        return Single.fromCallable(() -> {
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM FeatureConfig", 0);
            Cursor cursor = DBUtil.query(db, query, false, null);
            try {
                int id = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                int feature = CursorUtil.getColumnIndexOrThrow(cursor, "feature");
                int enabled = CursorUtil.getColumnIndexOrThrow(cursor, "enabled");
                // Sized to the row count; an empty table yields an empty list, not an error.
                List<FeatureConfig> configs = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    configs.add(new FeatureConfig(cursor.getLong(id), cursor.getString(feature), cursor.getInt(enabled) != 0));
                }
                return configs;
            } finally {
                cursor.close();
                // Releasing returns the query object to Room's shared pool; both steps sit in
                // finally so a failed read still frees them.
                query.release();
            }
        });
    }

    @Override
    public Completable deleteAll() {
        return Completable.fromAction(() -> {
            SupportSQLiteStatement stmt = deleteAllStatement.acquire();
            db.beginTransaction();
            try {
                stmt.executeUpdateDelete();
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
                // Released after the transaction ends so the next call can reuse the shared
                // statement.
                deleteAllStatement.release(stmt);
            }
        });
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
