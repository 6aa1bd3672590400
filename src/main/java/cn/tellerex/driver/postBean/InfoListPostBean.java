/*
 * Holds the filters of a paged list query: paging values, a waybillInfoType string, start and
 * target RouteBean lists, and car length and car model string lists. Each list setter keeps the
 * caller's list reference, so the bean and the caller share one list object. Every field except
 * currentPage starts null, and currentPage starts at 0.
 */
package cn.tellerex.driver.postBean;

import cn.tellerex.driver.bean.RouteBean;

import java.util.List;

public class InfoListPostBean {
    private int currentPage;
    private String pageSize;
    private String waybillInfoType;
    private List<RouteBean> fromLocationList;
    private List<RouteBean> targetLocationList;
    /**
     * Car lengths and car models are plain strings, unlike the RouteBean location lists above
     * them.
     */
    private List<String> carLengthList;
    private List<String> carModelList;

    public InfoListPostBean() {
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public String getWaybillInfoType() {
        return waybillInfoType;
    }

    public void setWaybillInfoType(String waybillInfoType) {
        this.waybillInfoType = waybillInfoType;
    }

    public List<RouteBean> getFromLocationList() {
        return fromLocationList;
    }

    public void setFromLocationList(List<RouteBean> fromLocationList) {
        this.fromLocationList = fromLocationList;
    }

    public List<RouteBean> getTargetLocationList() {
        return targetLocationList;
    }

    public void setTargetLocationList(List<RouteBean> targetLocationList) {
        this.targetLocationList = targetLocationList;
    }

    public List<String> getCarLengthList() {
        return carLengthList;
    }

    public void setCarLengthList(List<String> carLengthList) {
        this.carLengthList = carLengthList;
    }

    public List<String> getCarModelList() {
        return carModelList;
    }

    public void setCarModelList(List<String> carModelList) {
        this.carModelList = carModelList;
    }
}
