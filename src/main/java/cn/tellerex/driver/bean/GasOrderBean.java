/*
 * Holds one page of fuel orders: each entry carries an order number, station name, fuel name,
 * litres, unit price, total and creation time, all as strings, with a total count kept beside the
 * list.
 */
package cn.tellerex.driver.bean;

import java.util.List;

public class GasOrderBean {

    private List<DataBean> list;
    /**
     * Independent of list; it may differ from list.size() and defaults to 0.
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
     * Another nested DataBean: within this class the name resolves here, not to the top-level
     * DataBean or GasCollectBean's, so code outside writes GasOrderBean.DataBean.
     */
    public static class DataBean {

        private String orderSN;
        private String stationName;
        private String oilSkuName;
        /**
         * Litres, unit price and total are separate text values; nothing here checks that the
         * total equals litres times price.
         */
        private String litre;
        private String price;
        private String total;
        private String createTime;

        public String getOrderSN() {
            return orderSN;
        }

        public void setOrderSN(String orderSN) {
            this.orderSN = orderSN;
        }

        public String getStationName() {
            return stationName;
        }

        public void setStationName(String stationName) {
            this.stationName = stationName;
        }

        public String getOilSkuName() {
            return oilSkuName;
        }

        public void setOilSkuName(String oilSkuName) {
            this.oilSkuName = oilSkuName;
        }

        public String getLitre() {
            return litre;
        }

        public void setLitre(String litre) {
            this.litre = litre;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }
}
