package com.telrofen.welcome_sdk.data.remote.errors;

/** The scanned ID is shadowed. */
public class ScanShadowError extends Throwable {
}
