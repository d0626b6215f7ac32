/*
 * Configured through chained setters, then wired up once by build(). build gives the
 * MagicIndicator a CommonNavigator whose adapter makes one title per string plus a line indicator.
 * It gives the ViewPager2 a FragmentStateAdapter over the page list and forwards every page scroll
 * event to the indicator. Title taps go out through the listener list, not to the pager. Order
 * matters: container, magicIndicator, tabs and pages must be set before build, and select needs
 * the container.
 */
package com.dalmetix.module_main.widget;

import android.content.Context;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * Ties a row of tab titles (a MagicIndicator) to a ViewPager2 of fragment pages: the titles follow the pages,
 * and a tapped title is reported to the listeners, which decide whether to select(). select() tells no
 * listener.
 */
public class MagicTabPagerLinkage {
    /**
     * Exactly one of fragment and activity is non-null, depending on which constructor was used;
     * build picks the adapter host from it.
     */
    private final Fragment fragment;
    private final FragmentActivity activity;
    /**
     * build dereferences container and magicIndicator, so both must be set first or it throws
     * NullPointerException.
     */
    private ViewPager2 container;
    private MagicIndicator magicIndicator;
    /**
     * Style fields left unset stay 0 or false; an unset color is 0, which is fully transparent.
     */
    private int titleSize;
    private int titleNormalColor;
    private int titleSelectedColor;
    private boolean indicatorBounce;
    private int indicatorMode;
    private int indicatorWidthDP;
    private int indicatorYOffsetDp;
    private int indicatorHeightDP;
    private int indicatorColor;
    /**
     * Notified in order of addition on each title tap.
     */
    private final List<OnTabSelectedListener> listeners = new ArrayList<>();
    private List<String> tabs = new ArrayList<>();
    private List<Fragment> pages = new ArrayList<>();

    public MagicTabPagerLinkage(Fragment fragment) {
        this.fragment = fragment;
        this.activity = null;
    }

    public MagicTabPagerLinkage(FragmentActivity activity) {
        this.fragment = null;
        this.activity = activity;
    }

    public MagicTabPagerLinkage setContainer(ViewPager2 container) {
        this.container = container;
        return this;
    }

    public MagicTabPagerLinkage setMagicIndicator(MagicIndicator magicIndicator) {
        this.magicIndicator = magicIndicator;
        return this;
    }

    /** In sp. */
    public MagicTabPagerLinkage setTitleSize(int titleSize) {
        this.titleSize = titleSize;
        return this;
    }

    public MagicTabPagerLinkage setTitleNormalColor(int color) {
        this.titleNormalColor = color;
        return this;
    }

    public MagicTabPagerLinkage setTitleSelectedColor(int color) {
        this.titleSelectedColor = color;
        return this;
    }

    public MagicTabPagerLinkage setIndicatorBounce(boolean bounce) {
        this.indicatorBounce = bounce;
        return this;
    }

    /** A LinePagerIndicator mode. */
    public MagicTabPagerLinkage setIndicatorMode(int mode) {
        this.indicatorMode = mode;
        return this;
    }

    public MagicTabPagerLinkage setIndicatorWidthDP(int width) {
        this.indicatorWidthDP = width;
        return this;
    }

    public MagicTabPagerLinkage setIndicatorYOffsetDp(int yOffset) {
        this.indicatorYOffsetDp = yOffset;
        return this;
    }

    public MagicTabPagerLinkage setIndicatorHeightDP(int height) {
        this.indicatorHeightDP = height;
        return this;
    }

    public MagicTabPagerLinkage setIndicatorColor(int color) {
        this.indicatorColor = color;
        return this;
    }

    public MagicTabPagerLinkage addOnTabSelectedListener(OnTabSelectedListener listener) {
        listeners.add(listener);
        return this;
    }

    public MagicTabPagerLinkage initStringTabs(List<String> tabs) {
        // Copies the list, so later changes to the caller's list are not seen.
        this.tabs = new ArrayList<>(tabs);
        return this;
    }

    public MagicTabPagerLinkage initFragmentPages(List<Fragment> pages) {
        // Copies the list; Pages reads this copy by position.
        this.pages = new ArrayList<>(pages);
        return this;
    }

    /** Sets up the titles and the pages; call after the setters and the two init calls. */
    public MagicTabPagerLinkage build() {
        // Converts the dp settings to pixels: 3 dp at density 2.75 gives 8.25 px.
        float density = container.getResources().getDisplayMetrics().density;
        CommonNavigator navigator = new CommonNavigator(container.getContext());
        // Adjust mode spreads the titles over the indicator's full width instead of letting them
        // scroll.
        navigator.setAdjustMode(true);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The title count comes from tabs and the page count from pages, so title i names
                // page i only when both lists match in order and size.
                return tabs.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                SimplePagerTitleView title = new SimplePagerTitleView(context);
                title.setText(tabs.get(index));
                title.setTextSize(titleSize);
                title.setNormalColor(titleNormalColor);
                title.setSelectedColor(titleSelectedColor);
                // index is fixed per title, so a tap on the third title reports 2; the pager is
                // not moved here.
                title.setOnClickListener(v -> {
                    // Iterates over a copy so that a listener adding another listener during the
                    // callback does not cause ConcurrentModificationException.
                    for (OnTabSelectedListener listener : new ArrayList<>(listeners)) {
                        listener.onTabSelected(index);
                    }
                });
                return title;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(indicatorMode);
                indicator.setLineWidth(indicatorWidthDP * density);
                indicator.setLineHeight(indicatorHeightDP * density);
                indicator.setYOffset(indicatorYOffsetDp * density);
                indicator.setColors(indicatorColor);
                // With bounce on, the line's two ends ease differently, the start accelerating and
                // the end decelerating, so the line stretches and shrinks during a swipe.
                if (indicatorBounce) {
                    indicator.setStartInterpolator(new AccelerateInterpolator());
                    indicator.setEndInterpolator(new DecelerateInterpolator(2f));
                }
                return indicator;
            }
        });
        magicIndicator.setNavigator(navigator);
        // Pages is hosted by the fragment when one was given, otherwise by the activity.
        container.setAdapter(fragment != null ? new Pages(fragment) : new Pages(activity));
        // Forwarding all three events keeps the titles and the line in step with swipes and with
        // select().
        container.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                magicIndicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                magicIndicator.onPageScrollStateChanged(state);
            }
        });
        return this;
    }

    /** Shows page position (its title follows); no listener is told. */
    public void select(int position) {
        // smoothScroll is false, so the pager jumps straight to position; onPageSelected still
        // fires and moves the titles.
        container.setCurrentItem(position, false);
    }

    /**
     * Reads pages when a page is created, so it uses whatever list initFragmentPages left in
     * place.
     */
    private class Pages extends FragmentStateAdapter {
        Pages(Fragment fragment) {
            super(fragment);
        }

        Pages(FragmentActivity activity) {
            super(activity);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // Returns the existing instance from the list for that position, not a new fragment.
            return pages.get(position);
        }

        @Override
        public int getItemCount() {
            return pages.size();
        }
    }
}
