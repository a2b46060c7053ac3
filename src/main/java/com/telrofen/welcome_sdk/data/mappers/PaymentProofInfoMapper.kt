/*
 * Copies the payment proof response fields into the public result type.
 */
package com.telrofen.welcome_sdk.data.mappers

import com.telrofen.welcome_sdk.data.remote.beans.ResponsePaymentProofInfo
import com.telrofen.welcome_sdk.results.PaymentProofInfoResult

/**
 * Arguments bind by position, so this order must match the PaymentProofInfoResult constructor's
 * parameter order.
 */
fun ResponsePaymentProofInfo.toPaymentProofInfoResult() = PaymentProofInfoResult(
	rfcIssuer, issuerName, rfcReceiver, receiverName, fiscalInvoice, issueDate, certificationDate, rfcPac,
	totalCfdi, voucherEffect, cancellationStatus, validationCode, status
)
