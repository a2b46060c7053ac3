/*
 * Room contract for the face match modules of a delayed onboarding. Inserting yields the row id,
 * updates and clears return Completable, and a lookup by id may be empty.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import androidx.room.Dao;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.face_match.FaceMatchEntity;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

@Dao
public interface FaceMatchDao {
    Single<Long> insertFaceMatch(FaceMatchEntity entity);

    Completable updateFaceMatch(FaceMatchEntity entity);

    Completable deleteAll();

    Maybe<FaceMatchEntity> getFaceMatchById(long id);
}
