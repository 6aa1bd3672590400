/*
 * Holds the full details of one gas station: contact and opening data, map coordinates, pictures,
 * two flags and a grouped price table. Prices are nested two deep: each oil-type group holds a
 * list of oils, and each oil has a current and a base price as strings. Coordinates are doubles
 * while every price is text, so comparing prices means parsing them first.
 */
package cn.tellerex.driver.bean;

import java.util.List;

public class GasDetailBean {

    private String stationId;
    private String stationName;
    private String address;
    private String tel;
    private String openTime;
    private String oilCardId;
    /**
     * Latitude and longitude are primitives, so an unset station reads 0.0, 0.0, which is a real
     * position, not a missing one.
     */
    private double latitude;
    private double longitude;
    /**
     * Null until set; the getter returns the stored list, not a copy.
     */
    private List<String> pictures;
    /**
     * Both flags default to false when never set, so false cannot be told from a missing value.
     */
    private boolean isFav;
    private boolean isOpenOilCard;
    private List<OilTypeListBean> oilTypeList;

    public String getStationId() {
        return stationId;
    }

    public void setStationId(String stationId) {
        this.stationId = stationId;
    }

    public String getStationName() {
        return stationName;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getOpenTime() {
        return openTime;
    }

    public void setOpenTime(String openTime) {
        this.openTime = openTime;
    }

    public String getOilCardId() {
        return oilCardId;
    }

    public void setOilCardId(String oilCardId) {
        this.oilCardId = oilCardId;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public List<String> getPictures() {
        return pictures;
    }

    public void setPictures(List<String> pictures) {
        this.pictures = pictures;
    }

    /**
     * Named isIsFav because the field itself is isFav; under bean naming rules this getter exposes
     * a property called isFav.
     */
    public boolean isIsFav() {
        return isFav;
    }

    public void setIsFav(boolean isFav) {
        this.isFav = isFav;
    }

    public boolean isIsOpenOilCard() {
        return isOpenOilCard;
    }

    public void setIsOpenOilCard(boolean isOpenOilCard) {
        this.isOpenOilCard = isOpenOilCard;
    }

    public List<OilTypeListBean> getOilTypeList() {
        return oilTypeList;
    }

    public void setOilTypeList(List<OilTypeListBean> oilTypeList) {
        this.oilTypeList = oilTypeList;
    }

    /**
     * One fuel group: a type label and the oils listed under it.
     */
    public static class OilTypeListBean {

        private String oilType;
        private List<OilListBean> oilList;

        public String getOilType() {
            return oilType;
        }

        public void setOilType(String oilType) {
            this.oilType = oilType;
        }

        public List<OilListBean> getOilList() {
            return oilList;
        }

        public void setOilList(List<OilListBean> oilList) {
            this.oilList = oilList;
        }

        /**
         * A single oil with its current price and base price, both text; any difference between
         * them has to be computed by the caller after parsing.
         */
        public static class OilListBean {

            private String oilName;
            private String price;
            private String basePrice;

            public String getOilName() {
                return oilName;
            }

            public void setOilName(String oilName) {
                this.oilName = oilName;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getBasePrice() {
                return basePrice;
            }

            public void setBasePrice(String basePrice) {
                this.basePrice = basePrice;
            }
        }
    }
}
