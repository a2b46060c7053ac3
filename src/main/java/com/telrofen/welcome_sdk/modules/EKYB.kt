/*
 * Configures the business verification step with three display flags, which a Builder sets.
 */
package com.telrofen.welcome_sdk.modules

/** Verifies the user's business against public registries. */
class EKYB private constructor(builder: Builder) : BaseModule(Modules.EKYB) {
    /**
     * Copied from the builder once at construction, so changing the builder later does not touch a
     * module already built.
     */
    val isShowAddress = builder.showAddress
    val isShowBusinessName = builder.showBusinessName
    val isShowTaxId = builder.showTaxId

    /**
     * All three flags default to true.
     */
    class Builder {
        internal var showAddress = true
        internal var showBusinessName = true
        internal var showTaxId = true

        fun setShowAddress(show: Boolean) = apply { showAddress = show }
        fun setShowBusinessName(show: Boolean) = apply { showBusinessName = show }
        fun setShowTaxId(show: Boolean) = apply { showTaxId = show }
        fun build() = EKYB(this)
    }
}
