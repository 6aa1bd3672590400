/*
 * One entry of a BailListsBean page: a numeric id plus waybillNo, money, status and createTime,
 * all as text.
 */
package cn.tellerex.driver.bean;

public class BailBean {

    /**
     * An int, so a record without an id reads as 0 rather than null.
     */
    private int id;
    private String waybillNo;
    private String money;
    private String status;
    private String createTime;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getWaybillNo() {
        return waybillNo;
    }

    public void setWaybillNo(String waybillNo) {
        this.waybillNo = waybillNo;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
