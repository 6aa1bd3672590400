/*
 * Holds a code and a name with a list of OilRouteItemBean entries, each a name and code pair,
 * through plain getters and setters; every field is null until set.
 */
package cn.tellerex.driver.bean;

import java.util.List;

public class OilRouteBean {

    private String code;
    private String name;
    /**
     * getList returns this same reference, so changes made to it show in the bean.
     */
    private List<OilRouteItemBean> list;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<OilRouteItemBean> getList() {
        return list;
    }

    public void setList(List<OilRouteItemBean> list) {
        this.list = list;
    }
}
