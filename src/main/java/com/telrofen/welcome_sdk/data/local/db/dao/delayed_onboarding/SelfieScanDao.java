/*
 * Room contract for selfie scan modules: insert for a row id, update, clear, look up by id as a
 * Maybe, and fetch the scans listed by getFilesForDeletion in a Single.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import androidx.room.Dao;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.selfie_scan.SelfieScanEntity;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.List;

@Dao
public interface SelfieScanDao {
    Single<Long> insertSelfieScan(SelfieScanEntity entity);

    Completable update(SelfieScanEntity entity);

    Completable deleteAll();

    Maybe<SelfieScanEntity> getSelfieScanById(long id);

    Single<List<SelfieScanEntity>> getFilesForDeletion();
}
