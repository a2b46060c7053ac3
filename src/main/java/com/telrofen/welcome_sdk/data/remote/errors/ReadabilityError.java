package com.telrofen.welcome_sdk.data.remote.errors;

/** The scanned ID could not be read. */
public class ReadabilityError extends Throwable {
}
