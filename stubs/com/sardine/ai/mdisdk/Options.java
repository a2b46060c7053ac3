// Stand-in for Sardine's Options: the Sardine risk service is not part of this build. Nothing is
// collected or sent, so the values set are not kept.
package com.sardine.ai.mdisdk;

public class Options {
    private Options() {}

    public static class Builder {
        public Builder setClientID(String clientId) {
            return this;
        }

        public Builder setParentSessionKey(String parentSessionKey) {
            return this;
        }

        public Builder setSessionKey(String sessionKey) {
            return this;
        }

        public Builder setUserId(String userId) {
            return this;
        }

        public Builder setEnvironment(String environment) {
            return this;
        }

        public Options build() {
            return new Options();
        }
    }
}
