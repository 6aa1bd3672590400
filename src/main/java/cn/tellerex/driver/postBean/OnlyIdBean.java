/*
 * Holds one id, which can be set through the one-argument constructor or the setter. The
 * no-argument constructor leaves it null.
 */
package cn.tellerex.driver.postBean;

public class OnlyIdBean {
    private String id;

    public OnlyIdBean() {
    }

    public OnlyIdBean(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
