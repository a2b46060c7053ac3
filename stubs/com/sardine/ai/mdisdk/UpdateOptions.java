// Stand-in for Sardine's UpdateOptions: the Sardine risk service is not part of this build.
package com.sardine.ai.mdisdk;

public class UpdateOptions {
    public final String flow;

    private UpdateOptions(String flow) {
        this.flow = flow;
    }

    public static class Builder {
        private String flow;

        public Builder setFlow(String flow) {
            this.flow = flow;
            return this;
        }

        public UpdateOptions build() {
            return new UpdateOptions(flow);
        }
    }
}
