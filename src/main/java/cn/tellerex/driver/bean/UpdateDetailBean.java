/*
 * Holds the audit outcome of an update request as a status and a remark, plus the list of changed
 * fields, each a nested DataBean pairing a field name with its updated value.
 */
package cn.tellerex.driver.bean;

import java.util.List;

public class UpdateDetailBean {

    /**
     * Kept as a String, unlike the int authStatus of UserAuthBean.
     */
    private String auditStatus;
    private String auditRemark;
    private List<DataBean> detailList;

    public String getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public String getAuditRemark() {
        return auditRemark;
    }

    public void setAuditRemark(String auditRemark) {
        this.auditRemark = auditRemark;
    }

    public List<DataBean> getDetailList() {
        return detailList;
    }

    public void setDetailList(List<DataBean> detailList) {
        this.detailList = detailList;
    }

    /**
     * This nested DataBean is separate from the package's top-level DataBean that
     * TransportOtherBean lists.
     */
    public static class DataBean {

        private String fieldName;
        private String fieldUpdatedValue;

        public String getFieldName() {
            return fieldName;
        }

        public void setFieldName(String fieldName) {
            this.fieldName = fieldName;
        }

        public String getFieldUpdatedValue() {
            return fieldUpdatedValue;
        }

        public void setFieldUpdatedValue(String fieldUpdatedValue) {
            this.fieldUpdatedValue = fieldUpdatedValue;
        }
    }
}
