/*
 * Carries a mobile and a password, both set by the constructor. They can only be read afterwards,
 * since there are no setters.
 */
package cn.tellerex.driver.postBean;

public class PassLoginBean {
    private String mobile;
    private String password;

    public PassLoginBean(String mobile, String password) {
        this.mobile = mobile;
        this.password = password;
    }

    public String getMobile() {
        return mobile;
    }

    public String getPassword() {
        return password;
    }
}
