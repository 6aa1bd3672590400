/*
 * Body of UniversalApiService.configData, naming the class code to list.
 */
package cn.tellerex.driver.postBean;

public class ConfigDataPostBean {
    private String classCode;

    public ConfigDataPostBean(String classCode) {
        this.classCode = classCode;
    }

    public String getClassCode() {
        return classCode;
    }
}
