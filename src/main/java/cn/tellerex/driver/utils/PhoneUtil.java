package cn.tellerex.driver.utils;

/**
 * Phone numbers as shown on screen.
 */
public class PhoneUtil {

    /**
     * An 11-digit number with its middle four digits hidden, e.g. "13800000001" gives
     * "138****0001"; a shorter value is shown as it is and null becomes "".
     */
    public static String getPhoneShow(String phone) {
        if (phone == null) {
            return "";
        }
        if (phone.length() < 11) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }
}
