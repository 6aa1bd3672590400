/*
 * Holds a three-level address split into province, city and district, each as free text with no
 * checks; any field left unset stays null.
 */
package cn.tellerex.driver.bean;

public class DetailsBean {

    private String province;
    private String city;
    private String district;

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

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }
}
