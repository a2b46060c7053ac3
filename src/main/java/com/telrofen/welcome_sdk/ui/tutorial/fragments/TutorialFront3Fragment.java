/*
 * Shows the third front tutorial page: newInstance creates the fragment without arguments, and
 * onCreateView inflates onboard_sdk_fragment_tutorial_front_3.
 */
package com.telrofen.welcome_sdk.ui.tutorial.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.telrofen.welcome_sdk.R;

public class TutorialFront3Fragment extends Fragment {
    private static int stateA = 0;
    private static int stateB = 1;

    public static TutorialFront3Fragment newInstance() {
        TutorialFront3Fragment fragment = new TutorialFront3Fragment();
        int i = stateB + 23;
        stateA = i % 128;
        int i2 = i % 2;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // After newInstance has set stateA to 24, i is 119 and stateB becomes 119; i3 is then 134,
        // which is even, so stateA becomes 6 and the block below is skipped.
        int i = stateA + 95;
        stateB = i % 128;
        int i2 = i % 2;
        // The returned view is not attached here; the fragment manager places it into container.
        View inflate = inflater.inflate(R.layout.onboard_sdk_fragment_tutorial_front_3, container, false);
        int i3 = stateB + 15;
        stateA = i3 % 128;
        if ((i3 % 2 != 0 ? 8 : 16) == 8) {
            ((Object) null).hashCode();
            throw null;
        }
        return inflate;
    }
}
