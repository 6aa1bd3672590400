/*
 * Holds the same displayName and realAccountId pair as AccountMoneyBean, without the amounts; both
 * are text and null when missing.
 */
package cn.tellerex.driver.bean;

public class BillTypeBean {

    private String displayName;
    private String realAccountId;

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getRealAccountId() {
        return realAccountId;
    }

    public void setRealAccountId(String realAccountId) {
        this.realAccountId = realAccountId;
    }
}
