/*
 * Room contract for flow configs: insert yields the new row id, and deleteAll clears them.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import androidx.room.Dao;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowConfigEntity;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.relations.FlowConfigAndDelayedOnboarding;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

@Dao
public interface FlowConfigDao {
    Single<Long> insert(FlowConfigEntity flowConfig);

    Completable deleteAll();

    /**
     * Returns the config together with its delayed onboarding as one relation object, wrapped in a
     * Maybe.
     */
    Maybe<FlowConfigAndDelayedOnboarding> getFlowConfigById(long flowConfigId);
}
