/*
 * Carries only the id of a bank card, set through the constructor or setId.
 */
package cn.tellerex.driver.postBean;

public class BankCardDeleteBean {
    private String id;

    public BankCardDeleteBean() {
    }

    public BankCardDeleteBean(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
