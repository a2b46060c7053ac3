// Stand-in for ViewPump (dev.b3nedikt.viewpump is not served here). ViewPump.init registers the
// interceptors; ViewPump.wrap(base) gives a context whose LayoutInflater runs every inflated view
// through them, in order, the last link creating the view (the activity's factory, e.g. AppCompat's,
// else the framework's classes).
package dev.b3nedikt.viewpump

import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import org.xmlpull.v1.XmlPullParser

/**
 * Keeps the interceptor list from init, read again on each inflation, and routes every view
 * through it: wrap returns a context that hands out one cached PumpLayoutInflater, which wraps any
 * factory set on it in a PumpFactory, or installs one before inflating if none is set. RealChain
 * calls the interceptors in registration order, and after the last one the request's fallback
 * runs. That fallback tries the wrapped factory first, then the framework classes under the
 * android.widget, android.view and android.webkit prefixes, and gives null when attrs is null.
 */
object ViewPump {
    private var interceptors: List<Interceptor> = emptyList()

    @JvmStatic
    fun init(vararg interceptors: Interceptor) {
        this.interceptors = interceptors.toList()
    }

    /** Runs the request through the registered interceptors. */
    @JvmStatic
    fun inflate(request: InflateRequest): InflateResult = RealChain(interceptors, 0, request).proceed(request)

    /** Wraps base (first through wrapContext, if given) so that its inflations pass through ViewPump. */
    @JvmStatic
    @JvmOverloads
    fun wrap(base: Context, wrapContext: WrapContext? = null): Context =
        PumpContextWrapper(wrapContext?.perform(base) ?: base)

    private class RealChain(
        private val interceptors: List<Interceptor>,
        private val index: Int,
        private val request: InflateRequest,
    ) : Interceptor.Chain {
        override fun request(): InflateRequest = request

        override fun proceed(request: InflateRequest): InflateResult =
            if (index < interceptors.size) {
                interceptors[index].intercept(RealChain(interceptors, index + 1, request))
            } else {
                InflateResult(request.fallbackViewCreator(request))
            }
    }

    private class PumpContextWrapper(base: Context) : ContextWrapper(base) {
        private var inflater: LayoutInflater? = null

        override fun getSystemService(name: String): Any? {
            if (name == Context.LAYOUT_INFLATER_SERVICE) {
                return inflater ?: PumpLayoutInflater(LayoutInflater.from(baseContext), this).also { inflater = it }
            }
            return super.getSystemService(name)
        }
    }

    private class PumpLayoutInflater(original: LayoutInflater, context: Context) : LayoutInflater(original, context) {
        override fun cloneInContext(newContext: Context): LayoutInflater = PumpLayoutInflater(this, newContext)

        override fun setFactory(factory: Factory) {
            super.setFactory2(PumpFactory(this, factory))
        }

        override fun setFactory2(factory: Factory2) {
            super.setFactory2(PumpFactory(this, factory))
        }

        override fun inflate(parser: XmlPullParser, root: ViewGroup?, attachToRoot: Boolean): View {
            if (factory == null) {
                super.setFactory2(PumpFactory(this, null))
            }
            return super.inflate(parser, root, attachToRoot)
        }

        /** The framework's own creation: android.widget / android.view / android.webkit, or a full class name. */
        fun createFrameworkView(request: InflateRequest): View? {
            val attrs = request.attrs ?: return null
            val prefixes = if (request.name.contains('.')) listOf(null) else listOf("android.widget.", "android.view.", "android.webkit.")
            for (prefix in prefixes) {
                try {
                    return createView(request.context, request.name, prefix, attrs)
                } catch (e: ClassNotFoundException) {
                    // try the next package
                }
            }
            return null
        }
    }

    private class PumpFactory(
        private val inflater: PumpLayoutInflater,
        private val delegate: LayoutInflater.Factory?,
    ) : LayoutInflater.Factory2 {
        override fun onCreateView(parent: View?, name: String, context: Context, attrs: AttributeSet): View? =
            inflate(InflateRequest(name, context, attrs, parent) { request ->
                val fromDelegate = when (delegate) {
                    is LayoutInflater.Factory2 -> delegate.onCreateView(request.parent, request.name, request.context, attrs)
                    null -> null
                    else -> delegate.onCreateView(request.name, request.context, attrs)
                }
                fromDelegate ?: inflater.createFrameworkView(request)
            }).view

        override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? =
            onCreateView(null, name, context, attrs)
    }
}
