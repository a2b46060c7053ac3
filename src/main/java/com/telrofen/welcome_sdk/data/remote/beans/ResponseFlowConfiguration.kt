/*
 * Parses the flow configuration body into an ordered list of modules. Only a module named after
 * Modules.FINISH_GPT gets a configuration, a FinishGPTConfiguration holding an optional string.
 * finishGptConfigurationValue scans the modules for the first one with that name and returns its
 * value, or null when no such module exists.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import com.telrofen.welcome_sdk.modules.Modules
import okhttp3.ResponseBody
import org.json.JSONObject

private var flowSlot = 0
private var flowNextSlot = 1

fun ResponseFlowConfiguration.finishGptConfigurationValue(): String? {
    var obj: Module? = null
    // The break makes the first module with the matching name win, even if more share that name.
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
        // The cast holds for modules built by fromJson, which give every module with this name a
        // FinishGPTConfiguration.
        return (configuration as ModuleConfiguration.FinishGPTConfiguration).value()
    }
    return null
}

/** The modules of the session's flow, in order. */
class ResponseFlowConfiguration(private val modules: List<Module>) {
    fun modules() = modules

    companion object {
        @JvmStatic
        fun parse(body: ResponseBody): ResponseFlowConfiguration {
            // A body that lacks "modules" or is not JSON throws JSONException.
            val array = JSONObject(body.string()).getJSONArray("modules")
            // The modules keep the order of the array.
            return ResponseFlowConfiguration((0 until array.length()).map { Module.fromJson(array.getJSONObject(it)) })
        }
    }
}

/** A module of the flow and its configuration. */
class Module(private val moduleName: String, private val configuration: ModuleConfiguration?) {
    fun moduleName() = moduleName

    fun configuration() = configuration

    companion object {
        fun fromJson(json: JSONObject): Module {
            val name = json.getString("name")
            // A missing "configuration" leaves the value null, while a configuration without
            // "value" gives an empty string through optString.
            val configuration = json.optJSONObject("configuration")
            return Module(name, if (name == Modules.FINISH_GPT.name) {
                ModuleConfiguration.FinishGPTConfiguration(configuration?.optString("value"))
            } else {
                null
            })
        }
    }
}

/** Configuration the server gives a module. */
sealed class ModuleConfiguration {
    class FinishGPTConfiguration(private val value: String?) : ModuleConfiguration() {
        fun value() = value
    }
}
