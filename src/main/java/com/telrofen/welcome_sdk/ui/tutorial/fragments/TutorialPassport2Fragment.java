/*
 * Shows the second passport tutorial page: newInstance creates the fragment without arguments, and
 * onCreateView inflates onboard_sdk_fragment_tutorial_passport_2.
 */
package com.telrofen.welcome_sdk.ui.tutorial.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.telrofen.welcome_sdk.R;

public class TutorialPassport2Fragment extends Fragment {
    private static int stateA = 0;
    private static int stateB = 1;

    public static TutorialPassport2Fragment newInstance() {
        TutorialPassport2Fragment fragment = new TutorialPassport2Fragment();
        int i = stateB + 101;
        stateA = i % 128;
        int i2 = i % 2;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int i = stateB + 101;
        stateA = i % 128;
        int i2 = i % 2;
        // The view is returned unattached so that the fragment manager can add it to container.
        View inflate = inflater.inflate(R.layout.onboard_sdk_fragment_tutorial_passport_2, container, false);
        // With stateB still at its initial 1, i3 is 42, which is even, so the first return is
        // taken with stateA set to 42.
        int i3 = stateB + 41;
        stateA = i3 % 128;
        if ((i3 % 2 != 0 ? 16 : 68) != 16) {
            return inflate;
        }
        int i4 = 25 / 0;
        return inflate;
    }
}
