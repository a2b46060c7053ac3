// Stand-in for Restring (dev.b3nedikt.restring is not served here): string overrides kept in memory
// per locale; a context from wrapContext serves them from getString/getText, and falls back to the
// app's own strings for every name without an override.
package dev.b3nedikt.restring

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import java.util.Locale

object Restring {
    private val strings = mutableMapOf<Locale, MutableMap<String, CharSequence>>()

    /** The locale whose overrides are served. */
    @JvmStatic
    var locale: Locale = Locale.getDefault()

    @JvmStatic
    fun putStrings(locale: Locale, strings: Map<String, CharSequence>) {
        this.strings.getOrPut(locale) { mutableMapOf() }.putAll(strings)
    }

    @JvmStatic
    fun getStrings(locale: Locale): Map<String, CharSequence> = strings[locale].orEmpty()

    @JvmStatic
    fun wrapContext(base: Context): Context = RestringContextWrapper(base)

    internal fun override(resources: Resources, id: Int): CharSequence? {
        val overrides = strings[locale] ?: return null
        val name = try {
            resources.getResourceEntryName(id)
        } catch (e: Resources.NotFoundException) {
            return null
        }
        return overrides[name]
    }

    private class RestringContextWrapper(base: Context) : ContextWrapper(base) {
        private val resources by lazy { RestringResources(base.resources) }

        override fun getResources(): Resources = resources
    }

    @Suppress("DEPRECATION")
    private class RestringResources(base: Resources) : Resources(base.assets, base.displayMetrics, base.configuration) {
        override fun getText(id: Int): CharSequence = override(this, id) ?: super.getText(id)

        override fun getText(id: Int, def: CharSequence?): CharSequence? = override(this, id) ?: super.getText(id, def)

        override fun getString(id: Int): String = getText(id).toString()

        override fun getString(id: Int, vararg formatArgs: Any?): String =
            String.format(configuration.locales[0], getString(id), *formatArgs)
    }
}
