/*
 * Deprecated placeholder for the older flow config and its builder, with no members besides
 * companion counters; its annotations point callers to FlowConfig and FlowConfig.Builder.
 */
package com.telrofen.welcome_sdk

import kotlin.ReplaceWith

@Deprecated(
    replaceWith = ReplaceWith("FlowConfig", "com.telrofen.welcome_sdk.FlowConfig"),
    message = "Replace with FlowConfig"
)
class OnboardingFlowConfig {

    @Deprecated(
        message = "Replace with FlowConfig.Builder",
        replaceWith = ReplaceWith("Builder", "com.telrofen.welcome_sdk.FlowConfig.Builder")
    )
    class Builder {
        companion object {
            private var stateA = 0
            private var stateB = 0
            /**
             * The write of 1 is overwritten, and stateB ends at (0 + 107) % 128 = 107.
             */
            init {
                stateB = 1
                val i0 = stateA + 107
                stateB = i0 % 128
                val i1 = i0 % 2
            }
        }
    }

    companion object {
        private var stateA = 0
        private var stateB = 0
        /**
         * The write of 1 is overwritten, and stateB ends at (0 + 121) % 128 = 121.
         */
        init {
            stateB = 1
            val i0 = stateA + 121
            stateB = i0 % 128
            val i1 = i0 % 2
        }
    }
}
