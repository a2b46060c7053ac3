// Stand-in for Statsig's client: the experiment service is not part of this build. Every
// experiment is one the user is not in, so each value read is the default the caller gives.
package com.statsig.androidsdk;

public final class Statsig {
    private Statsig() {}

    public static DynamicConfig getExperiment(String experimentName, boolean keepDeviceValue) {
        return new DynamicConfig();
    }
}
