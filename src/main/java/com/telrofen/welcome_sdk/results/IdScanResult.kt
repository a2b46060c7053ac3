/*
 * Describes one captured side of an ID without a result code. Callers check the integer error
 * instead, through isScanStatusOk. Every field except error, readability and skipBackIdCapture is
 * nullable.
 */
package com.telrofen.welcome_sdk.results

import com.telrofen.welcome_sdk.IdCategory
import com.telrofen.welcome_sdk.modules.IdScan

/** One side of an ID capture; error 0 is a good scan, -2 a cancelled one. */
class IdScanResult @JvmOverloads constructor(
    val croppedImagePath: String? = null,
    val fullFrameImagePath: String? = null,
    val error: Int = 0,
    val idType: IdScan.IdType? = null,
    val classification: String? = null,
    val idCategory: IdCategory? = null,
    val croppedImageBase64: String? = null,
    val croppedImageHmac: String? = null,
    val issueYear: Int? = null,
    val issueName: String? = null,
    val countryCode: String? = null,
    val readability: Boolean = false,
    val chosenIdType: IdScan.IdType? = null,
    @JvmField val skipBackIdCapture: Boolean = false
)

/**
 * Only error 0 counts as ok; a cancelled scan (-2) or any other code does not.
 */
val IdScanResult.isScanStatusOk: Boolean get() = error == 0
