package com.telrofen.welcome_sdk.commons.utils

object RecogKitUtils {

    /** True when the face recognition kit, not only the face detectors, is on the class path. */
    @JvmStatic
    fun isFullRecogKitAvailable(): Boolean = try {
        Class.forName("com.telrofen.recogkitandroid.RecogKitAndroid")
        true
    } catch (e: ClassNotFoundException) {
        false
    }
}
