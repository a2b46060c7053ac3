package com.telrofen.welcome_sdk.ui.camera.video_selfie_variant_b
