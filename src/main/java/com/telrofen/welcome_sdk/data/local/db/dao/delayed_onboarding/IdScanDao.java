/*
 * Room contract for ID scan modules: insert for a row id, update, clear, look up by id, and
 * getFilesForDeletion, which returns scans in a Single list.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import androidx.room.Dao;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.id_scan.IdScanEntity;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.List;

@Dao
public interface IdScanDao {
    Single<Long> insertIdScan(IdScanEntity entity);

    Completable update(IdScanEntity entity);

    Completable deleteAll();

    Maybe<IdScanEntity> getIdScanById(long id);

    Single<List<IdScanEntity>> getFilesForDeletion();
}
