package cn.tellerex.driver.utils;

/**
 * Waybill sub-status codes and their texts.
 */
public class CodeUtil {

    /**
     * The status text of a waybill sub-status, the same texts the order detail shows; an unknown
     * code gives "".
     */
    public static String getType(String subStatus) {
        if (subStatus == null) {
            return "";
        }
        switch (subStatus) {
            case "200":
                return "等待发起运单";
            case "300":
                return "等待车主确认";
            case "400":
                return "已确认运单";
            case "401":
                return "货物已装车";
            case "402":
                return "装车已确认";
            case "500":
                return "货物已到达";
            case "550":
                return "回单已确认";
            case "600":
                return "等待车主确认费用";
            case "700":
                return "已完结";
            default:
                return "";
        }
    }
}
