/*
 * Pairs a parameter id and value with a check flag. paramId is an int and reads 0 until set, check
 * starts false, and the getter for it is getCheck.
 */
package cn.tellerex.driver.bean;

public class RouteNeedAdapterBean {

    private int paramId;
    private String paramValue;
    private boolean check;

    public int getParamId() {
        return paramId;
    }

    public void setParamId(int paramId) {
        this.paramId = paramId;
    }

    public String getParamValue() {
        return paramValue;
    }

    public void setParamValue(String paramValue) {
        this.paramValue = paramValue;
    }

    public boolean getCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
