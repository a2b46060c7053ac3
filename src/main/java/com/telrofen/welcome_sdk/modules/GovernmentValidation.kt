/*
 * Configures the government validation step with one flag that skips its animation; the flag is
 * off unless the builder sets it.
 */
package com.telrofen.welcome_sdk.modules

class GovernmentValidation private constructor(val isSkipAnimation: Boolean) : BaseModule(Modules.GOVT_VALIDATION) {
    class Builder {
        private var skipAnimation = false
        fun setSkipAnimation(skip: Boolean) = apply { skipAnimation = skip }
        fun build() = GovernmentValidation(skipAnimation)
    }
}
