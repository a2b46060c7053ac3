package com.telrofen.welcome_sdk.ui.aes

import com.telrofen.welcome_sdk.results.AESResult
import com.telrofen.welcome_sdk.results.ResultCode
import kotlinx.coroutines.CoroutineScope

// Reports an error result to the view model's callback, through its delayed invocation.
internal class SignDocumentsCoroutine(private val viewModel: AESViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.invokeWithDelay(viewModel.onResult, AESResult(ResultCode.ERROR, false))
    }
}
