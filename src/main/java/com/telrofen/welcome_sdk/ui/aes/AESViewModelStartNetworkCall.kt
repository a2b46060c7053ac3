package com.telrofen.welcome_sdk.ui.aes

import kotlinx.coroutines.flow.Flow

internal class AESViewModelStartNetworkCall(
    val block: suspend () -> Flow<Any?>,
    val collectAction: (it: Any?) -> Unit,
    val viewModel: AESViewModel
) {

    // Obtains the flow from the block and collects it into the view model.
    suspend operator fun invoke() = block()
        .collect(AESViewModelStartNetworkCallCollector(collectAction, viewModel))
}
