package com.telrofen.welcome_sdk.data.remote.beans

/** Where a one-time password is sent. */
enum class OtpCommunicationChannel {
    PHONE,
    EMAIL,
}
