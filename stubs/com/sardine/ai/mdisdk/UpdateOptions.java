// Stand-in for Sardine's UpdateOptions: the Sardine risk service is not part of this build. Nothing
// is collected or sent, so the flow set is not kept.
package com.sardine.ai.mdisdk;

public class UpdateOptions {
    private UpdateOptions() {}

    public static class Builder {
        public Builder setFlow(String flow) {
            return this;
        }

        public UpdateOptions build() {
            return new UpdateOptions();
        }
    }
}
