package com.telrofen.welcome_sdk.data;

/** Keys of the values that travel with an {@link Event}. */
public enum EventValues {
    SCREEN_NAME("screenName"),
    ERROR_MESSAGE("errorMessage"),
    TIMESTAMP("timestamp");

    private final String value;

    EventValues(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
