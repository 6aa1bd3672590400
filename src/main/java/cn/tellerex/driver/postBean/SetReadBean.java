/*
 * Holds a list of id strings, which is null until set. The setter keeps the caller's list
 * reference rather than a copy.
 */
package cn.tellerex.driver.postBean;

import java.util.List;

public class SetReadBean {
    private List<String> ids;

    public SetReadBean() {
    }

    public List<String> getIds() {
        return ids;
    }

    public void setIds(List<String> ids) {
        this.ids = ids;
    }
}
