/*
 * Holds one page of waybills as currentCount, totalCount and a list of WaybillBean rows. Nothing
 * in this class ties currentCount to list.size() or checks that it stays at or below totalCount.
 * WaybillBean is a non-static inner class, so each row is bound to an enclosing WaybillListBean
 * and cannot be built without one. Every row field is a String except isAllocate.
 */
package cn.tellerex.driver.bean;

import java.util.List;

public class WaybillListBean {


    /**
     * currentCount : 2
     * list : [{"goodsWeight":"2.2","goodsVolume":"2.2","shipperImageUrl":"shipperImageUrl","targetDistrict":"大兴区","subStatus":"-1","goodsType":"干货与食品","fromDistrict":"大兴区","carLength":"17.5","id":"744","fromCity":"市辖区","waybillNo":"YYB00000874","carModel":"高栏车","targetCity":"市辖区","fromPlace":"北京市市辖区大兴区","targetPlace":"北京市市辖区大兴区","backgroundIcon":"1","backgroundColor":"1","waybillInfoType":"waybillInfoType","assignedToDriver":"assignedToDriver","oilIcon":"oilIcon","goodsName":"goodsName","isAllocate":0}]
     * totalCount : 2
     */

    private int currentCount;
    /**
     * Both counts are ints that default to 0. A bean with totalCount 0 and a null list is a valid
     * unset state, so callers must check list for null before reading its size.
     */
    private int totalCount;
    /**
     * Stored and returned by reference. getList hands out this same list, so edits by a caller
     * change this bean.
     */
    private List<WaybillBean> list;

    public void setCurrentCount(int currentCount) {
        this.currentCount = currentCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public void setList(List<WaybillBean> list) {
        this.list = list;
    }

    public int getCurrentCount() {
        return currentCount;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public List<WaybillBean> getList() {
        return list;
    }

    /**
     * One row of the list, holding route pieces, goods and vehicle data, shipper data, display
     * strings (backgroundIcon, backgroundColor, oilIcon) and status strings. It must be created as
     * outer.new WaybillBean().
     */
    public class WaybillBean {



        /**
         * goodsName and oilIcon are declared ahead of the other fields but are ordinary String
         * properties that read null when unset.
         */
        private String goodsName;

        private String oilIcon;

        /**
         * isAllocate is an int, not a boolean, and reads 0 when unset. Any meaning of other values
         * is left to callers.
         */
        public int getIsAllocate() {
            return isAllocate;
        }

        public void setIsAllocate(int isAllocate) {
            this.isAllocate = isAllocate;
        }

        private int isAllocate;

        public String getOilIcon() {
            return oilIcon;
        }

        public void setOilIcon(String oilIcon) {
            this.oilIcon = oilIcon;
        }

        /**
         * goodsWeight : 2.2
         * goodsVolume : 2.2
         * shipperImageUrl : shipperImageUrl
         * targetDistrict : 大兴区
         * subStatus : -1
         * goodsType : 干货与食品
         * fromDistrict : 大兴区
         * carLength : 17.5
         * id : 744
         * fromCity : 市辖区
         * waybillNo : YYB00000874
         * carModel : 高栏车
         * targetCity : 市辖区
         * fromPlace : 北京市市辖区大兴区
         * targetPlace : 北京市市辖区大兴区
         * backgroundIcon : 1
         * backgroundColor : 1
         * waybillInfoType : waybillInfoType
         * assignedToDriver : assignedToDriver
         */

        public String getAssignedToDriver() {
            return assignedToDriver;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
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

        /**
         * backgroundColor and backgroundIcon are raw strings, and nothing here maps them to actual
         * colors or drawables.
         */
        public String getBackgroundColor() {
            return backgroundColor;
        }

        public void setBackgroundColor(String backgroundColor) {
            this.backgroundColor = backgroundColor;
        }

        public String getBackgroundIcon() {
            return backgroundIcon;
        }

        public void setBackgroundIcon(String backgroundIcon) {
            this.backgroundIcon = backgroundIcon;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        /**
         * updateTime, createTime and refreshTime are three independent timestamp strings. None is
         * derived from another, and none is parsed here.
         */
        private String updateTime;
        private String goodsWeight;
        private String goodsVolume;
        private String shipperImageUrl;
        private String shipperName;
        private String targetDistrict;
        /**
         * subStatus is a String, so a negative or other numeric code must be parsed before any
         * numeric comparison.
         */
        private String subStatus;
        private String goodsType;
        private String shipperUserId;
        private String createTime;
        private String fromDistrict;
        private String carLength;
        /**
         * id and waybillNo are separate strings, and nothing here derives one from the other.
         */
        private String id;
        private String fromCity;
        private String waybillNo;
        private String carModel;
        private String shipperTelephone;
        private String targetCity;
        /**
         * fromPlace and targetPlace hold whole place strings alongside the separate city and
         * district pieces. Nothing keeps the combined and split forms consistent.
         */
        private String fromPlace;
        private String targetPlace;
        private String refreshTime;
        private String backgroundIcon;
        private String backgroundColor;
        private String waybillInfoType;
        private String assignedToDriver;

        /**
         * This setter and those after it store the argument without checks, so null and empty
         * strings pass through unchanged.
         */
        public void setTargetCity(String targetCity) {
            this.targetCity = targetCity;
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

        public void setShipperImageUrl(String shipperImageUrl) {
            this.shipperImageUrl = shipperImageUrl;
        }

        public void setShipperName(String shipperName) {
            this.shipperName = shipperName;
        }

        public void setTargetDistrict(String targetDistrict) {
            this.targetDistrict = targetDistrict;
        }

        public void setSubStatus(String subStatus) {
            this.subStatus = subStatus;
        }

        public void setGoodsType(String goodsType) {
            this.goodsType = goodsType;
        }

        public void setShipperUserId(String shipperUserId) {
            this.shipperUserId = shipperUserId;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setFromDistrict(String fromDistrict) {
            this.fromDistrict = fromDistrict;
        }

        public void setCarLength(String carLength) {
            this.carLength = carLength;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setFromCity(String fromCity) {
            this.fromCity = fromCity;
        }

        public void setWaybillNo(String waybillNo) {
            this.waybillNo = waybillNo;
        }

        public void setCarModel(String carModel) {
            this.carModel = carModel;
        }

        public void setShipperTelephone(String shipperTelephone) {
            this.shipperTelephone = shipperTelephone;
        }

        public String getTargetCity() {
            return targetCity;
        }

        public String getShipperImageUrl() {
            return shipperImageUrl;
        }

        public String getShipperName() {
            return shipperName;
        }

        public String getTargetDistrict() {
            return targetDistrict;
        }

        public String getSubStatus() {
            return subStatus;
        }

        public String getGoodsType() {
            return goodsType;
        }

        public String getShipperUserId() {
            return shipperUserId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getFromDistrict() {
            return fromDistrict;
        }

        public String getCarLength() {
            return carLength;
        }

        public String getId() {
            return id;
        }

        public String getFromCity() {
            return fromCity;
        }

        public String getWaybillNo() {
            return waybillNo;
        }

        public String getCarModel() {
            return carModel;
        }

        public String getShipperTelephone() {
            return shipperTelephone;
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

        /**
         * refreshTime has its own accessors at the end of the class and, like the other times, is
         * stored as received.
         */
        public String getRefreshTime() {
            return refreshTime;
        }

        public void setRefreshTime(String refreshTime) {
            this.refreshTime = refreshTime;
        }
    }
}
