package com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.id_scan

/**
 * Bundles onboarding config id, id type and onboarding module id into a [Triple]
 */
internal class EmptyIdScanEntryFactory : (Long?, String?, Long?) -> Triple<Long?, String?, Long?> {
    override fun invoke(onboardingConfigId: Long?, idType: String?, onboardingModuleId: Long?): Triple<Long?, String?, Long?> = Triple(
        onboardingConfigId,
        idType,
        onboardingModuleId
    )
}
