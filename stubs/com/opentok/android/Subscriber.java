// Stand-in for OpenTok's Subscriber: the video service is not part of this build. It holds an empty
// view and a renderer; no video arrives.
package com.opentok.android;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class Subscriber {
    private final View view;
    private final BaseVideoRenderer renderer = new BaseVideoRenderer();

    private Subscriber(Context context) {
        this.view = new FrameLayout(context);
    }

    public View getView() {
        return view;
    }

    public BaseVideoRenderer getRenderer() {
        return renderer;
    }

    public static class Builder {
        private final Context context;

        public Builder(Context context, Stream stream) {
            this.context = context;
        }

        public Subscriber build() {
            return new Subscriber(context);
        }
    }
}
