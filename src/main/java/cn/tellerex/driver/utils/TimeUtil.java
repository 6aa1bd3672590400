package cn.tellerex.driver.utils;

/**
 * Loading and unloading times as the waybill screens show them.
 */
public class TimeUtil {

    /**
     * A waybill of type "1" (published by the driver, who picks only a day) shows the date part,
     * e.g. "2024-03-05 00:00:00" gives "2024-03-05"; other types show the time as sent. Null
     * becomes "".
     */
    public static String isMobile(String time, String type) {
        if (StringUtils.isBlank(time)) {
            return "";
        }
        if ("1".equals(type) && time.length() > 10) {
            return time.substring(0, 10);
        }
        return time;
    }
}
