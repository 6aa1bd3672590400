/*
 * Holds an id plus a province and a city, all Strings that stay null until set. The setters store
 * values without any check.
 */
package cn.tellerex.driver.postBean;

public class UpdateCarPostBean {
    private String id;
    private String province;
    private String city;

    public UpdateCarPostBean() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }
}
