/*
 * Publishes a module's result to the caller's subject and then sets a state flow that marks the
 * result as processed. Cancelled and emulator-detected results end the module at once. In workflow
 * mode, the result waits for the SDK's workflow-node callback, and that node is then passed on.
 * Every SDK access goes through welcome(), so setting an instance replaces the singleton
 * everywhere in this class.
 */
package com.telrofen.welcome_sdk.ui

import androidx.lifecycle.ViewModel

import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.data.FlowType
import com.telrofen.welcome_sdk.data.remote.beans.ResponseWorkflowNode
import com.telrofen.welcome_sdk.results.BaseResult
import com.telrofen.welcome_sdk.results.ResultCode

import io.reactivex.subjects.Subject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

abstract class BaseViewModel : ViewModel() {

    private var iwTestInstance: IncodeWelcome? = null
    fun getIwTestInstance(): IncodeWelcome? = iwTestInstance
    fun setIwTestInstance(instance: IncodeWelcome?) {
        iwTestInstance = instance
    }

    /**
     * Starts false and only ever becomes true, in finishWith; nothing here resets it.
     */
    private val moduleResultProcessedFlow = MutableStateFlow(false)
    val moduleResultProcessedState: StateFlow<Boolean> = moduleResultProcessedFlow

    fun <R : BaseResult> publishResult(resultSubject: Subject<R>, result: R) {
        when {
            // These two codes finish straight away even in a workflow, so no workflow node is
            // requested for them.
            result.resultCode == ResultCode.USER_CANCELLED ||
                    (result.resultCode == ResultCode.EMULATOR_DETECTED) -> finishWith(resultSubject, result)
            // In a workflow, the next node is fetched before the result is published and the flow moves on
            welcome().flowType == FlowType.WORKFLOW -> processWorkflowNode {
                // The result is emitted before the node goes out on nextWorkflowModuleBus, so the
                // current module's subscribers see it first.
                finishWith(resultSubject, result)
                welcome().nextWorkflowModuleBus.onNext(it)
            }
            else ->  {
                finishWith(resultSubject, result)
            }
        }
    }

    private fun processWorkflowNode(function: (node: ResponseWorkflowNode) -> Unit) {
        welcome().processWorkflowNode {
            function.invoke(it)
        }
    }

    private fun <R : BaseResult> finishWith(subject: Subject<R>, result: R) {
        subject.onNext(result)
        // This is set after onNext, so an observer that sees true knows the subject has already
        // emitted.
        moduleResultProcessedFlow.value = true
    }

    private fun welcome(): IncodeWelcome = iwTestInstance ?: IncodeWelcome.getInstance()
}
