/*
 * Room contract for the modules listed in a flow config: set one, clear all, list those of a
 * config, or find one module's row id in a config by its type name.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import androidx.room.Dao;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowModulesEntity;

import io.reactivex.Completable;
import io.reactivex.Maybe;

import java.util.List;

@Dao
public interface FlowModulesDao {
    Completable setFlowModules(FlowModulesEntity entity);

    Completable deleteAll();

    Maybe<List<FlowModulesEntity>> getFlowModulesByConfigId(long configId);

    Maybe<Long> getModuleIdByConfigId(long configId, String moduleName);
}
