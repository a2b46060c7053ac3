package com.telrofen.welcome_sdk.modules

import com.telrofen.welcome_sdk.modules.exceptions.ModuleConfigurationException

/**
 * Has no settings of its own; only its Modules.ANTIFRAUD identity is passed on.
 */
class Antifraud : BaseModule(Modules.ANTIFRAUD) {

    // Antifraud places no requirements on the other configured modules.
    @Throws(ModuleConfigurationException::class)
    override fun verifyConfiguration(modules: List<Modules>) {
    }

}
