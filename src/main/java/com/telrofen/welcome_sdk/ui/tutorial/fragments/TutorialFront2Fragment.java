/*
 * Shows the second front tutorial page: newInstance creates the fragment without arguments, and
 * onCreateView inflates onboard_sdk_fragment_tutorial_front_2.
 */
package com.telrofen.welcome_sdk.ui.tutorial.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.telrofen.welcome_sdk.R;

public class TutorialFront2Fragment extends Fragment {
    private static int stateA = 0;
    private static int stateB = 1;

    public static TutorialFront2Fragment newInstance() {
        TutorialFront2Fragment fragment = new TutorialFront2Fragment();
        int i = stateB + 71;
        stateA = i % 128;
        int i2 = i % 2;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // From the initial values, stateB is 1, so i is 80 and stateA becomes 80; then i3 is 181,
        // which is odd, so the block below is skipped.
        int i = stateB + 79;
        stateA = i % 128;
        int i2 = i % 2;
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself; container here only supplies the layout parameters for the root.
        View inflate = inflater.inflate(R.layout.onboard_sdk_fragment_tutorial_front_2, container, false);
        int i3 = stateA + 101;
        stateB = i3 % 128;
        if ((i3 % 2 == 0 ? 32 : 37) != 37) {
            int i4 = 9 / 0;
        }
        return inflate;
    }
}
