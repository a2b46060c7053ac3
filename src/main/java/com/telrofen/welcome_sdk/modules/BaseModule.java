package com.telrofen.welcome_sdk.modules;

import com.telrofen.welcome_sdk.modules.exceptions.InvalidModuleOrderException;
import com.telrofen.welcome_sdk.modules.exceptions.MissingModuleException;
import com.telrofen.welcome_sdk.modules.exceptions.ModuleConfigurationException;

import java.util.List;

/** One step of a flow. verifyConfiguration checks it against the flow's modules, in their order. */
public abstract class BaseModule {
    private final Modules module;

    protected BaseModule(Modules module) {
        this.module = module;
    }

    public Modules getModule() {
        return module;
    }

    public void verifyConfiguration(List<Modules> modules) throws ModuleConfigurationException {
    }

    /** Needs {@code other} earlier in the flow. */
    protected void verifyIfAfter(List<Modules> modules, Modules other) throws ModuleConfigurationException {
        if (!modules.contains(other)) {
            throw new MissingModuleException(module + " needs " + other);
        }
        verifyOrder(modules, other);
    }

    /** Needs {@code first} or {@code second} earlier in the flow. */
    protected void verifyIfAfterEither(List<Modules> modules, Modules first, Modules second) throws ModuleConfigurationException {
        if (modules.contains(first)) {
            verifyOrder(modules, first);
        } else if (modules.contains(second)) {
            verifyOrder(modules, second);
        } else {
            throw new MissingModuleException(module + " needs " + first + " or " + second);
        }
    }

    /** Can't come after {@code other}. */
    protected void verifyNotAfter(List<Modules> modules, Modules other) throws ModuleConfigurationException {
        if (modules.contains(other) && modules.indexOf(other) < modules.indexOf(module)) {
            throw new InvalidModuleOrderException(module + " can't come after " + other);
        }
    }

    /** Can't run in one flow with {@code other}. */
    protected void verifyNotTogether(List<Modules> modules, Modules other) throws ModuleConfigurationException {
        if (modules.contains(other)) {
            throw new InvalidModuleOrderException(module + " can't run with " + other);
        }
    }

    /** Modules that add or process data can't come after the user's approval. */
    protected void verifyAddAndProcessDataNotAfterApprove(List<Modules> modules) throws ModuleConfigurationException {
        verifyNotAfter(modules, Modules.USER_APPROVAL);
    }

    private void verifyOrder(List<Modules> modules, Modules other) throws InvalidModuleOrderException {
        if (modules.indexOf(other) > modules.indexOf(module)) {
            throw new InvalidModuleOrderException(module + " must come after " + other);
        }
    }
}
