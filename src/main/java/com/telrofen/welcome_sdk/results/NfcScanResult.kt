/*
 * Carries only the NFC scan's result code and an optional error.
 */
package com.telrofen.welcome_sdk.results

class NfcScanResult @JvmOverloads constructor(resultCode: ResultCode, error: Throwable? = null) : BaseResult(resultCode, error)
