/*
 * An Exception subclass that carries only the message it is given.
 */
package com.telrofen.welcome_sdk.commons.exceptions

class IncodeGenericError(message: String) : Exception(message)
