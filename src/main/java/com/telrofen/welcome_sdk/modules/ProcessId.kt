/*
 * Configures the ID processing step with an ID category, and rejects flows where the ID capture
 * module is missing or comes later.
 */
package com.telrofen.welcome_sdk.modules

import com.telrofen.welcome_sdk.IdCategory
import com.telrofen.welcome_sdk.modules.exceptions.ModuleConfigurationException

/** Sends the captured ID to the server's checks and fetches its OCR. */
class ProcessId private constructor(val idCategory: IdCategory) : BaseModule(Modules.PROCESS_ID) {

    @Throws(ModuleConfigurationException::class)
    override fun verifyConfiguration(modules: List<Modules>) {
        // For example, [ID, PROCESS_ID] passes, [PROCESS_ID, ID] throws
        // InvalidModuleOrderException, and [PROCESS_ID] alone throws MissingModuleException.
        verifyIfAfter(modules, Modules.ID)
    }

    class Builder {
        private var idCategory = IdCategory.FIRST
        fun setIdCategory(idCategory: IdCategory) = apply { this.idCategory = idCategory }
        fun build() = ProcessId(idCategory)
    }
}
