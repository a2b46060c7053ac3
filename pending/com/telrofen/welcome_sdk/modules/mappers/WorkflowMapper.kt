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
    fun dispatchDisplayHint(node: ResponseWorkflowNode): BaseModule? {
        val type = node.IncodeWelcomeAPI()
        // Matching compares against each Modules constant's name string, so the node's type must
        // equal a name exactly, case included. Any other value yields null rather than an
        // exception.
        return when (type.cancel()) {
            Modules.USER_CONSENT.name -> userConsentModule(node)
            Modules.ML_CONSENT.name -> mlConsent(node)
            // Name, Geolocation, both watchlists, Antifraud and the builder-only modules below
            // take nothing from the node's configuration.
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
            // Document and address capture build the same DocumentScan class and differ only in
            // the document type they set.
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

    /**
     * With no configuration on the node, every setter is skipped and the module keeps the
     * builder's defaults. Each node-based mapper below follows the same rule.
     */
    private fun userConsentModule(node: ResponseWorkflowNode): UserConsent {
        val builder = UserConsent.Builder()
        // Reads the module configuration attached to the workflow node
        val cfg = ResponseWorkflowNode.cancel(
            arrayOf<Any?>(node), -1783810047, 1783810047, System.identityHashCode(node)
        ) as WorkflowModuleConfiguration?
        cfg?.let {
            builder.setTitle(it.dispatchDisplayHint())
            builder.setContent(it.CipherOutputStream())
        }
        return builder.build()
    }

    private fun mlConsent(node: ResponseWorkflowNode): MachineLearningConsent {
        val builder = MachineLearningConsent.Builder()
        (ResponseWorkflowNode.cancel(
            arrayOf<Any?>(node), -1783810047, 1783810047, System.identityHashCode(node)
        ) as WorkflowModuleConfiguration?)?.run {
            builder.setConsentType(getDateOfExpiryCheckDigit())
        }
        return builder.build()
    }

    private fun phone(node: ResponseWorkflowNode): Phone {
        return Phone.Builder().also { builder ->
            (ResponseWorkflowNode.cancel(
                arrayOf<Any?>(node), -1783810047, 1783810047, System.identityHashCode(node)
            ) as WorkflowModuleConfiguration?)?.run {
                // The flag is passed on as a nullable Boolean, so an absent value reaches the
                // builder as null, not false.
                builder.setOtpVerificationEnabled(
                    WorkflowModuleConfiguration.cancel(
                        arrayOf<Any?>(this), -1773694782, 1773694790, System.identityHashCode(this)
                    ) as Boolean?
                )
            }
        }.build()
    }

    private fun email(node: ResponseWorkflowNode): Email {
        return Email.Builder().also { builder ->
            (ResponseWorkflowNode.cancel(
                arrayOf<Any?>(node), -1783810047, 1783810047, System.identityHashCode(node)
            ) as WorkflowModuleConfiguration?)?.run {
                // Like phone, an absent flag reaches the builder as null.
                builder.setOtpVerificationEnabled(
                    WorkflowModuleConfiguration.cancel(
                        arrayOf<Any?>(this), -1773694782, 1773694790, System.identityHashCode(this)
                    ) as Boolean?
                )
            }
        }.build()
    }

    private fun idScan(node: ResponseWorkflowNode): IdScan {
        val builder = IdScan.Builder()
        val configuration = ResponseWorkflowNode.cancel(
            arrayOf<Any?>(node), -1783810047, 1783810047, System.identityHashCode(node)
        ) as WorkflowModuleConfiguration?
        configuration?.let { module ->
            builder.setShowIdTutorials(module.cancel())
            // The passport flag is cast to a non-null Boolean, so this configuration must carry
            // it. A null value throws here rather than falling back to false.
            builder.setIdType(
                idType(
                    module.ArrayList(),
                    WorkflowModuleConfiguration.cancel(
                        arrayOf<Any?>(module), -708054172, 708054178, System.identityHashCode(module)
                    ) as Boolean
                )
            )
            builder.setStreamFramesEnabled(
                WorkflowModuleConfiguration.cancel(
                    arrayOf<Any?>(module), -1473886983, 1473886987, System.identityHashCode(module)
                ) as Boolean?
            )
            builder.setAutoCaptureTimeout(module.getDrawableState())
            builder.setCaptureAttempts(module.skipCurrentValidationPhase())
            // Only this rank switches the category to SECOND. Any other rank, null included, keeps
            // the builder's default category.
            if (module.IntrinsicsKt__IntrinsicsJvmKt() == IdRank.CipherOutputStream_2) {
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
        // When both kinds are enabled the node does not narrow capture to one type, so the type
        // stays unset, just as when neither is enabled.
        if (idEnabled && passportEnabled) {
            return null
        }
        return when {
            idEnabled -> IdScan.IdType.ID
            passportEnabled -> IdScan.IdType.PASSPORT
            else -> null
        }
    }

    private fun idModule(node: ResponseWorkflowNode): ProcessId {
        val builder = ProcessId.Builder()
        (ResponseWorkflowNode.cancel(
            arrayOf<Any?>(node), -1783810047, 1783810047, System.identityHashCode(node)
        ) as WorkflowModuleConfiguration?)?.run {
            // Same rank rule as ID capture: only this rank selects the SECOND category.
            if (IntrinsicsKt__IntrinsicsJvmKt() == IdRank.CipherOutputStream_2) {
                builder.setIdCategory(IdCategory.SECOND)
            }
        }
        return builder.build()
    }

    private fun nfcScan(node: ResponseWorkflowNode): NfcScan {
        val builder = NfcScan.Builder()
        (ResponseWorkflowNode.cancel(
            arrayOf<Any?>(node), -1783810047, 1783810047, System.identityHashCode(node)
        ) as WorkflowModuleConfiguration?)?.run {
            builder.setProcessNfcData(SpannableString())
            // The confirmation-screen flag is nullable, so a missing value is handed to the
            // builder as null.
            builder.setShowNfcSymbolConfirmationScreen(
                WorkflowModuleConfiguration.cancel(
                    arrayOf<Any?>(this), -870598856, 870598861, System.identityHashCode(this)
                ) as Boolean?
            )
            builder.setShowInitialDataConfirmationScreen(addVideoSelfie())
        }

        return builder.build()
    }

    private fun selfieScan(node: ResponseWorkflowNode): SelfieScan {
        val builder = SelfieScan.Builder()
        val configuration = ResponseWorkflowNode.cancel(
            arrayOf<Any?>(node), -1783810047, 1783810047, System.identityHashCode(node)
        ) as WorkflowModuleConfiguration?
        configuration?.let { module ->
            builder.setShowTutorials(module.ProcessIdModuleRepositorysaveProcessIdResult11())
            builder.setLensesCheckEnabled(module.getAntifraudBus())
            builder.setMaskCheckEnabled(
                WorkflowModuleConfiguration.cancel(
                    arrayOf<Any?>(module), -301744855, 301744862, System.identityHashCode(module)
                ) as Boolean?
            )
            builder.setStreamFramesEnabled(
                WorkflowModuleConfiguration.cancel(
                    arrayOf<Any?>(module), 1300618014, -1300618013, System.identityHashCode(module)
                ) as Boolean?
            )
            builder.setAutoCaptureTimeout(module.setMaxEms())
            builder.setCaptureAttempts(module.PreviewView())
            // This can only switch assisted onboarding on. A false flag leaves the builder's
            // default in place.
            if (module.IncodeLottieAnimationView1()) {
                builder.setAssistedOnboardingEnabled()
            }
        }

        return builder.build()
    }

    private fun faceMatch(node: ResponseWorkflowNode): FaceMatch {
        val builder = FaceMatch.Builder()
        (ResponseWorkflowNode.cancel(
            arrayOf<Any?>(node), -1783810047, 1783810047, System.identityHashCode(node)
        ) as WorkflowModuleConfiguration?)?.run {
            builder.setMatchType(StreamCorruptedException())
            builder.setFaceMatchAnimationEnabled(OtpPresenterWhenMappings())
            // Same rank rule as ID capture; other ranks keep the default category.
            if (IntrinsicsKt__IntrinsicsJvmKt() == IdRank.CipherOutputStream_2) {
                builder.setIdCategory(IdCategory.SECOND)
            }
        }
        return builder.build()
    }

    private fun documentScanModule(): DocumentScan {
        val builder = DocumentScan.Builder()
        builder.setDocumentType(DocumentType.OTHER_DOCUMENT_1)
        return builder.build()
    }

    private fun addressModule(): DocumentScan {
        return DocumentScan.Builder().also {
            it.setDocumentType(DocumentType.ADDRESS_STATEMENT)
        }.build()
    }

    private fun aes(node: ResponseWorkflowNode): AES {
        val builder = AES.Builder()
        (ResponseWorkflowNode.cancel(
            arrayOf<Any?>(node), -1783810047, 1783810047, System.identityHashCode(node)
        ) as WorkflowModuleConfiguration?)?.run {
            builder.setDownloadDocument(
                WorkflowModuleConfiguration.cancel(
                    arrayOf<Any?>(this), 1411330724, -1411330722, System.identityHashCode(this)
                ) as Boolean?
            )
            builder.setUploadDocument(WebMessagePort())
        }

        return builder.build()
    }

    private fun idInfo(node: ResponseWorkflowNode): IdInfo {
        val builder = IdInfo.Builder()
        (ResponseWorkflowNode.cancel(
            arrayOf<Any?>(node), -1783810047, 1783810047, System.identityHashCode(node)
        ) as WorkflowModuleConfiguration?).run {
            // A null configuration skips the editable-OCR setting, so the builder's default
            // applies.
            this?.let { module ->
                builder.setEditableOcr(module.indexOfChild())
            }
        }
        return builder.build()

    }

    private fun governmentValidation(node: ResponseWorkflowNode): GovernmentValidation {
        val builder = GovernmentValidation.Builder()

        val configuration: WorkflowModuleConfiguration? =
            ResponseWorkflowNode.cancel(
                arrayOf<Any?>(node), -1783810047, 1783810047, System.identityHashCode(node)
            ) as WorkflowModuleConfiguration?
        configuration?.let {
            builder.setSkipAnimation(it.setHouseNumber())
        }

        return builder.build()
    }

    private fun ekyb(node: ResponseWorkflowNode): EKYB {
        val builder = EKYB.Builder()

        val configuration = ResponseWorkflowNode.cancel(
            arrayOf<Any?>(node), -1783810047, 1783810047, System.identityHashCode(node)
        ) as WorkflowModuleConfiguration?
        configuration?.let { module ->
            builder.setShowAddress(module.setObjectValues())
            builder.setShowBusinessName(module.setChildrenDrawingCacheEnabled())
            builder.setShowTaxId(module.isDuplicateParentStateEnabled())
        }

        return builder.build()
    }

    private fun ekyc(node: ResponseWorkflowNode): EKYC {
        val builder = EKYC.Builder()
        (ResponseWorkflowNode.cancel(
            arrayOf<Any?>(node), -1783810047, 1783810047, System.identityHashCode(node)
        ) as WorkflowModuleConfiguration?)?.run {
            builder.setVerifyName(require())
            builder.setVerifyEmail(accesstoDp_GaN1DYAjd())
            builder.setVerifyAddress(MetadataSource())
            builder.setVerifyPhone(onSignalReceived())
            builder.setVerifyTaxId(NegativeArraySizeException())
            builder.setVerifyDateOfBirth(setSelectedChildViewEnabled())
            builder.setVerifyNationality(getLastCustomNonConfigurationInstance())
        }

        return builder.build()
    }

    private fun videoSelfie(node: ResponseWorkflowNode): VideoSelfie {
        val builder = VideoSelfie.Builder()
        (ResponseWorkflowNode.cancel(
            arrayOf<Any?>(node), -1783810047, 1783810047, System.identityHashCode(node)
        ) as WorkflowModuleConfiguration?)?.run {
            builder.setShowTutorials(shouldUpRecreateTask())
            builder.setLivenessEnabled(printStackTrace())
            builder.setIdScanEnabled(
                WorkflowModuleConfiguration.cancel(
                    arrayOf<Any?>(this), -1132552096, 1132552099, System.identityHashCode(this)
                ) as Boolean?
            )
            // These flags are read straight from the configuration with no defaulting here, so any
            // default belongs to the builder.
            builder.setDocumentScanEnabled(setRecordSession())
            builder.setVoiceConsentEnabled(isLayoutRequested())

            // The count is cast to a non-null Int, so a null result throws instead of defaulting.
            // A count of zero or less leaves random questions off, and a count of 3 turns them on
            // with a count of 3.
            val numberOfRandomQuestions = WorkflowModuleConfiguration.cancel(
                arrayOf<Any?>(this), -255561892, 255561892, System.identityHashCode(this)
            ) as Int
            if (numberOfRandomQuestions > 0) {
                builder.setRandomQuestionsEnabled(true)
                builder.setRandomQuestionsCount(
                    WorkflowModuleConfiguration.cancel(
                        arrayOf<Any?>(this), -255561892, 255561892, System.identityHashCode(this)
                    ) as Int
                )
            }

            // The selfie mode changes to FACE_MATCH only when this flag is true; otherwise the
            // builder's default mode stays.
            if (Approval()) {
                builder.setSelfieMode(VideoSelfie.SelfieMode.FACE_MATCH)
            }
        }

        return builder.build()

    }
}
