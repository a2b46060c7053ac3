/*
 * Builds an IdScanResult from an ID summary, choosing the document type from a flag and an error
 * code from validity checks.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation.helper

import com.telrofen.welcome_sdk.data.remote.beans.AddResult
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.results.IdScanResult

fun createIdScanResultFromIdSummary(addResult: AddResult, isPassport: Boolean) =
    IdScanResult(
        idType = if (isPassport) IdScan.IdType.PASSPORT else IdScan.IdType.ID,
        error = when {
            // Validity is checked first, so a summary failing both checks reports 1, not 8.
            !addResult.isValid() -> 1
            !addResult.isDateOfExpiryValid() -> 8
            else -> 0
        }
    )
