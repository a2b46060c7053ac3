package com.telrofen.welcome_sdk.data.remote.errors;

/** The scanned ID is not sharp enough. */
public class ScanSharpnessError extends Throwable {
}
