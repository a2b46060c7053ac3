/*
 * Room contract for ID scan results: insert one to get its row id, or clear them all.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import androidx.room.Dao;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.id_scan.IdScanResultEntity;

import io.reactivex.Completable;
import io.reactivex.Single;

@Dao
public interface IdScanResultDao {
    Single<Long> insertIdScanResult(IdScanResultEntity entity);

    Completable deleteAll();
}
