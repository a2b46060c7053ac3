/*
 * Declares a javax.inject scope annotation, kept at runtime, for injected bindings.
 */
package com.telrofen.welcome_sdk.commons.scopes

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ActivityScope
