package com.telrofen.welcome_sdk

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.DelayedOnboardingEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowConfigEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowModulesEntity
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

/**
 * Implements the function type so an instance can be passed wherever an
 * entity-to-CompletableSource mapper is expected.
 */
internal class DelayedOnboardingSync(private val handler: SyncDelayedOnboardingHandler) :
    (DelayedOnboardingEntity) -> CompletableSource {

    override fun invoke(entity: DelayedOnboardingEntity): CompletableSource {
        return sync(entity)
    }

    private fun sync(entity: DelayedOnboardingEntity): CompletableSource {
        return SyncDelayedOnboardingHandler.cancel(handler, entity)
            .concatMap {
                // Switches the work that follows onto the IO scheduler.
                SyncDelayedOnboardingHandler.CipherOutputStream(handler, it).toMaybe().observeOn(Schedulers.io())
            }
            .flatMapCompletable { flowConfig -> syncFlowConfig(flowConfig) }
            .andThen(Completable.defer {
                SyncDelayedOnboardingHandler.CipherOutputStream(handler, entity) as CompletableSource
            })
    }

    private fun syncFlowConfig(flowConfig: FlowConfigEntity): CompletableSource {
        return SyncDelayedOnboardingHandler
            .getDateOfExpiryCheckDigit(handler, flowConfig.cancel())
            .flatMapCompletable { syncModules(it) }
    }

    private fun syncModules(list: List<FlowModulesEntity>): CompletableSource {
        // Modules are synchronized one after another, in ascending order.
        return Observable
            .fromIterable<FlowModulesEntity>(
                list.sortedBy { it.dateOfExpiryCheckDigit }
            )
            .concatMapCompletable { syncModule(it) }
    }

    private fun syncModule(module: FlowModulesEntity): CompletableSource {
        return SyncDelayedOnboardingHandler.cancel(handler, module)
            .flatMapCompletable { synchronizer ->
                SyncDelayedOnboardingHandler.dispatchDisplayHint(
                    arrayOf<Any?>(synchronizer),
                    -1099799722,
                    1099799724,
                    System.currentTimeMillis().toInt()
                ) as Completable
            }
    }
}
