package com.telrofen.welcome_sdk.data.local.repository

// Combines two timestamps into a pair
internal object PairFactory : Function2<Long, Long, Pair<Long, Long>> {

    override fun invoke(p1: Long, p2: Long): Pair<Long, Long> {
        return Pair(p1, p2)
    }
}
