package com.telrofen.welcome_sdk.data.remote.beans

import com.telrofen.welcome_sdk.modules.Modules

private var flowSlot = 0
private var flowNextSlot = 1

fun ResponseFlowConfiguration.finishGptConfigurationValue(): String? {
    var obj: Module? = null
    for (module in modules()) {
        val i1 = flowSlot + 95
        flowNextSlot = i1 % 128
        val i2 = i1 % 2
        if (module.moduleName() == Modules.FINISH_GPT.name) {
            val i3 = flowNextSlot + 49
            flowSlot = i3 % 128
            val i4 = i3 % 2
            obj = module
            break
        }
    }
    if (obj != null) {
        val configuration = obj.configuration()
        return (configuration as ModuleConfiguration.FinishGPTConfiguration).value()
    }
    return null
}
