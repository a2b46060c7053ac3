package com.telrofen.welcome_sdk.ui.aes

import com.telrofen.welcome_sdk.data.remote.NetworkCallState
import kotlinx.coroutines.flow.FlowCollector

// Hands each state of a network call to the view model's handling, with the call's own success action.
internal class AESViewModelStartNetworkCallCollector(
    private val collectAction: (Any?) -> Unit,
    private val viewModel: AESViewModel
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = NetworkCallCollector(collectAction, viewModel).emit(value as NetworkCallState<*>)
}
