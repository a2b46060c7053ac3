/*
 * An open Exception base; the permission exceptions extend it, so one catch covers them.
 */
package com.telrofen.welcome_sdk.commons.exceptions.video_selfie

open class VideoSelfieException(message: String) : Exception(message)
