/*
 * Returns true only for a non-blank city that exactly equals one of a fixed set of names.
 */
package cn.tellerex.driver.utils;

public class RouteUtil {
    public static boolean getIfZXS(String city) {
        return !StringUtils.isBlank(city) && ("北京".equals(city) || "天津".equals(city) || "上海".equals(city) || "澳門".equals(city) || "澳门".equals(city) || "香港".equals(city) || "重庆".equals(city));
    }
}
