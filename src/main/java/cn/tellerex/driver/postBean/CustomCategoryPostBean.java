/*
 * Holds one code, set through setCode after the no-arg constructor.
 */
package cn.tellerex.driver.postBean;

public class CustomCategoryPostBean {
    private String code;

    public CustomCategoryPostBean() {
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
