/*
 * Room contract for face match results: insert one and get its row id, or clear them all.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import androidx.room.Dao;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.face_match.FaceMatchResultEntity;

import io.reactivex.Completable;
import io.reactivex.Single;

@Dao
public interface FaceMatchResultDao {
    Single<Long> insertFaceMatchResult(FaceMatchResultEntity entity);

    Completable deleteAll();
}
