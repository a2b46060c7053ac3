/*
 * Declares the Dagger graph for onboarding kept on the device to sync later: one repository for
 * the whole flow and one per captured module kind. It depends on BaseComponent, so its module can
 * use the databases that component exposes, and it carries @ApplicationScope because a component
 * depending on a @Singleton one must use a different scope.
 */
package com.telrofen.welcome_sdk.commons.components;

import com.telrofen.welcome_sdk.commons.modules.DelayedOnboardingRepositoryModule;
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;
import com.telrofen.welcome_sdk.data.local.repository.DelayedOnboardingRepository;
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.document_scan.DocumentScanModuleRepository;
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.face_match.FaceMatchModuleRepository;
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.id_scan.IdScanModuleRepository;
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.process_id.ProcessIdModuleRepository;
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.selfie_scan.SelfieScanModuleRepository;

import dagger.Component;

/** The offline ("delayed") onboarding's graph: the Room-backed repositories of each captured module. */
@ApplicationScope
@Component(dependencies = BaseComponent.class, modules = DelayedOnboardingRepositoryModule.class)
public interface DelayedOnboardingRepositoryComponent {
    /**
     * Bindings with that scope are shared for the life of one component instance.
     */
    DelayedOnboardingRepository getDelayedOnboardingRepository();

    SelfieScanModuleRepository getSelfieScanModuleRepository();

    IdScanModuleRepository getIdScanModuleRepository();

    ProcessIdModuleRepository getProcessIdModuleRepository();

    FaceMatchModuleRepository getFaceMatchModuleRepository();

    DocumentScanModuleRepository getDocumentScanModuleRepository();
}
