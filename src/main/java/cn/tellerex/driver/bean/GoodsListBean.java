/*
 * Carries one page of freight listings: two counters and a list of Goods entries. The counters and
 * the list are independent fields, so nothing keeps currentCount equal to the list size or
 * totalCount at least as large as currentCount; paging code should check them against the list
 * itself. Goods is a non-static inner class, so each entry built in code needs an enclosing
 * GoodsListBean instance, as in page.new Goods(). An unset counter reads 0 and an unset list reads
 * null, so a missing list looks different from an empty page.
 */
package cn.tellerex.driver.bean;

public class GoodsListBean {

    /**
     * Plain int copied in by the setter and never derived from list.size().
     */
    private int currentCount;
    /**
     * setList keeps the caller's list object itself, so later changes to that list show through
     * getList. A list that was never set stays null, and iterating it without a check throws
     * NullPointerException.
     */
    private java.util.List<Goods> list;
    private int totalCount;

    public void setCurrentCount(int currentCount) {
        this.currentCount = currentCount;
    }

    public void setList(java.util.List<Goods> list) {
        this.list = list;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public int getCurrentCount() {
        return currentCount;
    }

    public java.util.List<Goods> getList() {
        return list;
    }

    public int getTotalCount() {
        return totalCount;
    }

    /**
     * Non-static inner class: constructing it needs an outer GoodsListBean, as in page.new
     * Goods(), and each instance keeps an implicit reference to that page.
     */
    public class Goods {

        private String loadingTime;
        private String fromPlace;
        /**
         * Primitive boolean that defaults to false; its getter follows the isX naming form rather
         * than getX.
         */
        private boolean lookStatus;
        /**
         * Time is kept as unparsed text.
         */
        private String refreshTime;
        private String shipperImageUrl;
        private String shipperName;
        private String excellentRatio;
        private String orderTotal;
        private String shipperUserId;
        private String carLength;
        private String id;
        private String targetPlace;
        private String carModel;
        private String shipperTelephone;
        /**
         * assignedToDriver and assignedToMe are separate int flags; both read 0 when unset, and
         * nothing here ties the value of one to the other.
         */
        private int assignedToDriver;
        private int assignedToMe;

        /**
         * These accessors use the addFrom field declared just below them. Java lets instance
         * methods refer to a field declared later in the class body, so the placement has no
         * effect.
         */
        public String getAddFrom() {
            return addFrom;
        }

        public void setAddFrom(String addFrom) {
            this.addFrom = addFrom;
        }

        private String addFrom;

        public int getAssignedToDriver() {
            return assignedToDriver;
        }

        public void setAssignedToDriver(int assignedToDriver) {
            this.assignedToDriver = assignedToDriver;
        }

        public int getAssignedToMe() {
            return assignedToMe;
        }

        public void setAssignedToMe(int assignedToMe) {
            this.assignedToMe = assignedToMe;
        }

        /**
         * Declared after several methods but part of the same instance state: the int defaults to
         * 0, and the two colour and icon strings default to null.
         */
        private int waybillInfoType;
        private String backgroundColor;
        private String backgroundIcon;

        public void setLoadingTime(String loadingTime) {
            this.loadingTime = loadingTime;
        }

        public void setFromPlace(String fromPlace) {
            this.fromPlace = fromPlace;
        }

        public void setLookStatus(boolean lookStatus) {
            this.lookStatus = lookStatus;
        }

        public void setRefreshTime(String refreshTime) {
            this.refreshTime = refreshTime;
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

        public void setOrderTotal(String orderTotal) {
            this.orderTotal = orderTotal;
        }

        public void setShipperUserId(String shipperUserId) {
            this.shipperUserId = shipperUserId;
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

        public String getLoadingTime() {
            return loadingTime;
        }

        public String getFromPlace() {
            return fromPlace;
        }

        public boolean isLookStatus() {
            return lookStatus;
        }

        public String getRefreshTime() {
            return refreshTime;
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

        public String getOrderTotal() {
            return orderTotal;
        }

        public String getShipperUserId() {
            return shipperUserId;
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

        public int getWaybillInfoType() {
            return waybillInfoType;
        }

        public void setWaybillInfoType(int waybillInfoType) {
            this.waybillInfoType = waybillInfoType;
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
    }
}
