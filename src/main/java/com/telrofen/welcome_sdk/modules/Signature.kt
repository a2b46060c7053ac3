/*
 * Declares the signature module, which callers create only through Builder.build().
 */
package com.telrofen.welcome_sdk.modules

class Signature private constructor() : BaseModule(Modules.SIGNATURE) {
    class Builder {
        fun build() = Signature()
    }
}
