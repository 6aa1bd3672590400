/*
 * Null-safe emptiness check for any collection.
 */
package cn.tellerex.driver.utils;

import java.util.Collection;

public class DataUtil {

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
