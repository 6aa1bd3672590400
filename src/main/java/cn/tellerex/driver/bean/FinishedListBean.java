/*
 * Holds one page of waybill entries: each carries the waybill's identity, route, shipper contact,
 * status flags, vehicle requirements and goods figures. Almost every value is a string, flags and
 * quantities included, so any numeric or boolean use needs parsing by the caller; isAllocate is
 * the single int field. The outer totalCount is stored apart from the list and defaults to 0.
 */
package cn.tellerex.driver.bean;

import java.util.List;

public class FinishedListBean {

    private List<ListEntity> list;
    /**
     * Not computed from list; it can differ from list.size() and stays 0 unless set.
     */
    private int totalCount;

    public List<ListEntity> getList() {
        return list;
    }

    public void setList(List<ListEntity> list) {
        this.list = list;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * One waybill row; all fields start null, or 0 for isAllocate, until their setters run.
     */
    public static class ListEntity {

        /**
         * id and waybillNo are separate strings; nothing here links one to the other or checks
         * that either is present.
         */
        private String id;
        private String waybillNo;
        private String fromPlace;
        private String targetPlace;
        /**
         * End time is text with no format checked here.
         */
        private String endTime;
        private String shipperName;
        private String shipperTelephone;
        /**
         * Status is free text; no list of valid states is kept here.
         */
        private String status;
        /**
         * assignedToDriver, driverEvaluated and waybillInfoType are strings rather than booleans
         * or enums, so their allowed values are not enforced here and any check must compare text.
         */
        private String assignedToDriver;
        private String waybillInfoType;
        private String driverEvaluated;
        private String oilIcon;
        /**
         * Vehicle and goods figures are text, so units and number format come from whatever set
         * them; parsing for arithmetic can fail on null or non-numeric text.
         */
        private String carLength;
        private String carModel;
        private String goodsType;
        private String goodsVolume;
        private String goodsWeight;
        /**
         * The only int in the entry, unlike the string flags above; unset it reads 0, so 0 cannot
         * be told apart from a missing value.
         */
        private int isAllocate;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getWaybillNo() {
            return waybillNo;
        }

        public void setWaybillNo(String waybillNo) {
            this.waybillNo = waybillNo;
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

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getShipperName() {
            return shipperName;
        }

        public void setShipperName(String shipperName) {
            this.shipperName = shipperName;
        }

        public String getShipperTelephone() {
            return shipperTelephone;
        }

        public void setShipperTelephone(String shipperTelephone) {
            this.shipperTelephone = shipperTelephone;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getAssignedToDriver() {
            return assignedToDriver;
        }

        public void setAssignedToDriver(String assignedToDriver) {
            this.assignedToDriver = assignedToDriver;
        }

        public String getWaybillInfoType() {
            return waybillInfoType;
        }

        public void setWaybillInfoType(String waybillInfoType) {
            this.waybillInfoType = waybillInfoType;
        }

        public String getDriverEvaluated() {
            return driverEvaluated;
        }

        public void setDriverEvaluated(String driverEvaluated) {
            this.driverEvaluated = driverEvaluated;
        }

        public String getOilIcon() {
            return oilIcon;
        }

        public void setOilIcon(String oilIcon) {
            this.oilIcon = oilIcon;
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

        public String getGoodsType() {
            return goodsType;
        }

        public void setGoodsType(String goodsType) {
            this.goodsType = goodsType;
        }

        public String getGoodsVolume() {
            return goodsVolume;
        }

        public void setGoodsVolume(String goodsVolume) {
            this.goodsVolume = goodsVolume;
        }

        public String getGoodsWeight() {
            return goodsWeight;
        }

        public void setGoodsWeight(String goodsWeight) {
            this.goodsWeight = goodsWeight;
        }

        public int getIsAllocate() {
            return isAllocate;
        }

        public void setIsAllocate(int isAllocate) {
            this.isAllocate = isAllocate;
        }
    }
}
