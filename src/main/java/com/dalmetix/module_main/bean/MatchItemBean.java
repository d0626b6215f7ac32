package com.dalmetix.module_main.bean;

/**
 * A row of a news list with several row kinds.
 */
public class MatchItemBean {
    public enum NewType {
        TOP, HOT, ADIMG, RIMG, BIMG
    }

    private NewType newType;

    public NewType getNewType() {
        return newType;
    }
}
