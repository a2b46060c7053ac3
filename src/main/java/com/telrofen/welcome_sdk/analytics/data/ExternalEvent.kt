/*
 * Pairs an Event with an optional data map and converts it to an InterviewEvent.
 */
package com.telrofen.welcome_sdk.analytics.data

import com.telrofen.welcome_sdk.data.Event
import com.telrofen.welcome_sdk.data.EventValues

data class ExternalEvent(
    val event: Event,
    val data: HashMap<String, Any>?,
)

/**
 * A missing timestamp gives null, not the current time, and a value of the wrong type makes the
 * cast throw ClassCastException.
 */
fun ExternalEvent.asInterviewEvent(): InterviewEvent {
    return InterviewEvent(
        eventName = event.value,
        screenName = data?.get(EventValues.SCREEN_NAME.value) as String?,
        eventTimeStamp = data?.get(EventValues.TIMESTAMP.value) as Long?,
        payload = data,
    )
}
