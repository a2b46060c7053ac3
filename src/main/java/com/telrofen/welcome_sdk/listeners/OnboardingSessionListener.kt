/*
 * Callbacks for the creation of an onboarding session. Each callback has an empty default body, so
 * a Kotlin implementation overrides only the outcomes it handles.
 */
package com.telrofen.welcome_sdk.listeners

import com.telrofen.welcome_sdk.FlowConfig
import com.telrofen.welcome_sdk.IncodeErrorResponse

/** Told how the creation of an onboarding session went. */
interface OnboardingSessionListener {
    fun onOnboardingSessionCreated(token: String?, interviewId: String?, region: String?) {}
    fun onSuccess(flowConfig: FlowConfig) {}
    fun onFailure(errors: MutableList<IncodeErrorResponse>) {}
    fun onError(error: Throwable) {}
    fun onUserCancelled() {}
}
