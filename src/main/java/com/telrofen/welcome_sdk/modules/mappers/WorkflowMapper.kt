/*
 * Turns the workflow nodes sent by the server into SDK module objects, one node at a time.
 * toModule reads the node's module key and picks a private helper by matching that key against the
 * names of the Modules constants. Most helpers create the module's Builder first and then look up
 * the node's WorkflowModuleConfiguration. If a configuration is found, its fields are copied onto
 * the builder; if not, the builder's defaults stand. The object keeps no state, so its calls can
 * run in any order and be repeated.
 */
package com.telrofen.welcome_sdk.modules.mappers

import com.telrofen.welcome_sdk.IdCategory
import com.telrofen.welcome_sdk.data.remote.beans.IdRank
import com.telrofen.welcome_sdk.data.remote.beans.ResponseWorkflowNode
import com.telrofen.welcome_sdk.data.remote.beans.WorkflowModuleConfiguration
import com.telrofen.welcome_sdk.modules.AES
import com.telrofen.welcome_sdk.modules.Antifraud
import com.telrofen.welcome_sdk.modules.BaseModule
import com.telrofen.welcome_sdk.modules.Conference
import com.telrofen.welcome_sdk.modules.CurpValidation
import com.telrofen.welcome_sdk.modules.CustomWatchlist
import com.telrofen.welcome_sdk.modules.DocumentScan
import com.telrofen.welcome_sdk.modules.EKYB
import com.telrofen.welcome_sdk.modules.EKYC
import com.telrofen.welcome_sdk.modules.Email
import com.telrofen.welcome_sdk.modules.FaceMatch
import com.telrofen.welcome_sdk.modules.Geolocation
import com.telrofen.welcome_sdk.modules.GlobalWatchlist
import com.telrofen.welcome_sdk.modules.GovernmentValidation
import com.telrofen.welcome_sdk.modules.IdInfo
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.modules.MachineLearningConsent
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.modules.Name
import com.telrofen.welcome_sdk.modules.NfcScan
import com.telrofen.welcome_sdk.modules.Phone
import com.telrofen.welcome_sdk.modules.ProcessId
import com.telrofen.welcome_sdk.modules.SelfieScan
import com.telrofen.welcome_sdk.modules.Signature
import com.telrofen.welcome_sdk.modules.UserConsent
import com.telrofen.welcome_sdk.modules.VideoSelfie
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType
import kotlin.jvm.JvmStatic

object WorkflowMapper {

    /**
     * Maps a workflow node to the module it describes, or null when the module is unknown.
     */
    @JvmStatic
    fun toModule(node: ResponseWorkflowNode): BaseModule? {
        // The key is compared as a string with each enum constant's name, so the match is exact
        // and case-sensitive; any other spelling falls through to the else branch and yields null.
        val type = node.moduleWrapper.key()
        // Several branches ignore the node entirely: Name, Geolocation, both watchlists and
        // Antifraud are constructed directly, while Signature, CurpValidation and Conference are
        // built from default builders.
        return when (type) {
            Modules.USER_CONSENT.name -> userConsentModule(node)
            Modules.ML_CONSENT.name -> mlConsent(node)
            Modules.NAME_CAPTURE.name -> Name()
            Modules.PHONE.name -> phone(node)
            Modules.EMAIL.name -> email(node)
            Modules.ID_CAPTURE.name -> idScan(node)
            Modules.ID.name -> idModule(node)
            Modules.NFC_SCAN.name -> nfcScan(node)
            Modules.SELFIE.name -> selfieScan(node)
            Modules.FACE_MATCH.name -> faceMatch(node)
            Modules.GEOLOCATION.name -> Geolocation()
            Modules.INCODE_WATCHLIST.name -> CustomWatchlist()
            Modules.WATCHLIST.name -> GlobalWatchlist()
            // DOCUMENT_CAPTURE and ADDRESS both produce a DocumentScan; the two differ only in the
            // document type their helper fixes.
            Modules.DOCUMENT_CAPTURE.name -> documentScanModule()
            Modules.ADDRESS.name -> addressModule()
            Modules.AE_SIGNATURE.name -> aes(node)
            Modules.SIGNATURE.name -> Signature.Builder().build()
            Modules.CURP_VALIDATION.name -> CurpValidation.Builder().build()
            Modules.ID_OCR.name -> idInfo(node)
            Modules.GOVT_VALIDATION.name -> governmentValidation(node)
            Modules.ANTIFRAUD.name -> Antifraud()
            Modules.EKYB.name -> ekyb(node)
            Modules.EXTERNAL_VERIFICATION.name -> ekyc(node)
            Modules.CONFERENCE.name -> Conference.Builder().build()
            Modules.VIDEO_ONBOARDING.name -> videoSelfie(node)
            else -> null
        }
    }

    private fun userConsentModule(node: ResponseWorkflowNode): UserConsent {
        // The builder is created before the configuration lookup, so a null configuration still
        // returns a module carrying the builder's defaults.
        val builder = UserConsent.Builder()
        // Reads the module configuration attached to the workflow node
        val cfg = ResponseWorkflowNode.resolveModuleConfiguration(arrayOf<Any?>(node), -1783810047, 1783810047, System.identityHashCode(node)) as WorkflowModuleConfiguration?
        cfg?.let {
            // Title and content are read from the same configuration object, so they are both
            // applied or both skipped.
            builder.setTitle(it.consentTitle)
            builder.setContent(it.consentText)
        }
        return builder.build()
    }

    private fun mlConsent(node: ResponseWorkflowNode): MachineLearningConsent {
        val builder = MachineLearningConsent.Builder()
        (ResponseWorkflowNode.resolveModuleConfiguration(arrayOf<Any?>(node), -1783810047, 1783810047, System.identityHashCode(node)) as WorkflowModuleConfiguration?)?.run {
            builder.setConsentType(mlConsentType)
        }
        return builder.build()
    }

    private fun phone(node: ResponseWorkflowNode): Phone {
        // also hands back the builder itself, so build runs whether or not the configuration block
        // was executed.
        return Phone.Builder().also { builder ->
            (ResponseWorkflowNode.resolveModuleConfiguration(arrayOf<Any?>(node), -1783810047, 1783810047, System.identityHashCode(node)) as WorkflowModuleConfiguration?)?.run {
                builder.setOtpVerificationEnabled(
                    otpVerification
                )
            }
        }.build()
    }

    private fun email(node: ResponseWorkflowNode): Email {
        return Email.Builder().also { builder ->
            (ResponseWorkflowNode.resolveModuleConfiguration(arrayOf<Any?>(node), -1783810047, 1783810047, System.identityHashCode(node)) as WorkflowModuleConfiguration?)?.run {
                builder.setOtpVerificationEnabled(
                    otpVerification
                )
            }
        }.build()
    }

    private fun idScan(node: ResponseWorkflowNode): IdScan {
        val builder = IdScan.Builder()
        val configuration = ResponseWorkflowNode.resolveModuleConfiguration(arrayOf<Any?>(node), -1783810047, 1783810047, System.identityHashCode(node)) as WorkflowModuleConfiguration?
        configuration?.let { module ->
            builder.setShowIdTutorials(module.idShowTutorial)
            // For example, enabledId true with enablePassport false gives IdType.ID, while both
            // true gives null, which is passed to setIdType as is.
            builder.setIdType(
                idType(
                    module.enabledId,
                    module.enablePassport
                )
            )
            builder.setStreamFramesEnabled(
                module.idStreamFramesEnabled
            )
            // The timeout and attempt counts are forwarded unchanged, with no range check in this
            // mapper.
            builder.setAutoCaptureTimeout(module.idAutoCaptureTimeout)
            builder.setCaptureAttempts(module.idCaptureAttempts)
            // Only the CipherOutputStream_2 rank changes the category; every other rank leaves the
            // builder's default category.
            if (module.idRank == IdRank.CipherOutputStream_2) {
                builder.setIdCategory(IdCategory.SECOND)
            }
        }

        return builder.build()
    }

    // Only one enabled kind selects a type; both or neither leave it unset
    private fun idType(
        idEnabled: Boolean,
        passportEnabled: Boolean,
    ): IdScan.IdType? {
        // This check must come before the when: without it, true/true would match the first branch
        // and return ID.
        if (idEnabled && passportEnabled) {
            return null
        }
        return when {
            idEnabled -> IdScan.IdType.ID
            passportEnabled -> IdScan.IdType.PASSPORT
            else -> null
        }
    }

    /**
     * Of all the configuration fields, ProcessId takes only the rank.
     */
    private fun idModule(node: ResponseWorkflowNode): ProcessId {
        val builder = ProcessId.Builder()
        (ResponseWorkflowNode.resolveModuleConfiguration(arrayOf<Any?>(node), -1783810047, 1783810047, System.identityHashCode(node)) as WorkflowModuleConfiguration?)?.run {
            if (idRank == IdRank.CipherOutputStream_2) {
                builder.setIdCategory(IdCategory.SECOND)
            }
        }
        return builder.build()
    }

    private fun nfcScan(node: ResponseWorkflowNode): NfcScan {
        val builder = NfcScan.Builder()
        (ResponseWorkflowNode.resolveModuleConfiguration(arrayOf<Any?>(node), -1783810047, 1783810047, System.identityHashCode(node)) as WorkflowModuleConfiguration?)?.run {
            // The three NFC switches are copied one to one from the configuration.
            builder.setProcessNfcData(nfcValidation)
            builder.setShowNfcSymbolConfirmationScreen(
                nfcSymbolAvailabilityCheckScreen
            )
            builder.setShowInitialDataConfirmationScreen(showInitialDataConfirmationScreen)
        }

        return builder.build()
    }

    private fun selfieScan(node: ResponseWorkflowNode): SelfieScan {
        val builder = SelfieScan.Builder()
        val configuration = ResponseWorkflowNode.resolveModuleConfiguration(arrayOf<Any?>(node), -1783810047, 1783810047, System.identityHashCode(node)) as WorkflowModuleConfiguration?
        configuration?.let { module ->
            builder.setShowTutorials(module.selfieShowTutorial)
            builder.setLensesCheckEnabled(module.selfieValidateLenses)
            builder.setMaskCheckEnabled(
                module.selfieValidateFaceMask
            )
            builder.setStreamFramesEnabled(
                module.selfieStreamFramesEnabled
            )
            builder.setAutoCaptureTimeout(module.selfieAutoCaptureTimeout)
            builder.setCaptureAttempts(module.selfieAutoCaptureAttempts)
            // Assisted onboarding can only be switched on here; a false value leaves the builder's
            // default untouched.
            if (module.selfieAssistedOnboarding) {
                builder.setAssistedOnboardingEnabled()
            }
        }

        return builder.build()
    }

    private fun faceMatch(node: ResponseWorkflowNode): FaceMatch {
        val builder = FaceMatch.Builder()
        (ResponseWorkflowNode.resolveModuleConfiguration(arrayOf<Any?>(node), -1783810047, 1783810047, System.identityHashCode(node)) as WorkflowModuleConfiguration?)?.run {
            // The match type and animation flag are always copied, while the category is set only
            // for the CipherOutputStream_2 rank, as in idScan.
            builder.setMatchType(faceMatchMatchingType)
            builder.setFaceMatchAnimationEnabled(enableFaceMatchAnimation)
            if (idRank == IdRank.CipherOutputStream_2) {
                builder.setIdCategory(IdCategory.SECOND)
            }
        }
        return builder.build()
    }

    private fun documentScanModule(): DocumentScan {
        val builder = DocumentScan.Builder()
        // The document type is fixed and nothing is read from the node, so every DOCUMENT_CAPTURE
        // node yields the same module.
        builder.setDocumentType(DocumentType.OTHER_DOCUMENT_1)
        return builder.build()
    }

    private fun addressModule(): DocumentScan {
        return DocumentScan.Builder().also {
            // ADDRESS_STATEMENT is the only difference from documentScanModule.
            it.setDocumentType(DocumentType.ADDRESS_STATEMENT)
        }.build()
    }

    private fun aes(node: ResponseWorkflowNode): AES {
        val builder = AES.Builder()
        (ResponseWorkflowNode.resolveModuleConfiguration(arrayOf<Any?>(node), -1783810047, 1783810047, System.identityHashCode(node)) as WorkflowModuleConfiguration?)?.run {
            // The download and upload permissions are copied separately, so either one can be
            // allowed without the other.
            builder.setDownloadDocument(
                aesAllowUserToDownloadDocument
            )
            builder.setUploadDocument(aesAllowUserToUploadDocument)
        }

        return builder.build()
    }

    private fun idInfo(node: ResponseWorkflowNode): IdInfo {
        val builder = IdInfo.Builder()
        (ResponseWorkflowNode.resolveModuleConfiguration(arrayOf<Any?>(node), -1783810047, 1783810047, System.identityHashCode(node)) as WorkflowModuleConfiguration?).run {
            this?.let { module ->
                builder.setEditableOcr(module.editableOCR)
            }
        }
        return builder.build()

    }

    private fun governmentValidation(node: ResponseWorkflowNode): GovernmentValidation {
        val builder = GovernmentValidation.Builder()

        val configuration: WorkflowModuleConfiguration? =
            ResponseWorkflowNode.resolveModuleConfiguration(arrayOf<Any?>(node), -1783810047, 1783810047, System.identityHashCode(node)) as WorkflowModuleConfiguration?
        configuration?.let {
            // Only the skip-animation flag is taken from the configuration for government
            // validation.
            builder.setSkipAnimation(it.govtValidationSkipAnimation)
        }

        return builder.build()
    }

    private fun ekyb(node: ResponseWorkflowNode): EKYB {
        val builder = EKYB.Builder()

        val configuration = ResponseWorkflowNode.resolveModuleConfiguration(arrayOf<Any?>(node), -1783810047, 1783810047, System.identityHashCode(node)) as WorkflowModuleConfiguration?
        configuration?.let { module ->
            builder.setShowAddress(module.ekybCheckAddress)
            builder.setShowBusinessName(module.ekybCheckBusinessName)
            builder.setShowTaxId(module.ekybCheckTaxId)
        }

        return builder.build()
    }

    private fun ekyc(node: ResponseWorkflowNode): EKYC {
        val builder = EKYC.Builder()
        (ResponseWorkflowNode.resolveModuleConfiguration(arrayOf<Any?>(node), -1783810047, 1783810047, System.identityHashCode(node)) as WorkflowModuleConfiguration?)?.run {
            // The seven verification flags map one to one onto the builder setters; with no
            // configuration, all seven keep the builder's defaults.
            builder.setVerifyName(ekycVerifyName)
            builder.setVerifyEmail(ekycVerifyEmail)
            builder.setVerifyAddress(ekycVerifyAddress)
            builder.setVerifyPhone(ekycVerifyPhone)
            builder.setVerifyTaxId(ekycVerifyTaxId)
            builder.setVerifyDateOfBirth(ekycVerifyDateOfBirth)
            builder.setVerifyNationality(ekycVerifyNationality)
        }

        return builder.build()
    }

    private fun videoSelfie(node: ResponseWorkflowNode): VideoSelfie {
        val builder = VideoSelfie.Builder()
        (ResponseWorkflowNode.resolveModuleConfiguration(arrayOf<Any?>(node), -1783810047, 1783810047, System.identityHashCode(node)) as WorkflowModuleConfiguration?)?.run {
            builder.setShowTutorials(videoSelfieShowTutorials)
            builder.setLivenessEnabled(videoSelfieLivenessEnabled)
            builder.setIdScanEnabled(
                videoSelfieIdScanEnabled
            )
            builder.setDocumentScanEnabled(videoSelfieDocumentScanEnabled)
            builder.setVoiceConsentEnabled(videoSelfieVoiceConsentEnabled)

            val numberOfRandomQuestions = videoSelfieQuestionsCount
            // For example, a count of 3 enables random questions with a count of 3. A count of 0
            // or below calls neither setter, so the builder's defaults apply.
            if (numberOfRandomQuestions > 0) {
                builder.setRandomQuestionsEnabled(true)
                builder.setRandomQuestionsCount(
                    videoSelfieQuestionsCount
                )
            }

            // Using the video as the selfie switches the selfie mode to FACE_MATCH; false leaves
            // the default mode.
            if (videoSelfieUseAsSelfie) {
                builder.setSelfieMode(VideoSelfie.SelfieMode.FACE_MATCH)
            }
        }

        // Build is called after the optional configuration block, so a node without configuration
        // still yields a VideoSelfie.
        return builder.build()

    }
}
