/*
 * Pairs a document with its signing status, which starts as unsigned.
 */
package com.telrofen.welcome_sdk.ui.aes

import com.telrofen.welcome_sdk.data.remote.beans.Document

data class DocumentState(val document: Document, val signed: Boolean = false)
