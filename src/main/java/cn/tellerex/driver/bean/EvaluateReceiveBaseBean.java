/*
 * Pairs one float score with a page of received evaluations; the score is a float here, while
 * EvaluateItemBean stores an int.
 */
package cn.tellerex.driver.bean;

public class EvaluateReceiveBaseBean {

    private float evaluation;
    private EvaluateReceiveBean list;

    public float getEvaluation() {
        return evaluation;
    }

    public void setEvaluation(float evaluation) {
        this.evaluation = evaluation;
    }

    public EvaluateReceiveBean getList() {
        return list;
    }

    public void setList(EvaluateReceiveBean list) {
        this.list = list;
    }
}
