/*
 * Shows the third passport tutorial page: newInstance creates the fragment without arguments, and
 * onCreateView inflates onboard_sdk_fragment_tutorial_passport_3.
 */
package com.telrofen.welcome_sdk.ui.tutorial.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.telrofen.welcome_sdk.R;

public class TutorialPassport3Fragment extends Fragment {
    private static int stateA = 0;
    private static int stateB = 1;

    public static TutorialPassport3Fragment newInstance() {
        TutorialPassport3Fragment fragment = new TutorialPassport3Fragment();
        // From the initial values, i is 11, which is odd, so the 90 path is taken and the fragment
        // is returned with stateB at 11.
        int i = stateA + 11;
        stateB = i % 128;
        if ((i % 2 == 0 ? 51 : 90) != 90) {
            ((Object) null).hashCode();
            throw null;
        }
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int i = stateA + 105;
        stateB = i % 128;
        int i2 = i % 2;
        // Inflated without attaching; the fragment manager places the returned root into
        // container.
        View inflate = inflater.inflate(R.layout.onboard_sdk_fragment_tutorial_passport_3, container, false);
        int i3 = stateB + 1;
        stateA = i3 % 128;
        int i4 = i3 % 2;
        return inflate;
    }
}
