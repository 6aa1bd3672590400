/*
 * Holds a trueName and an ID card number as Strings set through setters. Both stay null until set.
 */
package cn.tellerex.driver.postBean;

public class UpdateCheckPostBean {
    private String trueName;
    private String IDCardNo;

    public UpdateCheckPostBean() {
    }

    public String getTrueName() {
        return trueName;
    }

    public void setTrueName(String trueName) {
        this.trueName = trueName;
    }

    public String getIDCardNo() {
        return IDCardNo;
    }

    public void setIDCardNo(String IDCardNo) {
        this.IDCardNo = IDCardNo;
    }
}
