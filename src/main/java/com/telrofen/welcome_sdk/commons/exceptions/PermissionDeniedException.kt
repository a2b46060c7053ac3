/*
 * An Exception with the fixed message "Permission denied" and nothing more.
 */
package com.telrofen.welcome_sdk.commons.exceptions

class PermissionDeniedException : Exception("Permission denied")
