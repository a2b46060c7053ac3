/*
 * Supplies a sign-document response callback that takes each response and deliberately ignores it.
 */
package com.telrofen.welcome_sdk.ui.aes

import com.telrofen.welcome_sdk.data.remote.beans.ResponseSignDocument

internal object NetworkCallResultHandler : (ResponseSignDocument) -> Unit {
    override fun invoke(document: ResponseSignDocument) {
        // The response is not used.
    }
}
