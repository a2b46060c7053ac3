/*
 * Video-selfie scan step that shows a voice-consent phrase and its prompt UI on the shared
 * recording view. In capture-only mode the phrase is the fixed string from the constructor;
 * otherwise it arrives through a ReplaySubject and is drawn on the main thread each time it emits.
 * cleanup undoes the UI and drops the subscription, and logServerEvent reports the acceptance
 * event.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps;

import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.utils.EventUtils;
import com.telrofen.welcome_sdk.data.Event;
import com.telrofen.welcome_sdk.data.EventValues;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.modules.Modules;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.VideoSelfieScanState;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording.SharedVideoRecordingView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.ReplaySubject;

import java.util.HashMap;

public class VoiceConsent extends IScanStep<Void, Void> {
    private final SharedVideoRecordingView view;
    /**
     * Read once, when the step is built, so a later change on the singleton does not affect this
     * step; start uses it to choose between text and subject.
     */
    private final boolean captureOnlyMode = IncodeWelcome.getInstance().isCaptureOnlyMode();
    private CompositeDisposable disposables;
    /**
     * Each constructor sets only one of subject and text, and start reads whichever one
     * captureOnlyMode selects, not whichever is non-null.
     */
    private ReplaySubject<String> subject;
    private String text;
    private boolean complete = false;
    /**
     * Holds the most recent phrase the subject emitted.
     */
    private String latestText;
    private final boolean submitOnlyMode = IncodeWelcome.getInstance().isSubmitOnlyMode();

    public VoiceConsent(SharedVideoRecordingView view, String text, int index) {
        super(index, view);
        this.view = view;
        disposables = new CompositeDisposable();
        this.text = text;
    }

    public VoiceConsent(SharedVideoRecordingView view, ReplaySubject<String> subject, int index) {
        super(index, view);
        this.view = view;
        disposables = new CompositeDisposable();
        this.subject = subject;
    }

    @Override
    public void start() {
        view.startVideoSelfieProgressStep(VideoSelfieScanState.VOICE_CONSENT);
        view.setBackgroundFullscreenOverlayVisible(true);
        if (captureOnlyMode) {
            // The tap-to-speak prompt appears only in the new UI; the feedback line below shows in
            // both UIs.
            if (isNewVideoSelfieUI()) {
                showConsentPrompt(text);
            }
            view.setFeedbackCenterVisible(true);
            view.setVoiceConsentUiDone(false);
            view.setVoiceConsentUiVisible(true);
            showFeedback(text);
        } else {
            // The processing UI shows only while the subject has emitted nothing yet. A
            // ReplaySubject replays earlier values to a new subscriber, so if a value already
            // exists the handler below runs soon after and removes it.
            if (!subject.hasValue()) {
                view.showProcessingUi();
            }

            // observeOn moves each emission onto the Android main thread before the view is
            // touched. Every emission, replayed ones included, redraws the prompt and feedback,
            // and an error goes to view.onError. The subscription is kept in disposables so
            // cleanup can cancel it.
            disposables.add(subject.observeOn(AndroidSchedulers.mainThread()).subscribe(
                    text -> {
                        latestText = text;
                        if (isNewVideoSelfieUI()) {
                            showConsentPrompt(latestText);
                        }
                        // Called on every emission, including when the processing UI was never
                        // shown.
                        view.hideProcessingUi();
                        view.setFeedbackCenterVisible(true);
                        view.setVoiceConsentUiDone(false);
                        view.setVoiceConsentUiVisible(true);
                        showFeedback(latestText);
                    },
                    view::onError
            ));
        }
    }

    private void showConsentPrompt(String text) {
        view.playWaveformAnimation(true);
        view.setTapToAnswerLayoutVisible(true);
        view.setTapToAnswerContentVisible(true);
        view.setTapToAnswerButtonText(R.string.onboard_sdk_video_selfie_tap_to_speak);
        view.setVoiceConsentText(text);
    }

    private void showFeedback(String text) {
        if (isNewVideoSelfieUI()) {
            view.showFeedbackCenter(text);
        } else {
            // The old UI wraps the phrase in a formatted string resource rather than showing it
            // bare.
            view.showFeedbackCenter(view.getContext().getString(R.string.onboard_sdk_video_selfie_feedback_voice_consent, text));
        }
    }

    @Override
    public boolean processesFrames() {
        return false;
    }

    @Override
    public boolean isComplete() {
        return this.complete;
    }

    @Override
    public void showWinState() {
        // Switches the consent UI to its done state; this does not change the complete flag.
        view.setVoiceConsentUiDone(true);
    }

    @Override
    public void cleanup(Runnable onComplete) {
        view.finishVideoSelfieProgressStep(VideoSelfieScanState.VOICE_CONSENT);
        view.setFeedbackCenterVisible(false);
        if (isNewVideoSelfieUI()) {
            view.playWaveformAnimation(false);
            view.setTapToAnswerContentVisible(false);
            view.setTapToAnswerResultVisible(false);
        }
        disposables.clear();
        onComplete.run();
    }

    @Override
    public void logServerEvent(IncodeWelcomeRepository repository) {
        HashMap<String, Object> extraClientData = new HashMap<>();
        // Sends the name of the current screen's enum constant, not a display label.
        extraClientData.put(EventValues.SCREEN_NAME.getValue(), repository.getCurrentScreenName().name());
        EventUtils.sendEvent(repository, Event.VIDEO_SELFIE_TOS_ACCEPTED, Modules.VIDEO_ONBOARDING, extraClientData);
    }
}
