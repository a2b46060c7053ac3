/*
 * Drives the document signing screen. AESViewModel keeps one AESUiState in a StateFlow, and each
 * user action replaces it with a modified copy for the screen to observe. onViewCreated must run
 * first, because it stores the onResult callback that later steps invoke. Network calls are
 * started on the IO dispatcher, and handleResponseData stores each response according to its type.
 * The screen state set before a call both picks how the response is stored and, under
 * NoInternetConnection, tells retryLastNetworkCall which step to repeat.
 */
package com.telrofen.welcome_sdk.ui.aes

import android.net.Uri
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.data.remote.CoroutinesRemoteDataSource
import com.telrofen.welcome_sdk.data.remote.beans.ResponseDocumentUploadUrl
import com.telrofen.welcome_sdk.data.remote.beans.ResponseDocuments
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSignDocument
import com.telrofen.welcome_sdk.results.AESResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.RequestBody

/**
 * What the document signing screen shows: its state, the documents, the user's consents and the PDF to upload.
 */
internal data class AESUiState(
    val aesScreenState: AESScreenState = AESScreenState.EmptyState,
    val pdfDocuments: List<DocumentState> = emptyList(),
    val termsAndConditionsChecked: Boolean = false,
    val generateCertificateChecked: Boolean = false,
    val legalBindingChecked: Boolean = false,
    val pdfToUpload: Uri = Uri.EMPTY,
    val requestBody: RequestBody? = null,
    val uploadUrl: String? = null,
    val downloadDocument: Boolean = false
) {
    /**
     * The continue button needs all three consents; unchecking any one disables it again.
     */
    val isContinueButtonEnabled: Boolean
        get() = termsAndConditionsChecked && generateCertificateChecked && legalBindingChecked

    /**
     * Uri.EMPTY means no PDF is chosen, so onRemovePDFClicked disables the upload button.
     */
    val isAesUploadContinueBtnEnabled: Boolean
        get() = pdfToUpload != Uri.EMPTY
}

/**
 * Advanced electronic signature: optionally uploads the user's PDF, fetches the documents to sign, signs them
 * once the user consented and, when the module asks for it, fetches the signed documents.
 */
internal class AESViewModel : BaseViewModel() {

    private val state = MutableStateFlow(AESUiState())
    val uiState: StateFlow<AESUiState> = state

    val okHttpClient = OkHttpClient()

    /**
     * Set in onViewCreated; a step that invokes it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onResult: (AESResult) -> Unit

    fun onViewCreated(uploadDocument: Boolean, downloadDocument: Boolean, onResult: (AESResult) -> Unit) {
        this.onResult = onResult
        // Stored so that the signing step knows whether to report success at once or wait for the
        // signed documents.
        state.value = state.value.copy(downloadDocument = downloadDocument)
        if (uploadDocument) updateScreenState(AESScreenState.UploadDocument) else startDownloadingDocuments()
    }

    fun onTermsAndConditionsIsChecked(checked: Boolean) {
        state.value = state.value.copy(termsAndConditionsChecked = checked)
    }

    fun onSignGenerateCertificateIsChecked(checked: Boolean) {
        state.value = state.value.copy(generateCertificateChecked = checked)
    }

    fun onSignLegalBindingIsChecked(checked: Boolean) {
        state.value = state.value.copy(legalBindingChecked = checked)
    }

    fun onPDFSelected(uri: Uri) {
        // Clearing requestBody drops a body built for an earlier PDF; the state returns to
        // UploadDocument from any earlier state.
        state.value = state.value.copy(pdfToUpload = uri, requestBody = null, aesScreenState = AESScreenState.UploadDocument)
    }

    fun onRemovePDFClicked() = onPDFSelected(Uri.EMPTY)

    fun onAESUploadContinueBtnClicked() {
        updateScreenState(AESScreenState.GeneratingUploadLink)
        startNetworkCall { CoroutinesRemoteDataSource.getUploadUrl(token()) }
    }

    fun onUploadRequestBodyBuilt(requestBody: RequestBody) {
        // The body is kept in state so that a retry from UploadingDocument can upload it again
        // without rebuilding it.
        state.value = state.value.copy(requestBody = requestBody, aesScreenState = AESScreenState.UploadingDocument)
        // Needs the uploadUrl that handleResponseData stores after the upload-link call; if called
        // before it arrives, the !! throws.
        val url = state.value.uploadUrl!!
        viewModelScope.launch(Dispatchers.IO) { AESViewModelUploadPDF(url, requestBody, this@AESViewModel).upload() }
    }

    fun startDownloadingDocuments() {
        updateScreenState(AESScreenState.FetchingUnsignedDocuments)
        startNetworkCall { CoroutinesRemoteDataSource.getUnsignedDocuments(token()) }
    }

    @Suppress("UNCHECKED_CAST")
    fun onContinueButtonClicked() {
        val documents = state.value.pdfDocuments
        if (documents.isEmpty()) {
            // With no documents fetched, signing is left to SignDocumentsCoroutine instead of the
            // per-document loop.
            viewModelScope.launch(block = SignDocumentsCoroutine(this))
            return
        }
        updateScreenState(AESScreenState.SigningDocument)
        viewModelScope.launch(Dispatchers.IO) {
            documents.forEach {
                AESViewModelStartNetworkCall(
                    AESViewModelSignDocument1(it.document.getDocumentRef(), null) as suspend () -> Flow<Any?>,
                    { response -> NetworkCallResultHandler(response as ResponseSignDocument) },
                    this@AESViewModel
                )()
            }
            // If any call moved the state away from SigningDocument, success is neither shown nor
            // reported.
            if (state.value.aesScreenState == AESScreenState.SigningDocument) {
                updateScreenState(AESScreenState.SigningSuccess)
                // When signed documents are to be downloaded, the result waits for the fetch
                // started by onContinueAndFinishButtonClicked.
                if (!state.value.downloadDocument) invokeWithDelay(onResult, AESResult(ResultCode.SUCCESS, true))
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun onContinueAndFinishButtonClicked() {
        updateScreenState(AESScreenState.FetchingSignedDocuments)
        startNetworkCall(SignedDocumentsLambda(null) as suspend () -> Flow<Any?>)
    }

    fun handleResponseData(data: Any?) {
        when (data) {
            is ResponseDocumentUploadUrl -> state.value = state.value.copy(uploadUrl = data.preSignedUrl,
                aesScreenState = AESScreenState.GeneratingUploadLinkSuccess)

            is ResponseDocuments -> if (state.value.aesScreenState == AESScreenState.FetchingSignedDocuments) {
                // The same response type answers both fetches, so the state decides: after
                // FetchingSignedDocuments the documents are marked signed and the module ends
                // successfully.
                state.value = state.value.copy(pdfDocuments = data.documents.map { DocumentState(it, signed = true) },
                    aesScreenState = AESScreenState.SignedDocumentsFetched)
                invokeWithDelay(onResult, AESResult(ResultCode.SUCCESS, true))
            } else {
                // Otherwise the documents are unsigned and wait for the user's consent before
                // signing.
                state.value = state.value.copy(pdfDocuments = data.documents.map { DocumentState(it) },
                    aesScreenState = AESScreenState.UnsignedDocumentsFetched)
            }
        }
    }

    fun updateScreenState(screenState: AESScreenState) {
        state.value = state.value.copy(aesScreenState = screenState)
    }

    fun retryLastNetworkCall() {
        // Only NoInternetConnection carries a lastAPICall; in any other state the cast yields null
        // and nothing is retried.
        when ((state.value.aesScreenState as? AESScreenState.NoInternetConnection)?.lastAPICall) {
            AESScreenState.FetchingUnsignedDocuments -> startDownloadingDocuments()
            AESScreenState.FetchingSignedDocuments -> onContinueAndFinishButtonClicked()
            AESScreenState.SigningDocument -> onContinueButtonClicked()
            AESScreenState.GeneratingUploadLink -> onAESUploadContinueBtnClicked()
            // An upload retry reuses the stored body; if none was built, nothing happens.
            AESScreenState.UploadingDocument -> state.value.requestBody?.let { onUploadRequestBodyBuilt(it) }
            else -> Unit
        }
    }

    /** Hands [result] to [action] once the screen has shown the outcome for a moment. */
    fun invokeWithDelay(action: (AESResult) -> Unit, result: AESResult) {
        // Runs on viewModelScope, so the callback is dropped if the view model is cleared first.
        // For example, SigningSuccess shows for 2000 ms before onResult receives the result.
        viewModelScope.launch {
            delay(RESULT_DELAY_MS)
            action(result)
        }
    }

    private fun startNetworkCall(block: suspend () -> Flow<Any?>) {
        viewModelScope.launch(Dispatchers.IO) { AESViewModelStartNetworkCall(block, {}, this@AESViewModel)() }
    }

    private fun token() = IncodeWelcome.getInstance().incodeWelcomeRepositoryComponent.incodeRepository.token

    companion object {
        private const val RESULT_DELAY_MS = 2000L

        /**
         * Keyed to the activity, the provider returns the same instance across configuration
         * changes, so the state survives them.
         */
        fun get(activity: AESActivity): AESViewModel = ViewModelProvider(activity)[AESViewModel::class.java]
    }
}
