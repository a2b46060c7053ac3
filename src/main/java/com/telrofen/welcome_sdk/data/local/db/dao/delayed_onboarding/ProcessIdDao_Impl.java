/*
 * Implements the process-id DAO over a RoomDatabase. The constructor builds an insert adapter and
 * an update adapter that share one column binder. Each method defers its SQL into a Single,
 * Completable or Maybe that runs on subscription. Writes commit only if the adapter call returns
 * without throwing.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.process_id.ProcessIdEntity;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.Collections;
import java.util.List;

public final class ProcessIdDao_Impl implements ProcessIdDao {
    private final RoomDatabase db;
    private final EntityInsertionAdapter<ProcessIdEntity> insertionAdapter;
    private final EntityDeletionOrUpdateAdapter<ProcessIdEntity> updateAdapter;

    public ProcessIdDao_Impl(RoomDatabase db) {
        this.db = db;
        insertionAdapter = new EntityInsertionAdapter<ProcessIdEntity>(db) {
            @Override
            public String createQuery() {
                // nullif maps an id of 0 to NULL so SQLite assigns a new rowid; OR ABORT makes a
                // clash with an existing id fail the insert.
                return "INSERT OR ABORT INTO `ProcessIdEntity` (`id`,`isCompleted`,`isSynced`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ProcessIdEntity value) {
                bindColumns(stmt, value);
            }
        };
        updateAdapter = new EntityDeletionOrUpdateAdapter<ProcessIdEntity>(db) {
            @Override
            public String createQuery() {
                // The SET list rewrites id as well, and the same value is bound twice, so the row
                // keeps its key.
                return "UPDATE OR ABORT `ProcessIdEntity` SET `id` = ?,`isCompleted` = ?,`isSynced` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ProcessIdEntity value) {
                bindColumns(stmt, value);
                // The fourth placeholder is the WHERE id; an entity whose id matches no row
                // updates nothing and raises no error.
                stmt.bindLong(4, value.getId());
            }
        };
    }

    /**
     * Positions 1 to 3 follow the column order of both the insert and the update SQL, so a new
     * column must be added to both queries and here.
     */
    private static void bindColumns(SupportSQLiteStatement stmt, ProcessIdEntity value) {
        stmt.bindLong(1, value.getId());
        // Booleans are stored as 1 or 0, and getProcessId reads any nonzero value as true.
        stmt.bindLong(2, value.isCompleted() ? 1 : 0);
        stmt.bindLong(3, value.isSynced() ? 1 : 0);
    }

    @Override
    public Single<Long> insertProcessId(ProcessIdEntity entity) {
        return Single.fromCallable(() -> {
            db.beginTransaction();
            try {
                long id = insertionAdapter.insertAndReturnId(entity);
                db.setTransactionSuccessful();
                return id;
            } finally {
                db.endTransaction();
            }
        });
    }

    @Override
    public Completable updateProcessId(ProcessIdEntity entity) {
        return Completable.fromAction(() -> {
            db.beginTransaction();
            try {
                updateAdapter.handle(entity);
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        });
    }

    @Override
    public Maybe<ProcessIdEntity> getProcessId(long id) {
        return Maybe.fromCallable(() -> {
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM ProcessIdEntity WHERE id = ?", 1);
            query.bindLong(1, id);
            Cursor cursor = DBUtil.query(db, query, false, null);
            try {
                // No matching row returns null, which makes the Maybe complete empty instead of
                // emitting.
                if (!cursor.moveToFirst()) {
                    return null;
                }
                // Column indexes are looked up by name, so the column order of SELECT * doesn't
                // matter.
                return new ProcessIdEntity(cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "id")),
                        cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "isCompleted")) != 0,
                        cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "isSynced")) != 0);
            } finally {
                cursor.close();
                // Both calls sit in finally so a failed read still closes the cursor and returns
                // the query to Room's pool.
                query.release();
            }
        });
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
