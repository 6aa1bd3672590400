/*
 * A list of BailBean records with a totalCount; totalCount reads as 0 and list as null when the
 * reply omits them.
 */
package cn.tellerex.driver.bean;

import java.util.List;

public class BailListsBean {

    private List<BailBean> list;
    private int totalCount;

    public List<BailBean> getList() {
        return list;
    }

    public void setList(List<BailBean> list) {
        this.list = list;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}
