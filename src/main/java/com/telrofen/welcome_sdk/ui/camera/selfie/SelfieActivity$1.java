/*
 * Chains two animations: when the animation this listener is attached to ends, it starts a second,
 * stored animation on the activity's bottom container and shows that container. The listener
 * receives the activity and the second animation when it is constructed. The start and repeat
 * callbacks only update two static counters.
 */
package com.telrofen.welcome_sdk.ui.camera.selfie;

import android.view.View;
import android.view.animation.Animation;

class SelfieActivity$1 implements Animation.AnimationListener {
    private SelfieActivity activity;
    /**
     * This animation runs on the bottom container once the first animation has finished. It
     * reaches that container through the activity's view binding.
     */
    private Animation animation;
    /**
     * Both counters are shared by every instance, and each update reduces the value with % 128, so
     * it stays in the range 0 to 127. For example, hintCounter starts at 1, so the first
     * onAnimationStart sets checkCounter to (1 + 79) % 128 = 80.
     */
    private static int checkCounter;
    private static int hintCounter;

    static {
        hintCounter = 1;
    }

    SelfieActivity$1(SelfieActivity activity, Animation animation) {
        this.activity = activity;
        this.animation = animation;
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationStart(Animation animation) {
        checkCounter = (hintCounter + 79) % 128;
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationEnd(Animation animation) {
        int i = checkCounter + 93;
        hintCounter = i % 128;
        this.activity.binding.bottomContainer.startAnimation(this.animation);
        // The skip view becomes visible only after its animation has been started.
        this.activity.binding.bottomContainer.setVisibility(View.VISIBLE);
        int i3 = checkCounter + 29;
        hintCounter = i3 % 128;
        if ((i3 % 2 == 0 ? 'a' : '1') != 'a') {
            return;
        }
        throw null;
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationRepeat(Animation animation) {
        int i = hintCounter + 77;
        checkCounter = i % 128;
        if ((i % 2 == 0 ? 'S' : '\b') != '\b') {
            return;
        }
        throw null;
    }
}
