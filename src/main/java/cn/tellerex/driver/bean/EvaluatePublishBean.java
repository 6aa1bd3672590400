/*
 * Holds a list of published evaluation items and a separate total count; nothing ties the count to
 * the list's size, and it defaults to 0.
 */
package cn.tellerex.driver.bean;

import java.util.List;

public class EvaluatePublishBean {

    private List<EvaluatePublishItemBean> list;
    private int totalCount;

    public List<EvaluatePublishItemBean> getList() {
        return list;
    }

    public void setList(List<EvaluatePublishItemBean> list) {
        this.list = list;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}
