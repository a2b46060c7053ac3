package com.telrofen.welcome_sdk.commons

import com.telrofen.welcome_sdk.commons.ui.events.UiEvent

/** A UI event a fragment posts to tell its activity it has finished. */
interface FragmentResult : UiEvent
