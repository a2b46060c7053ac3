/*
 * Holds the identifiers that pick or start an onboarding session, set through a fluent Builder and
 * frozen into read-only properties when build is called.
 */
package com.telrofen.welcome_sdk

/** The onboarding session that a flow runs in: an existing interview or a new one of a configuration. */
class SessionConfig private constructor(builder: Builder) {
    /**
     * Each property copies the builder's value once at construction, so setters called after build
     * don't reach a config already built.
     */
    val interviewId = builder.interviewId
    val configurationId = builder.configurationId
    val validationModuleList = builder.validationModuleList
    val queueName = builder.queueName
    val externalId = builder.externalId
    val externalCustomerId = builder.externalCustomerId
    val externalToken = builder.externalToken

    /**
     * Every field starts null and each setter returns the same builder for chaining; calling a
     * setter twice keeps the last value, and passing null clears it.
     */
    class Builder {
        internal var interviewId: String? = null
        internal var configurationId: String? = null
        internal var validationModuleList: List<OnboardingValidationModule>? = null
        internal var queueName: String? = null
        internal var externalId: String? = null
        internal var externalCustomerId: String? = null
        internal var externalToken: String? = null

        fun setInterviewId(interviewId: String?) = apply { this.interviewId = interviewId }
        fun setConfigurationId(configurationId: String?) = apply { this.configurationId = configurationId }
        fun setValidationModuleList(list: List<OnboardingValidationModule>?) = apply { validationModuleList = list }
        fun setQueueName(queueName: String?) = apply { this.queueName = queueName }
        fun setExternalId(externalId: String?) = apply { this.externalId = externalId }
        fun setExternalCustomerId(externalCustomerId: String?) = apply { this.externalCustomerId = externalCustomerId }
        fun setExternalToken(externalToken: String?) = apply { this.externalToken = externalToken }
        fun build() = SessionConfig(this)
    }
}
