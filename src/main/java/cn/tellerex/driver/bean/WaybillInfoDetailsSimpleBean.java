/*
 * Holds a short form of a waybill: an id, start and target places as single strings, vehicle
 * length and model, goods weight, volume and type, loading time, shipper name and image URL, and a
 * numeric status. Each accessor reads or writes one field directly, with no validation or
 * conversion, so unset strings read as null.
 */
package cn.tellerex.driver.bean;

public class WaybillInfoDetailsSimpleBean {
    private String id;
    /**
     * fromPlace and targetPlace hold each end as one string, unlike the province, city and
     * district split in WaybillDetail. Converting between the two forms means joining or splitting
     * in the caller.
     */
    private String fromPlace;
    private String targetPlace;
    private String carLength;
    private String carModel;
    private String goodsWeight;
    private String goodsVolume;
    private String goodsType;
    private String loadingTime;
    private String shipperName;
    private String shipperImageUrl;
    /**
     * status is the only numeric field and defaults to 0 when never set. A 0 therefore cannot be
     * told apart from a missing status unless 0 is never a real value.
     */
    private int status;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFromPlace() {
        return fromPlace;
    }

    public void setFromPlace(String fromPlace) {
        this.fromPlace = fromPlace;
    }

    public String getTargetPlace() {
        return targetPlace;
    }

    public void setTargetPlace(String targetPlace) {
        this.targetPlace = targetPlace;
    }

    public String getCarLength() {
        return carLength;
    }

    public void setCarLength(String carLength) {
        this.carLength = carLength;
    }

    public String getCarModel() {
        return carModel;
    }

    public void setCarModel(String carModel) {
        this.carModel = carModel;
    }

    public String getGoodsWeight() {
        return goodsWeight;
    }

    public void setGoodsWeight(String goodsWeight) {
        this.goodsWeight = goodsWeight;
    }

    public String getGoodsVolume() {
        return goodsVolume;
    }

    public void setGoodsVolume(String goodsVolume) {
        this.goodsVolume = goodsVolume;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public String getLoadingTime() {
        return loadingTime;
    }

    public void setLoadingTime(String loadingTime) {
        this.loadingTime = loadingTime;
    }

    public String getShipperName() {
        return shipperName;
    }

    public void setShipperName(String shipperName) {
        this.shipperName = shipperName;
    }

    public String getShipperImageUrl() {
        return shipperImageUrl;
    }

    public void setShipperImageUrl(String shipperImageUrl) {
        this.shipperImageUrl = shipperImageUrl;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
