/*
 * Row types for the home list, compared by their int value.
 */
package com.dalmetix.module_main.adapter;

public enum HomeItemType {
    BANNER(0),
    ADS(1),
    HORIZONTAL(2),
    MOVIE(3),
    ;

    public final int value;

    private HomeItemType(int value) {
        this.value = value;
    }
}
