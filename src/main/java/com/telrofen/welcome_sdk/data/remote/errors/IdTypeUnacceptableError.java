package com.telrofen.welcome_sdk.data.remote.errors;

/** The scanned ID is of a type the session does not accept. */
public class IdTypeUnacceptableError extends Throwable {
}
