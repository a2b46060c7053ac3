package com.telrofen.welcome_sdk.modules

/** Checks the user's CURP (Mexico's population registry key). */
class CurpValidation private constructor() : BaseModule(Modules.CURP_VALIDATION) {
    class Builder {
        fun build() = CurpValidation()
    }
}
