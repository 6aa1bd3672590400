package cn.tellerex.driver.bean;

/**
 * A points package from Score/RechargeItem: the price and the points it buys.
 */
public class GetPointBean {

    private String id;
    private String money;
    private String score;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }
}
