/*
 * Holds paging values, a driverEvaluated string and two lists of RouteBean for a paged query. The
 * list setters store the caller's list reference as it is, so later changes to that list show
 * through the getters. Unset fields keep their defaults: 0 for currentPage and null for every
 * other field.
 */
package cn.tellerex.driver.postBean;

import cn.tellerex.driver.bean.RouteBean;

import java.util.List;

public class FinishedOrderPostBean {
    private int currentPage;
    private String pageSize;
    private String driverEvaluated;
    /**
     * The start and target lists stay independent of each other; either can be null while the
     * other is set.
     */
    private List<RouteBean> fromLocationList;
    private List<RouteBean> targetLocationList;

    public FinishedOrderPostBean() {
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

    public String getDriverEvaluated() {
        return driverEvaluated;
    }

    public void setDriverEvaluated(String driverEvaluated) {
        this.driverEvaluated = driverEvaluated;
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
}
