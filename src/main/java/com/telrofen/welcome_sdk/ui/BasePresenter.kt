package com.telrofen.welcome_sdk.ui

interface BasePresenter {
    /**
     * Called when the view goes away; releases what the presenter holds.
     */
    fun onDestroy()
}
