/*
 * Holds one page of note entries: two counters and a list of ListEntity, shaped like the sample
 * block with zero counts and an empty array. As in the other list beans, the counters are stored
 * independently of the list and nothing reconciles them. Every ListEntity field is a String,
 * including waybillInfoType, isDeleted and the status fields, so flags are compared as text rather
 * than as numbers. ListEntity is a non-static inner class and needs an enclosing GoodsNotesBean to
 * be created in code.
 */
package cn.tellerex.driver.bean;

public class GoodsNotesBean {
    /**
     * currentCount : 0
     * list : []
     * totalCount : 0
     */

    private int currentCount;
    /**
     * Reference stored as given; it stays null when never set, which differs from the empty array
     * shown in the sample.
     */
    private java.util.List<ListEntity> list;
    /**
     * Not checked against currentCount or against the list size.
     */
    private int totalCount;

    public void setCurrentCount(int currentCount) {
        this.currentCount = currentCount;
    }

    public void setList(java.util.List<ListEntity> list) {
        this.list = list;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public int getCurrentCount() {
        return currentCount;
    }

    public java.util.List<ListEntity> getList() {
        return list;
    }

    public int getTotalCount() {
        return totalCount;
    }

    /**
     * Inner class: new instances need an outer GoodsNotesBean, as in notes.new ListEntity(), and
     * each one holds a hidden reference to it.
     */
    public class ListEntity {

        private String fromPlace;
        /**
         * cancelStatus, subStatus, isDeleted and onlineStatus are all text, so a check on them
         * must use String.equals, not == or a numeric comparison.
         */
        private String cancelStatus;
        private String goodsVolume;
        private String shipperImageUrl;
        private String shipperName;
        /**
         * Text here, whereas GoodsListBean.Goods keeps waybillInfoType as an int. Code copying the
         * value between the two must convert it with String.valueOf or Integer.parseInt, and the
         * latter throws NumberFormatException on null or non-digit text.
         */
        private String waybillInfoType;
        private String goodsWeight;
        private String subStatus;
        private String goodsType;
        private String isDeleted;
        private String carLength;
        private String id;
        /**
         * Time is kept as unparsed text; any date handling needs a caller-side parse.
         */
        private String time;
        private String targetPlace;
        private String carModel;
        private String backgroundColor;
        private String backgroundIcon;
        private String shipperTelephone;
        private String onlineStatus;

        /**
         * The onlineStatus accessors come first here; member order does not affect behaviour, and
         * like every accessor in this class they store and return the string unchanged.
         */
        public String getOnlineStatus() {
            return onlineStatus;
        }

        public void setOnlineStatus(String onlineStatus) {
            this.onlineStatus = onlineStatus;
        }

        public void setFromPlace(String fromPlace) {
            this.fromPlace = fromPlace;
        }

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

        public String getShipperTelephone() {
            return shipperTelephone;
        }

        public void setShipperTelephone(String shipperTelephone) {
            this.shipperTelephone = shipperTelephone;
        }

        public void setCancelStatus(String cancelStatus) {
            this.cancelStatus = cancelStatus;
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

        public void setWaybillInfoType(String waybillInfoType) {
            this.waybillInfoType = waybillInfoType;
        }

        public void setGoodsWeight(String goodsWeight) {
            this.goodsWeight = goodsWeight;
        }

        public void setSubStatus(String subStatus) {
            this.subStatus = subStatus;
        }

        public void setGoodsType(String goodsType) {
            this.goodsType = goodsType;
        }

        public void setIsDeleted(String isDeleted) {
            this.isDeleted = isDeleted;
        }

        public void setCarLength(String carLength) {
            this.carLength = carLength;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setTargetPlace(String targetPlace) {
            this.targetPlace = targetPlace;
        }

        public void setCarModel(String carModel) {
            this.carModel = carModel;
        }

        public String getFromPlace() {
            return fromPlace;
        }

        public String getCancelStatus() {
            return cancelStatus;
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

        public String getWaybillInfoType() {
            return waybillInfoType;
        }

        public String getGoodsWeight() {
            return goodsWeight;
        }

        public String getSubStatus() {
            return subStatus;
        }

        public String getGoodsType() {
            return goodsType;
        }

        public String getIsDeleted() {
            return isDeleted;
        }

        public String getCarLength() {
            return carLength;
        }

        public String getId() {
            return id;
        }

        public String getTime() {
            return time;
        }

        public String getTargetPlace() {
            return targetPlace;
        }

        public String getCarModel() {
            return carModel;
        }
    }
}
