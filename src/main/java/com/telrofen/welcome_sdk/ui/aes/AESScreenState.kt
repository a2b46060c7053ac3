/*
 * Models the AES document screen as singleton states, grouped by operation into in-progress,
 * success and failure states, plus a no-connection state that stores an in-progress state.
 */
package com.telrofen.welcome_sdk.ui.aes

internal sealed class AESScreenState {

    internal object EmptyState : AESScreenState()

    internal object UnsignedDocumentsFetched : AESScreenState()
    /**
     * Only the in-progress states implement LastAPICallState, so only they can be held by
     * NoInternetConnection.
     */
    internal object FetchingUnsignedDocuments : AESScreenState(), LastAPICallState
    internal object FetchingUnsignedDocumentsFailed : AESScreenState()

    internal object SignedDocumentsFetched : AESScreenState()
    internal object FetchingSignedDocuments : AESScreenState(), LastAPICallState
    internal object FetchingSignedDocumentsFailed : AESScreenState()

    internal object SigningDocument : AESScreenState(), LastAPICallState
    internal object SigningSuccess : AESScreenState()
    internal object SigningFailed : AESScreenState()

    internal object GeneratingUploadLink : AESScreenState(), LastAPICallState
    internal object GeneratingUploadLinkFailed : AESScreenState()
    internal object GeneratingUploadLinkSuccess : AESScreenState()

    internal object UploadDocument : AESScreenState()
    internal object UploadingDocument : AESScreenState(), LastAPICallState
    internal object UploadingFailed : AESScreenState()
    internal object UploadingSuccess : AESScreenState()

    /**
     * A class rather than an object because it carries data; for example,
     * NoInternetConnection(SigningDocument) records signing as the call in progress.
     */
    internal class NoInternetConnection(val lastAPICall: LastAPICallState) : AESScreenState()
}
