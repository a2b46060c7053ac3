package com.telrofen.welcome_sdk.modules

/** The tax ID validation module: the user enters a tax ID and the server validates it. */
class TaxIdValidation : BaseModule(Modules.TAX_ID_VALIDATION)
