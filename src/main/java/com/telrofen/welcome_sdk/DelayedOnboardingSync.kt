/*
 * Turns a delayed-onboarding entity into one Completable chain: load the onboarding, set up its
 * session to get flow configs, sync each config's modules, then finish the onboarding. The handler
 * does every step, and this class only fixes their order. An error at any step ends the chain
 * before finishOnboarding runs.
 */
package com.telrofen.welcome_sdk

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.DelayedOnboardingEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowConfigEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowModulesEntity
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

internal class DelayedOnboardingSync(private val handler: SyncDelayedOnboardingHandler) :
    (DelayedOnboardingEntity) -> CompletableSource {

    override fun invoke(entity: DelayedOnboardingEntity): CompletableSource {
        return sync(entity)
    }

    private fun sync(entity: DelayedOnboardingEntity): CompletableSource {
        return handler.getDelayedOnboarding(entity)
            .concatMap {
                // After the session setup emits, the config and module syncing that follows runs
                // on the io scheduler.
                handler.setupDelayedOnboardingSession(it).toMaybe().observeOn(Schedulers.io())
            }
            .flatMapCompletable { flowConfig -> syncFlowConfig(flowConfig) }
            .andThen(Completable.defer {
                // This runs only after every flow config has synced, and defer holds off building
                // the call until then.
                handler.finishOnboarding(entity)
            })
    }

    private fun syncFlowConfig(flowConfig: FlowConfigEntity): CompletableSource {
        return handler
            .getFlowModules(flowConfig.id)
            .flatMapCompletable { syncModules(it) }
    }

    /**
     * concatMapCompletable waits for each module to finish before starting the next, an error
     * stops the rest, and an empty list completes at once.
     */
    private fun syncModules(list: List<FlowModulesEntity>): CompletableSource {
        // Modules are synchronized one after another, in ascending order.
        return Observable
            .fromIterable<FlowModulesEntity>(
                list.sortedBy { it.position }
            )
            .concatMapCompletable { syncModule(it) }
    }

    private fun syncModule(module: FlowModulesEntity): CompletableSource {
        return handler.getModuleSynchronizer(module)
            .flatMapCompletable { synchronizer ->
                handler.syncModule(synchronizer)
            }
    }
}
