/*
 * Holds one order's details as eleven String fields: an id, loading and unloading addresses and
 * times, consignee name and telephone, goods freight, pay type, shipper deposit and an otherDeal
 * note. Every field starts null and is filled separately through its setter. Nothing ties the
 * fields together, so the bean accepts any subset of them. Times, amounts and the pay type are all
 * kept as text, without parsing or validation.
 */
package cn.tellerex.driver.postBean;

public class OrderStartPostBean {
    private String id;
    private String loadingAddress;
    /**
     * Loading and unloading times are free text, and this class enforces no date format on them.
     */
    private String loadingTime;
    private String unloadingAddress;
    private String unloadingTime;
    private String consigneeName;
    private String consigneeTelephone;
    /**
     * Freight and deposit are Strings, so a value such as 1200.50 is stored as given, with no
     * numeric conversion or rounding.
     */
    private String goodsFreight;
    private String payType;
    private String shipperDeposit;
    private String otherDeal;

    public OrderStartPostBean() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLoadingAddress() {
        return loadingAddress;
    }

    public void setLoadingAddress(String loadingAddress) {
        this.loadingAddress = loadingAddress;
    }

    public String getLoadingTime() {
        return loadingTime;
    }

    public void setLoadingTime(String loadingTime) {
        this.loadingTime = loadingTime;
    }

    public String getUnloadingAddress() {
        return unloadingAddress;
    }

    public void setUnloadingAddress(String unloadingAddress) {
        this.unloadingAddress = unloadingAddress;
    }

    public String getUnloadingTime() {
        return unloadingTime;
    }

    public void setUnloadingTime(String unloadingTime) {
        this.unloadingTime = unloadingTime;
    }

    public String getConsigneeName() {
        return consigneeName;
    }

    public void setConsigneeName(String consigneeName) {
        this.consigneeName = consigneeName;
    }

    public String getConsigneeTelephone() {
        return consigneeTelephone;
    }

    public void setConsigneeTelephone(String consigneeTelephone) {
        this.consigneeTelephone = consigneeTelephone;
    }

    public String getGoodsFreight() {
        return goodsFreight;
    }

    public void setGoodsFreight(String goodsFreight) {
        this.goodsFreight = goodsFreight;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getShipperDeposit() {
        return shipperDeposit;
    }

    public void setShipperDeposit(String shipperDeposit) {
        this.shipperDeposit = shipperDeposit;
    }

    public String getOtherDeal() {
        return otherDeal;
    }

    public void setOtherDeal(String otherDeal) {
        this.otherDeal = otherDeal;
    }
}
