package com.telrofen.welcome_sdk.results

import com.telrofen.welcome_sdk.data.Event

/** An analytics event that the SDK hands to the host. */
class EventResult(val event: Event, val properties: Map<String, Any>) : BaseResult(ResultCode.SUCCESS)
