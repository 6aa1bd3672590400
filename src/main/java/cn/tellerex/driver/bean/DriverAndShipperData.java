package cn.tellerex.driver.bean;

import java.util.List;

public class DriverAndShipperData {

    private List<ListBean> list;
    private int totalCount;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public static class ListBean {
    }
}
