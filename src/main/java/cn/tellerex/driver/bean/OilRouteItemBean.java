/*
 * A single name and code pair, built empty and filled by setters, or built at once by the
 * two-argument constructor.
 */
package cn.tellerex.driver.bean;

public class OilRouteItemBean {

    private String name;
    private String code;

    public OilRouteItemBean() {
    }

    /**
     * Takes name before code; both are Strings, so swapped arguments still compile.
     */
    public OilRouteItemBean(String name, String code) {
        this.name = name;
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
