/*
 * Carries a single paramType string, set in the constructor and read through a getter.
 */
package cn.tellerex.driver.postBean;

public class WaybillParamPostBean {
    private String paramType;

    public WaybillParamPostBean(String paramType) {
        this.paramType = paramType;
    }

    public String getParamType() {
        return paramType;
    }
}
