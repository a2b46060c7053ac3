package com.telrofen.welcome_sdk

import com.telrofen.welcome_sdk.modules.Modules
import io.reactivex.Observable

/**
 * The screen that runs each module, named by class (the screens are built apart from the SDK's entry), and the bus
 * that its result comes back on.
 */
enum class ModuleScreen(private val module: Modules, screen: String, private val bus: (IncodeWelcome) -> Observable<*>) {
    ACCEPT_VIDEO_SELFIE(Modules.ACCEPT_VIDEO_SELFIE, "accept_video_selfie.AcceptVideoSelfieActivity", { it.acceptVideoSelfieBus }),
    AES(Modules.AE_SIGNATURE, "aes.AESActivity", { it.aesBus }),
    ANTIFRAUD(Modules.ANTIFRAUD, "antifraud.AntifraudActivity", { it.antifraudBus }),
    APPROVAL(Modules.USER_APPROVAL, "approve.ApproveActivity", { it.approveBus }),
    BIOMETRIC_CONSENT(Modules.BIOMETRIC_CONSENT, "bio_consent.BiometricConsentActivity", { it.biometricConsentBus }),
    CONFERENCE(Modules.CONFERENCE, "video_conference.VideoConferenceActivity", { it.videoConferenceBus }),
    CURP_VALIDATION(Modules.CURP_VALIDATION, "curp_validation.CurpValidationActivity", { it.curpValidationBus }),
    CUSTOM_WATCHLIST(Modules.INCODE_WATCHLIST, "custom_watchlist.CustomWatchlistActivity", { it.customWatchlistBus }),
    DOCUMENT_CAPTURE(Modules.DOCUMENT_CAPTURE, "tutorial.TutorialDocumentScanActivity", { it.documentValidationBus }),
    EKYC(Modules.EXTERNAL_VERIFICATION, "ekyc.EKYCActivity", { it.ekycBus }),
    GEOLOCATION(Modules.GEOLOCATION, "geolocation.GeolocationActivity", { it.geolocationBus }),
    GLOBAL_WATCHLIST(Modules.WATCHLIST, "global_watchlist.GlobalWatchlistActivity", { it.globalWatchlistBus }),
    GOVERNMENT_VALIDATION(Modules.GOVT_VALIDATION, "government_validation.GovernmentValidationActivity", { it.governmentValidationBus }),
    INTRO(Modules.INTRO, "intro.IntroActivity", { it.introBus }),
    ML_CONSENT(Modules.ML_CONSENT, "ml_consent.MachineLearningConsentActivity", { it.machineLearningConsentBus }),
    NAME(Modules.NAME_CAPTURE, "name.NameActivity", { it.nameBus }),
    PROCESS_ID(Modules.PROCESS_ID, "camera.id_validation.ProcessIdActivity", { it.idProcessBus }),
    SIGNATURE(Modules.SIGNATURE, "signature_form.base.BaseSignatureFormActivity", { it.signatureFormBus }),
    USER_CONSENT(Modules.USER_CONSENT, "user_consent.UserConsentActivity", { it.userConsentBus }),
    VIDEO_SELFIE(Modules.VIDEO_ONBOARDING, "camera.video_selfie_variant_b.VideoSelfieActivityB", { it.videoSelfieBus });

    @JvmField
    val activity = "com.telrofen.welcome_sdk.ui.$screen"

    fun results(welcome: IncodeWelcome): Observable<*> = bus(welcome)

    companion object {
        @JvmStatic
        fun of(module: Modules): ModuleScreen? = values().firstOrNull { it.module == module }
    }
}
