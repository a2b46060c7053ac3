/*
 * Maps each onboarding BaseModule to a CompletableSource. It checks the module's runtime type and
 * calls the matching add method on a DelayedOnboardingHandler. A module type that matches none of
 * the checks maps to Completable.complete(), which finishes at once without touching the handler.
 * The companion's stateA and stateB are shared by every instance and are updated mod 128 on each
 * call.
 */
package com.telrofen.welcome_sdk

import com.telrofen.welcome_sdk.modules.BaseModule
import com.telrofen.welcome_sdk.modules.DocumentScan
import com.telrofen.welcome_sdk.modules.FaceMatch
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.modules.ProcessId
import com.telrofen.welcome_sdk.modules.SelfieScan

import io.reactivex.Completable
import io.reactivex.CompletableSource

import kotlin.jvm.internal.Lambda

/**
 * Only the IdScan branch passes the module itself to the handler; the other branches call add
 * methods that take no arguments.
 */
internal class SetModulesMapper(private val handler: DelayedOnboardingHandler) :
    Lambda<CompletableSource>(1), Function1<BaseModule, CompletableSource> {
    override fun invoke(module: BaseModule): CompletableSource {
        val counter = stateA + 21
        stateB = counter % 128
        val source = mapModule(module)
        val nextCounter = stateA + 111
        stateB = nextCounter % 128
        if (nextCounter % 2 != 0) {
            throw NullPointerException()
        }
        return source
    }

    companion object {
        private var stateA = 1
        private var stateB = 0
    }

    private fun mapModule(module: BaseModule): CompletableSource {
        // The is checks run in order, so an object matching more than one type takes the first
        // branch listed.
        return if (module is IdScan) {
            handler.addIdScanModule(module)
        } else if (module is ProcessId) {
            val source = handler.addProcessIdModule()
            stateB = (stateA + 3) % 128
            source
        } else if (module is DocumentScan) {
            val counter = stateB + 7
            stateA = counter % 128
            if (counter % 2 == 0) {
                handler.addDocumentScanModule()
                throw NullPointerException()
            } else {
                handler.addDocumentScanModule()
            }
        } else if (module is SelfieScan) {
            stateB = (stateA + 17) % 128

            val source = handler.addSelfieScanModule()

            val counter = stateA + 21
            stateB = counter % 128
            if (counter % 2 != 0) {
                throw NullPointerException()
            }

            source
        } else if (module is FaceMatch) {
            stateB = (stateA + 123) % 128
            val source = handler.addFaceMatchModule()
            val counter = stateB + 63
            stateA = counter % 128
            if (counter % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            source
        } else {
            Completable.complete()
        }
    }
}
