/*
 * Configures the personal-data verification step with seven flags, set through a chained Builder
 * and copied into read-only properties when build runs.
 */
package com.telrofen.welcome_sdk.modules

/** Verifies the user's personal data against public registries; each flag asks for one field. */
class EKYC private constructor(builder: Builder) : BaseModule(Modules.EXTERNAL_VERIFICATION) {
    /**
     * Read once from the builder during construction; later builder calls affect only modules
     * built afterwards.
     */
    val verifyName = builder.verifyName
    val verifyEmail = builder.verifyEmail
    val verifyAddress = builder.verifyAddress
    val verifyPhone = builder.verifyPhone
    val verifyTaxId = builder.verifyTaxId
    val verifyDateOfBirth = builder.verifyDateOfBirth
    val verifyNationality = builder.verifyNationality

    class Builder {
        /**
         * Every flag starts false, so a module built without setters asks to verify no field.
         */
        internal var verifyName = false
        internal var verifyEmail = false
        internal var verifyAddress = false
        internal var verifyPhone = false
        internal var verifyTaxId = false
        internal var verifyDateOfBirth = false
        internal var verifyNationality = false

        /**
         * Each setter returns the builder through apply, so calls chain:
         * Builder().setVerifyName(true).setVerifyEmail(true).build() asks for name and email only.
         */
        fun setVerifyName(verify: Boolean) = apply { verifyName = verify }
        fun setVerifyEmail(verify: Boolean) = apply { verifyEmail = verify }
        fun setVerifyAddress(verify: Boolean) = apply { verifyAddress = verify }
        fun setVerifyPhone(verify: Boolean) = apply { verifyPhone = verify }
        fun setVerifyTaxId(verify: Boolean) = apply { verifyTaxId = verify }
        fun setVerifyDateOfBirth(verify: Boolean) = apply { verifyDateOfBirth = verify }
        fun setVerifyNationality(verify: Boolean) = apply { verifyNationality = verify }
        fun build() = EKYC(this)
    }
}
