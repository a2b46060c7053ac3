/*
 * Supplies the four front tutorial pages to a ViewPager. getCount fixes the page count at four,
 * and the pager calls getItem with positions 0 to 3. Each of those positions maps to a freshly
 * created fragment of its own class.
 */
package com.telrofen.welcome_sdk.ui.tutorial.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.telrofen.welcome_sdk.ui.tutorial.fragments.TutorialFront1Fragment;
import com.telrofen.welcome_sdk.ui.tutorial.fragments.TutorialFront2Fragment;
import com.telrofen.welcome_sdk.ui.tutorial.fragments.TutorialFront3Fragment;
import com.telrofen.welcome_sdk.ui.tutorial.fragments.TutorialFront4Fragment;

public class TutorialFrontAdapter extends FragmentStatePagerAdapter {
    private static int stateA = 0;
    private static int stateB = 1;

    public TutorialFrontAdapter(FragmentManager fm) {
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the page on screen reaches RESUMED;
        // neighbouring pages that the pager keeps stop at STARTED.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    /**
     * FragmentStatePagerAdapter destroys pages that leave its range and calls this again to
     * rebuild them, so each case returns a new instance rather than a stored one.
     */
    @Override
    public Fragment getItem(int position) {
        int i = stateA;
        int i2 = i + 15;
        stateB = i2 % 128;
        if ((i2 % 2 == 0 ? 74 : 62) == 74) {
            throw null;
        }
        switch (position) {
            case 0:
                return TutorialFront1Fragment.newInstance();
            case 1:
                return TutorialFront2Fragment.newInstance();
            case 2:
                return TutorialFront3Fragment.newInstance();
            case 3:
                return TutorialFront4Fragment.newInstance();
            // Positions outside 0 to 3 give null; the pager does not ask for them while getCount
            // returns 4.
            default:
                i += 83;
                stateB = i % 128;
                if ((i % 2 == 0 ? 34 : 10) != 34) {
                    return null;
                }
                int i3 = 96 / 0;
                return null;
        }
    }

    /**
     * Must agree with the cases in getItem: raising it without adding a case makes the extra
     * positions yield null.
     */
    @Override
    public int getCount() {
        int i = stateA;
        int i2 = i + 47;
        stateB = i2 % 128;
        int i3 = i2 % 2;
        int i4 = i + 105;
        stateB = i4 % 128;
        if ((i4 % 2 == 0 ? 33 : 22) != 22) {
            ((Object) null).hashCode();
            throw null;
        }
        return 4;
    }
}
