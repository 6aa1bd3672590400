/*
 * Carries a mobile, password and verifycode fixed by the constructor, plus an inviteCode. The
 * inviteCode is the only field with a setter and stays null unless set. The password is stored
 * exactly as given.
 */
package cn.tellerex.driver.postBean;

public class LoginBean {
    private String mobile;
    private String password;
    private String verifycode;
    private String inviteCode;

    public LoginBean(String mobile, String password, String verifycode) {
        this.mobile = mobile;
        this.password = password;
        this.verifycode = verifycode;
    }

    public String getMobile() {
        return mobile;
    }

    public String getPassword() {
        return password;
    }

    public String getVerifycode() {
        return verifycode;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }
}
