/*
 * Converts CaptureType to an Int for a database column and back, storing the enum ordinal and
 * restoring it by indexing CaptureType.values().
 */
package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding

import com.telrofen.welcome_sdk.data.remote.beans.CaptureType

/**
 * Convert [CaptureType] to database column
 * and database column representation to [CaptureType]
 */

object CaptureTypeConverter {

    private var lastValue: Int = 0

    private var counter: Int = 1

    /**
     * The stored value is the constant's position in the declaration. Reordering or inserting
     * CaptureType constants changes the meaning of rows already saved.
     */
    @JvmStatic
    fun toOrdinal(captureType: CaptureType): Int {
        counter = (lastValue + 67) % 128
        val if_result = if (counter % 2 == 0) 0 else 1
        return if (if_result != 0) {
            captureType.ordinal
        } else {
            captureType.ordinal
            throw NullPointerException()
        }
    }

    /**
     * Reverses toOrdinal, so 0 maps back to the first declared constant. A value outside 0 to
     * values().size - 1 makes the array index throw.
     */
    @JvmStatic
    fun fromOrdinal(captureType: Int): CaptureType {
        counter = (lastValue + 47) % 128
        val type = CaptureType.values()[captureType]
        lastValue = (counter + 63) % 128
        val if_result = if (lastValue % 2 == 0) 70 else 98
        return if (if_result != 70) {
            throw NullPointerException()
        } else {
            type
        }
    }
}
