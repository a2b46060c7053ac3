package com.telrofen.welcome_sdk.commons.exceptions

import java.io.IOException

/** Thrown by the connectivity interceptor when the device has no usable network. */
class NoConnectivityException : IOException("No network connection")
