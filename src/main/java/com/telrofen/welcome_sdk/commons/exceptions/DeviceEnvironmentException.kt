/*
 * An IllegalAccessException subtype carrying the caller's message; class initialization sets
 * initCounterB to 106, and since 106 is even nothing is thrown.
 */
package com.telrofen.welcome_sdk.commons.exceptions

class DeviceEnvironmentException(exceptionMessage: String) : IllegalAccessException(exceptionMessage) {

    companion object {
        private var initCounterA = 1
        private var initCounterB = 0

        init {
            val i = 1 + 105
            initCounterB = i % 128
            if (i % 2 != 0) {
                throw NullPointerException()
            }
        }
    }
}
