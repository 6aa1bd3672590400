/*
 * Plain holder filled from a server reply. Both amounts are strings, so callers must parse them
 * before any arithmetic, and a missing field reads as null.
 */
package cn.tellerex.driver.bean;

/**
 * One account of the user, with its balance (money) and the part that can be withdrawn (withdrawMoney).
 */
public class AccountMoneyBean {

    private String displayName;
    private String money;
    /**
     * The same realAccountId field is also carried by BillTypeBean.
     */
    private String realAccountId;
    private String withdrawMoney;

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getRealAccountId() {
        return realAccountId;
    }

    public void setRealAccountId(String realAccountId) {
        this.realAccountId = realAccountId;
    }

    public String getWithdrawMoney() {
        return withdrawMoney;
    }

    public void setWithdrawMoney(String withdrawMoney) {
        this.withdrawMoney = withdrawMoney;
    }
}
