/*
 * Pairs a mobile number with a businesscode string. Both start null, are filled through setters,
 * and are not checked for format.
 */
package cn.tellerex.driver.postBean;

public class GetSmsVerifyCodeBean {
    private String mobile;
    private String businesscode;

    public GetSmsVerifyCodeBean() {
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getBusinesscode() {
        return businesscode;
    }

    public void setBusinesscode(String businesscode) {
        this.businesscode = businesscode;
    }
}
