package com.telrofen.welcome_sdk.ui.camera.video_selfie_variant_b.video_selfie_checks

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/** One thing the video selfie will ask of the user, as its intro lists it. */
data class VideoSelfieIntroCheck(@DrawableRes val drawableId: Int, @StringRes val textId: Int)
