/*
 * Parsed page of change records: list holds this page's entries and totalCount the number reported
 * by the server. list is null when absent.
 */
package cn.tellerex.driver.bean;

import java.util.List;

/**
 * One page of account change records (balance, credit, points).
 */
public class ChangeLogListBean {

    private List<ListEntity> list;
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
     * Static, so a JSON parser can create entries without an outer instance. It adds remark to the
     * fields BillsBean.ListBean has.
     */
    public static class ListEntity {

        private String accountDisplayName;
        private String businessTypeName;
        private String description;
        private String createTime;
        /**
         * Extra text besides description; null when the reply has none.
         */
        private String remark;
        /**
         * 1 income, -1 expense, 0 neither.
         */
        private int changeType;
        /**
         * Kept as text and carries no direction of its own in this class. The direction is read
         * from changeType, whose int default 0 (neither) also applies when the reply leaves it
         * out.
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

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public int getChangeType() {
            return changeType;
        }

        public void setChangeType(int changeType) {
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
