/*
 * Room contract for selfie scan results: insert one and receive its row id, or clear all of them.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import androidx.room.Dao;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.selfie_scan.SelfieScanResultEntity;

import io.reactivex.Completable;
import io.reactivex.Single;

@Dao
public interface SelfieScanResultDao {
    Single<Long> insertSelfieScanResult(SelfieScanResultEntity entity);

    Completable deleteAll();
}
