package com.telrofen.welcome_sdk.data.remote.beans

/** Rank of an ID in a workflow's ID module; the server sends the constant's name. */
enum class IdRank {
    CipherOutputStream_2,
}
