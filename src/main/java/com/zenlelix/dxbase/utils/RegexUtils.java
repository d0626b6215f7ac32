package com.zenlelix.dxbase.utils;

import java.util.regex.Pattern;

public class RegexUtils {
    /** A mainland China mobile number: 11 digits starting with 13 to 19. */
    private static final Pattern MOBILE_EXACT = Pattern.compile("^1[3-9]\\d{9}$");

    public static boolean isMobileExact(CharSequence input) {
        return input != null && MOBILE_EXACT.matcher(input).matches();
    }
}
