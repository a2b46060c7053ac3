package com.telrofen.welcome_sdk.data.remote.errors;

/** The server found no face on the scanned ID. */
public class ScanFacesNotFoundServerError extends Throwable {
}
