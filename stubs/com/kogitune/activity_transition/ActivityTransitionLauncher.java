// Stand-in for ActivityTransitionLauncher of the activity-transition library (com.kogitune), which Maven Central does
// not serve: the bundle it creates holds the position and size of the view that the next screen grows from.
package com.kogitune.activity_transition;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

public class ActivityTransitionLauncher {
    private View fromView;

    public static ActivityTransitionLauncher with(Activity activity) {
        return new ActivityTransitionLauncher();
    }

    public ActivityTransitionLauncher from(View view) {
        fromView = view;
        return this;
    }

    public Bundle createBundle() {
        int[] location = new int[2];
        fromView.getLocationOnScreen(location);
        Bundle bundle = new Bundle();
        bundle.putInt("left", location[0]);
        bundle.putInt("top", location[1]);
        bundle.putInt("width", fromView.getWidth());
        bundle.putInt("height", fromView.getHeight());
        return bundle;
    }
}
