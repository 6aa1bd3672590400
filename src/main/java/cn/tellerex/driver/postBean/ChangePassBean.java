/*
 * Body of CommonApiService.accountUpdatePassword: the new password and the verification code, both
 * fixed by the constructor.
 */
package cn.tellerex.driver.postBean;

public class ChangePassBean {
    private String password;
    private String verifycode;

    public ChangePassBean(String password, String verifycode) {
        this.password = password;
        this.verifycode = verifycode;
    }

    public String getPassword() {
        return password;
    }

    public String getVerifycode() {
        return verifycode;
    }
}
