/*
 * Checks where the accept-video-selfie module sits in a module list by passing the list and
 * VIDEO_ONBOARDING to the inherited verifyNotAfter check. The static counters stateA and stateB
 * are rewritten around that check and have no effect on its outcome.
 */
package com.telrofen.welcome_sdk.modules;

import com.telrofen.welcome_sdk.modules.exceptions.ModuleConfigurationException;

import java.util.List;

public class AcceptVideoSelfie extends BaseModule {
    // Internal counters updated on each call; they hold no configuration state
    private static int stateB = 1;
    private static int stateA = 0;

    public AcceptVideoSelfie() {
        super(Modules.ACCEPT_VIDEO_SELFIE);
    }

    @Override
    public void verifyConfiguration(List<Modules> modules) throws ModuleConfigurationException {
        // stateB becomes (stateA + 69) mod 128, so it is 69 when stateA is 0.
        int next = stateA + 69;
        stateB = next % 128;
        int parity = next % 2;
        verifyNotAfter(modules, Modules.VIDEO_ONBOARDING);
        int next2 = stateA + 55;
        stateB = next2 % 128;
        int parity2 = next2 % 2;
    }
}
