/*
 * Carries one page of orders: a list of ListEntity rows plus totalCount. totalCount is an int and
 * reads 0 until set, while the list stays null until set. Each ListEntity holds the order number,
 * product, cover image, count, score, money, creation time and status name, all as Strings.
 */
package cn.tellerex.driver.bean;

import java.util.List;

public class OrderListBean {

    private List<ListEntity> list;
    /**
     * Held apart from the list, so it need not equal list.size(); one page can hold fewer rows
     * than the total.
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
     * Static nested, so a row can be created without an outer OrderListBean; every field is null
     * until set.
     */
    public static class ListEntity {
        private String id;
        private String orderNo;
        private String productName;
        private String coverImageUrl;
        /**
         * count, score and money are text, so parse them before doing arithmetic; Integer.parseInt
         * on null or on a blank String throws.
         */
        private String count;
        private String score;
        private String money;
        /**
         * Kept as text; nothing here parses it or checks its format.
         */
        private String createTime;
        private String statusName;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getCoverImageUrl() {
            return coverImageUrl;
        }

        public void setCoverImageUrl(String coverImageUrl) {
            this.coverImageUrl = coverImageUrl;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getStatusName() {
            return statusName;
        }

        public void setStatusName(String statusName) {
            this.statusName = statusName;
        }
    }
}
