/*
 * Carries a single waybillId, set by the constructor and readable only through the getter.
 */
package cn.tellerex.driver.postBean;

public class OnlyWaylbillIdBean {
    private String waybillId;

    public OnlyWaylbillIdBean(String waybillId) {
        this.waybillId = waybillId;
    }

    public String getWaybillId() {
        return waybillId;
    }
}
