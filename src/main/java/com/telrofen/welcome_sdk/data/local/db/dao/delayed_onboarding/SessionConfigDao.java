/*
 * Room contract for session configs, with each call described by its Room annotation.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Transaction;
import androidx.room.Update;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.SessionConfigEntity;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.relations.SessionConfigAndDelayedOnboarding;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

@Dao
public interface SessionConfigDao {
    /**
     * A plain insert that aborts on conflict, so reusing a stored id fails; the Single carries the
     * new row id.
     */
    @Insert
    Single<Long> insert(SessionConfigEntity sessionConfig);

    @Update
    Completable updateSessionConfig(SessionConfigEntity sessionConfig);

    @Query("DELETE FROM SessionConfigEntity")
    Completable deleteAll();

    /**
     * The transaction makes the config row and its related delayed onboarding come from one
     * consistent read.
     */
    @Transaction
    @Query("SELECT * FROM SessionConfigEntity WHERE id = :id")
    Maybe<SessionConfigAndDelayedOnboarding> getSessionConfigById(long id);
}
