/*
 * Holds start and target areas as RouteBean lists, and car lengths and models as String arrays.
 * The setters keep the given list and array references, so the caller and the bean share them. For
 * example, a change to the array after setCarLength shows up in getCarLength. All four fields are
 * null until set.
 */
package cn.tellerex.driver.postBean;

import cn.tellerex.driver.bean.RouteBean;

import java.util.List;

public class WaybillUsualLineAddBean {
    private List<RouteBean> fromArea;
    private List<RouteBean> targetArea;
    private String[] carLength;
    private String[] carModel;

    public WaybillUsualLineAddBean() {
    }

    public List<RouteBean> getFromArea() {
        return fromArea;
    }

    public void setFromArea(List<RouteBean> fromArea) {
        this.fromArea = fromArea;
    }

    public List<RouteBean> getTargetArea() {
        return targetArea;
    }

    public void setTargetArea(List<RouteBean> targetArea) {
        this.targetArea = targetArea;
    }

    public String[] getCarLength() {
        return carLength;
    }

    public void setCarLength(String[] carLength) {
        this.carLength = carLength;
    }

    public String[] getCarModel() {
        return carModel;
    }

    public void setCarModel(String[] carModel) {
        this.carModel = carModel;
    }
}
