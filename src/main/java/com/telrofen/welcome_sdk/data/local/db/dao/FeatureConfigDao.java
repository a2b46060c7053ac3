/*
 * Room contract for feature on/off flags: insert one, read all, or delete all.
 */
package com.telrofen.welcome_sdk.data.local.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import com.telrofen.welcome_sdk.data.local.FeatureConfig;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

@Dao
public interface FeatureConfigDao {
    /**
     * REPLACE makes a new row whose key clashes with a stored one overwrite it; the Single carries
     * the row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Single<Long> insert(FeatureConfig featureConfig);

    @Query("SELECT * FROM FeatureConfig")
    Single<List<FeatureConfig>> getAll();

    @Query("DELETE FROM FeatureConfig")
    Completable deleteAll();
}
