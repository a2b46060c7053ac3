package com.telrofen.welcome_sdk

/** Which of the user's documents a module works on: the first ID or a second one. */
enum class IdCategory { FIRST, SECOND }
