/*
 * Room contract for delayed onboarding records. Insert returns the new row id, while update and
 * deleteAll return Completable. The reads look up one record or list records, returning Maybe or
 * Single.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import androidx.room.Dao;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.DelayedOnboardingEntity;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.List;

@Dao
public interface DelayedOnboardingDao {
    Single<Long> insert(DelayedOnboardingEntity entity);

    Completable updateDelayedOnboarding(DelayedOnboardingEntity entity);

    Completable deleteAll();

    Maybe<List<DelayedOnboardingEntity>> getAll();

    Single<Long> getFlowConfigId(long id);

    Maybe<DelayedOnboardingEntity> getDelayedOnboardingById(long id);

    Single<List<DelayedOnboardingEntity>> getCompletedUnsyncedOnboardings();
}
