/*
 * Plain holder of a company name and a balance, the balance kept as text so arithmetic on it needs
 * parsing.
 */
package cn.tellerex.driver.bean;

public class OilCardBean {

    private String companyName;
    private String balance;

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }
}
