/*
 * Pairs a paramType with a paramValue, both Strings fixed by the constructor with no setters. Each
 * new pair therefore needs a new object.
 */
package cn.tellerex.driver.postBean;

public class WaybillParamAddBean {
    private String paramType;
    private String paramValue;

    public WaybillParamAddBean(String paramType, String paramValue) {
        this.paramType = paramType;
        this.paramValue = paramValue;
    }

    public String getParamType() {
        return paramType;
    }

    public String getParamValue() {
        return paramValue;
    }
}
