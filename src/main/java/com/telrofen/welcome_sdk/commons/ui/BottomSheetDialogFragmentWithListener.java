/*
 * Base bottom-sheet dialog fragment that stores its host Context as a listener of type T on attach
 * and returns it from getListener. Static counters shared by all instances are updated on each
 * call.
 */
package com.telrofen.welcome_sdk.commons.ui;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public abstract class BottomSheetDialogFragmentWithListener<T> extends BottomSheetDialogFragment {
    private static int branchState = 1;
    private static int branchSeed;
    /**
     * Null until onAttach runs; after that it holds the host Context itself.
     */
    private T mListener;

    public int getSoftInputMode() {
        int seed = branchSeed;
        int i = seed + 33;
        branchState = i % 128;
        int i2 = i % 2;
        int i3 = seed + 5;
        branchState = i3 % 128;
        int i4 = i3 % 2;
        // Always 0; the counter arithmetic above does not change the result.
        return 0;
    }

    public boolean onBackPressed() {
        int state = branchState;
        int i = state + 101;
        branchSeed = i % 128;
        int i2 = i % 2;
        int i3 = 1;
        boolean handled;
        if (i2 != 0) {
            handled = true;
        } else {
            handled = false;
        }
        state += 9;
        branchSeed = state % 128;
        if ((state % 2 != 0 ? 0 : i3) != 0) {
            return handled;
        }
        int i4 = 34 / 0;
        return handled;
    }

    @Override
    public void onAttach(Context context) {
        int i = branchSeed + 81;
        branchState = i % 128;
        int i2 = i % 2;
        // Fragment requires this super call, and it runs before the listener is stored.
        super.onAttach(context);
        // The cast to T is unchecked and erased, so a Context that is not a T is accepted here and
        // fails only where a caller uses the listener as T.
        this.mListener = (T) context;
        int i3 = branchState + 1;
        branchSeed = i3 % 128;
        if ((i3 % 2 != 0 ? 0 : 1) != 1) {
            int i4 = 3 / 0;
        }
    }

    public T getListener() {
        int seed = branchSeed;
        int i = seed + 45;
        branchState = i % 128;
        int i1 = i % 2;
        T t = this.mListener;
        int i2 = seed + 43;
        branchState = i2 % 128;
        if ((i2 % 2 == 0 ? 84 : 82) != 84) {
            return t;
        }
        int i3 = 77 / 0;
        return t;
    }
}
