/*
 * Pairs a waybill id with an update time, both passed as Strings to the constructor.
 */
package cn.tellerex.driver.postBean;

public class ConfirmBean {
    private String waybillId;
    private String updateTime;

    public ConfirmBean(String waybillId, String updateTime) {
        this.waybillId = waybillId;
        this.updateTime = updateTime;
    }

    public String getWaybillId() {
        return waybillId;
    }

    public String getUpdateTime() {
        return updateTime;
    }
}
