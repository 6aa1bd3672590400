/*
 * Holds one page of gas stations: each entry has an id, name, picture reference, address,
 * distance, price and company name, all stored as strings. A total count sits beside the list and
 * is set separately.
 */
package cn.tellerex.driver.bean;

import java.util.List;

public class GasListBean {

    private List<ListEntity> list;
    /**
     * Not derived from list, so it can differ from list.size(); 0 unless set.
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
     * Inside this class ListEntity means this nested type; other holders here declare their own
     * ListEntity, so outside code must qualify it as GasListBean.ListEntity.
     */
    public static class ListEntity {

        private String stationId;
        private String stationName;
        private String stationPicture;
        private String address;
        private String distance;
        /**
         * Price and distance are text, so sorting or comparing them as numbers needs parsing,
         * which fails on null or non-numeric values.
         */
        private String price;
        private String companyName;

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

        public String getStationPicture() {
            return stationPicture;
        }

        public void setStationPicture(String stationPicture) {
            this.stationPicture = stationPicture;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getDistance() {
            return distance;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }
    }
}
