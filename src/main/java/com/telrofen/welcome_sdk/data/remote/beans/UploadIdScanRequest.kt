package com.telrofen.welcome_sdk.data.remote.beans

/** A captured side of the ID, as sent to the server. */
class UploadIdScanRequest
