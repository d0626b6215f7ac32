/*
 * formatseconds splits a second count into zero-padded hours, minutes and seconds with US digits.
 */
package com.evlavan.motion.sport_motion;

import java.util.Locale;

public class MotionUtils {
    /** Seconds as "HH:mm:ss", e.g. 3725 as "01:02:05". */
    public static String formatseconds(long seconds) {
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }
}
