/*
 * Compares barcode quads by the area QuadUtils.polygonArea gives each one, for use as a comparison
 * function. The result is B's area minus A's, so larger quads sort first. The companion's stateA
 * and stateB counters are stepped on every call and choose the branch taken.
 */
package com.telrofen.welcome_sdk.commons.utils

import com.telrofen.recogkitandroid.IdCaptureKitAndroid

internal class MostProminentBarcodeComparator :
    (IdCaptureKitAndroid.BarcodeQuad, IdCaptureKitAndroid.BarcodeQuad) -> Int {
    override fun invoke(barcodeA: IdCaptureKitAndroid.BarcodeQuad, barcodeB: IdCaptureKitAndroid.BarcodeQuad): Int {
        val i = stateB + 57
        stateA = i % 128
        if (i % 2 != 0) {
            compareByArea(barcodeA, barcodeB)
            throw NullPointerException()
        }
        val comparison = compareByArea(barcodeA, barcodeB)
        stateB = (stateA + 117) % 128
        return comparison
    }

    companion object {
        private var stateA: Int = 0
        private var stateB: Int = 1

        init {
            stateB = (stateA + 91) % 128
        }

        private fun compareByArea(
            barcodeA: IdCaptureKitAndroid.BarcodeQuad,
            barcodeB: IdCaptureKitAndroid.BarcodeQuad
        ): Int {
            val i = stateB + 61
            stateA = i % 128
            // stateB starts at 91 and stays odd, since stateA is always even and stateB is reset
            // to stateA + 117. So i and j here, and i in invoke, are even: the subtraction runs
            // and nothing throws. For areas 50 (A) and 80 (B) the result is 30.
            val comparison = if (i % 2 == 0) {
                QuadUtils.polygonArea(barcodeB.quad) - QuadUtils.polygonArea(barcodeA.quad)
            } else {
                QuadUtils.polygonArea(barcodeB.quad) shl QuadUtils.polygonArea(barcodeA.quad)
            }
            val j = stateB + 119
            stateA = j % 128
            if (j % 2 != 0) {
                throw NullPointerException()
            }
            return comparison
        }
    }
}
