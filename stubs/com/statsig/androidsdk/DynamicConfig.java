// Stand-in for Statsig's DynamicConfig: the experiment service is not part of this build. It holds
// no values: every getter answers with the default the caller gives.
package com.statsig.androidsdk;

public class DynamicConfig {
    public String getString(String key, String defaultValue) {
        return defaultValue;
    }

    public int getInt(String key, int defaultValue) {
        return defaultValue;
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return defaultValue;
    }

    public long getLong(String key, long defaultValue) {
        return defaultValue;
    }

    /** No nested configs. */
    public DynamicConfig getConfig(String key) {
        return null;
    }

    public boolean getIsUserInExperiment() {
        return false;
    }

    public boolean getIsExperimentActive() {
        return false;
    }
}
