/*
 * Holds an order status and a sub-status as ints, plus a tips string. Both ints default to 0 and
 * tips to null when a field is never set.
 */
package cn.tellerex.driver.bean;

public class WaybillInfoStatusH5Bean {


    /**
     * orderStatus : 3-4
     * subStatus : 3-4
     * tips :
     */

    private int orderStatus;
    private int subStatus;
    private String tips;

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public int getSubStatus() {
        return subStatus;
    }

    public void setSubStatus(int subStatus) {
        this.subStatus = subStatus;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }
}
