package com.telrofen.welcome_sdk.commons.utils

import android.content.Context
import android.content.pm.PackageManager

object HuaweiUtils {

    private const val HMS_CORE_PACKAGE = "com.huawei.hwid"

    /** True when Huawei Mobile Services (HMS Core) is installed on the device. */
    @JvmStatic
    fun isAvailable(context: Context): Boolean = try {
        context.packageManager.getPackageInfo(HMS_CORE_PACKAGE, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}
