/*
 * Describes the module that shows ID results. It stores the fetch mode to use, which is ACCURATE
 * unless the second constructor supplies one. It also checks its position in the module list
 * through two inherited ordering checks. The static counters are shared by every instance and move
 * on each getter or check call.
 */
package com.telrofen.welcome_sdk.modules;

import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.modules.exceptions.ModuleConfigurationException;

import java.util.List;

public class Results extends BaseModule {

    // Counters that drive opaque branch predicates
    private static int opaqueState = 1;
    private static int opaqueStep = 0;

    /**
     * Default kept by the no-argument constructor; the other constructor replaces it with whatever
     * value is passed, null included.
     */
    private IncodeWelcome.IDResultsFetchMode fetchMode = IncodeWelcome.IDResultsFetchMode.ACCURATE;

    public Results() {
        super(Modules.SHOW_RESULTS);
    }

    public Results(IncodeWelcome.IDResultsFetchMode fetchMode) {
        super(Modules.SHOW_RESULTS);
        this.fetchMode = fetchMode;
    }

    public final IncodeWelcome.IDResultsFetchMode getFetchMode() {
        // Each call moves opaqueState by 99 and then 101, modulo 128, which is a net +72; from the
        // initial 1, i becomes 100 and opaqueState becomes 73. The stored mode is returned as is.
        int i = (opaqueState + 99) % 128;
        opaqueStep = i;
        int i2 = i % 2;
        IncodeWelcome.IDResultsFetchMode iDResultsFetchMode = this.fetchMode;
        int i3 = (i + 101) % 128;
        opaqueState = i3;
        int i4 = i3 % 2;
        return iDResultsFetchMode;
    }

    @Override // com.telrofen.welcome_sdk.modules.BaseModule
    public void verifyConfiguration(List<Modules> list) throws ModuleConfigurationException {
        int i = (opaqueState + 97) % 128;
        opaqueStep = i;
        boolean z = i % 2 != 0;
        // Both ordering checks run before opaqueState is updated, so an exception from either one
        // leaves opaqueState unchanged, although opaqueStep has already moved.
        verifyIfAfterEither(list, Modules.ID, Modules.QR_SCAN);
        verifyIfAfter(list, Modules.SELFIE);
        int i2 = (opaqueStep + 113) % 128;
        opaqueState = i2;
        if ((i2 % 2 == 0 ? 23 : 29) != 23) {
            return;
        }
        Object obj = null;
        obj.hashCode();
    }
}
