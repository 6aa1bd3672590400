package cn.tellerex.driver.utils;

import java.util.Locale;

/**
 * Countdown texts.
 */
public class TimeTools {

    /**
     * Milliseconds left as "HH:mm:ss"; hours are not wrapped at a day, e.g. 90061000 ms gives
     * "25:01:01".
     */
    public static String getCountTimeByLong(long millis) {
        long totalSeconds = millis / 1000;
        long hours = totalSeconds / 3600;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;
        return String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
    }
}
