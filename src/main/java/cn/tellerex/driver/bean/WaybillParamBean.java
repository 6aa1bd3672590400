/*
 * Holds one page of RouteNeedAdapterBean items with currentCount and totalCount. The counts
 * default to 0 and the list to null, and nothing links currentCount to the list's size.
 */
package cn.tellerex.driver.bean;

import java.util.List;

public class WaybillParamBean {




    // 	currentCount	当前页个数	Int
    // list			List
    // totalCount	总数量	Int




    private int currentCount;
    private List<RouteNeedAdapterBean> list;
    private int totalCount;


    public void setCurrentCount(int currentCount) {
        this.currentCount = currentCount;
    }

    public void setList(List<RouteNeedAdapterBean> list) {
        this.list = list;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public int getCurrentCount() {
        return currentCount;
    }

    public List<RouteNeedAdapterBean> getList() {
        return list;
    }

    public int getTotalCount() {
        return totalCount;
    }
}
