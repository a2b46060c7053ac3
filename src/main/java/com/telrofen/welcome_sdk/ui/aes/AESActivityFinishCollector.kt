/*
 * Closes the given AESActivity as soon as a collected Boolean flow emits true; false emissions
 * change nothing.
 */
package com.telrofen.welcome_sdk.ui.aes

import kotlinx.coroutines.flow.FlowCollector

internal class AESActivityFinishCollector(private val activity: AESActivity) : FlowCollector<Boolean>{
    override suspend fun emit(value: Boolean) {
        if(value){
            activity.finish()
        }
    }
}
