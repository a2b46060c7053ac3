/*
 * Shows the first passport tutorial page: newInstance creates the fragment without arguments, and
 * onCreateView inflates onboard_sdk_fragment_tutorial_passport_1.
 */
package com.telrofen.welcome_sdk.ui.tutorial.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.telrofen.welcome_sdk.R;

public class TutorialPassport1Fragment extends Fragment {
    private static int stateA = 0;
    private static int stateB = 1;

    public static TutorialPassport1Fragment newInstance() {
        TutorialPassport1Fragment fragment = new TutorialPassport1Fragment();
        // From the initial values, i is 95, so stateB becomes 95; the value is odd, so the block
        // below is skipped and the fragment is returned.
        int i = stateA + 95;
        stateB = i % 128;
        if ((i % 2 == 0 ? 1 : 0) == 1) {
            ((Object) null).hashCode();
            throw null;
        }
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int i = stateA + 57;
        stateB = i % 128;
        int i2 = i % 2;
        // attachToRoot is false; container only provides layout parameters, and the fragment
        // manager attaches the view.
        View inflate = inflater.inflate(R.layout.onboard_sdk_fragment_tutorial_passport_1, container, false);
        int i3 = stateA + 99;
        stateB = i3 % 128;
        int i4 = i3 % 2;
        return inflate;
    }
}
