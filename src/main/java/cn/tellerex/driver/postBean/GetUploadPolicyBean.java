/*
 * Carries one fileName, fixed by the constructor and exposed only through a getter.
 */
package cn.tellerex.driver.postBean;

public class GetUploadPolicyBean {
    private String fileName;

    public GetUploadPolicyBean(String fileName) {
        this.fileName = fileName;
    }

    public String getFileName() {
        return fileName;
    }
}
