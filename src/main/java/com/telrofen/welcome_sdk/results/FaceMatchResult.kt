/*
 * Carries a face match outcome beyond its code and error. Every confidence defaults to -1.0, every
 * flag to false and the category list to empty, so a result built from a code alone reads as
 * unmatched. The result can also name an existing user's interview id.
 */
package com.telrofen.welcome_sdk.results

import com.telrofen.welcome_sdk.IdCategory

class FaceMatchResult @JvmOverloads constructor(
    resultCode: ResultCode,
    error: Throwable? = null,
    val recognitionConfidence: Double = -1.0,
    val idFaceConfidence: Double = -1.0,
    val nfcSelfieConfidence: Double = -1.0,
    val nfcIdConfidence: Double = -1.0,
    val isFaceMatched: Boolean = false,
    val idCategories: List<IdCategory> = emptyList(),
    val isExistingUser: Boolean = false,
    val existingInterviewId: String? = null,
    val isNameMatched: Boolean = false,
    val nameMatchConfidence: Double = -1.0,
    val existingUserConfidence: Double = -1.0
) : BaseResult(resultCode, error)
