/*
 * Evaluation request bean: a waybill id, text content and a list of EvaluateItemBean entries, all
 * filled through setters.
 */
package cn.tellerex.driver.postBean;

import cn.tellerex.driver.bean.EvaluateItemBean;

import java.util.List;

public class EvaluatePostBean {
    private String waybillId;
    private String content;
    private List<EvaluateItemBean> detailListParam;

    public EvaluatePostBean() {
    }

    public String getWaybillId() {
        return waybillId;
    }

    public void setWaybillId(String waybillId) {
        this.waybillId = waybillId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<EvaluateItemBean> getDetailListParam() {
        return detailListParam;
    }

    /**
     * Stores the list passed in rather than a copy, so later changes to that list show up when the
     * bean is serialized.
     */
    public void setDetailListParam(List<EvaluateItemBean> detailListParam) {
        this.detailListParam = detailListParam;
    }
}
