package com.telrofen.welcome_sdk.data;

/** Keys of the values that travel with an {@link Event}. */
public enum EventValues {
    SCREEN_NAME("screenName"),
    ERROR_MESSAGE("errorMessage"),
    TIMESTAMP("timestamp"),
    AUDIO_ENABLED("audioEnabled"),
    CAMERA_FACING("cameraFacing"),
    FILE_NAME("fileName"),
    PROCESSING_STATES("processingStates"),
    VIDEO_SIZE("videoSize");

    private final String value;

    EventValues(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
