/*
 * Declares the activity-scoped graph that gets its repository from
 * IncodeWelcomeRepositoryComponent and its view from CustomWatchlistPresenterModule, and injects
 * the presenter into CustomWatchlistActivity.
 */
package com.telrofen.welcome_sdk.ui.custom_watchlist

import com.telrofen.welcome_sdk.commons.components.IncodeWelcomeRepositoryComponent
import com.telrofen.welcome_sdk.commons.scopes.ActivityScope
import dagger.Component

@ActivityScope
@Component(dependencies = [IncodeWelcomeRepositoryComponent::class], modules = [CustomWatchlistPresenterModule::class])
interface CustomWatchlistComponent {
    fun inject(activity: CustomWatchlistActivity)
}
