/*
 * Body of CommonApiService.codeLogin: mobile, verification code and invite code, set once by the
 * constructor; under fastjson's default a null invite code is left out.
 */
package cn.tellerex.driver.postBean;

public class CodeLoginBean {
    private String mobile;
    private String verifycode;
    private String inviteCode;

    public CodeLoginBean(String mobile, String verifycode, String inviteCode) {
        this.mobile = mobile;
        this.verifycode = verifycode;
        this.inviteCode = inviteCode;
    }

    public String getMobile() {
        return mobile;
    }

    public String getVerifycode() {
        return verifycode;
    }

    public String getInviteCode() {
        return inviteCode;
    }
}
