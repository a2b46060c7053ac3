// Stand-in for ViewPump's InflateResult (dev.b3nedikt.viewpump is not served here): the view an
// inflation produced (null when nothing could create it).
package dev.b3nedikt.viewpump

import android.view.View

class InflateResult(val view: View?)
