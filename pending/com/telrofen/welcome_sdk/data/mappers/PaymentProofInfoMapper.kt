package com.telrofen.welcome_sdk.data.mappers

import com.telrofen.welcome_sdk.data.remote.beans.ResponsePaymentProofInfo
import com.telrofen.welcome_sdk.results.PaymentProofInfoResult

// Some fields are read through the bean's indexed accessor, selected by the sum of the two keys
fun ResponsePaymentProofInfo.cancel() = PaymentProofInfoResult(
	this.cancel(), this.IncodeWelcomeAPI(),
	ResponsePaymentProofInfo.getDateOfExpiryCheckDigit(arrayOf<Any?>(this), 2101564543, -2101564543, System.identityHashCode(this)) as String?,
	ResponsePaymentProofInfo.getDateOfExpiryCheckDigit(arrayOf<Any?>(this), 559348768, -559348766, System.identityHashCode(this)) as String?,
	this.dispatchDisplayHint(), this.getDrawableState(),
	ResponsePaymentProofInfo.getDateOfExpiryCheckDigit(arrayOf<Any?>(this), -653389001, 653389002, System.identityHashCode(this)) as String?,
	this.skipCurrentValidationPhase(), this.getObbDir(), this.ArrayList(), this.ProcessIdModuleRepositorysaveProcessIdResult11(), this.indexOfChild(), this.providesIdCaptureKitObservable()
)
