/*
 * Ends the signing module with a result code and a success flag.
 */
package com.telrofen.welcome_sdk.results

class AESResult @JvmOverloads constructor(resultCode: ResultCode, val isSuccess: Boolean = false, error: Throwable? = null) :
    BaseResult(resultCode, error)
