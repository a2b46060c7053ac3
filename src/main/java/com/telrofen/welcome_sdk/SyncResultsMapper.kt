/*
 * Turns a list of delayed-onboarding records left after syncing into a pair of done and failed
 * counts, counting every list entry as a failure.
 */
package com.telrofen.welcome_sdk

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.DelayedOnboardingEntity

class SyncResultsMapper(
    private var total: Int
) : (List<DelayedOnboardingEntity>) -> Pair<Int, Int> {

    override fun invoke(delayedOnboardings: List<DelayedOnboardingEntity>): Pair<Int, Int> = summarize(delayedOnboardings)

    private fun summarize(delayedOnboardings: List<DelayedOnboardingEntity>): Pair<Int, Int> {
        val failsNo = delayedOnboardings.size
        // For example, a total of 10 with 3 entities in the list gives (7, 3); a list longer than
        // the total gives a negative done count.
        val doneNo = total - failsNo
        return Pair(doneNo, failsNo)
    }
}
