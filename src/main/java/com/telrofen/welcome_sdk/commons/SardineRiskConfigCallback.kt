package com.telrofen.welcome_sdk.commons

/**
 * Adapts a one-argument function call into a report: each map given to invoke goes unchanged to
 * wrapper.reportDataToServer.
 */
internal class SardineRiskConfigCallback(
    private val wrapper: SardineRiskSdkWrapper
) : Function1<Map<String, Any?>, Unit> {
    private fun onConfigLoaded(config: Map<String, Any?>) {
        wrapper.reportDataToServer(config)
    }
    
    override fun invoke(p1: Map<String, Any?>) = onConfigLoaded(p1)
}
