/*
 * Wraps the whole OCR response bean in the SDK's public OCRData type.
 */
package com.telrofen.welcome_sdk.data.mappers

import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOCRData

fun ResponseOCRData.toOcrData() = IncodeWelcome.OCRData(this)
