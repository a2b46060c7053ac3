package com.telrofen.welcome_sdk.results

/** The QR scan module's end: the scanned text went to the server, or the user left. */
class QRScanResult(resultCode: ResultCode) : BaseResult(resultCode)
