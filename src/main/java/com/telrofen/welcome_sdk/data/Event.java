/*
 * Names the analytics events that screens report, each tied to a fixed string that is sent as its
 * name. EventUtils takes these constants and hands them to the repository with a screen name and a
 * timestamp attached. Several events come in pairs, such as a help screen shown and the same
 * screen closed, and each member of a pair has its own string.
 */
package com.telrofen.welcome_sdk.data;

/** An analytics event that a screen reports; {@link #getValue()} is its name on the server. */
public enum Event {
    BACK_ID_ATTEMPT_FAILED("backIdAttemptFailed"),
    CAMERA_SELFIE("cameraSelfie"),
    CLOSE_INTRO("closeIntro"),
    CLOSE_NEED_HELP_BACK_ID("closeNeedHelpBackId"),
    CLOSE_NEED_HELP_BACK_SECOND_ID("closeNeedHelpBackSecondId"),
    CLOSE_NEED_HELP_DOCUMENT_VALIDATION("closeNeedHelpDocumentValidation"),
    CLOSE_NEED_HELP_FRONT_ID("closeNeedHelpFrontId"),
    CLOSE_NEED_HELP_FRONT_SECOND_ID("closeNeedHelpFrontSecondId"),
    CONFERENCE_EXECUTIVE_STREAM_SHOWN("conferenceExecutiveStreamShown"),
    /**
     * Sent by EventUtils.sendContinueEvent with the activity's module and screen name.
     */
    CONTINUE("continue"),
    DOCUMENT_ATTEMPT_FAILED("documentAttemptFailed"),
    EMAIL_CHANGE_CLICKED("emailChangeClicked"),
    FRONT_ID_ATTEMPT_FAILED("frontIdAttemptFailed"),
    INTRO("intro"),
    NEED_HELP_BACK_ID("needHelpBackId"),
    NEED_HELP_BACK_SECOND_ID("needHelpBackSecondId"),
    NEED_HELP_DOCUMENT_VALIDATION("needHelpDocumentValidation"),
    NEED_HELP_FRONT_ID("needHelpFrontId"),
    NEED_HELP_FRONT_SECOND_ID("needHelpFrontSecondId"),
    OTP_TRY_AGAIN_CLICKED("otpTryAgainClicked"),
    PHONE_CHANGE_CLICKED("phoneChangeClicked"),
    /**
     * Sent through sendScreenClosed. The screen name passed in goes in as an extra, which
     * overwrites the repository's current screen name in the event data.
     */
    SCREEN_CLOSED("screenClosed"),
    /**
     * Sent through sendScreenOpened; its screen name replaces the repository's current one in the
     * same way.
     */
    SCREEN_OPENED("screenOpened"),
    SCREEN_RECORD_VIDEO_UPLOAD_ERROR("screenRecordVideoUploadError"),
    SCREEN_RECORDING_FACE_MATCH("screenRecordingFaceMatch"),
    SCREEN_RECORDING_ID_BACK("screenRecordingIdBack"),
    SCREEN_RECORDING_ID_FRONT("screenRecordingIdFront"),
    SELFIE_ATTEMPT_FAILED("selfieAttemptFailed"),
    SELFIE_UPLOAD_PROGRESS("selfieUploadProgress"),
    SELFIE_UPLOAD_SUCCEEDED("selfieUploadSucceeded"),
    START_SELFIE("startSelfie"),
    SWITCH_TO_MANUAL_CAPTURE_BACK_ID("switchToManualCaptureBackId"),
    SWITCH_TO_MANUAL_CAPTURE_FRONT_ID("switchToManualCaptureFrontId"),
    /**
     * Sent by EventUtils.sendTutorialShownEvent for the activity's module and screen.
     */
    TUTORIAL_SHOWN("tutorialShown"),
    VIDEO_RECORDING_ERROR("videoRecordingError"),
    VIDEO_SELFIE_DOCUMENT_CAPTURE("videoSelfieDocumentCapture"),
    VIDEO_SELFIE_FACE_ATTEMPT_FAILED("videoSelfieFaceAttemptFailed"),
    VIDEO_SELFIE_FACE_CAPTURE("videoSelfieFaceCapture"),
    VIDEO_SELFIE_FACE_PROCESSING_STATES("videoSelfieFaceProcessingStates"),
    VIDEO_SELFIE_FACE_UPLOAD_PROGRESS("videoSelfieFaceUploadProgress"),
    VIDEO_SELFIE_FACE_UPLOAD_SUCCEEDED("videoSelfieFaceUploadSucceeded"),
    VIDEO_SELFIE_POA_SCANNED("videoSelfiePoaScanned"),
    VIDEO_SELFIE_SELFIE_MATCHED("videoSelfieSelfieMatched"),
    VIDEO_SELFIE_TOS_ACCEPTED("videoSelfieTosAccepted"),
    /**
     * EventUtils.sendVideoUploadMetadataEvents sends this under the VIDEO_ONBOARDING module, with
     * the video size, which is 0 when there is no file, and the audio flag.
     */
    VIDEO_SELFIE_VIDEO_METADATA("videoSelfieVideoMetadata"),
    VIDEO_SELFIE_VIDEO_UPLOADED("videoSelfieVideoUploaded"),
    VIDEO_SELFIE_VIDEO_UPLOAD_ERROR("videoSelfieVideoUploadError");

    /**
     * The string is what gets reported, so constants can be renamed freely, but changing a string
     * changes the name the events carry.
     */
    private final String value;

    Event(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
