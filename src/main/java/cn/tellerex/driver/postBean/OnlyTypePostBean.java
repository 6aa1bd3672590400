/*
 * Holds one int type, which reads 0 until setType is called.
 */
package cn.tellerex.driver.postBean;

public class OnlyTypePostBean {
    private int type;

    public OnlyTypePostBean() {
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
