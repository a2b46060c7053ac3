/*
 * Room access contract for the face templates kept for face login, looked up by customer id.
 * Writes return Completable and both list reads return Maybe, so callers get results by
 * subscribing.
 */
package com.telrofen.welcome_sdk.data.local.db.dao;

import androidx.room.Dao;
import com.telrofen.welcome_sdk.data.local.FaceInfo;

import io.reactivex.Completable;
import io.reactivex.Maybe;

import java.util.List;

@Dao
public interface FaceInfoDao {
    Completable addFaceInfo(FaceInfo faceInfo);

    Completable setFaceInfos(List<FaceInfo> faceInfos);

    Completable removeFaceInfo(String customerId);

    Completable deleteFaceInfos();

    Maybe<List<FaceInfo>> getFaceInfos();

    Maybe<List<FaceInfo>> getFaceInfosByCustomerId(String customerId);
}
