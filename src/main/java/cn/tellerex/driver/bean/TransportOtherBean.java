/*
 * Carries a fleet's id, name and account list; each getter returns exactly what its setter last
 * stored.
 */
package cn.tellerex.driver.bean;

/**
 * A fleet the driver drives for, with its accounts.
 */
public class TransportOtherBean {

    private String id;
    private String name;
    /**
     * DataBean here is the top-level class of that name in this package, not the nested
     * UpdateDetailBean.DataBean.
     */
    private java.util.List<DataBean> accountList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public java.util.List<DataBean> getAccountList() {
        return accountList;
    }

    public void setAccountList(java.util.List<DataBean> accountList) {
        this.accountList = accountList;
    }
}
