/*
 * Holds one payment row as plain strings set through setters and read through getters. Money and
 * time stay text and are never parsed here, so any formatting or sums happen wherever the rows are
 * shown, such as the paged list fed through OrderDetailContract.PView.addData.
 */
package cn.tellerex.driver.waybill.bean;

/**
 * One payment the driver received: who paid (head image), what for (payType, e.g. 运费 or 油卡), when and how much.
 */
public class OrderPayDetailBean {
    private String waybillNo;
    private String headImageUrl;
    private String payType;
    private String payTime;
    /**
     * Amount as received text; no numeric check or conversion happens in this class.
     */
    private String money;

    public String getWaybillNo() {
        return waybillNo;
    }

    public void setWaybillNo(String waybillNo) {
        this.waybillNo = waybillNo;
    }

    public String getHeadImageUrl() {
        return headImageUrl;
    }

    public void setHeadImageUrl(String headImageUrl) {
        this.headImageUrl = headImageUrl;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }
}
