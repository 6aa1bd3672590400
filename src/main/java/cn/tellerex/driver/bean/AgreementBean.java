package cn.tellerex.driver.bean;

/**
 * One agreement of the about page. mode "1" marks the one opened from its code.
 */
public class AgreementBean {

    private String code;
    private String mode;
    private String name;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
