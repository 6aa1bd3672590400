/*
 * Holds a transportId, a bankCardId, a realAccountId and a money amount, all Strings set one by
 * one through setters. It has the same three fields as MoneyWithdrawPostBean plus transportId. The
 * amount stays text and is not parsed here.
 */
package cn.tellerex.driver.postBean;

public class TransportMoneyWithdrawPostBean {

    private String transportId;
    private String bankCardId;
    private String realAccountId;
    private String money;

    public String getTransportId() {
        return transportId;
    }

    public void setTransportId(String transportId) {
        this.transportId = transportId;
    }

    public String getBankCardId() {
        return bankCardId;
    }

    public void setBankCardId(String bankCardId) {
        this.bankCardId = bankCardId;
    }

    public String getRealAccountId() {
        return realAccountId;
    }

    public void setRealAccountId(String realAccountId) {
        this.realAccountId = realAccountId;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }
}
