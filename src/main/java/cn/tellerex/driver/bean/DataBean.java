/*
 * Plain holder of three strings; the withdrawable amount is kept as text, so callers doing sums
 * must parse it and handle null or malformed values themselves.
 */
package cn.tellerex.driver.bean;

/**
 * One account with its withdrawable money.
 */
public class DataBean {

    private String displayName;
    /**
     * Text, not a number; null until setMoneyWithdraw runs.
     */
    private String moneyWithdraw;
    private String realAccountId;

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getMoneyWithdraw() {
        return moneyWithdraw;
    }

    public void setMoneyWithdraw(String moneyWithdraw) {
        this.moneyWithdraw = moneyWithdraw;
    }

    public String getRealAccountId() {
        return realAccountId;
    }

    public void setRealAccountId(String realAccountId) {
        this.realAccountId = realAccountId;
    }
}
