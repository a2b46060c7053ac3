/*
 * Room contract for process-id modules, with each call described by its Room annotation.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.process_id.ProcessIdEntity;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

@Dao
public interface ProcessIdDao {
    /**
     * A plain insert, so a clash with an existing id fails the Single rather than replacing the
     * row.
     */
    @Insert
    Single<Long> insertProcessId(ProcessIdEntity entity);

    @Update
    Completable updateProcessId(ProcessIdEntity entity);

    @Query("SELECT * FROM ProcessIdEntity WHERE id = :id")
    Maybe<ProcessIdEntity> getProcessId(long id);
}
