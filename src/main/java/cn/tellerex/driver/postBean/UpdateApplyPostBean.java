/*
 * Holds an int type, a verifyCode and a list of name and value pairs. Each DataBean has its
 * fieldName and fieldValue fixed at construction. Callers therefore build the list entry by entry,
 * for example with new DataBean(name, value), then pass it to setDetailList, which keeps that list
 * reference.
 */
package cn.tellerex.driver.postBean;

import java.util.List;

public class UpdateApplyPostBean {
    private int type;
    private String verifyCode;
    private List<DataBean> detailList;

    public UpdateApplyPostBean() {
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getVerifyCode() {
        return verifyCode;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    public List<DataBean> getDetailList() {
        return detailList;
    }

    public void setDetailList(List<DataBean> detailList) {
        this.detailList = detailList;
    }

    /**
     * The nested class is static, so a DataBean can be created without an outer
     * UpdateApplyPostBean instance.
     */
    public static class DataBean {
        private String fieldName;
        private String fieldValue;

        public DataBean(String fieldName, String fieldValue) {
            this.fieldName = fieldName;
            this.fieldValue = fieldValue;
        }

        public String getFieldName() {
            return fieldName;
        }

        public String getFieldValue() {
            return fieldValue;
        }
    }
}
