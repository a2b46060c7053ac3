package com.telrofen.welcome_sdk.data.remote

import com.telrofen.server.OnboardingServer
import com.telrofen.welcome_sdk.data.remote.api.NetworkService
import com.telrofen.welcome_sdk.data.remote.beans.ResponseDocuments
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit

/** The documents to sign, fetched through the coroutine service from the onboarding server's stand-in. */
@RunWith(RobolectricTestRunner::class)
class CoroutinesRemoteDataSourceTest {
    @Test
    fun unsignedDocumentsArriveAfterLoading() = runBlocking {
        OnboardingServer.start().use { server ->
            server.addDocument("contract", "terms".toByteArray())
            val start = Request.Builder().url(server.url() + "onboarding/start")
                .post("{}".toRequestBody("application/json".toMediaType())).build()
            val token = JSONObject(OkHttpClient().newCall(start).execute().body!!.string()).getString("token")
            CoroutinesRemoteDataSource.networkService =
                Retrofit.Builder().baseUrl(server.url()).build().create(NetworkService::class.java)

            val states = CoroutinesRemoteDataSource.getUnsignedDocuments(token).toList()

            assertEquals(NetworkCallState.Loading, states[0])
            val documents = (states[1] as NetworkCallState.Success<ResponseDocuments>).data.documents
            assertEquals(listOf("contract"), documents.map { it.getDocumentRef() })
        }
    }
}
