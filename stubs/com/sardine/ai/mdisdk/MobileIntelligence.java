// Stand-in for Sardine's MobileIntelligence: the Sardine risk service is not part of this build.
// A submission after init is answered at once with success, one before it with an error; nothing
// is collected or sent.
package com.sardine.ai.mdisdk;

import android.content.Context;

public final class MobileIntelligence {
    private static Options options;

    private MobileIntelligence() {}

    public interface Callback<T> {
        void onSuccess(T result);

        default void onError(Exception exception) {}
    }

    public static class SubmitResponse {}

    public static void init(Context context, Options options) {
        MobileIntelligence.options = options;
    }

    public static void updateOptions(UpdateOptions updateOptions) {}

    public static void submitData(Callback<SubmitResponse> callback) {
        if (options == null) {
            callback.onError(new IllegalStateException("MobileIntelligence.init was not called"));
            return;
        }
        callback.onSuccess(new SubmitResponse());
    }
}
