/*
 * One published evaluation: text, an overall score and a per-item score list.
 */
package cn.tellerex.driver.bean;

import java.util.List;

public class EvaluatePublishItemBean {

    private String content;
    /**
     * A string here, while each EvaluateItemBean in detailList holds an int score, so the two are
     * not directly comparable without parsing.
     */
    private String evaluation;
    private List<EvaluateItemBean> detailList;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getEvaluation() {
        return evaluation;
    }

    public void setEvaluation(String evaluation) {
        this.evaluation = evaluation;
    }

    public List<EvaluateItemBean> getDetailList() {
        return detailList;
    }

    public void setDetailList(List<EvaluateItemBean> detailList) {
        this.detailList = detailList;
    }
}
