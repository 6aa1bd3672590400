/*
 * Holds one telephone number as a String, null until set, with no format check.
 */
package cn.tellerex.driver.bean;

public class TelephoneBean {

    private String telephone;

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }
}
