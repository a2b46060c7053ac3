/*
 * Wraps each remote endpoint of the shared network service as a cold Flow that makes the call,
 * turns the raw response body into a typed result with that response's mapper, and emits exactly
 * one success or error state. networkService must be assigned before any of these flows is
 * collected.
 */
package com.telrofen.welcome_sdk.data.remote

import com.telrofen.welcome_sdk.data.remote.api.NetworkService
import com.telrofen.welcome_sdk.data.remote.beans.ResponseDocumentUploadUrl
import com.telrofen.welcome_sdk.data.remote.beans.ResponseDocuments
import com.telrofen.welcome_sdk.data.remote.beans.ResponseMapper
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOnboardingStart
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSignDocument
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.RequestBody
import okhttp3.ResponseBody
import timber.log.Timber

internal object CoroutinesRemoteDataSource {

    /**
     * Assigned from outside. If it is read before assignment, the exception is thrown inside the
     * call lambda and is emitted as an Error state.
     */
    @JvmStatic
    lateinit var networkService: NetworkService

    /**
     * No request is sent until the flow is collected, and each new collection sends the request
     * again.
     */
    internal fun startOnboarding(body: RequestBody): Flow<NetworkCallState<ResponseOnboardingStart>> =
        networkCallFlow(ResponseOnboardingStart) {
            networkService.startOnboarding(body)
        }

    @JvmStatic
    fun getUnsignedDocuments(sessionToken: String): Flow<NetworkCallState<ResponseDocuments>> =
        withValidToken(sessionToken) { token ->
            networkCallFlow(ResponseDocuments) {
                networkService.getUnsignedDocuments(token)
            }
        }

    @JvmStatic
    fun signDocument(
        sessionToken: String,
        requestBody: RequestBody,
    ): Flow<NetworkCallState<ResponseSignDocument>> =
        withValidToken(sessionToken) { token ->
            networkCallFlow(ResponseSignDocument) {
                networkService.signDocument(token, requestBody)
            }
        }

    @JvmStatic
    fun getSignedDocuments(sessionToken: String): Flow<NetworkCallState<ResponseDocuments>> =
        withValidToken(sessionToken) { token ->
            networkCallFlow(ResponseDocuments) {
                networkService.getSignedDocuments(token)
            }
        }

    @JvmStatic
    fun getUploadUrl(sessionToken: String): Flow<NetworkCallState<ResponseDocumentUploadUrl>> =
        withValidToken(sessionToken) { token ->
            networkCallFlow(ResponseDocumentUploadUrl) {
                networkService.getUploadUrl(token)
            }
        }

    // Runs the call, maps its body and emits either the mapped result or the caught error.
    private inline fun <T> networkCallFlow(
        mapper: ResponseMapper<T>,
        crossinline call: suspend () -> ResponseBody,
    ): Flow<NetworkCallState<T>> = flow {
        // Failures from the network call and from mapping both end up in the catch, so a malformed
        // body also becomes Error.
        val state: NetworkCallState<T> = try {
            val result = mapper.map(call())
            Timber.d("", result)
            NetworkCallState.Success(result)
        } catch (e: Exception) {
            Timber.e(e)
            NetworkCallState.Error(e)
        }
        // The emit sits outside the try so that an exception thrown by a downstream collector is
        // not caught and emitted as a second, Error state.
        emit(state)
    }
}
