/*
 * Deprecated placeholder types with no members besides their companion counters; they keep
 * existing references compiling and carry IDE replacement hints that point to the FlowConfig and
 * SessionConfig builders.
 */
package com.telrofen.welcome_sdk

import kotlin.ReplaceWith

@Deprecated(
    message = "Replace with FlowConfig or SessionConfig",
    replaceWith = ReplaceWith("SessionConfig", "com.telrofen.welcome_sdk.FlowConfig")
)
class OnboardingConfigV2 {

    @Deprecated(
        message = "Replace with FlowConfig.Builder or SessionConfig.Builder",
        replaceWith = ReplaceWith("Builder", "com.telrofen.welcome_sdk.FlowConfig.Builder")
    )
    class OnboardingConfigBuilderV2 {
        companion object {
            private var stateA = 0
            private var stateB = 0
            /**
             * The earlier write of 1 is overwritten, and stateB ends at (0 + 19) % 128 = 19.
             */
            init {
                stateB = 1
                val i0 = stateA + 19
                stateB = i0 % 128
                val i1 = i0 % 2
            }
        }
    }

    companion object {
        private var stateA = 1
        private var stateB = 0
        /**
         * Runs once when the class loads and leaves stateB at (1 + 121) % 128 = 122.
         */
        init {
            val i0 = stateA + 121
            stateB = i0 % 128
            val i1 = i0 % 2
        }
    }
}
