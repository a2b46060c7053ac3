/*
 * An open base for permission failures with a default message; it extends VideoSelfieException.
 */
package com.telrofen.welcome_sdk.commons.exceptions.video_selfie

open class PermissionsDeniedException(message: String = "Permissions denied") : VideoSelfieException(message)
