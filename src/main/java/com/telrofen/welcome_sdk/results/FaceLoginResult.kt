/*
 * Holds a face login outcome: the match flag plus nullable ids and tokens, outside BaseResult.
 */
package com.telrofen.welcome_sdk.results

class FaceLoginResult @JvmOverloads constructor(
    val faceMatch: Boolean,
    val customerId: String? = null,
    val interviewId: String? = null,
    val interviewToken: String? = null,
    val token: String? = null,
    val transactionId: String? = null
)
