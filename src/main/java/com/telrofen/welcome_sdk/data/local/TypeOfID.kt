package com.telrofen.welcome_sdk.data.local

/**
 * The type of ID that a scan was classified as, carried by ScanClassificationError. No caller names
 * a value.
 */
enum class TypeOfID
