/*
 * Reads its look from attributes into the IndicatorManager and finds its ViewPager when attached.
 * On each page selection it records the old and new dot and asks the animation manager to animate
 * between them. Measuring and drawing go to the draw manager, offset by padding.
 */
package com.telrofen.welcome_sdk.commons.ui.page_indicator_view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.telrofen.welcome_sdk.commons.ui.page_indicator_view.draw.data.Indicator;

/**
 * A row of dots, one a page of the ViewPager named by the piv_viewPager attribute, the current page's
 * dot selected; it animates from dot to dot as the pages change.
 */
public class PageIndicatorView extends View implements IndicatorManager.Listener, ViewPager.OnPageChangeListener {
    private final IndicatorManager manager;
    private ViewPager viewPager;

    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        manager = new IndicatorManager(this);
        manager.getDrawManager().initAttributes(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The pager is looked up by id in the whole view tree; if the id names no ViewPager, the
        // indicator stays unbound. The page count is read only here.
        View pager = getRootView().findViewById(manager.getIndicator().getViewPagerId());
        if (pager instanceof ViewPager) {
            viewPager = (ViewPager) pager;
            viewPager.addOnPageChangeListener(this);
            if (viewPager.getAdapter() != null) {
                manager.getIndicator().setCount(viewPager.getAdapter().getCount());
            }
            setSelection(viewPager.getCurrentItem());
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(this);
            // Removing the listener and dropping the reference keeps the pager from calling a
            // detached view.
            viewPager = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int[] size = manager.getDrawManager().measure();
        // resolveSize lets the parent's measure spec cap or override the dots' size plus padding.
        setMeasuredDimension(resolveSize(size[0] + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(size[1] + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.translate(getPaddingLeft(), getPaddingTop());
        manager.getDrawManager().draw(canvas);
    }

    @Override
    public void onIndicatorUpdated() {
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        setSelection(position);
    }

    /**
     * Left empty: the dots move only when a page is selected, not while the user drags.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    private void setSelection(int position) {
        Indicator indicator = manager.getIndicator();
        // The old selection is saved before it is overwritten, because the animation reads the
        // last and selecting positions; going from page 1 to 3 animates from 1 to 3.
        indicator.setLastSelectedPosition(indicator.getSelectedPosition());
        indicator.setSelectingPosition(position);
        indicator.setSelectedPosition(position);
        manager.getAnimationManager().basic();
        invalidate();
    }
}
