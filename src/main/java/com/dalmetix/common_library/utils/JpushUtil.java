package com.dalmetix.common_library.utils;

public class JpushUtil {
    /** True for null or a string of blanks. */
    public static boolean isEmpty(String s) {
        return s == null || s.trim().length() == 0;
    }
}
