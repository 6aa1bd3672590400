/*
 * Request bean whose waybill id, int score and content are set only by the constructor, as it has
 * no setters.
 */
package cn.tellerex.driver.postBean;

public class AssessPostBean {
    private String waybillId;
    private int score;
    private String content;

    public AssessPostBean(String waybillId, int score, String content) {
        this.waybillId = waybillId;
        this.score = score;
        this.content = content;
    }

    public String getWaybillId() {
        return waybillId;
    }

    public int getScore() {
        return score;
    }

    public String getContent() {
        return content;
    }
}
