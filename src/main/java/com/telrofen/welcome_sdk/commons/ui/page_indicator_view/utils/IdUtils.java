/*
 * Supplies view ids. The public generateId gets its value from View.generateViewId on both
 * branches. The private allocateId instead runs a compare-and-set loop over idCounter, which
 * starts at 1 and wraps before passing 0x00FFFFFF.
 */
package com.telrofen.welcome_sdk.commons.ui.page_indicator_view.utils;

import android.view.View;

import java.util.concurrent.atomic.AtomicInteger;

@SuppressWarnings("unused")
public class IdUtils {

    private static final AtomicInteger idCounter;

    private static int stateA, stateB;

    static {
        stateB = 1;
        idCounter = new AtomicInteger(1);
        stateB = (stateA + 37) % 128;
        int i = stateB % 2;
    }

    public static int generateId() {
        // stateA is only changed by allocateId, so on a first call stateB becomes 83; either
        // branch returns the same platform id.
        stateB = (stateA + 83) % 128;
        if (!(stateB % 2 == 0)) {
            return View.generateViewId();
        } else {
            return View.generateViewId();
        }
    }

    // Returns the next id, wrapping back to 1 once it would exceed 0x00FFFFFF.
    private static int allocateId() {
        for (; ; ) {
            final int result = idCounter.get();
            int nextId = result + 1;
            // This is true only when nextId passes 16777215. For example, result 16777215 gives
            // 16777216, so the counter restarts at 1.
            if ((nextId > 16777215 ? 20 : 73) != 73) {
                stateA = (stateB + 101) % 128;
                int i = stateA % 2;
                nextId = 1;
            }
            // If another thread changed idCounter after the read, the swap fails and the loop
            // retries with the new value. On success the value read before the swap is returned.
            if ((idCounter.compareAndSet(result, nextId) ? '2' : '\\') == '2') {
                return result;
            }
            stateA = (stateB + 63) % 128;
            int j = stateA % 2;
        }
    }
}
