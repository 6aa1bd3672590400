/*
 * Holds one page of recharge log entries, each with a business code name, a description, a change
 * value and a creation time as strings, plus a total count set apart from the list.
 */
package cn.tellerex.driver.bean;

import java.util.List;

public class GasRechargeLogBean {

    private List<ListEntity> list;
    /**
     * Not computed from list, so it can differ from list.size(); 0 unless set.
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

    public static class ListEntity {

        private String businessCodeName;
        private String description;
        /**
         * The change is text, so its sign and number format are whatever the setter received;
         * summing entries needs parsing first.
         */
        private String changeValue;
        private String createTime;

        public String getBusinessCodeName() {
            return businessCodeName;
        }

        public void setBusinessCodeName(String businessCodeName) {
            this.businessCodeName = businessCodeName;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getChangeValue() {
            return changeValue;
        }

        public void setChangeValue(String changeValue) {
            this.changeValue = changeValue;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }
}
