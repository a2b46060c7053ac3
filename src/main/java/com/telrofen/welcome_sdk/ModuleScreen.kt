/*
 * Maps each onboarding module to the screen that runs it and to the bus its result comes back on,
 * and opens that screen. An entry holds the screen's class name as text, a function that picks the
 * result Observable off IncodeWelcome, and a function that turns the module into the extra
 * arguments of the screen's start method. open puts the Context in front of those arguments, loads
 * the class by name, and calls a start whose parameters fit, looking in the Kotlin companion
 * first; with no such method it sends a plain Intent.
 */
package com.telrofen.welcome_sdk

import android.content.Context
import android.content.Intent
import com.telrofen.welcome_sdk.analytics.firebase.ab_test.AbTestExperiment
import com.telrofen.welcome_sdk.analytics.firebase.ab_test.AbTestingManager
import com.telrofen.welcome_sdk.analytics.firebase.ab_test.BooleanAbTest
import com.telrofen.welcome_sdk.modules.AES as AESModule
import com.telrofen.welcome_sdk.modules.BaseModule
import com.telrofen.welcome_sdk.modules.DocumentScan
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.modules.Intro as IntroModule
import com.telrofen.welcome_sdk.modules.MachineLearningConsent
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.modules.ProcessId
import com.telrofen.welcome_sdk.ui.camera.id_validation.ValidationActivity
import io.reactivex.Observable
import java.lang.reflect.InvocationTargetException

/**
 * The screen that runs each module, named by class (the screens are built apart from the SDK's entry), the bus
 * that its result comes back on, and what the screen's own start(context, ...) takes from the module.
 */
enum class ModuleScreen(
    private val module: Modules,
    screen: String,
    private val bus: (IncodeWelcome) -> Observable<*>,
    private val args: (BaseModule) -> List<Any?> = { listOf(it) }
) {
    // Entry names need not match their Modules value (CAPTCHA runs Modules.OTP). Without a fourth
    // argument the module itself is the only extra argument, so start is looked up as
    // start(Context, module); CONFERENCE passes none, and an entry that casts the module throws
    // ClassCastException if open gets another module type.
    ACCEPT_VIDEO_SELFIE(Modules.ACCEPT_VIDEO_SELFIE, "accept_video_selfie.AcceptVideoSelfieActivity", { it.acceptVideoSelfieBus }),
    AES(Modules.AE_SIGNATURE, "aes.AESActivity", { it.aesBus }, { listOf((it as AESModule).uploadDocument, it.downloadDocument) }),
    ANTIFRAUD(Modules.ANTIFRAUD, "antifraud.AntifraudActivity", { it.antifraudBus }),
    APPROVAL(Modules.USER_APPROVAL, "approve.ApproveActivity", { it.approveBus }),
    BIOMETRIC_CONSENT(Modules.BIOMETRIC_CONSENT, "bio_consent.BiometricConsentActivity", { it.biometricConsentBus }),
    CAPTCHA(Modules.OTP, "captcha.CaptchaActivity", { it.captchaBus }),
    CONFERENCE(Modules.CONFERENCE, "video_conference.VideoConferenceActivity", { it.videoConferenceBus }, { listOf() }),
    CURP_VALIDATION(Modules.CURP_VALIDATION, "curp_validation.CurpValidationActivity", { it.curpValidationBus }),
    CUSTOM_WATCHLIST(Modules.INCODE_WATCHLIST, "custom_watchlist.CustomWatchlistActivity", { it.customWatchlistBus }),
    DOCUMENT_CAPTURE(Modules.DOCUMENT_CAPTURE, "tutorial.TutorialDocumentScanActivity", { it.documentValidationBus },
        { listOf(ValidationActivity::class.java, (it as DocumentScan).documentType) }),
    EKYB(Modules.EKYB, "ekyb.EKYBActivity", { it.ekybBus }),
    EKYC(Modules.EXTERNAL_VERIFICATION, "ekyc.EKYCActivity", { it.ekycBus }),
    EMAIL(Modules.EMAIL, "email_address.EmailAddressActivity", { it.emailBus }),
    FACE_MATCH(Modules.FACE_MATCH, "selfie_result.FaceMatchActivity", { it.faceMatchBus }),
    GEOLOCATION(Modules.GEOLOCATION, "geolocation.GeolocationActivity", { it.geolocationBus }),
    GLOBAL_WATCHLIST(Modules.WATCHLIST, "global_watchlist.GlobalWatchlistActivity", { it.globalWatchlistBus }),
    GOVERNMENT_VALIDATION(Modules.GOVT_VALIDATION, "government_validation.GovernmentValidationActivity", { it.governmentValidationBus }),
    ID(Modules.ID, "id_capture.IdCaptureActivity", { it.frontIdScanBus }),
    ID_INFO(Modules.ID_OCR, "id_info.IdInfoActivity", { it.idInfoBus }),
    INTRO(Modules.INTRO, "intro.IntroActivity", { it.introBus }, { listOf((it as IntroModule).introChecks) }),
    ML_CONSENT(Modules.ML_CONSENT, "ml_consent.MachineLearningConsentActivity", { it.machineLearningConsentBus },
        { listOf((it as MachineLearningConsent).consentType) }),
    NAME(Modules.NAME_CAPTURE, "name.NameActivity", { it.nameBus }),
    PHONE(Modules.PHONE, "phone_number.PhoneNumberActivity", { it.phoneNumberBus }),
    PROCESS_ID(Modules.PROCESS_ID, "camera.id_validation.ProcessIdActivity", { it.idProcessBus }, { listOf((it as ProcessId).idCategory) }),
    QR_SCAN(Modules.QR_SCAN, "camera.qr_code.QRCodeScanActivity", { it.qrScanBus }),
    RESULTS(Modules.SHOW_RESULTS, "results.ResultsActivity", { it.resultsBus }),
    SELFIE(Modules.SELFIE, "camera.selfie.SelfieActivity", { it.selfieScanBus }),
    SIGNATURE(Modules.SIGNATURE, "signature_form.base.BaseSignatureFormActivity", { it.signatureFormBus }),
    TAX_ID_VALIDATION(Modules.TAX_ID_VALIDATION, "tax_id_validation.TaxIdValidationActivity", { it.taxIdValidationBus }),
    USER_CONSENT(Modules.USER_CONSENT, "user_consent.UserConsentActivity", { it.userConsentBus }),
    VIDEO_SELFIE(Modules.VIDEO_ONBOARDING, "camera.video_selfie_variant_b.VideoSelfieActivityB", { it.videoSelfieBus });

    // The fully qualified name that open loads and that the Intent falls back to, e.g.
    // "intro.IntroActivity" becomes com.telrofen.welcome_sdk.ui.intro.IntroActivity; @JvmField
    // lets Java read it as a plain field.
    @JvmField
    val activity = "com.telrofen.welcome_sdk.ui.$screen"

    /** The bus of [module]'s last result: an ID scan that takes the back ends on the back's. */
    fun results(welcome: IncodeWelcome, module: BaseModule): Observable<*> =
        if (module is IdScan && module.scanStep != IdScan.ScanStep.FRONT) welcome.backIdScanBus else bus(welcome)

    /**
     * Opens the screen through its start(context, ...) where it has one that takes [args] of the module, else by class;
     * the video selfie's first screen (variant A) where its UI experiment says so.
     */
    fun open(context: Context, module: BaseModule) {
        // The Context is always first, so DOCUMENT_CAPTURE yields [context, ValidationActivity
        // class, document type] and looks for a three-parameter start.
        val params = listOf(context) + args(module)
        // A null condition counts as not false, so the screen in activity stays the target unless
        // the experiment answers false.
        val target = if (this == VIDEO_SELFIE && AbTestingManager.get<BooleanAbTest>(AbTestExperiment.VIDEO_SELFIE_UI)
                ?.activateAndGetCondition() == false) "com.telrofen.welcome_sdk.ui.camera.video_selfie.VideoSelfieActivity"
            else activity
        // A class that can't be loaded leaves screen and start null, so the Intent path runs with
        // the same name.
        val screen = try { Class.forName(target) } catch (e: ClassNotFoundException) { null }
        // A Kotlin screen's companion is read from its static public Companion field; a screen
        // without one must offer start as a static method of the class itself, which invoke then
        // calls with a null receiver.
        val companion = screen?.fields?.firstOrNull { it.name == "Companion" }?.get(null)
        // A start matches on name, parameter count, and each non-null argument being an instance
        // of the parameter's boxed type, so an Int fits an int parameter; a null argument fits any
        // type. The first match in getMethods order wins.
        val start = (companion?.javaClass ?: screen)?.methods?.firstOrNull { method ->
            method.name == "start" && method.parameterTypes.size == params.size &&
                params.indices.all { params[it] == null || method.parameterTypes[it].kotlin.javaObjectType.isInstance(params[it]) }
        }
        // Reflection wraps whatever start throws in InvocationTargetException; rethrowing the
        // cause lets callers see the screen's own exception. The Intent needs
        // FLAG_ACTIVITY_NEW_TASK because the Context may not be an Activity.
        if (start != null) try { start.invoke(companion, *params.toTypedArray()) } catch (e: InvocationTargetException) { throw e.targetException }
        else context.startActivity(Intent().setClassName(context, target).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    // No Modules value appears twice among the entries, so the first match is the only one; a
    // module with no entry gives null.
    companion object {
        @JvmStatic
        fun of(module: Modules): ModuleScreen? = values().firstOrNull { it.module == module }
    }
}
