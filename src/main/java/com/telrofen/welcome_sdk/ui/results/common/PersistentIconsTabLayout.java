/*
 * A TabLayout that keeps an icon image as each tab's custom view, reapplying the icons whenever
 * the linked ViewPager's adapter reports a data change. setupWithViewPagerAndIconProvider links
 * the pager and subscribes an icon-setting handler to pageChanges. It then emits once so the icons
 * appear at first, and registers a DataSetObserver on the current adapter that emits again on each
 * change. The handler walks the adapter's pages and gives every existing tab a fresh image from
 * the icon provider. The subscription and observer are removed at the start of each setup call and
 * on detach, so repeated setup does not stack handlers.
 */
package com.telrofen.welcome_sdk.ui.results.common;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;

import timber.log.Timber;

public class PersistentIconsTabLayout extends TabLayout {

    private static int seed = 1;

    /**
     * Cleared rather than disposed, on setup and on detach, so the same container can accept a new
     * subscription when setup runs again later.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    private static int counter;

    /**
     * Remembers the adapter the observer was registered on, so the same instance can be
     * unregistered even if the pager's adapter has since changed.
     */
    private PagerAdapter observedAdapter;
    private DataSetObserver adapterObserver;

    /**
     * A PublishSubject keeps no past values, so only emissions made after the subscription is in
     * place reach the handler; setup therefore subscribes before it emits.
     */
    PublishSubject<Object> pageChanges = PublishSubject.create();

    public PersistentIconsTabLayout(Context context) {
        super(context);
    }

    public PersistentIconsTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PersistentIconsTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDetachedFromWindow() {
        int i = counter + 115;
        seed = i % 128;
        int i2 = i % 2;
        disposables.clear();
        // Removing the adapter observer stops change notifications from emitting into a subject
        // that nobody listens to once the view is gone.
        unregisterAdapterObserver();
        super.onDetachedFromWindow();
        int i3 = seed + 15;
        counter = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
    }

    public void setupWithViewPagerAndIconProvider(ViewPager viewPager, PageIconProvider pageIconProvider) {
        int i = seed + 121;
        counter = i % 128;
        int i2 = i % 2;
        // Clearing first drops any handler from an earlier setup, so a second call leaves one
        // active handler rather than two.
        disposables.clear();
        unregisterAdapterObserver();
        setupWithViewPager(viewPager);

        // With a null pager, setupWithViewPager has already unlinked any previous pager. With a
        // null provider the pager stays linked but shows its default tabs, since no handler or
        // observer is installed.
        if (viewPager == null || pageIconProvider == null) {
            int i3 = seed + 97;
            counter = i3 % 128;
            int i4 = i3 % 2;
            return;
        }

        // observeOn posts each event to the main thread's queue, so icons are applied in a later
        // message, after the change notification has reached every adapter observer. If the
        // handler throws, Timber logs the error and the subscription ends, so no further updates
        // happen until setup runs again.
        disposables.add(pageChanges
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    PagerAdapter pagerAdapter = viewPager.getAdapter();
                    if (pagerAdapter != null) {
                        // Pages are counted from the adapter but tabs are fetched by index, and
                        // getTabAt returns null where no tab exists, so tabs are skipped rather
                        // than failing. For example, 3 pages give getPageIcon(0), (1) and (2).
                        for (int i5 = 0; i5 < pagerAdapter.getCount(); i5++) {
                            int i6 = seed + 81;
                            counter = i6 % 128;
                            int i7 = i6 % 2;
                            TabLayout.Tab tab = getTabAt(i5);
                            if (tab != null) {
                                int i8 = counter + 3;
                                seed = i8 % 128;
                                switch (i8 % 2) {
                                }
                                // A new view is built each time because setCustomView replaces
                                // whatever custom view the tab held before.
                                tab.setCustomView(createIconView(viewPager.getContext(), pageIconProvider.getPageIcon(i5)));
                            }
                            int i9 = seed + 9;
                            counter = i9 % 128;
                            int i10 = i9 % 2;
                        }
                    }
                    int i11 = seed + 101;
                    counter = i11 % 128;
                    int i12 = i11 % 2;
                }, e -> Timber.e(e)));

        // First emission, so the icons are applied as soon as setup finishes and do not wait for a
        // data change.
        pageChanges.onNext(new Object());
        // Only the adapter present at this moment is observed; with no adapter, no observer is
        // registered.
        PagerAdapter pagerAdapter = viewPager.getAdapter();
        if (pagerAdapter != null) {
            adapterObserver = new DataSetObserver() {
                private static int counter = 0;

                private static int seed = 1;

                @Override
                public void onChanged() {
                    pageChanges.onNext(new Object());
                    int i = seed + 113;
                    counter = i % 128;
                    int i2 = i % 2;
                }
            };
            observedAdapter = pagerAdapter;
            pagerAdapter.registerDataSetObserver(adapterObserver);
        }
        int i13 = seed + 97;
        counter = i13 % 128;
        int i14 = i13 % 2;
    }

    /**
     * Safe to call repeatedly: the fields are nulled, so a second call finds nothing to
     * unregister.
     */
    private void unregisterAdapterObserver() {
        if (observedAdapter != null && adapterObserver != null) {
            observedAdapter.unregisterDataSetObserver(adapterObserver);
        }
        observedAdapter = null;
        adapterObserver = null;
    }

    /**
     * iconDrawableId is used as a drawable resource id; the image view is sized to wrap its
     * content.
     */
    private static View createIconView(Context context, int iconDrawableId) {
        AppCompatImageView icon = new AppCompatImageView(context);
        icon.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        icon.setImageResource(iconDrawableId);
        int i = counter + 123;
        seed = i % 128;
        int i2 = i % 2;
        return icon;
    }
}
