/*
 * Holds a page of gas stations (id, name, picture, distance, all strings) and a total count kept
 * apart from the list.
 */
package cn.tellerex.driver.bean;

import java.util.List;

public class GasCollectBean {

    private List<DataBean> list;
    /**
     * Not tied to list, so it may differ from list.size(); 0 unless set.
     */
    private int totalCount;

    public List<DataBean> getList() {
        return list;
    }

    public void setList(List<DataBean> list) {
        this.list = list;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * Inside this class, DataBean resolves to this nested type, not the top-level
     * cn.tellerex.driver.bean.DataBean; code elsewhere must write GasCollectBean.DataBean to reach
     * it.
     */
    public static class DataBean {

        private String stationId;
        private String stationName;
        private String stationPicture;
        /**
         * Distance is text, so its unit and number format are not fixed here.
         */
        private String distance;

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

        public String getDistance() {
            return distance;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }
    }
}
