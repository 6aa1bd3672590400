/*
 * Holds a pageCode and a positionCode, both Strings that stay null until their setters run. It has
 * no other state or logic.
 */
package cn.tellerex.driver.postBean;

public class LayoutListBean {
    private String pageCode;
    private String positionCode;

    public LayoutListBean() {
    }

    public String getPageCode() {
        return pageCode;
    }

    public void setPageCode(String pageCode) {
        this.pageCode = pageCode;
    }

    public String getPositionCode() {
        return positionCode;
    }

    public void setPositionCode(String positionCode) {
        this.positionCode = positionCode;
    }
}
