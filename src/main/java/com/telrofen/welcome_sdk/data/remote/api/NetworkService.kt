/*
 * Retrofit suspend endpoints for signing documents: each returns the raw body or throws when the
 * request fails. The four calls that take a token send it under TOKEN_HEADER, which
 * SmileToOnboardService.kt defines in this package.
 */
package com.telrofen.welcome_sdk.data.remote.api

import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/** Coroutine endpoints of the onboarding server: the documents the user signs. */
interface NetworkService {
    @POST("onboarding/start")
    suspend fun startOnboarding(@Body body: RequestBody): ResponseBody

    @GET("documents/unsigned")
    suspend fun getUnsignedDocuments(@Header(TOKEN_HEADER) token: String): ResponseBody

    @GET("documents/signed")
    suspend fun getSignedDocuments(@Header(TOKEN_HEADER) token: String): ResponseBody

    @POST("documents/sign")
    suspend fun signDocument(@Header(TOKEN_HEADER) token: String, @Body body: RequestBody): ResponseBody

    @GET("documents/upload-url")
    suspend fun getUploadUrl(@Header(TOKEN_HEADER) token: String): ResponseBody

    /**
     * Same path as getUploadUrl, but it sends the document type as a query parameter and no token
     * header.
     */
    @GET("documents/upload-url")
    suspend fun generateDocumentUploadUrl(@Query("type") documentType: String): ResponseBody
}
