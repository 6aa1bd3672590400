/*
 * Holds one int userType, which reads 0 until setUserType is called.
 */
package cn.tellerex.driver.postBean;

public class UserTypePostBean {
    private int userType;

    public UserTypePostBean() {
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }
}
