/*
 * Builds a successful SelfieScanResult for a submit-only scan that carries only a scan reference.
 */
package com.telrofen.welcome_sdk.commons.utils

import com.telrofen.welcome_sdk.results.FaceLoginResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.results.SelfieScanResult

class SelfieScanResultUtils {

    companion object {
        @JvmStatic
        fun createSubmitOnlyResult(scanReference: String?): SelfieScanResult {
            // Each of the three Double arguments is -1.0; scanReference, possibly null, goes only
            // into the nested FaceLoginResult.
            return SelfieScanResult(ResultCode.SUCCESS, null, -1.0, null, -1.0, null, -1.0, null, null, null, 9, null, null, null, null, FaceLoginResult(true, null, null, null, null, scanReference))
        }
    }
}
