package com.telrofen.welcome_sdk.ui.camera.video_selfie;

/** The outcome of processing a scan step's capture. */
public enum ScanResult {
    SUCCESS, SUCCESS_WITH_WARNINGS, RETRY, FAILURE
}
