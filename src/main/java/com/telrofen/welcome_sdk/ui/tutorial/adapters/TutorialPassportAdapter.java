/*
 * Supplies the four passport tutorial pages to a ViewPager, in the same way as the front adapter.
 * getCount reports four pages, and getItem turns positions 0 to 3 into new
 * TutorialPassport1Fragment through TutorialPassport4Fragment instances. Only the visible page is
 * resumed. The static stateA and stateB counters are shared by every instance and are rewritten,
 * modulo 128, on each call.
 */
package com.telrofen.welcome_sdk.ui.tutorial.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.telrofen.welcome_sdk.ui.tutorial.fragments.TutorialPassport1Fragment;
import com.telrofen.welcome_sdk.ui.tutorial.fragments.TutorialPassport2Fragment;
import com.telrofen.welcome_sdk.ui.tutorial.fragments.TutorialPassport3Fragment;
import com.telrofen.welcome_sdk.ui.tutorial.fragments.TutorialPassport4Fragment;

public class TutorialPassportAdapter extends FragmentStatePagerAdapter {
    private static int stateA = 0;
    private static int stateB = 1;

    public TutorialPassportAdapter(FragmentManager fm) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    /**
     * Called again whenever the pager rebuilds a page it destroyed, so every call creates a fresh
     * fragment, and the adapter restores that page's saved state into it.
     */
    @Override
    public Fragment getItem(int position) {
        // With the initial values, stateB is 1, so i is 118 and stateA becomes 118; the even value
        // skips the block below.
        int i = stateB + 117;
        stateA = i % 128;
        if ((i % 2 != 0 ? 1 : 0) == 1) {
            ((Object) null).hashCode();
            throw null;
        }
        switch (position) {
            case 0:
                return TutorialPassport1Fragment.newInstance();
            case 1:
                TutorialPassport2Fragment fragment2 = TutorialPassport2Fragment.newInstance();
                int i3 = stateB + 63;
                stateA = i3 % 128;
                if ((i3 % 2 != 0 ? 69 : 42) == 69) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return fragment2;
            case 2:
                return TutorialPassport3Fragment.newInstance();
            case 3:
                TutorialPassport4Fragment fragment4 = TutorialPassport4Fragment.newInstance();
                int i4 = stateA + 27;
                stateB = i4 % 128;
                int i5 = i4 % 2;
                return fragment4;
            // Any position other than 0 to 3 yields null.
            default:
                return null;
        }
    }

    /**
     * Kept equal to the number of cases in getItem, which the pager uses to decide which positions
     * it will request.
     */
    @Override
    public int getCount() {
        int i = stateB;
        int i2 = i + 25;
        stateA = i2 % 128;
        int i3 = i2 % 2;
        int i4 = i + 59;
        stateA = i4 % 128;
        if ((i4 % 2 != 0 ? 21 : 59) == 21) {
            ((Object) null).hashCode();
            throw null;
        }
        return 4;
    }
}
