package cn.tellerex.driver.bean;

/**
 * One rated item of an evaluation: the item (name, code) and its score.
 */
public class EvaluateItemBean {

    private String name;
    private String code;
    /**
     * Twice the number of stars, so 7 is 3.5 stars.
     */
    private int evaluation;

    public EvaluateItemBean() {
    }

    public EvaluateItemBean(String name, String code) {
        this.name = name;
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getEvaluation() {
        return evaluation;
    }

    public void setEvaluation(float evaluation) {
        this.evaluation = (int) evaluation;
    }
}
