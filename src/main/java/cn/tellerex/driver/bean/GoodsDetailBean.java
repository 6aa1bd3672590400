/*
 * Holds the detail of one freight listing as plain mutable properties. Each value is read and
 * written only through its own getter and setter, with no checks, conversion or defaults beyond
 * Java's field initial values. Nearly every value is kept as text exactly as supplied, including
 * weight, volume, freight, deposit, ratio, count and time, so any arithmetic or date handling
 * happens in callers after parsing. Only assignedToDriver and waybillInfoType are ints. No call
 * order is required: an unset String reads back as null and an unset int as 0.
 */
package cn.tellerex.driver.bean;

/**
 * Declares no constructor, so Java's implicit no-argument one is used: an instance starts empty
 * and is filled field by field through the setters.
 */
public class GoodsDetailBean {
    /**
     * Money amount stored as a String, so a caller summing or comparing deposits must parse it
     * first, and that parse fails on null or non-numeric text.
     */
    private String driverDeposit;
    /**
     * Kept as raw text with no format enforced, so display code receives exactly what was set.
     */
    private String loadingTime;
    private String fromPlace;
    private String authStatus;
    private String goodsVolume;
    private String shipperImageUrl;
    private String shipperName;
    private String excellentRatio;
    /**
     * Weight, like goodsVolume and goodsFreight, is text rather than a number, so "10" and "10.0"
     * count as different values to equals().
     */
    private String goodsWeight;
    private String orderTotal;
    private String shipperUserId;
    private String goodsFreight;
    private String carLength;
    /**
     * Held as a String, so long numeric identifiers pass through without the overflow or rounding
     * that an int, long or double field could introduce.
     */
    private String id;
    private String targetPlace;
    private String carModel;
    private String shipperTelephone;
    private String waybillNo;
    private String creditLevel;
    private String shipperRemark;
    private String goodsType;
    private String handingType;
    private String payType;
    private String companyName;
    /**
     * Primitive int, so a source that never sets it leaves 0 rather than null, and callers cannot
     * tell "not provided" from an explicit 0.
     */
    private int assignedToDriver;
    /**
     * Same primitive default as assignedToDriver: it reads 0 until setWaybillInfoType is called.
     */
    private int waybillInfoType;
    private String backgroundIcon;
    private String goodsName;

    /**
     * These accessors, like all the others in the class, store and return the reference unchanged;
     * null is accepted and later reads return null.
     */
    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public String getHandingType() {
        return handingType;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setHandingType(String handingType) {
        this.handingType = handingType;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public String getCreditLevel() {
        return creditLevel;
    }

    public void setCreditLevel(String creditLevel) {
        this.creditLevel = creditLevel;
    }

    public String getShipperRemark() {
        return shipperRemark;
    }

    public void setShipperRemark(String shipperRemark) {
        this.shipperRemark = shipperRemark;
    }

    /**
     * Setters are not placed next to their getters, but each one only replaces its own field and
     * has no effect on any other field.
     */
    public void setDriverDeposit(String driverDeposit) {
        this.driverDeposit = driverDeposit;
    }

    public void setLoadingTime(String loadingTime) {
        this.loadingTime = loadingTime;
    }

    public void setFromPlace(String fromPlace) {
        this.fromPlace = fromPlace;
    }

    public void setAuthStatus(String authStatus) {
        this.authStatus = authStatus;
    }

    public void setGoodsVolume(String goodsVolume) {
        this.goodsVolume = goodsVolume;
    }

    public void setShipperImageUrl(String shipperImageUrl) {
        this.shipperImageUrl = shipperImageUrl;
    }

    public void setShipperName(String shipperName) {
        this.shipperName = shipperName;
    }

    public void setExcellentRatio(String excellentRatio) {
        this.excellentRatio = excellentRatio;
    }

    public void setGoodsWeight(String goodsWeight) {
        this.goodsWeight = goodsWeight;
    }

    public void setOrderTotal(String orderTotal) {
        this.orderTotal = orderTotal;
    }

    public void setShipperUserId(String shipperUserId) {
        this.shipperUserId = shipperUserId;
    }

    public void setGoodsFreight(String goodsFreight) {
        this.goodsFreight = goodsFreight;
    }

    public void setCarLength(String carLength) {
        this.carLength = carLength;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTargetPlace(String targetPlace) {
        this.targetPlace = targetPlace;
    }

    public void setCarModel(String carModel) {
        this.carModel = carModel;
    }

    public void setShipperTelephone(String shipperTelephone) {
        this.shipperTelephone = shipperTelephone;
    }

    public void setWaybillNo(String waybillNo) {
        this.waybillNo = waybillNo;
    }

    public String getDriverDeposit() {
        return driverDeposit;
    }

    public String getLoadingTime() {
        return loadingTime;
    }

    public String getFromPlace() {
        return fromPlace;
    }

    public String getAuthStatus() {
        return authStatus;
    }

    public String getGoodsVolume() {
        return goodsVolume;
    }

    public String getShipperImageUrl() {
        return shipperImageUrl;
    }

    public String getShipperName() {
        return shipperName;
    }

    public String getExcellentRatio() {
        return excellentRatio;
    }

    public String getGoodsWeight() {
        return goodsWeight;
    }

    public String getOrderTotal() {
        return orderTotal;
    }

    public String getShipperUserId() {
        return shipperUserId;
    }

    public String getGoodsFreight() {
        return goodsFreight;
    }

    public String getCarLength() {
        return carLength;
    }

    public String getId() {
        return id;
    }

    public String getTargetPlace() {
        return targetPlace;
    }

    public String getCarModel() {
        return carModel;
    }

    public String getShipperTelephone() {
        return shipperTelephone;
    }

    public String getWaybillNo() {
        return waybillNo;
    }

    public int getAssignedToDriver() {
        return assignedToDriver;
    }

    public void setAssignedToDriver(int assignedToDriver) {
        this.assignedToDriver = assignedToDriver;
    }

    public int getWaybillInfoType() {
        return waybillInfoType;
    }

    public void setWaybillInfoType(int waybillInfoType) {
        this.waybillInfoType = waybillInfoType;
    }

    public String getBackgroundIcon() {
        return backgroundIcon;
    }

    public void setBackgroundIcon(String backgroundIcon) {
        this.backgroundIcon = backgroundIcon;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }
}
