package com.telrofen.welcome_sdk.data.remote.beans

/** Data the server extracted from a scanned document. */
interface IResponseDocumentScan
