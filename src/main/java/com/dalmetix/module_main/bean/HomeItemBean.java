package com.dalmetix.module_main.bean;

/**
 * A row of the home list; type is one of HomeItemType's values.
 */
public class HomeItemBean {
    private int type;

    public int getType() {
        return type;
    }
}
