// Stand-in for Sardine's MobileIntelligence: the Sardine risk service is not part of this build.
// It keeps the options it is given and answers each submission at once with success; nothing is
// collected or sent.
package com.sardine.ai.mdisdk;

import android.content.Context;

public final class MobileIntelligence {
    private static Options options;
    private static String flow;

    private MobileIntelligence() {}

    public interface Callback<T> {
        void onSuccess(T result);

        default void onError(Exception exception) {}
    }

    public static class SubmitResponse {}

    public static void init(Context context, Options options) {
        MobileIntelligence.options = options;
    }

    public static void updateOptions(UpdateOptions updateOptions) {
        flow = updateOptions.flow;
    }

    public static void submitData(Callback<SubmitResponse> callback) {
        if (options == null) {
            callback.onError(new IllegalStateException("MobileIntelligence.init was not called"));
            return;
        }
        callback.onSuccess(new SubmitResponse());
    }

    public static Options getOptions() {
        return options;
    }

    public static String getFlow() {
        return flow;
    }
}
