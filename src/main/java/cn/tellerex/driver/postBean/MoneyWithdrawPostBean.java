/*
 * Holds a realAccountId, a bankCardId and a money amount, all Strings. The amount is kept as text,
 * so no rounding or number parsing happens in this class, and it applies no format rule.
 */
package cn.tellerex.driver.postBean;

public class MoneyWithdrawPostBean {
    private String realAccountId;
    private String bankCardId;
    private String money;

    public MoneyWithdrawPostBean() {
    }

    public String getRealAccountId() {
        return realAccountId;
    }

    public void setRealAccountId(String realAccountId) {
        this.realAccountId = realAccountId;
    }

    public String getBankCardId() {
        return bankCardId;
    }

    public void setBankCardId(String bankCardId) {
        this.bankCardId = bankCardId;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }
}
