/*
 * Turns network call states into AES screen updates and results. Loading is ignored. A successful
 * ResponseSignDocument goes straight to onSuccess, and any other success payload goes to the view
 * model's handleResponseData on the main dispatcher. An error checks the current screen state: if
 * there is no connectivity and the screen is a LastAPICallState, the screen becomes
 * NoInternetConnection and the error handling stops there. Otherwise the current step maps to its
 * failure screen, and an ERROR result goes out through invokeWithDelay.
 */
package com.telrofen.welcome_sdk.ui.aes

import com.telrofen.welcome_sdk.commons.extensions.isNoConnectivityException
import com.telrofen.welcome_sdk.data.remote.NetworkCallState
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSignDocument
import com.telrofen.welcome_sdk.results.AESResult
import com.telrofen.welcome_sdk.results.ResultCode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal class NetworkCallCollector(
    private val onSuccess: (ResponseSignDocument) -> Unit,
    private val model: AESViewModel
) : FlowCollector<NetworkCallState<*>> {
    override suspend fun emit(value: NetworkCallState<*>) {
        when (value) {
            is NetworkCallState.Loading -> {}
            is NetworkCallState.Success<*> -> {
                // Only this branch skips the switch to the main dispatcher, so onSuccess runs on
                // whatever dispatcher collects the flow.
                if (value.data is ResponseSignDocument) {
                    onSuccess(value.data)
                } else {
                    withContext(Dispatchers.Main) {
                        model.handleResponseData(value.data)
                    }
                }
            }
            is NetworkCallState.Error -> {
                val state = model.uiState.value
                if (value.error.isNoConnectivityException()) {
                    // If the screen is not a LastAPICallState, the cast gives null and the error
                    // falls through to the failure mapping below.
                    val lastAPICallState = state.aesScreenState as? LastAPICallState
                    lastAPICallState?.let {
                        model.updateScreenState(AESScreenState.NoInternetConnection(it))
                        // Returning here skips the ERROR result, so onResult gets nothing for an
                        // offline failure on such a screen.
                        return
                    }
                }
                when (state.aesScreenState) {
                    AESScreenState.SigningDocument -> {
                        model.updateScreenState(AESScreenState.SigningFailed)
                    }

                    AESScreenState.FetchingUnsignedDocuments -> {
                        model.updateScreenState(AESScreenState.FetchingUnsignedDocumentsFailed)
                    }

                    AESScreenState.GeneratingUploadLink -> {
                        model.updateScreenState(AESScreenState.GeneratingUploadLinkFailed)
                    }

                    else -> {
                        // This covers every state without its own failure screen, including an
                        // offline error that fell through from the check above.
                        model.updateScreenState(AESScreenState.EmptyState)
                    }
                }
                model.invokeWithDelay(
                    model.onResult,
                    AESResult(ResultCode.ERROR, false)
                )
            }
        }
    }
}
