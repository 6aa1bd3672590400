package cn.tellerex.driver.bean;

import java.util.List;

public class OrderListBean {

    private List<ListEntity> list;
    private int totalCount;

    public List<ListEntity> getList() {
        return list;
    }

    public void setList(List<ListEntity> list) {
        this.list = list;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public static class ListEntity {
    }
}
