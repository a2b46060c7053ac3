package com.telrofen.welcome_sdk.data.remote

/** State of a coroutine network call, as emitted by [CoroutinesRemoteDataSource]. */
sealed class NetworkCallState<out T> {
    object Loading : NetworkCallState<Nothing>()
    data class Success<T>(val data: T) : NetworkCallState<T>()
    data class Error(val error: Exception) : NetworkCallState<Nothing>()
}
