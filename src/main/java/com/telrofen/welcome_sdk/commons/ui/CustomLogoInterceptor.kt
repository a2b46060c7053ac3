/*
 * Replaces the top logo image as views are inflated. Once a theme configuration is stored, every
 * inflated ImageView with the top logo id shows the configured drawable. With no stored
 * configuration, results pass through unchanged, so the configuration must be set before
 * inflation.
 */
package com.telrofen.welcome_sdk.commons.ui

import android.widget.ImageView
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.ThemeConfiguration
import dev.b3nedikt.viewpump.InflateResult
import dev.b3nedikt.viewpump.Interceptor

/**
 * An interceptor that modifies the logo resource before it is displayed in the view
 */
internal object CustomLogoInterceptor : Interceptor {

    private var themeConfiguration: ThemeConfiguration? = null

    fun setThemeConfiguration(themeConfiguration: ThemeConfiguration?) {
        this.themeConfiguration = themeConfiguration
    }

    override fun intercept(chain: Interceptor.Chain): InflateResult {
        val inflateResult = chain.proceed(chain.request())
        themeConfiguration?.let {
            val view = inflateResult.view
            if (view is ImageView && view.id == R.id.ivLogoTop) {
                val logoResourceId = it.logo
                // A negative logo id, for example -1, falls back to the bundled top logo drawable.
                view.setImageResource(if (logoResourceId >= 0) logoResourceId else R.drawable.onboard_sdk_logo_top)
            }
        }
        return inflateResult
    }
}
