package com.telrofen.welcome_sdk.ui.camera.video_selfie;

/** What a video selfie step shows: its frame colour, icon and feedback follow it. */
public enum UiState {
    NEUTRAL, PROCESSING, SUCCESS, WARNING, ERROR, DONE_WITH_ERROR
}
