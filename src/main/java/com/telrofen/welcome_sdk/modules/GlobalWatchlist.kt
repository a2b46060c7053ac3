/*
 * Declares the watchlist module; its companion sets counter once, to (1 + 5) % 128 = 6.
 */
package com.telrofen.welcome_sdk.modules

class GlobalWatchlist : BaseModule(Modules.WATCHLIST) {

    companion object {
        private var seed = 1
        private var counter = 0

        init {
            val i = seed + 5
            counter = i % 128
            // Never taken: seed + 5 is even
            if (i % 2 != 0) {
                61 / 0
            }
        }
    }
}
