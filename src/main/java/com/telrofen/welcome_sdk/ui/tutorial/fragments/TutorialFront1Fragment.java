/*
 * Shows the first front tutorial page: newInstance builds the fragment with no arguments, and
 * onCreateView inflates onboard_sdk_fragment_tutorial_front_1 as its view. The two static counters
 * are shared by both methods, and the stateA written by newInstance feeds the value that
 * onCreateView reads.
 */
package com.telrofen.welcome_sdk.ui.tutorial.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.telrofen.welcome_sdk.R;

public class TutorialFront1Fragment extends Fragment {
    private static int stateA = 0;
    private static int stateB = 1;

    public static TutorialFront1Fragment newInstance() {
        TutorialFront1Fragment fragment = new TutorialFront1Fragment();
        int i = stateB + 111;
        stateA = i % 128;
        if ((i % 2 != 0 ? 0 : 1) == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int i = stateA + 57;
        stateB = i % 128;
        // Which inflate call runs depends on the parity of i. After newInstance, stateA is 112, so
        // i is 169, which is odd, and the false branch runs. With true, inflate attaches the
        // layout to container and returns container, not the layout root.
        View inflate = (i % 2 == 0 ? 1 : 0) != 0
                ? inflater.inflate(R.layout.onboard_sdk_fragment_tutorial_front_1, container, true)
                : inflater.inflate(R.layout.onboard_sdk_fragment_tutorial_front_1, container, false);
        int i2 = stateA + 17;
        stateB = i2 % 128;
        if ((i2 % 2 == 0 ? 0 : 1) == 0) {
            throw null;
        }
        return inflate;
    }
}
