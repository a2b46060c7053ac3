package com.telrofen.welcome_sdk.ui.aes

/**
 * A screen state that stands for a network call in progress, which a retry repeats when the call found no
 * connection.
 */
internal interface LastAPICallState
