/*
 * Module registered as NAME_CAPTURE whose configuration check only delegates to
 * verifyAddAndProcessDataNotAfterApprove on the given modules.
 */
package com.telrofen.welcome_sdk.modules

import com.telrofen.welcome_sdk.modules.exceptions.ModuleConfigurationException

class Name : BaseModule(Modules.NAME_CAPTURE) {
    @Throws(ModuleConfigurationException::class)
    override fun verifyConfiguration(modules: List<Modules>) {
        verifyAddAndProcessDataNotAfterApprove(modules)
    }
}
