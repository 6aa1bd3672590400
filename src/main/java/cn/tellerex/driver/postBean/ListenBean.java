/*
 * Set only at construction: an id string and an int listen value, each with a getter and no
 * setter.
 */
package cn.tellerex.driver.postBean;

public class ListenBean {
    private String id;
    private int listen;

    public ListenBean(String id, int listen) {
        this.id = id;
        this.listen = listen;
    }

    public String getId() {
        return id;
    }

    public int getListen() {
        return listen;
    }
}
