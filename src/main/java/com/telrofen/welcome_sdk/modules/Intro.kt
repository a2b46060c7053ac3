package com.telrofen.welcome_sdk.modules

/** The intro module: a screen that lists the checks the flow will run. */
class Intro(val introChecks: ArrayList<IntroChecks>) : BaseModule(Modules.INTRO)
