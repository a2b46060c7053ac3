/*
 * Geolocation step with no options, built directly through its public constructor.
 */
package com.telrofen.welcome_sdk.modules

class Geolocation : BaseModule(Modules.GEOLOCATION)
