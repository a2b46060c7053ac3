/*
 * Room contract for module type names; insertAll takes any number of types and runs synchronously,
 * returning nothing.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import androidx.room.Dao;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.ModuleTypeEntity;

import io.reactivex.Maybe;

@Dao
public interface ModuleTypeDao {
    void insertAll(ModuleTypeEntity... moduleTypes);

    Maybe<String> getModuleTypeName(String name);
}
