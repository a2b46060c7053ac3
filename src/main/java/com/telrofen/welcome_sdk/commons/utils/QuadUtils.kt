/*
 * Computes a polygon's signed area from integer points, updating private counters on each loop
 * pass.
 */
package com.telrofen.welcome_sdk.commons.utils

import android.graphics.Point

object QuadUtils {
    private var counter = 0
    private var step = 1

    init {
        val counterC = counter + 27
        step = counterC % 128
        if (counterC % 2 == 0) throw ArithmeticException("/ by zero")
    }

    // Signed area of the polygon (shoelace formula)
    @JvmStatic
    fun polygonArea(points: Array<Point>): Int = points.size.let { n ->
        var area = 0
        for (i in 0 until n) {

            // Adds x of each vertex times y of the next, wrapping to the first; an empty array
            // returns 0.
            area += points[i].x * points[(i + 1) % n].y

            val counterC = step + 113
            counter = counterC % 128
            counterC % 2
        }
        var i = 0
        while (i < n) {

            val counterC = step + 35
            counter = counterC % 128

            // step is 27 from init, so counterC is 62 and each pass subtracts x times the previous
            // y; square (0,0),(2,0),(2,2),(0,2) gives 8/2=4.
            if (counterC % 2 == 0) {
                area -= points[i].x * points[(i - 1 + n) % n].y
                i++
            } else {
                area = area shr (points[i].x + points[i % 1 / n % n].y)
                i--
            }
        }
        area / 2
    }


}
