/*
 * Keeps three counts as Strings rather than numbers, so any sum or comparison must parse them
 * first, and a null or non-numeric value has to be handled by the caller.
 */
package cn.tellerex.driver.bean;

/**
 * Number of waybills in each tab of the waybill list.
 */
public class OrderCountBean {

    private String signing;
    private String inTransit;
    private String assigned;

    public String getSigning() {
        return signing;
    }

    public void setSigning(String signing) {
        this.signing = signing;
    }

    public String getInTransit() {
        return inTransit;
    }

    public void setInTransit(String inTransit) {
        this.inTransit = inTransit;
    }

    public String getAssigned() {
        return assigned;
    }

    public void setAssigned(String assigned) {
        this.assigned = assigned;
    }
}
