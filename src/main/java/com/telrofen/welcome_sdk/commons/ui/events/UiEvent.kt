package com.telrofen.welcome_sdk.commons.ui.events

/**
 * Something a screen's views tell their host, posted on a [UiEventsBus].
 */
interface UiEvent
