/*
 * Pairs an id with a money amount held as text. Both are fixed at construction.
 */
package cn.tellerex.driver.postBean;

public class PayDepositBean {
    private String id;
    private String money;

    public PayDepositBean(String id, String money) {
        this.id = id;
        this.money = money;
    }

    public String getId() {
        return id;
    }

    public String getMoney() {
        return money;
    }
}
