// Stand-in for ViewPump's Interceptor (dev.b3nedikt.viewpump is not served here): an interceptor
// sees each view inflation and may change the view; ViewPump runs the chain for real.
package dev.b3nedikt.viewpump

interface Interceptor {
    fun intercept(chain: Chain): InflateResult

    interface Chain {
        fun request(): InflateRequest

        fun proceed(request: InflateRequest): InflateResult
    }
}
