package cn.tellerex.driver.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Date formatting.
 */
public class DateUtil {

    /**
     * Formats the date with the given pattern, e.g. "yyyy-MM-dd" gives "2024-03-05".
     */
    public static String dateToString(Date date, String pattern) {
        return new SimpleDateFormat(pattern).format(date);
    }
}
