/*
 * Holds one page of change records, matching the sample block: string counters and a list of
 * ListEntity items. Each item carries a business type name, creation time, change type, change
 * value and id, all as text. Because both counts are Strings, paging arithmetic needs parsing, and
 * a null count makes Integer.parseInt throw. changeValue is also text, so summing it requires
 * parsing into a numeric type such as BigDecimal. ListEntity is non-static and needs an outer
 * LogBean to be built in code.
 */
package cn.tellerex.driver.bean;

public class LogBean {
    /**
     * currentCount : 1
     * totalCount : 1
     * list : [{"businessTypeName":"后退","createTime":"06-05 14:14","changeType":"1","changeValue":"0.1","id":"1134944754786652160"}]
     */

    private String currentCount;
    private String totalCount;
    private java.util.List<ListEntity> list;

    public void setCurrentCount(String currentCount) {
        this.currentCount = currentCount;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    public void setList(java.util.List<ListEntity> list) {
        this.list = list;
    }

    public String getCurrentCount() {
        return currentCount;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public java.util.List<ListEntity> getList() {
        return list;
    }

    /**
     * Inner class holding a reference to its LogBean; create it with log.new ListEntity().
     */
    public class ListEntity {
        /**
         * businessTypeName : 后退
         * createTime : 06-05 14:14
         * changeType : 1
         * changeValue : 0.1
         * id : 1134944754786652160
         */

        private String businessTypeName;
        /**
         * As the sample shows, this is month-day and hour-minute text with no year, so a full date
         * cannot be rebuilt from this field alone.
         */
        private String createTime;
        private String changeType;
        /**
         * Kept as text even though it holds a decimal value; parse it with BigDecimal rather than
         * double to keep exact amounts.
         */
        private String changeValue;
        /**
         * The sample id has 19 digits. Keeping it as a String avoids the precision loss that
         * parsing it to a double would cause, since a double is exact only up to about 16 digits.
         */
        private String id;

        public void setBusinessTypeName(String businessTypeName) {
            this.businessTypeName = businessTypeName;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setChangeType(String changeType) {
            this.changeType = changeType;
        }

        public void setChangeValue(String changeValue) {
            this.changeValue = changeValue;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getBusinessTypeName() {
            return businessTypeName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getChangeType() {
            return changeType;
        }

        public String getChangeValue() {
            return changeValue;
        }

        public String getId() {
            return id;
        }
    }
}
