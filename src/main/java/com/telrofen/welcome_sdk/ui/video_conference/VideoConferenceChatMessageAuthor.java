package com.telrofen.welcome_sdk.ui.video_conference;

/** Who wrote a chat message; the ordinal is the chat row's view type. */
public enum VideoConferenceChatMessageAuthor {
    INTERVIEWER, USER
}
