package com.dalmetix.module_main.widget;

import android.content.Context;

import com.dalmetix.module_main.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Fills the main screen's bottom TabLayout with the tabs Home, Q&A and Mine (icon and title) and selects
 * defaultIndex before any listener is set, so the initial selection reaches no listener.
 */
public class BottomTabWrapper {
    private static final int[] TITLES = {R.string.main_tab_home, R.string.main_tab_anq, R.string.main_tab_mine};
    private static final int[] ICONS = {R.drawable.main_tab_home, R.drawable.main_tab_anq, R.drawable.main_tab_mine};

    private final TabLayout tabLayout;

    public BottomTabWrapper(TabLayout tabLayout, Context context, int defaultIndex) {
        this.tabLayout = tabLayout;
        for (int i = 0; i < TITLES.length; i++) {
            tabLayout.addTab(tabLayout.newTab().setText(context.getString(TITLES[i])).setIcon(ICONS[i]), i == defaultIndex);
        }
    }

    public void setOnTabSelectedListener(TabLayout.OnTabSelectedListener listener) {
        tabLayout.addOnTabSelectedListener(listener);
    }
}
