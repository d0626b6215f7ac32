package com.dalmetix.module_main.widget;

/**
 * Told which tab title of a MagicTabPagerLinkage was tapped.
 */
public interface OnTabSelectedListener {
    void onTabSelected(int position);
}
