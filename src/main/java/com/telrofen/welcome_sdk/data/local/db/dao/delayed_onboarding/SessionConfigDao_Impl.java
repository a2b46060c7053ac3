/*
 * Implements the session-config DAO by hand over a RoomDatabase. Inserts and updates share one
 * binder that writes ten columns in a fixed order, turning the validation module list into text;
 * reads turn it back with the same converter. getSessionConfigById reads the config and then the
 * delayed onboarding pointing at it inside one transaction, and pairs them. Every method returns a
 * deferred RxJava type, so no SQL runs until a caller subscribes.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.DelayedOnboardingEntity;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.OnboardingValidationModuleListConverter;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.SessionConfigEntity;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.relations.SessionConfigAndDelayedOnboarding;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.Collections;
import java.util.List;

public final class SessionConfigDao_Impl implements SessionConfigDao {
    /**
     * Unlike the other two fields, these aren't private; insert hands this instance to a separate
     * callable class.
     */
    final RoomDatabase database;
    final EntityInsertionAdapter<SessionConfigEntity> insertionAdapter;
    private final EntityDeletionOrUpdateAdapter<SessionConfigEntity> updateAdapter;
    private final SharedSQLiteStatement deleteAllStatement;

    public SessionConfigDao_Impl(RoomDatabase database) {
        this.database = database;
        insertionAdapter = new EntityInsertionAdapter<SessionConfigEntity>(database) {
            @Override
            public String createQuery() {
                // Ten columns and ten placeholders; nullif turns an id of 0 into NULL so SQLite
                // assigns a new rowid.
                return "INSERT OR ABORT INTO `SessionConfigEntity` (`id`,`interviewId`,`configurationId`,`validationModuleList`,"
                        + "`regionIsoCode`,`queueName`,`externalId`,`externalCustomerId`,`externalToken`,`customFields`)"
                        + " VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, SessionConfigEntity value) {
                bindColumns(stmt, value);
            }
        };
        updateAdapter = new EntityDeletionOrUpdateAdapter<SessionConfigEntity>(database) {
            @Override
            public String createQuery() {
                // Placeholders 1 to 10 set every column including id, and the eleventh, in the
                // WHERE clause, picks the row to change; an id with no row updates nothing.
                return "UPDATE OR ABORT `SessionConfigEntity` SET `id` = ?,`interviewId` = ?,`configurationId` = ?,"
                        + "`validationModuleList` = ?,`regionIsoCode` = ?,`queueName` = ?,`externalId` = ?,"
                        + "`externalCustomerId` = ?,`externalToken` = ?,`customFields` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, SessionConfigEntity value) {
                bindColumns(stmt, value);
                stmt.bindLong(11, value.getId());
            }
        };
        deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM SessionConfigEntity";
            }
        };
    }

    /**
     * Position 1 is the id, and the nine text values follow at positions 2 to 10, so text index i
     * goes to position i + 2: interviewId goes to 2 and customFields to 10. This order must match
     * both the insert and the update column lists.
     */
    private static void bindColumns(SupportSQLiteStatement stmt, SessionConfigEntity value) {
        stmt.bindLong(1, value.getId());
        // The module list becomes one text value here, and querySessionConfig turns column 3 back
        // with the matching converter.
        String[] texts = {value.getInterviewId(), value.getConfigurationId(),
                OnboardingValidationModuleListConverter.fromOnboardingValidationModuleList(value.getValidationModuleList()),
                value.getRegionIsoCode(), value.getQueueName(), value.getExternalId(), value.getExternalCustomerId(),
                value.getExternalToken(), value.getCustomFields()};
        for (int i = 0; i < texts.length; i++) {
            // Android's bindString doesn't accept null, so an absent value is bound as SQL NULL
            // instead.
            if (texts[i] == null) {
                stmt.bindNull(i + 2);
            } else {
                stmt.bindString(i + 2, texts[i]);
            }
        }
    }

    @Override
    public Single<Long> insert(SessionConfigEntity sessionConfig) {
        return Single.fromCallable(new SessionConfigDao_Impl$4(this, sessionConfig));
    }

    @Override
    public Completable updateSessionConfig(SessionConfigEntity sessionConfig) {
        return Completable.fromAction(() -> {
            database.beginTransaction();
            try {
                updateAdapter.handle(sessionConfig);
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        });
    }

    @Override
    public Completable deleteAll() {
        return Completable.fromAction(() -> {
            // The shared statement is taken before the transaction and handed back in finally
            // after it ends, so the next call can reuse it.
            SupportSQLiteStatement stmt = deleteAllStatement.acquire();
            database.beginTransaction();
            try {
                stmt.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
                deleteAllStatement.release(stmt);
            }
        });
    }

    @Override
    public Maybe<SessionConfigAndDelayedOnboarding> getSessionConfigById(long id) {
        return Maybe.fromCallable(() -> {
            // Both reads run in one transaction so the pair can't mix states from writes made
            // between them.
            database.beginTransaction();
            try {
                SessionConfigEntity sessionConfig = querySessionConfig(id);
                // A missing config yields null, so the Maybe completes empty; a config with no
                // delayed onboarding still yields a pair whose onboarding is null.
                SessionConfigAndDelayedOnboarding result = sessionConfig == null ? null
                        : new SessionConfigAndDelayedOnboarding(sessionConfig, queryDelayedOnboarding(id));
                database.setTransactionSuccessful();
                return result;
            } finally {
                database.endTransaction();
            }
        });
    }

    private SessionConfigEntity querySessionConfig(long id) {
        // Columns are named in the SELECT so the cursor can be read by position; indexes 0 to 9
        // match this list.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT `id`,`interviewId`,`configurationId`,`validationModuleList`,"
                + "`regionIsoCode`,`queueName`,`externalId`,`externalCustomerId`,`externalToken`,`customFields`"
                + " FROM SessionConfigEntity WHERE id = ?", 1);
        query.bindLong(1, id);
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            if (!cursor.moveToFirst()) {
                return null;
            }
            return new SessionConfigEntity(cursor.getLong(0), cursor.getString(1), cursor.getString(2),
                    OnboardingValidationModuleListConverter.toOnboardingValidationModuleList(cursor.getString(3)),
                    cursor.getString(4), cursor.getString(5), cursor.getString(6), cursor.getString(7),
                    cursor.getString(8), cursor.getString(9));
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Matches on the delayed onboarding's sessionConfigId column, given the config's id, not on
     * the onboarding's own id.
     */
    private DelayedOnboardingEntity queryDelayedOnboarding(long sessionConfigId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT `id`,`sessionConfigId`,`flowConfigId`,`isCompleted`,"
                + "`isSynced`,`resultCode` FROM DelayedOnboardingEntity WHERE sessionConfigId = ?", 1);
        query.bindLong(1, sessionConfigId);
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            // When several rows match, only the first is returned; when none match, the result is
            // null.
            if (!cursor.moveToFirst()) {
                return null;
            }
            // isCompleted and isSynced are stored as integers, so any nonzero value reads as true.
            return new DelayedOnboardingEntity(cursor.getLong(0), cursor.getLong(1), cursor.getLong(2),
                    cursor.getInt(3) != 0, cursor.getInt(4) != 0, cursor.getString(5));
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * No type converters are listed; the module list is converted by direct static calls instead.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
