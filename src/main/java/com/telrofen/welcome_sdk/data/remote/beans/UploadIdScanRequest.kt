package com.telrofen.welcome_sdk.data.remote.beans

import com.telrofen.welcome_sdk.commons.extensions.toBase64
import java.io.File

/** A captured side of the ID, as sent to the server: the picture at [imagePath], in Base64. */
class UploadIdScanRequest(imagePath: String) {
    val base64Image: String = File(imagePath).readBytes().toBase64()
}
