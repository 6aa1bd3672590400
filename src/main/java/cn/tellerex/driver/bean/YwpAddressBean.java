/*
 * Holds three lists of AddressItemBean for provinces, cities and districts, where each item
 * carries an id, a name and a parentId. Both classes implement Serializable, so given a
 * serializable List the whole bean can go through Java serialization. The nested class must keep
 * that interface, or serializing a non-empty list throws.
 */
package cn.tellerex.driver.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 省市区Bean
 **/
public class YwpAddressBean implements Serializable {

    private List<AddressItemBean> province;
    private List<AddressItemBean> city;
    private List<AddressItemBean> district;

    public List<AddressItemBean> getProvince() {
        return province;
    }

    public void setProvince(List<AddressItemBean> province) {
        this.province = province;
    }

    public List<AddressItemBean> getCity() {
        return city;
    }

    public void setCity(List<AddressItemBean> city) {
        this.city = city;
    }

    public List<AddressItemBean> getDistrict() {
        return district;
    }

    public void setDistrict(List<AddressItemBean> district) {
        this.district = district;
    }

    public static class AddressItemBean implements Serializable {
        private String id;
        private String name;
        private String parentId;

        /**
         * getI/setI, getN/setN and getP/setP read and write id, name and parentId. Tools that go
         * by accessor names see these as properties i, n and p.
         */
        public String getI() {
            return id;
        }

        public void setI(String id) {
            this.id = id;
        }

        public String getN() {
            return name;
        }

        public void setN(String name) {
            this.name = name;
        }

        public String getP() {
            return parentId;
        }

        public void setP(String parentId) {
            this.parentId = parentId;
        }
    }
}
