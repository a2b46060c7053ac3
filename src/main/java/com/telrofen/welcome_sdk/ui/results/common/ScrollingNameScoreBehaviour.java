/*
 * Coordinates a header group with an AppBarLayout inside a CoordinatorLayout: as the bar
 * collapses, the group scrolls by up to 68dp, its name switches between full and short forms and
 * its subtitle fades. layoutDependsOn adopts the first AppBarLayout it is asked about and
 * registers the offset listener built in the constructor. onLayoutChild caches the group, its
 * first two children and the screen density. Each offset callback reads those cached fields, and
 * null checks make callbacks that arrive before the first layout skip the scroll, name and
 * subtitle steps.
 */
package com.telrofen.welcome_sdk.ui.results.common;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

/**
 * V is the header group type; the untyped overrides below cast the child to it and forward to the
 * typed overloads of the same name.
 */
public class ScrollingNameScoreBehaviour<V extends ViewGroup> extends CoordinatorLayout.Behavior {

    /**
     * Built once per instance and handed to the adopted AppBarLayout; it forwards every offset
     * change to onAppBarOffsetChanged.
     */
    private AppBarLayout.OnOffsetChangedListener offsetListener;
    private AppBarLayout appBarLayout;
    private TextViewName nameView;
    private TextView subtitleView;
    private V parentGroup;
    /**
     * True while the full name and visible subtitle are applied, so each swap happens once per
     * threshold crossing rather than on every offset callback.
     */
    private boolean contentShown;

    /**
     * -1 means not yet read; the range is taken from the bar on the first offset callback and
     * reset when that bar is removed.
     */
    private int totalScrollRange = -1;
    /**
     * Pixels per dp, set on layout; it stays 0 before then, which makes the 68dp threshold 0.
     */
    private float density;
    private static int drawableStep;
    private static int obbStep = 1;

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        int step = obbStep + 19;
        drawableStep = step % 128;
        int flag = step % 2 != 0 ? 0 : 1;
        // The cast erases to ViewGroup, so a child that is not a ViewGroup throws
        // ClassCastException here before the typed overload runs.
        boolean result = layoutDependsOn(parent, (V) child, dependency);
        if (flag == 0) {
            int unused = 41 / 0;
        }
        return result;
    }

    @Override
    public void onDependentViewRemoved(CoordinatorLayout parent, View child, View dependency) {
        int step = drawableStep + 51;
        obbStep = step % 128;
        int unused = step % 2;
        onDependentViewRemoved(parent, (V) child, dependency);
        int nextStep = obbStep + 13;
        drawableStep = nextStep % 128;
        if (nextStep % 2 == 0) {
            return;
        }
        int unusedDivision = 91 / 0;
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        int step = obbStep + 15;
        drawableStep = step % 128;
        boolean odd = step % 2 != 0;
        boolean result = onLayoutChild(parent, (V) child, layoutDirection);
        if (odd) {
            int unused = 44 / 0;
        }
        int nextStep = obbStep + 9;
        drawableStep = nextStep % 128;
        int unusedRemainder = nextStep % 2;
        return result;
    }

    public ScrollingNameScoreBehaviour() {
        // The listener must exist before layoutDependsOn registers it, so both constructors build
        // it first.
        setupOffsetListener();
    }

    public ScrollingNameScoreBehaviour(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupOffsetListener();
    }

    public boolean onLayoutChild(CoordinatorLayout parent, V child, int layoutDirection) {
        int step = obbStep + 59;
        drawableStep = step % 128;
        int unused = step % 2;
        // Remembered because the offset callback scrolls this group, not the CoordinatorLayout.
        parentGroup = child;
        if (child != null) {
            DisplayMetrics metrics = new DisplayMetrics();
            parentGroup.getDisplay().getMetrics(metrics);
            density = metrics.density;
        }
        // Child order is a precondition: index 0 must be a TextViewName and index 1 a TextView, or
        // these casts throw ClassCastException.
        nameView = (TextViewName) parentGroup.getChildAt(0);
        subtitleView = (TextView) parentGroup.getChildAt(1);
        // The base Behavior's result is returned, so laying out the child is left to
        // CoordinatorLayout; this method only captures state.
        boolean onLayoutChild = super.onLayoutChild(parent, child, layoutDirection);
        int nextStep = drawableStep + 73;
        obbStep = nextStep % 128;
        int unusedRemainder = nextStep % 2;
        return onLayoutChild;
    }

    private void setupOffsetListener() {
        int step = drawableStep + 77;
        obbStep = step % 128;
        if (step % 2 == 0) {
            this.offsetListener = new AppBarLayout.OnOffsetChangedListener() {
                @Override
                public void onOffsetChanged(AppBarLayout layout, int verticalOffset) {
                    onAppBarOffsetChanged(layout, verticalOffset);
                }
            };
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        // Only the constructors call this method, so each instance holds one listener.
        this.offsetListener = new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout layout, int verticalOffset) {
                onAppBarOffsetChanged(layout, verticalOffset);
            }
        };
        int nextStep = drawableStep + 3;
        obbStep = nextStep % 128;
        if (nextStep % 2 == 0) {
            Object obj2 = null;
            obj2.hashCode();
            throw null;
        }
    }

    // Scrolls the header up to 68dp with the app bar, swaps full/short name at that
    // threshold and fades the subtitle out as the app bar collapses.
    private void onAppBarOffsetChanged(AppBarLayout layout, int verticalOffset) {
        int threshold = (int) (density * 68.0f);
        // The range is read lazily on the first callback and kept until the adopted bar is
        // removed.
        if (totalScrollRange == -1) {
            totalScrollRange = layout.getTotalScrollRange();
        }
        int range = totalScrollRange;
        // verticalOffset is 0 when fully expanded and negative as the bar collapses, so f runs
        // from 0 to 1. For example, an offset of -100 with a range of 400 gives f 0.25 and
        // subtitle alpha 0.75. A non-positive range yields 0 instead of dividing by zero.
        float f = range > 0 ? (float) -verticalOffset / range : 0.0f;
        // With density 2 the threshold is 136px: an offset of -100 scrolls the group 100px and
        // stays below it, while -200 is capped at 136 and reaches it.
        int scroll = Math.min(-verticalOffset, threshold);
        ViewGroup viewGroup = parentGroup;
        if (viewGroup != null) {
            viewGroup.setScrollY(scroll);
            int step = drawableStep + 29;
            obbStep = step % 128;
            int unused = step % 2;
        }
        boolean belowThreshold = scroll < threshold;
        if (nameView != null) {
            // contentShown starts false, so the first callback below the threshold shows the full
            // name; at or past the threshold the short name applies.
            if (belowThreshold && !contentShown) {
                showSubtitle();
                contentShown = true;
            } else if (!belowThreshold) {
                int step = obbStep + 53;
                drawableStep = step % 128;
                if (step % 2 != 0) {
                    Object obj = null;
                    obj.hashCode();
                    throw null;
                }
                if (contentShown) {
                    hideSubtitle();
                    contentShown = false;
                }
            }
        }
        TextView subtitle = this.subtitleView;
        if (subtitle != null) {
            int step = obbStep + 9;
            drawableStep = step % 128;
            int unused = step % 2;
            subtitle.setAlpha(1.0f - f);
        }
    }

    /**
     * Restores the full name and makes the subtitle visible; it is called only when contentShown
     * is false.
     */
    private void showSubtitle() {
        int step = drawableStep + 87;
        obbStep = step % 128;
        int unused = step % 2;
        nameView.showFullName();
        subtitleView.setVisibility(View.VISIBLE);
        int nextStep = obbStep + 115;
        drawableStep = nextStep % 128;
        if (nextStep % 2 == 0) {
            return;
        }
        int unusedDivision = 33 / 0;
    }

    /**
     * Switches the name to its short form and changes the subtitle's visibility; it is called only
     * while contentShown is true.
     */
    private void hideSubtitle() {
        int step = obbStep + 5;
        drawableStep = step % 128;
        int visibility = 2;
        View subtitle;
        if (step % 2 == 0) {
            nameView.showShortName();
            subtitle = this.subtitleView;
            visibility = View.INVISIBLE;
        } else {
            nameView.showShortName();
            subtitle = this.subtitleView;
        }
        subtitle.setVisibility(visibility);
    }

    /**
     * Reached through the bridging override for each dependency that CoordinatorLayout checks;
     * adopting a bar here is what connects the offset listener.
     */
    public boolean layoutDependsOn(CoordinatorLayout parent, V child, View dependency) {
        int localStep = drawableStep;
        int step = localStep + 79;
        int nextStep = step % 128;
        obbStep = nextStep;
        int unused = step % 2;
        // The listener is added only for the first AppBarLayout seen. While one is held, this
        // returns true only for that bar.
        if (dependency instanceof AppBarLayout && appBarLayout == null) {
            nextStep += 119;
            drawableStep = nextStep % 128;
            int unusedRemainder = nextStep % 2;
            appBarLayout = (AppBarLayout) dependency;
            appBarLayout.addOnOffsetChangedListener(offsetListener);
            return true;
        }
        if (appBarLayout != null && dependency == appBarLayout) {
            return true;
        }
        localStep += 99;
        obbStep = localStep % 128;
        if (localStep % 2 != 0) {
            return false;
        }
        int unusedDivision = 33 / 0;
        return false;
    }

    /**
     * Clearing both fields lets layoutDependsOn adopt the next AppBarLayout and re-read its scroll
     * range on its first offset callback.
     */
    public void onDependentViewRemoved(CoordinatorLayout parent, V child, View dependency) {
        int localStep = obbStep;
        int step = localStep + 125;
        drawableStep = step % 128;
        if (step % 2 == 0) {
            if (dependency == this.appBarLayout) {
                this.appBarLayout = null;
                totalScrollRange = -1;
            }
        } else {
            AppBarLayout current = this.appBarLayout;
            int unusedDivision = 89 / 0;
            if (dependency == current) {
                this.appBarLayout = null;
                totalScrollRange = -1;
            }
        }
        localStep += 35;
        drawableStep = localStep % 128;
        int unused = localStep % 2;
    }
}
