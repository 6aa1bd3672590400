/*
 * Wraps one idCardNo string, set in the constructor with no setter.
 */
package cn.tellerex.driver.postBean;

public class IdCarNoPostBean {
    private String idCardNo;

    public IdCarNoPostBean(String idCardNo) {
        this.idCardNo = idCardNo;
    }

    public String getIdCardNo() {
        return idCardNo;
    }
}
