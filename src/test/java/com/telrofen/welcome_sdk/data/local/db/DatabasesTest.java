/*
 * Checks that Room's generated database classes and the migrations fail before any schema exists.
 * Building either database through Room must throw from that database's generated
 * createInvalidationTracker. Running each migration on an empty version-2 database must throw and
 * leave no object behind.
 */
package com.telrofen.welcome_sdk.data.local.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;

import androidx.room.Room;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;
import androidx.test.core.app.ApplicationProvider;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The databases' schemas and migrations are hidden strings: each job runs through the generated code and stops at
 * the first of them.
 */
@RunWith(RobolectricTestRunner.class)
public class DatabasesTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    /**
     * The check matches the frame's class and method name, not the exception type, so any
     * RuntimeException raised inside that generated method passes.
     */
    private static void assertStopsInTheTableNamesOf(Class<?> generated, Throwable failure) {
        assertTrue(Arrays.stream(failure.getStackTrace()).anyMatch(frame -> frame.getClassName().equals(generated.getName())
                && frame.getMethodName().equals("createInvalidationTracker")));
    }

    @Test
    public void roomBuildsTheGeneratedDatabasesUpToTheirHiddenTableNames() {
        // The failure is expected from build() itself. The migrations passed to the builder are
        // never run.
        assertStopsInTheTableNamesOf(WelcomeDatabase_Impl.class, assertThrows(RuntimeException.class, () -> Room
                .databaseBuilder(context, WelcomeDatabase.class, "welcome")
                .addMigrations(WelcomeDatabase.FIRST_MIGRATION, WelcomeDatabase.SECOND_MIGRATION).build()));
        assertStopsInTheTableNamesOf(DelayedOnboardingDatabase_Impl.class, assertThrows(RuntimeException.class, () -> Room
                .databaseBuilder(context, DelayedOnboardingDatabase.class, "delayed").build()));
    }

    @Test
    public void migrationsStopAtTheirHiddenStatementsAndLeaveTheSchema() {
        // A plain SQLite helper at version 2 with no-op callbacks gives an empty database, so
        // anything a migration created would show up in sqlite_master.
        SupportSQLiteDatabase database = new FrameworkSQLiteOpenHelperFactory().create(SupportSQLiteOpenHelper.Configuration.builder(context)
                .callback(new SupportSQLiteOpenHelper.Callback(2) {
                    @Override
                    public void onCreate(SupportSQLiteDatabase db) {
                    }

                    @Override
                    public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
                    }
                }).build()).getWritableDatabase();
        for (Migration migration : new Migration[]{WelcomeDatabase.FIRST_MIGRATION, WelcomeDatabase.SECOND_MIGRATION,
                new WelcomeDatabase_AutoMigration_2_3_Impl(), new DelayedOnboardingDatabase_AutoMigration_1_2_Impl()}) {
            // Throwable is caught so that both exceptions and linkage errors from a migration
            // count as the expected stop.
            assertThrows(Throwable.class, () -> migration.migrate(database));
        }
        // android_metadata is created by the Android framework for each database, so it is left
        // out. Zero rows means no migration left a table, index, view or trigger.
        try (Cursor tables = database.query("SELECT name FROM sqlite_master WHERE name != 'android_metadata'")) {
            assertEquals(0, tables.getCount());
        }
    }
}
