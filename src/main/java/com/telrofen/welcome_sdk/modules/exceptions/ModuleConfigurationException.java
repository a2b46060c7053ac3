package com.telrofen.welcome_sdk.modules.exceptions;

/** A flow whose modules are missing one that another needs, or stand in an order that can't run. */
public class ModuleConfigurationException extends Exception {
    public ModuleConfigurationException(String message) {
        super(message);
    }
}
