package com.telrofen.welcome_sdk

import com.telrofen.welcome_sdk.modules.BaseModule
import com.telrofen.welcome_sdk.modules.exceptions.ModuleConfigurationException

/** The modules of a flow, in the order they run. build() checks each module against the others. */
class FlowConfig private constructor(val flowTag: String?, val allModules: List<BaseModule>) {

    class Builder {
        private var flowTag: String? = null
        private val modules = mutableListOf<BaseModule>()

        fun setFlowTag(flowTag: String?) = apply { this.flowTag = flowTag }

        fun addModule(module: BaseModule) = apply { modules.add(module) }

        @Throws(ModuleConfigurationException::class)
        fun build(): FlowConfig {
            val order = modules.map { it.module }
            modules.forEach { it.verifyConfiguration(order) }
            return FlowConfig(flowTag, modules.toList())
        }
    }
}
