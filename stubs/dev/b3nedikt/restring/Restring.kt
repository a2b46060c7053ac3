// Stand-in for Restring (dev.b3nedikt.restring is not served here): it keeps the locale whose string
// overrides would be served; the code puts no overrides, so a context from wrapContext serves the
// app's own strings.
package dev.b3nedikt.restring

import android.content.Context
import android.content.ContextWrapper
import java.util.Locale

object Restring {
    /** The locale whose overrides are served. */
    @JvmStatic
    var locale: Locale = Locale.getDefault()

    @JvmStatic
    fun wrapContext(base: Context): Context = ContextWrapper(base)
}
