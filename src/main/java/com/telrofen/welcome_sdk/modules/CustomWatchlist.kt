package com.telrofen.welcome_sdk.modules

/** Checks the user against the customer's own watchlist. */
class CustomWatchlist : BaseModule(Modules.INCODE_WATCHLIST)
