/*
 * Holds one interview event and copies its fields into an InterviewEventResult.
 */
package com.telrofen.welcome_sdk.analytics.data

import com.telrofen.welcome_sdk.results.InterviewEventResult

data class InterviewEvent(
    val eventName: String,
    val moduleName: String? = null,
    val screenName: String? = null,
    val payload: Map<String, Any>? = null,
    val eventTimeStamp: Long? = System.currentTimeMillis(),
)

fun InterviewEvent.toInterviewEventResult(): InterviewEventResult {
    return InterviewEventResult(
        moduleName = moduleName,
        eventName = eventName,
        screenName = screenName,
        eventTimeStamp = eventTimeStamp,
        payload = payload
    )
}
