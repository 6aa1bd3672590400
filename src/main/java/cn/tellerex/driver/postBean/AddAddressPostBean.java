/*
 * Request bean for an address entry. The seven-argument constructor fills every field except id,
 * and setId adds it when needed; fastjson serializes the bean through its getters.
 */
package cn.tellerex.driver.postBean;

public class AddAddressPostBean {
    /**
     * Both constructors leave this null; only setId sets it, and fastjson leaves null fields out
     * of the JSON by default.
     */
    private String id;
    private String consigneeName;
    private String telephone;
    /**
     * Province, city and district are separate strings; the constructor takes them in that order,
     * after the telephone.
     */
    private String province;
    private String city;
    private String district;
    private String detailAddress;
    /**
     * A String rather than a boolean, so its getter and the JSON carry whatever text the caller
     * passes.
     */
    private String isDefault;

    /**
     * No-arg form for callers that fill the fields through setters.
     */
    public AddAddressPostBean() {
    }

    public AddAddressPostBean(String consigneeName, String telephone, String province, String city, String district, String detailAddress, String isDefault) {
        this.consigneeName = consigneeName;
        this.telephone = telephone;
        this.province = province;
        this.city = city;
        this.district = district;
        this.detailAddress = detailAddress;
        this.isDefault = isDefault;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getConsigneeName() {
        return consigneeName;
    }

    public void setConsigneeName(String consigneeName) {
        this.consigneeName = consigneeName;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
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

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

    public String getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(String isDefault) {
        this.isDefault = isDefault;
    }
}
