package cn.tellerex.driver.utils;

public class StringUtils {

    /** Null, empty or only white space. */
    public static boolean isBlank(CharSequence str) {
        return str == null || str.toString().trim().length() == 0;
    }

    /** Null becomes "". */
    public static String getString(String str) {
        return str == null ? "" : str;
    }

    /** The first character, or "" for a blank text. */
    public static String getStringOne(String str) {
        return isBlank(str) ? "" : str.trim().substring(0, 1);
    }

    /** A phone number with its middle four digits hidden: 138****0001. */
    public static String phoneHidden(String phone) {
        if (phone == null || phone.length() < 11) {
            return getString(phone);
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }
}
