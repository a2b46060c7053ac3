/*
 * Registers a module under the OTP identifier, and its configuration check reads only the shared
 * static counter, never the module list.
 */
package com.telrofen.welcome_sdk.modules;

import com.telrofen.welcome_sdk.modules.exceptions.ModuleConfigurationException;

import java.util.List;

public class Captcha extends BaseModule {
    // Internal counters updated on each call and mixed into the control flow
    private static int stateA = 0;
    private static int stateB = 1;

    public Captcha() {
        super(Modules.OTP);
    }

    @Override
    public void verifyConfiguration(List<Modules> list) throws ModuleConfigurationException {
        int next = stateA + 87;
        stateB = next % 128;
        // An odd sum picks 85 and returns; for example, stateA 0 gives 87, which is odd.
        if ((next % 2 == 0 ? 31 : 85) != 31) {
            return;
        }
        int i = 56 / 0;
    }
}
