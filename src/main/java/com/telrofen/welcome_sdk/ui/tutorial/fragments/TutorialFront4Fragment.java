/*
 * Shows the fourth front tutorial page: newInstance creates the fragment without arguments, and
 * onCreateView inflates onboard_sdk_fragment_tutorial_front_4.
 */
package com.telrofen.welcome_sdk.ui.tutorial.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.telrofen.welcome_sdk.R;

public class TutorialFront4Fragment extends Fragment {
    private static int stateA = 0;
    private static int stateB = 1;

    public static TutorialFront4Fragment newInstance() {
        TutorialFront4Fragment fragment = new TutorialFront4Fragment();
        int i = stateA + 117;
        stateB = i % 128;
        int i2 = i % 2;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // After newInstance has set stateB to 117, i is 132 and stateA becomes 4; i3 is then 242,
        // leaving stateA at 114.
        int i = stateB + 15;
        stateA = i % 128;
        int i2 = i % 2;
        // The layout is inflated unattached, and the fragment manager adds it to container.
        View inflate = inflater.inflate(R.layout.onboard_sdk_fragment_tutorial_front_4, container, false);
        int i3 = stateB + 125;
        stateA = i3 % 128;
        int i4 = i3 % 2;
        return inflate;
    }
}
