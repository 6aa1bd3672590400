package cn.tellerex.driver.bean;

/**
 * params is the signed order string handed to the payment SDK.
 */
public class PayBean {

    private String params;

    public String getParams() {
        return params;
    }

    public void setParams(String params) {
        this.params = params;
    }
}
