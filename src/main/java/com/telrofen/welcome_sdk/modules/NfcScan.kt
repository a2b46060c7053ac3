/*
 * Configures the NFC chip reading step with three flags: whether to process the read data, and
 * whether to show each of two confirmation screens.
 */
package com.telrofen.welcome_sdk.modules

/** Reads the chip of an ID or passport over NFC. */
class NfcScan private constructor(builder: Builder) : BaseModule(Modules.NFC_SCAN) {
    val isProcessNfcData = builder.processNfcData
    val isShowNfcSymbolConfirmationScreen = builder.showNfcSymbolConfirmationScreen
    val isShowInitialDataConfirmationScreen = builder.showInitialDataConfirmationScreen

    class Builder {
        /**
         * All three default to true, so a plain build processes the data and shows both screens.
         */
        internal var processNfcData = true
        internal var showNfcSymbolConfirmationScreen = true
        internal var showInitialDataConfirmationScreen = true

        fun setProcessNfcData(process: Boolean) = apply { processNfcData = process }
        /**
         * The only setter here that takes a nullable value; null keeps the current setting.
         */
        fun setShowNfcSymbolConfirmationScreen(show: Boolean?) = apply { show?.let { showNfcSymbolConfirmationScreen = it } }
        fun setShowInitialDataConfirmationScreen(show: Boolean) = apply { showInitialDataConfirmationScreen = show }
        fun build() = NfcScan(this)
    }
}
