// Stand-in for ViewPump's WrapContext (dev.b3nedikt.viewpump is not served here): a step that
// wraps an activity's base context before ViewPump wraps it (ViewPump.wrap).
package dev.b3nedikt.viewpump

import android.content.Context

fun interface WrapContext {
    fun perform(base: Context): Context
}
