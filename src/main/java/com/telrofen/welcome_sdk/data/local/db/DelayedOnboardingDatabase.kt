/*
 * Declares the Room database that stores delayed onboarding data and exposes one DAO accessor for
 * each group of stored data. Each abstract accessor returns the DAO for one kind of row, such as
 * flow modules, scan and face match results, flow and session configuration, module types and
 * process IDs. Callers get their DAOs from an instance of this class and do not construct them.
 * The class itself holds no state and does not fix any order of calls.
 */
package com.telrofen.welcome_sdk.data.local.db

import androidx.room.RoomDatabase

import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.DelayedOnboardingDao
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.DocumentScanDao
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.DocumentScanResultDao
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.FaceMatchDao
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.FaceMatchResultDao
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.FlowConfigDao
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.FlowModulesDao
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.IdScanDao
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.IdScanResultDao
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.ModuleTypeDao
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.ProcessIdDao
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.ProcessIdResultDao
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.SelfieScanDao
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.SelfieScanResultDao
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.SessionConfigDao

/**
 * Abstract class with no method bodies, so an instance is expected to come from a Room builder
 * that implements each accessor.
 */
abstract class DelayedOnboardingDatabase : RoomDatabase() {

    /**
     * Accessor for the main delayed onboarding DAO. The accessors below each cover one module or
     * result type.
     */
    abstract fun delayedOnboardingDao(): DelayedOnboardingDao
    abstract fun moduleTypeDao(): ModuleTypeDao
    abstract fun flowModulesDao(): FlowModulesDao
    abstract fun processIdDao(): ProcessIdDao
    abstract fun processIdResultDao(): ProcessIdResultDao
    abstract fun faceMatchDao(): FaceMatchDao
    abstract fun selfieScanDao(): SelfieScanDao
    abstract fun selfieScanResultDao(): SelfieScanResultDao
    abstract fun idScanDao(): IdScanDao
    abstract fun idScanResultDao(): IdScanResultDao
    abstract fun flowConfigDao(): FlowConfigDao
    abstract fun faceMatchResultDao(): FaceMatchResultDao
    abstract fun sessionConfigDao(): SessionConfigDao
    abstract fun documentScanDao(): DocumentScanDao
    abstract fun documentScanResultDao(): DocumentScanResultDao
}
