/*
 * Hosts the video call. start() opens it in a new task. onCreate injects the presenter; wires
 * hang-up, mute and chat; subscribes to messages the user writes; and only then starts the
 * presenter. The presenter calls back through the View methods to show the videos, the
 * interviewer's name, chat messages and the end of the call. Every chat message goes into
 * chatMessages and is also emitted on newChatMessagePublishSubject. Public getters expose the list
 * and both subjects. The final result is published on the SDK's video conference bus before the
 * screen finishes.
 */
package com.telrofen.welcome_sdk.ui.video_conference;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.ScreenName;
import com.telrofen.welcome_sdk.databinding.OnboardSdkVideoConferenceBinding;
import com.telrofen.welcome_sdk.modules.Modules;
import com.telrofen.welcome_sdk.results.ResultCode;
import com.telrofen.welcome_sdk.results.VideoConferenceResult;
import com.telrofen.welcome_sdk.ui.BaseActivity;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/** The video call with an interviewer: both videos, hang-up, and a chat with the interviewer. */
public class VideoConferenceActivity extends BaseActivity implements VideoConferenceContract.View {
    @Inject
    VideoConferencePresenter mConferencePresenter;

    private OnboardSdkVideoConferenceBinding binding;
    /**
     * This is the full chat history. A PublishSubject emits only to its current subscribers, so
     * anything subscribing late needs this list to see earlier messages.
     */
    private final List<VideoConferenceChatMessage> chatMessages = new ArrayList<>();
    private final PublishSubject<VideoConferenceChatMessage> userChatPublishSubject = PublishSubject.create();
    private final PublishSubject<VideoConferenceChatMessage> newChatMessagePublishSubject = PublishSubject.create();
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * It stays empty until showInterviewerName runs, so a chat opened before then gets an empty
     * name.
     */
    private String interviewerName = "";

    public static void start(Context context) {
        context.startActivity(new Intent(context, VideoConferenceActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    @Override
    public ScreenName getScreenName() {
        return ScreenName.VIDEO_CONFERENCE;
    }

    @Override
    public Modules getModule() {
        return Modules.CONFERENCE;
    }

    @Override
    public void safeOnCreate(Bundle savedInstanceState) {
        super.safeOnCreate(savedInstanceState);
        binding = OnboardSdkVideoConferenceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        DaggerVideoConferenceComponent.builder()
                .incodeWelcomeRepositoryComponent(IncodeWelcome.getInstance().getIncodeWelcomeRepositoryComponent())
                .videoConferencePresenterModule(new VideoConferencePresenterModule(this))
                .build()
                .inject(this);
        // Hanging up is reported as the user cancelling, not as an error.
        binding.btnHangUp.setOnClickListener(v -> onVideoConferenceEnded(new VideoConferenceResult(ResultCode.USER_CANCELLED)));
        binding.btnMute.setOnClickListener(v -> {
            // The button's selected state is the mute flag. The first tap selects it and calls
            // setMuted(true); a second tap calls setMuted(false).
            v.setSelected(!v.isSelected());
            mConferencePresenter.setMuted(v.isSelected());
        });
        // The chat fragment replaces whatever is in the container and goes on the back stack. It
        // receives the interviewer name as it is at the moment of the tap, along with a File for
        // the selfie path.
        binding.btnChat.setOnClickListener(v -> getSupportFragmentManager().beginTransaction()
                .replace(R.id.container_chat_fragment, VideoConferenceChatFragment.newInstance(interviewerName,
                        new File(getRepo().getVsSelfiePath())))
                .addToBackStack(null)
                .commit());
        // Each message the user writes is sent to the presenter and then shown locally through
        // showChatMessage. That way it joins the history just like an interviewer message.
        disposables.add(userChatPublishSubject.subscribe(message -> {
            mConferencePresenter.sendChatMessage(message);
            showChatMessage(message);
        }));
        // start() runs last, so every listener and the chat subscription exist before the
        // presenter can call back.
        mConferencePresenter.start();
    }

    public List<VideoConferenceChatMessage> getChatMessages() {
        return chatMessages;
    }

    public PublishSubject<VideoConferenceChatMessage> getUserChatPublishSubject() {
        return userChatPublishSubject;
    }

    public PublishSubject<VideoConferenceChatMessage> getNewChatMessagePublishSubject() {
        return newChatMessagePublishSubject;
    }

    @Override
    public void showChatMessage(VideoConferenceChatMessage message) {
        // The message is added to the list before it is emitted, so a subscriber that reads
        // chatMessages during onNext already sees it.
        chatMessages.add(message);
        newChatMessagePublishSubject.onNext(message);
    }

    @Override
    public void showInterviewerName(String name) {
        interviewerName = name;
        binding.interviewerName.setText(name);
    }

    @Override
    public void hideLoadingSpinner() {
        binding.ivLoader.clearAnimation();
        binding.loadingLayout.setVisibility(View.GONE);
    }

    @Override
    public void showMyVideo(View view) {
        binding.myContainer.addView(view);
    }

    @Override
    public void showInterviewerVideo(View view) {
        binding.interviewerContainer.addView(view);
    }

    @Override
    public void onVideoConferenceSet() {
        binding.btnChat.setVisibility(View.VISIBLE);
        binding.btnMute.setVisibility(View.VISIBLE);
        binding.btnHangUp.setVisibility(View.VISIBLE);
    }

    @Override
    public void onVideoConferenceEnded(VideoConferenceResult result) {
        // The result goes on the bus before finish(), so whoever listens receives it while the
        // activity is still closing.
        IncodeWelcome.getInstance().getVideoConferenceBus().onNext(result);
        finish();
    }

    @Override
    public void safeOnDestroy() {
        // Subscriptions are cleared before the presenter is destroyed, so no user message reaches
        // a presenter that is shutting down.
        disposables.clear();
        mConferencePresenter.onDestroy();
        super.safeOnDestroy();
    }
}
