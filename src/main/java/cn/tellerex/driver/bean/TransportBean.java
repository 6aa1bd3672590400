/*
 * Holds one page of account change records: a list of DataBean entries and an int totalCount that
 * reads 0 until set. Each DataBean gives the account display name, business type, description,
 * creation time, change type and change value, all as Strings.
 */
package cn.tellerex.driver.bean;

import java.util.List;

public class TransportBean {

    private List<DataBean> list;
    /**
     * Held apart from the list, so it need not equal list.size().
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
     * Static nested, so a record can be created without an outer TransportBean; every field is
     * null until set.
     */
    public static class DataBean {

        private String accountDisplayName;
        private String businessTypeName;
        private String description;
        private String createTime;
        /**
         * "1" income, "-1" expense, "0" neither.
         */
        private String changeType;
        /**
         * Text kept beside changeType, and nothing here applies a sign from it. A row with
         * changeType "-1" and changeValue "20" still reads "20" here, so a caller that wants a
         * signed amount must combine the two itself.
         */
        private String changeValue;

        public String getAccountDisplayName() {
            return accountDisplayName;
        }

        public void setAccountDisplayName(String accountDisplayName) {
            this.accountDisplayName = accountDisplayName;
        }

        public String getBusinessTypeName() {
            return businessTypeName;
        }

        public void setBusinessTypeName(String businessTypeName) {
            this.businessTypeName = businessTypeName;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getChangeType() {
            return changeType;
        }

        public void setChangeType(String changeType) {
            this.changeType = changeType;
        }

        public String getChangeValue() {
            return changeValue;
        }

        public void setChangeValue(String changeValue) {
            this.changeValue = changeValue;
        }
    }
}
