/*
 * Shows the fourth passport tutorial page: newInstance creates the fragment without arguments, and
 * onCreateView inflates onboard_sdk_fragment_tutorial_passport_4.
 */
package com.telrofen.welcome_sdk.ui.tutorial.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.telrofen.welcome_sdk.R;

public class TutorialPassport4Fragment extends Fragment {
    private static int stateA = 0;
    private static int stateB = 1;

    public static TutorialPassport4Fragment newInstance() {
        TutorialPassport4Fragment fragment = new TutorialPassport4Fragment();
        int i = stateA + 75;
        stateB = i % 128;
        int i2 = i % 2;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // After newInstance has set stateB to 75, i is 94 and stateA becomes 94; i3 is then 153,
        // which is odd, so the view is returned with stateB at 25.
        int i = stateB + 19;
        stateA = i % 128;
        int i2 = i % 2;
        // attachToRoot is false, so inflate returns the layout root itself for the fragment
        // manager to attach.
        View inflate = inflater.inflate(R.layout.onboard_sdk_fragment_tutorial_passport_4, container, false);
        int i3 = stateA + 59;
        stateB = i3 % 128;
        if ((i3 % 2 != 0 ? 1 : 0) == 0) {
            throw null;
        }
        return inflate;
    }
}
