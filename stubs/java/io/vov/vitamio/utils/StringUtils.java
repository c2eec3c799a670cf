// Stand-in for Vitamio's StringUtils: formats a play position as time text.
package io.vov.vitamio.utils;

import java.util.Locale;

public class StringUtils {

    /** Milliseconds as "HH:mm:ss", or "mm:ss" under an hour. */
    public static String generateTime(long time) {
        long totalSeconds = Math.max(0L, time) / 1000L;
        long seconds = totalSeconds % 60L;
        long minutes = (totalSeconds / 60L) % 60L;
        long hours = totalSeconds / 3600L;
        if (hours > 0L) {
            return String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }
}
