/*
 * Pairs a money amount with a payType. Both are Strings fixed at construction, with no setters.
 */
package cn.tellerex.driver.postBean;

public class PayMoneyPostBean {
    private String money;
    private String payType;

    public PayMoneyPostBean(String money, String payType) {
        this.money = money;
        this.payType = payType;
    }

    public String getMoney() {
        return money;
    }

    public String getPayType() {
        return payType;
    }
}
