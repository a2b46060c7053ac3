/*
 * Wraps a named interview event with optional details; its result code is always SUCCESS.
 */
package com.telrofen.welcome_sdk.results

class InterviewEventResult(
    val eventName: String,
    val moduleName: String? = null,
    val screenName: String? = null,
    val eventTimeStamp: Long? = null,
    val payload: Map<String, Any>? = null
) : BaseResult(ResultCode.SUCCESS)
