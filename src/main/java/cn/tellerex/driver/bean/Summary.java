/*
 * Four money amounts kept as Strings, and nothing here checks how they relate. To add two of them,
 * parse each first: new BigDecimal("12.50") plus new BigDecimal("3.25") gives 15.75, while a null
 * String makes the constructor throw.
 */
package cn.tellerex.driver.bean;

public class Summary {

    private String money;
    private String moneyWithdraw;
    private String moneyUnwithdrawDeposit;
    private String moneyUnwithdrawOthers;

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getMoneyWithdraw() {
        return moneyWithdraw;
    }

    public void setMoneyWithdraw(String moneyWithdraw) {
        this.moneyWithdraw = moneyWithdraw;
    }

    public String getMoneyUnwithdrawDeposit() {
        return moneyUnwithdrawDeposit;
    }

    public void setMoneyUnwithdrawDeposit(String moneyUnwithdrawDeposit) {
        this.moneyUnwithdrawDeposit = moneyUnwithdrawDeposit;
    }

    public String getMoneyUnwithdrawOthers() {
        return moneyUnwithdrawOthers;
    }

    public void setMoneyUnwithdrawOthers(String moneyUnwithdrawOthers) {
        this.moneyUnwithdrawOthers = moneyUnwithdrawOthers;
    }
}
