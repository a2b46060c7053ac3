/*
 * Holds the fields of a face-login answer and maps them to a FaceLoginResult. The mapping keeps
 * faceMatch and the five id and token strings, while spoofAttempt, existingUser and nameMatched
 * are not carried over.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import com.telrofen.welcome_sdk.results.FaceLoginResult

private var faceLoginSlot = 0
private var faceLoginNextSlot = 1

fun ResponseFaceLogin.toFaceLoginResult(): FaceLoginResult {
    // faceMatch comes first in FaceLoginResult's argument order, ahead of the id and token
    // strings.
    val result = FaceLoginResult(faceMatch, customerId, interviewId, interviewToken, token, transactionId)
    val i = faceLoginSlot + 77
    faceLoginNextSlot = i % 128
    // faceLoginSlot is never written, so i is always 77, which is odd, and the throw is not taken.
    if (i % 2 == 0) {
        throw NullPointerException()
    }
    return result
}

/** Answer to a face login, as read by ResponseParser. */
class ResponseFaceLogin(
    val customerId: String,
    val interviewId: String,
    val interviewToken: String,
    val token: String,
    val transactionId: String,
    val faceMatch: Boolean,
    val spoofAttempt: Boolean,
    val existingUser: Boolean,
    val nameMatched: Boolean?,
)
