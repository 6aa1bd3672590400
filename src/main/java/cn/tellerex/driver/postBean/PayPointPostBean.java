/*
 * Holds a money amount, a payType and a score, all Strings set once in the constructor. There are
 * no setters, so changing a value needs a new object.
 */
package cn.tellerex.driver.postBean;

public class PayPointPostBean {
    private String money;
    private String payType;
    private String score;

    public PayPointPostBean(String money, String payType, String score) {
        this.money = money;
        this.payType = payType;
        this.score = score;
    }

    public String getMoney() {
        return money;
    }

    public String getPayType() {
        return payType;
    }

    public String getScore() {
        return score;
    }
}
