/*
 * Bank card request bean filled through setters after the no-arg constructor; every field is a
 * String and stays null until set.
 */
package cn.tellerex.driver.postBean;

public class BankCardAddBean {
    private String bankName;
    /**
     * Card number and bank code are held as text, so leading zeros are kept as typed.
     */
    private String bankcardnumber;
    private String bankcode;
    /**
     * The card's province and city are sent as two separate fields.
     */
    private String province;
    private String city;

    public BankCardAddBean() {
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankcardnumber() {
        return bankcardnumber;
    }

    public void setBankcardnumber(String bankcardnumber) {
        this.bankcardnumber = bankcardnumber;
    }

    public String getBankcode() {
        return bankcode;
    }

    public void setBankcode(String bankcode) {
        this.bankcode = bankcode;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }
}
