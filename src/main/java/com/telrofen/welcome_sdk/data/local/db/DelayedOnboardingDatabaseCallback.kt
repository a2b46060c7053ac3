/*
 * Seeds the module type rows the first time the delayed onboarding database is created. Room calls
 * onCreate, which first runs the base callback and then builds five ModuleTypeEntity rows. Each
 * row uses the tableName of one ModuleTypeTables entry: ID scan, process ID, selfie scan, face
 * match and document scan. The rows are saved through the delayed onboarding repository that the
 * IncodeWelcome singleton holds. The save is wrapped in a Completable on the io scheduler, so
 * onCreate returns before the rows are written.
 */
package com.telrofen.welcome_sdk.data.local.db

import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase

import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.ModuleTypeEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.ModuleTypeTables

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class DelayedOnboardingDatabaseCallback() : RoomDatabase.Callback() {

    companion object {
        private var counter: Int = 1

        private var lastValue: Int = 0

        /**
         * Builds the seed rows in a fixed order and starts the background save. It does not wait
         * for the save to finish.
         */
        private fun insertModuleTypes() {
            val moduleTypes = arrayOf(
                ModuleTypeEntity(
                    ModuleTypeTables.ID_SCAN.tableName
                ),
                ModuleTypeEntity(
                    ModuleTypeTables.PROCESS_ID.tableName
                ),
                ModuleTypeEntity(
                    ModuleTypeTables.SELFIE_SCAN.tableName
                ),
                ModuleTypeEntity(
                    ModuleTypeTables.FACE_MATCH.tableName
                ),
                ModuleTypeEntity(
                    ModuleTypeTables.DOCUMENT_SCAN.tableName
                )
            )
            // fromAction defers the repository write until subscribe() runs. subscribeOn moves the
            // write off the thread that called onCreate, and completion is observed on the main
            // thread.
            Completable.fromAction {
                cancelModuleTypes(moduleTypes)
            }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe()
            lastValue = (counter + 73) % 128
            val if_result = if (lastValue % 2 != 0) 98 else 59
            if (if_result != 98) {
                return
            }
            throw ArithmeticException()
        }

        /**
         * Spreads the array into the vararg saveModuleTypes call, so all five rows go to the
         * repository in one call.
         */
        private fun cancelModuleTypes(moduleTypes: Array<ModuleTypeEntity>) {
            lastValue = (counter + 33) % 128
            val if_result = if (lastValue % 2 != 0) 72 else 18
            if (if_result != 18) {
                IncodeWelcome.getInstance().delayedOnboardingRepositoryComponent
                    .delayedOnboardingRepository
                    .saveModuleTypes(*moduleTypes)
                throw NullPointerException()
            } else {
                IncodeWelcome.getInstance().delayedOnboardingRepositoryComponent
                    .delayedOnboardingRepository
                    .saveModuleTypes(*moduleTypes)
                counter = (lastValue + 83) % 128
                if (counter % 2 == 0) {
                    throw NullPointerException()
                }
            }
        }
    }

    /**
     * Room calls this only when the database file is first created, not on later opens.
     * super.onCreate runs before the seeding, so the base callback setup comes first.
     */
    override fun onCreate(db: SupportSQLiteDatabase) {
        lastValue = (counter + 75) % 128
        val if_result = if (lastValue % 2 != 0) 27 else 46
        if (if_result != 46) {
            super.onCreate(db)
            insertModuleTypes()
            throw ArithmeticException()
        } else {
            super.onCreate(db)
            insertModuleTypes()
        }
    }
}
