/*
 * A page of ListBean records and the total count, as parsed from a reply. list is null when the
 * reply omits it, and totalCount then reads as 0, so callers check for null before iterating.
 */
package cn.tellerex.driver.bean;

import java.util.List;

public class BillsBean {

    private List<ListBean> list;
    private int totalCount;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * Has the same fields as ChangeLogListBean.ListEntity except remark. It is static so a parser
     * can create it without an instance of the outer class.
     */
    public static class ListBean {

        private String accountDisplayName;
        private String businessTypeName;
        private String description;
        private String createTime;
        /**
         * changeType is an int and reads as 0 when absent, while changeValue is text and reads as
         * null.
         */
        private int changeType;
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
