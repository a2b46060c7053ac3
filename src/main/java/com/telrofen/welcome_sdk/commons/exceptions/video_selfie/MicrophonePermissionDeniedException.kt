/*
 * A PermissionsDeniedException with a fixed microphone message, so a VideoSelfieException catch
 * also catches it.
 */
package com.telrofen.welcome_sdk.commons.exceptions.video_selfie

class MicrophonePermissionDeniedException : PermissionsDeniedException("Microphone permission denied")
