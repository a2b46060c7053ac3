/*
 * Carries a result code and a nullable list of checks; its error is always null.
 */
package com.telrofen.welcome_sdk.results

import com.telrofen.welcome_sdk.data.remote.beans.EKYBResultCheck

class EKYBResult @JvmOverloads constructor(resultCode: ResultCode, val checks: List<EKYBResultCheck>? = null) :
    BaseResult(resultCode)
