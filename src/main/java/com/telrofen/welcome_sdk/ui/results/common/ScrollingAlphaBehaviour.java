/*
 * Scrolls and fades a CoordinatorLayout child as a sibling AppBarLayout collapses. layoutDependsOn
 * attaches the offset listener to the first AppBarLayout it sees, onLayoutChild records the child,
 * and the listener applies each new offset to that child. For example, a range of 200 and an
 * offset of -50 give progress 0.25, scrollY 50 and alpha 0.75.
 */
package com.telrofen.welcome_sdk.ui.results.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

public class ScrollingAlphaBehaviour<V extends View> extends CoordinatorLayout.Behavior<V> {

    /**
     * Set on layout; offset callbacks that arrive before the first layout are ignored.
     */
    private V targetView;

    private AppBarLayout appBarLayout;

    private AppBarLayout.OnOffsetChangedListener offsetListener;

    /**
     * -1 means not yet measured; the range is read once on the first callback and cached.
     */
    private int totalScrollRange = -1;

    public ScrollingAlphaBehaviour() {
        super();
        installListener();
    }

    public ScrollingAlphaBehaviour(Context context, AttributeSet attrs) {
        super(context, attrs);
        installListener();
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, V child, int layoutDirection) {
        targetView = child;
        return super.onLayoutChild(parent, targetView, layoutDirection);
    }

    private void installListener() {
        offsetListener = (appBarLayout1, offset) -> {
            // The cache lasts until onDependentViewRemoved resets it, so later changes to the
            // range are not picked up.
            if (totalScrollRange == -1) {
                totalScrollRange = appBarLayout1.getTotalScrollRange();
            }
            float progress;
            if (targetView != null) {
                // A range of 0 or less gives progress 0 instead of dividing by zero.
                progress = (totalScrollRange <= 0) ? 0 : (float) -offset / totalScrollRange;
                targetView.setScrollY(-offset);
                targetView.setAlpha(1.0f - progress);
            }
        };
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, V child, View dependency) {
        // Only the first AppBarLayout is adopted and gets the listener; any later one is not
        // treated as a dependency.
        if (dependency instanceof AppBarLayout && appBarLayout == null) {
            appBarLayout = (AppBarLayout) dependency;
            appBarLayout.addOnOffsetChangedListener(offsetListener);
            return true;
        }
        return dependency == appBarLayout;
    }

    @Override
    public void onDependentViewRemoved(CoordinatorLayout parent, V child, View dependency) {
        // Clearing the reference and the cached range lets the next AppBarLayout be adopted and
        // measured again.
        if (dependency == appBarLayout) {
            appBarLayout = null;
            totalScrollRange = -1;
        }
    }
}
