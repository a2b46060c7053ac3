// Stand-in for ViewPump's InflateRequest (dev.b3nedikt.viewpump is not served here): one view to
// inflate, and how to create it when no interceptor does.
package dev.b3nedikt.viewpump

import android.content.Context
import android.util.AttributeSet
import android.view.View

class InflateRequest(
    val name: String,
    val context: Context,
    val attrs: AttributeSet?,
    val parent: View?,
    val fallbackViewCreator: (InflateRequest) -> View?,
)
